/*
 * Keeps a fixed pool of visual effects: other code spawns them with create, and upDate and render
 * advance and draw them each frame. Each slot holds one TX or null. create fills the first null
 * slot, so a full pool drops new effects. upDate frees a slot when that effect's removal rule is
 * met. It also applies gameplay results tied to certain frames: clearing enemies and obstacles,
 * damaging the player through mc.ui, and resetting shop and launcher flags.
 */
package com.jalvator.honor;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

public class TXManager{
	/**
	 * Effect slots, where null means free; the length set in the constructor caps how many effects
	 * can live at once.
	 */
	TX[] tx;
	/**
	 * Loaded once here and shared by every TX4 (xia) and TX5 (shang) built in create.
	 */
	Bitmap shang,xia;
	public TXManager(int max,MC mc)
	{
		tx=new TX[max];
        shang=Tools.readBitMap(mc.getContext(),R.drawable.shang);
        xia=Tools.readBitMap(mc.getContext(),R.drawable.xia);
	}
	//特效渲染
	public void render(Canvas canvas,Paint paint,MC mc)
	{
		for(int i=0;i<tx.length;i++)
		{
			if(tx[i]!=null)
			{
				tx[i].render(canvas, paint, mc);
			}
		}

	}
	//特效更新
	public void upDate(MC mc)
	{
		for(int i=0;i<tx.length;i++)
		{
			if(tx[i]!=null)
			{
				tx[i].upDate(mc);
				// The effect's own m field picks the removal rule, not the argument given to
				// create; an m with no case here is never removed.
				switch(tx[i].m)
				{
				case 1://敌人死亡
				case 2://BOSS死亡
				case 3://敌人大招死亡
				case 7://玩家回血
				case 8://玩家猜拳
				case 10://BOSS猜拳
					// Freed once the frame index reaches the last frame; for example, a 12-frame
					// effect is freed when fi becomes 11.
					if(tx[i].fi==tx[i].fs.length-1)
					{
						tx[i]=null;
					}
					break;
				case 4:
				case 5:
					if(tx[i]!=null)
					{
						// Vertical travel ends these effects: any y above 350 or below -200 frees
						// the slot.
						if(tx[i].y>350||tx[i].y<-200)
						{
							tx[i]=null;
						}
					}
					break;
				case 6://奥义
					if(tx[i].fi==tx[i].fs.length-1)
					{
						tx[i]=null;
					}
					if(tx[i]!=null)
					{
						// The screen-clearing hit lands when fi is seven frames before the end,
						// e.g. fi 13 of 20. Enemy types 7 and 9 lose 200 and 100 kehuiW and are
						// removed only at zero or below; the other listed types are removed
						// outright.
						if(tx[i].fi==tx[i].fs.length-7)
						{
							for(int j=0;j<mc.npcManager.npc.length;j++)
							{
								if(mc.npcManager.npc[j]!=null)
								{
									switch(mc.npcManager.npc[j].m)
									{
									case 0://普通敌人
									case 1://第一只BOSS
									case 2://第二只BOSS
									case 3://敌人大招
									case 4://敌人大招1
									case 5://敌人大招2
									case 6://敌人大招3
									case 8://UFO
										if(mc.npcManager.npc[j]!=null)
										{
											mc.npcManager.npc[j]=null;
										}
										break;
									case 7://女BOSS
										if(mc.npcManager.npc[j]!=null)
										{
											mc.npcManager.npc[j].kehuiW=mc.npcManager.npc[j].kehuiW-200;
											if(mc.npcManager.npc[j].kehuiW<=0)
											{
												mc.npcManager.npc[j]=null;
											}
										}
										break;
									case 9://BOSS大招
										if(mc.npcManager.npc[j]!=null)
										{
											mc.npcManager.npc[j].kehuiW=mc.npcManager.npc[j].kehuiW-100;
											if(mc.npcManager.npc[j].kehuiW<=0)
											{
												mc.npcManager.npc[j]=null;
											}
										}
										break;
									default:
										break;
									}
								}
							}
							for(int j=0;j<mc.zhangAiManager.zhangAi.length;j++)
							{
								if(mc.zhangAiManager.zhangAi[j]!=null)
								{
									mc.zhangAiManager.zhangAi[j]=null;
								}
							}
						}
					}
					break;
				case 9://BOSS大招
				case 14:
					if(tx[i].fi==tx[i].fs.length-1)
					{
						tx[i]=null;
					}
					if(tx[i]!=null)
					{
						// Overlap with a 40x30 box offset 120,70 from the player, ignored while
						// Player.zhuangtai is 2 or 3.
						if(Tools.peng(tx[i].x, tx[i].y, tx[i].w, tx[i].h, mc.player.x+120, mc.player.y+70, 40, 30))
						{
							if(Player.zhuangtai!=2&&Player.zhuangtai!=3)
							{
								// Damage applies only when fi is one before the last frame; it
								// falls with mc.shop.mai from 40 at 0 to 5 at 4, and any other mai
								// deals none.
								if(tx[i].fi==tx[i].fs.length-2)
								{
									switch(mc.shop.mai)
									{
									case 0:
										mc.ui.kehuiH =mc.ui.kehuiH -40;
										break;
									case 1:
										mc.ui.kehuiH =mc.ui.kehuiH -30;
										break;
									case 2:
										mc.ui.kehuiH =mc.ui.kehuiH -20;
										break;
									case 3:
										mc.ui.kehuiH =mc.ui.kehuiH -10;
										break;
									case 4:
										mc.ui.kehuiH =mc.ui.kehuiH -5;
										break;	
									}
						  			// State becomes 6 if health is left, else 2. At zero or below
						  			// a life is spent and health refills to 142; e.g. kehuiH 30
						  			// with mai 0 drops to -10, m drops by one and kehuiH becomes
						  			// 142. Below zero lives, a level above the saved best is
						  			// stored and flags pojilu, otherwise shibai is set.
						  			if(mc.ui.kehuiH >0)
						  			{
						  				Player.zhuangtai=6;
						  			}
						  			else{
						  				Player.zhuangtai=2;
						  			}
						  			if(mc.ui.kehuiH <=0)
						  			{
						  				mc.ui.m--;
						  				if(mc.ui.m<0)
						  				{
						  					 //如果当前关卡大于最后记录的关卡就存储最后记录,否则就显示失败菜单
						  					 if(mc.tengZiManager.level>Cun.zuihoulevel)
						  					 {
						  						 Cun.zuihoulevel=mc.tengZiManager.level;
						  						 CunChu.setPreference(mc.mid,"zuihoulevel",Cun.zuihoulevel);
						  						 mc.shiBai.pojilu=true;
						  						mc.player.hui=false;
						  					 }
						  					 else
						  					 {
						  						mc.shiBai.shibai=true;
						  						mc.player.hui=false;
						  					 }
						  					mc.zan1 =true;
				  							mc.ui.kehuiH =0;
						  				}
						  				else
						  				{
						  					mc.ui.kehuiH=142;
						  				}
						  			}
								}
							}
						}
					}
					break;
				case 12://bossEx普通
					if(tx[i].fi==tx[i].fs.length-1)
					{
						tx[i]=null;
					}
					break;
				case 13://全屏震
					// Runs on its own sgjFi/sgjFs frames; when it ends it also clears
					// mc.shop.goumai5 and mc.faShe.create.
					if(tx[i].sgjFi==tx[i].sgjFs.length-1)
					{
						tx[i]=null;
						mc.shop.goumai5=false;
						mc.faShe.create=false;
					}
					break;
				}
			}
		}
	}
	//特效创建
	public void create(int m,int x,int y)
	{
		// Uses the first null slot and then stops, so at most one effect is made. Values 7 and
		// those outside 1..17 leave it empty. Values 12 to 15 build TX12 with variant 0 to 3.
		for(int i=0;i<tx.length;i++)
		{
			if(tx[i]!=null)
			{
				continue;
			}
			switch(m)
			{
			case 1:
				tx[i]=new TX1(x,y);
				break;
			case 2:
				tx[i]=new TX2(x,y);
				break;
			case 3:
				tx[i]=new TX3(x,y);
				break;
			case 4:
				tx[i]=new TX4(xia,x,y);
				break;
			case 5:
				tx[i]=new TX5(shang,x,y);
				break;
			case 6:
				tx[i]=new TX6(x,y);
				break;
			case 8:
				tx[i]=new TX8(x,y);
				break;
			case 9:
				tx[i]=new TX9(x,y);
				break;
			case 10:
				tx[i]=new TX10(x,y);
				break;
			case 11:
				tx[i]=new TX11(x,y);
				break;
			case 12:
				tx[i]=new TX12(x,y,0);
				break;
			case 13:
				tx[i]=new TX12(x,y,1);
				break;
			case 14:
				tx[i]=new TX12(x,y,2);
				break;
			case 15:
				tx[i]=new TX12(x,y,3);
				break;
			case 16:
				tx[i]=new TX13(x,y);
				break;
			case 17:
				tx[i]=new TX14(x,y);
				break;
			}
			break;
		}
	}
}
