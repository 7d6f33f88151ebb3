package cn.cmgame.billing.api;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

/**
 * Stand-in for the carrier's billing and sign-in SDK, which cannot be had and is not rebuilt. It
 * keeps only what CmccPayManager calls. Nobody signs in, and billing fails (result 2) unless a
 * test's own call to setPaying has said that payments go through (result 1).
 */
public class GameInterface {
	public interface ILoginCallback {
		void onResult(int resultCode, String msg, Object arg2);
	}

	public interface IPayCallback {
		void onResult(int resultCode, String billingIndex, Object arg2);
	}

	public interface GameExitCallback {
		void onConfirmExit();

		void onCancelExit();
	}

	private static boolean paying;

	public static void setPaying(boolean pay) {
		paying = pay;
	}

	public static void initializeApp(Activity activity, String gameName, String provider,
			String phone, String uid, ILoginCallback callback) {
		callback.onResult(0, "no user signed in", null);
	}

	public static void doBilling(Context ctx, boolean useSms, boolean repeated, String billingIndex,
			String cpParam, IPayCallback callback) {
		callback.onResult(paying ? 1 : 2, billingIndex, null);
	}

	public static void exit(Context ctx, final GameExitCallback callback) {
		new AlertDialog.Builder(ctx).setMessage("Exit the game?")
				.setPositiveButton("Exit", new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						callback.onConfirmExit();
					}
				}).setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						callback.onCancelExit();
					}
				}).show();
	}

	public static boolean isMusicEnabled() {
		return true;
	}

	public static void viewMoreGames(Context ctx) {
	}
}
