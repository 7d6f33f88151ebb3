/*
 * Keeps the top three scores, read from preferences cun0 to cun2, and draws each score as digit
 * bitmaps.
 */
package com.jalvator.honor;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

public class PaiHang {
	public int[] pai = new int[3];
	Bitmap[] paiBitmap;
	public  PaiHang(Bitmap[] paiBitmap,MC mc){
		this.paiBitmap=paiBitmap;
		for(int i=0;i<pai.length;i++){
			pai[i]=CunChu.getPreference(mc.mid, "cun"+i);
		}
	}
	public void render(Canvas g,Paint paint)  {
		for (int i=0,length=pai.length;i<length;i=i+1)  {
			String s=pai[i]+"";
			for (int j=0,len=s.length();j<len;j=j+1)  {
				int index=s.charAt(j)-'0';
				// Scores are right-aligned: for 57, the digits land at x 311 and 330, with rows 56
				// pixels apart.
				g.drawBitmap(paiBitmap[index], 330
					+j*19+i/5*215+(1-len)*19, 120+i*56, paint);
			}
	    }
	}
	public void paihang(int i)  {
	    int	length = pai.length;
		// Inserts i before the first smaller score and shifts the rest down, dropping the last;
		// for example, [90,50,20] with 60 becomes [90,60,50].
		for (int j=0;j<length;j=j+1)  {
			if (pai[j]<i)  {
				for (int k=length-1;k>j;k=k-1)  {
					pai[k]=pai[k-1];
				}
				pai[j]=i;
				return;
			}
	    }
	}
		
}
