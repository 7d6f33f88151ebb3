package com.jalvator.honor;

import android.graphics.Canvas;
import android.graphics.Paint;

//boss死亡效果类
public class TX10 extends TX {
    String bosssi;


    public TX10(int _x, int _y) {
        this.bosssi = "bosssi";
        this.m = 10;
        this.x = _x;
        this.y = _y;
        // Two ticks per frame across frames 0 to 6, 14 ticks in all.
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
        this.txBitmap = Tools.Loadingim(new StringBuilder(String.valueOf(this.bosssi)).append(this.fs[this.fi]).toString());
        // Draws centred on x, y rather than anchored at the top-left corner.
        canvas.drawBitmap(this.txBitmap, (float) (this.x - (this.txBitmap.getWidth() / 2)), (float) (this.y - (this.txBitmap.getHeight() / 2)), paint);
    }

    @Override
    public void upDate(MC mc) {
        // Never wraps, so the owner must remove the effect before fi reaches 14.
        this.fi++;
    }
}
