package com.jalvator.honor;

import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowSensorManager;

/**
 * The host's part: a landscape 1066x640 phone with an accelerometer that launches MID and passes
 * it taps, presses and drags at logical 533x320 points, the back key, tilt readings and frames.
 */
public class Host {
	public final ActivityController<MID> controller;
	public final MID mid;
	public final MC mc;
	public final ShadowGameSurface.Screen screen;
	private final ShadowSensorManager sensors;
	/**
	 * Registered before the activity is built so it exists when the activity is set up.
	 */
	private final Sensor accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);

	public Host() {
		// A new process starts with Player's statics cleared; in one test JVM they would carry over.
		Player.vx = Player.vy = 0;
		Player.up = Player.down = Player.left = Player.right = false;
		// ShadowMediaPlayer rejects a data source it has no media info for. Here every source
		// reports a 1000 ms clip with no prepare delay.
		ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(1000, 0));
		sensors = shadowOf((SensorManager) RuntimeEnvironment.getApplication()
				.getSystemService(Context.SENSOR_SERVICE));
		sensors.addSensor(accelerometer);
		controller = Robolectric.buildActivity(MID.class).setup();
		mid = controller.get();
		mc = mid.mc;
		// This cast only holds while ShadowGameSurface is the SurfaceView shadow.
		screen = (ShadowGameSurface.Screen) mc.getHolder();
		// Every test starts with the first frame drawn and the game thread parked.
		screen.awaitParked();
	}

	public void frames(int n) {
		screen.frames(n);
	}

	/** Taps Start on the menu and lets the Go countdown run out. */
	public Host startRun() {
		tap(260, 170);
		// The countdown is still showing after 70 frames (RunTest), so 71 are needed.
		frames(71);
		return this;
	}

	/** Taps the middle of a view of the open dialog. */
	public void tapView(View v) {
		int[] p = new int[2];
		v.getLocationInWindow(p);
		// Window coordinates go to the dialog unscaled, because touch skips scaling when a dialog
		// is open.
		tap(p[0] + v.getWidth() / 2, p[1] + v.getHeight() / 2);
	}

	public static int count(Object[] slots) {
		int n = 0;
		for (Object o : slots) {
			if (o != null) {
				n++;
			}
		}
		return n;
	}

	/** A one-finger tap at a logical point; on an open dialog, at that point of its image. */
	public void tap(float x, float y) {
		press(x, y);
		release(x, y);
	}

	public void press(float x, float y) {
		touch(MotionEvent.ACTION_DOWN, x, y);
	}

	public void release(float x, float y) {
		touch(MotionEvent.ACTION_UP, x, y);
	}

	/** Drags a finger from one point to another, as over a list to scroll it. */
	public void drag(float x1, float y1, float x2, float y2) {
		touch(MotionEvent.ACTION_DOWN, x1, y1);
		touch(MotionEvent.ACTION_MOVE, (x1 + x2) / 2, (y1 + y2) / 2);
		touch(MotionEvent.ACTION_MOVE, x2, y2);
		touch(MotionEvent.ACTION_UP, x2, y2);
	}

	private void touch(int action, float x, float y) {
		long t = SystemClock.uptimeMillis();
		if (dialog() != null) {
			// Dialog touches are sent as given, with no logical-to-device scaling.
			dialog().getWindow().getDecorView().dispatchTouchEvent(MotionEvent.obtain(t, t, action, x, y, 0));
		} else {
			// Scales logical points to device pixels. For example, x 260 becomes 260 * 1066 /
			// KF_SW.
			mid.dispatchTouchEvent(MotionEvent.obtain(t, t, action, x * MID.SJ_SW / MC.KF_SW, y * MID.SJ_SH / MC.KF_SH, 0));
		}
		// Runs posted main-thread work, such as dialogs and toasts, before returning, so callers
		// can assert at once.
		shadowOf(Looper.getMainLooper()).idle();
	}

	public void back() {
		// Calls onKeyDown directly rather than dispatching the event through the window.
		mid.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
	}

	public void tilt(float mx, float my) {
		sensors.sendSensorEventToListeners(SensorEventBuilder.newBuilder()
				.setSensor(accelerometer).setValues(new float[] { mx, my, 0 }).build());
	}

	/** The dialog on screen, or null. */
	public Dialog dialog() {
		Dialog d = ShadowDialog.getLatestDialog();
		// The latest dialog may already be dismissed. Only a showing one counts.
		return d != null && d.isShowing() ? d : null;
	}

	public Bitmap dialogImage() {
		View v = dialog().getWindow().getDecorView();
		// Assumes a dialog is open. dialog() returns null otherwise.
		Bitmap b = Bitmap.createBitmap(v.getWidth(), v.getHeight(), Bitmap.Config.ARGB_8888);
		v.draw(new Canvas(b));
		return b;
	}
}
