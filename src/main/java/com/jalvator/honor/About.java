/*
 * Draws one fixed bitmap at the origin and handles touches, setting mc.canvasIndex to 10 when a
 * rescaled touch lands in the box x 230–310, y 285–320.
 */
package com.jalvator.honor;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.MotionEvent;

public class About {
	Bitmap about;

	public About(MC mc) {
		about = Tools.readBitMap(mc.getContext(), R.drawable.guanyu);
	}

	public void render(Canvas canvas) {
		Paint paint = new Paint();
		canvas.drawBitmap(about, 0, 0, paint);
	}

	public void onTouchEvent(MotionEvent e, MC mc) {
		float x = e.getX(), y = e.getY();
		// Rescales the raw touch by KF_SW / SJ_SW so the box below holds on any screen; at ratio
		// 0.5, touch x 500 becomes 250.
		x = MC.KF_SW * x / MID.SJ_SW;
		y = MC.KF_SH * y / MID.SJ_SH;

		if (x > 230 && x < 310 && y > 285 && y < 320) {
			mc.canvasIndex = 10;
		}
	}
}
