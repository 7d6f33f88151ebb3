/*
 * Runs the game on a SurfaceView: a background thread started by the constructor updates the
 * active screen, draws it into a fixed 533x320 off-screen bitmap, and stretches that bitmap onto
 * the surface at up to 20 frames per second. canvasIndex picks the screen (10 menu, 12 about, 20
 * play). In play, the flags zan, zan1, huiShop and paihang are set here by touches and by the
 * hosting activity, and they decide which subsystems update and which overlays draw. Touches are
 * scaled from screen pixels into the same 533x320 space before hit-testing, and accelerometer
 * readings copied by a listener drive tilt steering on the game thread.
 */
package com.jalvator.honor;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.SoundPool;
import android.util.Log;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import java.io.IOException;

public class MC extends SurfaceView implements Runnable{
		/**
		 * Logical canvas size; all drawing and hit-tests use these coordinates, and the buffer is
		 * scaled to the real screen only when posted.
		 */
		public static final int KF_SW = 533;
		public static final int KF_SH = 320;
		/**
		 * Static so initBitmap can load resources; the constructor assigns it before any bitmap or
		 * sound is loaded.
		 */
		public static Context context = null; 
		//屏幕缓冲画布
		Bitmap buf;
		/**
		 * Canvas over buf; every render call writes here, never directly to the surface.
		 */
		Canvas buf_g;
		
		//各界面状态 和游戏画板 管理
		Menu menu;
		Map map;
		Player player;
		UI ui;
		ZDManager zdManager;
		TengZiManager tengZiManager;
		ZhangAiManager zhangAiManager;
		NPCManager npcManager;
		NPCZDManager npczdManager;
		TXManager txManager;
		ShuZiManager shuZiManager;
		About about;
		PaiHang paiHang2;
		ShiBai shiBai;
		DJManager djManager;
		Zan zan2;
		int canvasIndex; //画布状态 初始为10为主菜单界面 对应各个状态
		
		LiuXingManager liuXingManager;
		
		boolean paihang;
		
		//音乐 
		SoundPool sPool;
		 
		//声音
		int jinbi;
		int sgj;
		int bao;
		int shejian;
		int daoju = 0;
		int go1;
		boolean zhendong; //振动
		Bitmap[] shengyinBitmap = new Bitmap[2];
		MediaPlayer gameMediaPlayer;
		boolean huiShop = false;
		Shop shop;
		Go go;
		FaShe faShe;
		
		/**
		 * Owning activity; its isDestroyed() ends the game loop and it is passed to the preference
		 * storage calls.
		 */
		MID mid;

		Bitmap paihangbang;
		SurfaceHolder holder;
		public MC(Context context, MID mid) {
			super(context);
			// Must be set before initBitmap, which reads this static field rather than the
			// parameter.
			MC.context = context;
			this.mid = mid;
			holder = this.getHolder();
			this.setFocusable(true); // 触屏事件
			this.setKeepScreenOn(true);// 设置环境常亮
			//创建缓冲画布
			buf=Bitmap.createBitmap(KF_SW, KF_SH, Bitmap.Config.ARGB_8888);
			buf_g=new Canvas(buf);				
			initBitmap();
			// Builds every screen and manager; the game thread started at the end of the
			// constructor relies on them existing.
			initGame();
			initSound();
			cun();
			// Starts on the main menu; the draw, update and touch switches all read this value.
			canvasIndex = 10;
			zhendong = true;
			// Sound and vibration both start enabled; the settings tick/cross icons drawn in Panit
			// mirror these flags.
			shengyin = true;
			this.setFocusable(true);
			this.setFocusableInTouchMode(true);
	        sensorMgr = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
	        final Sensor sensor = sensorMgr.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
	        lsn = new SensorEventListener() // 加速器
	        {

	            @Override
	            public void onAccuracyChanged(Sensor arg0, int arg1)
	            {
	            }

	            @Override
	            public void onSensorChanged(SensorEvent e)
	            {

	                // Only the newest reading is kept; run() passes it to Player.manager while
	                // tilt mode is active.
	                mx = e.values[SensorManager.DATA_X];
	                my = e.values[SensorManager.DATA_Y];
	                mz = e.values[SensorManager.DATA_Z];
	            }
	        };
	        sensorMgr.registerListener(lsn, sensor, SensorManager.SENSOR_DELAY_GAME);
			// The loop starts once construction has finished, but it may lock the holder before
			// the surface exists. lockCanvas then returns null and the frame is not posted.
			new Thread(this).start();
		}
		
