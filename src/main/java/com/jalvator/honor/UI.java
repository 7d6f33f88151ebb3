/*
 * Draws the in-game HUD and handles touches on the on-screen direction pad. The constructor loads
 * every bitmap once. render draws each frame from counters and flags kept in fields. upDate fades
 * and scales the pad in or out depending on Player.fangshi. The touch methods write Player's
 * static direction flags and state. render reads mc.tengZiManager.level and the touch handler
 * reads mc.shop.goumai4, so MC must have those ready before either is called.
 */
package com.jalvator.honor;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.view.MotionEvent;

import com.cmcc.sdkpay.CmccPayManager;

public class UI {

	Bitmap fangxiangBitmap;
	Bitmap jinbiBitmap;
	Bitmap gjBitmap;
	Bitmap lifeBitmap;
	/**
	 * These two are static, so every UI instance shares them, and each new UI reloads them.
	 */
	static Bitmap zidanBitmap3;
	static Bitmap dazidanBitmap;
	Bitmap[] number = new Bitmap[10];
	int jifen = 0;
	Bitmap shengming;
	Bitmap guankajiu;
	Bitmap uiKuang;
	Bitmap xueBitmap;
	/**
	 * Bar geometry: left edge, bottom edge and visible height in pixels. render clips the bar to a
	 * column 19 pixels wide.
	 */
	int kehuiX = 6;
	int kehuiY = 219;
	int kehuiH = 142;
	/**
	 * Number of lives minus one: render draws m+1 life icons for m from 0 to 2, and none for any
	 * other value.
	 */
	int m = 2;
	/**
	 * These flags switch on the icon rows for the triple-shot and big-shot counts.
	 */
	boolean sanzidan = false;
	boolean zidanda;
	int zidan3 = 5;// 三连子弹数目
	int dazidan = 3;// 大子弹数目
	/**
	 * Pad scale and opacity. upDate moves them in steps of 0.02 and 10, clamped to 0..1 and
	 * 0..255.
	 */
	float suoY = 1;
	float suoX = 1;
	int alpha = 255;
	/**
	 * Bottom-left anchor of the pad on screen.
	 */
	float fangxiangX = 20;
	float fangxiangY = 293;

	public UI(MC mc) {

		fangxiangBitmap = Tools.readBitMap(mc.getContext(),
				R.drawable.anjian);
		jinbiBitmap = Tools.readBitMap(mc.getContext(),
				R.drawable.shuijin);
		gjBitmap = Tools.readBitMap(mc.getContext(), R.drawable.gjjian);
		lifeBitmap = Tools.readBitMap(mc.getContext(), R.drawable.life);
		zidanBitmap3 = Tools.readBitMap(mc.getContext(), R.drawable.life1);
		dazidanBitmap = Tools.readBitMap(mc.getContext(), R.drawable.fada);
		number[0] = Tools.readBitMap(mc.getContext(), R.drawable.number0);
		number[1] = Tools.readBitMap(mc.getContext(), R.drawable.number1);
		number[2] = Tools.readBitMap(mc.getContext(), R.drawable.number2);
		number[3] = Tools.readBitMap(mc.getContext(), R.drawable.number3);
		number[4] = Tools.readBitMap(mc.getContext(), R.drawable.number4);
		number[5] = Tools.readBitMap(mc.getContext(), R.drawable.number5);
		number[6] = Tools.readBitMap(mc.getContext(), R.drawable.number6);
		number[7] = Tools.readBitMap(mc.getContext(), R.drawable.number7);
		number[8] = Tools.readBitMap(mc.getContext(), R.drawable.number8);
		number[9] = Tools.readBitMap(mc.getContext(), R.drawable.number9);
		shengming = Tools.readBitMap(mc.getContext(), R.drawable.shengming);
		guankajiu = Tools.readBitMap(mc.getContext(),
				R.drawable.guankabiaozhi);
		uiKuang = Tools.readBitMap(mc.getContext(), R.drawable.uikuang);
		xueBitmap = Tools
				.readBitMap(mc.getContext(), R.drawable.xuetiao);
		// UI itself sets the score only here, so the value shown is the one read at construction.
		jifen = CmccPayManager.getJiFeng();
	}

