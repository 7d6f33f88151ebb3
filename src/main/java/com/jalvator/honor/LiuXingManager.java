/*
 * Manages a fixed pool of meteors and removes any that fall below y 320. When a meteor touches a
 * visible player, it lowers the health mc.ui.kehuiH by an amount set by mc.shop.mai. It then
 * updates Player.zhuangtai and the lives mc.ui.m, and ends the run when lives run out. ZL spawns
 * through mc.npcManager, not this pool.
 */
package com.jalvator.honor;

import android.graphics.Bitmap;
import android.graphics.Canvas;

import java.util.Random;

public class LiuXingManager {
	LiuXing[] liuXing;
	int timer;
	Bitmap[] liuxingBitmap = new Bitmap[3];
	Random random = new Random();

	public LiuXingManager(int max, MC mc) {
		liuxingBitmap[0] = Tools.readBitMap(mc.getContext(),
				R.drawable.liuxing0);
		liuxingBitmap[1] = Tools.readBitMap(mc.getContext(),
				R.drawable.liuxing1);
		liuxingBitmap[2] = Tools.readBitMap(mc.getContext(), R.drawable.liuxing);
		liuXing = new LiuXing[max];
	}

	public void render(Canvas canvas) {
		for (int i = 0; i < liuXing.length; i++) {
			if (liuXing[i] != null) {
				liuXing[i].render(canvas);
			}
		}
	}

	public void upDate(MC mc) {
		ZL(mc);
		for (int i = 0; i < liuXing.length; i++) {
			if (liuXing[i] != null) {
				liuXing[i].upDate(mc);
				if (liuXing[i].y > 320) {
					liuXing[i] = null;
				}
				// Compares a 40×40 box at offset (20, 220) inside the meteor with the player box
				// at (70, 70). The test is skipped while Player.zhuangtai is 2 or 3.
				if (liuXing[i] != null)
					if (Tools.peng(liuXing[i].x + 20, liuXing[i].y + 220, 40,
							40, mc.player.x + 70, mc.player.y + 70, 40, 30)
							&& Player.zhuangtai != 2 && Player.zhuangtai != 3
							&& mc.player.hui) {
						// A meteor overlaps the player for several frames; clearing peng makes it
						// deal damage only once.
						if (liuXing[i].peng) {
							liuXing[i].peng = false;
							if (mc.zhendong) {
								mc.mid.zhen();
							}
							if (mc.shengyin) {
								mc.sPool.play(mc.sgj, 1, 1, 1, 0, 1);
							}
							// The damage drops as mai rises, e.g. mai 2 takes 20 health; a mai
							// outside 0–4 takes nothing.
							switch (mc.shop.mai) {
							case 0:
								mc.ui.kehuiH -= 40;
								break;
							case 1:
								mc.ui.kehuiH -= 30;
								break;
							case 2:
								mc.ui.kehuiH -= 20;
								break;
							case 3:
								mc.ui.kehuiH -= 10;
								break;
							case 4:
								mc.ui.kehuiH -= 5;
								break;
							}
							if (mc.ui.kehuiH > 0) {
								Player.zhuangtai = 6;
							} else {
								Player.zhuangtai = 2;
							}

							// When health runs out, one life is lost. For example, with kehuiH 30
							// and mai 0, health falls to -10, m drops from 2 to 1 and health
							// refills to 142. Once m goes below 0, a level above the stored best
							// is saved and sets pojilu; otherwise shibai is set.
							if (mc.ui.kehuiH <= 0) {
								mc.ui.m--;
								if (mc.ui.m < 0) {
									if (mc.tengZiManager.level > Cun.zuihoulevel) {
										Cun.zuihoulevel = mc.tengZiManager.level;
										CunChu.setPreference(mc.mid,
												"zuihoulevel",
												Cun.zuihoulevel);
										mc.shiBai.pojilu = true;
										mc.player.hui = false;
									} else {

										mc.player.hui = false;
										mc.shiBai.shibai = true;
									}
									mc.zan1 = true;
									mc.ui.kehuiH = 0;
								} else {
									mc.ui.kehuiH = 142;
								}
							}
						}
					}
			}
		}

	}

	public void create(int _kind, int _x, int _y) {
		for (int i = 0; i < liuXing.length; i++) {
			if (liuXing[i] == null) {
				switch (_kind) {

				case 0:
					liuXing[i] = new LiuXing1(liuxingBitmap, _x, _y);
					break;

				}

				break;

			}
		}
	}

	/**
	 * Every 500 frames, asks mc.npcManager to create kind 6 at 550.
	 */
	public void ZL(MC mc) {
		timer++;
		if (timer >= 500) {
			mc.npcManager.create(6, 550);
			timer = 0;
		}

	}
}
