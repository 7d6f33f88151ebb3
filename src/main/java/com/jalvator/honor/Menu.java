/*
 * Draws the main menu and turns taps on it into game actions. upDate swings the ring angle jiaodu
 * and the help icon's height, render draws them plus the help or settings overlay when flagged,
 * and onTouchEvent uses the flags bangzhu, shezhi and tuichu so that while one is up only its own
 * buttons answer.
 */
package com.jalvator.honor;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.MotionEvent;

import com.cmcc.sdkpay.CmccPayManager;

public class Menu {
Bitmap menuBitmap;
float jiaodu;//阳光声明
int jiaoduM = 0;
Bitmap shezhiBitmap;
Bitmap tuichuBitmap;
Bitmap yuanquanBitmap;
Bitmap helptubiaoBitmap;
Bitmap helpBitmap;
Rect rect;
float suoX;//左下边声明
float suoY;
boolean shezhi=false;
boolean bangzhu;
boolean tuichu;
int bangzhuY=-320;
int zhuangtai;
int helptbX=40;
int helptbY=190;
int bangzhuVY;
public Menu(MC mc) {
	menuBitmap = Tools.readBitMap(mc.getContext(), R.drawable.menu);
	shezhiBitmap = Tools.readBitMap(mc.getContext(), R.drawable.shezhi);
	tuichuBitmap = Tools.readBitMap(mc.getContext(), R.drawable.sftc);
	yuanquanBitmap = Tools.readBitMap(mc.getContext(), R.drawable.yuanquan);
	helptubiaoBitmap = Tools.readBitMap(mc.getContext(), R.drawable.help);
	helpBitmap = Tools.readBitMap(mc.getContext(), R.drawable.help1);
	// Built once at the icon's start (40,190), so the hit box stays put while the icon bobs.
	rect = new Rect(helptbX, helptbY, helptbX+helptubiaoBitmap.getWidth(), helptbY+helptubiaoBitmap.getHeight());
	}
	public void render(Canvas canvas) {
		
		Paint paint = new Paint();
		canvas.drawBitmap(menuBitmap, 0, 0, paint);
		paint.setAntiAlias(true);//设置抗锯齿
		Matrix matrix = new Matrix();		
		// Centring the bitmap on the origin makes it spin about its middle; the last translate
		// puts that middle at (267,173).
		matrix.postTranslate(-(yuanquanBitmap.getWidth() / 2), -(yuanquanBitmap.getHeight() / 2));
		matrix.postRotate(jiaodu);//设置旋转，让太阳转起来,正值表示顺时针旋转
		matrix.postTranslate(267,173);//设置坐标位置
		canvas.drawBitmap(yuanquanBitmap, matrix, paint);//画出转起来的太阳
		canvas.drawBitmap(helptubiaoBitmap, helptbX, helptbY , paint);
		if(bangzhu){
		canvas.drawBitmap(helpBitmap, 0, 0 , paint);
		}
		if(shezhi) {	
		canvas.drawBitmap(shezhiBitmap, 0,0 , paint);
		}
	}


	/**
	 * jiaodu counts 0 to 100 and back, one per call, so the ring rocks over 100 degrees; the help
	 * icon moves between y 190 and 180 on a 20-call cycle.
	 */
	public void upDate() {
		//阳光旋转
		switch (jiaoduM) {
		case 0:
			jiaodu++;
			if(jiaodu >= 100){
				jiaoduM = 1;
			}
			break;
		case 1:
			jiaodu--;
			if(jiaodu <= 0){
				jiaoduM = 0;
			}
			break;
		}
		//帮助图标动
		switch (zhuangtai) {//跳动
        case 0:
        	helptbY = helptbY - 1;
			// 循环变会状态
        	if(helptbY <= 180){
				zhuangtai = 1;
			}
			break;
        case 1 :
        	helptbY = helptbY + 1;
			// 循环变会状态
			if(helptbY >= 190){
				zhuangtai = 0;
			}
			break;	
		}
	}

	public void onTouchEvent(float x, float y, MotionEvent e,MC mc) {   
		//帮助图标
		if (rect.contains((int)x, (int)y)&&!shezhi&&!bangzhu&&!tuichu) {
			bangzhu =  true;
		}
		//根据坐标判断游戏开始
		if (x > 183 && x < 340 && y > 90 && y <252&&!shezhi&&!bangzhu&&!tuichu) {
			mc.initGame();	
			mc.canvasIndex = 20;			
		}
		//设置
		if (x > 30 && x < 110 && y > 255 && y < 320&&!bangzhu&&!tuichu) {
			shezhi = true;			
		}
		//退出游戏
		if (x > 438 && x < 502 && y > 258 && y <320&&!shezhi&&!bangzhu&&!tuichu) {
			tuichu = true;			
		}
		// Checked before the close checks below, so a tap that closes help or settings cannot also
		// switch canvasIndex to 12 in the same call.
		if (x > 215 && x < 330 && y > 250 && y < 320&&!shezhi&&!bangzhu&&!tuichu) {
			mc.canvasIndex = 12;			
		}
		if (bangzhu && x > 215 && x < 325 && y > 280 && y < 320) {
			bangzhu = false;			
		}
		
		//关闭设置
			if (shezhi && x > 220 && x < 335 && y > 280 && y < 320) {
				shezhi = false;			
			}
			//退出游戏
			if (tuichu) {
				tuichu = false;	
				CmccPayManager.exitUI(MID.mid);
			}
			
			//判断声音和震动选择
			if (shezhi) {
				//声音
				if (x > 305 && x < 350 && y > 115 && y < 160) {
					if(mc.shengyin){
						mc.shengyin=false;
					}else{
						mc.shengyin=true;
					}	
				}
					//震动
					if (x > 305 && x < 350 && y > 195 && y < 240) {
						if(mc.zhendong){
							mc.zhendong=false;
						}else{
							mc.zhendong=true;
						}	
					}

			}
	}
}
