/*
 * Enemy that stops at x 300 and bobs between y 50 and 200 at 5 per call while it loops xiaoguai
 * frames and shoots; in state 1 it shows the xiaoguaisi frames instead, advanced by siFi.
 */
package com.jalvator.honor;

import android.graphics.Canvas;
import android.graphics.Paint;

import java.util.Random;

public class NPC8 extends NPC {
	String xiaoguai ="xiaoguai";
	String xiaoguaisi ="xiaoguaisi";
	int t;
	Random random;
	public NPC8(int _x) {
		x = _x;
		y = 100;
		fs = new int[] {
				0,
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
				0,
				1,
				2,
				3,
				4,
				5,
				6,
				7,
				8};
		siFs = new int[] {
				0,
				1,
				2,
				3,
				4,
				5,
				6,
				7,
				8,
				9};
		w = 200;
		h = 150;
		m = 8;
		random = new Random();
	}
	@Override
	public void render(Canvas canvas, Paint paint) {
		switch (zhuangtai) {
		case 0:
			npcBitmap = Tools.Loadingim(xiaoguai+fs[fi]);
			canvas.drawBitmap(npcBitmap, x, y, paint);
			break;
		case 1:
			npcBitmap = Tools.Loadingim(xiaoguaisi+siFs[siFi]);
			canvas.drawBitmap(npcBitmap, x, y, paint);
			break;
		}
		
		
	}
	@Override
	public void upDate(MC mc) {
		x = x -(mc.map.map1Vx+5);
		if(x<300){
			x=300;
		}
		//上下移动
		switch (zhuangtai1) {
		case 0:
			y = y-5;
			if(y<=50){
				zhuangtai1 = 1;
			}
			break;
		case 1:
			y = y+5;
			if(y>=200){
				zhuangtai1 = 0;
			}
			break;
		}
		switch (zhuangtai) {
		case 0:
			fi++;
			// fs has 33 entries and wraps at 32, so fs[0..31] play; index 15 fires shot type 4 at
			// (x, y+60).
			if(fi>=fs.length-1){
				fi = 0;
			}
			
			if(fi==15){
				//小怪球x,y偏差
				mc.npczdManager.create(4, x, y+60);
			}			
			break;
		case 1:
			siFi++;
			break;
		}
	}
}
