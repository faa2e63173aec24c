/*
 * Runs a puzzle-adventure game on one worker thread behind a SurfaceView, drawing a fixed
 * 1080-wide layout scaled to fit the screen. surfaceCreated works out the scale and offset and
 * starts the thread. On its first start, run loads the sub-screens, language, background music and
 * a pool of sound-effect players. run then loops: a finished touch is turned into a name by asking
 * the message, menu, save, map and item objects in turn, flag_class.decision turns that name into
 * command strings, and those commands are run one by one from the it_info queue. Game progress and
 * language are saved as text lines in app-private files.
 */
package jp.gr.java_conf.BigRoom01;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.PixelFormat;
import android.media.MediaPlayer;
import android.util.Log;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import com.google.android.gms.ads.AdSize;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Locale;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Nearly all state is static, so it outlives a single view object and thread; a view created for a
 * new surface sees the same items, queue and players.
 */
class S_main extends SurfaceView implements SurfaceHolder.Callback,Runnable {
	/**
	 * The looping background-music player. Command 23 replaces it, surfaceDestroyed pauses it, and
	 * run restarts it when the thread resumes.
	 */
	static MediaPlayer mp;

	static int load_f;//起動後の初期ロードは一回だけのフラグ
	/**
	 * run loops while this is non-null, so setting it to null is the stop signal; thread_b keeps
	 * the reference afterwards so the thread can still be joined.
	 */
	static Thread thread = null;//スレッドID
	static Thread thread_b = null;//最後に起動したスレッド
	/**
	 * The value -1 means no pending touch. onTouchEvent writes these on the UI thread in layout
	 * units, and the worker loop reads and clears them.
	 */
	static float tx = -1,ty = -1;//タッチ位置
	Bitmap TimerImage;//タイマー用画像オブジェクト
	float txe , tye;//タイマーの終点x,y
	/**
	 * Command 1 sets this to 0 while a chapter is being built so that half-built scenes are not
	 * shown, and command 17 sets it back to 1.
	 */
	int v = 1;//0=非表示 1=可視 で画面の表示を行う
	static int reSume_f = 0;
	/**
	 * can_x is the horizontal screen-pixel offset that centres the layout, and can_sca is the
	 * screen pixels per layout unit.
	 */
	static float can_x,can_sca,tys;//キャンバス移動x,キャンバス倍率,アイテム位置調整用ys
	static ArrayList<item_class> item_class = new ArrayList<item_class>();//アイテムデータの配列
	static mess_class mess_class = new mess_class();//メッセージクラス
	static fmess_class fmess_class = new fmess_class();//フェードメッセージクラス
	static itembox_class itembox_class = new itembox_class();//アイテムボックスクラス
	static filter_class filter_class = new filter_class();//フィルタークラス
	static sys_class sys_class = new sys_class();//メインメニュークラス
	static save_class save_class = new save_class();//はい・いいえクラス
	static map_class map_class = new map_class();//マップクラス
	static adv_class adv_class = new adv_class();//ゲーム紹介クラス
	static flag_class flag_class;//フラグクラスを宣言
	static offscreen_class offscreen_class = new offscreen_class();//オフスクリーンクラス
	static int chap_f = 0,cha,cl;//チャプター　ステージ　章用フラグ
	/**
	 * TimerPrep1 busy-waits while this is 1, and WaitTimerTask1 clears it from the timer thread.
	 */
	int ti1 = 0;//定数ループのフラグ
	float txs = 0;
	int tv = 0;
	static int lg = 1;//0=日本語 1=英語 2=中国語
	/**
	 * A FIFO command queue. Each entry is comma-separated, and its first field is the numeric op
	 * code that selects a case in run.
	 */
	static ArrayList<String> it_info = new ArrayList<String>();//メインで実行するアイテムの情報が格納された配列
	/**
	 * Holds 1 after a down event, 2 after an up event and 3 during a move; items are hit-tested
	 * only when it is 2.
	 */
	static int touch_flag = 0;

	public S_main(Context context) {
		super(context);
		getHolder().addCallback(this);
		getHolder().setFormat(PixelFormat.RGBA_8888);
		
	}

	/**
	 * Fits the 1080x1776 layout to the view and then starts the worker thread.
	 */
	public void surfaceCreated(SurfaceHolder holder) {
		//広告バナーの高さを取得する
		int bun_h =AdSize.SMART_BANNER.getHeightInPixels(getContext());
		//幅＆高さを取得する
		float gh = this.getHeight();
		float gw = this.getWidth();

		
		//倍率取得 ワイドかスタンダードか判定
		can_sca = gw / 1080;
		// Screens narrower than 1.64 fit by height and are centred. For example, a 1200x1800 view
		// has a ratio of 1.5, so can_sca = 1800/1776 ≈ 1.0135 and can_x = (1200 − 1094.6)/2 ≈
		// 52.7. Taller screens fit by width.
		if ((gh / gw) < 1.64){
			can_sca = gh / 1776;
			can_x = gw - (can_sca * 1080);
			can_x = can_x / 2;
			
		}else{
		can_sca = gw / 1080;}
		
		// The layout-unit height above the ad banner, minus 110. For example, gh 1920, a banner of
		// 150 and a scale of 1 give 1660.
		tys = ((gh - bun_h) / can_sca) - 110;
		
		reSume_f = 1;
		reSume();

	}

