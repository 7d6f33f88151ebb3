/*
 * Keeps a fixed pool of obstacles, spawns one on a timer, moves them, and resolves their hits
 * against the player. The constructor loads fourteen bitmaps indexed by obstacle type, and create
 * puts the subclass for a type into the first empty slot. Each upDate first runs the spawn timer
 * ZL, then updates every live obstacle, applies falling, tests collisions and frees slots that
 * leave the screen. A hit lowers the health value in mc.ui, can cost a life or end the run, knocks
 * linked NPCs down and spawns an effect through mc.txManager.
 */
package com.jalvator.honor;

import android.graphics.Bitmap;
import android.graphics.Canvas;

import java.util.Random;

public class ZhangAiManager {
	ZhangAi[] zhangAi;
	/**
	 * The index is the type id given to create, so the 14 entries must line up with its cases 0 to
	 * 13.
	 */
	Bitmap[] zhangaiBitmap = new Bitmap[14];
	Random random;
	/**
	 * Counts ticks for ZL and is reset once it passes 20, so ZL's spawn step runs once every 21
	 * ticks.
	 */
	int t;
	/**
	 * x and y are the position each ZL spawn uses; the ZL placement loop sets x to 650.
	 */
	int x;
	int y;

	/**
	 * max is the pool capacity; when every slot is taken, create adds nothing.
	 */
	public ZhangAiManager(int max, MC mc) {
		zhangaiBitmap[0] = Tools.readBitMap(mc.getContext(), R.drawable.zhangai0);
		zhangaiBitmap[1] = Tools.readBitMap(mc.getContext(), R.drawable.zhangai1);
		zhangaiBitmap[2] = Tools.readBitMap(mc.getContext(), R.drawable.zhangai2);
		zhangaiBitmap[3] = Tools.readBitMap(mc.getContext(), R.drawable.zhangai3);
		zhangaiBitmap[4] = Tools.readBitMap(mc.getContext(), R.drawable.zhangai4);
		zhangaiBitmap[5] = Tools.readBitMap(mc.getContext(), R.drawable.zhangai5);
		zhangaiBitmap[6] = Tools.readBitMap(mc.getContext(), R.drawable.zhangai6);
		zhangaiBitmap[7] = Tools.readBitMap(mc.getContext(), R.drawable.zhangai7);
		zhangaiBitmap[8] = Tools.readBitMap(mc.getContext(), R.drawable.zhangai8);
		zhangaiBitmap[9] = Tools.readBitMap(mc.getContext(), R.drawable.zhangai9);
		zhangaiBitmap[10] = Tools.readBitMap(mc.getContext(), R.drawable.zhangai10);
		zhangaiBitmap[11] = Tools.readBitMap(mc.getContext(), R.drawable.zhangai11);
		zhangaiBitmap[12] = Tools.readBitMap(mc.getContext(), R.drawable.zhangai12);
		zhangaiBitmap[13] = Tools.readBitMap(mc.getContext(), R.drawable.zhangai13);
		// A null slot marks free space for create and is skipped by render and upDate.
		zhangAi = new ZhangAi[max];
		random = new Random();
	}

	public void render(Canvas canvas, MC mc) {
		for (int i = 0; i < zhangAi.length; i++) {
			if (zhangAi[i] != null) {
				zhangAi[i].render(canvas, mc);
			}
		}
	}

