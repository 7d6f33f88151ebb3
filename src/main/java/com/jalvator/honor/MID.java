/*
 * Hosts the game: onCreate goes full screen, records the display size in the static SJ_SW and
 * SJ_SH that MC uses to scale drawing and touches, and only then builds and shows the MC view. The
 * lifecycle and back-key handlers work on MC's fields directly. Leaving the activity in play
 * freezes the game through zan, zan1 and a fresh Zan panel and stops the music. Pressing back in
 * play does the same unless a failure, record or xianshi screen is up, in which case it returns to
 * the main menu. A static self reference and a static pay manager make the instance reachable from
 * other code.
 */
package com.jalvator.honor;

import android.app.Activity;
import android.app.Service;
import android.os.Bundle;
import android.os.Vibrator;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.Window;
import android.view.WindowManager;

import com.cmcc.sdkpay.CmccPayManager;

import java.io.IOException;

public class MID extends Activity {
		public static int SJ_SW;
		public static int SJ_SH;
		Vibrator vibrator;
		public static CmccPayManager paymanager;
		public static MID mid;
		
		public MC mc;
		
		public MID() {
			super();
			// Set at construction so static code can reach the running activity, which initSDK
			// also hands to the pay manager.
			mid = this;
		}
		
		public void initSDK() {
			paymanager = new CmccPayManager(mid);
			paymanager.initSDK(mid);
		}
	