	//続ける

	public void reSume(){

		//スレッド生成 すでにスレッドが有るときは生成しない
		if(thread == null){
			// Waits for any earlier run to exit first, so that two loops never share the static
			// state.
			ThreadJoin();
			thread = new Thread(this);
			thread_b = thread;
			thread.start();
		}
	}

	// Waits until the last started thread has left run(), so that two never run at once and none
	// draws after surfaceDestroyed has returned.
	static void ThreadJoin(){
		if(thread_b != null){
			try {
				thread_b.join();
			} catch (InterruptedException e) {
				e.printStackTrace();
			}
		}
	}


	@Override
	public void surfaceChanged(SurfaceHolder holder,int format,int width,int height) {
		
	}

	/**
	 * Nulls thread so the loop ends, pauses the music, and then joins so that nothing is drawn on
	 * the holder after this method returns.
	 */
	public void surfaceDestroyed(SurfaceHolder holder) {
		//スレッド終了
		reSume_f = 0;
		if(thread != null){
			thread = null;
			mp.pause();
		}
		ThreadJoin();
		Log.i("mess", "surfaceDestroyed ");
	}

	@Override
	public void run(){
		
		// load_f is static, so the one-time loading below happens only once per process, even
		// when the surface is recreated. Later starts only resume the BGM.
		if(load_f == 0){
			load_f = 1;//初期化はしない
			
			//必要な初期化処理
			itembox_class.itembox_class_con(getContext());//アイテムボックスクラスの初期化
			sys_class.sys_class_con(getContext());//メインメニュークラスの初期化
			save_class.save_class_con(getContext());//ヘルプクラスの初期化
			map_class.map_class_con(getContext());//マップクラスの初期化
			adv_class.adv_class_con(getContext());//記事閲覧クラスの初期化
			
			//言語の自動判定　繁体字　簡体字　で中国語に判定
			String langStr = Locale.getDefault().toString();
			
			Log.i("mess", "端末言語"+langStr);
			// zh, zh_CN and zh_TW, with or without a script suffix such as "_#Hans", choose Chinese.
			// Any other Chinese locale form, and every non-ja_JP locale, falls through to English.
			if(langStr.equals("zh") || langStr.startsWith("zh_CN") || langStr.startsWith("zh_TW") ){
				Log.i("mess", "中国語設定　");
				lg = 2;
			}else if(langStr.startsWith("ja_JP")){
				Log.i("mess", "日本語設定　");
				lg = 0;
			}else{
				Log.i("mess", "英語設定　");
				lg = 1;
			}
			
			LangLoad();//言語設定の読み込み
			// Queues the start of chapter 0 (command 1 with flag 0). The -1 in chap_f marks that
			// there is not yet a game to continue.
			it_info.add("1,0");//主人公選択が終わるまでゲームを再開できないようにする
			chap_f = -1;//チャプターフラグをゲームを再開できないようにする
			
			
			mp= MediaPlayer.create(getContext(), R.raw.g0001so_dummy);
			mp.start();
			mp.setLooping(true);
		
			
			
			
			// Creation order fixes the indices that commands use. 0–2 are get3 (command 6), 3 is
			// get1 (command 5), 4–5 are item_use, 6–10 are card_change (the five-card flash), 11
			// is hasi, 12 is get2, 13 is sosogi, 14–17 are swich (rotated by command 25), and then
			// 18 mizumaki through 29 kagi_get.
			ms.add(MediaPlayer.create(getContext(), R.raw.g0000so_get3));
			ms.add(MediaPlayer.create(getContext(), R.raw.g0000so_get3));
			ms.add(MediaPlayer.create(getContext(), R.raw.g0000so_get3));
			ms.add(MediaPlayer.create(getContext(), R.raw.g0000so_get1));
			ms.add(MediaPlayer.create(getContext(), R.raw.g0000so_item_use1));
			ms.add(MediaPlayer.create(getContext(), R.raw.g0000so_item_use2));
			
			
			for(int i = 0; i < 5; i++){
				ms.add(MediaPlayer.create(getContext(), R.raw.g0000so_card_change));//カードチェンジ
			}
			
			ms.add(MediaPlayer.create(getContext(), R.raw.g0000so_hasi));
			ms.add(MediaPlayer.create(getContext(), R.raw.g0000so_get2));
			ms.add(MediaPlayer.create(getContext(), R.raw.g0000so_sosogi));
			for(int i = 0; i < 4; i++){
				ms.add(MediaPlayer.create(getContext(), R.raw.g0000so_swich));
			}
			ms.add(MediaPlayer.create(getContext(), R.raw.g0000so_mizumaki));
			ms.add(MediaPlayer.create(getContext(), R.raw.g0000so_satou));
			ms.add(MediaPlayer.create(getContext(), R.raw.g0000so_kami));
			ms.add(MediaPlayer.create(getContext(), R.raw.g0000so_cd));
			ms.add(MediaPlayer.create(getContext(), R.raw.g0000so_hasami));
			
			ms.add(MediaPlayer.create(getContext(), R.raw.g0000so_robo_dance));
			ms.add(MediaPlayer.create(getContext(), R.raw.g0000so_kisya));
			ms.add(MediaPlayer.create(getContext(), R.raw.g0000so_ochiru));
			ms.add(MediaPlayer.create(getContext(), R.raw.g0000so_doon));
			ms.add(MediaPlayer.create(getContext(), R.raw.g0000so_seikai));
			ms.add(MediaPlayer.create(getContext(), R.raw.g0000so_comp));
			ms.add(MediaPlayer.create(getContext(), R.raw.g0000so_kagi_get));
			
			
			
			
		}else{
			// On a resume only the music restarts. The items, the queue and the flags keep their
			// state from before.
			Log.i("mess", "復帰　");
			mp.start();
			
		}

		

		ArrayList<String> it_det = new ArrayList<String>();
		
		while(thread != null){//スレッドが生きている間ループ
			

			// Each later check runs only while the earlier ones have returned the empty name, so
			// the message box wins over the menu, the save panel, the map and the items, in that
			// order.
			if (tx != -1 && ty != -1){//タッチされたか判定

				String item_name = mess_class.touch(tx, ty);//messクラスのタッチ判定
				
				// home_start and 01_start drop any pending commands and queue a fresh start of
				// chapter 0 or chapter 1.
				if (item_name == "home_start"){
					it_info.clear();//実行リストの初期化
					it_info.add("1,0");
				}
				
				
				else if (item_name == "save_start"){
					DataSave();//オートセーブ
					// The save is written at once, then "25,1,12" plays sound effect 12 one time.
					it_info.add("25,1,12");//SEを鳴らす
				}
				
				else if (item_name == "01_start"){
					it_info.clear();
					it_info.add("1,1");
				}
				
				
				
				
				//下２つなんとかする
				if(item_name == ""){
					item_name = sys_class.item_touch(tx, ty);
					if(item_name == "yes_no_start"){
						if(lg == 0){
							// This message command carries, in order, text, number, x, y, a vys
							// value and an image name, which case 4 reads in that order.
							it_info.add("4,　タイトル画面に戻りますか？,14,100,800,1,g0000et_home_yes_no");
						}else if(lg == 1){
							it_info.add("4,Go back to title?,28,320,800,1,g0000et_home_yes_no");
						}else{
							it_info.add("4,Go back to title?,28,320,800,1,g0000et_home_yes_no");
						}
					}
				}
				
				//ここもなんとかする
				if(item_name == ""){
					item_name = save_class.item_touch(tx, ty);
					if(item_name == "yes_no_save"){
						if(lg == 0){
							it_info.add("4,    Data save?,28,320,800,3,g0000et_home_yes_no");
						}else if(lg == 1){
							it_info.add("4,    Data save?,28,320,800,3,g0000et_home_yes_no");
						}else{
							it_info.add("4,    Data save?,28,320,800,3,g0000et_home_yes_no");
						}
					
					}
				}
				
				
				
				
				/*******************************************************
				**************マップ項目の判定
				*******************************************************/
				if(item_name == ""){
					item_name = map_class.item_touch(tx, ty);
				}
				
				
				
				/*******************************************************
				**************フラグ項目の判定
				*******************************************************/
				if (item_name == "" && touch_flag == 2){//後ろのアイテムをタッチ判定してアイテム名をアサイン
					// Walks back to front because drow_item paints in list order, so the item with
					// the highest index is on top and takes the touch.
					for(int i = item_class.size()-1; i > -1 ; i-- ){//タッチ後（他項目以外を調べる）
						item_name = item_class.get(i).item_touch(tx, ty);
						
						
						//アイテム番号が取れたらループを中止する
						if(item_name != ""){
							
							// Items whose name contains _yajirusi_ are hidden and redrawn before
							// their events are decided.
							if(item_name.indexOf("_yajirusi_") != -1){
								item_class.get(i).item_hide_s(getContext());
								drow_item();//アイテムの隠す判定を描画に反映させる
							}
							 
							
							// The returned commands go to the tail of the queue, so they run after
							// anything already pending.
							it_det = flag_class.decision(item_name,getContext());
							//更に結果を格納するためのデータ配列を修復するfor文
							for (int i1 = 0 ; i1 < it_det.size(); i1++){
								it_info.add(it_det.get(i1));
							}
							break;
						}
						
						
						
					}
				}
				// Clears the touch so that it is handled only once.
				tx = -1;
				ty = -1;




			}
			

			//繰り返し処理ここから
			


			while(it_info.size() > 0 ){
				
				// A limit of 0 drops trailing empty fields, so a command that ends in commas has a
				// shorter array.
				String it_sta[] =  it_info.get(0).split(",",0);
				
				switch(Integer.parseInt(it_sta[0])){

				// Field 1 is the chapter number, or -1 to continue from the saved game.
				case 1 ://初期　
					
					v = 0;
					String sa_data = "";
					
					Log.i("mess", "フラグ番号 "+it_sta[1]);
					
					if(it_sta[1].equals("-1")){//コンティニューの場合データをロード
						// DataLoad gives "move" when there is no usable save, and then chapter 1
						// is started instead.
						sa_data	= DataLoad();//データの読み込みは失敗した場合でもfalseは返さない


						if(sa_data.equals("move")){//セーブデータが読み込めなかった場合
							Log.i("mess", "ノンでした ");//ノンの場合は今のところ1に飛ばす！
							cha = 1;
							it_sta[1] = "1";
						}else{
							// The save layout by index is: 0 chap_f, 1 cha, 2 flag f, 3–7 cards, 8
							// st, 9 ca, 10–59 the s flags, 60 the item count, then ten values per
							// item, ending with "null".
							String it_data[] =  sa_data.split("!",0);//!と配列の数の最後が0
							//チャプターの保存
							chap_f  = Integer.parseInt(it_data[0]);
							cha = Integer.parseInt(it_data[1]);//セーブしたときの章数を代入

							//所持カードのロード
							for(int i = 0; i < 5; i++){
								itembox_class.card[i] = Integer.parseInt(it_data[i+3]);
							}

						}

					}else{
						cha = Integer.parseInt(it_sta[1]);
					}
					
					//初期化
					item_class = new ArrayList<item_class>();
					//カードと所持数リセット
					if(chap_f < 10){
						for(int i = 0; i < 5; i++){
							itembox_class.card[i] = 0;
						}
						itembox_class.ca = 0;
					}
					
					// Chapters 0–6 each choose their own flag_class, and chapters 1–5 also load a
					// map image. Any other value keeps the previous flag_class.
					if(cha == 0){
						flag_class = new flag_class00(getContext());
					}
					
					if(cha == 1){
						map_class.m_image1(getContext());//マップ画像を読み込む
						flag_class = new flag_class01(getContext());
					}
					
					if(cha == 2){
						map_class.m_image2(getContext());//マップ画像を読み込む
						flag_class = new flag_class02(getContext());
					}
					
					if(cha == 3){
						map_class.m_image3(getContext());//マップ画像を読み込む
						flag_class = new flag_class03(getContext());
					}
					
					if(cha == 4){
						map_class.m_image4(getContext());//マップ画像を読み込む
						flag_class = new flag_class04(getContext());
					}
					
					if(cha == 5){
						map_class.m_image5(getContext());//マップ画像を読み込む
						flag_class = new flag_class05(getContext());
					}
					
					if(cha == 6){
						flag_class = new flag_class06(getContext());
					}
					
					
					
					
					
					// The chapt_start commands are only queued here, so they run after this case
					// has finished and the s flags have been cleared.
					it_det = flag_class.decision("chapt_start",getContext());//フラグからイベントを実行させる
					//更に結果を格納するためのデータ配列を修復するfor文
					for (int i1 = 0 ; i1 < it_det.size(); i1++){
						Log.i("mess", "初回実行 "+it_det.get(i1));
						it_info.add(it_det.get(i1));
					}
					
					
					/*****************************************
					*********その他のフラグを本章に変更********/
					for(int i1 = 0; i1 < 50; i1++){

						flag_class.s[i1] = 0;
					}
					
					
					// On continue, command 27 restores the items from the full save line, the map
					// is shown except in chapter 6, and then the save panel (code 9) is shown.
					if(it_sta[1].equals("-1")){
						it_info.add("27,"+sa_data);
						if(cha != 6){
							it_info.add("10,4");
						}
						
						it_info.add("10,9");
					}
					
					it_info.add("17");//描画リクエスト
					break;

				// The format is "2,redraw,name". The name must match a loaded item, because id_ser
				// returns -1 otherwise and get throws an exception.
				case 2 ://アイテムを隠す
					item_class.get(id_ser(it_sta[2])).item_hide(getContext());//アイテム構造体のアイテム隠すメソッド
					if(it_sta[1].equals("1")){
						drow_item();//アイテムの隠す判定を描画に反映させる
					}
					break;

				case 3 ://アイテムを表示する
					item_class.get(id_ser(it_sta[2])).item_show(getContext());//アイテム構造体のアイテム表示メソッド
					if(it_sta[1].equals("1")){
						drow_item();//アイテムの表示する判定を描画に反映させる
					}
					break;

				case 4 ://メッセージ表示
					mess_class.mess = it_sta[1];
					mess_class.num = Integer.parseInt(it_sta[2]);
					mess_class.txs = Float.parseFloat(it_sta[3]);
					mess_class.tys = Float.parseFloat(it_sta[4]);
					mess_class.vys = Integer.parseInt(it_sta[5]);
					mess_class.mess_class_con(getContext(),it_sta[6]);
					mess_class.v = 1;
					drow_item();
					break;


				// The format is "5". It counts one more card in the item box and plays sound 3.
				case 5 ://アイテムボックスの最後に追加
					itembox_class.ca = itembox_class.ca + 1;
					ms.get(3).start();//ノーマル鍵オブジェクトからの音
					ms.get(3).setLooping(false);
					drow_item();//一旦描画する
					
					
					//アイテムボックスが5個になったら全て点滅後にステージクリアー
					if(itembox_class.ca == 5){
						TimerPrep1("1000");
						for(int i = 1; i < 6; i++){
							
							for(int ai = 0; ai < 5; ai++){
								if(!ms.get(ai+6).isPlaying()){
									ms.get(ai+6).start();//キーカード4が5枚からの音
									ms.get(ai+6).setLooping(false);
									break;
								}
							}
							
							itembox_class.ca = itembox_class.ca - 1;
							TimerPrep1("100");
							drow_item();//一旦描画する
						}
						it_info.add("25,1,29");//SEを鳴らす
						it_info.add("6,1,1,g0104it_key_03");//GETカードはコンティニューで残す事！
						it_info.add("12,g0000et_key_telop,1,5,1200,-3,0");//テロップを表示
						chap_f = chap_f+1;//チャプターステージを1繰り上げ
					}
					break;

				// The format is "6,flash,sound,name". A flash value of 1 makes the item box flash
				// this item, and a sound value of 1 plays the first idle player among 0–2.
				case 6 ://アイテムボックスの指定番目に追加
					item_class.get(id_ser(it_sta[3])).item_add(getContext());
					//アイテムリストを渡してフラッシュする
					if(it_sta[1].equals("1")){
						itembox_class.fla_n = id_ser(it_sta[3]);
					}
					
					if(it_sta[2].equals("1")){
						for(int i = 0; i < 3; i++){
							if(!ms.get(i).isPlaying()){
								ms.get(i).start();
								ms.get(i).setLooping(false);
								break;
							}
						}
					}
					
					Log.i("mess", "GETアイテム番号　" + id_ser(it_sta[1]));
					drow_item();//一旦描画する
					break;

				case 7 :
					drow_item();
					break;

				// The format is "8,ms". It blocks the worker for ms milliseconds, or until the
				// next touch.
				case 8 ://タイマー処理
					TimerPrep1(it_sta[1]);
					drow_item();
					break;

				case 9 ://アイテムの座標情報を更新
					item_class.get(id_ser(it_sta[1])).xs = Float.parseFloat(it_sta[2]);
					item_class.get(id_ser(it_sta[1])).ys = Float.parseFloat(it_sta[3]);
					drow_item();
					break;

				// Codes 1–4 and 9 show the adventure panel, item box, menu, map and save panel.
				// Codes 5–8 and 10 hide them, and hiding the map also clears mv.
				case 10 ://アイテムの表示・非表示を切り替え

					
					//アドベンチャーを表示
					if(it_sta[1].equals("1")){
						adv_class.v = 1;
					}
					
					//アイテムボックスを表示
					if(it_sta[1].equals("2")){
						itembox_class.v = 1;
					}
					//メインメニューを表示
					if(it_sta[1].equals("3")){
						sys_class.v = 1;
					}
					//マップを表示
					if(it_sta[1].equals("4")){
						map_class.v = 1;
					}
					
					//セーブを表示
					if(it_sta[1].equals("9")){
						save_class.v = 1;
					}
					
					//アドベンチャーを非表示
					if(it_sta[1].equals("5")){
						adv_class.v = 0;
					}
					
					//アイテムボックスを非表示
					if(it_sta[1].equals("6")){
						itembox_class.v = 0;
					}
					
					//メインメニューを非表示
					if(it_sta[1].equals("7")){
						sys_class.v = 0;
					}
					
					//マップを非表示
					if(it_sta[1].equals("8")){
						map_class.v = 0;
						map_class.mv = 0;
					}
					
					//セーブを非表示
					if(it_sta[1].equals("10")){
						save_class.v = 0;
					}
					//描画
					drow_item();
					break;

				// Field 1 turns the filter on, field 2 sets the mode, fields 3–5 the colour and
				// field 6 the alpha. Mode 3 zeroes fa, and mode 4 starts fa at the alpha value.
				case 11 ://フィルターを変更する
					if(it_sta[1].equals("1")){
						filter_class.v = 1;
					}else{
						filter_class.v = 0;
					}
					
					if(it_sta[2].equals("3")){
						filter_class.fa = 0;
					}else if(it_sta[2].equals("4")){
						filter_class.fa = Integer.parseInt(it_sta[6]);
					}

					filter_class.sha = Integer.parseInt(it_sta[2]);
					filter_class.r = Integer.parseInt(it_sta[3]);
					filter_class.g = Integer.parseInt(it_sta[4]);
					filter_class.b = Integer.parseInt(it_sta[5]);
					filter_class.al = Integer.parseInt(it_sta[6]);
					break;

				case 12 ://アニメーションの情報を渡す
					String sen_tex = "";//アニメーション情報の全編集を行う
					// Joins fields 2 onward back together. For example,
					// "12,g0000et_key_telop,1,5,1200,-3,0" passes "1,5,1200,-3,0" to that item.
					for (int i1 = 2 ; i1 < it_sta.length; i1++){//番号0や1でなくカンマで分解された2番目の情報を最後までつなぐ
						sen_tex = sen_tex + it_sta[i1];
						if(i1 != it_sta.length-1){sen_tex = sen_tex + ",";}
					}
					item_class.get(id_ser(it_sta[1])).item_anime(sen_tex);
					break;
					
				// Toggles whether the item takes touches: a 0 becomes 1, and any other value
				// becomes 0.
				case 13 ://touchableの切り替え
					if(item_class.get(id_ser(it_sta[1])).t == 0){
						item_class.get(id_ser(it_sta[1])).t = 1;
					}else{
						item_class.get(id_ser(it_sta[1])).t = 0;
					}
					
					break;
					
				case 14 ://イメージの変更
					Log.i("mess", "case14 " + it_sta[1]+" "+ it_sta[2]+" "+ it_sta[3]);
					item_class.get(id_ser(it_sta[1])).item_image(getContext(), it_sta[2], it_sta[3]);
					
					break;
					
				case 15 ://描画変更
					
					item_class.get(id_ser(it_sta[1])).item_change(getContext(), it_sta[2], it_sta[3]);
					
					break;
					
				case 16 ://フェードメッセージ
					//ループの再初期化
					if (fmess_class.waitTimer1 != null){
						fmess_class.v = 0;
						fmess_class.tm_f = 0;
						fmess_class.a = 0;
						fmess_class.waitTimer1.cancel();
						fmess_class.waitTimer1 = null;
					}
					
					fmess_class.mess = it_sta[1];
					fmess_class.mt = Integer.parseInt(it_sta[2]);
					fmess_class.mess_size = Integer.parseInt(it_sta[3]);
					fmess_class.xs = Integer.parseInt(it_sta[4]);
					fmess_class.ys = Integer.parseInt(it_sta[5]);
					fmess_class.dx = Integer.parseInt(it_sta[6]);
					fmess_class.dy = Integer.parseInt(it_sta[7]);
					fmess_class.da = Integer.parseInt(it_sta[8]);
					fmess_class.r = Integer.parseInt(it_sta[9]);
					fmess_class.g = Integer.parseInt(it_sta[10]);
					fmess_class.b = Integer.parseInt(it_sta[11]);
					fmess_class.al = Integer.parseInt(it_sta[12]);
					fmess_class.v = 1;//表示させる
					
					break;
				case 17 ://画面描画
					v = 1;
					break;
					
				case 18 ://ゲームデータのセーブ
					if(it_sta[1].equals("0")){
						DataSave();
					}else{
						//言語データのセーブ
						LangSave();
					}
					break;
					
					
				case 19 ://ゲームデータのロード
					//言語データのロード
					LangLoad();
					break;
					
					
				case 20 ://ゲームデータの消去
					DataDel();
					
					break;
					
				case 22 ://フラグ判定
					ArrayList<String> it_a = flag_class.decision(it_sta[1],getContext());//フラグからイベントを実行させる
					//更に結果を格納するためのデータ配列を修復するfor文
					for (int i1 = 0 ; i1 < it_a.size(); i1++){
						it_info.add(it_a.get(i1));
					}
					
					
					break;
				
				
				case 23 ://BGM変更

					// Looks up a raw resource by its name. A name that is not found gives 0.
					int bgm = getResources().getIdentifier(it_sta[1], "raw", getContext().getPackageName());
					if(mp.isPlaying()){
						mp.pause();
					}
					// The old player is released once mp holds the new one, so onPause never pauses a
					// released player.
					MediaPlayer mp_b = mp;
					mp = MediaPlayer.create(getContext(), bgm);
					mp_b.release();
					mp.start();
					mp.setLooping(true);
					
					
					break;
					
				case 24 :
					mp.stop();
					break;
					
				// The format is "25,mode,index". Mode 0 stops the player if it is playing, mode 1
				// plays it once and mode 2 loops it.
				case 25 : 
					
					//SEが被ったら次のオブジェクトで鳴らす仕組み
					if(it_sta[2].equals("14")){
						for(int i = 0; i < 4; i++){
							if(!ms.get(Integer.parseInt(it_sta[2])+i).isPlaying()){
								it_sta[2] = String.valueOf(Integer.parseInt(it_sta[2])+i);
								break;
							}
							
							
						}
					}
					
					
					
					if(it_sta[1].equals("0")){
						if(ms.get(Integer.parseInt(it_sta[2])).isPlaying()){
							ms.get(Integer.parseInt(it_sta[2])).stop();
						}
					}else if(it_sta[1].equals("1")){
						ms.get(Integer.parseInt(it_sta[2])).start();
						ms.get(Integer.parseInt(it_sta[2])).setLooping(false);
						
					}else if(it_sta[1].equals("2")){
						ms.get(Integer.parseInt(it_sta[2])).start();
						ms.get(Integer.parseInt(it_sta[2])).setLooping(true);
					}
					
					break;
					
				case 26 ://フラグをソートする
					flag_class.stage_sort(Integer.parseInt(it_sta[1]),getContext());//フラグのソート
					
					break;
					
				case 27 ://アイテムをロードする
					//アイテムの読み込み
					flag_class.item_load(it_sta[1],getContext());
					
					break;

				}

				// The head is removed only after it has run, so command 1 can queue follow-up
				// commands before it leaves.
				it_info.remove(0);


				//繰り返し処理ここまで
				tx = -1;
				ty = -1;
				if(thread == null){
					break;
				}

			}
			// Redraws on every pass, so the loop keeps painting even when there is no input.
			drow_item();


		}

	}








