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
        // Holds each frame for three ticks: fi 0 to 2 show frame 0, fi 3 to 5 show frame 1, up to
        // frame 6 at fi 18 to 20.
        int[] iArr = new int[21];
        iArr[3] = 1;
        iArr[4] = 1;
        iArr[5] = 1;
        iArr[6] = 2;
        iArr[7] = 2;
        iArr[8] = 2;
        iArr[9] = 3;
        iArr[10] = 3;
        iArr[11] = 3;
        iArr[12] = 4;
        iArr[13] = 4;
        iArr[14] = 4;
        iArr[15] = 5;
        iArr[16] = 5;
        iArr[17] = 5;
        iArr[18] = 6;
        iArr[19] = 6;
        iArr[20] = 6;
        this.fs = iArr;
    }

    @Override
    public void render(Canvas canvas, Paint paint, MC mc) {
        // The image name is the prefix plus the frame number, such as "baozha3"; fi past 20 would
        // index outside fs.
        this.txBitmap = Tools.Loadingim(new StringBuilder(String.valueOf(this.baozhaString)).append(this.fs[this.fi]).toString());
        canvas.drawBitmap(this.txBitmap, (float) this.x, (float) this.y, paint);
    }

    @Override
    public void upDate(MC mc) {
        this.fi++;
        // Drifts 5 pixels per tick faster than the map scroll.
        this.x -= mc.map.map1Vx + 5;
    }
}
