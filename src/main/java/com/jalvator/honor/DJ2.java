/*
 * Pickup of kind 2, a 38×38 bitmap; when the player touches it, DJManager sets mc.ui.zidanda and a
 * count of 3.
 */
package com.jalvator.honor;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

public class DJ2 extends DJ {

	public DJ2(Bitmap _djBitmap, int _x, int _y) {
		djBitmap = _djBitmap;
		x = _x;
		y = _y;
		h = 38;
		w = 38;
		kind = 2;
	}

	@Override
	public void render(Canvas canvas) {
		Paint paint = new Paint();
		canvas.drawBitmap(djBitmap, x, y, paint);
	}

	@Override
	public void upDate(MC mc) {
		// Moves left at the map speed plus 5 each frame; with map1Vx 3 it moves 8 pixels.
		x -= (mc.map.map1Vx + 5);
	}

}
