/*
 * Follows the same arc as NPCZD1, moving 28 pixels left per frame and rising for ten frames before
 * it falls, but uses type code 3 and its own bitmap.
 */
package com.jalvator.honor;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

public class NPCZD3 extends NPCZD {
	public   NPCZD3(Bitmap im ,int x,int y){
		npczdBitmap =im ;
		this.x=x;
		this.y=y;
		 vy = -20;
		 vx = -25;
		 h = 20;
		 w = 20;
		this.m=3;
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
