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
        this.w = 304;
        this.h = 178;
        // One tick per frame, frames 0 to 17, so fi equals the frame number.
        int[] iArr = new int[18];
        iArr[1] = 1;
        iArr[2] = 2;
        iArr[3] = 3;
        iArr[4] = 4;
        iArr[5] = 5;
        iArr[6] = 6;
        iArr[7] = 7;
        iArr[8] = 8;
        iArr[9] = 9;
        iArr[10] = 10;
        iArr[11] = 11;
        iArr[12] = 12;
        iArr[13] = 13;
        iArr[14] = 14;
        iArr[15] = 15;
        iArr[16] = 16;
        iArr[17] = 17;
        this.fs = iArr;
    }

    @Override
    public void render(Canvas canvas, Paint paint, MC mc) {
        this.txBitmap = Tools.Loadingim(new StringBuilder(String.valueOf(this.shitou)).append(this.fs[this.fi]).toString());
        // Centred on x, y, with the image size taken from each frame.
        canvas.drawBitmap(this.txBitmap, (float) (this.x - (this.txBitmap.getWidth() / 2)), (float) (this.y - (this.txBitmap.getHeight() / 2)), paint);
    }

    @Override
    public void upDate(MC mc) {
        // Never wraps, so the owner must remove the effect before fi reaches 18.
        this.fi++;
    }
}
