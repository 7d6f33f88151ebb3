/*
 * Draws a supplied bitmap top-left at x,y, moving it left by map1Vx plus 5 and down 10 pixels per
 * update. It has no frame table.
 */
package com.jalvator.honor;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

public class TX5 extends TX {

    public TX5(Bitmap _txBitmap, int _x, int _y) {
        this.txBitmap = _txBitmap;
        this.x = _x;
        this.y = _y;
        this.m = 5;
    }

    @Override
    public void render(Canvas canvas, Paint paint, MC mc) {
        canvas.drawBitmap(this.txBitmap, this.x, this.y, paint);
    }

    @Override
    public void upDate(MC mc) {
        this.x -= mc.map.map1Vx + 5;
        // After 20 updates the bitmap has fallen 200 pixels.
        this.y += 10;
    }
}
