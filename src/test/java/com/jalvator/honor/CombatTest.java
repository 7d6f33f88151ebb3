package com.jalvator.honor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Vibrator;

import java.util.Arrays;
import java.util.Random;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CombatTest {
	/**
	 * Returns the last non-null element, or null when every slot is null. The tests call it right
	 * after a create call.
	 */
	static <T> T last(T[] slots) {
		T found = null;
		for (T t : slots) {
			found = t != null ? t : found;
		}
		return found;
	}

	/**
	 * True if any non-null entry of mc.txManager.tx has the given m. Empty slots are skipped.
	 */
	static boolean hasEffect(MC mc, int m) {
		for (TX t : mc.txManager.tx) {
			if (t != null && t.m == m) {
				return true;
			}
		}
		return false;
	}

	@Test
	public void aShotDestroysAnObstacleAndDropsItsLinkedEnemy() {
		Host host = new Host().startRun();
		MC mc = host.mc;
		// The attack button starts the attack, and the shot only exists on its 12th frame (see
		// ControlsTest), so the obstacle and enemy are placed after that.
		host.tap(500, 280);
		host.frames(12);
		mc.zhangAiManager.create(2, 300, 230);
		ZhangAi obstacle = last(mc.zhangAiManager.zhangAi);
		mc.npcManager.create(1, 400);
		NPC enemy = last(mc.npcManager.npc);
		host.frames(2);
		assertTrue(obstacle.diao);
		assertTrue(enemy.diao);
		assertTrue(hasEffect(mc, 1));
	}

	@Test
	public void oneInFiveBrokenObstaclesDropsAnItemAndABigShotBreaksObstacle0() {
		MC mc = new Host().mc;
		// A fixed seed makes the drop count the same on every run.
		mc.zdManager.random = new Random(1);
		int drops = 0;
		for (int n = 0; n < 1000; n++) {
			// Both arrays are emptied each round so the obstacle takes slot 0 and count sees only
			// this round's drop.
			Arrays.fill(mc.zhangAiManager.zhangAi, null);
			Arrays.fill(mc.djManager.dj, null);
			mc.zhangAiManager.create(2, 300, 230);
			mc.zdManager.create(1, 300, 240, 0, 0);
			mc.zdManager.upDate(mc);
			assertTrue(mc.zhangAiManager.zhangAi[0].diao);
			drops += Host.count(mc.djManager.dj);
		}
		// 1000 breaks at one in five expect 200. The window allows 30 either way.
		assertTrue("drops: " + drops, drops > 170 && drops < 230);

		// Slot 0 is freed so obstacle 0 takes it.
		mc.zhangAiManager.zhangAi[0] = null;
		mc.zhangAiManager.create(0, 300, 230);
		mc.zdManager.create(2, 300, 240, 0, 0);
		mc.zdManager.upDate(mc);
		assertTrue(mc.zhangAiManager.zhangAi[0].diao);
	}

	@Test
	public void shotsKillSmallEnemiesCutVinesAndWearDownABoss() {
		MC mc = new Host().mc;
		mc.npcManager.create(4, 300);
		mc.zdManager.create(1, 350, 140, 0, 0);
		mc.zdManager.upDate(mc);
		assertEquals(0, Host.count(mc.npcManager.npc));
		assertTrue(hasEffect(mc, 3));

		mc.tengZiManager.create(0, 300, 0);
		mc.zdManager.create(1, 300, 100, 0, 0);
		mc.zdManager.upDate(mc);
		assertEquals(0, Host.count(mc.tengZiManager.tengZi));
		assertEquals(1, mc.shuZiManager.shuZi[0].life);

		mc.npcManager.create(7, 300);
		NPC boss = last(mc.npcManager.npc);
		mc.zdManager.create(1, 400, 100, 0, 0);
		mc.zdManager.upDate(mc);
		assertEquals(373, boss.kehuiW);
		// Lowered to 10 so one more shot is enough to remove the boss.
		boss.kehuiW = 10;
		mc.zdManager.create(1, 400, 100, 0, 0);
		mc.zdManager.upDate(mc);
		assertEquals(0, Host.count(mc.npcManager.npc));
		assertTrue(hasEffect(mc, 10));
	}

	@Test
	public void anObstacleTakesHealthAndVibrates() {
		Host host = new Host().startRun();
		MC mc = host.mc;
		mc.zhangAiManager.create(5, mc.player.x + 130, 160);
		host.frames(1);
		assertEquals(102, mc.ui.kehuiH);
		// zhuangtai is static and Host does not reset it, so a value left by an earlier test can
		// carry over.
		assertEquals(6, Player.zhuangtai);
		// Robolectric's shadow vibrator records the request, so the vibration can be read back.
		assertTrue(shadowOf((Vibrator) host.mid.getSystemService(Context.VIBRATOR_SERVICE)).isVibrating());
	}

	@Test
	public void shotsVinesAndMeteorsTakeLessHealthBehindBetterShields() {
		MC mc = new Host().mc;
		Player p = mc.player;
		// Each damage source is tried behind the next shield level. The drops shrink from 20 to 10
		// to 5 (112, 92, 82, 77).
		mc.shop.mai = 1;
		mc.npczdManager.create(0, p.x + 148, p.y + 90);
		mc.npczdManager.upDate(mc);
		assertEquals(112, mc.ui.kehuiH);
		mc.shop.mai = 2;
		mc.tengZiManager.create(0, p.x + 140, 0);
		mc.tengZiManager.upDate(mc);
		assertEquals(92, mc.ui.kehuiH);
		mc.shop.mai = 3;
		mc.liuXingManager.create(0, p.x + 65, p.y - 165);
		mc.liuXingManager.upDate(mc);
		assertEquals(82, mc.ui.kehuiH);
		mc.shop.mai = 4;
		mc.zhangAiManager.create(5, p.x + 130, 160);
		mc.zhangAiManager.upDate(mc);
		assertEquals(77, mc.ui.kehuiH);
	}

	@Test
	public void aLostLifeRevivesTwiceInFull() {
		MC mc = new Host().mc;
		// With one spare life and 40 health, the hit costs that life and health refills to 142.
		mc.ui.m = 1;
		mc.ui.kehuiH = 40;
		mc.zhangAiManager.create(5, mc.player.x + 130, 160);
		mc.zhangAiManager.upDate(mc);
		assertEquals(0, mc.ui.m);
		assertEquals(142, mc.ui.kehuiH);
		for (int revival = 0; revival < 2; revival++) {
			// Set by hand each round because the static is not reset by the revival loop.
			Player.zhuangtai = 2;
			int frames = 0;
			while (Player.zhuangtai != 0) {
				mc.player.upDate(mc);
				frames++;
			}
			assertEquals(35 + 17, frames);
			assertEquals(35, mc.player.huifuFi);
		}
	}

	@Test
	public void theLastLifeEndsTheRunWithGameOverOrANewRecord() {
		Host host = new Host().startRun();
		MC mc = host.mc;
		Cun.zuihoulevel = 5;
		mc.ui.m = 0;
		mc.ui.kehuiH = 40;
		mc.zhangAiManager.create(5, mc.player.x + 130, 160);
		host.frames(1);
		assertTrue(mc.shiBai.shibai);
		assertFalse(mc.player.hui);
		host.tap(150, 200);
		assertEquals(20, mc.canvasIndex);
		assertFalse(mc.shiBai.shibai);
		assertEquals(2, mc.ui.m);

		// Replay restarts the Go countdown. 71 frames let it run out, as in startRun.
		host.frames(71);
		Cun.zuihoulevel = 0;
		mc.ui.m = 0;
		mc.ui.kehuiH = 40;
		mc.zhangAiManager.create(5, mc.player.x + 130, 160);
		host.frames(1);
		assertTrue(mc.shiBai.pojilu);
		assertEquals(1, CunChu.getPreference(host.mid, "zuihoulevel"));
		host.tap(380, 200);
		assertEquals(10, mc.canvasIndex);

		// Back while the game-over panel shows during a run (20) returns to the menu (10).
		host.tap(260, 170);
		mc.shiBai.shibai = true;
		host.back();
		assertEquals(10, mc.canvasIndex);
	}
}
