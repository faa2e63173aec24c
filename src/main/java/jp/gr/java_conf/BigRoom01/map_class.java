/*
 * Builds and shows a draggable map made of a background and marker images, plus a separate icon
 * that toggles it. Each m_imageN method refills three parallel lists (bitmaps, x, y) with one
 * layout, entry 0 being the background, and sets the background's bounding box; map_class_con
 * loads the icon. item_drow paints from those lists, and item_touch flips the static mv flag from
 * the icon and drags the map by shifting every stored coordinate. A layout and the icon must be
 * loaded before drawing or touching while mv or v is 1.
 */
package jp.gr.java_conf.BigRoom01;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;

import java.util.ArrayList;

class map_class {
//	クラスの初期化
	static int mv=0;		// マップ表示フラグ
	/**
	 * Also static and shared; only 1 draws the icon and lets it be tapped.
	 */
	static int v=0;		// アイコン表示フラグ
	
	Bitmap image;
	int image_max=0;
	String image_name;

	/**
	 * Top-left of the background; each layout resets it to (270,600), and dragging moves it.
	 */
	float mxs,mys;		// マップ背景座標
	/**
	 * Kept equal to mxs/mys plus the background's width/height, forming the map's hit box.
	 */
	float mxe,mye;			// マップ背景終了座標
	/**
	 * The icon stays here; dragging never moves it.
	 */
	float xs=700,ys=425;	// アイコン始点
	float xe,ye;	// アイコン終点
	/**
	 * -1 in both means no drag anchor is set yet.
	 */
	float bxt=-1,byt=-1;	// 前回のタッチ座標
	
	/**
	 * Index i in m_image, mx and my describes the same image, so the three lists must keep the
	 * same length and order; flag_class.st indexes all of them.
	 */
	ArrayList<Bitmap> m_image=new ArrayList<Bitmap>();					// 表示マップ背景
	ArrayList<Float> mx=new ArrayList<Float>();					// 各マップ画像表示X座標
	ArrayList<Float> my=new ArrayList<Float>();					// 各マップ画像表示Y座標

	/**
	 * Loads layout 1 with eleven entries, background first; the order fixes which image each
	 * flag_class.st value selects.
	 */
	public void m_image1(Context context){
		int strId;
		// Clearing all three lists before refilling keeps their indices aligned when one layout
		// replaces another.
		m_image.clear();
		mxs=270;mys=600;		// マップ背景座標
		mx.clear();
		my.clear();
		ArrayList<String> image_name=new ArrayList<String>();
		image_name.add("g0101sc_map");
		mx.add(mxs);my.add(mys);	// マップ背景画像
		
		image_name.add("null00");
		mx.add(mxs+0);my.add(mxs+0);	// 入口
		
		image_name.add("g0000ch_map_1");
		// Markers are offsets from the origin: here (270+181, 600+187) = (451,787).
		mx.add(mxs+181);my.add(mys+187);	// 人通り

		image_name.add("g0000ch_map_3");
		mx.add(mxs+406);my.add(mys+182);	// サトミ
		
		image_name.add("g0000ch_map_2");
		mx.add(mxs+439);my.add(mys+176);	// 人と話し

		image_name.add("g0000ch_map_6");
		mx.add(mxs+6);my.add(mys+255);	// フクダ

		image_name.add("g0000ch_map_8");
		mx.add(mxs-25);my.add(mys+202);		// リサ

		image_name.add("g0000ch_map_8");
		mx.add(mxs+221);my.add(mys+155);		// リサ通過
		
		image_name.add("g0000ch_map_8");
		mx.add(mxs-13);my.add(mys+211);		// リサアイコン
		
		image_name.add("g0000ch_map_2");
		mx.add(mxs+439);my.add(mys+176);		// 人と話し
		
		image_name.add("g0000ch_map_2");
		mx.add(mxs+439);my.add(mys+176);		// 田中
	
		for (int i=0;i<image_name.size();i++) {
			// Each name is looked up as a drawable in the app's own package and decoded in list
			// order, so m_image lines up with mx and my.
			strId=context.getResources().getIdentifier(image_name.get(i), "drawable", context.getPackageName());
			m_image.add(BitmapFactory.decodeResource(context.getResources(), strId));
		};
		// The hit box comes from the background bitmap (entry 0); for example, a 540-pixel-wide
		// background gives mxe = 270+540 = 810.
		mxe=mxs+m_image.get(0).getWidth();
		mye=mys+m_image.get(0).getHeight();
	}

