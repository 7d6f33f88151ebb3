package com.jalvator.honor;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowSurfaceView;

import java.util.concurrent.Semaphore;
import java.util.concurrent.TimeUnit;

/**
 * The host's screen for MC: its holder hands out a real screen-sized canvas, and lockCanvas parks
 * the game thread until the caller lets a frame through, so nothing races the game thread.
 */
@Implements(SurfaceView.class)
public class ShadowGameSurface extends ShadowSurfaceView {
	/**
	 * Each shadowed SurfaceView has its own Screen.
	 */
	private final Screen screen = new Screen();

	@Implementation
	protected SurfaceHolder getHolder() {
		return screen;
	}

	public static class Screen extends FakeSurfaceHolder {
		private final Semaphore go = new Semaphore(0);
		private final Semaphore parked = new Semaphore(0);
		private Canvas canvas;
		private Thread game;
		/** Set while the surface is gone, as when the app is in the background: no canvas. */
		public boolean gone;

		@Override
		public Canvas lockCanvas(Rect dirty) {
			// Created on first lock at the device size, 1066x640.
			if (canvas == null) {
				canvas = new Canvas(Bitmap.createBitmap(MID.SJ_SW, MID.SJ_SH, Bitmap.Config.ARGB_8888));
			}
			// Kept so ends() can join the game thread.
			game = Thread.currentThread();
			// Parked is signalled before the wait on go, so the test thread wakes while the game
			// thread stays held until the next release.
			parked.release();
			go.acquireUninterruptibly();
			// The thread still parks when the surface is gone. It then gets null, as a real holder
			// gives.
			return gone ? null : canvas;
		}

		/** Lets the game thread go once more and tells whether it then ends. */
		public boolean ends() throws InterruptedException {
			go.release();
			// Waits up to 5 s for the thread to finish.
			game.join(5000);
			return !game.isAlive();
		}

		/** Waits until the game thread has drawn a frame and is parked in lockCanvas. */
		public void awaitParked() {
			try {
				// A hung game thread fails the test instead of blocking it.
				if (!parked.tryAcquire(30, TimeUnit.SECONDS)) {
					throw new AssertionError("the game thread did not reach lockCanvas");
				}
			} catch (InterruptedException e) {
				throw new AssertionError(e);
			}
		}

		/** Lets n frames through; returns with the game thread parked again. */
		public void frames(int n) {
			for (int i = 0; i < n; i++) {
				// Each release lets exactly one lockCanvas return.
				go.release();
				awaitParked();
			}
		}
	}
}
