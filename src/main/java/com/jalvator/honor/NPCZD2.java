/*
 * An animated arrow that moves left 20 pixels per frame beyond the map scroll. fi cycles from 0 to
 * 4, so only the first five bitmaps of the array are drawn.
 */
package com.jalvator.honor;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

public class NPCZD2 extends NPCZD {
	

	public   NPCZD2(Bitmap[] im ,int x,int y){
		zd =im ;
		this.x=x;
		this.y=y;
		 vx = -20;
		 w=78;
		h=21;
		this.m=2;
	}
	@Override
	public void render(Canvas canvas,MC mc) {
		Paint paint = new Paint();		
		
		canvas.drawBitmap(zd[fi],x,y, paint);
	}

	@Override
	public void upDate(MC mc) {
		x-=mc.map.map1Vx+20;
		fi++;
		if(fi>=5){
			fi = 0;
		}
	}

}