	/**
	 * Loads layout 2: fourteen entries, same structure and origin as layout 1.
	 */
	public void m_image2(Context context){
		int strId;
		m_image.clear();
		mxs=270;mys=600;		// マップ背景座標
		mx.clear();
		my.clear();
		ArrayList<String> image_name=new ArrayList<String>();

		image_name.add("g0201sc_map");
		mx.add(mxs);my.add(mys);				// マップ背景画像
		
		image_name.add("null00");
		mx.add(mxs+0);my.add(mxs+0);	// 入口
		
		image_name.add("g0000ch_map_8");
		mx.add(mxs+132);my.add(mys+320);	// ナカダシ

		image_name.add("g0000ch_map_4");
		mx.add(mxs+278);my.add(mys+219);	// サトミ
		
		image_name.add("g0000ch_map_1");
		mx.add(mxs+327);my.add(mys+123);	// 人通り

		image_name.add("g0000ch_map_2");
		mx.add(mxs+325);my.add(mys+318);	// 人と話す
		
		image_name.add("g0000ch_map_6");
		mx.add(mxs+115);my.add(mys+283);	// フクダ

		image_name.add("g0000ch_map_8");
		mx.add(mxs+296);my.add(mys+127);		// ナカダシ2
		
		image_name.add("g0000ch_map_4");
		mx.add(mxs+230);my.add(mys+95);		// サトミ2
		
		image_name.add("g0000ch_map_2");
		mx.add(mxs-19);my.add(mys+101);		// 人と話す
		
		image_name.add("g0000ch_map_8");
		mx.add(mxs+217);my.add(mys+136);		// ナカダシ出入口
		
		image_name.add("g0000ch_map_8");
		mx.add(mxs+453);my.add(mys-67);		// スクール出口

		image_name.add("g0000ch_map_4");
		mx.add(mxs+358);my.add(mys+342);		// サトミ出口
		
		image_name.add("g0000ch_map_6");
		mx.add(mxs+469);my.add(mys+184);		// フクダ出口
		
		for (int i=0;i<image_name.size();i++) {
			strId=context.getResources().getIdentifier(image_name.get(i), "drawable", context.getPackageName());
			m_image.add(BitmapFactory.decodeResource(context.getResources(), strId));
		};
		mxe=mxs+m_image.get(0).getWidth();
		mye=mys+m_image.get(0).getHeight();
	}
	
