package com.jalvator.honor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class GameTest {
	@Test
	public void startsOnTheMenuAndAStartTapBeginsAMovingRun() {
		Host host = new Host();
		assertTrue(RuntimeEnvironment.getApplication() instanceof AppXunLong);
		assertEquals(10, host.mc.canvasIndex);
		// The Host phone is 1066 wide, twice the logical 533, so touches are scaled by 2.
		assertEquals(1066, MID.SJ_SW);
		host.tap(260, 170);
		assertEquals(20, host.mc.canvasIndex);
		float x = Map.map1X;
		// 80 frames are more than the 71 the Go countdown takes.
		host.frames(80);
		assertNotEquals(x, Map.map1X, 0f);
	}

	@Test
	public void withoutASurfaceTheLoopSkipsTheFrameAndItEndsWhenTheActivityIsDestroyed() throws Exception {
		Host host = new Host();
		// An exception on the game thread is only printed, not thrown into the test, so stderr is
		// captured to check it. The finally block restores stderr.
		PrintStream err = System.err;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		System.setErr(new PrintStream(printed, true));
		try {
			host.screen.gone = true;
			host.frames(2);
		} finally {
			System.setErr(err);
		}
		assertFalse(printed.toString(), printed.toString().contains("NullPointerException"));
		// ends() lets one more frame through after destroy and checks that the thread then
		// finishes.
		host.controller.pause().stop().destroy();
		assertTrue(host.screen.ends());
	}
}
