package com.jalvator.honor;

import android.graphics.Bitmap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Starts the game with Robolectric as its host and plays the steps of -Dsteps, e.g.
 * "tap:260,170 frames:40 back": tap:X,Y at a logical 533x320 point (on an open dialog, at that
 * point of its image), press:X,Y and release:X,Y (the two halves of a tap), drag:X1,Y1,X2,Y2,
 * back, frames:N, tilt:X,Y, leave and return (the app goes to the background
 * and comes back). After each step MC's buffer, and any open dialog, is written to target/play/
 * and the text of a new toast is printed.
 */
@RunWith(RobolectricTestRunner.class)
public class Play {
	@Test
	public void play() throws IOException {
		Host host = new Host();
		// The path is relative to the working directory.
		File dir = new File("target/play");
		dir.mkdirs();
		int toasts = 0;
		// "start" comes first so step 00 shows the menu before any input, and an empty property
		// still gives one step.
		String[] steps = ("start " + System.getProperty("steps", "")).trim().split("\\s+");
		for (int i = 0; i < steps.length; i++) {
			// Splits on ':' and ','. For example, "tap:260,170" gives tap, 260, 170.
			String[] step = steps[i].split("[:,]");
			switch (step[0]) {
			case "tap":
				host.tap(Float.parseFloat(step[1]), Float.parseFloat(step[2]));
				break;
			case "press":
				host.press(Float.parseFloat(step[1]), Float.parseFloat(step[2]));
				break;
			case "release":
				host.release(Float.parseFloat(step[1]), Float.parseFloat(step[2]));
				break;
			case "drag":
				host.drag(Float.parseFloat(step[1]), Float.parseFloat(step[2]), Float.parseFloat(step[3]),
						Float.parseFloat(step[4]));
				break;
			case "tilt":
				host.tilt(Float.parseFloat(step[1]), Float.parseFloat(step[2]));
				break;
			case "frames":
				host.frames(Integer.parseInt(step[1]));
				break;
			case "back":
				host.back();
				break;
			case "leave":
				host.controller.pause();
				break;
			case "return":
				host.controller.resume();
				break;
			case "start":
				break;
			default:
				// An unknown step fails the run.
				throw new IllegalArgumentException("unknown step " + steps[i]);
			}
			// The game thread is parked, so the buffer can be drawn again to show this step.
			host.mc.Panit(host.mc.buf_g);
			// For example, step 1 "tap:260,170" is saved as "01-tap-260-170".
			String name = String.format("%02d-%s", i, steps[i].replaceAll("[:,]", "-"));
			save(host.mc.buf, new File(dir, name + ".png"));
			if (host.dialog() != null) {
				save(host.dialogImage(), new File(dir, name + "-dialog.png"));
			}
			// A toast is printed only when the shown count grows, so each toast appears once.
			if (ShadowToast.shownToastCount() > toasts) {
				toasts = ShadowToast.shownToastCount();
				System.out.println(name + " toast: " + ShadowToast.getTextOfLatestToast());
			}
			System.out.println(name + " written");
		}
	}

	private static void save(Bitmap b, File f) throws IOException {
		try (FileOutputStream out = new FileOutputStream(f)) {
			// PNG is lossless, so Bitmap.compress ignores the quality of 100.
			b.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
	}
}