	/**
	 * ZL runs before the loop, so an obstacle spawned this tick is updated in the same tick.
	 */
	public void upDate(MC mc) {
		ZL(mc);
		for (int i = 0; i < zhangAi.length; i++) {
			if (zhangAi[i] != null) {
				zhangAi[i].upDate(mc);

				// Falling speed: ids 0, 1 and 11 drop max(15, map1Vx) pixels per tick, e.g. 15
				// when map1Vx is 8 and 20 when it is 20; the other ids drop 10.
				if (zhangAi[i].diao) {
					if (zhangAi[i].id == 0 || zhangAi[i].id == 1 || zhangAi[i].id == 11) {
						if (mc.map.map1Vx < 15) {
							zhangAi[i].y += 15;
						} else {
							zhangAi[i].y += mc.map.map1Vx;
						}
					} else {
						zhangAi[i].y += 10;
					}
				}
				if (zhangAi[i].diao1) {
					zhangAi[i].y += 10;
				}

				// The player's hit box is 40x30 at offset (120, 70). A hit needs hui set,
				// zhuangtai not 2, 3 or 5, and an obstacle that is not already falling.
				if (zhangAi[i] != null && mc.player.hui) {
					if (Tools.peng(zhangAi[i].x, zhangAi[i].y, zhangAi[i].zhangaiBitmap.getWidth(),
							zhangAi[i].zhangaiBitmap.getHeight(), mc.player.x + 120, mc.player.y + 70, 40, 30)
							&& Player.zhuangtai != 2 && Player.zhuangtai != 5
							&& Player.zhuangtai != 3 && zhangAi[i].diao == false) {
						// peng is cleared on the hit and set again in the else branch whenever the
						// test fails, so the hit is handled only once.
						if (zhangAi[i].peng) {
							zhangAi[i].peng = false;

							if (mc.zhendong) {
								mc.mid.zhen();
							}
							if (mc.shengyin) {
								mc.sPool.play(mc.sgj, 1.0F, 1.0F, 1, 0, 1.0F);
							}

							// Damage depends on shop.mai: 0 costs 40, 1 costs 30, 2 costs 20, 3
							// costs 10, 4 costs 5, and any other value costs nothing. No damage is
							// taken while faShe.create is true.
							if (mc.faShe.create != true) {
								if (mc.shop.mai == 0) {
									mc.ui.kehuiH -= 40;
								} else if (mc.shop.mai == 1) {
									mc.ui.kehuiH -= 30;
								} else if (mc.shop.mai == 2) {
									mc.ui.kehuiH -= 20;
								} else if (mc.shop.mai == 3) {
									mc.ui.kehuiH -= 10;
								} else if (mc.shop.mai == 4) {
									mc.ui.kehuiH -= 5;
								}
								if (mc.ui.kehuiH > 0) {
									Player.zhuangtai = 6;
								} else {
									Player.zhuangtai = 2;
								}
							}

							// Every live effect with m equal to 13 is switched to zhuangtai 1.
							for (int j = 0; j < mc.txManager.tx.length; j++) {
								if (mc.txManager.tx[j] != null && mc.txManager.tx[j].m == 13) {
									mc.txManager.tx[j].zhuangtai = 1;
								}
							}

							// Health at or below 0 costs one life. If ui.m drops below 0 the run
							// ends: a level above the stored best is saved under "zuihoulevel" and
							// flagged as a record, otherwise it is flagged as a loss. Otherwise
							// health refills to 142, e.g. kehuiH 30 with mai 0 gives -10, one life
							// is lost and health resets to 142.
							if (mc.ui.kehuiH <= 0) {
								mc.ui.m -= 1;
								if (mc.ui.m < 0) {
									if (mc.tengZiManager.level > Cun.zuihoulevel) {
										Cun.zuihoulevel = mc.tengZiManager.level;
										CunChu.setPreference(mc.mid, "zuihoulevel", Cun.zuihoulevel);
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

							// Ids 7 and 10 knock down only type-2 NPCs within 50 px, while ids 9,
							// 12 and 2 knock down every NPC of type 4, 5 and 1. These are the
							// types ZL spawns with them. Each id then creates effect 1 at its own
							// offset.
							if (zhangAi[i].id == 7 || zhangAi[i].id == 10) {
								for (int j = 0; j < mc.npcManager.npc.length; j++) {
									if (mc.npcManager.npc[j] != null && mc.npcManager.npc[j].m == 2
											&& Math.abs(mc.npcManager.npc[j].x - zhangAi[i].x) < 50) {
										mc.npcManager.npc[j].diao = true;
									}
								}
								mc.txManager.create(1, zhangAi[i].x, zhangAi[i].y);
							} else if (zhangAi[i].id == 9) {
								for (int j = 0; j < mc.npcManager.npc.length; j++) {
									if (mc.npcManager.npc[j] != null && mc.npcManager.npc[j].m == 4) {
										mc.npcManager.npc[j].diao = true;
									}
								}
								mc.txManager.create(1, zhangAi[i].x, zhangAi[i].y - 50);
							} else if (zhangAi[i].id == 12) {
								for (int j = 0; j < mc.npcManager.npc.length; j++) {
									if (mc.npcManager.npc[j] != null && mc.npcManager.npc[j].m == 5) {
										mc.npcManager.npc[j].diao = true;
									}
								}
								mc.txManager.create(1, zhangAi[i].x, zhangAi[i].y);
							} else if (zhangAi[i].id == 2) {
								for (int j = 0; j < mc.npcManager.npc.length; j++) {
									if (mc.npcManager.npc[j] != null && mc.npcManager.npc[j].m == 1) {
										mc.npcManager.npc[j].diao = true;
									}
								}
								mc.txManager.create(1, zhangAi[i].x, zhangAi[i].y);
							} else if (zhangAi[i].id == 0) {
								mc.txManager.create(1, zhangAi[i].x, zhangAi[i].y);
							} else if (zhangAi[i].id == 1) {
								mc.txManager.create(1, zhangAi[i].x - 30, zhangAi[i].y + 50);
							} else if (zhangAi[i].id == 3) {
								mc.txManager.create(1, zhangAi[i].x, zhangAi[i].y - 30);
							} else if (zhangAi[i].id == 4) {
								mc.txManager.create(1, zhangAi[i].x - 30, zhangAi[i].y - 30);
							} else if (zhangAi[i].id == 5) {
								mc.txManager.create(1, zhangAi[i].x - 30, zhangAi[i].y);
							} else if (zhangAi[i].id == 6 || zhangAi[i].id == 8) {
								mc.txManager.create(1, zhangAi[i].x - 30, zhangAi[i].y - 30);
							} else if (zhangAi[i].id == 11) {
								mc.txManager.create(1, zhangAi[i].x - 30, zhangAi[i].y - 30);
							} else if (zhangAi[i].id == 13) {
								mc.txManager.create(1, zhangAi[i].x, zhangAi[i].y);
							}
							// Starts the fall, which also keeps the obstacle out of later hit
							// tests.
							zhangAi[i].diao = true;
						}
					} else {
						zhangAi[i].peng = true;
					}
				}

				// An obstacle past x -150 or below y 330 has its slot freed for create.
				if (zhangAi[i].x < -150 || zhangAi[i].y > 330) {
					if (zhangAi[i] != null) {
						zhangAi[i].create = true;
					}
					zhangAi[i] = null;
				}
				// Checked again because the slot may have been cleared just above.
				if (zhangAi[i] != null) {
					if (zhangAi[i].y < mc.player.y && Math.abs(zhangAi[i].x - mc.player.x) < 100) {
						// Ids 11 and 12 never get diao1.
						if (zhangAi[i].id != 12 && zhangAi[i].id != 11) {
							zhangAi[i].diao1 = true;
						}
					}
				}
			}
		}
	}

	/**
	 * A type outside 0 to 13, such as the negative values ZL can pass, matches the default case
	 * and leaves the slot empty.
	 */
	public void create(int type, int x, int y) {
		for (int i = 0; i < zhangAi.length; i++) {
			if (zhangAi[i] == null) {
				switch (type) {
				case 0:
					zhangAi[i] = new ZhangAi1(zhangaiBitmap[0], x, y, 0);
					break;
				case 1:
					zhangAi[i] = new ZhangAi2(zhangaiBitmap[1], x, y, 1);
					break;
				case 2:
					zhangAi[i] = new ZhangAi3(zhangaiBitmap[2], x, y, 2);
					break;
				case 3:
					zhangAi[i] = new ZhangAi4(zhangaiBitmap[3], x, y, 3);
					break;
				case 4:
					zhangAi[i] = new ZhangAi5(zhangaiBitmap[4], x, y, 4);
					break;
				case 5:
					zhangAi[i] = new ZhangAi6(zhangaiBitmap[5], x, y, 5);
					break;
				case 6:
					zhangAi[i] = new ZhangAi7(zhangaiBitmap[6], x, y, 6);
					break;
				case 7:
					zhangAi[i] = new ZhangAi8(zhangaiBitmap[7], x, y, 7);
					break;
				case 8:
					zhangAi[i] = new ZhangAi9(zhangaiBitmap[8], x, y, 8);
					break;
				case 9:
					zhangAi[i] = new ZhangAi10(zhangaiBitmap[9], x, y, 9);
					break;
				case 10:
					zhangAi[i] = new ZhangAi11(zhangaiBitmap[10], x, y, 10);
					break;
				case 11:
					zhangAi[i] = new ZhangAi12(zhangaiBitmap[11], x, y, 11);
					break;
				case 12:
					zhangAi[i] = new ZhangAi13(zhangaiBitmap[12], x, y, 12);
					break;
				case 13:
					zhangAi[i] = new ZhangAi14(zhangaiBitmap[13], x, y, 13);
					break;
				default:
					break;
				}
				// Stops after the first free slot, so each call adds at most one obstacle.
				break;
			}
		}
	}

	// Once per 21-tick cycle: spawn a random obstacle and place the live ones
	public void ZL(MC main) {
		t++;
		switch (t) {
		case 2:
			// nextInt() % 14 ranges from -13 to 13; negative values fall to the default case and
			// spawn nothing this cycle. The spawn uses the x and y fields, which the placement
			// loop below sets for the next cycle.
			create(random.nextInt() % 14, x, y);
			// An obstacle whose create flag is set gets its NPC spawned at a per-id x offset. The
			// flag is then cleared, so each obstacle spawns its NPC only once.
			for (int i = 0; i < zhangAi.length; i++) {
				if (zhangAi[i] != null) {
					if (zhangAi[i].create) {
						if (zhangAi[i].id == 2) {
							main.npcManager.create(1, zhangAi[i].x);
							zhangAi[i].create = false;
						}
						if (zhangAi[i].id == 7) {
							main.npcManager.create(2, zhangAi[i].x - 25);
							zhangAi[i].create = false;
						}
						if (zhangAi[i].id == 10) {
							main.npcManager.create(2, zhangAi[i].x - 20);
							zhangAi[i].create = false;
						}
						if (zhangAi[i].id == 9) {
							main.npcManager.create(4, zhangAi[i].x + 20);
							zhangAi[i].create = false;
						}
						if (zhangAi[i].id == 12) {
							main.npcManager.create(5, zhangAi[i].x + 50);
							zhangAi[i].create = false;
						}
					}

					// && binds tighter than ||, so this reads (id not 0, 1 or 11) || diao ||
					// diao1. Ids 0, 1 and 11 that are not falling go to the else branch and are
					// lifted to y -5. Other ids that are not in a diao fall are pinned to a fixed
					// ground y for their id. A falling obstacle matches no inner branch and keeps
					// its y. Each assigning branch sets x to 650 for the next spawn.
					if (zhangAi[i].id != 0 && zhangAi[i].id != 1 && zhangAi[i].id != 11
							|| zhangAi[i].diao || zhangAi[i].diao1) {
						if (zhangAi[i].id == 2 && zhangAi[i].diao == false) {
							x = 650;
							zhangAi[i].y = 230;
						} else if (zhangAi[i].id == 3 && zhangAi[i].diao == false) {
							x = 650;
							zhangAi[i].y = 227;
						} else if (zhangAi[i].id == 4 && zhangAi[i].diao == false) {
							x = 650;
							zhangAi[i].y = 223;
						} else if (zhangAi[i].id == 5 && zhangAi[i].diao == false) {
							x = 650;
							zhangAi[i].y = 160;
						} else if (zhangAi[i].id == 6 && zhangAi[i].diao == false) {
							x = 650;
							zhangAi[i].y = 220;
						} else if (zhangAi[i].id == 7 && zhangAi[i].diao == false) {
							x = 650;
							zhangAi[i].y = 210;
						} else if (zhangAi[i].id == 8 && zhangAi[i].diao == false) {
							x = 650;
							zhangAi[i].y = 215;
						} else if (zhangAi[i].id == 9 && zhangAi[i].diao == false) {
							x = 650;
							zhangAi[i].y = 235;
						} else if (zhangAi[i].id == 10 && zhangAi[i].diao == false) {
							x = 650;
							zhangAi[i].y = 220;
						} else if (zhangAi[i].id == 12 && zhangAi[i].diao == false) {
							x = 650;
							zhangAi[i].y = 151;
						} else if (zhangAi[i].id == 13 && zhangAi[i].diao == false) {
							x = 650;
							zhangAi[i].y = 191;
						}
					} else {
						x = 650;
						zhangAi[i].y = -5;
					}
				}
			}
			break;
		}
		// With t reset after 21, case 2 fires on the second tick of each cycle.
		if (t > 20) {
			t = 0;
		}
	}
}
