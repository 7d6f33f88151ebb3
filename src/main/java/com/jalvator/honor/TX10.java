/*
 * Plays bosssi0 to bosssi6, two updates per image, centred on x,y. It does not move.
 */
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
        this.fs = new int[] { 0, 0, 1, 1, 2, 2, 3, 3, 4, 4, 5, 5, 6, 6 };
    }

    @Override
    public void render(Canvas canvas, Paint paint, MC mc) {
        this.txBitmap = Tools.Loadingim(this.bosssi + this.fs[this.fi]);
        // Subtracting half the size centres the image; a 200x100 bitmap at 400,300 is drawn from
        // 300,250.
        canvas.drawBitmap(this.txBitmap, this.x - (this.txBitmap.getWidth() / 2), this.y - (this.txBitmap.getHeight() / 2), paint);
    }

    @Override
    public void upDate(MC mc) {
        this.fi++;
    }
}
