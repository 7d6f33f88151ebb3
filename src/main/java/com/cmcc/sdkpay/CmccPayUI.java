/*
 * Shows a dialog listing crystal packs and hands the chosen row to the shared CmccPayManager.
 * launchPayUI builds the dialog only when none is open, fills it with one inflated row per djinfo
 * entry, widens it on wide screens and shows it. Dismissing the dialog clears mDialog, so the next
 * call builds it again, and it tells the caller through IPayUIDimissed. Each buy button calls
 * doPay with its row index plus one, which matches the manager's billing codes.
 */
package com.cmcc.sdkpay;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalvator.honor.MID;
import com.jalvator.honor.R;

public class CmccPayUI {
	/**
	 * Created on the first getInstance call and reused after that.
	 */
	private static CmccPayUI mInstance = null;
	CmccPayManager paymanager;
	
	
	
	/**
	 * Row order must follow the billing codes, because row i is bought as doPay(i+1); row 9, for
	 * example, becomes code "010". Only the name, price and description columns (0 to 2) are read
	 * here.
	 */
	String[][] djinfo = {
			{"水晶10个","10","购买成功后一次性获得水晶10个-本道具必须在本轮游戏关卡结束前使用-本轮游戏关卡结束或者重新开局购买水晶自动清0","001","0","水晶10个","1" },//0
			{"水晶150个","100","购买成功后一次性获得水晶150个-本道具必须在本轮游戏关卡结束前使用-本轮游戏关卡结束或者重新开局购买水晶自动清0","002","0","水晶150个","2" },//1
			{"水晶320个","200","购买成功后一次性获得水晶320个-本道具必须在本轮游戏关卡结束前使用-本轮游戏关卡结束或者重新开局购买水晶自动清0","003","0","水晶320个","3" },//2
			{"水晶660个","400","购买成功后一次性获得水晶660个-本道具必须在本轮游戏关卡结束前使用-本轮游戏关卡结束或者重新开局购买水晶自动清0","004","0","水晶660个","4" },//3
			{"水晶830个","500","购买成功后一次性获得水晶830个-本道具必须在本轮游戏关卡结束前使用-本轮游戏关卡结束或者重新开局购买水晶自动清0","005","0","水晶830个","5" },//4
			{"水晶1000个","600","购买成功后一次性获得水晶1000个-本道具必须在本轮游戏关卡结束前使用-本轮游戏关卡结束或者重新开局购买水晶自动清0","006","0","水晶1000个","6" },//5
			{"水晶1340个","800","购买成功后一次性获得水晶1340个-本道具必须在本轮游戏关卡结束前使用-本轮游戏关卡结束或者重新开局购买水晶自动清0","007","0","水晶1340个","7" },//6
			{"水晶1510个","900","购买成功后一次性获得水晶1510个-本道具必须在本轮游戏关卡结束前使用-本轮游戏关卡结束或者重新开局购买水晶自动清0","008","0","水晶1510个","8" },//7
			{"水晶1680个","1000","购买成功后一次性获得水晶1680个-本道具必须在本轮游戏关卡结束前使用-本轮游戏关卡结束或者重新开局购买水晶自动清0","009","0","水晶1680个","9" },//8
			{"水晶2499个","1500","购买成功后一次性获得水晶2499个-本道具必须在本轮游戏关卡结束前使用-本轮游戏关卡结束或者重新开局购买水晶自动清0","010","0","水晶2499个","10"},//9
			{"水晶3380个","2000","购买成功后一次性获得水晶3380个-本道具必须在本轮游戏关卡结束前使用-本轮游戏关卡结束或者重新开局购买水晶自动清0","011","0","水晶3380个","11"},//10
			{"水晶4199个","2500","购买成功后一次性获得水晶4199个-本道具必须在本轮游戏关卡结束前使用-本轮游戏关卡结束或者重新开局购买水晶自动清0","012","0","水晶4199个","12"},//11
			{"水晶4999个","3000","购买成功后一次性获得水晶4999个-本道具必须在本轮游戏关卡结束前使用-本轮游戏关卡结束或者重新开局购买水晶自动清0","013","0","水晶4999个","13"},//12

	};
	
	Dialog mDialog = null;
	private CmccPayUI() {}

	public static CmccPayUI getInstance() {
		if (mInstance == null) {
			mInstance = new CmccPayUI();
		}
		return mInstance;
	}
	
	/**
	 * Calls made while a dialog is already open do nothing.
	 */
	public void launchPayUI( final Context ctx,final IPayUIDimissed uidismissedCallback ){
		if(mDialog == null){
			mDialog = new Dialog(ctx ,R.style.dialog);
			mDialog.setContentView(R.layout.payui);
			// The manager is read from MID.paymanager each time the dialog is built, so MID must
			// set it before the dialog opens.
			paymanager = MID.paymanager;
			mDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
				
				@Override
				public void onDismiss(DialogInterface dialog) {
					// Clearing the field here lets the next launchPayUI build a fresh dialog. This
					// holds for the close button, the back key and an outside touch alike.
					mDialog = null;
					if(uidismissedCallback != null)uidismissedCallback.onPayUIDissmissed();
				}
			});
			mDialog.setCanceledOnTouchOutside(true);
			initWidgets(ctx, mDialog);
			DisplayMetrics  met = new  DisplayMetrics();
			MID.mid.getWindowManager().getDefaultDisplay().getMetrics(met);
			int lcdw = met.widthPixels;
			WindowManager.LayoutParams lp = mDialog.getWindow().getAttributes();
			   // Only screens wider than 1000 px are resized, to 85% of their width, so 1280 gives
			   // 1088; narrower screens keep the layout's width.
			   if(lcdw > 1000) lp.width = (int) (lcdw *0.85f);
			  mDialog.getWindow().setAttributes(lp);
			mDialog.show();
		}
	}

	void initWidgets(Context ctx,Dialog dialog){
		LayoutInflater inflater = LayoutInflater.from(ctx);
		LinearLayout layoutRoot = (LinearLayout)dialog.findViewById(R.id.root);
		View vitem;
		for(int i = 0 ; i< djinfo.length ; i++){
			  vitem  = inflater.inflate(R.layout.pay_item, null);
			  // Inserting at position i keeps the rows in djinfo order, ahead of any children the
			  // payui layout already holds.
			  layoutRoot.addView(vitem, i);
			  vitem.setId(i +100);
			  initDetailWidgets(ctx,vitem, i);
		}
		Button btnclose = (Button)dialog.findViewById(R.id.btn_close_pay_ui);
		btnclose.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// dismiss fires the dismiss listener, which also resets mDialog and notifies the
				// caller.
				mDialog.dismiss();
				mDialog = null;
			}
		});
	}
	void initDetailWidgets(Context ctx , View v, final int i){
		TextView tvName  =  (TextView)v.findViewById(R.id.dj_name);
		TextView tvPrice =  (TextView)v.findViewById(R.id.dj_price);
		TextView tvInfo  =  (TextView)v.findViewById(R.id.dj_info_1);
		tvName.setText((i + 1)+",名称:"+ djinfo[i][0]);
		tvPrice.setText("价格:"+ djinfo[i][1]+"点");
		tvInfo.setText( djinfo[i][2]);
		Button btnBuy = (Button)v.findViewById(R.id.dj_pay_btn_buy1);
		btnBuy.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// Rows are numbered from 1 on screen and in billing, so row 0 buys code "001".
				int index = i+1;
				Log.i(CmccPayManager.TAG,"  购买按钮  " +i+ "          "+ v.getId());
				paymanager.doPay(index);
			}
		});
		
		
	}

}
