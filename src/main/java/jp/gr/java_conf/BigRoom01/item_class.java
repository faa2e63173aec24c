/*
 * Holds one scene item: its frame bitmaps, position, touch box and a state code v. The methods
 * move v between 0, 1 (shown), 2 (stored), 3 (shown but hidden for now) and 4 or 5 (selected and
 * previously selected). Hiding swaps every frame to the null00 drawables and parks the position in
 * xsb and ysb, so showing can restore it. item_anime runs up to four separate Timer tasks that
 * change position, alpha or frame index while item_drow reads them.
 */
package jp.gr.java_conf.BigRoom01;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.Log;

import java.util.ArrayList;
import java.util.Timer;
import java.util.TimerTask;

class item_class {

	ArrayList<Bitmap> image = new ArrayList<Bitmap>();
	String name,image_name;
	float xs=-1,ys=-1,xe,ye,xsb,ysb;
	int image_max=0,image_num=0,al=255,f=0,v=3,ti2,t=1 ;
	String it_an1[],it_an2[],it_an3[],it_an4[];
	Timer waitTimer1,waitTimer2,waitTimer3,waitTimer4;
	int ti1,ti3,ti4,roop_num=0;
	
	/**
	 * it_sta is name,image,x,y with an optional frame count. With image_max 2 this loads null000,
	 * null001 and null002 into three slots, and x,y wait in xsb,ysb until the item is shown.
	 */
	public item_class(Context context,String it_sta) {
		String it_sta_s[]=it_sta.split(",", 0);
		name=it_sta_s[0];
		image_name=it_sta_s[1];
		xsb=Float.valueOf(it_sta_s[2]);
		ysb=Float.valueOf(it_sta_s[3]);
		image_max=0;
		if(it_sta_s.length>4){
		image_max=Integer.valueOf(it_sta_s[4]);
		}
		
		/*ImageListの初期化*/
		for(int m=0;m<=image_max;m++){
		int strId = context.getResources().getIdentifier("null00"+String.valueOf(m), "drawable", context.getPackageName());
		image.add(BitmapFactory.decodeResource(context.getResources(), strId));
		}
	}
	
	/*新規画像バインド*/
	public void item_image(Context context,String ite_im,String con){
		String item_im=ite_im;
/*1枚目の画像初期化*/
		int strId = context.getResources().getIdentifier(item_im, "drawable", context.getPackageName());
		image.set(0, BitmapFactory.decodeResource(context.getResources(), strId));
	
		// With con 1, each later slot gets ite_im with every _0 replaced by _m, so door_0 becomes
		// door_2 for slot 2; null00 is reused unchanged for every slot.
		if(Integer.parseInt(con)==1){
			Log.i("mess","アイテムイメージ名 "+name);
				for(int m=1;m<=image_max;m++){
					if(!ite_im.equals("null00")){
						item_im=ite_im.replaceAll("_0","_"+m);
			}
		strId = context.getResources().getIdentifier(item_im, "drawable", context.getPackageName());
		image.set(m, BitmapFactory.decodeResource(context.getResources(), strId));
			}
		}
	}
	/*画像切り替え*/
	public void item_change(Context context,String item_im,String con){
		int strId = context.getResources().getIdentifier(item_im, "drawable", context.getPackageName());
		image.set(Integer.parseInt(con), BitmapFactory.decodeResource(context.getResources(), strId));
	}
	/*新規静止画像配置*/
	public void item_drow(Canvas canvas){
		Paint paint = new Paint();
		paint.setAlpha(al);
		paint.setFilterBitmap(true);
		canvas.drawBitmap(image.get(image_num), xs, ys, paint);
	}
	/*配置位置の移動*/
	public void item_move(Context context,float xd,float yd){
			xs=xd;
			ys=yd;
			xe=xs+image.get(image_num).getWidth();
			ye=ys+image.get(image_num).getHeight();
	}
	/*消去*/
	public void item_hide(Context context){
		// States 0 and 3 only set v. Otherwise the frames are blanked and the spot is saved, and
		// the -1 bounds make item_touch's strict tests fail for every point.
		if(v==3||v==0){
			v=0;
		}else
		{
			v=0;
		item_image(context,"null00","1");
		xsb=xs;
		ysb=ys;
		xs=-1;
		ys=-1;
		xe=-1;
		ye=-1;
		}
	}
	
