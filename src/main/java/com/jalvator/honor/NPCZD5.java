/*
 * A projectile with a flight state and a vanish state, and in both it moves left 15 pixels per
 * frame beyond the map scroll. In state 0 fi advances and the manager wraps it. After a hit the
 * manager sets state 1; from then on xiaoFi advances instead, and the projectile is removed at
 * xiaoFi 4.
 */
package com.jalvator.honor;

import android.graphics.Canvas;
import android.graphics.Paint;

public class NPCZD5 extends NPCZD {
	 String mpfasi = "mpfaxiao";
	 String mpfa = "mpfa";
	 
	public   NPCZD5(int x,int y){
		this.m=5;
		this.x=x;
		this.y=y;
		this.w=128;
		this.h=40;
		this.fs = new int[]{0,1,2,3};
		this.xiaoFs = new int[5];
	}
	@Override
	public void render(Canvas canvas,MC mc) {
		Paint paint = new Paint();
		switch (this.zhuangtai) {
		case 0:
			npczdBitmap =Tools.Loadingim(mpfa+fs[fi]);
			canvas.drawBitmap(npczdBitmap,x,y, paint);
			break;
		case 1:
			npczdBitmap =Tools.Loadingim(mpfasi+xiaoFs[xiaoFi]);
			canvas.drawBitmap(npczdBitmap,x,y, paint);
			break;
		}
		
	}

	@Override
	public void upDate(MC mc) {
		switch (this.zhuangtai) {
		case 0:
			fi++;
			break;
		case 1:
			xiaoFi++;
			break;
		}
		x-=mc.map.map1Vx+15;
	}
	

}
