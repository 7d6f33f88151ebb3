package com.jalvator.honor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.graphics.Color;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MenuTest {
	@Test
	public void helpSettingsAboutAndExitOpenAndClose() {
		Host host = new Host();
		MC mc = host.mc;
		host.tap(60, 205);
		assertTrue(mc.menu.bangzhu);
		host.tap(270, 300);
		assertFalse(mc.menu.bangzhu);
		assertEquals(10, mc.canvasIndex);

		host.tap(70, 290);
		assertTrue(mc.menu.shezhi);
		// Each tap flips one setting. Both start on, since one tap each leaves them false.
		host.tap(327, 137);
		host.tap(327, 217);
		assertFalse(mc.shengyin);
		assertFalse(mc.zhendong);
		// A frame must pass before buf shows the changed setting.
		host.frames(1);
		// This pixel is red over green for a cross and green over red for a tick.
		int cross = mc.buf.getPixel(310, 115);
		assertTrue(Color.red(cross) > Color.green(cross));
		host.tap(327, 137);
		host.frames(1);
		int tick = mc.buf.getPixel(310, 115);
		assertTrue(mc.shengyin);
		assertTrue(Color.green(tick) > Color.red(tick));
		host.tap(270, 300);
		assertFalse(mc.menu.shezhi);

		// The same point that closes settings opens screen 12 from the menu and leaves it again.
		host.tap(270, 300);
		assertEquals(12, mc.canvasIndex);
		host.tap(270, 300);
		assertEquals(10, mc.canvasIndex);

		host.tap(470, 290);
		AlertDialog exit = (AlertDialog) host.dialog();
		assertNotNull(exit);
		// The stub's negative button is Cancel, so the activity must not finish.
		host.tapView(exit.getButton(AlertDialog.BUTTON_NEGATIVE));
		assertNull(host.dialog());
		assertFalse(host.mid.isFinishing());
		assertEquals(10, mc.canvasIndex);
	}
}
