/*
 * Holds a fixed pool of enemies, spawns them on a frame timer and drops them once they leave the
 * screen or finish their animation. Each upDate runs the spawn schedule first, then updates and
 * culls every live enemy.
 */
package com.jalvator.honor;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

public class NPCManager {
	NPC[] npc;
	Bitmap[] xue;
	int timer;
	public NPCManager(int max,MC mc) {
		super();
		
		xue = new Bitmap[2];
		xue[0] = Tools.readBitMap(mc.getContext(), R.drawable.hpxia);
		xue[1] = Tools.readBitMap(mc.getContext(), R.drawable.hpshang);
		npc = new NPC[max];
	}
	public void render(Canvas canvas,Paint paint,MC mc){
		for(int i=0;i<npc.length;i++){
			if(npc[i]!=null){
				npc[i].render(canvas, paint);
			}
		}
	}
	public void upDate(MC mc){
		// This runs before the loop, so an enemy spawned this frame is also updated this frame.
		ZL();
		for(int i=0;i<npc.length;i++){
			if (npc[i] != null) {
				npc[i].upDate(mc);
				if(npc[i].x<-100||npc[i].y>200){
					npc[i]=null;
				}
				if(npc[i]!=null){
					switch (npc[i].m) {
					case 3:
						if(npc[i].fi == npc[i].fs.length-1){
							npc[i] = null;
						}
						break;
					case 8:
						if(npc[i].siFi == npc[i].siFs.length-1){
							npc[i] = null;
						}
						break;
					}		
				}
				if (npc[i] != null) {
				if (npc[i].diao) {
					npc[i].y += 10;
				}
				}
			}
		}
	}
	public void create(int m,int x){
		for(int i=0;i<npc.length;i++){
			// Only the first empty slot is filled; a full pool or an unlisted m creates nothing.
			if(npc[i]==null){
				switch (m) {
				case 1:
					npc[i] = new NPC1(x);
					break;
				case 2:
					npc[i] = new NPC2(x);
					break;
				case 4:
					npc[i] = new NPC4(x);
					break;
				case 5:
					npc[i] = new NPC5(x);
					break;
				case 6:
					npc[i] = new NPC6(x);
					break;
				case 7:
					npc[i] = new NPC7(x,xue);
					break;
				case 8:
					npc[i] = new NPC8(x);
					break;
				case 9:
					npc[i] = new NPC9(x,xue);
					break;	
				}
				break;
			}
		}
	}
	
	// 按计时器出场
	public void ZL(){
		timer++;
		switch (timer) {
		case 200:
			create(8, 550);
			break;
		case 2000:
			create(7, 550);
			break;
		case 4000:
			create(9, 550);
			break;
		}
		// The schedule repeats every 5500 frames: types 8, 7 and 9 appear at frames 200, 2000 and
		// 4000.
		if(timer>=5500)timer = 0;
	}
}