	//アイテム構造体巡回　アイテム名からアイテムの通し番号を取得
	static int id_ser(String named){
		int ex = -1;
		for (int i = 0 ; i < item_class.size(); i++){
			if(named.equals(item_class.get(i).name)){
				ex = i;
				break;}
		}
		return ex;
	}

	/**
	 * Translating before scaling keeps can_x in screen pixels while everything else is drawn in
	 * layout units. The call order is the stacking order, so the message box and the offscreen
	 * layer end up on top.
	 */
	public void drow_item(){
		if (v == 1){
			Canvas canvas = getHolder().lockCanvas();//キャンバス　ここから↓
			canvas.translate(can_x,0);

			canvas.scale(can_sca, can_sca);

			for(int i = 0; i < item_class.size(); i++){
				if (item_class.get(i).v == 1){
					item_class.get(i).item_drow(canvas);
				}
			}

			filter_class.item_drow(canvas);
			itembox_class.item_drow(canvas);
			fmess_class.item_drow(canvas,getContext());
			map_class.item_drow(canvas);
			sys_class.item_drow(canvas);
			save_class.item_drow(canvas);
			adv_class.item_drow(canvas);
			//メッセージ表示
			mess_class.item_drow(canvas,getContext());
			//オフスクリーン
			offscreen_class.item_drow(canvas);
			
			getHolder().unlockCanvasAndPost(canvas);
		}

	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		switch(event.getAction()){

		case MotionEvent.ACTION_DOWN:
			
			touch_flag = 1;
			
			break;
		case MotionEvent.ACTION_UP:
			touch_flag = 2;
			//スケール（倍率）で分割
			tx = (event.getX() - can_x) / can_sca;
			ty = event.getY() / can_sca;
			
			Log.i("mess", "タッチ位置" + tx + " "+ ty);
			
			break;
		case MotionEvent.ACTION_MOVE:
			Log.i("mess", "タッチ位置着てる？？" + tx + " "+ ty);
			touch_flag = 3;
			tx = (event.getX() - can_x) / can_sca;
			ty = event.getY() / can_sca;
			break;
		}
		return true;
	}

