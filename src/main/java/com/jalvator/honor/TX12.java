/*
 * Plays one of four eight-image animations chosen by n at construction: 0 xuantietexiao, 1
 * huangjintexiao, 2 shuijingtexiao, 3 yanmotexiao. Each image is held for two updates and centred
 * on x,y. Any other n draws nothing. upDate only advances the frame, so the effect stays in place.
 */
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
        // fs[fi] picks the image; at fi 5, fs[5]=2, so with n 1 the name is huangjintexiao2.
        this.fs = new int[] { 0, 0, 1, 1, 2, 2, 3, 3, 4, 4, 5, 5, 6, 6, 7, 7 };
    }

    @Override
    public void render(Canvas canvas, Paint paint, MC mc) {
        // Each case joins its prefix with fs[fi] and centres the bitmap by half its width and
        // height. The default case returns without drawing, though upDate still advances fi.
        switch (this.n) {
            case 0:
                this.txBitmap = Tools.Loadingim(this.xuantietexiao + this.fs[this.fi]);
                canvas.drawBitmap(this.txBitmap, this.x - (this.txBitmap.getWidth() / 2), this.y - (this.txBitmap.getHeight() / 2), paint);
                return;
            case 1:
                this.txBitmap = Tools.Loadingim(this.huangjintexiao + this.fs[this.fi]);
                canvas.drawBitmap(this.txBitmap, this.x - (this.txBitmap.getWidth() / 2), this.y - (this.txBitmap.getHeight() / 2), paint);
                return;
            case 2:
                this.txBitmap = Tools.Loadingim(this.shuijingtexiao + this.fs[this.fi]);
                canvas.drawBitmap(this.txBitmap, this.x - (this.txBitmap.getWidth() / 2), this.y - (this.txBitmap.getHeight() / 2), paint);
                return;
            case 3:
                this.txBitmap = Tools.Loadingim(this.yanmotexiao + this.fs[this.fi]);
                canvas.drawBitmap(this.txBitmap, this.x - (this.txBitmap.getWidth() / 2), this.y - (this.txBitmap.getHeight() / 2), paint);
                return;
            default:
                return;
        }
    }

    @Override
    public void upDate(MC mc) {
        this.fi++;
    }
}
