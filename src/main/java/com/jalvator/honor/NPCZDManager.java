/*
 * Owns a fixed pool of enemy projectiles; it moves them each frame, culls spent ones and applies
 * damage when one overlaps the player. Bitmaps are loaded once here and shared by every projectile
 * of a kind. The m given to create (0 to 4) maps to type codes 1 to 5, which upDate switches on,
 * and all three branches share the same damage and game-over sequence.
 */
package com.jalvator.honor;

import android.graphics.Bitmap;
import android.graphics.Canvas;

public class NPCZDManager {
	NPCZD[] npczd;
	Bitmap jian;
	Bitmap dapaoBitmap;
	Bitmap[] guaijian = new Bitmap[6];
	public NPCZDManager(int max,MC mc) {
		dapaoBitmap = Tools.readBitMap(mc.getContext(), R.drawable.paodan);
		guaijian[0] = Tools.readBitMap(mc.getContext(), R.drawable.guaijian0);
		guaijian[1] = Tools.readBitMap(mc.getContext(), R.drawable.guaijian1);
		guaijian[2] = Tools.readBitMap(mc.getContext(), R.drawable.guaijian2);
		guaijian[3] = Tools.readBitMap(mc.getContext(), R.drawable.guaijian3);
		guaijian[4] = Tools.readBitMap(mc.getContext(), R.drawable.guaijian4);
		guaijian[5] = Tools.readBitMap(mc.getContext(), R.drawable.guaijian5);
		jian = Tools.readBitMap(mc.getContext(), R.drawable.jian0);
		npczd = new NPCZD[max];
		
	
	}
	public void render(Canvas canvas,MC mc){
		for(int i=0;i<npczd.length;i++){
			if(npczd[i]!=null){
				npczd[i].render(canvas, mc);
			}
		}

	}
	public void upDate(MC mc){
		for(int i=0;i<npczd.length;i++){
			if(npczd[i]!=null){
				npczd[i].upDate(mc);
				// Type codes 1 to 3 are removed once they leave the screen (x<0 or y>320) and can
				// hit on any overlapping frame.
				switch (npczd[i].m) {
					
				case 1:
				case 2:
				case 3:
					if(npczd[i].x<0||npczd[i].y>320){//如果出界
						npczd[i]=null;
					}
					if(npczd[i]!=null){//如果存在
						if(mc.player.hui){
							// The player's hit box is a 40x30 rectangle, offset 120 right and 70
							// down from the player's position.
							if(Tools.peng(npczd[i].x, npczd[i].y, npczd[i].w, npczd[i].h, mc.player.x+120, mc.player.y+70, 40, 30)){
								// A player in state 2 or 3 takes no hit.
								if(Player.zhuangtai!=2&&Player.zhuangtai!=3){
									npczd[i]=null;
									if(mc.shengyin) mc.sPool.play(mc.sgj, 1.0F, 1.0F, 1, 0, 1.0F);
									// Damage depends on shop.mai: 40, 30, 20, 10 or 5 for levels 0
									// to 4, and any other value deals none.
									switch (mc.shop.mai) {
									case 0:
										mc.ui.kehuiH -=40;
										break;
									case 1:
										mc.ui.kehuiH -=30;
										break;
									case 2:
										mc.ui.kehuiH -=20;
										break;
									case 3:
										mc.ui.kehuiH -=10;
										break;
									case 4:
										mc.ui.kehuiH -=5;
										break;
									}
									// Example: with mai 1, a kehuiH of 50 drops to 20, giving
									// state 6; a kehuiH of 25 drops to -5, giving state 2, and a
									// life is lost below.
									if(mc.ui.kehuiH>0){
										Player.zhuangtai=6;
									}else{
										Player.zhuangtai=2;
									}
									// Emptying the bar costs one of ui.m, and while m stays
									// non-negative the bar refills to 142.
									if(mc.ui.kehuiH<=0){
										mc.ui.m--;
										if(mc.ui.m<0){
											// Out of lives: a level above the stored best is saved
											// as the new best and shown as a record, otherwise as
											// a defeat. Either way the player is disabled and zan1
											// is set.
											if(mc.tengZiManager.level>Cun.zuihoulevel){
												Cun.zuihoulevel=mc.tengZiManager.level;
												CunChu.setPreference(mc.mid, "zuihoulevel", Cun.zuihoulevel);
												mc.shiBai.pojilu=true;
												mc.player.hui=false;
											}else{
												mc.player.hui=false;
												mc.shiBai.shibai=true;
											}
											
											mc.zan1=true;
											mc.ui.kehuiH=0;
										}else{
											mc.ui.kehuiH=142;
										}
									}
								}
							}
						}							
					}
					break;
				case 4:
					// Type 4 is removed on its last frame (17), can only hit on frame 15, and is
					// removed as it hits.
					if(npczd[i].fi>=npczd[i].fs.length-1){
						npczd[i]=null;
					}else{
						
						if(npczd[i]!=null){//如果存在
							if(mc.player.hui){
								if(Tools.peng(npczd[i].x, npczd[i].y, npczd[i].w, npczd[i].h, mc.player.x+120, mc.player.y+70, 40, 30)){
									if(Player.zhuangtai!=2&&Player.zhuangtai!=3){
										if(npczd[i].fi==npczd[i].fs.length-3){//只在这一帧判定击中
											npczd[i]=null;
											if(mc.shengyin) mc.sPool.play(mc.sgj, 1.0F, 1.0F, 1, 0, 1.0F);
											switch (mc.shop.mai) {
											case 0:
												mc.ui.kehuiH -=40;
												break;
											case 1:
												mc.ui.kehuiH -=30;
												break;
											case 2:
												mc.ui.kehuiH -=20;
												break;
											case 3:
												mc.ui.kehuiH -=10;
												break;
											case 4:
												mc.ui.kehuiH -=5;
												break;
											}
											if(mc.ui.kehuiH>0){
												Player.zhuangtai=6;
											}else{
												Player.zhuangtai=2;
											}
											if(mc.ui.kehuiH<=0){
												mc.ui.m--;
												if(mc.ui.m<0){
													if(mc.tengZiManager.level>Cun.zuihoulevel){
														Cun.zuihoulevel=mc.tengZiManager.level;
														CunChu.setPreference(mc.mid, "zuihoulevel", Cun.zuihoulevel);
														mc.shiBai.pojilu=true;
														mc.player.hui=false;
													}else{
														mc.player.hui=false;
														mc.shiBai.shibai=true;
													}						
													mc.zan1=true;
													mc.ui.kehuiH=0;
												}else{
													mc.ui.kehuiH=142;
												}
											}
										}
										}
									}		
								}	
					}
					}
					break;
				case 5:
					// Flight frames wrap from 3 to 0, so fs[3] is never drawn and fi is 0, 1 or 2
					// after each update.
					if(npczd[i].fi>=npczd[i].fs.length-1){
						npczd[i].fi=0;
					}
					if(npczd[i]!=null){
						// Type 5 is removed once it leaves the screen or its vanish animation
						// reaches xiaoFi 4.
						if(npczd[i].x<0||npczd[i].y>320||npczd[i].xiaoFi>=npczd[i].xiaoFs.length-1){
							npczd[i]=null;
						}
						if(npczd[i]!=null){//如果存在
							if(mc.player.hui){
								if(Tools.peng(npczd[i].x, npczd[i].y, npczd[i].w, npczd[i].h, mc.player.x+120, mc.player.y+70, 40, 30)){
									// Unlike types 1 to 4, a player in state 6 also takes no hit
									// here.
									if(Player.zhuangtai!=2&&Player.zhuangtai!=3&&Player.zhuangtai!=6){
										// A hit lands only on flight frame 1, and only once,
										// because it switches the projectile to its vanish state
										// instead of removing it.
										if(npczd[i].fi==npczd[i].fs.length-3&&npczd[i].zhuangtai==0){
											npczd[i].zhuangtai=1;
											if(mc.shengyin) mc.sPool.play(mc.sgj, 1.0F, 1.0F, 1, 0, 1.0F);
											switch (mc.shop.mai) {
											case 0:
												mc.ui.kehuiH -=40;
												break;
											case 1:
												mc.ui.kehuiH -=30;
												break;
											case 2:
												mc.ui.kehuiH -=20;
												break;
											case 3:
												mc.ui.kehuiH -=10;
												break;
											case 4:
												mc.ui.kehuiH -=5;
												break;
											}
											if(mc.ui.kehuiH>0){
												Player.zhuangtai=6;
											}else{
												Player.zhuangtai=2;
											}
											if(mc.ui.kehuiH<=0){
												mc.ui.m--;
												if(mc.ui.m<0){
													if(mc.tengZiManager.level>Cun.zuihoulevel){
														Cun.zuihoulevel=mc.tengZiManager.level;
														CunChu.setPreference(mc.mid, "zuihoulevel", Cun.zuihoulevel);
														mc.shiBai.pojilu=true;
														mc.player.hui=false;
													}else{
														mc.player.hui=false;
														mc.shiBai.shibai=true;
													}						
													mc.zan1=true;
													mc.ui.kehuiH=0;
												}else{
													mc.ui.kehuiH=142;
												}
											}
										}
									}			
										
								}							
							}	
						}	
					}
					break;
				}
								
			}
		}	
	}
	public void create(int m,int x,int y){
		// The first empty slot is taken; a full pool or an unknown m creates nothing.
		for(int i=0;i<npczd.length;i++){
			if(npczd[i]==null){
				switch (m) {
				case 0:
					npczd[i] = new NPCZD1(dapaoBitmap, x, y);
					break;
				case 1:
					npczd[i] = new NPCZD2(guaijian, x, y);
					break;
				case 2:
					npczd[i] = new NPCZD3(jian, x, y);
					break;
				case 3:
					npczd[i] = new NPCZD4(x, y);
					break;
				case 4:
					npczd[i] = new NPCZD5(x, y);
					break;
				}
				break;
			}
		}

	}

}
