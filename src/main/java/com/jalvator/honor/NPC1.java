/*
 * Enemy drawn as the changmao frame named by fs[fi]; upDate slides it left by mc.map.map1Vx+5 per
 * call and steps the frame.
 */
package com.jalvator.honor;

import android.graphics.Canvas;
import android.graphics.Paint;

public class NPC1 extends NPC {
String changmao="changmao";
public NPC1(int _x) {
	x =_x;
	y = 192;
	fs = new int[] {0,
			1,
			2,
			3,
			4,
			5,
			6,
			7,
			8,
			9,
			10,
			11,
			12,
			13,
			14,
			15,
			16,
			17,
			18,
			19,
			20,
			21,
			22,
			23,
			24,
			25,
			26};
	w = 108;
	h = 48;
	m = 1;
}
@Override
public void render(Canvas canvas, Paint paint) {
	npcBitmap = Tools.Loadingim(changmao+fs[fi]);
	canvas.drawBitmap(npcBitmap, x, y, paint);
}
@Override
public void upDate(MC mc) {	
	x = x -(mc.map.map1Vx+5);
	fi++;
	// Wraps when fi reaches 26, so frames 0 to 25 loop.
	if (fi>=fs.length-1) {
		fi=0;
	}
}

}
