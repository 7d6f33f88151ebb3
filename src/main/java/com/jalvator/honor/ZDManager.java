/*
 * Keeps a fixed-size array of ZD objects: create fills it, render draws it, and upDate advances it
 * once per frame and resolves hits against other game objects reached through the mc argument. An
 * empty slot is null, and any stage may clear a slot. upDate moves each live entry, drops it once
 * it leaves the bounds, and then tests it in turn against the obstacles in mc.zhangAiManager, the
 * vines in mc.tengZiManager and the NPCs in mc.npcManager. Hits lower hit points, set removal
 * flags or clear slots in those managers' arrays, spawn effects through mc.txManager, numbers
 * through mc.shuZiManager and drops through mc.djManager, and play a sound when mc.shengyin is
 * set. Every stage re-checks zd[i] for null, because an earlier stage in the same frame may
 * already have cleared it.
 */
package com.jalvator.honor;

import android.graphics.Canvas;
import android.graphics.Paint;

import java.util.Random;

public class ZDManager {

	
	/**
	 * Slot array whose length is fixed by the constructor; null marks a free slot, create fills
	 * the lowest free one, and upDate clears slots when an entry leaves the bounds or is used up
	 * by a hit.
	 */
	ZD[] zd;
	/**
	 * One generator shared by every drop roll; each roll also draws a second value from it to pick
	 * the item kind.
	 */
	Random random = new Random();
	/**
	 * Holds the last 0..99 roll; only values 0 to 19 cause a drop, which is 20 of the 100 possible
	 * values.
	 */
	int roll;
	int count;
	int mapIndex;
	/**
	 * M becomes the slot count and every slot starts null; a negative M makes the array allocation
	 * throw, and with M of 0 create can never store anything.
	 */
	public ZDManager (int M,MC mc) {
		zd = new ZD[M];
	}

	/**
	 * Calls render on each live entry in index order, passing the same canvas, paint and mc; empty
	 * slots are skipped.
	 */
	public void render (Canvas canvas,Paint pen,MC mc) {
		for (int i = 0;i < zd.length;i++) {
			if (zd[i]!=null) {
				zd[i].render(canvas, pen, mc);
			}
		}
	}
	
