package com.jalvator.honor;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Context;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.cmgame.billing.api.GameInterface;

import com.cmcc.sdkpay.CmccPayManager;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PayRankingTest {
	/**
	 * The stub's paying flag is static. It is reset so a paying test does not leak into the next
	 * one.
	 */
	@After
	public void unpaid() {
		GameInterface.setPaying(false);
	}

	@Test
	public void thePayDialogListsThirteenPacksAndCreditsOnlyAPayment() {
		Host host = new Host().startRun();
		MC mc = host.mc;
		// Opens the shop, then its pay button.
		host.tap(500, 20);
		host.tap(415, 40);
		Dialog dialog = host.dialog();
		assertNotNull(dialog);
		LinearLayout packs = dialog.findViewById(R.id.root);
		assertEquals(13, packs.getChildCount());
		assertEquals("价格:10点", ((TextView) packs.getChildAt(0).findViewById(R.id.dj_price)).getText().toString());
		// Without setPaying(true), billing reports failure, so a toast appears and no crystals are
		// added.
		host.tapView(packs.getChildAt(0).findViewById(R.id.dj_pay_btn_buy1));
		assertEquals("购买道具：失败！", ShadowToast.getTextOfLatestToast());
		assertEquals(0, mc.ui.jifen);
		GameInterface.setPaying(true);
		host.tapView(packs.getChildAt(0).findViewById(R.id.dj_pay_btn_buy1));
		assertEquals(10, mc.ui.jifen);
		// The credit must land both in the running UI and in CmccPayManager's store.
		assertEquals(10, CmccPayManager.getJiFeng());
		host.tapView(dialog.findViewById(R.id.btn_close_pay_ui));
		assertNull(host.dialog());

		host.tap(415, 40);
		assertNotNull(host.dialog());
		// A tap outside the dialog must dismiss it.
		host.tap(-50, -50);
		assertNull(host.dialog());
		// Pause, back, menu, start. A fresh run must keep the 10 crystals.
		host.tap(260, 300);
		host.back();
		host.tap(180, 205);
		host.tap(260, 170);
		assertEquals(10, mc.ui.jifen);
	}

	@Test
	public void theRankingRecordsTheLevelAndANewRunReadsItBack() {
		// Written before Host so the activity finds these rankings when it starts.
		RuntimeEnvironment.getApplication().getSharedPreferences(CunChu.SHAPENAME, Context.MODE_PRIVATE)
				.edit().putInt("cun0", 3).putInt("cun1", 1).commit();
		Host host = new Host().startRun();
		MC mc = host.mc;
		// Level 2 slots in between 3 and 1. The 1 moves down to cun2.
		mc.tengZiManager.level = 2;
		host.tap(400, 300);
		assertTrue(mc.paihang);
		assertTrue(mc.zan);
		assertEquals(1, CunChu.getPreference(host.mid, "cun2"));
		host.frames(1);
		// The ranking image is drawn unaltered at this point of the buffer.
		assertEquals(mc.paihangbang.getPixel(240, 290), mc.buf.getPixel(240, 290));
		host.tap(260, 300);
		assertFalse(mc.paihang);
		assertFalse(mc.zan);
		host.back();
		// From the pause overlay, (180,205) goes to the menu and (260,170) starts a new run, which
		// reloads the ranking.
		host.tap(180, 205);
		host.tap(260, 170);
		assertArrayEquals(new int[] { 3, 2, 1 }, mc.paiHang2.pai);
	}

	@Test
	public void crystalsAndTheBestLevelOutlastARestart() {
		Host host = new Host().startRun();
		MC mc = host.mc;
		mc.djManager.create(2, mc.player.x + 130, mc.player.y + 70);
		host.frames(1);
		mc.ui.m = 0;
		mc.ui.kehuiH = 40;
		mc.zhangAiManager.create(5, mc.player.x + 130, 160);
		host.frames(1);
		assertTrue(mc.shiBai.pojilu);
		// Cleared first, so reading 1 back proves the new activity loaded the saved best.
		Cun.zuihoulevel = 0;
		// A second Host in the same JVM builds a new activity over the same saved preferences.
		MC restarted = new Host().mc;
		assertEquals(10, restarted.ui.jifen);
		assertEquals(1, Cun.zuihoulevel);
	}
}
