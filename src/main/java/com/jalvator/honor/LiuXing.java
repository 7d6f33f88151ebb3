/*
 * Base for falling meteors, which move and animate through a shared bitmap array; peng lets each
 * meteor cause damage only once.
 */
package com.jalvator.honor;

import android.graphics.Bitmap;
import android.graphics.Canvas;

public abstract class LiuXing {
	int x, y, w, h, frameIndex;
	Bitmap[] liuxingBitmap;
	boolean peng = true;

	public abstract void render(Canvas canvas);

	public abstract void upDate(MC mc);

}
