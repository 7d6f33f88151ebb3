package com.jalvator.honor;

import static org.junit.Assert.assertEquals;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ToolsTest {
	@Test
	public void aMirroredRegionDrawsOnlyThatRegionLeftOfTheGivenPoint() {
		Bitmap sheet = Bitmap.createBitmap(4, 1, Bitmap.Config.ARGB_8888);
		int[] colours = { Color.RED, Color.GREEN, Color.BLUE, Color.YELLOW };
		for (int i = 0; i < 4; i++) {
			sheet.setPixel(i, 0, colours[i]);
		}
		Bitmap screen = Bitmap.createBitmap(12, 1, Bitmap.Config.ARGB_8888);
		// Sheet columns 2 and 3 (blue, yellow) come out reversed at x 9 and 8, just left of 10. x
		// 7 stays transparent, so nothing else of the sheet is drawn.
		Tools.paintMBitmap(new Canvas(screen), sheet, 10, 0, 2, 0, 2, 1, null);
		assertEquals(Color.BLUE, screen.getPixel(9, 0));
		assertEquals(Color.YELLOW, screen.getPixel(8, 0));
		assertEquals(0, screen.getPixel(7, 0));
	}
}
