/*
 * A vine that draws its bitmap at its position and scrolls left with the map.
 */
package com.jalvator.honor;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

public class TengZi1 extends TengZi{

	public TengZi1(Bitmap _tengziBitmap,int _x,int _y)
	{
		this.tengziBitmap = _tengziBitmap;
		this.x = _x;
		this.y = _y;
	}
	@Override
	public void render(Canvas canvas,MC mc) {
		Paint paint = new Paint();
		canvas.drawBitmap(this.tengziBitmap, x, y, paint);
		
	}

	@Override
	public void upDate(MC mc) {
		// Moves 5 pixels faster than map1Vx, e.g. 8 pixels left per update when map1Vx is 3.
		this.x = this.x - (mc.map.map1Vx+5);
		
	}

}
