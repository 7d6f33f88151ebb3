/*
 * Base for obstacles: position, hit points, id, flags and a bitmap. Subclasses move the obstacle
 * in upDate and draw it in render.
 */
package com.jalvator.honor;

import android.graphics.Bitmap;
import android.graphics.Canvas;

import java.util.Random;

public abstract class ZhangAi {

	int x;
	int y;
	int hp;
	int id;
	Random random;
	boolean diao;
	boolean peng = true;
	boolean diao1;
	boolean create = true;
	Bitmap zhangaiBitmap;

	abstract public void upDate(MC mc);

	abstract public void render(Canvas canvas, MC mc);

}
