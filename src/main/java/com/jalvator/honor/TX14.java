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
        // w and h are set for this effect only and are not read by the code here.
        this.w = 310;
        this.h = 59;
        // Two ticks per frame for frames 0 to 6, then one tick each for frames 7 to 14, 22 ticks
        // in all.
        int[] iArr = new int[22];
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
        iArr[14] = 7;
        iArr[15] = 8;
        iArr[16] = 9;
        iArr[17] = 10;
        iArr[18] = 11;
        iArr[19] = 12;
        iArr[20] = 13;
        iArr[21] = 14;
        this.fs = iArr;
    }

    @Override
    public void render(Canvas canvas, Paint paint, MC mc) {
        this.txBitmap = Tools.Loadingim(new StringBuilder(String.valueOf(this.bing)).append(this.fs[this.fi]).toString());
        canvas.drawBitmap(this.txBitmap, (float) (this.x - (this.txBitmap.getWidth() / 2)), (float) (this.y - (this.txBitmap.getHeight() / 2)), paint);
    }

    @Override
    public void upDate(MC mc) {
        this.fi++;
    }
}
