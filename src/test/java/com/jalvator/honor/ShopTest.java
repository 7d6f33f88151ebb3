package com.jalvator.honor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ShopTest {
	static void buy(Host host, int x, int y) {
		host.tap(x, y);
		host.tap(185, 221);
	}

	@Test
	public void theShopSellsAShieldThatShowsWhenPlayResumes() {
		Host host = new Host().startRun();
		MC mc = host.mc;
		mc.ui.jifen = 150;
		host.tap(500, 20);
		assertTrue(mc.huiShop);
		assertTrue(mc.zan);
		assertFalse(mc.gameMediaPlayer.isPlaying());
		host.frames(1);
		// The digit image for 1 should show at this spot, since 150 begins with 1.
		assertEquals(mc.ui.number[1].getPixel(1, 1), mc.buf.getPixel(243, 26));
		host.tap(160, 95);
		assertTrue(mc.shop.xuantie);
		host.tap(380, 221);
		assertFalse(mc.shop.xuantie);
		buy(host, 160, 95);
		assertEquals("购买成功", ShadowToast.getTextOfLatestToast());
		assertEquals(50, mc.ui.jifen);
		assertEquals(1, mc.shop.mai);
		host.tap(260, 300);
		assertFalse(mc.huiShop);
		assertFalse(mc.zan);
		assertTrue(CombatTest.hasEffect(mc, 12));
	}

	@Test
	public void shieldsGoInOrderAndNothingIsSoldWithoutCrystals() {
		Host host = new Host().startRun();
		MC mc = host.mc;
		mc.ui.jifen = 5000;
		host.tap(500, 20);
		// The second shield is refused before the first, and no crystals are taken.
		buy(host, 160, 148);
		assertEquals("等级不足", ShadowToast.getTextOfLatestToast());
		assertFalse(mc.shop.huangjin);
		assertEquals(5000, mc.ui.jifen);
		mc.ui.jifen = 50;
		buy(host, 160, 95);
		assertEquals("水晶不足", ShadowToast.getTextOfLatestToast());
		assertEquals(0, mc.shop.mai);
		assertEquals(50, mc.ui.jifen);
	}

	@Test
	public void fireBreathLastsThreeBreathsAndLightningClearsTheScreen() {
		Host host = new Host().startRun();
		MC mc = host.mc;
		mc.ui.jifen = 600;
		host.tap(500, 20);
		buy(host, 260, 100);
		buy(host, 260, 248);
		// The two items cost 600 together.
		assertEquals(0, mc.ui.jifen);
		host.tap(260, 300);
		// Each breath sets the attack state to 5 and takes 9 frames. After three, goumai4 is
		// cleared.
		for (int breath = 0; breath < 3; breath++) {
			assertTrue(mc.shop.goumai4);
			host.tap(500, 280);
			assertEquals(5, Player.zhuangtai);
			host.frames(9);
		}
		assertFalse(mc.shop.goumai4);
		host.frames(3);
		assertTrue(CombatTest.hasEffect(mc, 6));
		mc.zhangAiManager.create(3, 500, 230);
		// The lightning effect clears the new obstacle within 23 frames.
		host.frames(23);
		assertEquals(0, Host.count(mc.zhangAiManager.zhangAi));
	}

	@Test
	public void theWaterShieldTakesAHitAndDragonGallAddsALifeWithItsAnimation() {
		Host host = new Host().startRun();
		MC mc = host.mc;
		mc.ui.jifen = 1200;
		mc.ui.m = 1;
		mc.ui.kehuiH = 50;
		host.tap(500, 20);
		buy(host, 260, 173);
		buy(host, 343, 100);
		// Dragon gall adds a life, refills health to 142 and starts its animation (state 4). The
		// animation ends within 20 frames.
		assertEquals(2, mc.ui.m);
		assertEquals(142, mc.ui.kehuiH);
		assertEquals(4, Player.zhuangtai);
		host.tap(260, 300);
		host.frames(2);
		assertTrue(mc.faShe.create);
		assertTrue(CombatTest.hasEffect(mc, 13));
		host.frames(18);
		assertEquals(0, Player.zhuangtai);
		mc.zhangAiManager.create(5, mc.player.x + 130, 160);
		host.frames(1);
		// The water shield absorbs the obstacle hit that costs 40 without it.
		assertEquals(142, mc.ui.kehuiH);
	}

	@Test
	public void spreadAndBigAmmoArmTheAttack() {
		Host host = new Host().startRun();
		MC mc = host.mc;
		mc.ui.jifen = 200;
		host.tap(500, 20);
		buy(host, 343, 173);
		assertTrue(mc.ui.sanzidan);
		assertEquals(5, mc.ui.zidan3);
		buy(host, 343, 248);
		assertTrue(mc.ui.zidanda);
		// As with pickups, spread gives 5, and big ammo gives 3 and cancels spread.
		assertFalse(mc.ui.sanzidan);
		assertEquals(3, mc.ui.dazidan);
	}
}
