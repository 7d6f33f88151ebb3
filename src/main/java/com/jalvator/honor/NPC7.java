/*
 * Enemy with a health bar that scrolls in until x 300, then cycles attack, rise, attack, fall.
 * zhuangtai picks the step: 3 scrolls in, 0 and 4 animate and shoot, 1 rises to y -30, 2 sinks
 * back to y 50.
 */
package com.jalvator.honor;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

public class NPC7 extends NPC {
	String sitouguai = "sitouguai";

	public NPC7(int _x, Bitmap[] _hp) {
		x = _x;
		y = 50;
		fs = new int[] { 0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 14,
				14, 14, 14, 14, 14, 15, 16, 17, 18 };
		w = 287;
		h = 337;
		m = 7;
		zhuangtai = 3;
		hp = _hp;
		kehuiX = 77;
		kehuiY = 251;
		kehuiW = 383;
	}

	@Override
	public void render(Canvas canvas, Paint paint) {
		switch (zhuangtai) {
		case 0:
		case 4:
			npcBitmap = Tools.Loadingim(sitouguai + fs[fi]);
			canvas.drawBitmap(npcBitmap, x, y, paint);
			break;
		case 1:
		case 2:
			npcBitmap = Tools.Loadingim(sitouguai + fs[24]);
			canvas.drawBitmap(npcBitmap, x, y, paint);
			break;
		case 3:
			npcBitmap = Tools.Loadingim(sitouguai + fs[0]);
			canvas.drawBitmap(npcBitmap, x, y, paint);
			break;
		default:
			break;
		}
        // The bar is hp[0] with hp[1] over it, clipped to kehuiW pixels wide and 20 tall; save and
        // restore keep the clip off later drawing.
        canvas.drawBitmap(hp[0], 77, 251, paint);
		canvas.save();
		canvas.clipRect(kehuiX, kehuiY, kehuiX + kehuiW, kehuiY + 20);
		canvas.drawBitmap(hp[1], 77, 251, paint);
		canvas.restore();
	}

	@Override
	public void upDate(MC mc) {
		switch (zhuangtai) {
		case 0:
			fi++;
			if (fi >= fs.length-1) {
				zhuangtai = 1;
				fi = 0;
			}
			
			if(fi==18){
				// Shot type 3 lands at (x-102, y+111); with y at 50 that is y 161. State 4 uses
				// y+61 with y at -30, giving 31.
				mc.npczdManager.create(3, x+50 - 152, y+200- 89);
			}
			break;
		case 1:
			y -= 5;
			if (y <= -30) {
				y = -30;
				zhuangtai = 4;
			}
			break;
		case 2:
			y += 5;
			if (y >= 50) {
				y = 50;
				zhuangtai = 0;
			}
			break;
		case 3:
			x = x - (mc.map.map1Vx + 5);
			if (x < 300) {
				x = 300;
				zhuangtai = 0;
			}
			break;
		case 4:
			fi++;
			if (fi >= fs.length-1) {
				zhuangtai = 2;
				fi = 0;
			}
			
			if(fi==18){
				mc.npczdManager.create(3, x+50 - 152, y+150- 89);
			}
			break;
		}
	}

}