	/**
	 * Loads layout 3: fifteen entries, background first, from the same origin.
	 */
	public void m_image3(Context context){
		int strId;
		m_image.clear();
		mxs=270;mys=600;		// マップ背景座標
		mx.clear();
		my.clear();
		ArrayList<String> image_name=new ArrayList<String>();

		image_name.add("g0301sc_map");
		mx.add(mxs);my.add(mys);				// マップ背景画像
		
		image_name.add("null00");
		mx.add(mxs+0);my.add(mxs+0);	// 入口
		
		image_name.add("g0000ch_map_2");
		mx.add(mxs+129);my.add(mys+158);	// 人と話す

		image_name.add("g0000ch_map_1");
		mx.add(mxs+88);my.add(mys+144);	// 人通り
		
		image_name.add("g0000ch_map_8");
		mx.add(mxs+327);my.add(mys+205);	// 田中出る

		image_name.add("g0000ch_map_4");
		mx.add(mxs+228);my.add(mys+204);	// サトミ
		
		image_name.add("g0000ch_map_2");
		mx.add(mxs+365);my.add(mys+201);	// 人と話す
		
		image_name.add("g0000ch_map_8");
		mx.add(mxs+437);my.add(mys+261);	// 田中アイコン出る
		
		image_name.add("g0000ch_map_6");
		mx.add(mxs+46);my.add(mys+140);		// フクダ
		
		image_name.add("null00");
		mx.add(mxs+0);my.add(mxs+0);	// 入口
		
		image_name.add("g0000ch_map_2");
		mx.add(mxs+205);my.add(mys+108);	// 人と話す

		image_name.add("g0000ch_map_4");
		mx.add(mxs+24);my.add(mys+137);	// サトミ
		
		image_name.add("g0000ch_map_8");
		mx.add(mxs+237);my.add(mys+303);	// ナカダシ

		image_name.add("g0000ch_map_1");
		mx.add(mxs+289);my.add(mys+334);	// 人通り
		
		image_name.add("g0000ch_map_8");
		mx.add(mxs+278);my.add(mys+156);	// ナカダシアイコン

		for (int i=0;i<image_name.size();i++) {
			strId=context.getResources().getIdentifier(image_name.get(i), "drawable", context.getPackageName());
			m_image.add(BitmapFactory.decodeResource(context.getResources(), strId));
		};
		mxe=mxs+m_image.get(0).getWidth();
		mye=mys+m_image.get(0).getHeight();
	}
	/**
	 * Loads layout 4: twenty-two entries, background first, from the same origin.
	 */
	public void m_image4(Context context){
		int strId;
		m_image.clear();
		mxs=270;mys=600;		// マップ背景座標
		mx.clear();
		my.clear();
		ArrayList<String> image_name=new ArrayList<String>();

		image_name.add("g0401sc_map");
		mx.add(mxs);my.add(mys);				// マップ背景画像
		
		image_name.add("null00");
		mx.add(mxs+0);my.add(mxs+0);	// 入口
		
		image_name.add("g0000ch_map_8");
		mx.add(mxs+169);my.add(mys+353);	// ナカダシ

		image_name.add("g0000ch_map_2");
		mx.add(mxs+227);my.add(mys+193);	// 人と話す
		
		image_name.add("g0000ch_map_6");
		mx.add(mxs+160);my.add(mys+215);	// フクダ

		image_name.add("g0000ch_map_7");
		mx.add(mxs+167);my.add(mys+276);	// リサ
		
		image_name.add("g0000ch_map_2");
		mx.add(mxs+463);my.add(mys+268);	// 人と話す
		
		image_name.add("g0000ch_map_7");
		mx.add(mxs+74);my.add(mys+40);	// リサ
		
		image_name.add("g0000ch_map_4");
		mx.add(mxs+367);my.add(mys+106);	// サトミ出る
		
		image_name.add("g0000ch_map_8");
		mx.add(mxs+444);my.add(mys+117);	// ナカダシアイコン出る
		
		image_name.add("g0000ch_map_4");
		mx.add(mxs+367);my.add(mys+106);	// サトミ入る
		
		image_name.add("g0000ch_map_6");
		mx.add(mxs+338);my.add(mys+179);	// フクダ出る
		
		image_name.add("g0000ch_map_6");
		mx.add(mxs+451);my.add(mys+265);	// フクダアイコン出る

		image_name.add("g0000ch_map_8");
		mx.add(mxs-7);my.add(mys+69);	// ナカダシ入る
		
		image_name.add("g0000ch_map_1");
		mx.add(mxs-15);my.add(mys+61);	// 人通り

		image_name.add("g0000ch_map_5");
		mx.add(mxs-9);my.add(mys+70);	// 田中
		
		image_name.add("g0000ch_map_8");
		mx.add(mxs+446);my.add(mys+233);	// 人と話す
		
		image_name.add("g0000ch_map_1");
		mx.add(mxs-3);my.add(mys-9);		// ナカダシ出る
		
		image_name.add("g0000ch_map_8");
		mx.add(mxs-5);my.add(mys-26);		// ナカダシアイコン出る
		
		image_name.add("g0000ch_map_8");
		mx.add(mxs+359);my.add(mys+139);	// ナカダシ

		image_name.add("g0000ch_map_7");
		mx.add(mxs+456);my.add(mys+288);	// リサ
		
		image_name.add("g0000ch_map_7");
		mx.add(mxs+402);my.add(mys+270);	// リサ

		for (int i=0;i<image_name.size();i++) {
			strId=context.getResources().getIdentifier(image_name.get(i), "drawable", context.getPackageName());
			m_image.add(BitmapFactory.decodeResource(context.getResources(), strId));
		};
		mxe=mxs+m_image.get(0).getWidth();
		mye=mys+m_image.get(0).getHeight();
	}
	
