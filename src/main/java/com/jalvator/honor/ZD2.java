/*
 * Type-2 projectile, 145 by 61 px, that moves by (vx, vy) each update and draws frames named
 * dazidan plus the frame number.
 */
package com.jalvator.honor;

import android.graphics.Canvas;
import android.graphics.Paint;

public class ZD2 extends ZD {
	static String zdString = "dazidan";

	public ZD2(int _x, int _y, int _vx, int _vy) {
		x = _x;
		y = _y;
		vx = _vx;
		vy = _vy;
		w = 145;
		h = 61;
		fs = new int[] { 0, 1, 2, 3, 4, 5 };
		m = 2;// 子弹分类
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
