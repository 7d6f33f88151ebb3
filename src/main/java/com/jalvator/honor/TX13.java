/*
 * Shows an effect that tracks the player: each update sets x to mc.player.x + 100 and y to
 * mc.player.y + 80, and render centres the image there. zhuangtai picks the mode. Mode 0 draws
 * shuiduntxzhengchang plus fs[fi]; mode 1 steps through shuiduntxsgj0 to 3 using sgjFi. zhuangtai
 * starts at 0 and is not changed here.
 */
package com.jalvator.honor;

import android.graphics.Canvas;
import android.graphics.Paint;

public class TX13 extends TX {
    String shuidunsgjtx;
    String shuidunzctx;


    public TX13(int _x, int _y) {
        this.shuidunzctx = "shuiduntxzhengchang";
        this.shuidunsgjtx = "shuiduntxsgj";
        this.m = 13;
        this.x = _x;
        this.y = _y;
        // The table holds a single 0, so mode 0 always loads image 0.
        this.fs = new int[1];
        // Each image is held for nine updates; there are 36 entries in all.
        this.sgjFs = new int[] { 0, 0, 0, 0, 0, 0, 0, 0, 0, 1, 1, 1, 1, 1, 1, 1, 1, 1, 2, 2, 2, 2,
                2, 2, 2, 2, 2, 3, 3, 3, 3, 3, 3, 3, 3, 3 };
    }

    @Override
    public void render(Canvas canvas, Paint paint, MC mc) {
        switch (this.zhuangtai) {
            case 0:
                this.txBitmap = Tools.Loadingim(this.shuidunzctx + this.fs[this.fi]);
                canvas.drawBitmap(this.txBitmap, this.x - (this.txBitmap.getWidth() / 2), this.y - (this.txBitmap.getHeight() / 2), paint);
                return;
            case 1:
                this.txBitmap = Tools.Loadingim(this.shuidunsgjtx + this.sgjFs[this.sgjFi]);
                canvas.drawBitmap(this.txBitmap, this.x - (this.txBitmap.getWidth() / 2), this.y - (this.txBitmap.getHeight() / 2), paint);
                return;
            default:
                return;
        }
    }

    @Override
    public void upDate(MC mc) {
        switch (this.zhuangtai) {
            case 0:
                this.fi++;
                // With fs.length 1 the test is fi >= 0, so fi returns to 0 on every update.
                if (this.fi >= this.fs.length - 1) {
                    this.fi = 0;
                    break;
                }
                break;
            case 1:
                this.sgjFi++;
                break;
            default:
                break;
        }
        this.x = mc.player.x + 100;
        this.y = mc.player.y + 80;
    }
}