	/**
	 * Loads layout 5: twenty entries, background first, from the same origin.
	 */
	public void m_image5(Context context){
		int strId;
		m_image.clear();
		mxs=270;mys=600;		// マップ背景座標
		mx.clear();
		my.clear();
		ArrayList<String> image_name=new ArrayList<String>();

		image_name.add("g0501sc_map");
		mx.add(mxs);my.add(mys);				// マップ背景画像
		
		image_name.add("null00");
		mx.add(mxs+0);my.add(mxs+0);	// 入口
		
		image_name.add("g0000ch_map_1");
		mx.add(mxs+155);my.add(mys+300);	// 人通り

		image_name.add("g0000ch_map_3");
		mx.add(mxs+245);my.add(mys+289);	// サトミ
		
		image_name.add("g0000ch_map_5");
		mx.add(mxs+124);my.add(mys+296);	// 田中

		image_name.add("g0000ch_map_2");
		mx.add(mxs+41);my.add(mys+214);	// 人と話す
		
		image_name.add("null00");
		mx.add(mxs+0);my.add(mxs+0);	// 入口
		
		image_name.add("g0000ch_map_4");
		mx.add(mxs+50);my.add(mys+235);	// サトミ

		image_name.add("g0000ch_map_2");
		mx.add(mxs+104);my.add(mys+124);	// 人と話す
		
		image_name.add("g0000ch_map_3");
		mx.add(mxs+261);my.add(mys+164);	// サトミ
		
		image_name.add("g0000ch_map_3");
		mx.add(mxs+334);my.add(mys+187);	// サトミ

		image_name.add("g0000ch_map_5");
		mx.add(mxs+249);my.add(mys+174);	// 田中
		
		image_name.add("g0000ch_map_2");
		mx.add(mxs+302);my.add(mys+140);	// 人と話す
		
		image_name.add("g0000ch_map_6");
		mx.add(mxs+252);my.add(mys+161);	// フクダ

		image_name.add("g0000ch_map_2");
		mx.add(mxs+129);my.add(mys+102);	// 人と話す
		
		image_name.add("g0000ch_map_4");
		mx.add(mxs+251);my.add(mys+84);		// サトミ
		
		image_name.add("g0000ch_map_1");
		mx.add(mxs+86);my.add(mys+52);		// 人通り
		
		image_name.add("g0000ch_map_8");
		mx.add(mxs+87);my.add(mys+50);		// ナカダシ
		
		image_name.add("g0000ch_map_8");
		mx.add(mxs+425);my.add(mys+83);		// ナカダシ
		
		image_name.add("g0000ch_map_7");
		mx.add(mxs+357);my.add(mys+99);	// リサ

		for (int i=0;i<image_name.size();i++) {
			strId=context.getResources().getIdentifier(image_name.get(i), "drawable", context.getPackageName());
			m_image.add(BitmapFactory.decodeResource(context.getResources(), strId));
		};
		mxe=mxs+m_image.get(0).getWidth();
		mye=mys+m_image.get(0).getHeight();
	}

