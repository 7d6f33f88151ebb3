package com.jalvator.honor;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
	/** Whether the build type is debug or not. */
	public static final boolean DEBUG = true;
}
