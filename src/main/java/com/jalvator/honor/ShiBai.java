/*
 * Draws a result panel with two buttons and handles touches on them. The constructor loads every
 * bitmap once. render picks the panel from the shibai and pojilu flags. onTouchEvent maps a touch
 * into the same fixed coordinates render draws with, then either resets the npc and zhangAi
 * arrays, calls mc.initGame() and sets canvasIndex 20, or sets canvasIndex 10.
 */
package com.jalvator.honor;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.MotionEvent;

import java.io.IOException;

public class ShiBai {
	Bitmap shibaiBitmap;
	Bitmap[] ziBitmap = new Bitmap[9];
	/**
	 * Indexed by digit value 0 to 9, because drawNumber subtracts '0' from each character to pick
	 * an entry.
	 */
	Bitmap[] numberBitmap = new Bitmap[10];
	Bitmap pojiluBitmap;
	boolean pojilu = false;
	
	Bitmap pjlBitmap;
	Bitmap chongwanBitmap;
	Bitmap fanhuiBitmap;
	boolean xianshi = false;
	boolean shibai = false;
	
	int pojiluY = -320;
	int pojiluVY;
	
	int shibaiY = -320;
	int shibaiVY = 1;
	
	int fi;

	public ShiBai(MC mc) {
		shibaiY = 1;
		shibaiBitmap = Tools.readBitMap(mc.getContext(), R.drawable.shibai);
		pojiluBitmap = Tools.readBitMap(mc.getContext(), R.drawable.pojilu);
		ziBitmap[0] = Tools.readBitMap(mc.getContext(), R.drawable.pojilu0);
		ziBitmap[1] = Tools.readBitMap(mc.getContext(), R.drawable.pojilu1);
		ziBitmap[2] = Tools.readBitMap(mc.getContext(), R.drawable.pojilu2);
		ziBitmap[3] = Tools.readBitMap(mc.getContext(), R.drawable.pojilu3);
		ziBitmap[4] = Tools.readBitMap(mc.getContext(), R.drawable.pojilu4);
		ziBitmap[5] = Tools.readBitMap(mc.getContext(), R.drawable.pojilu5);
		ziBitmap[6] = Tools.readBitMap(mc.getContext(), R.drawable.pojilu6);
		ziBitmap[7] = Tools.readBitMap(mc.getContext(), R.drawable.pojilu7);
		ziBitmap[8] = Tools.readBitMap(mc.getContext(), R.drawable.pojilu8);
		numberBitmap[0] = Tools.readBitMap(mc.getContext(), R.drawable.shuzi0);
		numberBitmap[1] = Tools.readBitMap(mc.getContext(), R.drawable.shuzi1);
		numberBitmap[2] = Tools.readBitMap(mc.getContext(), R.drawable.shuzi2);
		numberBitmap[3] = Tools.readBitMap(mc.getContext(), R.drawable.shuzi3);
		numberBitmap[4] = Tools.readBitMap(mc.getContext(), R.drawable.shuzi4);
		numberBitmap[5] = Tools.readBitMap(mc.getContext(), R.drawable.shuzi5);
		numberBitmap[6] = Tools.readBitMap(mc.getContext(), R.drawable.shuzi6);
		numberBitmap[7] = Tools.readBitMap(mc.getContext(), R.drawable.shuzi7);
		numberBitmap[8] = Tools.readBitMap(mc.getContext(), R.drawable.shuzi8);
		numberBitmap[9] = Tools.readBitMap(mc.getContext(), R.drawable.shuzi9);
		
		pjlBitmap = Tools.readBitMap(mc.getContext(), R.drawable.pjl);
		
		chongwanBitmap = Tools.readBitMap(mc.getContext(), R.drawable.chongwan);
		fanhuiBitmap = Tools.readBitMap(mc.getContext(), R.drawable.shibaifanhui);
	}
	public void render(Canvas canvas, MC mc) {
		Paint paint = new Paint();
		// The two flags are tested separately, so if both are true both panels draw at (110, 30)
		// and the buttons are drawn twice in the same place.
		if(shibai){
			canvas.drawBitmap(shibaiBitmap, 110, 30, paint);
			canvas.drawBitmap(chongwanBitmap, 100, 130, paint);
			canvas.drawBitmap(fanhuiBitmap, 300, 130, paint);
		}
		if(pojilu){
			canvas.drawBitmap(pjlBitmap, 110, 30, paint);
			canvas.drawBitmap(chongwanBitmap, 100, 130, paint);
			canvas.drawBitmap(fanhuiBitmap, 300, 130, paint);
		}
	}
	/**
	 * Converts life to its decimal string and draws one digit bitmap per character, each 45 px
	 * right of the last. For example, life 307 draws 3, 0 and 7 at x, x+45 and x+90. life must not
	 * be negative, because a '-' character maps to no index in 0..9.
	 */
	public void drawNumber(Canvas canvas, int life, int x, int y){
		String sLife = "";
		sLife = sLife + life;
		int length = sLife.length();
		for(int i=0;i<length;i++){
			canvas.drawBitmap(numberBitmap[sLife.charAt(i)- '0'], x +i*45, y, null);
		}
	}
	public void upDate(MC mc){
	}
	public void onTouchEvent(MotionEvent event, MC mc) {
		  float x,y;  
	      x=event.getX();  
	      y=event.getY();  
	      // Scales the raw touch position by MC.KF_SW/MID.SJ_SW and MC.KF_SH/MID.SJ_SH so the
	      // fixed hit boxes below line up with the drawn buttons.
	      x = MC.KF_SW*x/MID.SJ_SW;
	      y = MC.KF_SH*y/MID.SJ_SH;
	      // The left box's x range (100-272) does not overlap the right box's (300-472), so one
	      // touch triggers at most one action.
	      if(x>100&&x<272&&y>150&&y<250){
	    	  // A stopped MediaPlayer must be prepared again before it can restart, so prepare()
	    	  // follows stop(); a failure is only printed.
	    	  mc.gameMediaPlayer.stop();
				try {
					mc.gameMediaPlayer.prepare();
				} catch (IllegalStateException e) {
					e.printStackTrace();
				} catch (IOException e) {
					e.printStackTrace();
				}
	    	  // Clears every npc and zhangAi slot before mc.initGame(), so no object from the last
	    	  // run is left in those arrays.
	    	  for(int i=0;i<mc.npcManager.npc.length;i++){
	    		  if(mc.npcManager.npc[i] != null){
	    			  mc.npcManager.npc[i] = null;
	    		  }
	    	  }
	    	  for(int i=0;i<mc.zhangAiManager.zhangAi.length;i++){
	    		  if(mc.zhangAiManager.zhangAi[i] != null){
	    			  mc.zhangAiManager.zhangAi[i] = null;
	    		  }
	    	  }
	    	  mc.initGame();
	    	  mc.canvasIndex = 20;
	      }
	      if(x>300&&x<472&&y>150&&y<250){
	    	  mc.canvasIndex = 10;
	    	  mc.gameMediaPlayer.stop();
				try {
					mc.gameMediaPlayer.prepare();
				} catch (IllegalStateException e) {
					e.printStackTrace();
				} catch (IOException e) {
					e.printStackTrace();
				}
	      }
	      
	      
	}

}
