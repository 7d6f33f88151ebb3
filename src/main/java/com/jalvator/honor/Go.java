/*
 * Plays a three-step countdown. Each update advances frameIndex. Each render loads the image named
 * kaishi plus the current digit and centres it at (x, y). At the end the countdown hides itself
 * and clears mc.zan and mc.zan1.
 */
package com.jalvator.honor;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

public class Go {
	String kaishi = "kaishi";
	Bitmap goBitmap;
	int x, y;
	boolean huizhi = true;
	/**
	 * 72 entries: 24 frames each of 0, 1 and 2, at indices 0–23, 24–47 and 48–71.
	 */
	int frames[] = { 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
			0, 0, 0, 0, 0, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1,
			1, 1, 1, 1, 1, 1, 2, 2, 2, 2, 2, 2, 2, 2, 2, 2, 2, 2, 2, 2, 2, 2, 2,
			2, 2, 2, 2, 2, 2, 2 };
	int frameIndex;

	public Go(int _x, int _y) {

		x = _x;
		y = _y;

	}

	public void render(Canvas canvas, Paint paint, MC mc) {
		goBitmap = Tools.Loadingim(kaishi + frames[frameIndex]);
		if (huizhi) {
			canvas.drawBitmap(goBitmap, x - (goBitmap.getWidth() / 2), y
					- (goBitmap.getHeight() / 2), paint);
		}
	}

	public void upDate(MC mc) {
		frameIndex++;
		// With 72 entries this ends the countdown when frameIndex reaches 71, the last frame of
		// digit 2.
		if (frameIndex >= frames.length - 1) {
			huizhi = false;
			mc.zan1 = false;
			mc.zan = false;
		}
		// 123声音
		if (frameIndex == 1 || frameIndex == 24 || frameIndex == 48) {
			if (mc.shengyin) {
				mc.sPool.play(mc.go1, 1, 1, 1, 0, 1);
			}
		}

	}
}
