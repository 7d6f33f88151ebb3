/*
 * Loops zhaohuan0 to zhaohuan6, two updates per image, centred on x,y, without moving.
 */
package com.jalvator.honor;

import android.graphics.Canvas;
import android.graphics.Paint;

public class TX11 extends TX {
    String zhaohuan;


    public TX11(int _x, int _y) {
        this.zhaohuan = "zhaohuan";
        this.m = 11;
        this.x = _x;
        this.y = _y;
        this.fs = new int[] { 0, 0, 1, 1, 2, 2, 3, 3, 4, 4, 5, 5, 6, 6 };
    }

    @Override
    public void render(Canvas canvas, Paint paint, MC mc) {
        this.txBitmap = Tools.Loadingim(this.zhaohuan + this.fs[this.fi]);
        canvas.drawBitmap(this.txBitmap, this.x - (this.txBitmap.getWidth() / 2), this.y - (this.txBitmap.getHeight() / 2), paint);
    }

    @Override
    public void upDate(MC mc) {
        this.fi++;
        // fi goes back to 0 once it reaches fs.length - 1, which is 13, so each cycle covers fs[0]
        // through fs[12].
        if (this.fi >= this.fs.length - 1) {
            this.fi = 0;
        }
    }
}
