/*
 * Static helpers that load bitmaps from app resources and draw cropped, scaled, mirrored and
 * rotated bitmaps onto a Canvas. They also draw numbers from a digit strip and test rectangle and
 * grid collisions. readBitMap(int) and Loadingim read the static MC.context, which must be set
 * before they are called.
 */
package com.jalvator.honor;

import java.io.IOException;
import java.io.InputStream;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;

//此类定义了一系列的静态方法
public class Tools {

	/**
	 * 作用：读位图
	 */
	public static Bitmap readBitMap(Context context, int resId) {
		// RGB_565 stores two bytes per pixel and no alpha. Decoding returns null on failure, and a
		// failure to close the stream is only printed.
		BitmapFactory.Options opt = new BitmapFactory.Options();
		opt.inPreferredConfig = Bitmap.Config.RGB_565;
		opt.inPurgeable = true;
		opt.inInputShareable = true;
		// 获取资源图片
		InputStream is = context.getResources().openRawResource(resId);
		Bitmap bitmap = BitmapFactory.decodeStream(is, null, opt);
		try {
			is.close();
		} catch (IOException e) {
			e.printStackTrace();
		}
		return bitmap;
	}

	/**
	 *作用：通过bitmap对象的createBitmap 方法生成一个变换过的bitmap;然后用Canvas进行绘制
	 */
	public static void drawRegion(Canvas g, Bitmap im, int _x, int _y, int _ix,
			int _iy, int _w, int _h, float sx, float sy, Paint paint) {

		Matrix m = new Matrix();
		m.postScale(sx, sy);//缩放系数
		m.postTranslate(_x, _y);//偏移系数
		// Allocates a new bitmap each call, holding the (_ix,_iy,_w,_h) crop scaled by sx,sy, and
		// draws it with its top-left at (_x,_y).
		Bitmap tempimg = Bitmap.createBitmap(im, _ix, _iy, _w, _h, m, true);
		g.drawBitmap(tempimg, _x, _y, paint);
	}
	
	/**
	 * 截图当中的一部分画在指定区域
	 * @param g  画布
	 * @param im 图片源
	 * @param x 坐标
	 * @param y 坐标
	 * @param ix 截图Bitmap区域的坐标
	 * @param iy 截图Bitmap区域的坐标
	 * @param w 截图Bitmap区域的宽度
	 * @param h 截图Bitmap区域的高度
	 * @param paint 画笔
	 */
	public static void paintImage(Canvas g, Bitmap im, float x, float y,
			float ix, float iy, float w, float h, Paint paint) {
		// The bitmap is offset by (ix,iy) so the wanted part lands inside the clip; e.g. ix 40
		// puts source column 40 at x.
		g.clipRect(x, y, x + w, y + h);//裁剪一个矩形,所有这个函数外面的东西都和下面的函数画的东西做了矩形运算...
		g.drawBitmap(im, x - ix, y - iy, paint);
		g.restore();
	}

	/* 截图当中的一部分画在指定区域（整数坐标） */
	public static void paintImage(Canvas g, Bitmap im, int x, int y,
			int ix, int iy, int w, int h, Paint paint) {
		g.clipRect(x, y, x + w, y + h);
		g.drawBitmap(im, x - ix, y - iy, paint);
		g.restore();
	}

	/**
	 * 缩放
	 */
	public static void paintBitmap(Canvas g, Bitmap im, float x, float y,
			float mw, float mh, int ix, int iy, int w, int h, Paint paint) {
		// Stretches the w x h source region at (ix,iy) to fill mw x mh at (x,y).
		g.drawBitmap(im, new Rect(ix, iy, ix + w, iy + h), new RectF(x, y, x
				+ mw, y + mh), paint);
	}

	/**
	 *作用：放置水平翻转后的位图到画布上
	 * 参数_x,_y对应点的位置设为画布的坐标原点，然后水平翻转后画出来
	 */
	public static void paintMBitmap(Canvas g, Bitmap im, float _x, float _y,
			Paint paint) {
		Matrix m = new Matrix();
		// Mirroring before translating puts source column px at _x - px, so the image extends left
		// of _x; a 50-wide image at _x 100 covers 50 to 100.
		m.postScale(-1, 1);
		m.postTranslate(_x, _y);

		g.drawBitmap(im, m, paint);

	}

