/*
 * Enemy that scrolls left, plays guai frames 0 to 20, pauses on the last one and shoots at frame
 * 11.
 */
package com.jalvator.honor;

import android.graphics.Canvas;
import android.graphics.Paint;

public class NPC5 extends NPC {
String guai ="guai";
int t;
public NPC5(int _x) {
	x = _x;
	y = 80;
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
			20};
	w = 82;
	h = 74;
	m = 5;
}
@Override
public void render(Canvas canvas, Paint paint) {
	npcBitmap = Tools.Loadingim(guai+fs[fi]);
	canvas.drawBitmap(npcBitmap, x, y, paint);
}
@Override
public void upDate(MC mc) {
	x = x -(mc.map.map1Vx+5);
	fi++;
	// Once fi hits 20 it is held there while t counts; after 20 calls t reaches 20 and both reset,
	// so the final frame lingers before the loop restarts.
	if (fi>=fs.length-1) {
		fi = fs.length-1;//数组下标等于长度-1
		t++;//加了差个停留的时间
		if(t>=20){
			fi=0;
			t=0;
		}
	}
	if (fi==11) {
		if(mc.shengyin){
			mc.sPool.play(mc.shejian, 1, 1, 1, 0, 1);
		}
		mc.npczdManager.create(1, x, y+30);
	}
}

}
