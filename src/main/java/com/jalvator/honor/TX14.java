/*
 * Plays bing images centred on x,y without moving. Images 0 to 6 last two updates each; images 7
 * to 14 last one each.
 */
package com.jalvator.honor;

import android.graphics.Canvas;
import android.graphics.Paint;

public class TX14 extends TX {
    String bing;


    public TX14(int _x, int _y) {
        this.bing = "bing";
        this.m = 14;
        this.x = _x;
        this.y = _y;
        // Stores a 310 by 59 size in the shared w and h fields.
        this.w = 310;
        this.h = 59;
        this.fs = new int[] { 0, 0, 1, 1, 2, 2, 3, 3, 4, 4, 5, 5, 6, 6, 7, 8, 9, 10, 11, 12, 13,
                14 };
    }

    @Override
    public void render(Canvas canvas, Paint paint, MC mc) {
        this.txBitmap = Tools.Loadingim(this.bing + this.fs[this.fi]);
        canvas.drawBitmap(this.txBitmap, this.x - (this.txBitmap.getWidth() / 2), this.y - (this.txBitmap.getHeight() / 2), paint);
    }

    @Override
    public void upDate(MC mc) {
        // The table has 22 entries, so fi 14 reaches fs[14]=7.
        this.fi++;
    }
}