	/**
	 * 作用 ：为旋转位图，缩放位图的重用而设置 其中：
	 * @param x,y
	 *            :位图变换后在画布上的坐标；
	 * @param dx,dy
	 *            :图片上对应点的坐标；
	 * @param sfx,sfy:
	 *            长宽缩放比例；
	 * @param a:
	 *            旋转角度；
	 */
	public static void paintXSImage(Bitmap im, Canvas g, float x, float y,
			float dx, float dy, float sfx, float sfy, float a, Paint paint) {
		Matrix m = new Matrix();
		// Moves the anchor (dx,dy) to the origin so scaling and rotation (degrees, clockwise on
		// screen) pivot on it, then places the anchor at (x,y).
		m.postTranslate(-dx, -dy);
		m.postScale(sfx, sfy);
		m.postRotate(a);
		m.postTranslate(x, y);
		g.drawBitmap(im, m, paint);
	}

	/**
	 * 作用：画水平翻转后的位图到画布上
	 * _x,_y对应点的位置设为画布的坐标原点
	 * @return void
	 */
	public static void paintMBitmap(Canvas g, Bitmap im, float _x, float _y,
			float ix, float iy, float w, float h, Paint paint) {
		Matrix m = new Matrix();
		m.postScale(-1, 1);
		m.postTranslate(_x, _y);
		// Crops a new bitmap each call, then mirrors it like the overload above, so the crop ends
		// at _x.
		g.drawBitmap(Bitmap.createBitmap(im, (int) ix, (int) iy, (int) w, (int) h), m, paint);
	}

	/* 画数字 */
	public static void renderN(Canvas g, Bitmap im, int n, int x, int y, int w,
			int h, Paint paint) {

		// Draws |n| one digit per w-wide cell, dropping the sign. Each clipped cell shifts the
		// strip left by digit*w; for n 42, cell 0 shows strip columns 4w to 5w and cell 1 shows 2w
		// to 3w.
		String tmpStr = "" + Math.abs(n);
		for (int i = 0; i < tmpStr.length(); i++) {
			g.save();
			g.clipRect(i * w + x, y, (i + 1) * w + x, y + h);
			g.drawBitmap(im, (i - Integer.parseInt(tmpStr.charAt(i) + "")) * w
					+ x, y, paint);
			g.restore();
		}
	}

	/* 从低位到高位逐位画出数字的m位 */
	public static void renderNUM(Canvas g, Bitmap im, int num, int m, float x,
			float y, int dy, Paint paint) {
		for (int i = 0; i < m; i++) {
			// Digit i, counting from the lowest, goes dy further left each step, starting at
			// x+(m+1)*dy; digit d's 14x20 glyph starts at strip column 14*d. For num 305, m 3 and
			// dy 14, the 5, 0 and 3 land at x+56, x+42 and x+28. Numbers shorter than m get
			// leading zeros. The int source arguments select the Rect-based paintImage overload.
			paintImage(g, im, (m + 1) * dy + x - dy * i, y, 14 * (num % 10),
					0, 14, 20, paint);
			num = num / 10;
		}
	}

	public static int isHit(int x, int y, int w, int h, int[][] map) {
		// Maps a pixel point to a tile of w x h and returns -1 outside the grid; e.g. with 32x32
		// tiles, point (70,40) reads map[1][2]. Columns are bounded by map[0].length.
		if (y < 0 || y / h >= map.length || x < 0 || x / w >= map[0].length) {
			return -1;
		}
		return map[y / h][x / w];
	}

	/* 画翻转 */
	public static void paintFImage(Canvas g, Bitmap im, float x, float y,
			Paint paint) {
		Matrix m = new Matrix();
		// Shifting by -width before mirroring keeps the flipped image on x to x+width; e.g. width
		// 50 at x 100 covers 100 to 150, unlike paintMBitmap.
		m.postTranslate(-im.getWidth(), 0);
		m.postScale(-1, 1);
		m.postTranslate(x, y);
		g.drawBitmap(im, m, paint);
	}

	/**
	 * 说明：截取位图的一部分画到指定位置
	 */
	public static void paintImage(Canvas g, Bitmap im, float x, float y,
			int ix, int iy, int w, int h, Paint paint) {
		g.drawBitmap(im, new Rect(ix, iy, ix + w, iy + h), new RectF(x, y, w
				+ x, h + y), paint);
	}

