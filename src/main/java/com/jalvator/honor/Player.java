/*
 * Drives the player's sprite. upDate moves it, clamps it to the play area and advances a frame
 * counter for the current state, and render draws the image that counter selects. The static
 * zhuangtai holds the state. Timed states fall back to 0 when their counter runs out. States 1 and
 * 5 also act on the game at set frames: state 1 fires bullets through mc.zdManager, and state 5
 * damages obstacles and NPCs in front of the sprite. Movement comes either from tilt values stored
 * by the static manager or from the four direction flags, and fangshi chooses between them.
 */
package com.jalvator.honor;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

public class Player {
	/**
	 * Top-left drawing position in pixels. After every move, upDate clamps x to 0..375 and y to
	 * 0..185.
	 */
	int x = 100;
	int y = 100;
	/**
	 * Speed per update, used when fangshi is false and written only by manager. It is static, so
	 * input code can set it without an instance.
	 */
	static float vx;
	static float vy;
	Bitmap fuhuoBitmap;
	/**
	 * Direction flags read when fangshi is true. Each set flag moves the sprite 5 pixels per
	 * update, and opposite flags cancel each other.
	 */
	static boolean up;
	static boolean down;
	static boolean left;
	static boolean right;
	static Bitmap playerBitmap;
	/**
	 * One frame counter per state, each indexing its matching frame array. Each counter is reset
	 * to 0 when its state ends.
	 */
	int feiFi;
	int gjFi;
	int siFi;
	int jiamingFi;
	int fuhuoFi;
	int penhuoFi;
	/**
	 * Frame arrays map an update count to an image number. Repeated entries hold one image for
	 * several updates, so feiFs shows each of images 0 to 9 for two updates.
	 */
	static int[] feiFs;
	/**
	 * Image-name prefixes. render appends the frame number, so feiFs[3] = 1 loads "longfei1".
	 */
	static String feiString = "longfei";
	static int[] gjFs;
	static String gjString = "longgj";
	static int[] siFs;
	static String siString = "longsi";
	static String shengming = "jiaming";
	static String fuhuo = "fuhuo";
	static String penhuo = "longpenhuo";
	/**
	 * Current state, shared by all instances. 0 loops the fei frames. Each of 1 to 6 plays its
	 * animation once and returns to 0, except 2, which moves on to 3.
	 */
	static int zhuangtai;
	/**
	 * When false, the sprite is not drawn and no bullets are created, but movement and state
	 * timing still run.
	 */
	boolean hui = true;
	/**
	 * Index into siFs for state 3. It counts down from 35, the last index of siFs.
	 */
	int huifuFi;
	static int[] fuhuoFs;
	static int[] penhuoFs;
	static int[] jiamingFs;
	/**
	 * Chooses the movement source: true for the direction flags, false for vx and vy.
	 */
	static boolean fangshi = false;
	static int[] sgjFs;
	static String longsgj = "longsgj";
	int sgjFi;
	/**
	 * Counts completed state-5 animations. After three, mc.shop.goumai4 is cleared and the count
	 * starts again.
	 */
	int ci;

	public Player(MC mc) {
		// The static state is reset here because it would otherwise carry over from an earlier
		// instance.
		zhuangtai = 0;
		huifuFi = 35;
		fangshi = false;
		feiFs = new int[] { 0, 0, 1, 1, 2, 2, 3, 3, 4, 4, 5, 5, 6, 6, 7, 7, 8,
				8, 9, 9 };
		gjFs = new int[] { 0, 0, 0, 1, 1, 1, 2, 2, 2, 3, 3, 3, 4, 4, 4, 5, 5,
				5, 6, 6, 6, };
		siFs = new int[] { 0, 0, 0, 1, 1, 1, 2, 2, 2, 3, 3, 3, 4, 4, 4, 5, 5,
				5, 6, 6, 6, 7, 7, 7, 8, 8, 8, 9, 9, 9, 10, 10, 10, 11, 11, 11 };
		jiamingFs = new int[] { 0, 0, 0, 1, 1, 1, 2, 2, 2, 3, 3, 3, 4, 4, 4, 5,
				5, 5, 6, 6, 6 };
		fuhuoFs = new int[] { 0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14,
				15, 16, 17 };
		penhuoFs = new int[] { 0, 1, 2, 3, 4, 5, 6, 7, 8, 9 };
		sgjFs = new int[] { 0, 1, 2, 3, 4 };
	}

