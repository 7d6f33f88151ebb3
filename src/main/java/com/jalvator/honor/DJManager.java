/*
 * Manages a fixed pool of pickups. Each update first runs ZL, which may spawn a row of coins. It
 * then moves every live pickup, frees those that have left the screen, and tests the rest against
 * player hit boxes while mc.player.hui is set. A collected pickup plays a sound, is cleared from
 * its slot and changes mc.ui state. Coins also spawn an effect and save the new score. A null slot
 * means free, so render and update skip it.
 */
package com.jalvator.honor;

import android.graphics.Bitmap;
import android.graphics.Canvas;

import com.cmcc.sdkpay.CmccPayManager;

import java.util.Random;

public class DJManager {
	/**
	 * Fixed-size pool whose length is the constructor's max; a spawn into a full pool is dropped.
	 */
	DJ[] dj;
	int timer;
	Random random = new Random();
	Bitmap jinbiBitmap;
	Random random2 = new Random();
	int pattern = random2.nextInt() % 2;

	public DJManager(int max, MC mc) {
		jinbiBitmap = Tools.readBitMap(mc.getContext(), R.drawable.jinbi);
		dj = new DJ[max];
	}

	public void render(Canvas canvas) {

		for (int i = 0; i < dj.length; i++) {
			if (dj[i] != null) {
				dj[i].render(canvas);
			}

		}
	}

	public void upDate(MC mc) {
		// Spawning comes before the move loop, so new coins move and can be collected in the same
		// frame they appear.
		ZL();

		for (int i = 0; i < dj.length; i++) {
			if (dj[i] != null) {
				dj[i].upDate(mc);
				// A pickup is freed once x < -50, which is past the left edge even for the 38-wide
				// ones.
				if (dj[i].x < -50) {
					dj[i] = null;
				}
				// Re-checks for null, since the slot may have been freed just above.
				if (dj[i] != null)
					if (mc.player.hui) {
						switch (dj[i].kind) {
						case 1:
							// The player's hit box is 40×30 at offset (120, 70) from the player's
							// position.
							if (Tools.peng(dj[i].x, dj[i].y, dj[i].w, dj[i].h,
									mc.player.x + 120, mc.player.y + 70, 40, 30)) {
								if (mc.shengyin) {
									mc.sPool.play(mc.daoju, 1, 1, 1, 0,
											1);
								}
								// Clearing the slot before the flag changes means the pickup can
								// be collected only once.
								dj[i] = null;
								mc.ui.sanzidan = true;
								mc.ui.zidanda = false;
								mc.ui.zidan3 = 5;
							}

							break;
						case 2:
							if (Tools.peng(dj[i].x, dj[i].y, dj[i].w, dj[i].h,
									mc.player.x + 120, mc.player.y + 70, 40, 30)) {
								if (mc.shengyin) {
									mc.sPool.play(mc.daoju, 1, 1, 1, 0,
											1);
								}
								dj[i] = null;
								mc.ui.zidanda = true;
								mc.ui.sanzidan = false;
								mc.ui.dazidan = 3;
							}

							break;
						case 3:
							if (Tools.peng(dj[i].x, dj[i].y, dj[i].w, dj[i].h,
									mc.player.x + 120, mc.player.y + 70, 40, 30)
									&& Player.zhuangtai == 0) {
								if (mc.shengyin) {
									mc.sPool.play(mc.jinbi, 1, 1, 1, 0, 1);
								}
								// The effect is placed 20 left of and 72 above the coin, drawn
								// from its values before the slot is cleared.
								mc.txManager.create(2, dj[i].x - 20,
										dj[i].y - 72);
								dj[i] = null;
								mc.ui.jifen += 10;
								// The score is saved on every coin, so ten coins means ten saves.
								CmccPayManager.save(CmccPayManager.KEY_GOLD,
										mc.ui.jifen);
							} else if (Tools.peng(dj[i].x, dj[i].y, dj[i].w,
									dj[i].h, mc.player.x + 70, mc.player.y + 30,
									40, 40) && Player.zhuangtai == 0) {
								if (mc.shengyin) {
									mc.sPool.play(mc.jinbi, 1, 1, 1, 0, 1);
								}
								mc.txManager.create(2, dj[i].x - 20,
										dj[i].y - 72);
								dj[i] = null;
								mc.ui.jifen += 10;
								CmccPayManager.save(CmccPayManager.KEY_GOLD,
										mc.ui.jifen);
							} else if (Tools.peng(dj[i].x, dj[i].y, dj[i].w,
									dj[i].h, mc.player.x + 10, mc.player.y + 70,
									40, 10) && Player.zhuangtai == 0) {
								if (mc.shengyin) {
									mc.sPool.play(mc.jinbi, 1, 1, 1, 0, 1);
								}
								mc.txManager.create(2, dj[i].x - 20,
										dj[i].y - 72);
								dj[i] = null;
								mc.ui.jifen += 10;
								CmccPayManager.save(CmccPayManager.KEY_GOLD,
										mc.ui.jifen);
							} else if (Tools.peng(dj[i].x, dj[i].y, dj[i].w,
									dj[i].h, mc.player.x + 65, mc.player.y + 100,
									40, 30) && Player.zhuangtai == 0) {
								if (mc.shengyin) {
									mc.sPool.play(mc.jinbi, 1, 1, 1, 0, 1);
								}
								mc.txManager.create(2, dj[i].x - 20,
										dj[i].y - 72);
								dj[i] = null;
								mc.ui.jifen += 10;
								CmccPayManager.save(CmccPayManager.KEY_GOLD,
										mc.ui.jifen);
							}
							break;
						}

					}
			}

		}

	}