	/*表示中のものを一時的に消す*/
	public void item_hide_s(Context context){
		// Only v 1 becomes 3, so item_show_s later brings back just these items.
		if(v==1){
		v=3;
		item_image(context,"null00","1");
		xsb=xs;
		ysb=ys;
		xs=-1;
		ys=-1;
		xe=-1;
		ye=-1;
		}
	}
	
	
	/*保存位置への再表示*/
	public void item_show(Context context){
		v=1;
Log.i("mess", "本気の再表示　");
		item_image(context,image_name,"1");
		this.xs=xsb;
		this.ys=ysb;
		xe=xs+image.get(image_num).getWidth();
		ye=ys+image.get(image_num).getHeight();
Log.i("mess", "本気の再表示完了　");
	}
	
	/*一時的に消したものの再表示*/
	public void item_show_s(Context context){
		if(v==3){
		v=1;
		item_image(context,image_name,"1");
		this.xs=xsb;
		this.ys=ysb;
Log.i("mess", "移動再表示　"+image_num+" "+name);
		xe=xs+image.get(image_num).getWidth();
		ye=ys+image.get(image_num).getHeight();
Log.i("mess", "移動再表示完了　"+image_num+" "+name);
		}
	}
	
	/*アイテムが追加された時の配置
	 * アイテムをbにする
	 * */
	public void item_add(Context context){
		// Only slot 0 is replaced, with the b variant of image_name.
		v=2;
		item_image(context,image_name+"b","0");
	}
	/*タッチした時の処理
	 * 選択状態を切り替える
	 * 名前を返す*/
	public String item_touch(float tx,float ty){
		String name_c="";
	// Bounds are exclusive and t must be 1. A hit returns name whatever v is, but only states 2
	// and 5 change the selection.
	if(tx>xs&&tx<xe&&ty>ys&&ty<ye&&t==1){
		if(v==2||v==5){
		// Every 5 drops to 2 and every 4 becomes 5 before this item takes 4, so the previous
		// selection ends up as the only 5.
		for(int m=0;m<S_main.item_class.size();m++){
			if(S_main.item_class.get(m).v==5){
			S_main.item_class.get(m).v=2;
			}
			if(S_main.item_class.get(m).v==4){
			S_main.item_class.get(m).v=5;
		}
	}
		v=4;
	}
		name_c=name;
	}
		return name_c;
	}

	/*アニメの種類ごとにタイマーを起動する
	 * */
	public void item_anime(String an) {
		// Field 0 picks the animation kind, 1 to 4, and field 1 is the tick period in ms. Starting
		// a kind cancels its running timer, and the task reads the later fields.
		String it_an[]=an.split(",", 0);
		if(it_an[0].equals("1")){
			if(waitTimer1!=null){
			waitTimer1.cancel();
			waitTimer1=null;
			}
			it_an1=an.split(",", 0);
			waitTimer1 = new Timer();
			long time_span=Long.parseLong(it_an1[1]);	
			waitTimer1.schedule(new IdouAnimeTimer(), time_span,time_span);
		}
		if(it_an[0].equals("2")){
			Log.i("mess","anime来た ");
			if(waitTimer2!=null){
			Log.i("mess","animeキャンセル ");
			waitTimer2.cancel();
			waitTimer2=null;
			}
			it_an2=an.split(",", 0);
			waitTimer2 = new Timer();
			long time_span=Long.parseLong(it_an2[1]);	
			waitTimer2.schedule(new RenbanAnimeTimer(), time_span,time_span);
		}
		if(it_an[0].equals("3")){
			if(waitTimer3!=null){
			waitTimer3.cancel();
			waitTimer3=null;
			}
			it_an3=an.split(",", 0);
			waitTimer3 = new Timer();
			long time_span=Long.parseLong(it_an3[1]);	
			waitTimer3.schedule(new ShindouAnimeTimer(), time_span,time_span);
		}
		if(it_an[0].equals("4")){
			if(waitTimer4!=null){
			waitTimer4.cancel();
			waitTimer4=null;
			}
			it_an4=an.split(",", 0);
			waitTimer4 = new Timer();
			long time_span=Long.parseLong(it_an4[1]);	
			waitTimer4.schedule(new FadeAnimeTimer(), time_span,time_span);
		}
	}
	
/*アニメーションセクション*/


/*フェードインアウト*/
public class FadeAnimeTimer extends TimerTask{
	