	public void render(Canvas canvas, MC mc) {
		Paint paint = new Paint();
		if (hui) {
			switch (zhuangtai) {
			case 0:
				// Each render reloads the bitmap through Tools.Loadingim and keeps it in the
				// static playerBitmap, which create later reads for its size.
				playerBitmap = Tools.Loadingim(feiString
						+ feiFs[feiFi]);
				canvas.drawBitmap(playerBitmap, x, y, paint);
				break;
			case 1:
				playerBitmap = Tools.Loadingim(gjString
						+ gjFs[gjFi]);
				canvas.drawBitmap(playerBitmap, x, y, paint);
				break;
			case 2:
				playerBitmap = Tools.Loadingim(siString
						+ siFs[siFi]);
				canvas.drawBitmap(playerBitmap, x, y, paint);
				break;
			case 3:
				// State 3 plays the death frames backwards, since huifuFi falls from 35, and draws
				// the fuhuo overlay on top at the same position.
				playerBitmap = Tools.Loadingim(siString
						+ siFs[huifuFi]);
				canvas.drawBitmap(playerBitmap, x, y, paint);
				fuhuoBitmap = Tools.Loadingim(fuhuo
						+ fuhuoFs[fuhuoFi]);
				canvas.drawBitmap(fuhuoBitmap, x, y, paint);
				break;
			case 4:
				playerBitmap = Tools.Loadingim(shengming
						+ jiamingFs[jiamingFi]);
				canvas.drawBitmap(playerBitmap, x, y, paint);
				break;
			case 5:
				playerBitmap = Tools.Loadingim(penhuo
						+ penhuoFs[penhuoFi]);
				canvas.drawBitmap(playerBitmap, x, y, paint);
				break;
			case 6:
				playerBitmap = Tools.Loadingim(longsgj
						+ sgjFs[sgjFi]);
				canvas.drawBitmap(playerBitmap, x, y, paint);
				break;
			}
		}
		paint.setColor(Color.YELLOW);
		paint.setTextSize(30);
	}

	/**
	 * Stores tilt readings as doubled velocities with the axes crossed: the first reading drives
	 * vertical speed and the second drives horizontal. For example, _mx = 1.5 gives vy = 3.
	 */
	public static void manager(float _mx, float _my, float _mz) {
		vy = _mx * 2;
		vx = _my * 2;
	}

