/*
 * Draws one icon bitmap at a fixed top-left corner and turns a tap on it into "yes_no_save".
 * save_class_con must run first, because drawing and hit-testing read the image and edges it sets,
 * and both act only while v is 1.
 */
package jp.gr.java_conf.BigRoom01;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;

class save_class {
	Bitmap image;
	int v = 0;
	float xe,ye;
	float xs = 510.0f;
	float ys = 425.0f;
	public void save_class_con(Context context) {
		int resID = context.getResources().getIdentifier(
				"g0000et_saveicon", "drawable",
				context.getPackageName());
		image = BitmapFactory.decodeResource(context.getResources(),
				resID);
		// A 100-pixel-wide image gives xe = 610, and item_touch rejects both x = 510 and x = 610
		// because its edge tests are strict.
		xe = xs + image.getWidth();    
		ye = ys + image.getHeight();
	}

	public void item_drow(Canvas canvas) {
		Paint paint = new Paint();
        if(v == 1){
            canvas.drawBitmap(image, xs, ys, paint);
        }
	}

    public String item_touch(float xt,float yt){
        String res ="";
        if(v == 1
                && xt > xs
                && xt < xe
                && yt > ys
                && yt < ye
                && S_main.touch_flag == 2){
            res = "yes_no_save";
        }

        return res;
    }
}
