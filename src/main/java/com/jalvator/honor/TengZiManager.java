/*
 * Manages a fixed pool of vines. upDate first runs the spawn timer, then moves each vine, frees
 * those past the left edge and tests the rest against the player. A hit spawns two impact effects
 * and a damage number through other managers, then frees the vine. It then applies the same
 * health, life and game-over handling TXManager uses for boss attacks.
 */
package com.jalvator.honor;

import android.graphics.Bitmap;
import android.graphics.Canvas;

public class TengZiManager {
	TengZi tengZi[];
	Bitmap tengziBitmap;//藤子图片引用
	int t;
	int t1;
	/**
	 * Difficulty level, recomputed by ZL; it is passed to the damage number and compared with the
	 * saved best level.
	 */
	int level = 1;
    public TengZiManager(int max,MC mc)
    {
    	this.tengziBitmap = Tools.readBitMap(mc.getContext(), R.drawable.tengzi);
    	this.tengZi = new TengZi[max];
    }
    public void render(Canvas canvas,MC mc)
    {
    	for(int i=0;i<this.tengZi.length;i++)
		{
			if(tengZi[i]!=null)
			{
				tengZi[i].render(canvas,mc);
			}
		}
    }
    public void upDate(MC mc)
    {
    	ZL(mc);
    	for(int i=0;i<this.tengZi.length;i++)
		{
			if(tengZi[i]!=null)
			{
				tengZi[i].upDate(mc);
				// A vine that has scrolled past the left edge frees its slot for the next spawn.
				if (tengZi[i].x < -100) {
					tengZi[i] = null;
					continue;
				}
				// Collisions are tested only while player.hui is set; the game-over branch clears
				// it.
				if(mc.player.hui==true){
				//判断玩家是否碰到了藤子
					if((Tools.peng(tengZi[i].x, tengZi[i].y, 100, 320, mc.player.x+120, mc.player.y+70, 40, 30))){
						if(Player.zhuangtai!=2&&Player.zhuangtai!=3)
						{
							 // The effects and the number read the vine's position, so they are
							 // created before the slot is cleared.
							 mc.txManager.create(4, tengZi[i].x, tengZi[i].y);//藤子碰撞到玩家的特效
							 mc.txManager.create(5, tengZi[i].x, tengZi[i].y+160);//藤子碰撞到玩家的特效
							 mc.shuZiManager.create(0, tengZi[i].x+50, tengZi[i].y+160, level);
							 tengZi[i] = null;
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
							if(mc.shengyin)
							{
								mc.sPool.play(mc.sgj, 1, 1, 1, 0, 1.0f);
							}
						}
					}
				}
			}

		}
    }
    public void create(int m,int x,int y)
    {
    	// Fills the first free slot only; with a full pool, or any m other than 0, nothing is
    	// spawned.
    	for(int i=0;i<tengZi.length;i++)
		{
			if(tengZi[i]!=null)
			{
				continue;
			}
			switch(m)
			{
			case 0:
				tengZi[i] = new TengZi1(this.tengziBitmap,x,y);
				break;
			}
			break;
		}
    }
    //每1000帧升一级并生成一根藤子
    public void ZL(MC mc){
		// t counts update calls: at t 1000 level becomes 2 and a vine spawns at x 700, and at t
		// 2000 level becomes 3.
		t ++;
		if(t%1000==0){
			level= t/1000+1;
			create(0, 700, 0);
		}
		
	}
}
