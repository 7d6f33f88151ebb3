/*
 * A boss enemy that slides in from the right, then repeatedly rises above the top edge, waits,
 * drops back and plays an attack animation. upDate first advances the movement phase zhuangtai1
 * and then the animation state zhuangtai, which render reads to choose its image set. render also
 * draws a health bar from the two hp bitmaps.
 */
package com.jalvator.honor;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

public class NPC9 extends NPC {
	int frameTimer,holdTimer;
	String longzhan = "longzhan";
	String longtubing = "longtubing";
	public NPC9(int x,Bitmap[] hp) {
		super();
		this.x = x;
		this.y = 30;
		this.fs = new int[]{0,0,1,1,2,2,3,3,4,4};
		// There are thirty-one entries, but the wrap in upDate resets siFi at 30, so index 7
		// through 29 all hold image 7.
		this.siFs = new int[]{0,1,2,3,4,5,6,7,7,7,7 ,7,7,7,7,7,7,7,7,7 ,7,7,7,7,7,7,7,7,7,7,7};
		w = 550;
		h = 400;
		m = 9;
		this.hp = hp;
		kehuiX = 77;
		kehuiY = 251;
		kehuiW = 383;
	}

	@Override
	public void upDate(MC mc) {
		switch (zhuangtai1) {
		case 0:
			x -= (mc.map.map1Vx+5);
			if(x<150){
				x = 150;
				zhuangtai1 = 1;
			}
			break;
		case 1:
			y -=5;
			if(y<=-80)y=-80;
			if(y<=-80){
				frameTimer++;
				// The boss waits 31 frames at y=-80 before it starts to drop.
				if(frameTimer>30){
					zhuangtai1 = 2;
					frameTimer = 0;
				}
			}
			break;
		case 2:
			y +=5;
			if(y>30){
				y = 30;
				zhuangtai = 1;
				holdTimer++;
				if(holdTimer>50){
					zhuangtai = 0;
					zhuangtai1 = 1;
					siFi = 0;
					holdTimer = 0;
				}
			}
			break;
		}
		
		switch (zhuangtai) {
		case 0:
			fi++;
			if(fi>=(fs.length-1))fi = 0;
			break;

		case 1:
			siFi++;
			if(siFi>=(siFs.length-1))siFi = 0;
			// Index 7 is reached once per 30-frame cycle, and at that point code 17 is passed to
			// txManager.create at an offset of (60, 200).
			if(siFi==7){
				mc.txManager.create(17, x+60, y+200);
			}
			break;
		}
	}
	@Override
	public void render(Canvas canvas, Paint paint) {
		switch (zhuangtai) {
		case 0:			
			npcBitmap = Tools.Loadingim(longzhan+fs[fi]);
			canvas.drawBitmap(npcBitmap,x,y, paint);
			break;
		case 1:
			npcBitmap = Tools.Loadingim(longtubing+siFs[siFi]);
			canvas.drawBitmap(npcBitmap,x,y, paint);
			break;
		}
		canvas.drawBitmap(hp[0],77,251, paint);
		canvas.save();
		// Only the left kehuiW pixels of the top bar are drawn over the bottom one, so kehuiW sets
		// how full the bar looks.
		canvas.clipRect(kehuiX, kehuiY, kehuiX+kehuiW, kehuiY+20);
		canvas.drawBitmap(hp[1],77,251, paint);
		canvas.restore();
	}

}