	/**
	 * Ends TimerPrep1's wait on the first tick.
	 */
	public class WaitTimerTask1 extends TimerTask {
		public void run(){
			ti1 = 0;
			Log.i("mess", "待機終了");
		}
	}
	

	/**
	 * Blocks the worker for w_t milliseconds while it keeps redrawing. The wait ends early on a
	 * touch or when the thread is stopped, and tx is cleared first so that only a new touch
	 * counts.
	 */
	public void TimerPrep1(String w_t){
		tx = -1;
		ti1 = 1;
		Timer waitTimer = new Timer();
		waitTimer.schedule(new WaitTimerTask1(),Long.parseLong(w_t),Long.parseLong(w_t));

		while(ti1 == 1){
			if(tx!=-1 || thread == null ){
				Log.i("mess", "thread null");
				ti1 = 0;
			}
			if(thread != null){
				drow_item();
			
			}
		}
		
		waitTimer.cancel();
	}
	
	
	
	/*-----------------------------------------------
     * データ保存 ここから
     --------------------------------------------------*/ 
    private void DataSave() {
    	String sa_data  = chap_f + "!"+cha+"!"+flag_class.f+"!";//データ保存準備
    	
    	for(int i = 0; i < 5; i++){
    		sa_data  = sa_data + itembox_class.card[i] + "!";
    	}
    	sa_data  = sa_data + flag_class.st+"!"+itembox_class.ca+"!";
    	for(int i = 0; i < 50; i++){
    		sa_data  = sa_data + flag_class.s[i] + "!";
    	}
    	
    	sa_data  = sa_data + item_class.size() + "!";
    	
    	
    	for(int i = 0; i < item_class.size(); i++){
    		
			sa_data  = sa_data + item_class.get(i).xs + "!" + item_class.get(i).ys+"!";
			sa_data  = sa_data + item_class.get(i).xe + "!" + item_class.get(i).ye+"!";
			sa_data  = sa_data + item_class.get(i).xsb + "!" + item_class.get(i).ysb+"!";
			sa_data  = sa_data + item_class.get(i).al+"!";
			sa_data  = sa_data + item_class.get(i).f + "!" + item_class.get(i).v+"!"+item_class.get(i).t + "!";

    	}
    	
    	
    	sa_data  = sa_data + "null";//終了文字列
    	
		String FILENAME = "data.txt";
		FileOutputStream out = null;

		try {
			// 指定されたファイルをアプリケーションのスペースに新規で作成して書き込む準備
			   out = getContext().openFileOutput(FILENAME, Context.MODE_PRIVATE);
			// 文字を書き込む
			   out.write(sa_data.getBytes());
			   out.close();
			   Log.i("mess", "データ書き込んだ　");
			  } catch (IOException e) {
			   e.printStackTrace();
			  }
		
	}

    

