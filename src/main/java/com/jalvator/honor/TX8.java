/*
 * Plays zhaoguaisi0 to zhaoguaisi7, two updates per image, centred by subtracting half the
 * bitmap's size. It does not move.
 */
package com.jalvator.honor;

import android.graphics.Canvas;
import android.graphics.Paint;

//  召唤怪兽类
public class TX8 extends TX {
    String zhaoguaisi;


    public TX8(int _x, int _y) {
        this.zhaoguaisi = "zhaoguaisi";
        this.m = 8;
        this.x = _x;
        this.y = _y;
        // There are 16 entries, so the whole animation spans 16 updates.
        this.fs = new int[] { 0, 0, 1, 1, 2, 2, 3, 3, 4, 4, 5, 5, 6, 6, 7, 7 };
    }

    @Override
    public void render(Canvas canvas, Paint paint, MC mc) {
        this.txBitmap = Tools.Loadingim(this.zhaoguaisi + this.fs[this.fi]);
        canvas.drawBitmap(this.txBitmap, this.x - (this.txBitmap.getWidth() / 2), this.y - (this.txBitmap.getHeight() / 2), paint);
    }

    @Override
    public void upDate(MC mc) {
        this.fi++;
    }
}
