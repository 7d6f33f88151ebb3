/*
 * Plays dian0 to dian14, two updates per image across 30 entries, drawn top-left at x,y with no
 * movement.
 */
package com.jalvator.honor;

import android.graphics.Canvas;
import android.graphics.Paint;

public class TX6 extends TX {
    String dian;

    public TX6(int _x, int _y) {
        this.dian = "dian";
        this.m = 6;
        this.x = _x;
        this.y = _y;
        this.fs = new int[] { 0, 0, 1, 1, 2, 2, 3, 3, 4, 4, 5, 5, 6, 6, 7, 7, 8, 8, 9, 9, 10, 10,
                11, 11, 12, 12, 13, 13, 14, 14 };
    }

    @Override
    public void render(Canvas canvas, Paint paint, MC mc) {
        this.txBitmap = Tools.Loadingim(this.dian + this.fs[this.fi]);
        canvas.drawBitmap(this.txBitmap, this.x, this.y, paint);
    }

    @Override
    public void upDate(MC mc) {
        // fs[fi] picks the image, so fi 7 shows dian3.
        this.fi++;
    }
}
