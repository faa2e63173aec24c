/*
 * Places an icon bitmap at a fixed top-left corner, draws it and maps a tap inside it to
 * "yes_no_start". sys_class_con has to be called before the other two methods, which read the
 * loaded image and computed edges and do nothing while v is not 1.
 */
package jp.gr.java_conf.BigRoom01;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;

class sys_class {
    Bitmap image;
    int v = 0;
    float xe,ye;
    float xs = 890.0f;
    float ys = 425.0f;
    public void sys_class_con(Context context) {
        int resID = context.getResources().getIdentifier(
                "g0000et_homeicon", "drawable",
                context.getPackageName());
        image = BitmapFactory.decodeResource(context.getResources(),
                resID);
        // Right and bottom edges come from the decoded size, so the hit area follows the
        // resource's pixel dimensions.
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
        // A miss, a hidden icon or any touch_flag other than 2 returns this empty string.
        String res ="";
        if(v == 1
                && xt > xs
                && xt < xe
                && yt > ys
                && yt < ye
                && S_main.touch_flag == 2){
            res = "yes_no_start";
        }

        return res;
    }
}
