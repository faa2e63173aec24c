/*
 * Shows a message panel with wrapped text and optional YES/NO arrows, and turns taps into action
 * strings. mess_class_con loads the panel and arrow bitmaps and sets their hit boxes, item_drow
 * paints them while v is 1, and touch reads v and vys and clears both once a choice or dismissal
 * is made.
 */
package jp.gr.java_conf.BigRoom01;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;

class mess_class {
//	クラスの初期化
	String mess="　";
	int v=0;	// メッセージ表示フラグ
	/**
	 * 0 hides the arrows; 1, 2 and 3 choose which string a YES tap returns.
	 */
	int vys=0;	// メッセージ選択
	float xsy=259,ysy=952,xsn=549,ysn=949;	// YES/NO位置

	Bitmap image,image_ye,image_no;
	float xs,ys;
	float xe,ye;
	float xey,yey,xen,yen;
	
	float mess_size=62;
	int num=14;
	float txs,tys;

	public void mess_class_con(Context context,String image_name){
		int strId;
		// メッセージイメージ抽出
		strId=context.getResources().getIdentifier(image_name, "drawable", context.getPackageName());
		image=BitmapFactory.decodeResource(context.getResources(), strId);
		xe=xs+image.getWidth();
		ye=ys+image.getHeight();
		// はいイメージ抽出
		strId=context.getResources().getIdentifier("g0000et_yajirusi_yes", "drawable", context.getPackageName());
		image_ye=BitmapFactory.decodeResource(context.getResources(), strId);
		xey=xsy+image_ye.getWidth();
		yey=ysy+image_ye.getHeight();
		// いいえイメージ抽出
		strId=context.getResources().getIdentifier("g0000et_yajirusi_no", "drawable", context.getPackageName());
		image_no=BitmapFactory.decodeResource(context.getResources(), strId);
		xen=xsn+image_no.getWidth();
		yen=ysn+image_no.getHeight();
	}
	
	public void item_drow(Canvas canvas,Context context){
		if (v==1){
			// 文字装飾準備
			Paint paint = new Paint();
			canvas.drawBitmap(image, 0, 0, paint);		// メッセージ背景表示
			// 文字表現指示
	    	mess=mess.replaceAll("、", ",");
	    	// Lines of num characters, rounded up: 30 characters with num 14 give 3 lines of 14,
	    	// 14 and 2; an empty message draws none.
	    	int messY=(int) Math.ceil((float)mess.length()/num);
	    	String[] sep_mess=new String[messY];
	    	paint.setTextSize(mess_size);
	    	paint.setColor(0xFFFFFFFF);
	    	for (int i = 0; i<messY; i++) {
	    		if ((num*i+num)>mess.length()){sep_mess[i]=mess.substring(num*i, mess.length());}
	    		else {sep_mess[i]=mess.substring(num*i, num*i+num);}
	    		// Line i sits at tys + 62·(i+1) + 64, so the first baseline is at tys+126.
	    		canvas.drawText(sep_mess[i],txs,tys+mess_size*i+mess_size+64,paint);		// メッセージ表示
	    	};

			// YES-NO指示
			if (vys>0){
				canvas.drawBitmap(image_ye, xsy, ysy, paint);		// YES表示
				canvas.drawBitmap(image_no, xsn, ysn, paint);		// NO表示
			};
		};
	}
	
	public String touch(float x,float y){
		String res="";
		// メッセージ表示中の処理
		if (v==1){
			if (vys>0){
				// YESタッチ
				if (x>xsy &&
					x<xey &&
					y>ysy &&
					y<yey){
					if (S_main.touch_flag==2){
						if (vys==1){res="home_start";}
						if (vys==2){res="01_start";}
						if (vys==3){res="save_start";}
						v=0;vys=0;
					};
				};
			};
			// メッセージイメージタッチ
			if (x>xs &&
				x<xe &&
				y>ys &&
				y<ye){
				if (S_main.touch_flag==2){
					// A YES result set above keeps its value; the panel tap only dismisses when no
					// choice was made.
					if (res==""){
						v=0;vys=0;
						res="mess_disp";
					}
				};
			};
		};
//		処理結果返送
		return res;
	}
}
