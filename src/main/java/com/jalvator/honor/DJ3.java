/*
 * Pickup of kind 3, a 16×33 coin; when the player touches it, DJManager adds 10 to mc.ui.jifen.
 */
package com.jalvator.honor;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

public class DJ3 extends DJ {

	public DJ3(Bitmap _djBitmap, int _x, int _y) {
		djBitmap = _djBitmap;
		x = _x;
		y = _y;
		w = 16;
		h = 33;
		kind = 3;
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
