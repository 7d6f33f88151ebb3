/*
 * Loads the ten digit bitmaps and keeps a fixed pool of ShuZi slots. create fills the first empty
 * slot. upDate moves each live entry, fades it in and frees its slot once x drops below -50.
 * render draws every non-null slot.
 */
package com.jalvator.honor;

import android.graphics.Bitmap;
import android.graphics.Canvas;

public class ShuZiManager {
	/**
	 * Index k holds the image for digit k, which is what ShuZi1 relies on when it indexes by
	 * character.
	 */
	Bitmap[] numberBitmap = new Bitmap[10];
	ShuZi shuZi[];

	public ShuZiManager(int max, MC mc) {
		this.numberBitmap[0] = Tools.readBitMap(mc.getContext(), R.drawable.shuzi0);
		this.numberBitmap[1] = Tools.readBitMap(mc.getContext(), R.drawable.shuzi1);
		this.numberBitmap[2] = Tools.readBitMap(mc.getContext(), R.drawable.shuzi2);
		this.numberBitmap[3] = Tools.readBitMap(mc.getContext(), R.drawable.shuzi3);
		this.numberBitmap[4] = Tools.readBitMap(mc.getContext(), R.drawable.shuzi4);
		this.numberBitmap[5] = Tools.readBitMap(mc.getContext(), R.drawable.shuzi5);
		this.numberBitmap[6] = Tools.readBitMap(mc.getContext(), R.drawable.shuzi6);
		this.numberBitmap[7] = Tools.readBitMap(mc.getContext(), R.drawable.shuzi7);
		this.numberBitmap[8] = Tools.readBitMap(mc.getContext(), R.drawable.shuzi8);
		this.numberBitmap[9] = Tools.readBitMap(mc.getContext(), R.drawable.shuzi9);
		// The pool size max caps how many numbers can exist at once.
		shuZi = new ShuZi[max];
	}

	public void render(Canvas canvas, MC mc) {
		for (int i = 0; i < shuZi.length; i++) {
			if (this.shuZi[i] != null) {
				this.shuZi[i].render(canvas, mc);
			}
		}
	}

	public void upDate(MC mc) {
		for (int i = 0; i < shuZi.length; i++) {
			if (this.shuZi[i] != null) {
				this.shuZi[i].upDate(mc);
				if (this.shuZi[i] != null) {
					// Alpha rises by 10 per update and is clamped, so 250 becomes 255 on the next
					// update and then stays there.
					this.shuZi[i].alpha += 10;
					if (this.shuZi[i].alpha >= 255) {
						this.shuZi[i].alpha = 255;
					}
				}
				if (this.shuZi[i] != null && this.shuZi[i].x < -50) {
					this.shuZi[i] = null;
				}
			}
		}
	}

	/**
	 * Only m 0 builds an entry. The outer break stops after the first empty slot, even when m
	 * matches no case. If no slot is free, nothing is created.
	 */
	public void create(int m, int x, int y, int life) {
		for (int i = 0; i < shuZi.length; i++) {
			if (shuZi[i] == null) {
				switch (m) {
				case 0:
					shuZi[i] = new ShuZi1(numberBitmap, x, y, life);
					break;
				}
				break;
			}
		}
	}

}
