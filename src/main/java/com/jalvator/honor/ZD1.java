/*
 * Type-1 projectile, 97 by 47 px, that moves by (vx, vy) each update and draws frames named zdx
 * plus the frame number.
 */
package com.jalvator.honor;

import android.graphics.Canvas;
import android.graphics.Paint;

public class ZD1 extends ZD {
	static String zdString = "zdx";

	public ZD1(int _x, int _y, int _vx, int _vy) {
		x = _x;
		y = _y;
		vx = _vx;
		vy = _vy;
		w = 97;
		h = 47;
		fs = new int[] { 0, 1, 2, 3, 4, 5 };
		m = 1;// 子弹分类
	}

	@Override
	public void render(Canvas canvas, Paint paint, MC mc) {
		zdBitmap = Tools.Loadingim(zdString + fs[fi]);

		canvas.drawBitmap(zdBitmap, x, y, paint);
	}

	@Override
	public void upDate(MC mc) {
		x = x + vx;
		y = y + vy;
		fi++;
		// Resets once fi reaches 5, so frames 0 through 4 play.
		if (fi >= fs.length - 1) {
			fi = 0;
		}
	}

}
