package com.jalvator.honor;

import android.graphics.Canvas;
import android.graphics.Paint;

public class TX12 extends TX {
    String huangjintexiao;
    String shuijingtexiao;
    String xuantietexiao;
    String yanmotexiao;


    public TX12(int _x, int _y, int _n) {
        this.xuantietexiao = "xuantietexiao";
        this.huangjintexiao = "huangjintexiao";
        this.shuijingtexiao = "shuijingtexiao";
        this.yanmotexiao = "yanmotexiao";
        this.m = 12;
        this.x = _x;
        this.y = _y;
        this.n = _n;
        // Two ticks per frame across frames 0 to 7, 16 ticks in all.
        int[] iArr = new int[16];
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
        this.fs = iArr;
    }

    @Override
    public void render(Canvas canvas, Paint paint, MC mc) {
        // n chooses one of four image sets in the order 0 to 3; any other n draws nothing but
        // still advances fi.
        switch (this.n) {
            case 0:
                this.txBitmap = Tools.Loadingim(new StringBuilder(String.valueOf(this.xuantietexiao)).append(this.fs[this.fi]).toString());
                canvas.drawBitmap(this.txBitmap, (float) (this.x - (this.txBitmap.getWidth() / 2)), (float) (this.y - (this.txBitmap.getHeight() / 2)), paint);
                return;
            case 1:
                this.txBitmap = Tools.Loadingim(new StringBuilder(String.valueOf(this.huangjintexiao)).append(this.fs[this.fi]).toString());
                canvas.drawBitmap(this.txBitmap, (float) (this.x - (this.txBitmap.getWidth() / 2)), (float) (this.y - (this.txBitmap.getHeight() / 2)), paint);
                return;
            case 2:
                this.txBitmap = Tools.Loadingim(new StringBuilder(String.valueOf(this.shuijingtexiao)).append(this.fs[this.fi]).toString());
                canvas.drawBitmap(this.txBitmap, (float) (this.x - (this.txBitmap.getWidth() / 2)), (float) (this.y - (this.txBitmap.getHeight() / 2)), paint);
                return;
            case 3:
                this.txBitmap = Tools.Loadingim(new StringBuilder(String.valueOf(this.yanmotexiao)).append(this.fs[this.fi]).toString());
                canvas.drawBitmap(this.txBitmap, (float) (this.x - (this.txBitmap.getWidth() / 2)), (float) (this.y - (this.txBitmap.getHeight() / 2)), paint);
                return;
            default:
                return;
        }
    }

    @Override
    public void upDate(MC mc) {
        // Never wraps, so the owner must remove the effect before fi reaches 16.
        this.fi++;
    }
}
