/*
 * Plays shuijing0 to shuijing8, one image per update, drawn top-left at x,y.
 */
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
        this.fs = new int[] { 0, 1, 2, 3, 4, 5, 6, 7, 8 };
    }

    @Override
    public void render(Canvas canvas, Paint paint, MC mc) {
        this.txBitmap = Tools.Loadingim(this.shuijingString + this.fs[this.fi]);
        canvas.drawBitmap(this.txBitmap, this.x, this.y, paint);
    }

    @Override
    public void upDate(MC mc) {
        this.fi++;
        // The extra 5 makes it drift left faster than objects moved by map1Vx alone; with map1Vx
        // 10 it moves 15 pixels.
        this.x -= mc.map.map1Vx + 5;
    }
}
