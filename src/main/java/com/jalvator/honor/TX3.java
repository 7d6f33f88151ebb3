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
        // Holds each frame for six ticks: frames 0 to 3 across 24 ticks.
        int[] iArr = new int[24];
        iArr[6] = 1;
        iArr[7] = 1;
        iArr[8] = 1;
        iArr[9] = 1;
        iArr[10] = 1;
        iArr[11] = 1;
        iArr[12] = 2;
        iArr[13] = 2;
        iArr[14] = 2;
        iArr[15] = 2;
        iArr[16] = 2;
        iArr[17] = 2;
        iArr[18] = 3;
        iArr[19] = 3;
        iArr[20] = 3;
        iArr[21] = 3;
        iArr[22] = 3;
        iArr[23] = 3;
        this.fs = iArr;
    }

    @Override
    public void render(Canvas canvas, Paint paint, MC mc) {
        this.txBitmap = Tools.Loadingim(new StringBuilder(String.valueOf(this.tengtxString)).append(this.fs[this.fi]).toString());
        canvas.drawBitmap(this.txBitmap, (float) this.x, (float) this.y, paint);
    }

    @Override
    public void upDate(MC mc) {
        // Never wraps or moves, so the owner must remove it before fi reaches 24.
        this.fi++;
    }
}
