/*
 * A cannonball on an arc: it moves 28 pixels left per frame, and vy starts at -20 and grows by 2,
 * so it rises for ten frames and then falls.
 */
package com.jalvator.honor;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

public class NPCZD1 extends NPCZD {
	public   NPCZD1(Bitmap im ,int x,int y){
		npczdBitmap =im ;
		this.x=x;
		this.y=y;
		 vy = -20;
		 vx = -25;
		 h = 20;
		 w = 20;
		this.m=1;
	}
	@Override
	public void render(Canvas canvas,MC mc) {
		Paint paint = new Paint();		
		canvas.drawBitmap(npczdBitmap,x,y, paint);
	}
	@Override
	public void upDate(MC mc) {
		x+=vx-3;
		y+=vy;
		vy+=2;
	}
}
