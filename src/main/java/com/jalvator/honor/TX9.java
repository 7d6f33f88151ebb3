/*
 * Plays shitou0 to shitou17, one image per update, centred on x,y. It stays in place.
 */
package com.jalvator.honor;

import android.graphics.Canvas;
import android.graphics.Paint;

public class TX9 extends TX {
    String shitou;


    public TX9(int _x, int _y) {
        this.shitou = "shitou";
        this.m = 9;
        this.x = _x;
        this.y = _y;
        // Stores a 304 by 178 size in the shared w and h fields.
        this.w = 304;
        this.h = 178;
        this.fs = new int[] { 0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16, 17 };
    }

    @Override
    public void render(Canvas canvas, Paint paint, MC mc) {
        this.txBitmap = Tools.Loadingim(this.shitou + this.fs[this.fi]);
        // A 304x178 image at 500,300 is drawn from 348,211.
        canvas.drawBitmap(this.txBitmap, this.x - (this.txBitmap.getWidth() / 2), this.y - (this.txBitmap.getHeight() / 2), paint);
    }

    @Override
    public void upDate(MC mc) {
        this.fi++;
    }
}
