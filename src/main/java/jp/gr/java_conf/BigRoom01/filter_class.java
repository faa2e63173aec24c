/*
 * Paints a colour overlay on a 1080x1920 canvas while v is 1, choosing the shape from sha: a
 * filled rectangle, a 10-pixel outlined circle centred at 540,960, or a fade.
 */
package jp.gr.java_conf.BigRoom01;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

class filter_class { 
	//イメージ	
	Bitmap image;	
	//イメージファイル名	
	String image_name;		
	//可視状態 1:visible 0:invisible
	int v = 0;	
	//ARGB
	int al;
	int r;
	int g; 
	int b;
	//フェード
	int fa;
	// 形状 1:塗りつぶし 2:円 3:フェードイン 4:フェードアウト
	int sha;
	/**
	 * siz is static, so every filter_class instance draws its circle with the same radius.
	 */
	static int siz = 1000;


	public void item_drow(Canvas canvas) {	
		if(v == 1){	
		Paint paint = new Paint();          //ペイントオブジェクト作成		
		paint.setARGB(al, r, g, b);
		if(sha == 1){
			
			canvas.drawRect(0, 0, 1080, 1920, paint);

		}
		if(sha == 2){
			
			paint.setStyle(Paint.Style.STROKE);//線
			paint.setStrokeWidth(10);

			canvas.drawCircle(540, 960, siz, paint);
		}
		if(sha == 3){

			// Each draw advances the alpha by 6, and setAlpha overrides the al given to setARGB.
			// From 0 the fade takes 43 frames, because 43*6 = 258 is clamped to 255.
			fa = fa + 6;
			if(fa>=256){
				fa = 255;
			}
			paint.setAlpha(fa);
			canvas.drawRect(0, 0, 1080, 1920, paint);
		}	
		if(sha == 4){

			// From 255, the 43rd frame reaches -3, which is clamped to 0 and sets v to 0. That
			// frame still draws at zero alpha, and later frames draw nothing.
			fa = fa - 6;
			if(fa<0){
				fa = 0;
				v = 0;
			}
			paint.setAlpha(fa);
			canvas.drawRect(0, 0, 1080, 1920, paint);
		}	

		}			
	}

}