	@Override
	public void run() {
		Log.i("mess", "FI・FOanime "+name);
		// Alpha rises one per tick for 255 ticks and falls one per tick from field 2 minus 255.
		// With field 2 at 600 it climbs on ticks 1 to 255, drops from 345, and is reset to 255
		// once the count passes 600.
		ti4++;
		if(ti4<=255){
		al++;
		}		
		if(ti4>=Integer.parseInt(it_an4[2])-255){
		al--;
		}
		
		
		
		if(ti4>Integer.parseInt(it_an4[2])){
			ti4=0;
			al=255;
			waitTimer4.cancel();
			waitTimer4=null;
					}
		}
	}

/*移動アニメーション*/
public class IdouAnimeTimer extends TimerTask{
	
	@Override
	public void run() {
		Log.i("mess", "移動anime "+name);
		ti1++;
		// Fields 3 and 4 are the x and y steps per tick and move the touch box too; there are
		// field 2 plus one steps.
		xs+=Float.parseFloat(it_an1[3]);
		ys+=Float.parseFloat(it_an1[4]);
		xe+=Float.parseFloat(it_an1[3]);
		ye+=Float.parseFloat(it_an1[4]);
		if(ti1>Integer.parseInt(it_an1[2])){
			ti1=0;
			waitTimer1.cancel();
			waitTimer1=null;
					}
		}
	}

/*連番アニメーション*/
public class RenbanAnimeTimer extends TimerTask{
	
	@Override
	public void run() {
		ti2++;
		// Fields from 3 on give each frame's length in ticks. After the last frame the index wraps
		// to 0. A field 2 of -1 then loops forever, 0 stops the timer, and any other value stops
		// it once roop_num exceeds it.
		if(ti2>Integer.parseInt(it_an2[image_num+3])){
			ti2=0;
			if(image_num>=image_max){
				image_num=0;	
				if(it_an2[2].equals("-1")){
				}else{
					if(it_an2[2].equals("0")){
						waitTimer2.cancel();
						waitTimer2=null;
					}else{
						if(roop_num>Integer.parseInt(it_an2[2])){
							roop_num=0;
							waitTimer2.cancel();
							waitTimer2=null;
						}else{
							roop_num++;
						}
					}
				}
			}else{
				image_num++;
			}
				
			}
		}
	}
/*バイブアニメーション*/
public class ShindouAnimeTimer extends TimerTask{

	/**
	 * Read once when the task is built; its sign flips whenever ys strays more than field 4 from
	 * ysb.
	 */
	float dt=Float.parseFloat(it_an3[3]);
	
	@Override
	public void run() {
		Log.i("mess", "振動anime "+name);
		ti3++;
		ys+=dt;
		if(Math.abs(ys-ysb)>Float.parseFloat(it_an3[4])){
			dt*=-1;
		}
		// A duration of 0 keeps the count at zero, so the shaking goes on until another kind 3
		// call replaces the timer.
		if(Integer.parseInt(it_an3[2])==0){
			ti3=0;
		}
		if(ti3>Integer.parseInt(it_an3[2])){
			ys=ysb;
			ti3=0;
			waitTimer3.cancel();
			waitTimer3=null;
					}
		}
	}
}
