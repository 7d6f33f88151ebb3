/*
 * Base for enemy projectiles: the manager reads their position, size, type code m and frame
 * counters for culling and hit tests.
 */
package com.jalvator.honor;

import android.graphics.Bitmap;
import android.graphics.Canvas;

public abstract class NPCZD {
	Bitmap npczdBitmap ;
	 Bitmap[] zd;
 	int x;
 	int y;
 	int m ;
 	float vx ;
 	float vy ;
 	int zhuangtai ;
 	 int fi;
 	int[] fs ;
 	int  xiaoFi ; // 消失动画帧索引
    int[] xiaoFs ;
	 int w ;
	 int h;
	public abstract void upDate(MC mc);
	public abstract void render(Canvas canvas,MC mc);
	
}