	/**
	 * Fills the first free slot. _kind 0, 1 and 2 make kinds 1, 2 and 3, which is one off from the
	 * kind field. Any other _kind leaves the slot empty and still stops the search.
	 */
	public void create(int _kind, int _x, int _y) {
		for (int i = 0; i < dj.length; i++) {
			if (dj[i] == null) {
				switch (_kind) {

				case 0:
					dj[i] = new DJ1(UI.zidanBitmap3, _x, _y);
					break;
				case 1:
					dj[i] = new DJ2(UI.dazidanBitmap, _x, _y);
					break;
				case 2:
					dj[i] = new DJ3(jinbiBitmap, _x, _y);
					break;
				}
				break;
			}
		}
	}

	/**
	 * timer counts 1 to 51 and then resets to 0, so a row is spawned once per 51 frames, at tick
	 * 10.
	 */
	public void ZL() {
		timer++;
		switch (timer) {

		case 10:

			// nextInt() can be negative, so the remainder lies in -3..3, and only 0..3 match a
			// case below; the rest spawn nothing that cycle.
			pattern = random2.nextInt() % 4;
			switch (pattern) {
			case 0:
				// A flat row of seven coins from x 550 to 730, 30 apart, at y 100.
				create(2, 550, 100);

				create(2, 580, 100);
				create(2, 610, 100);
				create(2, 640, 100);
				create(2, 670, 100);
				create(2, 700, 100);
				create(2, 730, 100);

				break;
			case 1:
				// The same seven x values with y alternating between 100 and 120, giving a zigzag.
				create(2, 550, 100);
				create(2, 580, 120);
				create(2, 610, 100);
				create(2, 640, 120);
				create(2, 670, 100);
				create(2, 700, 120);
				create(2, 730, 100);
				break;
			case 2:
				// A peak: y rises from 150 to 90 at x 640 and falls back to 150.
				create(2, 550, 150);
				create(2, 580, 130);
				create(2, 610, 110);
				create(2, 640, 90);
				create(2, 670, 110);
				create(2, 700, 130);
				create(2, 730, 150);
				break;
			case 3:
				// Ten coins in a dip down to y 200 and back to 90, so the pool needs ten free
				// slots or the last ones are dropped.
				create(2, 550, 90);
				create(2, 580, 120);
				create(2, 610, 150);
				create(2, 640, 180);
				create(2, 670, 200);
				create(2, 690, 200);
				create(2, 720, 180);
				create(2, 750, 150);
				create(2, 780, 120);
				create(2, 810, 90);
				break;

			}
			break;
		}
		if (timer > 50) {
			timer = 0;

		}
	}
}
