/*
 * A stationary 18-frame animation whose images are loaded by name on each render. fi only grows,
 * the manager removes it once fi reaches 17, and its single hit frame is 15.
 */
package com.jalvator.honor;

import android.graphics.Canvas;
import android.graphics.Paint;

public class NPCZD4 extends NPCZD {
	 String shitou = "shitou";
	public   NPCZD4(int x,int y){
		this.m=4;
		this.x=x;
		this.y=y;
		this.w=304;
		this.h=178;
		this.fs = new int[]{0,1,2,3,4,5,6,7,8,9,10 ,11,12,13,14,15,16,17};
	}
	@Override
	public void render(Canvas canvas,MC mc) {
		Paint paint = new Paint();
		npczdBitmap =Tools.Loadingim(shitou+fs[fi]);
		canvas.drawBitmap(npczdBitmap,x,y, paint);
	}

	@Override
	public void upDate(MC mc) {
		fi++;
	}
	

}
