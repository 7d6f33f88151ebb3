package com.jalvator.honor;

import android.graphics.Canvas;
import android.graphics.Paint;

// 吃水晶的效果类
public class TX2 extends TX {
    String shuijingString;


    public TX2(int _x, int _y) {
        this.shuijingString = "shuijing";
        this.m = 2;
        this.x = _x;
        this.y = _y;
        // One tick per frame, frames 0 to 8 in order.
        int[] iArr = new int[9];
        iArr[1] = 1;
        iArr[2] = 2;
        iArr[3] = 3;
        iArr[4] = 4;
        iArr[5] = 5;
        iArr[6] = 6;
        iArr[7] = 7;
        iArr[8] = 8;
        this.fs = iArr;
    }

    @Override
    public void render(Canvas canvas, Paint paint, MC mc) {
        // Drawn from the top-left corner, so x, y are not the centre.
        this.txBitmap = Tools.Loadingim(new StringBuilder(String.valueOf(this.shuijingString)).append(this.fs[this.fi]).toString());
        canvas.drawBitmap(this.txBitmap, (float) this.x, (float) this.y, paint);
    }

    @Override
    public void upDate(MC mc) {
        this.fi++;
        // Drifts 5 pixels per tick faster than the map scroll.
        this.x -= mc.map.map1Vx + 5;
    }
}