	/**
	 * Stores lg as a single number in lang.txt, and LangLoad reads it back.
	 */
	private void LangSave() {
		
		String FILENAME = "lang.txt";
		String string = String.valueOf(lg);
		FileOutputStream out = null;

		try {
			// 指定されたファイルをアプリケーションのスペースに新規で作成して書き込む準備
			   out = getContext().openFileOutput(FILENAME, Context.MODE_PRIVATE);
			// 文字を書き込む
			   out.write(string.getBytes());
			   out.close();
			   Log.i("mess", "言語書き込んだ　"+string);
			  } catch (IOException e) {
			   e.printStackTrace();
			  }
		
	}
    
	/**
	 * Writes text to revi.txt, replacing any earlier contents.
	 */
	public static void ReviewSave(Context context, String text) {
				String FILENAME = "revi.txt";
				FileOutputStream out = null;

				try {
					// 指定されたファイルをアプリケーションのスペースに新規で作成して書き込む準備
					   out = context.openFileOutput(FILENAME, Context.MODE_PRIVATE);
					// 文字を書き込む
					   out.write(text.getBytes());
					   out.close();
					   Log.i("mess", "評価フラグ書き込んだ　"+text);
					  } catch (IOException e) {
					   e.printStackTrace();
					  }
				
			}
    
    
	/**
	 * Returns 1 if revi.txt can be opened and 0 otherwise. The contents are never read.
	 */
	public static int ReviewLoad(Context context) {
		
		
		int ls = 0;
		FileInputStream inp = null;
		try {
			// 指定されたファイルをアプリケーションのスペースから読み込む準備
			String FILENAME = "revi.txt";
		inp = context.openFileInput(FILENAME);
		inp.close();
		ls = 1;

		   Log.i("mess", "評価フラグ読みこめた　");
		} catch (IOException e) {
		  Log.i("mess", "評価フラグ読みこめなかった");
			e.printStackTrace();
		}
		return ls;
	}
    
    
    
