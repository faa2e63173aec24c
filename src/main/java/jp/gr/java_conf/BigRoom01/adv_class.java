/*
 * Holds one banner image, loaded from the drawable named g0000et_senden_icon. It draws that image
 * at the left edge, 110 pixels below S_main.tys, while v is 1. adv_class_con must run before
 * item_drow, since image stays null until it does.
 */
package jp.gr.java_conf.BigRoom01;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;

class adv_class { 
	//イメージ		
	Bitmap image;	
	//イメージファイル名	
	String image_name;		
	//可視状態 1:visible 0:invisible
	int v = 1;	

	
	
	public void adv_class_con(Context context) {
		
		//イメージファイル(アドバルーン)
		image_name = "g0000et_senden_icon";
		//イメージ選択処理
		item_image(context, image_name);

	} 
	/**
	 * The drawable is resolved by name through getIdentifier rather than through a compiled R
	 * constant, so any drawable name can be passed.
	 */
	public void item_image(Context context, String item_im) {	
			//リソースIDの取得
			int strId = context.getResources().getIdentifier(item_im, "drawable", context.getPackageName());
			image = BitmapFactory.decodeResource(context.getResources(), strId);	
	}	                                	   

	public void item_drow(Canvas canvas) {	
		if(v == 1){	
		Paint paint = new Paint();          //ペイントオブジェクト作成
		
		canvas.drawBitmap(image,0,S_main.tys+110,paint);		

		}			
	}

}
