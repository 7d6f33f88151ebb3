/*
 * Loads the fanhui bitmap once and draws it at the top-left corner whenever render is called;
 * upDate does nothing.
 */
package com.jalvator.honor;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

public class Zan {

	Bitmap fanhuiBitmap;

	public Zan(MC mc) {
		fanhuiBitmap = Tools.readBitMap(MC.context, R.drawable.fanhui);
	}

	public void render(Canvas canvas) {
		Paint paint = new Paint();
		canvas.drawBitmap(fanhuiBitmap, 0, 0, paint);

	}

	public void upDate(MC mc) {

	}
}
