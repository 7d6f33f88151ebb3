/*
 * Holds the position, frame-table and state fields shared by the effect classes, which implement
 * render and upDate.
 */
package com.jalvator.honor;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

public abstract class TX {
    int fi;
    int[] fs;
    int h;
    int m;
    int n;
    int sgjFi;
    int[] sgjFs;
    Bitmap txBitmap;
    int w;
    int x;
    int y;
    int zhuangtai;

    public abstract void render(Canvas canvas, Paint paint, MC mc);

    public abstract void upDate(MC mc);
}
