/*
 * Wraps the GameInterface billing library for the MID instance. initSDK starts the library, builds
 * the shared payment callback and copies the music setting into the game. doPay then turns a
 * 1-based item number into a three-digit billing code and opens the payment screen. On success the
 * callback adds that code's crystals and saves the new total in private preferences under
 * KEY_GOLD, where getJiFeng reads it. initSDK must run before doPay, since payCallback is only set
 * there.
 */
package com.cmcc.sdkpay;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;
import android.widget.Toast;

import cn.cmgame.billing.api.GameInterface;

import com.jalvator.honor.MID;

public class CmccPayManager {
	public static String TAG       = "long"; 
	public static String KEY_GOLD = "jifeng";  //本地保存用
	public static boolean IS_CMCC_ENABLE = true;
	
	MID mActivity ;
	
	GameInterface.IPayCallback        payCallback             ;
	
	public CmccPayManager(MID act) {
		this.mActivity = act;
		Log.i(TAG,"   支付管理class构造");
	}

	public void initSDK(Context ctx) {
		Log.i(TAG, "SDK 初始化...");
		// Login codes 2 and 1 show a success toast, 22 and 0 only print, and any other code is
		// ignored.
		GameInterface.initializeApp(mActivity, "飞龙圣典", "*", "*", "",new GameInterface.ILoginCallback() {

			@Override
			public void onResult(int resultCode, String msg, Object arg2) {
				System.out.println(resultCode + "      Login.Result="
						+ msg);
				if (resultCode == 2) {
					System.out.println("用户显式登录成功");
					Toast.makeText(mActivity, "初始化成功!", Toast.LENGTH_SHORT).show();
				} else if (resultCode == 22) {
					System.out.println("用户显式登录失败");
				} else if (resultCode == 0) {
					System.out.println("用户取消登录，或无网络状态，未触发登录");
				} else if (resultCode == 1) {
					System.out.println("用户隐式登录成功");				
						Toast.makeText(mActivity, "初始化成功!", Toast.LENGTH_SHORT).show();
				}
			}
		});
		Log.i(TAG, "SDK 初始化...OK");
		setCallBack(ctx);
		boolean issoundopen = isSoundEnabled();
		Log.i(TAG, "声音  "+issoundopen);
		// Copies the library's music setting into shengyin each time the SDK is initialised.
		if (issoundopen)mActivity.mc.shengyin = true ; //打开声音
		else mActivity.mc.shengyin = false; // 关闭声音
		
	}
	
	/**
	 * Works through the static MID.mid rather than mActivity, so it needs MID.mid to be set, and
	 * commit writes before returning.
	 */
	public static void save(String key,int Jifeng){
		SharedPreferences sp = MID.mid.getPreferences(Context.MODE_PRIVATE);
	    SharedPreferences.Editor editor = sp.edit();
	    editor.putInt(key, Jifeng);
	    editor.commit();
	    Log.i(TAG,"已保存"+key+"     :   "+Jifeng);
	}
	
	public static int getJiFeng(){
		SharedPreferences sp = MID.mid.getPreferences(Context.MODE_PRIVATE);
		// Returns 0 until a first successful purchase has saved a total.
		return sp.getInt(KEY_GOLD, 0);
	}
	public static void exitUI(Context v){
		Log.i(TAG,"退出UI");
		  // Confirming exit ends the whole process with status 0, while cancelling leaves the game
		  // running.
		  GameInterface.exit(v, new GameInterface.GameExitCallback() {

	         @Override
	         public void onConfirmExit() {
	            System.exit(0);
	         }
	         @Override
	         public void onCancelExit() {
	         }
	      });
	}
	
	
	public boolean isSoundEnabled(){
		return GameInterface.isMusicEnabled();
	}
	public void viewMoreGame(){
		 GameInterface.viewMoreGames(mActivity);
	}

	void setCallBack(final Context ctx){
		payCallback = new GameInterface.IPayCallback() {

			@Override
			public void onResult(int resultCode, String billingIndex, Object arg2) {
				String result  = "";
				Log.i(TAG," 购买道具：  "+resultCode);
				// Code 1 is success and 2 is failure, and every other code is reported as a
				// cancel; only success changes the crystal total.
				switch (resultCode) {
				case 1:
					result ="购买道具：成功！";
					Log.i(TAG,"0购买道具：成功 "+mActivity.mc.getJiFeng());
					// Maps the billing code back to a crystal count, so doPay(10) sends "010" and
					// adds 2499; a code with no match adds nothing, but the total is still saved.
					if(billingIndex.contains("001"))          mActivity.mc.setAddJiFeng(10);  //水晶10个
					else if(billingIndex.contains("002"))     mActivity.mc.setAddJiFeng(150);  //水晶150个
					else if(billingIndex.contains("003"))     mActivity.mc.setAddJiFeng(320);  //水晶320个
					else if(billingIndex.contains("004"))     mActivity.mc.setAddJiFeng(660);  //水晶660个
					else if(billingIndex.contains("005"))     mActivity.mc.setAddJiFeng(830);  //水晶830个
					else if(billingIndex.contains("006"))     mActivity.mc.setAddJiFeng(1000); //水晶1000个
					else if(billingIndex.contains("007"))     mActivity.mc.setAddJiFeng(1340); //水晶1340个
					else if(billingIndex.contains("008"))     mActivity.mc.setAddJiFeng(1510); //水晶1510个
					else if(billingIndex.contains("009"))     mActivity.mc.setAddJiFeng(1680); //水晶1680个
					else if(billingIndex.contains("010"))     mActivity.mc.setAddJiFeng(2499); //水晶2499个
					else if(billingIndex.contains("011"))     mActivity.mc.setAddJiFeng(3380); //水晶3380个
					else if(billingIndex.contains("012"))     mActivity.mc.setAddJiFeng(4199); //水晶4199个
					else if(billingIndex.contains("013"))     mActivity.mc.setAddJiFeng(4999); //水晶4999个
					
					
					
					save(KEY_GOLD,mActivity.mc.getJiFeng());
					Log.i(TAG,"1购买道具：成功 "+mActivity.mc.getJiFeng());
					break;
				case 2:
					result ="购买道具：失败！";
			    break;
				default:
					result ="购买道具： 取消！";
					break;
				}
				Toast.makeText(mActivity, result, Toast.LENGTH_SHORT).show();
			}
		};
	}

	
	public void doPay(int i) {
		String  billingIndex = getBillingIndex(i);
		Log.i(TAG, "打开支付UI..."+i+"         "+billingIndex);
		// Passes the payCallback that setCallBack built, so initSDK has to have run first.
		GameInterface.doBilling(mActivity, true, true, billingIndex, null, payCallback); 
	}
	
	private String getBillingIndex(int i) {
		// Pads to three digits: 5 gives "005" and 12 gives "012".
		return  i<=9?"00"+i:"0"+i;
	}

}
