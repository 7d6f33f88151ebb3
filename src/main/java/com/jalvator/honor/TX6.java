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
        // Two ticks per frame across frames 0 to 14, 30 ticks in all.
        int[] iArr = new int[30];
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
        iArr[15] = 7;
        iArr[16] = 8;
        iArr[17] = 8;
        iArr[18] = 9;
        iArr[19] = 9;
        iArr[20] = 10;
        iArr[21] = 10;
        iArr[22] = 11;
        iArr[23] = 11;
        iArr[24] = 12;
        iArr[25] = 12;
        iArr[26] = 13;
        iArr[27] = 13;
        iArr[28] = 14;
        iArr[29] = 14;
        this.fs = iArr;
    }

    @Override
    public void render(Canvas canvas, Paint paint, MC mc) {
        this.txBitmap = Tools.Loadingim(new StringBuilder(String.valueOf(this.dian)).append(this.fs[this.fi]).toString());
        canvas.drawBitmap(this.txBitmap, (float) this.x, (float) this.y, paint);
    }

    @Override
    public void upDate(MC mc) {
        // Never wraps, so the owner must remove the effect before fi reaches 30.
        this.fi++;
    }
}
