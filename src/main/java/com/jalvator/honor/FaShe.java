/*
 * Runs delayed one-shot effects for shop flags. goumai6 waits 30 frames, then spawns effect 6 at
 * (0, -50). goumai5 waits 2 frames, then spawns effect 16 near the player. Each clears its flag
 * afterwards.
 */
package com.jalvator.honor;

public class FaShe {
	boolean create = false;
	int dianT;
	int shuiT;

	public void upDate(MC mc) {
		if (mc.shop.goumai6) {
			dianT++;
			if (dianT >= 30) {
				mc.txManager.create(6, 0, -50);
				dianT = 0;
				mc.shop.goumai6 = false;

			}
		}
		if (mc.shop.goumai5) {
			shuiT++;
			if (shuiT >= 2) {
				create = true;
				mc.txManager.create(16, mc.player.x + 100, mc.player.y + 100);
				shuiT = 0;
				mc.shop.goumai5 = false;
			}
		}

	}
}
