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
        // The normal state has a single frame; with length 1 the wrap check in upDate resets fi to
        // 0 every tick.
        this.fs = new int[1];
        // The second state holds each frame for nine ticks, frames 0 to 3 across 36 ticks.
        int[] iArr = new int[36];
        iArr[9] = 1;
        iArr[10] = 1;
        iArr[11] = 1;
        iArr[12] = 1;
        iArr[13] = 1;
        iArr[14] = 1;
        iArr[15] = 1;
        iArr[16] = 1;
        iArr[17] = 1;
        iArr[18] = 2;
        iArr[19] = 2;
        iArr[20] = 2;
        iArr[21] = 2;
        iArr[22] = 2;
        iArr[23] = 2;
        iArr[24] = 2;
        iArr[25] = 2;
        iArr[26] = 2;
        iArr[27] = 3;
        iArr[28] = 3;
        iArr[29] = 3;
        iArr[30] = 3;
        iArr[31] = 3;
        iArr[32] = 3;
        iArr[33] = 3;
        iArr[34] = 3;
        iArr[35] = 3;
        this.sgjFs = iArr;
    }

    @Override
    public void render(Canvas canvas, Paint paint, MC mc) {
        // zhuangtai 0 plays the looping normal image, 1 plays the sgjFs sequence; other values
        // draw nothing.
        switch (this.zhuangtai) {
            case 0:
                this.txBitmap = Tools.Loadingim(new StringBuilder(String.valueOf(this.shuidunzctx)).append(this.fs[this.fi]).toString());
                canvas.drawBitmap(this.txBitmap, (float) (this.x - (this.txBitmap.getWidth() / 2)), (float) (this.y - (this.txBitmap.getHeight() / 2)), paint);
                return;
            case 1:
                this.txBitmap = Tools.Loadingim(new StringBuilder(String.valueOf(this.shuidunsgjtx)).append(this.sgjFs[this.sgjFi]).toString());
                canvas.drawBitmap(this.txBitmap, (float) (this.x - (this.txBitmap.getWidth() / 2)), (float) (this.y - (this.txBitmap.getHeight() / 2)), paint);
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
                if (this.fi >= this.fs.length - 1) {
                    this.fi = 0;
                    break;
                }
                break;
            case 1:
                // Not wrapped here, so sgjFi must be reset or the effect removed before it reaches
                // 36.
                this.sgjFi++;
                break;
            default:
                break;
        }
        // Follows the player every tick at an offset of (100, 80), whatever the state.
        this.x = mc.player.x + 100;
        this.y = mc.player.y + 80;
    }
}
