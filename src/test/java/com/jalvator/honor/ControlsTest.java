package com.jalvator.honor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class ControlsTest {
	@Test
	public void tiltAndThePadMoveThePlayerInsideItsBounds() {
		Host host = new Host().startRun();
		Player player = host.mc.player;
		// Tilt controls are on by default. The tap at (20,305) switches to the pad.
		assertFalse(Player.fangshi);
		int x = player.x, y = player.y;
		host.tilt(2, 3);
		host.frames(2);
		assertEquals(x + 6, player.x);
		assertEquals(y + 4, player.y);
		// A reading far too large still stops the player at the bounds, 375 and 185.
		host.tilt(200, 200);
		host.frames(2);
		assertEquals(375, player.x);
		assertEquals(185, player.y);

		host.tap(20, 305);
		assertTrue(Player.fangshi);
		// Holding this pad point moves the player left 5 per frame (375 to 365 in two frames).
		// Releasing stops it.
		host.press(85, 207);
		host.frames(2);
		assertEquals(365, player.x);
		host.release(85, 207);
		host.frames(2);
		assertEquals(365, player.x);
		assertEquals(185, player.y);
	}

	@Test
	public void theAttackButtonFiresOnFrame12OneThreeOrABigShot() {
		Host host = new Host().startRun();
		MC mc = host.mc;
		host.tap(500, 280);
		assertEquals(1, Player.zhuangtai);
		host.frames(11);
		assertEquals(0, Host.count(mc.zdManager.zd));
		// The shot appears exactly on frame 12. After 8 more frames the attack state is back to 0.
		host.frames(1);
		assertEquals(1, Host.count(mc.zdManager.zd));
		assertTrue(mc.zdManager.zd[0] instanceof ZD1);
		host.frames(8);
		assertEquals(0, Player.zhuangtai);

		mc.ui.sanzidan = true;
		// With one spread charge left, firing uses it up and clears sanzidan.
		mc.ui.zidan3 = 1;
		Arrays.fill(mc.zdManager.zd, null);
		host.tap(500, 280);
		host.frames(12);
		assertEquals(3, Host.count(mc.zdManager.zd));
		assertFalse(mc.ui.sanzidan);
		host.frames(8);

		mc.ui.zidanda = true;
		// Big ammo counts down from 2 to 1 and stays armed.
		mc.ui.dazidan = 2;
		Arrays.fill(mc.zdManager.zd, null);
		host.tap(500, 280);
		host.frames(12);
		assertEquals(1, Host.count(mc.zdManager.zd));
		assertTrue(mc.zdManager.zd[0] instanceof ZD2);
		assertEquals(1, mc.ui.dazidan);
		assertTrue(mc.ui.zidanda);
	}
}
