/*
 * Base shared by every enemy: sprite, position, size, frame list and index, and state fields; each
 * subclass draws in render and advances in upDate.
 */
package com.jalvator.honor;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

public abstract class NPC {
Bitmap npcBitmap;
int zhuangtai;
int x;
int y;
int[] fs;
int fi;
int w;
int h;
int m;
int ci;
int[] siFs;
int siFi;
int zhuangtai1;
boolean diao;
int pengX;
int pengY;
Bitmap[] hp;
int kehuiY;
int kehuiX;
int kehuiW;
public  abstract void render(Canvas canvas,Paint paint);
public  abstract void upDate(MC mc);
}
