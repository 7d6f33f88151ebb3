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
        // Two ticks per frame across frames 0 to 6, repeated for as long as the effect lives.
        int[] iArr = new int[14];
        iArr[2] = 1;
        iArr[3] = 1;
        iArr[4] = 2;
        iArr[5] = 2;
        iArr[6] = 3;
        iArr[7] = 3;
        iArr[8] = 4;
        iArr[9] = 4;
        iArr[10] = 5;
        iArr[11] = 5;
        iArr[12] = 6;
        iArr[13] = 6;
        this.fs = iArr;
    }

    @Override
    public void render(Canvas canvas, Paint paint, MC mc) {
        this.txBitmap = Tools.Loadingim(new StringBuilder(String.valueOf(this.zhaohuan)).append(this.fs[this.fi]).toString());
        canvas.drawBitmap(this.txBitmap, (float) (this.x - (this.txBitmap.getWidth() / 2)), (float) (this.y - (this.txBitmap.getHeight() / 2)), paint);
    }

    @Override
    public void upDate(MC mc) {
        this.fi++;
        // Wraps at length - 1, so fi never reaches 13 and the last tick of frame 6 is never shown,
        // giving 13 ticks per loop.
        if (this.fi >= this.fs.length - 1) {
            this.fi = 0;
        }
    }
}
