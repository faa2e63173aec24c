/*
 * Draws the inventory panel, and itembox_class_con must load its four bitmaps first. When v is 1,
 * item_drow lays out every item whose v is 2, 4 or 5 and marks the selected one. It also flashes
 * one entry and draws ca card icons below the items.
 */
package jp.gr.java_conf.BigRoom01;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;

import java.util.ArrayList;

class itembox_class {

	
	float xs,ys,xe,ye;
	int v=0,fla_i=0,fla_n=-1;
	Bitmap image,image_s,image_f,image_ca;
	static int ca=0;
	static int[] card=new int[5];

	public void itembox_class_con(Context context){

    int strId = context.getResources().getIdentifier("g0000et_itembox", "drawable", context.getPackageName());
	image = BitmapFactory.decodeResource(context.getResources(), strId);
	
    strId = context.getResources().getIdentifier("g0000et_itemselect", "drawable", context.getPackageName());
	image_s = BitmapFactory.decodeResource(context.getResources(), strId);
	
    strId = context.getResources().getIdentifier("g0000et_itemselect_f", "drawable", context.getPackageName());
	image_f = BitmapFactory.decodeResource(context.getResources(), strId);
	
	strId = context.getResources().getIdentifier("g0000et_card", "drawable", context.getPackageName());
	image_ca = BitmapFactory.decodeResource(context.getResources(), strId);
	
	}
	
	public void item_drow(Canvas canvas){
		if(v==1){
			xe=xs+image.getWidth();
			ye=ys+image.getHeight();
			Paint paint = new Paint();
			canvas.drawBitmap(image, xs,ys,paint);
			int i;
			
			// Items are collected in S_main.item_class order, so stored items keep their list
			// order in the box.
			ArrayList<Integer> item_in=new ArrayList<Integer>();
			for(i=0;i<S_main.item_class.size();i++){
			if(S_main.item_class.get(i).v==2||S_main.item_class.get(i).v==4||S_main.item_class.get(i).v==5){
				item_in.add(i);
			}
			}
			
			for(i=0;i<item_in.size();i++){
			
			// The first five items form a top row 200 px apart from xs+50 at ys+40, and later ones
			// go 190 px lower. Each touch box is then recomputed from the frame currently shown.
			if(i<5){
				S_main.item_class.get(item_in.get(i)).xs=xs+(i*200)+50;
				S_main.item_class.get(item_in.get(i)).ys=ys+40;
			}else{
				S_main.item_class.get(item_in.get(i)).xs=xs+((i-5)*200)+50;
				S_main.item_class.get(item_in.get(i)).ys=ys+190+40;
			}
				
			S_main.item_class.get(item_in.get(i)).xe=S_main.item_class.get(item_in.get(i)).xs+S_main.item_class.get(item_in.get(i)).image.get(S_main.item_class.get(item_in.get(i)).image_num).getWidth();
			S_main.item_class.get(item_in.get(i)).ye=S_main.item_class.get(item_in.get(i)).ys+S_main.item_class.get(item_in.get(i)).image.get(S_main.item_class.get(item_in.get(i)).image_num).getHeight();
			
			if(S_main.item_class.get(item_in.get(i)).v==4){
			canvas.drawBitmap(image_s, S_main.item_class.get(item_in.get(i)).xs,S_main.item_class.get(item_in.get(i)).ys,paint);
			}
			
			// fla_n is an index into S_main.item_class. The flash frame shows on counts 0 to 2 of
			// every 6, and after 16 draws of that item it stops and fla_n returns to -1.
			if(fla_n==item_in.get(i)){
			if(fla_i%6==0||fla_i%6==1||fla_i%6==2){
			canvas.drawBitmap(image_f, S_main.item_class.get(item_in.get(i)).xs-35,S_main.item_class.get(item_in.get(i)).ys-35,paint);
			}
			
			fla_i++;
			if(fla_i>15){
				fla_i=0;
				fla_n=-1;
			}
			}
			S_main.item_class.get(item_in.get(i)).item_drow(canvas);
			
			}
			
			/*カードをitembox内に描画*/
			for(i=0;i<ca;i++){
				canvas.drawBitmap(image_ca, xs+(i*50), ys+410,paint);
			}
			
			item_in.clear();
		}
	}
}