		/**
		 * Reads the score held by UI, so initGame must have created ui first.
		 */
		public int getJiFeng()
		{
			return ui.jifen;
		}
		
		/**
		 * Adds jf straight to UI's score with no bounds; a negative jf lowers it.
		 */
		public void setAddJiFeng(int jf)
		{
			ui.jifen +=jf;
		}
	    float mx;
	    float my;
	    float mz;
	    public boolean shengyin; //声音
	    SensorManager sensorMgr;
	    SensorEventListener lsn;
		/**
		 * Resets the four overlay flags and replaces every subsystem with a fresh instance,
		 * discarding the game state held in those objects.
		 */
		public void initGame() {
			huiShop = false;
			paihang = false;
			zan1 = false;
			zan = false;
			shiBai = new ShiBai(this);
			map = new Map(this);
			player=new Player(this);
			ui = new UI(this);
			menu = new Menu(this);
			zan2 = new Zan(this);
			about = new About(this);
			// Each manager receives 100 and this view; ZDManager's mapIndex is later read by Map
			// to pick its background.
			zdManager = new ZDManager(100, this);
			zhangAiManager = new ZhangAiManager(100, this);
			npcManager = new NPCManager(100, this);
			npczdManager = new NPCZDManager(100, this);
			txManager = new TXManager(100, this);
			djManager = new DJManager(100, this);
			tengZiManager = new TengZiManager(100, this);
			shuZiManager = new ShuZiManager(100, this);
			liuXingManager = new LiuXingManager(100, this);
			shop = new Shop(this);
			// Must follow the UI construction because it reads ui.number.
			paiHang2 = new PaiHang(ui.number, this);
			faShe = new FaShe();
			go = new Go(280, 150);
		}

		public void cun() {
			// Copies the stored zuihoulevel preference into the static Cun field at startup.
			Cun.zuihoulevel = CunChu.getPreference(mid, "zuihoulevel");
		}
		public void initBitmap(){
			shengyinBitmap[0] = Tools.readBitMap(context, R.drawable.gou);
			shengyinBitmap[1] = Tools.readBitMap(context, R.drawable.cha);
			paihangbang = Tools.readBitMap(context, R.drawable.paihangbang);
		}
		public void initSound() {
			// Up to 10 effects can play at once; the ids returned by load are kept in the fields
			// below for playback.
			sPool = new SoundPool(10, AudioManager.STREAM_MUSIC, 100);
			jinbi = sPool.load(context, R.raw.jinbi, 0);
			sgj = sPool.load(context, R.raw.longsgj, 0);
			bao = sPool.load(context, R.raw.soundjianzhu, 0);
			shejian = sPool.load(context, R.raw.shejian, 0);
			daoju = sPool.load(context, R.raw.daoju, 0);
			go1 = sPool.load(context, R.raw.go,0);
			// Looping background track; run() starts it on each unfrozen play frame while shengyin
			// is on.
			gameMediaPlayer = MediaPlayer.create(context, R.raw.soundbj);
			gameMediaPlayer.setLooping(true);
		}
		
