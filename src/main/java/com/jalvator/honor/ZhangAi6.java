/*
 * Obstacle that draws its given bitmap at (x, y) and starts with 15 hit points.
 */
package com.jalvator.honor;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import java.util.Random;

public class ZhangAi6 extends ZhangAi {

	public ZhangAi6(Bitmap _zhangaiBitmap, int _x, int _y, int _id) {
		zhangaiBitmap = _zhangaiBitmap;
		random = new Random();
		x = _x;
		y = _y;
		id = _id;
		hp = 15;
	}

	@Override
	public void render(Canvas canvas, MC mc) {
		Paint paint = new Paint();
		canvas.drawBitmap(zhangaiBitmap, x, y, paint);
	}

	@Override
	public void upDate(MC mc) {

		// Moves left 5 px plus mc.map.map1Vx each update; with map1Vx at 3 it moves 8 px.
		this.x -=  5 + mc.map.map1Vx;
	}

}