		@Override
		public void onCreate(Bundle savedInstanceState) {
			super.onCreate(savedInstanceState);

			requestWindowFeature(Window.FEATURE_NO_TITLE);
			getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
			WindowManager.LayoutParams.FLAG_FULLSCREEN);
			DisplayMetrics metrics = new DisplayMetrics();
			getWindowManager().getDefaultDisplay().getMetrics(metrics);
			// Must be filled before MC is created, since its draw loop stretches to these values
			// and its touch scaling divides by them.
			SJ_SW = metrics.widthPixels;
			SJ_SH = metrics.heightPixels;
			mc = new MC(this,this);
			setContentView(mc);
			// The pay manager is created only after the game view is showing.
			initSDK();
		}
		
		@Override
		protected void onStop() {
					if (vibrator != null) {
						// Stops any vibration started by zhen; the field stays null if zhen never
						// ran.
						vibrator.cancel(); 
					}
					super.onStop();
					
					
		}
		@Override
		public void onPause(){
			super.onPause();
			// Only play state reacts; all four branches act the same whichever end-screen flag is
			// set: replace the pause panel, set both pause flags and stop the music, preparing it
			// so start() can be called again.
			if(mc.canvasIndex==20){
			if(mc.shiBai.shibai){ 
				mc.zan2 = new Zan(mc);
				mc.zan1 = true;
				mc.zan = true;
				mc.gameMediaPlayer.stop();
				try
				{
					mc.gameMediaPlayer.prepare();  //上面已经个播放的东西释放掉了，所以要重新加载MP3或者MIDI；
				}
				catch (IllegalStateException e1)
				{
					e1.printStackTrace();
				}
				catch (IOException e1)
				{
					e1.printStackTrace();
				}
			}
			else if(mc.shiBai.pojilu){
				mc.zan2 = new Zan(mc);
				mc.zan1 = true;
				mc.zan = true;	
				mc.gameMediaPlayer.stop();
				try
				{
					mc.gameMediaPlayer.prepare();  //上面已经个播放的东西释放掉了，所以要重新加载MP3或者MIDI；
				}
				catch (IllegalStateException e1)
				{
					e1.printStackTrace();
				}
				catch (IOException e1)
				{
					e1.printStackTrace();
				}
			}
			else if(mc.shiBai.xianshi){
				mc.zan2 = new Zan(mc);
				mc.zan1 = true;
				mc.zan = true;
	
				mc.gameMediaPlayer.stop();
				try
				{
					mc.gameMediaPlayer.prepare();  //上面已经个播放的东西释放掉了，所以要重新加载MP3或者MIDI；
				}
				catch (IllegalStateException e1)
				{
					e1.printStackTrace();
				}
				catch (IOException e1)
				{
					e1.printStackTrace();
				}
			}
			else{
				mc.zan2 = new Zan(mc);
				mc.zan1 = true;
				mc.zan = true;
				mc.gameMediaPlayer.stop();
				try
				{
					mc.gameMediaPlayer.prepare();  //上面已经个播放的东西释放掉了，所以要重新加载MP3或者MIDI；
				}
				catch (IllegalStateException e1)
				{
					e1.printStackTrace();
				}
				catch (IOException e1)
				{
					e1.printStackTrace();
				}
			}
			}
			
			
		}
		
		@Override
		protected void onResume() {
				super.onResume();
				if(mc.canvasIndex==20){
				// Only the end screens clear zan here, letting the update block run again; zan1
				// stays set so tengZi stays frozen, and the reassignments to true leave the flags
				// unchanged.
				if(mc.shiBai.shibai){ 
					mc.zan = false;
					mc.shiBai.shibai = true;
				}
				                                 
				if(mc.shiBai.pojilu){
					mc.zan = false;
					mc.shiBai.pojilu = true;
				}
				if(mc.shiBai.xianshi){
					mc.zan = false;
					mc.shiBai.xianshi = true;
				}
				}
		}
		
		/**
		 * Vibrates for 30 ms; the vibrator is kept in a field so onStop can cancel it.
		 */
		public void zhen() {
			vibrator = (Vibrator)getSystemService(Service.VIBRATOR_SERVICE);
	    	vibrator.vibrate(30);	
		}
	
		@Override
		public boolean onKeyDown(int keyCode, KeyEvent keyevent)
	    {
	        boolean flag;
	        // Back is always consumed, so this activity never closes through it; other keys fall
	        // through to the default handling.
	        if(keyCode == KeyEvent.KEYCODE_BACK)
	        {
	        	if(mc.canvasIndex==20){
	   			 // Not failed: pause unless the go display is active, and stop the music either
	   			 // way.
	   			 if(!mc.shiBai.shibai){
	       			 if(!mc.go.huizhi)
	       			 {
	   					  mc.zan2 = new Zan(mc);
	   					  mc.zan1 = true;
	   					  mc.zan = true;
	       			 }
	   				 mc.gameMediaPlayer.stop();
						try
						{
							mc.gameMediaPlayer.prepare();  //上面已经个播放的东西释放掉了，所以要重新加载MP3或者MIDI；
						}
						catch (IllegalStateException e1)
						{
							e1.printStackTrace();
						}
						catch (IOException e1)
						{
							e1.printStackTrace();
						}
	   			 }
	   			 else{
		   					// Failed: back returns straight to the main menu.
		   					mc.canvasIndex=10;
		   					mc.gameMediaPlayer.stop();
		   						try
		   						{
		   							mc.gameMediaPlayer.prepare();  //上面已经个播放的东西释放掉了，所以要重新加载MP3或者MIDI；
		   						}
		   						catch (IllegalStateException e1)
		   						{
		   							e1.printStackTrace();
		   						}
		   						catch (IOException e1)
		   						{
		   							e1.printStackTrace();
		   						}
		   				}
				        	// Record and xianshi screens also send back to the menu, even after
				        	// the pause branch above ran.
				        	if(mc.shiBai.pojilu)
							{
				        			mc.canvasIndex=10;
				        			mc.gameMediaPlayer.stop();
					        		try
					        		{
					        			mc.gameMediaPlayer.prepare();  //上面已经个播放的东西释放掉了，所以要重新加载MP3或者MIDI；
					        		}
					        		catch (IllegalStateException e1)
					        		{
					        			e1.printStackTrace();
					        		}
					        		catch (IOException e1)
					        		{
					        			e1.printStackTrace();
					        		}
							}
					    	if(mc.shiBai.xianshi){
					        		mc.canvasIndex=10;
					        		mc.gameMediaPlayer.stop();
					        		try
					        		{
					        			mc.gameMediaPlayer.prepare();  //上面已经个播放的东西释放掉了，所以要重新加载MP3或者MIDI；
					        		}
					        		catch (IllegalStateException e1)
					        		{
					        			e1.printStackTrace();
					        		}
					        		catch (IOException e1)
					        		{
					        			e1.printStackTrace();
					        		}
					    	}
				}
	            flag = true; 
		      } else
		      {
		            flag = super.onKeyDown(keyCode, keyevent);
		      }
	        return flag;
	    }
}