		boolean zan1;
		boolean zan ;
		/*根据游戏界面的状态进行绘画的标识*/
		public void Panit(Canvas g) {
			Paint paint = new Paint();
			paint.setColor(Color.BLACK);
			// g is buf_g when called from run(), so this clears the buffer to black and areas a
			// screen leaves undrawn do not keep the previous frame.
			g.drawRect(0, 0, KF_SW, KF_SH, paint);
			switch (canvasIndex) {
			case 10: // 主菜单
				menu.render(buf_g);
				// While the settings panel is open, the icon at y 110 shows the sound state and
				// the one at y 190 the vibration state.
				if(menu.shezhi) {
					if(shengyin) {
						buf_g.drawBitmap(shengyinBitmap[0], 305, 110, paint);
					}
					else {
						buf_g.drawBitmap(shengyinBitmap[1], 305, 110, paint);
					}
					
					if(zhendong) {
						buf_g.drawBitmap(shengyinBitmap[0], 305, 190, paint);
					}
					else {
						buf_g.drawBitmap(shengyinBitmap[1], 305, 190, paint);
					}
				}
				break;
			case 12:
				about.render(buf_g);
				break;
			case 20: // 游戏播放状态
				// Draw order sets layering: background first, then game objects, then UI, and the
				// pause, shop, ranking and go overlays last so they cover the scene.
				map.render(buf_g, this);
				// zan1 hides the tengZi layer while paused, in the shop or in the ranking view.
				if (!zan1) {
					tengZiManager.render(buf_g, this);
				}
				shuZiManager.render(buf_g, this);
				zdManager.render(buf_g, paint, this);
				djManager.render(buf_g);
				player.render(buf_g, this);
				liuXingManager.render(buf_g);
				zhangAiManager.render(buf_g, this); // 障碍
				npcManager.render(buf_g, paint, this);
				npczdManager.render(buf_g, this);
				txManager.render(buf_g, paint, this);
				ui.render(buf_g, this);
				// The pause panel is suppressed while the shop or ranking overlay owns the screen.
				if (zan && !huiShop && !paihang) // 暂停
				{

					zan2.render(buf_g);
				}
				shiBai.render(buf_g, this);
				if (huiShop) {
					shop.render(buf_g, this);
				}
				if (paihang) {
					buf_g.drawBitmap(paihangbang, 0, 0, paint);
					paiHang2.render(buf_g ,paint);
				}
				go.render(buf_g, paint, this);
				break;
			}
		}
		//游戏运行线程
		@Override
		public void run() {
			// Each iteration updates, draws, posts, then sleeps to fill out a 50 ms frame, which
			// gives at most 20 updates per second. Any exception is printed and the loop carries
			// on until the activity is destroyed; then the accelerometer is released.
			while (!mid.isDestroyed()) {
				try {
					long st = System.currentTimeMillis();
					switch (canvasIndex)
					{
					case 10:
						menu.upDate();
						break;
					case 20:
						// All gameplay updates freeze while any overlay or the go display is up;
						// go and tengZi are handled separately below.
						if(!zan && !huiShop && !paihang &&!go.huizhi ){
							shiBai.upDate(this);
							shuZiManager.upDate(this);
							map.upDate(this);
							ui.upDate();
							liuXingManager.upDate(this);
							zdManager.upDate(this);
							player.upDate(this);
							zhangAiManager.upDate(this);
							npcManager.upDate(this);
							npczdManager.upDate(this);
							txManager.upDate(this);	
							djManager.upDate(this);
							faShe.upDate(this);					
							// Tilt steering applies only when fangshi is false; the bottom-left
							// touch zone toggles it.
							if(!Player.fangshi)
							{
								Player.manager(mx , my , mz); // 重力感应位移
							}
							// Runs every unfrozen frame: start() keeps an already playing track
							// going, and with sound off the track is stopped and prepared so it
							// can be started later; a prepare failure lands in the outer catch.
							if(shengyin) {
								gameMediaPlayer.start();
							}
							else {
								gameMediaPlayer.stop();
								gameMediaPlayer.prepare();
							}
       
						}
						if(go.huizhi) {
							go.upDate(this);
						}
						// tengZi keeps updating during the go display but stops whenever zan1, the
						// shop or the ranking view is active.
						if(!zan1 && !huiShop && !paihang) {
							tengZiManager.upDate(this);
						}
						break;
					}
					Panit(buf_g);
					Canvas buffer = holder.lockCanvas(null);
					// Stretches the 533x320 buffer to the full screen. For example, on 1066x640
					// every logical pixel becomes 2x2. Without a surface there is no canvas.
					if (buffer != null) {
						buffer.drawBitmap(buf, null, new Rect(0, 0, MID.SJ_SW, MID.SJ_SH), new Paint());
						holder.unlockCanvasAndPost(buffer);
					}
					
					long et = System.currentTimeMillis();
					// Example: a frame that took 12 ms sleeps 38 ms; one that took 50 ms or more
					// does not sleep.
					if (et - st < 50)
						Thread.sleep(50 - et + st);
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			sensorMgr.unregisterListener(lsn);
		}
		//触屏事件处理
		@Override
		public boolean onTouchEvent(MotionEvent e) {
			float x = e.getX();
			float y = e.getY();
			// Maps screen pixels to logical ones; e.g. on a 1066-wide screen a touch at x 800
			// becomes 400.
			x = (x * KF_SW) / MID.SJ_SW;
			y = (y * KF_SH) / MID.SJ_SH;
		try
		{
				//设备缩放对坐标的影响
				float x1 = e.getX(1);
				float y1 = e.getY(1);
				
				x1 = (x1 * KF_SW) / MID.SJ_SW;
				y1 = (y1 * KF_SH) / MID.SJ_SH;
				// Whenever exactly two pointers are down, for any action including moves, the
				// second pointer is passed to the UI as a press in play.
				if ((e.getPointerCount() == 2))
				{
					switch (canvasIndex) {


					case 20:
						ui.onTouchEventDown(x1, y1, this);
						break;
					}
				}
		}
		catch(Exception ee)
		{
			ee.printStackTrace();
			Log.i("drag"," 异常 ERROR "+ ee.getMessage());
		}
		if (e.getAction() == MotionEvent.ACTION_DOWN)
		{
			switch (canvasIndex) {
				case 10:
					menu.onTouchEvent(x, y, e, this);
					break;
				case 12:
					about.onTouchEvent(e, this);
					break;
				case 20:
					ui.onTouchEventDown( x,  y, this);
					// Bottom-left 70x65 zone flips between tilt steering and the other control
					// mode.
					if (x > 0 && x < 70 && y > 255 && y < 320) {
						if (Player.fangshi) {
							Player.fangshi = false;
						}
						else {
							Player.fangshi = true;
						}

					}
					// While paused, only the two pause-panel buttons respond, and only when no
					// shop or ranking overlay is open.
					if (zan) {
						if (x > 160 && x < 200 && y > 190 && y < 225 && !huiShop && !paihang) { // 返回主界面
							canvasIndex = 10;
						}
						if (x > 340 && x < 375 && y > 190 && y < 225 && !huiShop && !paihang) { // 继续
							zan1 = false;
							zan = false;
						}
					} else
					{
						// Top-right 73x40 button opens the shop: both pause flags freeze gameplay
						// and tengZi, and the music is stopped; prepare readies it for start() on
						// leaving.
						if ((x > KF_SW - 73 && x < KF_SW && y > 0 && y < 40) && (!zan && !paihang && !go.huizhi)) { // 进入商店
							zan1 = true;
							zan = true;
							huiShop = true;
							gameMediaPlayer.stop();
							try
							{
								gameMediaPlayer.prepare();  //上面已经个播放的东西释放掉了，所以要重新加载MP3或者MIDI；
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
						// Ranking button, x 348 to 456 and y 270 to 320: ranks the current level,
						// saves each entry under keys cun0, cun1 and so on, then freezes play the
						// same way the shop does.
						if ((x > 460 - 112 && x < 456 && y > 240 + 30 && y < KF_SH) && (!zan && !huiShop && !go
								.huizhi))  // 进入排行
						{
							paiHang2.paihang(tengZiManager.level);
							for (int i = 0; i < paiHang2.pai.length; i++) {
								String s1 = "cun" + i;
								CunChu.setPreference(mid, s1, paiHang2.pai[i]);
							}
							zan1 = true;
							zan = true;
							paihang = true;
							gameMediaPlayer.stop();
							try
							{
								gameMediaPlayer.prepare();  //上面已经个播放的东西释放掉了，所以要重新加载MP3或者MIDI；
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
						// Pause button, x 210 to 325 along the bottom edge.
						if ((x > 315 - 105 && x < 325 && y > 280 && y < 320) && (!zan && !huiShop && !go.huizhi)) //  暂停
						{
							zan1 = true;
							zan = true;
							gameMediaPlayer.stop();
							try
							{
								gameMediaPlayer.prepare();  //上面已经个播放的东西释放掉了，所以要重新加载MP3或者MIDI；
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
					// The shop's exit button (x 232 to 294, y 284 to 320) rebuilds the player via
					// create, clears all pause flags and resumes music if sound is on; every tap,
					// including the exit tap, is also passed to the shop.
					if (huiShop) {
						if (x > 326 - 94 && x < 388 - 94 && y > 284 && y < 320) {
							player.create(this);
							huiShop = false;
							zan1 = false;
							zan = false;
							if(shengyin)
							{
								gameMediaPlayer.start();
							}

						}
						shop.onTouchEventDown(e, this);
					}
					if (paihang) {
						// Same rectangle as the shop exit; closes the ranking view and resumes
						// play.
						if (x > 232 && x < 294 && y > 284 && y < 320) {
							paihang = false;
							zan1 = false;
							zan = false;
							if(shengyin)
							{
								gameMediaPlayer.start();
							}
						}					}
					// Failure and record screens receive the raw event for their own buttons.
					if (shiBai.shibai || shiBai.pojilu) {
						shiBai.onTouchEvent(e, this);
					}
					break;
			}
		}
		if (e.getAction() == MotionEvent.ACTION_UP)
		{
				switch(canvasIndex)  
				{
					case 20:
						ui.onTouchEventUp(e, this);
						break;
				}
		}
		if (e.getAction() == MotionEvent.ACTION_MOVE) {

			switch (canvasIndex) {

			case 20:
					break;
				}
			}
	
			// Every event is consumed so the view keeps receiving the rest of the gesture.
			return true;
		}
	}
