/*
 * Stores and reads int values in one private SharedPreferences file named SHAPENAME; each write
 * opens an editor and commits synchronously.
 */
package com.jalvator.honor;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

public class CunChu {
	/**
	 * 保存Preference的name
	 */
	public static final String SHAPENAME = "GAOYUANYUAN";

	/**
	 * 添加整型
	 */
	public static void setPreference(Activity instance, String key, int value) {
		SharedPreferences shre = instance.getSharedPreferences(SHAPENAME,
				Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = shre.edit();
		editor.putInt(key, value);
		editor.commit();
	}

	/**
	 * 读取整型
	 */
	public static int getPreference(Activity instance, String key) {
		SharedPreferences shre = instance.getSharedPreferences(SHAPENAME,
				Context.MODE_PRIVATE);
		// A key never written reads as 0, so on a fresh install the best level starts at 0.
		return shre.getInt(key, 0);
	}
}