	/* 画图也缩放 */
	public static void paintImage(Canvas g, Bitmap im, int x, int y, int ix,
			int iy, int w, int h, float sx, float sy, Paint paint) {
		Rect src = new Rect(ix, iy, ix + w, iy + h);
		// The destination grows by sx,sy; e.g. a 20x10 region with sx 2 and sy 3 fills 40x30.
		RectF dst = new RectF(x, y, x + w * sx, y + h * sy);
		g.drawBitmap(im, src, dst, paint);
	}

	/**
	 * 作用：图片缩放
	 * 参数：sx,sy: 缩放比例
	 */
	public static void paintImage(Canvas g, Bitmap im, float x, float y,
			int ix, int iy, int w, int h, float sx, float sy, Paint paint) {
		Rect src = new Rect(ix, iy, ix + w, iy + h);
		RectF dst = new RectF(x, y, w * sx + x, h * sy + y);
		g.drawBitmap(im, src, dst, paint);
	}

	/*
	 * 作用：画旋转位图
	 */
	public static void paintRotateImage(Canvas g, Bitmap im, float x, float y,
			float dx, float dy, float a, Paint paint) {
		Matrix m = new Matrix();
		m.postTranslate(-dx, -dy);
		m.postRotate(a);
		m.postTranslate(x, y);
		g.drawBitmap(im, m, paint);
	}

	/*
	 * 作用：截某一部分,绘制到画布上
	 */
	public static void paintImage1(Canvas g, Bitmap image, int x, int y, int ix,
			int iy, int w, int h) {
		g.drawBitmap(image, new Rect(ix, iy, ix + w, iy + h), new Rect(x, y, x
				+ w, y + h), new Paint());
	}

	/*
	 * 作用：旋转、缩放位图 参数解释: jiao:表示旋转角度 sx,sy:表示缩放比例 px1,py1:是图片的坐标
	 * px,py:是画布的坐标（就是屏幕） x,y:是图片画在画布的起始坐标
	 */
	public static void paintImage3(Canvas g, Bitmap im, float jiao, float px,
			float py, float x, float y, float sx, float sy, float px1,
			float py1, Paint paint) {
		Matrix m = new Matrix();
		m.postScale(sx, sy, px1, py1);// 第一步:缩放,坐标是图片上的坐标;
		m.postRotate(jiao, px, py);// 第二步:旋转,坐标是画布的坐标;
		m.postTranslate(x, y);// 最后一步:平移,坐标是在画布的坐标
		g.drawBitmap(im, m, paint);
	}

	public static boolean peng(int x1, int y1, int w1, int h1, int x2, int y2,
			int w2, int h2) {
		/*图一右边大于图二左边 且 图一左边小于图二右边，纵向同理*/
		return (x1 < x2 || x1 < x2 + w2) && (x1 > x2 || x1 + w1 > x2)
				&& (y1 < y2 || y1 < y2 + h2) && (y1 > y2 || y1 + h1 > y2);
	}
	/**
	 * 作用：两个矩形是否发生了碰撞
	 */
	public static boolean isHit(int x1, int y1, int w1, int h1, int x2, int y2,
			int w2, int h2) {
		// Treats x,y as centres and halves sizes by integer division; widths 5 and 5 give a limit
		// of 4, so centres 4 apart do not hit.
		return Math.abs(x1 - x2) < w1 / 2 + w2 / 2
				&& Math.abs(y1 - y2) < h1 / 2 + h2 / 2;

	}

	public static Bitmap readBitMap(int resId) {
		BitmapFactory.Options opt = new BitmapFactory.Options();
		opt.inPreferredConfig = Bitmap.Config.RGB_565;
		opt.inPurgeable = true;
		opt.inInputShareable = true;
		// 获取资源图片
		InputStream is = MC.context.getResources().openRawResource(resId);
		Bitmap bitmap = BitmapFactory.decodeStream(is, null, opt);
		try {
			is.close();
		} catch (IOException e) {
			e.printStackTrace();
		}
		return bitmap;
	}

	public static Bitmap Loadingim(String name) {
		// getIdentifier returns 0 for an unknown drawable name, which openRawResource rejects with
		// Resources.NotFoundException.
		int temp = MC.context.getResources().getIdentifier(name,
				"drawable", MC.context.getPackageName());
		return readBitMap(temp);
	}
}
