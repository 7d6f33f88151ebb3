package com.jalvator.honor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Random;

@RunWith(RobolectricTestRunner.class)
public class RunTest {
	@Test
	public void countdownHoldsTheWorldThenItScrollsAndEvery1000FramesTheLevelRisesWithAVine() {
		Host host = new Host();
		MC mc = host.mc;
		host.tap(260, 170);
		assertEquals(20, mc.canvasIndex);
		float x = Map.map1X;
		// After 70 frames the countdown still shows and the map has not moved. Two more frames
		// start the scroll.
		host.frames(70);
		assertTrue(mc.go.huizhi);
		assertEquals(x, Map.map1X, 0f);
		host.frames(2);
		assertFalse(mc.go.huizhi);
		assertNotEquals(x, Map.map1X, 0f);

		TengZiManager vines = mc.tengZiManager;
		assertEquals(1, vines.level);
		// upDate is called directly, without the game thread, until the level rises. A vine must
		// be created with the rise.
		while (vines.level == 1) {
			vines.upDate(mc);
		}
		assertEquals(2, vines.level);
		assertEquals(1, Host.count(vines.tengZi));
	}

	@Test
	public void aVineThatScrollsOffTheLeftFreesItsSlot() {
		MC mc = new Host().mc;
		mc.tengZiManager.create(0, 0, 0);
		// A vine made at x 0 must be gone after 21 updates.
		for (int n = 0; n < 21; n++) {
			mc.tengZiManager.upDate(mc);
		}
		assertEquals(0, Host.count(mc.tengZiManager.tengZi));
	}

	@Test
	public void theSpawnRollCanCreateObstacle13() {
		Host host = new Host();
		ZhangAiManager obstacles = host.mc.zhangAiManager;
		// Only nextInt() is overridden. Every roll yields 13, so obstacle 13 is created, which is
		// a ZhangAi14.
		obstacles.random = new Random() {
			@Override
			public int nextInt() {
				return 13;
			}
		};
		obstacles.ZL(host.mc);
		obstacles.ZL(host.mc);
		assertTrue(obstacles.zhangAi[0] instanceof ZhangAi14);
		assertEquals(13, obstacles.zhangAi[0].id);
	}

	@Test
	public void replayAfterTheRankingOverTheGameOverPanelStartsAMovingRun() {
		Host host = new Host().startRun();
		MC mc = host.mc;
		mc.shiBai.shibai = true;
		// The ranking opens over the game-over panel. The replay tap must close it and start a
		// run.
		mc.zan1 = true;
		host.tap(400, 300);
		assertTrue(mc.paihang);
		host.tap(150, 200);
		assertEquals(20, mc.canvasIndex);
		assertFalse(mc.paihang);
		// 72 frames clear the countdown before movement is checked.
		host.frames(72);
		float x = Map.map1X;
		host.frames(1);
		assertNotEquals(x, Map.map1X, 0f);
	}
}