	/**
	 * Loads the toggle icon; drawing and touching use its bitmap and bounds, so call this before v
	 * is set to 1.
	 */
	public void map_class_con(Context context){
		image_name="g0000et_mapicon";
		item_image(context,image_name);
	}
	
	public void item_image(Context context,String item_im){
		int strId;
//		アイコンイメージ抽出
		strId=context.getResources().getIdentifier(item_im, "drawable", context.getPackageName());
		image=BitmapFactory.decodeResource(context.getResources(), strId);
		// The icon's bottom-right corner comes from its fixed start (700,425) plus the bitmap's
		// size.
		xe=xs+image.getWidth();
		ye=ys+image.getHeight();
	}
	
	/**
	 * Draws only the background and the single entry whose index is flag_class.st, not the whole
	 * list, so that index must be below the loaded layout's size; the icon is drawn last, on top.
	 */
	public void item_drow(Canvas canvas){
		// アイテム表示
		Paint paint = new Paint();
		paint.setFilterBitmap(true);		// アンティアリガス設定
		if (mv==1){
			canvas.drawBitmap(m_image.get(0), mx.get(0), my.get(0), paint);		// マップ背景画像
			canvas.drawBitmap(m_image.get(flag_class.st), mx.get(flag_class.st), my.get(flag_class.st), paint);
		}
		if (v==1){
			canvas.drawBitmap(image, xs, ys, paint);
		}
	}
	
	/**
	 * Returns "map_disp" for a tap or drag inside the map, "map_icon" for a tap on the icon, or an
	 * empty string; the icon check runs last, so its result wins when both apply.
	 */
	public String item_touch(float x,float y){
		String res="";
		// マップ表示中の処理
		if (mv==1){
			// タッチトリガによる処理分け
			if (S_main.touch_flag==2){
				// touch_flag 2 drops the drag anchor, so the next drag starts fresh instead of
				// jumping by the distance from an old point.
				bxt=-1;byt=-1;
				// Bounds are strict: a touch exactly on an edge counts as outside.
				if (x>mxs &&
					x<mxe &&
					y>mys &&
					y<mye){
					res="map_disp";
				};
			};
			// ドラッグによるマップ移動
			if (S_main.touch_flag==3){
				// マップタッチ
				if (x>mxs &&
					x<mxe &&
					y>mys &&
					y<mye){
					// The first drag event inside the map only records the anchor and moves
					// nothing.
					if (bxt==-1 && byt==-1){bxt=x;byt=y;}
					else{
						if (x!=bxt || y!=byt){
							// Trace: anchor (400,700) and touch (410,690) give modx 10 and mody
							// -10, so mxs goes from 270 to 280, mys from 600 to 590, and every
							// entry moves by the same amount.
							float modx=x-bxt,mody=y-byt;
							mxs=mxs+modx;mys=mys+mody;
							// The bounds are rebuilt from the new origin so the hit box follows
							// the map.
							mxe=mxs+m_image.get(0).getWidth();
							mye=mys+m_image.get(0).getHeight();
							for (int i=0;i<m_image.size();i++) {
								mx.set(i, mx.get(i)+modx);
								my.set(i, my.get(i)+mody);
							}
							// Moving the anchor to the current point makes each step add only the
							// new movement.
							bxt=x;byt=y;
						};
					};
					res="map_disp";
				};
			};
		};
 
		// マップアイコン
		if (v==1){
			// アイコンタッチ
			if (x>xs &&
				x<xe &&
				y>ys &&
				y<ye){
				// Only touch_flag 2 toggles the map; a drag over the icon leaves mv unchanged.
				if (S_main.touch_flag==2){
					if (mv==0){
						mv=1;
					}else{mv=0;}
					res="map_icon";
				};
			};
		};
//		処理結果返送
		return res;
	}
}