	public void upDate(MC mc) {
		if (fangshi) {
			if (up) {
				y -= 5;
			}
			if (down) {
				y += 5;
			}
			if (left) {
				x -= 5;
			}
			if (right) {
				x += 5;
			}
		} else {
			// Compound assignment narrows the sum back to int. So x = 100 with vx = 1.6 becomes
			// 101, and any speed between -1 and 1 leaves the position unchanged.
			x += vx;
			y += vy;
		}
		if (y < 0) {
			y = 0;
		}
		if (y > 185) {
			y = 185;
		}
		if (x < 0) {
			x = 0;
		}
		if (x > 375) {
			x = 375;
		}
		switch (zhuangtai) {
		case 0:
			feiFi++;
			if (feiFi >= feiFs.length) {
				feiFi = 0;
			}
			break;
		case 1:
			// The attack animation, and its firing, pause while mc.shiBai.shibai is true.
			if (mc.shiBai.shibai == false) {
				gjFi++;
				// The state ends when gjFi reaches 20, one short of the array length, so an attack
				// lasts 20 updates.
				if (gjFi >= gjFs.length - 1) {
					zhuangtai = 0;
					gjFi = 0;
				}
				// Shots leave on update 12 of the attack (gjFs[12] = 4), starting 70 pixels right
				// of and 85 pixels below the sprite's corner.
				if (gjFi == 12) {
					if (mc.ui.sanzidan) {
						if (hui) {
							// Three-shot mode fires three type-1 bullets whose last arguments are
							// -4, 0 and 4.
							mc.zdManager.create(1, x + 70, y + 85, 15,
									-4);
							mc.zdManager.create(1, x + 70, y + 85, 15,
									0);
							mc.zdManager.create(1, x + 70, y + 85, 15, 4);
						}
						// Ammunition is counted down even when hui is false and nothing is
						// created. The mode switches off when its count reaches 0.
						mc.ui.zidan3--;
						if (mc.ui.zidan3 == 0) {
							mc.ui.sanzidan = false;
						}
					} else if (mc.ui.zidanda) {
						if (hui) {
							mc.zdManager.create(2, x + 70, y + 85, 15, 4);
						}
						mc.ui.dazidan--;
						if (mc.ui.dazidan == 0) {
							mc.ui.zidanda = false;
						}
					} else {
						if (hui) {
							mc.zdManager.create(1, x + 70, y + 85, 15, 4);
						}
					}
				}
			}
			break;
		case 2:
			siFi++;
			if (siFi >= siFs.length - 1) {
				// Death leads into state 3 rather than 0, once siFi reaches 35.
				zhuangtai = 3;
				siFi = 0;
			}
			break;
		// State 3 has two exits. huifuFi counts down from 35 and fuhuoFi counts up to
		// fuhuoFs.length - 1 = 17, so fuhuoFi always ends the state first, after 17 updates.
		case 3:
			huifuFi--;
			if (huifuFi == 0) {
				zhuangtai = 0;
				huifuFi = 35;
			}
			fuhuoFi++;
			if (fuhuoFi >= fuhuoFs.length - 1) {
				zhuangtai = 0;
				fuhuoFi = 0;
				// By this exit huifuFi has fallen to 18, so the backward playback stops at
				// siFs[18] = 6. Setting it back to 35 readies the next revival.
				huifuFi = 35;
			}
			break;
		case 4:
			jiamingFi++;
			if (jiamingFi >= jiamingFs.length - 1) {
				zhuangtai = 0;
				jiamingFi = 0;
			}
			break;
		case 5:
			penhuoFi++;
			if (penhuoFi >= penhuoFs.length - 1) {
				zhuangtai = 0;
				penhuoFi = 0;
				ci++;
				if (ci >= 3) {
					mc.shop.goumai4 = false;
					ci = 0;
				}
			}
			// Hits count only on the update where penhuoFi is 5, which happens once per animation.
			// Tools.peng gets each obstacle's position and bitmap size, plus a 230 by 80 area
			// starting 230 pixels right of and 120 pixels below the sprite's corner.
			for (int i = 0; i < mc.zhangAiManager.zhangAi.length; i++) {
				if (mc.zhangAiManager.zhangAi[i] != null) {
					if (Tools
							.peng(mc.zhangAiManager.zhangAi[i].x,
									mc.zhangAiManager.zhangAi[i].y,
									mc.zhangAiManager.zhangAi[i].zhangaiBitmap
											.getWidth(),
									mc.zhangAiManager.zhangAi[i].zhangaiBitmap
											.getHeight(), x + 230, y + 120,
									230, 80)
							&& penhuoFi == 5) {
						// peng stops repeated damage. A hit needs it true and clears it, and any
						// update without a hit sets it again.
						if (mc.zhangAiManager.zhangAi[i].peng) {
							mc.zhangAiManager.zhangAi[i].peng = false;
							mc.zhangAiManager.zhangAi[i].diao = true;
							// Every hit sets diao on all NPCs except those with m equal to 6 or 8.
							for (int j = 0; j < mc.npcManager.npc.length; j++) {
								if (mc.npcManager.npc[j] != null
										&& mc.npcManager.npc[j].m != 6
										&& mc.npcManager.npc[j].m != 8) {
									mc.npcManager.npc[j].diao = true;
								}
							}
							// Each hit costs 15 hp, so an obstacle with 30 hp falls on the second
							// breath.
							mc.zhangAiManager.zhangAi[i].hp -= 15;
							// When an obstacle is destroyed, each listed id spawns effect type 1
							// near it with its own offset and plays the bao sound if mc.shengyin
							// is set. Some ids also set diao on NPCs of one m value. Ids not
							// listed get nothing extra.
							if (mc.zhangAiManager.zhangAi[i].hp <= 0) {
								if (mc.zhangAiManager.zhangAi[i].id == 7
										|| mc.zhangAiManager.zhangAi[i].id == 10) {
									for (int j = 0; j < mc.npcManager.npc.length; j++) {
										// Only m 2 NPCs within 50 pixels horizontally of the
										// obstacle are affected.
										if (mc.npcManager.npc[j] != null
												&& mc.npcManager.npc[j].m == 2
												&& Math.abs(mc.npcManager.npc[j].x
														- mc.zhangAiManager.zhangAi[i].x) < 50) {
											mc.npcManager.npc[j].diao = true;
										}
									}
									mc.txManager.create(
											1,
											mc.zhangAiManager.zhangAi[i].x,
											mc.zhangAiManager.zhangAi[i].y);
									mc.zhangAiManager.zhangAi[i].diao = true;
									if (mc.shengyin) {
										mc.sPool.play(mc.bao, 1,
												1, 1, 0, 1);
									}
								} else if (mc.zhangAiManager.zhangAi[i].id == 9) {
									for (int j = 0; j < mc.npcManager.npc.length; j++) {
										if (mc.npcManager.npc[j] != null
												&& mc.npcManager.npc[j].m == 4) {
											mc.npcManager.npc[j].diao = true;
										}
									}
									mc.txManager.create(
											1,
											mc.zhangAiManager.zhangAi[i].x,
											mc.zhangAiManager.zhangAi[i].y);
									mc.zhangAiManager.zhangAi[i].diao = true;
									if (mc.shengyin) {
										mc.sPool.play(mc.bao, 1,
												1, 1, 0, 1);
									}
								} else if (mc.zhangAiManager.zhangAi[i].id == 2) {
									for (int j = 0; j < mc.npcManager.npc.length; j++) {
										if (mc.npcManager.npc[j] != null
												&& mc.npcManager.npc[j].m == 1) {
											mc.npcManager.npc[j].diao = true;
										}
									}
									mc.txManager.create(
											1,
											mc.zhangAiManager.zhangAi[i].x,
											mc.zhangAiManager.zhangAi[i].y - 50);
									mc.zhangAiManager.zhangAi[i].diao = true;
									if (mc.shengyin) {
										mc.sPool.play(mc.bao, 1,
												1, 1, 0, 1);
									}
								} else if (mc.zhangAiManager.zhangAi[i].id == 12) {
									for (int j = 0; j < mc.npcManager.npc.length; j++) {
										if (mc.npcManager.npc[j] != null
												&& mc.npcManager.npc[j].m == 5) {
											mc.npcManager.npc[j].diao = true;
										}
									}
									mc.txManager.create(
											1,
											mc.zhangAiManager.zhangAi[i].x,
											mc.zhangAiManager.zhangAi[i].y);
									mc.zhangAiManager.zhangAi[i].diao = true;
									if (mc.shengyin) {
										mc.sPool.play(mc.bao, 1,
												1, 1, 0, 1);
									}
								} else if (mc.zhangAiManager.zhangAi[i].id == 3) {
									mc.txManager.create(
											1,
											mc.zhangAiManager.zhangAi[i].x,
											mc.zhangAiManager.zhangAi[i].y - 30);
									mc.zhangAiManager.zhangAi[i].diao = true;
									if (mc.shengyin) {
										mc.sPool.play(mc.bao, 1,
												1, 1, 0, 1);
									}
								} else if (mc.zhangAiManager.zhangAi[i].id == 4) {
									mc.txManager.create(
											1,
											mc.zhangAiManager.zhangAi[i].x - 30,
											mc.zhangAiManager.zhangAi[i].y - 30);
									mc.zhangAiManager.zhangAi[i].diao = true;
									if (mc.shengyin) {
										mc.sPool.play(mc.bao, 1,
												1, 1, 0, 1);
									}
								} else if (mc.zhangAiManager.zhangAi[i].id == 5) {
									mc.txManager.create(
											1,
											mc.zhangAiManager.zhangAi[i].x - 30,
											mc.zhangAiManager.zhangAi[i].y);
									mc.zhangAiManager.zhangAi[i].diao = true;
									if (mc.shengyin) {
										mc.sPool.play(mc.bao, 1,
												1, 1, 0, 1);
									}
								} else if (mc.zhangAiManager.zhangAi[i].id == 6
										|| mc.zhangAiManager.zhangAi[i].id == 8) {
									mc.txManager.create(
											1,
											mc.zhangAiManager.zhangAi[i].x - 30,
											mc.zhangAiManager.zhangAi[i].y - 30);
									mc.zhangAiManager.zhangAi[i].diao = true;
									if (mc.shengyin) {
										mc.sPool.play(mc.bao, 1,
												1, 1, 0, 1);
									}
								} else if (mc.zhangAiManager.zhangAi[i].id == 11) {
									mc.txManager.create(
											1,
											mc.zhangAiManager.zhangAi[i].x - 30,
											mc.zhangAiManager.zhangAi[i].y - 30);
									mc.zhangAiManager.zhangAi[i].diao = true;
									if (mc.shengyin) {
										mc.sPool.play(mc.bao, 1,
												1, 1, 0, 1);
									}
								} else if (mc.zhangAiManager.zhangAi[i].id == 13) {
									mc.txManager.create(
											1,
											mc.zhangAiManager.zhangAi[i].x,
											mc.zhangAiManager.zhangAi[i].y);
									mc.zhangAiManager.zhangAi[i].diao = true;
									if (mc.shengyin) {
										mc.sPool.play(mc.bao, 1,
												1, 1, 0, 1);
									}
								} else if (mc.zhangAiManager.zhangAi[i].id == 0) {
									mc.txManager.create(
											1,
											mc.zhangAiManager.zhangAi[i].x,
											mc.zhangAiManager.zhangAi[i].y);
									mc.zhangAiManager.zhangAi[i].diao = true;
									if (mc.shengyin) {
										mc.sPool.play(mc.bao, 1,
												1, 1, 0, 1);
									}
								}
							}
						}
					} else {
						mc.zhangAiManager.zhangAi[i].peng = true;
					}
				}
			}
			// NPCs are tested against the same area. They have no re-arm flag, so the penhuoFi ==
			// 5 check alone limits each NPC to one hit per breath.
			for (int j = 0; j < mc.npcManager.npc.length; j++) {
				if (mc.npcManager.npc[j] != null) {
					if (Tools.peng(mc.npcManager.npc[j].x,
							mc.npcManager.npc[j].y,
							mc.npcManager.npc[j].npcBitmap.getWidth(),
							mc.npcManager.npc[j].npcBitmap.getHeight(), x + 230,
							y + 120, 230, 80)) {
						if (penhuoFi == 5) {
							switch (mc.npcManager.npc[j].m) {
							// NPCs with m 0 to 5 are removed at once.
							case 0:
							case 1:
							case 2:
							case 3:
							case 4:
							case 5:
								mc.npcManager.npc[j] = null;
								break;
							case 6:
								// Removing an m 6 NPC first deletes every effect with m 11, then
								// leaves effect 8 at the NPC's position plus 30 and 50.
								for (int l = 0; l < mc.txManager.tx.length; l++) {
									if (mc.txManager.tx[l] != null) {
										if (mc.txManager.tx[l].m == 11) {
											mc.txManager.tx[l] = null;
										}
									}
								}
								if (mc.npcManager.npc[j] != null) {
									mc.txManager.create(8,
											mc.npcManager.npc[j].x + 30,
											mc.npcManager.npc[j].y + 50);
								}
								mc.npcManager.npc[j] = null;
								break;
							case 7:
								// m 7 and m 9 NPCs lose 50 and 20 kehuiW per breath, so a kehuiW
								// of 100 lasts two or five breaths. Each is replaced by effect 10
								// when kehuiW reaches 0.
								mc.npcManager.npc[j].kehuiW -= 50;
								if (mc.npcManager.npc[j].kehuiW <= 0) {
									mc.txManager
											.create(10,
													mc.npcManager.npc[j].x + 100,
													mc.npcManager.npc[j].y + 100);
									mc.npcManager.npc[j] = null;
								}
								break;
							case 8:
								if (mc.npcManager.npc[j] != null) {
									// An m 8 NPC is not removed; only its own state is set to 1.
									mc.npcManager.npc[j].zhuangtai = 1;
								}
								break;
							case 9:
								mc.npcManager.npc[j].kehuiW -= 20;
								if (mc.npcManager.npc[j].kehuiW <= 0) {
									mc.txManager
											.create(10,
													mc.npcManager.npc[j].x + 100,
													mc.npcManager.npc[j].y + 100);
									mc.npcManager.npc[j] = null;
								}
								break;
							default:
								break;
							}
						}
					}
				}
			}
			break;
		case 6:
			sgjFi++;
			// State 6 ends when sgjFi reaches 4, one below the array length of 5.
			if (sgjFi >= sgjFs.length - 1) {
				zhuangtai = 0;
				sgjFi = 0;
			}
			break;
		default:
			break;
		}
	}

	/**
	 * Spawns effects 12 to 15 for shop.mai values 1 to 4, placed 50 pixels right of playerBitmap's
	 * centre and level with it vertically; other values do nothing. Only render assigns
	 * playerBitmap, so render must have run at least once before this is called.
	 */
	public void create(MC mc) {
		switch (mc.shop.mai) {
		case 1:
			mc.txManager.create(12, x + playerBitmap.getWidth() / 2 + 50, y
					+ playerBitmap.getHeight() / 2);
			break;
		case 2:
			mc.txManager.create(13, x + playerBitmap.getWidth() / 2 + 50, y
					+ playerBitmap.getHeight() / 2);
			break;
		case 3:
			mc.txManager.create(14, x + playerBitmap.getWidth() / 2 + 50, y
					+ playerBitmap.getHeight() / 2);
			break;
		case 4:
			mc.txManager.create(15, x + playerBitmap.getWidth() / 2 + 50, y
					+ playerBitmap.getHeight() / 2);
			break;
		}
	}
}
