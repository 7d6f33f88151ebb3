/*
 * Enemy at fixed height 140 that scrolls left, loops fajian frames 0 to 37 and shoots once per
 * loop.
 */
package com.jalvator.honor;

import android.graphics.Canvas;
import android.graphics.Paint;

public class NPC4 extends NPC {
	String fajian="fajian";
	
	public NPC4(int _x) {
		x = _x;
		y = 140;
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
				31,
				32,
				33,
				34,
				35,
				36,
				37,
				38};
		w = 82;
		h = 118;
		m =4;
	}
	

	@Override
	public void render(Canvas canvas, Paint paint) {
		npcBitmap = Tools.Loadingim(fajian+fs[fi]);
		canvas.drawBitmap(npcBitmap, x, y, paint);
	}
	

	@Override
	public void upDate(MC mc) {
		x = x -(mc.map.map1Vx+5);
		fi++;
		if(fi>=fs.length-1){
			fi = 0;
		}
		// At frame 30 plays mc.shejian through mc.sPool only if mc.shengyin is on, then spawns
		// shot type 2 at (x-30, y+80) whether or not sound played.
		if(fi==30){
			if(mc.shengyin){
				mc.sPool.play(mc.shejian, 1, 1, 1, 0, 1);
			}
			mc.npczdManager.create(2, x-30, y+80);
		}
	}


}
