/*
 * Draws the integer life as a row of digit bitmaps from x,y, 45 pixels apart, and each update
 * shifts the row left by mc.map.map1Vx.
 */
package com.jalvator.honor;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

public class ShuZi1 extends ShuZi {

	public ShuZi1(Bitmap[] _numberBitmap, int _x, int _y, int _life) {
		this.numberBitmap = _numberBitmap;
		this.x = _x;
		this.y = _y;
		this.life = _life;
	}

	@Override
	public void render(Canvas canvas, MC mc) {
		Paint paint = new Paint();
		paint.setAlpha(this.alpha);
		String sLife = String.valueOf(this.life);
		int length = sLife.length();
		for (int i = 0; i < length; i++) {
			// The character minus '0' picks the bitmap; for life 120, digits 1, 2 and 0 land at x,
			// x+45 and x+90.
			canvas.drawBitmap(this.numberBitmap[sLife.charAt(i) - '0'],
					this.x + i * 45, this.y, paint);
		}
		paint.reset();
	}

	@Override
	public void upDate(MC mc) {
		this.x -= mc.map.map1Vx;
	}
}
