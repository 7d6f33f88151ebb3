/*
 * Draws a supplied bitmap top-left at x,y, moving it left by map1Vx and up 10 pixels per update.
 */
package com.jalvator.honor;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

public class TX4 extends TX {
    public TX4(Bitmap _txBitmap, int _x, int _y) {
        this.txBitmap = _txBitmap;
        this.x = _x;
        this.y = _y;
        this.m = 4;
    }

    @Override
    public void render(Canvas canvas, Paint paint, MC mc) {
        canvas.drawBitmap(this.txBitmap, this.x, this.y, paint);
    }

    @Override
    public void upDate(MC mc) {
        this.x -= mc.map.map1Vx;
        // Canvas y grows downward, so subtracting 10 moves the bitmap up the screen.
        this.y -= 10;
    }
}
