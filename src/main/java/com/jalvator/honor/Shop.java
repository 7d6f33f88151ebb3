/*
 * Draws a shop screen and runs its purchase flow, spending the shared counter mc.ui.jifen. render
 * draws the background and the jifen value. It then draws seven item icons, each lit or dark by
 * its goumai flag, and on top the full-screen overlay for whichever item flag is set.
 * onTouchEventDown opens an item's overlay when its icon box is hit and no other overlay is open,
 * so at most one is open at a time. The open overlay's confirm box then charges jifen, and its
 * close box dismisses it. A recharge box sets isBuy, which launches the CmccPayUI screen at the
 * end of the same call.
 */
package com.jalvator.honor;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.Log;
import android.view.MotionEvent;
import android.widget.Toast;

import com.cmcc.sdkpay.CmccPayManager;
import com.cmcc.sdkpay.CmccPayUI;
import com.cmcc.sdkpay.IPayUIDimissed;

public class Shop {

	Bitmap shopBitmap;
	/**
	 * Index i pairs with goumai i; render shows the liangBitmap entry once that item is bought and
	 * the anBitmap entry before.
	 */
	Bitmap[] anBitmap = new Bitmap[7];
	Bitmap[] liangBitmap = new Bitmap[7];
	Bitmap xuantieBitmap;
	Bitmap huangjinBitmap;
	Bitmap shuijingBitmap;
	Bitmap yanmoBitmap;
	
	Bitmap huoxiBitmap;
	Bitmap shuixiBitmap;
	Bitmap dianxiBitmap;
	
	Bitmap longdanBitmap;
	Bitmap longxiBitmap;
	Bitmap longyanBitmap;
	
	MC mMc;
	
	/**
	 * Order counter for the first column. It starts at 0, and buying xuantie, huangjin, shuijing
	 * and yanmo sets it to 1, 2, 3 and 4. Each of the last three needs the value the previous
	 * purchase left.
	 */
	int mai;
	
	/**
	 * Set when the matching item is bought and never cleared in this class; they only affect how
	 * render draws the icons.
	 */
	boolean goumai0;
	boolean goumai1;
	boolean goumai2;
	boolean goumai3;
	boolean goumai4;
	boolean goumai5;
	boolean goumai6;
	
	/**
	 * Overlay flags, one per item; the opening guards keep at most one of them true.
	 */
	boolean xuantie;
	boolean huangjin;
	boolean shuijing;
	boolean yanmo;
	
	boolean huoxi;
	boolean shuixi;
	boolean dianxi;
	
	boolean longdan;
	boolean longxi;
	boolean longyan;
	/**
	 * Set by a tap on the recharge box and consumed at the end of onTouchEventDown.
	 */
	boolean isBuy;
	
	public Shop(MC mc) {
		mMc = mc;
		mai = 0;
		shopBitmap = Tools.readBitMap(mc.getContext(), R.drawable.shop);
		
		anBitmap[0] = Tools.readBitMap(mc.getContext(), R.drawable.an0);
		anBitmap[1] = Tools.readBitMap(mc.getContext(), R.drawable.an1);
		anBitmap[2] = Tools.readBitMap(mc.getContext(), R.drawable.an2);
		anBitmap[3] = Tools.readBitMap(mc.getContext(), R.drawable.an3);
		anBitmap[4] = Tools.readBitMap(mc.getContext(), R.drawable.an4);
		anBitmap[5] = Tools.readBitMap(mc.getContext(), R.drawable.an5);
		anBitmap[6] = Tools.readBitMap(mc.getContext(), R.drawable.an6);

		liangBitmap[0] = Tools.readBitMap(mc.getContext(), R.drawable.liang0);
		liangBitmap[1] = Tools.readBitMap(mc.getContext(), R.drawable.liang1);
		liangBitmap[2] = Tools.readBitMap(mc.getContext(), R.drawable.liang2);
		liangBitmap[3] = Tools.readBitMap(mc.getContext(), R.drawable.liang3);
		liangBitmap[4] = Tools.readBitMap(mc.getContext(), R.drawable.liang4);
		liangBitmap[5] = Tools.readBitMap(mc.getContext(), R.drawable.liang5);
		liangBitmap[6] = Tools.readBitMap(mc.getContext(), R.drawable.liang6);
		
		xuantieBitmap = Tools.readBitMap(mc.getContext(), R.drawable.xuantiedun);
		huangjinBitmap = Tools.readBitMap(mc.getContext(), R.drawable.huangjindun);
		shuijingBitmap = Tools.readBitMap(mc.getContext(), R.drawable.shuijingdun);
		yanmoBitmap = Tools.readBitMap(mc.getContext(), R.drawable.yanmodun);
		
		huoxiBitmap = Tools.readBitMap(mc.getContext(), R.drawable.huoxi);
		shuixiBitmap = Tools.readBitMap(mc.getContext(), R.drawable.shuixi);
		dianxiBitmap = Tools.readBitMap(mc.getContext(), R.drawable.dianxi);
		
		longdanBitmap = Tools.readBitMap(mc.getContext(), R.drawable.longdan);
		longxiBitmap = Tools.readBitMap(mc.getContext(), R.drawable.longxi);
		longyanBitmap = Tools.readBitMap(mc.getContext(), R.drawable.longyan);
	}

