/*
 * Paints black bands beside the 1080×1920 screen area, and blacks out that area too while v is 1.
 */
package jp.gr.java_conf.BigRoom01;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

class offscreen_class {
//	クラスの初期化
	
	int v=0;		// 画面黒塗りフラグ
	
	Bitmap image;
	
	public void item_drow(Canvas canvas){
		// 背景初期化
		Paint paint = new Paint();
		
		// 背景設定
		paint.setARGB(255, 0, 0, 0);
		canvas.drawRect(-1080, 0, 0, 1920, paint);
		canvas.drawRect(1080, 0, 2160, 1920, paint);
		
		// 画面全体を黒で塗りつぶす
		if (v==1){canvas.drawRect(0, 0, 1080, 1920, paint);};
	}
}