	/**
	 * Runs per slot in a fixed order: move, bounds check, obstacles, vines, NPCs. Later stages see
	 * what earlier ones did to the same slot and to other managers' arrays during this frame.
	 */
	public void upDate(MC mc) {
		for (int i = 0;i < zd.length;i++) {
			if (zd[i]!=null) {
				// The entry moves first, so the bounds check and every hit test below use its new
				// position for this frame.
				zd[i].upDate(mc);
				//飞出屏幕就删除
				if (zd[i].x>540 || zd[i].y<0 || zd[i].y>320) {
					// An entry is dropped once x passes 540 or y leaves the range 0..320; for
					// example, x of 541 clears the slot, and the null guards then skip all of this
					// slot's remaining tests.
					zd[i] = null;
				}
				//和障碍物的碰撞
				for (int j = 0;j < mc.zhangAiManager.zhangAi.length;j++) {
					// The zd[i] null check matters inside this loop because a small-shot hit
					// clears the slot partway through; after that, the remaining obstacles are
					// skipped.
					if (mc.zhangAiManager.zhangAi[j]!=null && zd[i]!=null ) {//避免报空指针异常
						// Only obstacles with x below 533 are tested. The obstacle's box is its
						// bitmap size, while the entry's box is a fixed 97 by 41 at its position
						// rather than its own w and h, which the vine and NPC tests use. A hit
						// counts only while neither diao1 nor diao is set, so an obstacle that is
						// already marked takes no more damage.
						if (mc.zhangAiManager.zhangAi[j].x<533) {
							//碰撞检测
							boolean ok = Tools.peng(
								mc.zhangAiManager.zhangAi[j].x, 
								mc.zhangAiManager.zhangAi[j].y, 
								mc.zhangAiManager.zhangAi[j].zhangaiBitmap.getWidth(), 
								mc.zhangAiManager.zhangAi[j].zhangaiBitmap.getHeight(), 
								zd[i].x, 
								zd[i].y, 
								97, 
								41
							);
							//碰撞执行的具体代码
							if (ok && mc.zhangAiManager.zhangAi[j].diao1==false && mc.zhangAiManager.zhangAi[j].diao==false) {
								//碰撞时的具体代码
									if (zd[i].peng==true) {
										// Damage applies only while peng is true, and each case
										// sets it to false. The else branch near the end sets peng
										// back to true whenever the test fails for any obstacle,
										// including a later obstacle in the same pass.
										switch (zd[i].m) {
										case 1://小子弹
											// The slot is cleared before the damage is applied;
											// the rest of this case reads only the obstacle, so
											// the null slot does no harm here.
											zd[i].peng = false;
											zd[i] = null;
											//给障碍物减血
											if (mc.zhangAiManager.zhangAi[j].id==5) {
												// Obstacle id 5 gets an extra effect of kind 1 at
												// x-30 on every hit, before the hp check, so its
												// killing hit also produces the second effect in the
												// id 5 branch below.
												mc.txManager.create(1,mc.zhangAiManager.zhangAi[j].x-30,mc.zhangAiManager.zhangAi[j].y);
											}
											// Worked example: an obstacle with hp 25 goes to 15,
											// then 5, then -5, so it dies on the third small hit.
											mc.zhangAiManager.zhangAi[j].hp -= 10;
											//如果障碍血量没了就删除
											if (mc.zhangAiManager.zhangAi[j].hp <= 0) {
												// Ids 7, 10, 9, 12 and 2 also mark NPCs and roll for
												// a drop; ids 0, 1, 3, 4, 5, 6, 8, 11 and 13 only
												// get an effect, the diao flag and the sound. Any
												// other id keeps diao false, so it stays hittable
												// while its hp keeps falling.
												if (mc.zhangAiManager.zhangAi[j].id == 7 || mc.zhangAiManager.zhangAi[j].id == 10) {
													//杀掉对应的NPC
													for (int j2 = 0;j2 < mc.npcManager.npc.length;j2++) {
														if (mc.npcManager.npc[j2]!=null && mc.npcManager.npc[j2].m==2) {
															// Only NPCs of kind m==2 lying strictly within 50
															// pixels horizontally are marked; with obstacle x of
															// 300, an NPC at x 260 (distance 40) is marked,
															// while one at 350 (distance 50) is not.
															if(Math.abs(mc.npcManager.npc[j2].x-mc.zhangAiManager.zhangAi[j].x)<50){
																//杀了NPC
																mc.npcManager.npc[j2].diao = true;
															}
														}
													}
													//爆炸特效
													mc.txManager.create(1,mc.zhangAiManager.zhangAi[j].x,mc.zhangAiManager.zhangAi[j].y);
													//杀了障碍
													mc.zhangAiManager.zhangAi[j].diao = true;
													//爆炸声音放出
													if (mc.shengyin) {
														// The sound plays only when mc.shengyin is true; the
														// effect and the diao flag are set either way.
														mc.sPool.play(mc.bao, 1, 1, 1, 0, 1);
													}
													//roll点
													roll = random.nextInt(100);
													// In this branch the id is 7 or 10, so the id
													// exclusions always pass and only the roll decides:
													// a 20 in 100 chance of a drop at the obstacle's
													// position.
													if (roll < 20 && mc.zhangAiManager.zhangAi[j].id!=0 && mc.zhangAiManager.zhangAi[j].id!=1 && mc.zhangAiManager.zhangAi[j].id!=11) {
														// The item kind comes from random.nextInt(2).
														mc.djManager.create(random.nextInt(2), mc.zhangAiManager.zhangAi[j].x, mc.zhangAiManager.zhangAi[j].y);
													}
													
												}else if (mc.zhangAiManager.zhangAi[j].id==9) {
													//杀掉对应的NPC
													for (int j2 = 0;j2 < mc.npcManager.npc.length;j2++) {
														// Unlike the id 7 and 10 branch, every NPC of kind
														// m==4 is marked, whatever its distance from the
														// obstacle.
														if (mc.npcManager.npc[j2]!=null && mc.npcManager.npc[j2].m==4) {
															//杀了NPC
															mc.npcManager.npc[j2].diao = true;
														}
													}
													//爆炸特效
													mc.txManager.create(1,mc.zhangAiManager.zhangAi[j].x,mc.zhangAiManager.zhangAi[j].y-50);
													//杀了障碍
													mc.zhangAiManager.zhangAi[j].diao = true;
													//爆炸声音放出
													if (mc.shengyin) {
														mc.sPool.play(mc.bao, 1, 1, 1, 0, 1);
													}
													//roll点
													roll = random.nextInt(100);
													if (roll < 20 && mc.zhangAiManager.zhangAi[j].id!=0 && mc.zhangAiManager.zhangAi[j].id!=1 && mc.zhangAiManager.zhangAi[j].id!=11) {
														mc.djManager.create(random.nextInt(2), mc.zhangAiManager.zhangAi[j].x, mc.zhangAiManager.zhangAi[j].y);
													}
												}else if (mc.zhangAiManager.zhangAi[j].id==12) {
													//杀掉对应的NPC
													for (int j2 = 0;j2 < mc.npcManager.npc.length;j2++) {
														// Every NPC of kind m==5 is marked, with no distance
														// test.
														if (mc.npcManager.npc[j2]!=null && mc.npcManager.npc[j2].m==5) {
															//杀了NPC
															mc.npcManager.npc[j2].diao = true;
														}
													}
													//爆炸特效
													mc.txManager.create(1,mc.zhangAiManager.zhangAi[j].x,mc.zhangAiManager.zhangAi[j].y);
													//杀了障碍
													mc.zhangAiManager.zhangAi[j].diao = true;
													//爆炸声音放出
													if (mc.shengyin) {
														mc.sPool.play(mc.bao, 1, 1, 1, 0, 1);
													}
													//roll点
													roll = random.nextInt(100);
													if (roll < 20 && mc.zhangAiManager.zhangAi[j].id!=0 && mc.zhangAiManager.zhangAi[j].id!=1 && mc.zhangAiManager.zhangAi[j].id!=11) {
														mc.djManager.create(random.nextInt(2), mc.zhangAiManager.zhangAi[j].x, mc.zhangAiManager.zhangAi[j].y);
													}
												}else if (mc.zhangAiManager.zhangAi[j].id==2) {
													//杀掉对应的NPC
													for (int j2 = 0;j2 < mc.npcManager.npc.length;j2++) {
														// Every NPC of kind m==1 is marked, with no distance
														// test.
														if (mc.npcManager.npc[j2]!=null && mc.npcManager.npc[j2].m==1) {
															//杀了NPC
															mc.npcManager.npc[j2].diao = true;
														}
													}
													//爆炸特效
													mc.txManager.create(1,mc.zhangAiManager.zhangAi[j].x,mc.zhangAiManager.zhangAi[j].y-50);
													//杀了障碍
													mc.zhangAiManager.zhangAi[j].diao = true;
													//爆炸声音放出
													if (mc.shengyin) {
														mc.sPool.play(mc.bao, 1, 1, 1, 0, 1);
													}
													//roll点
													roll = random.nextInt(100);
													if (roll < 20 && mc.zhangAiManager.zhangAi[j].id!=0 && mc.zhangAiManager.zhangAi[j].id!=1 && mc.zhangAiManager.zhangAi[j].id!=11) {
														mc.djManager.create(random.nextInt(2), mc.zhangAiManager.zhangAi[j].x, mc.zhangAiManager.zhangAi[j].y);
													}
												}else if (mc.zhangAiManager.zhangAi[j].id==1) {
													// Id 1 puts its effect 30 to the left and 50 below
													// the obstacle's position; this branch and those
													// that follow never roll for a drop.
													mc.txManager.create(1, mc.zhangAiManager.zhangAi[j].x-30, mc.zhangAiManager.zhangAi[j].y+50);
													mc.zhangAiManager.zhangAi[j].diao = true;
													//爆炸声音放出
													if (mc.shengyin) {
														mc.sPool.play(mc.bao, 1, 1, 1, 0, 1);
													}
												}else if (mc.zhangAiManager.zhangAi[j].id==3) {
													mc.txManager.create(1, mc.zhangAiManager.zhangAi[j].x, mc.zhangAiManager.zhangAi[j].y-30);
													mc.zhangAiManager.zhangAi[j].diao = true;
													//爆炸声音放出
													if (mc.shengyin) {
														mc.sPool.play(mc.bao, 1, 1, 1, 0, 1);
													}
												}else if (mc.zhangAiManager.zhangAi[j].id==4) {
													mc.txManager.create(1, mc.zhangAiManager.zhangAi[j].x-30, mc.zhangAiManager.zhangAi[j].y-30);
													mc.zhangAiManager.zhangAi[j].diao = true;
													//爆炸声音放出
													if (mc.shengyin) {
														mc.sPool.play(mc.bao, 1, 1, 1, 0, 1);
													}
												}else if (mc.zhangAiManager.zhangAi[j].id==5) {
													mc.txManager.create(1, mc.zhangAiManager.zhangAi[j].x-30, mc.zhangAiManager.zhangAi[j].y);
													mc.zhangAiManager.zhangAi[j].diao = true;
													//爆炸声音放出
													if (mc.shengyin) {
														mc.sPool.play(mc.bao, 1, 1, 1, 0, 1);
													}
												}else if (mc.zhangAiManager.zhangAi[j].id==6) {
													mc.txManager.create(1, mc.zhangAiManager.zhangAi[j].x-30, mc.zhangAiManager.zhangAi[j].y-30);
													mc.zhangAiManager.zhangAi[j].diao = true;
													//爆炸声音放出
													if (mc.shengyin) {
														mc.sPool.play(mc.bao, 1, 1, 1, 0, 1);
													}
												}else if (mc.zhangAiManager.zhangAi[j].id==8) {
													mc.txManager.create(1, mc.zhangAiManager.zhangAi[j].x-30, mc.zhangAiManager.zhangAi[j].y-30);
													mc.zhangAiManager.zhangAi[j].diao = true;
													//爆炸声音放出
													if (mc.shengyin) {
														mc.sPool.play(mc.bao, 1, 1, 1, 0, 1);
													}
												}else if (mc.zhangAiManager.zhangAi[j].id==11) {
													mc.txManager.create(1, mc.zhangAiManager.zhangAi[j].x-30, mc.zhangAiManager.zhangAi[j].y-30);
													mc.zhangAiManager.zhangAi[j].diao = true;
													//爆炸声音放出
													if (mc.shengyin) {
														mc.sPool.play(mc.bao, 1, 1, 1, 0, 1);
													}
												}else if (mc.zhangAiManager.zhangAi[j].id==13) {
													mc.txManager.create(1, mc.zhangAiManager.zhangAi[j].x, mc.zhangAiManager.zhangAi[j].y);
													mc.zhangAiManager.zhangAi[j].diao = true;
													//爆炸声音放出
													if (mc.shengyin) {
														mc.sPool.play(mc.bao, 1, 1, 1, 0, 1);
													}
												}
												else if (mc.zhangAiManager.zhangAi[j].id==0) {
													mc.txManager.create(1, mc.zhangAiManager.zhangAi[j].x, mc.zhangAiManager.zhangAi[j].y);
													mc.zhangAiManager.zhangAi[j].diao = true;
													//爆炸声音放出
													if (mc.shengyin) {
														mc.sPool.play(mc.bao, 1, 1, 1, 0, 1);
													}
												}
											}
											// A small shot always ends its handling here; its slot
											// is already null, so later loops skip it.
											break;
										case 2://大子弹
											// The large shot keeps its slot, so it can carry on
											// through the obstacle and hit others. peng decides
											// whether it damages this one again on later frames.
											zd[i].peng = false;
											// Worked example: hp 25 goes to 10 and then to -5, so
											// a large shot kills it on the second hit, compared
											// with three small hits.
											mc.zhangAiManager.zhangAi[j].hp -= 15;
											//如果障碍血量没了就删除
											if (mc.zhangAiManager.zhangAi[j].hp <= 0) {
												// Same kill branches and offsets as in the
												// small-shot case, applied after the larger damage.
												if (mc.zhangAiManager.zhangAi[j].id == 7 || mc.zhangAiManager.zhangAi[j].id == 10) {
													//杀掉对应的NPC
													for (int j2 = 0;j2 < mc.npcManager.npc.length;j2++) {
														if (mc.npcManager.npc[j2]!=null && mc.npcManager.npc[j2].m==2) {
															if(Math.abs(mc.npcManager.npc[j2].x-mc.zhangAiManager.zhangAi[j].x)<50){
																//杀了NPC
																mc.npcManager.npc[j2].diao = true;
															}
														}
													}
													//爆炸特效
													mc.txManager.create(1,mc.zhangAiManager.zhangAi[j].x,mc.zhangAiManager.zhangAi[j].y);
													//杀了障碍
													mc.zhangAiManager.zhangAi[j].diao = true;
													//爆炸声音放出
													if (mc.shengyin) {
														mc.sPool.play(mc.bao, 1, 1, 1, 0, 1);
													}
													//roll点
													roll = random.nextInt(100);
													if (roll < 20 && mc.zhangAiManager.zhangAi[j].id!=0 && mc.zhangAiManager.zhangAi[j].id!=1 && mc.zhangAiManager.zhangAi[j].id!=11) {
														mc.djManager.create(random.nextInt(2), mc.zhangAiManager.zhangAi[j].x, mc.zhangAiManager.zhangAi[j].y);
													}
													
												}else if (mc.zhangAiManager.zhangAi[j].id==9) {
													//杀掉对应的NPC
													for (int j2 = 0;j2 < mc.npcManager.npc.length;j2++) {
														if (mc.npcManager.npc[j2]!=null && mc.npcManager.npc[j2].m==4) {
															//杀了NPC
															mc.npcManager.npc[j2].diao = true;
														}
													}
													//爆炸特效
													mc.txManager.create(1,mc.zhangAiManager.zhangAi[j].x,mc.zhangAiManager.zhangAi[j].y-50);
													//杀了障碍
													mc.zhangAiManager.zhangAi[j].diao = true;
													//爆炸声音放出
													if (mc.shengyin) {
														mc.sPool.play(mc.bao, 1, 1, 1, 0, 1);
													}
													//roll点
													roll = random.nextInt(100);
													if (roll < 20 && mc.zhangAiManager.zhangAi[j].id!=0 && mc.zhangAiManager.zhangAi[j].id!=1 && mc.zhangAiManager.zhangAi[j].id!=11) {
														mc.djManager.create(random.nextInt(2), mc.zhangAiManager.zhangAi[j].x, mc.zhangAiManager.zhangAi[j].y);
													}
												}else if (mc.zhangAiManager.zhangAi[j].id==12) {
													//杀掉对应的NPC
													for (int j2 = 0;j2 < mc.npcManager.npc.length;j2++) {
														if (mc.npcManager.npc[j2]!=null && mc.npcManager.npc[j2].m==5) {
															//杀了NPC
															mc.npcManager.npc[j2].diao = true;
														}
													}
													//爆炸特效
													mc.txManager.create(1,mc.zhangAiManager.zhangAi[j].x,mc.zhangAiManager.zhangAi[j].y);
													//杀了障碍
													mc.zhangAiManager.zhangAi[j].diao = true;
													//爆炸声音放出
													if (mc.shengyin) {
														mc.sPool.play(mc.bao, 1, 1, 1, 0, 1);
													}
													//roll点
													roll = random.nextInt(100);
													if (roll < 20 && mc.zhangAiManager.zhangAi[j].id!=0 && mc.zhangAiManager.zhangAi[j].id!=1 && mc.zhangAiManager.zhangAi[j].id!=11) {
														mc.djManager.create(random.nextInt(2), mc.zhangAiManager.zhangAi[j].x, mc.zhangAiManager.zhangAi[j].y);
													}
												}else if (mc.zhangAiManager.zhangAi[j].id==2) {
													//杀掉对应的NPC
													for (int j2 = 0;j2 < mc.npcManager.npc.length;j2++) {
														if (mc.npcManager.npc[j2]!=null && mc.npcManager.npc[j2].m==1) {
															//杀了NPC
															mc.npcManager.npc[j2].diao = true;
														}
													}
													//爆炸特效
													mc.txManager.create(1,mc.zhangAiManager.zhangAi[j].x,mc.zhangAiManager.zhangAi[j].y-50);
													//杀了障碍
													mc.zhangAiManager.zhangAi[j].diao = true;
													//爆炸声音放出
													if (mc.shengyin) {
														mc.sPool.play(mc.bao, 1, 1, 1, 0, 1);
													}
													//roll点
													roll = random.nextInt(100);
													if (roll < 20 && mc.zhangAiManager.zhangAi[j].id!=0 && mc.zhangAiManager.zhangAi[j].id!=1 && mc.zhangAiManager.zhangAi[j].id!=11) {
														mc.djManager.create(random.nextInt(2), mc.zhangAiManager.zhangAi[j].x, mc.zhangAiManager.zhangAi[j].y);
													}
												}else if (mc.zhangAiManager.zhangAi[j].id==1) {
													mc.txManager.create(1, mc.zhangAiManager.zhangAi[j].x-30, mc.zhangAiManager.zhangAi[j].y+50);
													mc.zhangAiManager.zhangAi[j].diao = true;
													//爆炸声音放出
													if (mc.shengyin) {
														mc.sPool.play(mc.bao, 1, 1, 1, 0, 1);
													}
												}else if (mc.zhangAiManager.zhangAi[j].id==3) {
													mc.txManager.create(1, mc.zhangAiManager.zhangAi[j].x, mc.zhangAiManager.zhangAi[j].y-30);
													mc.zhangAiManager.zhangAi[j].diao = true;
													//爆炸声音放出
													if (mc.shengyin) {
														mc.sPool.play(mc.bao, 1, 1, 1, 0, 1);
													}
												}else if (mc.zhangAiManager.zhangAi[j].id==4) {
													mc.txManager.create(1, mc.zhangAiManager.zhangAi[j].x-30, mc.zhangAiManager.zhangAi[j].y-30);
													mc.zhangAiManager.zhangAi[j].diao = true;
													//爆炸声音放出
													if (mc.shengyin) {
														mc.sPool.play(mc.bao, 1, 1, 1, 0, 1);
													}
												}else if (mc.zhangAiManager.zhangAi[j].id==5) {
													mc.txManager.create(1, mc.zhangAiManager.zhangAi[j].x-30, mc.zhangAiManager.zhangAi[j].y);
													mc.zhangAiManager.zhangAi[j].diao = true;
													//爆炸声音放出
													if (mc.shengyin) {
														mc.sPool.play(mc.bao, 1, 1, 1, 0, 1);
													}
												}else if (mc.zhangAiManager.zhangAi[j].id==6) {
													mc.txManager.create(1, mc.zhangAiManager.zhangAi[j].x-30, mc.zhangAiManager.zhangAi[j].y-30);
													mc.zhangAiManager.zhangAi[j].diao = true;
													//爆炸声音放出
													if (mc.shengyin) {
														mc.sPool.play(mc.bao, 1, 1, 1, 0, 1);
													}
												}else if (mc.zhangAiManager.zhangAi[j].id==8) {
													mc.txManager.create(1, mc.zhangAiManager.zhangAi[j].x-30, mc.zhangAiManager.zhangAi[j].y-30);
													mc.zhangAiManager.zhangAi[j].diao = true;
													//爆炸声音放出
													if (mc.shengyin) {
														mc.sPool.play(mc.bao, 1, 1, 1, 0, 1);
													}
												}else if (mc.zhangAiManager.zhangAi[j].id==11) {
													mc.txManager.create(1, mc.zhangAiManager.zhangAi[j].x-30, mc.zhangAiManager.zhangAi[j].y-30);
													mc.zhangAiManager.zhangAi[j].diao = true;
													//爆炸声音放出
													if (mc.shengyin) {
														mc.sPool.play(mc.bao, 1, 1, 1, 0, 1);
													}
												}else if (mc.zhangAiManager.zhangAi[j].id==13) {
													mc.txManager.create(1, mc.zhangAiManager.zhangAi[j].x, mc.zhangAiManager.zhangAi[j].y);
													mc.zhangAiManager.zhangAi[j].diao = true;
													//爆炸声音放出
													if (mc.shengyin) {
														mc.sPool.play(mc.bao, 1, 1, 1, 0, 1);
													}
												}else if (mc.zhangAiManager.zhangAi[j].id==0) {
													mc.txManager.create(1, mc.zhangAiManager.zhangAi[j].x, mc.zhangAiManager.zhangAi[j].y);
													mc.zhangAiManager.zhangAi[j].diao = true;
													//爆炸声音放出
													if (mc.shengyin) {
														mc.sPool.play(mc.bao, 1, 1, 1, 0, 1);
													}
												}
											}
											break;
										// Entries of any other kind do no damage, and peng stays
										// false for them after this pass.
										default:
											break;
										}
									}
									
							}else {
								// Resets peng whenever this obstacle does not count as a hit,
								// which re-arms damage for the next overlapping obstacle or frame.
								if (zd[i]!=null) {
									zd[i].peng = true;
								}
							}
						}
					}
				}
				//和藤子的碰撞
				for (int k = 0; k < mc.tengZiManager.tengZi.length; k++) {
					if (mc.tengZiManager.tengZi[k]!=null && zd[i]!=null) {
						// The vine's box is 100 wide and 320 tall from its x and y; the entry uses
						// its own w and h here.
						boolean ok = Tools.peng(mc.tengZiManager.tengZi[k].x,
												mc.tengZiManager.tengZi[k].y,
												100,
												320,
												zd[i].x,
												zd[i].y,
												zd[i].w,
												zd[i].h);
						if (ok) {
							// The number and the effects of kinds 3 and 5 sit 160 below the vine's
							// y, the vertical middle of its 320-high box; the kind 3 effect is
							// also shifted 50 to the centre of its width. The number receives
							// tengZiManager.level.
							mc.shuZiManager.create(0,mc.tengZiManager.tengZi[k].x,mc.tengZiManager.tengZi[k].y+160,mc.tengZiManager.level);
							mc.txManager.create(3, mc.tengZiManager.tengZi[k].x+50, mc.tengZiManager.tengZi[k].y+160);
							mc.txManager.create(4, mc.tengZiManager.tengZi[k].x, mc.tengZiManager.tengZi[k].y);
							mc.txManager.create(5, mc.tengZiManager.tengZi[k].x, mc.tengZiManager.tengZi[k].y+160);
							// The vine and the entry are both removed whatever the entry's kind,
							// whereas against obstacles a large shot survives.
							mc.tengZiManager.tengZi[k] = null;
							zd[i] = null;
						}
					}
				}
				//和NPC的碰撞
				for (int k = 0; k < mc.npcManager.npc.length; k++) {
					//对象存在
					if (mc.npcManager.npc[k]!=null && zd[i]!=null) {
						//1.头部和子弹碰撞
						boolean ok=Tools.peng(mc.npcManager.npc[k].x+50, //NPC的x坐标
							mc.npcManager.npc[k].y, 						 //NPC的y坐标
							mc.npcManager.npc[k].w, 						 //NPC的w宽度
							mc.npcManager.npc[k].h, 						 //NPC的h高度
							zd[i].x, 										 //子弹的x坐标
							zd[i].y, 										 //子弹的y坐标
							zd[i].w, 										 //子弹的w宽度
							zd[i].h											 //子弹的h高度
						);
							// Each NPC is tested against four boxes of its own w and h, offset
							// from its position: (x+50, y), (x+50, y+200), (x+300, y) and (x+100,
							// y). Each later test re-checks both slots for null, so an NPC or
							// entry cleared by one test skips the tests that follow.
							if (ok) {
								//不同NPC头部碰撞的不同动作
								switch (mc.npcManager.npc[k].m) {
								// These kinds die on any box-one hit, whatever the entry's kind;
								// only a small shot is used up, while a large shot keeps flying.
								case 0:
								case 1:
								case 3:
								case 4:
								case 5:
									switch (zd[i].m) {
									case 1:
										zd[i] = null;
										break;
										//还可以加更多的break,对应每一种子弹打头的效果
									}
									//爆炸特效
									mc.txManager.create(3, mc.npcManager.npc[k].x, mc.npcManager.npc[k].y);
									//杀了NPC
									mc.npcManager.npc[k] = null;
									break;
								// Same as above, except that the effect is drawn 200 below the
								// NPC's y.
								case 2:
									switch (zd[i].m) {
									case 1:
										zd[i] = null;
										break;
										//还可以加更多的break,对应每一种子弹打头的效果
									}
									//爆炸特效
									mc.txManager.create(3, mc.npcManager.npc[k].x,mc.npcManager.npc[k].y+200);
									//杀了NPC
									mc.npcManager.npc[k] = null;
									break;
								// Before its own effect, this kind clears every live effect of
								// kind 11 from mc.txManager's array, then spawns a kind 8 effect
								// at x+30, y+50.
								case 6:
									switch (zd[i].m) {
									case 1:
										zd[i] = null;
										break;
									}
									for (int j = 0;j < mc.txManager.tx.length;j++) {
										if (mc.txManager.tx[j]!=null && mc.txManager.tx[j].m==11) {
											mc.txManager.tx[j] = null;
										}
									}
									//爆炸特效
									mc.txManager.create(8, mc.npcManager.npc[k].x+30,mc.npcManager.npc[k].y+50);
									//杀了NPC
									mc.npcManager.npc[k] = null;
									break;
								// Kind 8 is not removed by a box-one hit; its zhuangtai is set to
								// 1 instead, and a small shot is still used up.
								case 8:
									switch (zd[i].m) {
									case 1:
										zd[i] = null;
										break;
									}
									// This case never clears npc[k], so the guard always holds
									// here.
									if (mc.npcManager.npc[k]!=null) {
										mc.npcManager.npc[k].zhuangtai = 1;
									}	
									break;

								// Other kinds, such as 7 and 9, ignore box one and react only to
								// their own boxes further down.
								default:
									break;
								}
							}
							//2.腿部和子弹碰撞
							ok=mc.npcManager.npc[k]!=null && zd[i]!=null && Tools.peng(mc.npcManager.npc[k].x+50, 	//NPC的x坐标
										 mc.npcManager.npc[k].y+200, 	//NPC的y坐标
										 mc.npcManager.npc[k].w, 		//NPC的w宽度
										 mc.npcManager.npc[k].h, 		//NPC的h高度
										 zd[i].x, 						//子弹的x坐标
										 zd[i].y, 						//子弹的y坐标
										 zd[i].w, 						//子弹的w宽度
										 zd[i].h						//子弹的h高度
							);
							// The && chain stops before the hit test if either slot was cleared
							// above. Only kind 2 reacts to this lower box, with the same result as
							// its box-one hit.
							if (ok) {
								//不同NPC腿部碰撞的不同动作
								switch (mc.npcManager.npc[k].m) {
								case 2:
									switch (zd[i].m) {
									case 1:
										zd[i] = null;
										break;
									}
									//爆炸特效
									mc.txManager.create(3, mc.npcManager.npc[k].x, mc.npcManager.npc[k].y+200);
									//杀了NPC
									mc.npcManager.npc[k] = null;
								// Case 2 has no break and falls into default, which only breaks.
								default:
									break;
								}
							}
						//3.上身和子弹碰撞
							ok=mc.npcManager.npc[k]!=null && zd[i]!=null && Tools.peng(mc.npcManager.npc[k].x+300, 	//NPC的x坐标
										 mc.npcManager.npc[k].y, 		//NPC的y坐标
										 mc.npcManager.npc[k].w, 		//NPC的w宽度
										 mc.npcManager.npc[k].h, 		//NPC的h高度
										 zd[i].x, 						//子弹的x坐标
										 zd[i].y, 						//子弹的y坐标
										 zd[i].w, 						//子弹的w宽度
										 zd[i].h						//子弹的h高度
							);
							// Only kind 9 reacts to the box at x+300. kehuiW acts as its hit
							// points: a small shot takes 10 and adds an effect, and a large shot
							// takes 1 per frame of overlap. For example, kehuiW of 30 falls after
							// three small shots or thirty overlapping frames of a large one.
							if (ok) {
								//不同NPC上身碰撞的不同动作
								switch (mc.npcManager.npc[k].m) {
								case 9:
									// peng is set to false here but is not read anywhere in the
									// NPC tests.
									zd[i].peng = false;
									//子弹是不一样的效果
									switch (zd[i].m) {
									case 1://小子弹
										//给NPC减血
										mc.npcManager.npc[k].kehuiW -= 10;
										//爆炸特效
										mc.txManager.create(3, mc.npcManager.npc[k].x+150, mc.npcManager.npc[k].y+80);
										break;
									case 2://大子弹
										//给NPC减血
										mc.npcManager.npc[k].kehuiW -= 1;
										break;
									}
									//杀掉NPC
									if (mc.npcManager.npc[k].kehuiW <= 0) {
										//爆炸特效
										mc.txManager.create(10, mc.npcManager.npc[k].x+150, mc.npcManager.npc[k].y+100);
										// When kehuiW reaches zero or below, a kind 10 effect is
										// spawned and the NPC slot is cleared; the switch below
										// reads only the entry, so it still runs.
										mc.npcManager.npc[k] = null;
									}
									// A small shot is used up after dealing its damage, while a
									// large one stays to hit again.
									switch (zd[i].m) {
									case 1://小子弹
										zd[i] = null;
										break;
									case 2://大子弹
										break;
									}
									break;
								default:
									break;
								}
							}
						//3.上身和子弹碰撞
							ok=mc.npcManager.npc[k]!=null && zd[i]!=null && Tools.peng(mc.npcManager.npc[k].x+100, 	//NPC的x坐标
										 mc.npcManager.npc[k].y, 		//NPC的y坐标
										 mc.npcManager.npc[k].w, 		//NPC的w宽度
										 mc.npcManager.npc[k].h, 		//NPC的h高度
										 zd[i].x, 						//子弹的x坐标
										 zd[i].y, 						//子弹的y坐标
										 zd[i].w, 						//子弹的w宽度
										 zd[i].h						//子弹的h高度
							);
							// Only kind 7 reacts to the box at x+100, with the same damage rules
							// as kind 9 but with effects placed 100 to the right of its x.
							if (ok) {
								//不同NPC上身碰撞的不同动作
								switch (mc.npcManager.npc[k].m) {
								case 7:
									zd[i].peng = false;
									//子弹是不一样的效果
									switch (zd[i].m) {
									case 1://小子弹
										//给NPC减血
										mc.npcManager.npc[k].kehuiW -= 10;
										//爆炸特效
										mc.txManager.create(3, mc.npcManager.npc[k].x+100, mc.npcManager.npc[k].y+80);
										break;
									case 2://大子弹
										//给NPC减血
										mc.npcManager.npc[k].kehuiW -= 1;
										break;
									}
									//杀掉NPC
									if (mc.npcManager.npc[k].kehuiW <= 0) {
										//爆炸特效
										mc.txManager.create(10, mc.npcManager.npc[k].x+100, mc.npcManager.npc[k].y+100);
										mc.npcManager.npc[k] = null;
									}
									switch (zd[i].m) {
									case 1://小子弹
										zd[i] = null;
										break;
									case 2://大子弹
										break;
									}
									break;
								default:
									break;
								}	
							}
						}
					
					
				}

			}
		}
	}

	/**
	 * Puts a new entry in the lowest free slot: m 1 builds a ZD1 and m 2 a ZD2, both from x, y, vx
	 * and vy. Any other m still stops at the first free slot and leaves it empty. When every slot
	 * is full, nothing is created and no error is raised.
	 */
	public void create (int m,int x,int y,int vx,int vy) {
		for (int i = 0;i < zd.length;i++) {
			if (zd[i] == null) {
				switch (m) {
				case 1:
					zd[i] = new ZD1(x, y, vx, vy);
					break;
				case 2:
					zd[i] = new ZD2(x, y, vx, vy);
					break;
				default:
					break;
				}
				// Stops after the first free slot, so each call fills at most one slot.
				break;
			}
		}
	}
	
	
}
