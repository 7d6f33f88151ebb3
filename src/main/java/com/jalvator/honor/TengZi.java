/*
 * Base for vines, holding position and bitmap; drawing and movement belong to each subclass.
 */
package com.jalvator.honor;

import android.graphics.Bitmap;
import android.graphics.Canvas;

public abstract class TengZi {
	int x,y;//位置的坐标
	Bitmap tengziBitmap;
	public abstract void render(Canvas canvas,MC mc);
	public abstract void upDate(MC mc);

}
