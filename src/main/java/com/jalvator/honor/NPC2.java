/*
 * Enemy that scrolls left like the others, loops 31 dapao frames (fi 0 to 30) and fires a shot
 * once per loop.
 */
package com.jalvator.honor;

import android.graphics.Canvas;
import android.graphics.Paint;

public class NPC2 extends NPC {
	String dapao="dapao";
	public NPC2(int _x) {
		x = _x;
		y = -50;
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
				23,
				24,
				25,
				26,
				27,
				28,
				29,
				30,
				31};
		w = 146;
		h = 300;
		m = 2;
	}
	

	@Override
	public void render(Canvas canvas, Paint paint) {
		npcBitmap = Tools.Loadingim(dapao+fs[fi]);
		canvas.drawBitmap(npcBitmap, x, y, paint);
	}
	

	@Override
	public void upDate(MC mc) {
		x = x -(mc.map.map1Vx+5);
		fi++;
		if(fi>=fs.length-1){
			fi = 0;
		}
		// At frame 6 spawns shot type 0 at (x+52, y+225), placed relative to the sprite's top-left
		// corner.
		if(fi==6){
			mc.npczdManager.create(0, x+52,y+225);
		}
	}

}
