/*
 * Enemy that stops at x 300, idles, then loops an attack that drops an object from above; repeated
 * fs entries hold each frame for two or three calls.
 */
package com.jalvator.honor;

import android.graphics.Canvas;
import android.graphics.Paint;

import java.util.Random;

public class NPC6 extends NPC {
	String zhaoliuxing ="zhaoliuxing";
	int t;
	Random random;
	public NPC6(int _x) {
		x = _x;
		y = 100;
		fs = new int[] {0,
				0,
				1,
				1,
				2,
				2,
				3,
				3,
				4,
				4,
				4,
				5,
				5,
				5,
				6,
				6,
				6,
				7,
				7,
				7,
				8,
				8,
				8,
				9,
				9,
				9,
				10,
				10,
				10,
				11,
				11,
				11,
				12,
				12,
				12,
				13,
				13,
				13};
		w = 69;
		h = 82;
		m = 6;
		random = new Random();
	}
	@Override
	public void render(Canvas canvas, Paint paint) {
		npcBitmap = Tools.Loadingim(zhaoliuxing+fs[fi]);
		canvas.drawBitmap(npcBitmap, x, y, paint);
	}
	@Override
	public void upDate(MC mc) {
		x = x -(mc.map.map1Vx+5);
		if(x<300){
			x=300;
		}
		// State 0 cycles fi 0 to 2 ten times, counted by ci, then jumps to fi 4 and state 1.
		switch (zhuangtai) {
		case 0:
			fi++;
			if(fi>=3){
				fi = 0;
				ci++;
				if(ci>=10){
					ci = 0;
					fi = 4;
					zhuangtai = 1;
				}
			}
			break;
		case 1:
			fi++;
			if(fi>=fs.length-1){
				fi = 6;
			}
			if(fi==25){
				// x lands in 100 to 534: nextInt()%435 lies in -434..434, abs gives 0..434, plus
				// 100.
				mc.liuXingManager.create(0, Math.abs(random.nextInt()%435)+100, - 356);
			}
			// fi is 5 only on the step after entering state 1, since the loop restarts at 6, so
			// this effect is created once.
			if(fi==5){
				mc.txManager.create(11,x+20,y-20);
			}
			break;
		}
	}
}
