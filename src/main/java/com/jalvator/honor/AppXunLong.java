/*
 * Loads the native library megjb when the application process starts, before any of its components
 * run.
 */
package com.jalvator.honor;

import android.app.Application;

public class AppXunLong extends Application {
	@Override
	public void onCreate() {
		System.loadLibrary("megjb");
	}
}
