/*
 * Draws and scrolls a two-layer background: a far layer tiled every 2296 pixels and a near layer
 * tiled every 937 pixels at y 150, each drawn three times from its scroll offset. The offsets are
 * static, so they carry over to a new Map instance.
 */
package com.jalvator.honor;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

public class Map {
	static Bitmap map1Bitmap;
	static Bitmap map2Bitmap;
	static Bitmap map3Bitmap;
	static float map1X;
	static float map2X;
	int map1Vx;
	int map2Vx;

	public Map(MC mc)
	{
		map1Bitmap = Tools.readBitMap(mc.getContext(), R.drawable.bj1);
		map2Bitmap = Tools.readBitMap(mc.getContext(), R.drawable.bj2);
		map3Bitmap = Tools.readBitMap(mc.getContext(), R.drawable.bj3);
	}
	
	public void render(Canvas canvas,MC gv)
	{
		Paint paint = new Paint();
		for(int i = 0;i<3 ;i++)
		{
			// ZDManager's field mapIndex chooses between the two far backgrounds based on whether it
			// is even or odd.
			if(gv.zdManager.mapIndex%2==0)
			{
				canvas.drawBitmap(map1Bitmap, map1X + i*2296, 0,paint);
			}
			else
			{
				canvas.drawBitmap(map3Bitmap, map1X + i*2296, 0,paint);
			}
		}
		for(int i = 0;i<3 ;i++)
		{
			canvas.drawBitmap(map2Bitmap, map2X + i*937, 150,paint);
		}
	}
	
	public void upDate(MC gv)
	{
		map1Vx = 5 + gv.tengZiManager.level;
		map2Vx = 4 + gv.tengZiManager.level;
		// Speed grows with level: at level 2 the far layer moves 12 px per update and the near one
		// 11.
		map1X = map1X - (5 + map1Vx);
		// Wrapping to 0 once a full tile width has passed keeps the three copies covering the
		// 533-wide view.
		if(map1X < -2296)
		{
			map1X = 0;
		}
		map2X = map2X - (5 + map2Vx);
		if(map2X < -937)
		{
			map2X = 0;
		}
	}
}
