package com.jalvator.honor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import com.cmcc.sdkpay.CmccPayManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PickupPauseTest {
	@Test
	public void coinsGiveSavedCrystalsAndItemsArmTheAttack() {
		Host host = new Host().startRun();
		MC mc = host.mc;
		Player p = mc.player;
		// An item placed at this offset from the player is picked up in one frame.
		mc.djManager.create(2, p.x + 130, p.y + 70);
		host.frames(1);
		assertEquals(10, mc.ui.jifen);
		assertEquals(10, CmccPayManager.getJiFeng());
		mc.djManager.create(0, p.x + 130, p.y + 70);
		host.frames(1);
		assertTrue(mc.ui.sanzidan);
		assertEquals(5, mc.ui.zidan3);
		mc.djManager.create(1, p.x + 130, p.y + 70);
		host.frames(1);
		assertTrue(mc.ui.zidanda);
		// Picking up big ammo cancels spread shots.
		assertFalse(mc.ui.sanzidan);
		assertEquals(3, mc.ui.dazidan);
	}

	@Test
	public void pauseButtonBackKeyAndLeavingPauseWithTheOverlayUntilContinueOrMenu() {
		Host host = new Host().startRun();
		MC mc = host.mc;
		host.frames(1);
		assertTrue(mc.gameMediaPlayer.isPlaying());
		host.tap(260, 300);
		assertTrue(mc.zan);
		assertFalse(mc.gameMediaPlayer.isPlaying());
		host.frames(1);
		// One frame after pausing, the overlay's menu button is in the buffer.
		assertEquals(mc.zan2.fanhuiBitmap.getPixel(180, 205), mc.buf.getPixel(180, 205));
		float x = Map.map1X;
		host.frames(2);
		assertEquals(x, Map.map1X, 0f);
		host.tap(355, 205);
		assertFalse(mc.zan);
		host.frames(2);
		assertNotEquals(x, Map.map1X, 0f);
		assertTrue(mc.gameMediaPlayer.isPlaying());

		host.back();
		assertTrue(mc.zan);
		host.tap(355, 205);
		// Leaving the activity during play pauses the game and music. The overlay stays after
		// resume until Continue or Menu.
		host.controller.pause();
		assertTrue(mc.zan);
		assertFalse(mc.gameMediaPlayer.isPlaying());
		host.controller.resume();
		host.tap(180, 205);
		assertEquals(10, mc.canvasIndex);
	}
}