	public void render(Canvas canvas, MC mc) {
		Paint paint = new Paint();
        Matrix matrix=new Matrix();

		// Moving the pad up by its own height puts its bottom-left corner at the origin, so the
		// scale shrinks it toward that corner. The last translate then pins that corner at (20,
		// 293). At suoY 0.5 the pad's bottom edge stays at y 293.
		matrix.postTranslate(0, -fangxiangBitmap.getHeight());
		matrix.postScale(suoX, suoY);
		matrix.postTranslate(fangxiangX, fangxiangY);
		paint.setAlpha(alpha);
        canvas.drawBitmap(fangxiangBitmap,matrix , paint);
		// The reset drops the pad's alpha, so everything drawn after it is fully opaque.
		paint.reset();// 重置
		canvas.drawBitmap(uiKuang, 0, 0, paint);
		// Icons sit 40 px apart starting at x 40; counts outside 1..5 draw nothing.
		if (sanzidan) {
			if (zidan3 == 1) {
				canvas.drawBitmap(zidanBitmap3, 40, 0, paint);
			}
			if (zidan3 == 2) {
				canvas.drawBitmap(zidanBitmap3, 40, 0, paint);
				canvas.drawBitmap(zidanBitmap3, 80, 0, paint);
			}
			if (zidan3 == 3) {
				canvas.drawBitmap(zidanBitmap3, 40, 0, paint);
				canvas.drawBitmap(zidanBitmap3, 80, 0, paint);
				canvas.drawBitmap(zidanBitmap3, 120, 0, paint);
			}
			if (zidan3 == 4) {
				canvas.drawBitmap(zidanBitmap3, 40, 0, paint);
				canvas.drawBitmap(zidanBitmap3, 80, 0, paint);
				canvas.drawBitmap(zidanBitmap3, 120, 0, paint);
				canvas.drawBitmap(zidanBitmap3, 160, 0, paint);
			}
			if (zidan3 == 5) {
				canvas.drawBitmap(zidanBitmap3, 40, 0, paint);
				canvas.drawBitmap(zidanBitmap3, 80, 0, paint);
				canvas.drawBitmap(zidanBitmap3, 120, 0, paint);
				canvas.drawBitmap(zidanBitmap3, 160, 0, paint);
				canvas.drawBitmap(zidanBitmap3, 200, 0, paint);
			}
		}

		// Big-shot icons start at x 55 and sit 40 px apart, for counts 1 to 3 only.
		if (zidanda) {
			if (dazidan == 1) {
				canvas.drawBitmap(dazidanBitmap, 55, 0, paint);
			}
			if (dazidan == 2) {
				canvas.drawBitmap(dazidanBitmap, 55, 0, paint);
				canvas.drawBitmap(dazidanBitmap, 95, 0, paint);
			}
			if (dazidan == 3) {
				canvas.drawBitmap(dazidanBitmap, 55, 0, paint);
				canvas.drawBitmap(dazidanBitmap, 95, 0, paint);
				canvas.drawBitmap(dazidanBitmap, 135, 0, paint);
			}
		}
		drawNumber(canvas, jifen, 340, 5);

		switch (m) {
		case 0:
			canvas.drawBitmap(shengming, 85, 290, paint);
			break;
		case 1:
			canvas.drawBitmap(shengming, 85, 290, paint);
			canvas.drawBitmap(shengming, 115, 290, paint);
			break;
		case 2:
			canvas.drawBitmap(shengming, 85, 290, paint);
			canvas.drawBitmap(shengming, 115, 290, paint);
			canvas.drawBitmap(shengming, 145, 290, paint);
			break;

		}
		drawNumber(canvas, mc.tengZiManager.level, 266, 5);

		canvas.save();
		// Shows the bottom kehuiH rows of the bar, from 219 - kehuiH down to 219.
		canvas.clipRect(kehuiX, kehuiY - kehuiH, kehuiX + 19, kehuiY);
		// The bitmap's bottom edge sits on kehuiY, so a smaller kehuiH cuts the bar off from the
		// top.
		canvas.drawBitmap(xueBitmap, kehuiX, kehuiY - xueBitmap.getHeight(),
				paint);
		canvas.restore();
	}

	/**
	 * Draws num one decimal digit at a time, 17 px apart, picking each bitmap from number[] by
	 * subtracting '0' (48) from the character. num must be non-negative, because a minus sign has
	 * no digit bitmap. For example, 305 draws 3, 0 and 5 at x, x+17 and x+34.
	 */
	public void drawNumber(Canvas c, int num, int x, int y) {

		String number = num + "";

		int len = number.length();

		for (int i = 0; i < len; i++) {
			int n = number.charAt(i) - 48;
			c.drawBitmap(this.number[n], x + i * 17, y, null);
		}
	}

	/**
	 * Called each tick. With Player.fangshi set, the pad grows and fades in; otherwise it shrinks
	 * and fades out. From hidden, alpha reaches 255 after 26 calls and the scale reaches 1 after
	 * 50.
	 */
	public void upDate() {
		if (Player.fangshi) {
			alpha += 10;
			if (alpha >= 255) {
				alpha = 255;
			}

			suoX += 0.02f;
			if (suoX >= 1) {
				suoX = 1;
			}
			suoY += 0.02f;
			if (suoY >= 1) {
				suoY = 1;
			}
		} else {
			alpha -= 10;
			if (alpha <= 0) {
				alpha = 0;
			}
			suoX -= 0.02f;
			if (suoX <= 0) {
				suoX = 0;
			}
			suoY -= 0.02f;
			if (suoY <= 0) {
				suoY = 0;
			}
		}
	}

	/**
	 * The pad's hit boxes are tested only while Player.fangshi is set. They overlap at the
	 * corners, so a touch at (110, 195) sets both up and left.
	 */
	public void onTouchEventDown(float x, float y, MC mc) {
		if (Player.fangshi) {
			if (x > 100 && x < 140 && y > 140 && y < 200) {
				Player.up = true;
			}
			if (x > 100 && x < 140 && y > 215 && y < 270) {
				Player.down = true;
			}
			if (x > 60 && x < 115 && y > 190 && y < 225) {
				Player.left = true;
			}
			if (x > 130 && x < 185 && y > 190 && y < 225) {
				Player.right = true;
			}
		}
		// 右下角按钮：切换玩家状态
		if (x > 460 && x < 533 && y > 240 && y < 320
				&& Player.zhuangtai == 0) {
			// Reached only from zhuangtai 0, and this test runs whether or not the pad is shown.
			// goumai4 picks state 5 instead of 1.
			if (mc.shop.goumai4) {
				Player.zhuangtai = 5;
			} else {
				Player.zhuangtai = 1;
			}
		}
	}

	/**
	 * Any release clears all four direction flags, wherever the finger lifts.
	 */
	public void onTouchEventUp(MotionEvent event, MC mc) {
		Player.right = false;
		Player.left = false;
		Player.down = false;
		Player.up = false;
	}

}