    /*-----------------------------------------------
     * データ読み込み ここから
     --------------------------------------------------*/ 
    private String DataLoad() {
		FileInputStream inp = null;

		String sa_data = "";
		try {
			// 指定されたファイルをアプリケーションのスペースから読み込む準備
			String FILENAME = "data.txt";
		inp = getContext().openFileInput(FILENAME);
		BufferedReader reader = new BufferedReader(new InputStreamReader(inp, "UTF-8"));
		sa_data = reader.readLine();
		inp.close();
		   //データ読み込み
		   
		   
		   Log.i("mess", "データ読み込んだ　"+sa_data);
		} catch (IOException e) {
			   Log.i("mess", "データ読み込み失敗　フラグ-1とする");
			   
			   e.printStackTrace();
			   //ノンセーブデータをロードしたことにする
			   chap_f = -1;
			   sa_data = "move";
			  
		}
		
		//数字しかない=ノンセーブデータ
		try {
			chap_f = Integer.parseInt(sa_data);
			sa_data = "move";
		} catch (NumberFormatException nfe) {
			
		}
		
		return sa_data;
	}
    
    
    /**
     * If lang.txt cannot be opened, lg keeps the value chosen from the locale in run.
     */
    private void LangLoad() {
		FileInputStream inp = null;
		try {
			// 指定されたファイルをアプリケーションのスペースから読み込む準備
			String FILENAME = "lang.txt";
		inp = getContext().openFileInput(FILENAME);
		BufferedReader reader = new BufferedReader(new InputStreamReader(inp, "UTF-8"));
		String str = reader.readLine();
		inp.close();
		   Log.i("mess", "言語読み込んだ　"+str);
		   lg  = Integer.parseInt(str);
		   
		   
		} catch (IOException e) {
			   Log.i("mess", "言語データ読み込み失敗　フラグ0とする");
			   e.printStackTrace();
			 
		}
		
	}
    
    /*-----------------------------------------------
     * データ削除 ここから
     --------------------------------------------------*/
    private void DataDel() {

		String FILENAME = "data.txt";
		
		getContext().deleteFile(FILENAME);
		
	}


	/**
	 * The sound-effect players, addressed by the index order set in run.
	 */
	static ArrayList<MediaPlayer> ms = new ArrayList<MediaPlayer>();


    
}
