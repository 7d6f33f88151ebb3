/*
 * Base for projectiles: position, per-update velocity, size, animation frames with index, and type
 * m; subclasses move and draw.
 */
package com.jalvator.honor;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

public abstract class ZD {

	int x;
	int y;
	int vx;
	int vy;
	int w;
	int h;
	int[] fs;
	int fi;
	int m;// 子弹分类
	boolean peng = true;
	Bitmap zdBitmap;

	abstract public void upDate(MC mc);

	abstract public void render(Canvas canvas, Paint paint, MC mc);

}
