/*
 * Meteor with a 55×356 box that moves 15 left and 15 down per frame and alternates between two
 * bitmaps.
 */
package com.jalvator.honor;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

public class LiuXing1 extends LiuXing {
	public LiuXing1(Bitmap[] _liuxingBitmap, int _x, int _y) {
		liuxingBitmap = _liuxingBitmap;
		x = _x;
		y = _y;
		w = 55;
		h = 356;
	}
	@Override
	public void render(Canvas canvas) {
		Paint paint = new Paint();

		canvas.drawBitmap(liuxingBitmap[frameIndex], x, y, paint);

	}

	@Override
	public void upDate(MC mc) {
		x -= 15;
		y += 15;
		frameIndex++;
		// frameIndex only takes the values 0 and 1 here, so the third bitmap in the array is never
		// drawn.
		if (frameIndex >= 2) {
			frameIndex = 0;
		}

	}
}
