/*
 * Enemy drawn from feibiao frames at a height the caller gives; upDate scrolls it left and
 * advances fi by one per call.
 */
package com.jalvator.honor;

import android.graphics.Canvas;
import android.graphics.Paint;

public class NPC3 extends NPC {
	String feibiao="feibiao";
	public NPC3(int _x,int _y) {
		x =_x;
		y = _y;
		fs = new int[] {0,
				1,
				2,
				3,
				4,
				5,
				6,
				7,
				8,
				9,
				10,
				11,
				12,
				13,
				14,
				15,
				16,
				17,
				18,
				19,
				20,
				21,
				22,
				23};
		w = 198;
		h = 151;
		m = 3;
	}
	
	
	@Override
	public void render(Canvas canvas, Paint paint) {
		npcBitmap = Tools.Loadingim(feibiao+fs[fi]);
		canvas.drawBitmap(npcBitmap, x, y, paint);
	}


	@Override
	public void upDate(MC mc) {
		x = x -(mc.map.map1Vx+5);
		fi++;
		// When fi reaches 14 spawns shot type 1 at (x, y+150), below the sprite.
		if(fi==14){
			mc.npczdManager.create(1, x,y+150);
		}
	}
}
