/*
 * Plays tengtx0 to tengtx3, drawn top-left at x,y, each image held for six updates across 24
 * entries. It stays in place.
 */
package com.jalvator.honor;

import android.graphics.Canvas;
import android.graphics.Paint;

public class TX3 extends TX {
    String tengtxString;


    public TX3(int _x, int _y) {
        this.tengtxString = "tengtx";
        this.m = 3;
        this.x = _x;
        this.y = _y;
        // fi 13 gives fs[13]=2, so tengtx2 is drawn.
        this.fs = new int[] { 0, 0, 0, 0, 0, 0, 1, 1, 1, 1, 1, 1, 2, 2, 2, 2, 2, 2, 3, 3, 3, 3, 3,
                3 };
    }

    @Override
    public void render(Canvas canvas, Paint paint, MC mc) {
        this.txBitmap = Tools.Loadingim(this.tengtxString + this.fs[this.fi]);
        canvas.drawBitmap(this.txBitmap, this.x, this.y, paint);
    }

    @Override
    public void upDate(MC mc) {
        this.fi++;
    }
}
