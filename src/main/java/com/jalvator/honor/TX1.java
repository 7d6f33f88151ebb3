/*
 * Plays an explosion from baozha0 to baozha6, three updates per image, drawn top-left at x,y and
 * drifting left by map1Vx plus 5 each update.
 */
package com.jalvator.honor;

import android.graphics.Canvas;
import android.graphics.Paint;

//怪物爆炸特效类
public class TX1 extends TX {
    String baozhaString;


    public TX1(int _x, int _y) {
        this.baozhaString = "baozha";
        this.m = 1;
        this.x = _x;
        this.y = _y;
        // fs maps the update count fi to an image number; fi 4 gives fs[4]=1, so baozha1.
        this.fs = new int[] { 0, 0, 0, 1, 1, 1, 2, 2, 2, 3, 3, 3, 4, 4, 4, 5, 5, 5, 6, 6, 6 };
    }

    @Override
    public void render(Canvas canvas, Paint paint, MC mc) {
        this.txBitmap = Tools.Loadingim(this.baozhaString + this.fs[this.fi]);
        canvas.drawBitmap(this.txBitmap, this.x, this.y, paint);
    }

    @Override
    public void upDate(MC mc) {
        this.fi++;
        this.x -= mc.map.map1Vx + 5;
    }
}
