/*
 * Base for scrolling pickups; each subclass sets its position, size and kind, then draws and moves
 * itself.
 */
package com.jalvator.honor;

import android.graphics.Bitmap;
import android.graphics.Canvas;

public abstract class DJ {
	Bitmap djBitmap;
	int x, y, w, h, kind;

	public abstract void render(Canvas canvas);

	public abstract void upDate(MC mc);
}
