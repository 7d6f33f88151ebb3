/*
 * Holds x, y, alpha, life and a bitmap array for subclasses that implement upDate and render.
 */
package com.jalvator.honor;

import android.graphics.Bitmap;
import android.graphics.Canvas;

public abstract class ShuZi {
	int x;
	int y;
	int alpha;
	int life;
	Bitmap[] numberBitmap;
	public abstract void upDate(MC mc);
	public abstract void render(Canvas canvas,MC mc);
}