	public void render(Canvas canvas, MC mc) {
		Paint paint = new Paint();
		canvas.drawBitmap(shopBitmap, 0, 0, paint);
		// The jifen value drawn here is the same counter each purchase below reduces.
		mc.ui.drawNumber(canvas, mc.ui.jifen, 242, 25);
		if(goumai0){
			canvas.drawBitmap(liangBitmap[0], 145, 78, paint);
		}else{
			canvas.drawBitmap(anBitmap[0], 145, 78, paint);
		}
		if(goumai1){
			canvas.drawBitmap(liangBitmap[1], 145, 128, paint);
		}else{
			canvas.drawBitmap(anBitmap[1], 145, 128, paint);
		}
		if(goumai2){
			canvas.drawBitmap(liangBitmap[2], 145, 176, paint);
		}else{
			canvas.drawBitmap(anBitmap[2], 145, 176, paint);
		}
		if(goumai3){
			canvas.drawBitmap(liangBitmap[3], 145, 228, paint);
		}else{
			canvas.drawBitmap(anBitmap[3], 145, 228, paint);
		}
		if(goumai4){
			canvas.drawBitmap(liangBitmap[4], 244, 83, paint);
		}else{
			canvas.drawBitmap(anBitmap[4], 244, 83, paint);
		}
		if(goumai5){
			canvas.drawBitmap(liangBitmap[5], 244, 156, paint);
		}else{
			canvas.drawBitmap(anBitmap[5], 244, 156, paint);
		}
		if(goumai6){
			canvas.drawBitmap(liangBitmap[6], 244, 229, paint);
		}else{
			canvas.drawBitmap(anBitmap[6], 244, 229, paint);
		}
		// Overlays are drawn after the icons at (0, 0), so an open overlay covers the whole shop.
		if(xuantie){
			canvas.drawBitmap(xuantieBitmap, 0, 0, paint);
		}
		if(huangjin){
			canvas.drawBitmap(huangjinBitmap, 0, 0, paint);
		}
		if(shuijing){
			canvas.drawBitmap(shuijingBitmap, 0, 0, paint);
		}
		if(yanmo){
			canvas.drawBitmap(yanmoBitmap, 0, 0, paint);
		}
		if(huoxi){
			canvas.drawBitmap(huoxiBitmap, 0, 0, paint);
		}
		if(shuixi){
			canvas.drawBitmap(shuixiBitmap, 0, 0, paint);
		}
		if(dianxi){
			canvas.drawBitmap(dianxiBitmap, 0, 0, paint);
		}
		if(longdan){
			canvas.drawBitmap(longdanBitmap, 0, 0, paint);
		}
		if(longxi){
			canvas.drawBitmap(longxiBitmap, 0, 0, paint);
		}
		if(longyan){
			canvas.drawBitmap(longyanBitmap, 0, 0, paint);
		}
	}
	public void onTouchEventDown(MotionEvent event, MC mc) {
		  float x,y;  
	      x=event.getX();  
	      y=event.getY();  
	      // Same scaling as the other touch handlers, so the boxes below use the fixed coordinates
	      // that render draws with.
	      x = MC.KF_SW*x/MID.SJ_SW;
	      y = MC.KF_SH*y/MID.SJ_SH;

	      //充值
	      if(x>360&&x<470&&y>18&&y<60&&huangjin==false&&shuijing==false&&yanmo==false&&huoxi==false&&shuixi==false&&dianxi==false&&longdan == false&&longxi == false&&longyan == false){
	    	  isBuy = true;
	      }
	      
	      
	      // Each icon box opens its overlay only while every other overlay flag is false. The
	      // boxes do not overlap, so one touch opens at most one overlay.
	      if(x>138&&x<180&&y>74&&y<120&&xuantie==false&&huangjin==false&&shuijing==false&&yanmo==false&&huoxi==false&&shuixi==false&&dianxi==false&&longdan == false&&longxi == false&&longyan == false){
	    	  xuantie = true;
	      }if(x>138&&x<180&&y>125&&y<170&&huangjin==false&&shuijing==false&&yanmo==false&&huoxi==false&&shuixi==false&&dianxi==false&&longdan == false&&longxi == false&&longyan == false&&xuantie == false){
	    	  huangjin = true;
	      }if(x>138&&x<180&&y>178&&y<220&&shuijing==false&&xuantie==false&&yanmo==false&&huoxi==false&&shuixi==false&&dianxi==false&&longdan == false&&longxi == false&&longyan == false&&huangjin == false){
	    	  shuijing = true;
	      }if(x>138&&x<180&&y>230&&y<270&&yanmo==false&&xuantie==false&&shuijing==false&&huoxi==false&&shuixi==false&&dianxi==false&&longdan == false&&longxi == false&&longyan == false&&huangjin == false){
	    	  yanmo = true;
	      }
	      if(x>236&&x<286&&y>74&&y<126&&huangjin==false&&shuijing==false&&yanmo==false&&xuantie==false&&shuixi==false&&dianxi==false&&longdan == false&&longxi == false&&longyan == false){
	    	  huoxi = true;
	      }if(x>236&&x<286&&y>146&&y<200&&shuijing==false&&huoxi==false&&yanmo==false&&huoxi==false&&xuantie==false&&dianxi==false&&longdan == false&&longxi == false&&longyan == false&&huangjin==false){
	    	  shuixi = true;
	      }if(x>236&&x<286&&y>220&&y<276&&huangjin==false&&shuijing==false&&yanmo==false&&huoxi==false&&shuixi==false&&xuantie==false&&longdan == false&&longxi == false&&longyan == false){
	    	  dianxi = true;
	      }
	      if(x>316&&x<370&&y>74&&y<126&&huangjin==false&&shuijing==false&&yanmo==false&&huoxi==false&&shuixi==false&&dianxi==false&&xuantie==false&&longxi == false&&longyan == false){
	    	  longdan = true;
	      }if(x>316&&x<370&&y>146&&y<200&&huangjin==false&&shuijing==false&&yanmo==false&&huoxi==false&&shuixi==false&&dianxi==false&&longdan == false&&xuantie==false&&longyan == false){
	    	  longxi = true;
	      }if(x>316&&x<370&&y>220&&y<276&&huangjin==false&&shuijing==false&&yanmo==false&&huoxi==false&&shuixi==false&&dianxi==false&&longdan == false&&longxi == false&&xuantie==false){
	    	  longyan = true;
	      }
	      
	      
	      // Runs in the same call that may have just opened an overlay. The confirm box is x
	      // 160-210, y 206-236 and the close box is x 340-392 at the same height, and every item
	      // uses the same two boxes.
	      if(xuantie){
	    	  if(x>160&&x<210&&y>206&&y<236){
	    		  // Costs 100. Success sets mai to 1, which unlocks huangjin. A shortage closes
	    		  // the overlay as well as showing the 水晶不足 toast.
	    		  if(mc.ui.jifen >= 100){
	    			  mc.ui.jifen = mc.ui.jifen - 100;
	    			  goumai0 = true;
	    			  xuantie = false;
	    			  mai = 1;
	    			  Toast.makeText(mc.getContext(), "购买成功", Toast.LENGTH_SHORT).show();
	    		  }else{
	    			  Toast.makeText(mc.getContext(), "水晶不足", Toast.LENGTH_SHORT).show();
	    			  xuantie = false;
	    		  }
	    	  }
	    	  if(x>340&&x<392&&y>206&&y<236){
	    		  xuantie = false;
	    	  }
	      }
	      if(huangjin){
	    	  if(x>160&&x<210&&y>206&&y<236){
	    		  // Needs mai 1 and 800 jifen. For example, jifen 1000 with mai 1 leaves 200 and
	    		  // mai 2. A wrong mai closes the overlay with the 等级不足 toast, but a shortage
	    		  // leaves it open.
	    		  if(mai == 1){
	    			  if(mc.ui.jifen >= 800){
	    				  mc.ui.jifen = mc.ui.jifen - 800;
	    				  goumai1 = true;
	    				  huangjin = false;
	    				  mai = 2;
	    				  Toast.makeText(mc.getContext(), "购买成功", Toast.LENGTH_SHORT).show();
	    			  }else{
	    				  Toast.makeText(mc.getContext(), "水晶不足", Toast.LENGTH_SHORT).show();
	    			  }
	    		  }else{
	    			  Toast.makeText(mc.getContext(), "等级不足", Toast.LENGTH_SHORT).show();
	    			  huangjin = false;
	    		  }
	    	  }
	    	  if(x>340&&x<392&&y>206&&y<236){
	    		  huangjin = false;
	    	  }
	      }
	      
	      if(shuijing){
	    	  if(x>160&&x<210&&y>206&&y<236){
	    		  // Same pattern as huangjin, with mai 2 and 2000 jifen, ending at mai 3.
	    		  if(mai == 2){
	    			  if(mc.ui.jifen >= 2000){
	    				  mc.ui.jifen = mc.ui.jifen - 2000;
	    				  goumai2 = true;
	    				  shuijing = false;
	    				  mai = 3;
	    				  Toast.makeText(mc.getContext(), "购买成功", Toast.LENGTH_SHORT).show();
	    			  }else{
	    				  Toast.makeText(mc.getContext(), "水晶不足", Toast.LENGTH_SHORT).show();
	    			  }
	    		  }else{
	    			  Toast.makeText(mc.getContext(), "等级不足", Toast.LENGTH_SHORT).show();
	    			  shuijing = false;
	    		  }
	    	  }
	    	  if(x>340&&x<392&&y>206&&y<236){
	    		  shuijing = false;
	    	  }
	      }
	      if(yanmo){
	    	  if(x>160&&x<210&&y>206&&y<236){
	    		  // Same pattern again, with mai 3 and 5000 jifen, ending at mai 4, the last step
	    		  // of the chain.
	    		  if(mai == 3){
	    			  if(mc.ui.jifen >= 5000){
	    				  mc.ui.jifen = mc.ui.jifen - 5000;
	    				  goumai3 = true;
	    				  yanmo = false;
	    				  mai = 4;
	    				  Toast.makeText(mc.getContext(), "购买成功", Toast.LENGTH_SHORT).show();
	    			  }else{
	    				  Toast.makeText(mc.getContext(), "水晶不足", Toast.LENGTH_SHORT).show();
	    			  }
	    		  }else{
	    			  Toast.makeText(mc.getContext(), "等级不足", Toast.LENGTH_SHORT).show();
	    			  yanmo = false;
	    		  }
	    	  }
	    	  if(x>340&&x<392&&y>206&&y<236){
	    		  yanmo = false;
	    	  }
	      }
	      
	      // The second column (huoxi 100, shuixi 200, dianxi 500) has no mai check and sets
	      // goumai4 to goumai6. A shortage keeps the overlay open.
	      if(huoxi){
	    	  if(x>160&&x<210&&y>206&&y<236){
	    		  if(mc.ui.jifen >= 100){
	    			  mc.ui.jifen = mc.ui.jifen - 100;
	    			  goumai4 = true;
	    			  huoxi = false;
	    			  Toast.makeText(mc.getContext(), "购买成功", Toast.LENGTH_SHORT).show();
	    		  }else{
	    			  Toast.makeText(mc.getContext(), "水晶不足", Toast.LENGTH_SHORT).show();
	    		  }
	    	  }
	    	  if(x>340&&x<392&&y>206&&y<236){
	    		  huoxi = false;
	    	  }
	      }
	      if(shuixi){
	    	  if(x>160&&x<210&&y>206&&y<236){
	    		  if(mc.ui.jifen >= 200){
	    			  mc.ui.jifen = mc.ui.jifen - 200;
	    			  goumai5 = true;
	    			  shuixi = false;
	    			  Toast.makeText(mc.getContext(), "购买成功", Toast.LENGTH_SHORT).show();
	    		  }else{
	    			  Toast.makeText(mc.getContext(), "水晶不足", Toast.LENGTH_SHORT).show();
	    		  }
	    	  }
	    	  if(x>340&&x<392&&y>206&&y<236){
	    		  shuixi = false;
	    	  }
	      }
	      if(dianxi){
	    	  if(x>160&&x<210&&y>206&&y<236){
	    		  if(mc.ui.jifen >= 500){
	    			  mc.ui.jifen = mc.ui.jifen - 500;
	    			  goumai6 = true;
	    			  dianxi = false;
	    			  Toast.makeText(mc.getContext(), "购买成功", Toast.LENGTH_SHORT).show();
	    		  }else{
	    			  Toast.makeText(mc.getContext(), "水晶不足", Toast.LENGTH_SHORT).show();
	    		  }
	    	  }
	    	  if(x>340&&x<392&&y>206&&y<236){
	    		  dianxi = false;
	    	  }
	      }
	      
	      
	      // Costs 1000 and sets no goumai flag, so it can be bought again whenever jifen allows.
	      if(longdan){
	    	  if(x>160&&x<210&&y>206&&y<236){
	    		  if(mc.ui.jifen >= 1000){
	    			  mc.ui.jifen = mc.ui.jifen - 1000;
	    			  longdan = false;
	    			  // Increments m but caps it at 2, so repeated buys past that only cost jifen.
	    			  // kehuiH is reset to 142 and the add-life animation (state 4) starts on
	    			  // every buy.
	    			  mc.ui.m ++;
	    			  Player.zhuangtai = 4;
	    			  if(mc.ui.m>=2){
	    				  mc.ui.m = 2;
	    			  }
	    			  mc.ui.kehuiH = 142;
	    			  Toast.makeText(mc.getContext(), "购买成功", Toast.LENGTH_SHORT).show();
	    		  }else{
	    			  Toast.makeText(mc.getContext(), "水晶不足", Toast.LENGTH_SHORT).show();
	    		  }
	    	  }
	    	  if(x>340&&x<392&&y>206&&y<236){
	    		  longdan = false;
	    	  }
	      }
	      if(longxi){
	    	  if(x>160&&x<210&&y>206&&y<236){
	    		  // Costs 100 and sets sanzidan, clears zidanda and sets zidan3 to 5. longyan does
	    		  // the reverse, so buying one switches the other off.
	    		  if(mc.ui.jifen >= 100){
	    			  mc.ui.jifen = mc.ui.jifen - 100;
	    			  longxi = false;
	    			  mc.ui.sanzidan = true;
	    			  mc.ui.zidanda = false;
	    			  mc.ui.zidan3 = 5;
	    			  Toast.makeText(mc.getContext(), "购买成功", Toast.LENGTH_SHORT).show();
	    		  }else{
	    			  Toast.makeText(mc.getContext(), "水晶不足", Toast.LENGTH_SHORT).show();
	    		  }
	    	  }
	    	  if(x>340&&x<392&&y>206&&y<236){
	    		  longxi = false;
	    	  }
	      }
	      if(longyan){
	    	  if(x>160&&x<210&&y>206&&y<236){
	    		  // Costs 100 and sets zidanda, clears sanzidan and sets dazidan to 3, undoing
	    		  // what a longxi purchase set.
	    		  if(mc.ui.jifen >= 100){
	    			  mc.ui.jifen = mc.ui.jifen - 100;
	    			  longyan = false;
	    			  mc.ui.zidanda = true;
	    			  mc.ui.sanzidan = false;
	    			  mc.ui.dazidan = 3;
	    			  Toast.makeText(mc.getContext(), "购买成功", Toast.LENGTH_SHORT).show();
	    		  }else{
	    			  Toast.makeText(mc.getContext(), "水晶不足", Toast.LENGTH_SHORT).show();
	    		  }
	    	  }
	    	  if(x>340&&x<392&&y>206&&y<236){
	    		  longyan = false;
	    	  }
	      }
	      //调支付接口
	      if (isBuy) {
	    	  // Cleared before the launch so each recharge tap opens the pay screen once. The
	    	  // dismissal callback only logs.
	    	  isBuy = false;
	            //调用UI方法
	            CmccPayUI.getInstance().launchPayUI(mMc.getContext(), new IPayUIDimissed() {
	                @Override
	                public void onPayUIDissmissed() {
	                    //支付界面关闭时被调用，开发者可以不做处理。
	                    Log.i(CmccPayManager.TAG, "  购买UI关闭  ");
	                }
	            });
	        }
	}

}
