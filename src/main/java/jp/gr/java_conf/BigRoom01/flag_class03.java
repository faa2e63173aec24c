/*
 * Registers the items of a set of rooms, decides which of them each stage shows, and turns each
 * tap into a list of actions. The constructor adds every item once as an "id,image,x,y" string
 * through make_item. stage_sort maps a stage number to a comma list of ids for make_stage.
 * decision maps a tapped id to a list of comma-separated action strings and returns them in order.
 * Puzzle progress is read from the inherited array s and from the v value that id_ser returns per
 * item; decision writes s directly and leaves all other changes to the returned actions, whose
 * entries starting with 26 carry a stage number that stage_sort handles.
 */
package jp.gr.java_conf.BigRoom01;

import android.content.Context;
import android.util.Log;

import java.util.ArrayList;

/**
 * Relies on members inherited from flag_class (s, st, id_ser, make_item, make_stage), so ids used
 * in decision and stage_sort must match the first field of an entry added here.
 */
class flag_class03 extends flag_class {

	// コンストラクタ
	public flag_class03(Context context){
		// Each entry is "id,image,x,y": the id is what stage_sort lists and decision compares
		// against, and the image may be shared, as the arrows of every room all use a
		// g0000et_yajirusi image.
		ArrayList<String> it_sta = new ArrayList<String>();	// データ
		
	//座標配置	
		//ギャラリー配置
		it_sta.add("g0301sc_tana,g0301sc_tana,0,450");
		it_sta.add("g0104it_key_03,g0104it_key_03,100,100");					//鍵
		
		//倉庫配置
		it_sta.add("g0302sc_tana,g0302sc_tana,0,450");
		it_sta.add("g0302it_chyosin,g0302it_chyosin,480,638");					//注射器
		it_sta.add("g0302it_tokeinaibu_but,g0302it_tokeinaibu_but,2,641");		//時計内部に入るためのボタン
		it_sta.add("g0302it_denchi,g0302it_denchi,136,900");					//電池
		it_sta.add("g0302it_tokeinaibu,g0302it_tokeinaibu,0,597");				//時計内部
		it_sta.add("g0302it_tokei_but,g0302it_tokei_but,355,450");				//時計ボタン
		it_sta.add("g0302it_cd_player_but,g0302it_cd_player_but,1,1055");		//CDプレイヤーのボタン		
		it_sta.add("g0302it_calender_but,g0302it_calender_but,910,626");		//カレンダーのボタン	
		it_sta.add("g0302it_gate_but,g0302it_gate_but,341,1436");				//ゲートのボタン
		//座標移動		
		it_sta.add("g0302et_yajirusi_l,g0000et_yajirusi_l,1,"+S_main.tys);		//左矢印
		it_sta.add("g0302et_yajirusi_r,g0000et_yajirusi_r,864,"+S_main.tys);			//右矢印
		
		//CDプレイヤー画面配置
		it_sta.add("g0303sc_cd_player,g0303sc_cd_player,0,450");				//CDプレイヤー
		it_sta.add("g0303it_cd_player_swich,g0303it_cd_player_swich,583,824");	//CDプレイヤーのスイッチ
		it_sta.add("g0303it_cd_player1,g0303it_cd_player1,421,767");			//CDプレイヤーの状態1
		it_sta.add("g0303it_cd_player0,g0303it_cd_player0,421,767");			//CDプレイヤーの状態0
		it_sta.add("g0303it_card,g0303it_card,41,927");	    					//カード(装置からCDを出す)
		//座標移動		
		it_sta.add("g0303et_yajirusi_d,g0000et_yajirusi_d,433,"+S_main.tys);	//下矢印
	
		//大森画面配置
		it_sta.add("g0304sc_omori,g0304sc_omori,0,450");						//大森
		it_sta.add("g0304it_chyosin_but,g0304it_chyosin_but,133,716");			//注射器のボタン
		it_sta.add("g0304it_hasigo_but,g0304it_hasigo_but,96,690");				//はしごのボタン
		it_sta.add("g0304it_hasigo,g0304it_hasigo,96,690");						//はしご	
		it_sta.add("g0304it_chyosin,g0304it_chyosin,68,666");					//注射器
		it_sta.add("g0304ch_omori,g0304ch_omori,0,912");						//フラグ画像(大森)
		// Items placed at negative coordinates such as -100,-100 are registered but not placed
		// inside the room; decision only handles them through their v value and the actions it
		// returns.
		it_sta.add("g0304it_hasigo_gousei,g0304it_hasigo_gousei,-100,-100");	//フラグ＋はしご（いらない）
		//座標移動		
		it_sta.add("g0304et_yajirusi_l,g0000et_yajirusi_l,1,"+S_main.tys);		//左矢印
		it_sta.add("g0304et_yajirusi_r,g0000et_yajirusi_r,864,"+S_main.tys);			//右矢印

		//時計表示場画面配置
		it_sta.add("g0305sc_tokei,g0305sc_tokei,0,450");						//時計表示場
		it_sta.add("g0305it_tokeinaibu,g0305it_tokeinaibu,0,919");				//時計内部
		it_sta.add("g0305it_tokeiswich,g0305it_tokeiswich,270,531");			//時計用スイッチ
		// Clock slots are named g0305it_ij, where i is the column (1 to 3) and j is 0 to 3; all
		// four slots of a column share one x, and the image is picked by j. decision rebuilds
		// these names from i and j, so renaming breaks the clock puzzle.
		it_sta.add("g0305it_13,g0305it_3,467,1151");							//時計数字(01’)
		it_sta.add("g0305it_12,g0305it_2,467,1151");							//時計数字(02’)
		it_sta.add("g0305it_11,g0305it_1,467,1151");							//時計数字(03’)
		it_sta.add("g0305it_10,g0305it_0,467,1151");							//時計数字(04’)
		it_sta.add("g0305it_23,g0305it_3,642,1151");							//時計数字(05’)
		it_sta.add("g0305it_22,g0305it_2,642,1151");							//時計数字(06’)
		it_sta.add("g0305it_21,g0305it_1,642,1151");							//時計数字(07’)
		it_sta.add("g0305it_20,g0305it_0,642,1151");							//時計数字(08’)
		it_sta.add("g0305it_33,g0305it_3,812,1151");	//時計数字(09’)
		it_sta.add("g0305it_32,g0305it_2,812,1151");	//時計数字(10’)
		it_sta.add("g0305it_31,g0305it_1,812,1151");	//時計数字(11’)
		it_sta.add("g0305it_30,g0305it_0,812,1151");	//時計数字(12’)
		// The light button starts at -500,-500 and gets the position 412,662 only through the
		// clock switch branch of decision once s[10] is 1.
		it_sta.add("g0305it_hikari_but,g0305it_hikari_but,-500,-500");	//光ボタン
		it_sta.add("g0305it_chyosin,g0305it_chyosin,651,868");	//注射器	
		//座標移動
		it_sta.add("g0305et_yajirusi_d,g0000et_yajirusi_d,433,"+S_main.tys);	//下矢印
		
		//マッチ画面配置
		it_sta.add("g0306sc_match,g0306sc_match,0,450");			//マッチ箱
		it_sta.add("g0306it_himo,g0306it_himo,541,1310");							//ひも
		it_sta.add("g0306it_card,g0306it_card,422,674");							//カード(マッチの棒をだす)
		it_sta.add("g0306it_matchfuta,g0306it_matchfuta,0,450");				//マッチの箱のふた
		// The five dial ids g0306it_button1 to 5 all start on image g0306it_button_0; decision
		// swaps in g0306it_button_N, where N is the dial's current value in s[30+i].
		it_sta.add("g0306it_button1,g0306it_button_0,41,1070");					//ボタン(鍵のかかったボタン)
		it_sta.add("g0306it_button2,g0306it_button_0,246,1069");				//ボタン
		it_sta.add("g0306it_button3,g0306it_button_0,449,1070");				//ボタン
		it_sta.add("g0306it_button4,g0306it_button_0,648,1068");				//ボタン
			// Shares the position of g0306it_button4 but has its own id, so decision can treat a
			// tap on it apart from the dial.
			it_sta.add("g0306it_button_nasi,g0306it_button4,648,1068");			//（フラグ、イラナイヨ）
		it_sta.add("g0306it_button5,g0306it_button_0,847,1066");				//ボタン
		it_sta.add("g0306it_matchbou,g0306it_matchbou,559,592");				//マッチの棒
		//座標移動			
		it_sta.add("g0306et_yajirusi_l,g0000et_yajirusi_l,1,"+S_main.tys);				//左矢印
		it_sta.add("g0306et_yajirusi_r,g0000et_yajirusi_r,864,"+S_main.tys);			//右矢印


		//カレンダー画面配置
		it_sta.add("g0307sc_calender,g0307sc_calender,0,450");	//カレンダー画面
		it_sta.add("g0307it_card,g0307it_card,510,842");	//カード
		it_sta.add("g0307it_calender,g0307it_calender,114,483");	//ついたてづきカレンダー（フラグ付）
		//座標移動			
		it_sta.add("g0307et_yajirusi_d,g0000et_yajirusi_d,433,"+S_main.tys);	//下矢印

		//小窓画面配置
		it_sta.add("g0308sc_moji,g0308sc_moji,0,450");	//はめひょう画面
		it_sta.add("g0308it_keitai_but,g0308it_keitai_but,836,546");
		it_sta.add("g0308it_2,g0308it_2,383,917");	//文字２
		it_sta.add("g0308it_1,g0308it_1,545,915");	//文字１（フラグ付）
		it_sta.add("g0308it_3,g0308it_3,708,897");	//文字３
		it_sta.add("g0308it_futa,g0308it_futa,858,664");	//はめひょうのふた
		it_sta.add("g0308it_card,g0308it_card,858,664");	//カード
		it_sta.add("g0308it_hari,g0308it_hari,77,1042");	//はり
		//座標移動			
		it_sta.add("g0308et_yajirusi_l,g0000et_yajirusi_l,1,"+S_main.tys);	//左矢印
		it_sta.add("g0308et_yajirusi_r,g0000et_yajirusi_r,864,"+S_main.tys);	//右矢印


		//時計内部配置
		it_sta.add("g0310sc_tokei_naibu,g0310sc_tokei_naibu,0,450");	//時計内部
		it_sta.add("g0310it_socket,g0310it_socket,87,558");	//コンセント（フラグ付）
		it_sta.add("g0310it_card,g0310it_card,0,1074");		//カード
		it_sta.add("g0310it_denchibou,g0310it_denchibou,-100,-100");	//（フラグ）
		//座標移動			
		it_sta.add("g0310et_yajirusi_d,g0000et_yajirusi_d,433,"+S_main.tys);	//下矢印


		//ボタン画面配置
		it_sta.add("g0311sc_keitai,g0311sc_keitai,0,450");	//ボタン
		it_sta.add("g0311it_ekisyo,g0311it_ekisyo,75,504");	//液晶（フラグ）
		it_sta.add("g0311it_button_but1,g0311it_button_but,33,689");	//1		
		it_sta.add("g0311it_button_but2,g0311it_button_but,363,689");
		it_sta.add("g0311it_button_but3,g0311it_button_but,693,689");
		it_sta.add("g0311it_button_but4,g0311it_button_but,33,889");
		it_sta.add("g0311it_button_but5,g0311it_button_but,363,889");
		it_sta.add("g0311it_button_but6,g0311it_button_but,693,889");
		it_sta.add("g0311it_button_but7,g0311it_button_but,33,1089");
		it_sta.add("g0311it_button_but8,g0311it_button_but,363,1089");
		it_sta.add("g0311it_button_but9,g0311it_button_but,693,1089");	//9
		it_sta.add("g0311it_button_but0,g0311it_button_but,33,1289");	//0
		it_sta.add("g0311it_button_but_enter,g0311it_button_but,693,1289");	//enter
		// Four display slots at x 100, 150, 200, 250; the keypad branch of decision fills them
		// left to right using the digit count in s[42].
		it_sta.add("g0000et_number_n1,g0000et_number_n,100,550");	//表示数字
		it_sta.add("g0000et_number_n2,g0000et_number_n,150,550");	//表示数字
		it_sta.add("g0000et_number_n3,g0000et_number_n,200,550");	//表示数字
		it_sta.add("g0000et_number_n4,g0000et_number_n,250,550");	//表示数字
			//座標移動			
		it_sta.add("g0311et_yajirusi_d,g0000et_yajirusi_d,433,"+S_main.tys);	//下矢印

		//塔内開かず配置
		it_sta.add("g0312sc_tobiranai,g0312sc_tobiranai,0,450");		//扉
		it_sta.add("g0312it_tobira_but,g0312it_tobira_but,335,1010");
		it_sta.add("g0312it_tobira,g0312it_tobira,267,882");	//扉（フラグ）
			//座標移動
		it_sta.add("g0312et_yajirusi_d,g0000et_yajirusi_d,433,"+S_main.tys);	//下矢印

		//CD画面配置
		it_sta.add("g0313sc_cd,g0313sc_cd,0,450");		//CD画面
		it_sta.add("g0313it_cd,g0313it_cd,492,1164");	//CD
		it_sta.add("g0313it_cdfuta,g0313it_cdfuta,36,449");	//CDのふた
		it_sta.add("g0313it_button,g0313it_button,27,1341");	//ボタン	
		//座標移動			
		it_sta.add("g0313et_yajirusi_d,g0000et_yajirusi_d,433,"+S_main.tys);	//下矢印

		// カード置き場
		if(S_main.chap_f >= 10){
			//加速装置アイテム・ボタン配置
			it_sta.add("g0614it_tokei_but,g0614it_tokei_but,479,1320");		//加速装置ボタン

			//加速装置画面配置
			it_sta.add("g0606sc_tokei,g0606sc_tokei,0,450");
			// This block is only added when S_main.chap_f is at least 10; stage_sort and decision
			// use the same test or rely on these ids, so the condition must stay in step in all
			// places.
			it_sta.add("g0606it_card,g0606it_card,543,849");
			//座標移動			
			it_sta.add("g0606et_yajirusi_d,g0000et_yajirusi_d,433,"+S_main.tys);// 下矢印
		}
// COMMON
		it_sta.add("g0000et_key_telop,g0000et_key_telop,1080,600");// 鍵取得テロップ
// main
		make_item(it_sta,context);
	}
	
//指定したステージと同じ名前のステージをロードする
	@Override
	public void stage_sort(int st1, Context context){
		// Starts as "0", so a stage number with no branch below (9, or 14 when chap_f is under 10)
		// ends as "0,g0000et_key_telop" after the common append.
		String it_act="0";
		// The stage number is kept in the inherited field st before the list is built.
		st=st1;
 
		if(st==1)it_act = "g0301sc_tana";
		
	//倉庫配置
		if(st==2){
			// The ids are joined with commas in this order and passed on to make_stage as one
			// string.
			it_act = 
				"g0302sc_tana,"
			+	"g0302it_chyosin,"
			+	"g0302it_denchi,"
			+	"g0302it_tokeinaibu,"
			+	"g0302it_tokeinaibu_but,"
			+	"g0302it_tokei_but,"
			+	"g0302it_cd_player_but,"
			+	"g0302it_calender_but,"
			+	"g0302it_calender_but,"
			+	"g0302it_gate_but,"
			+	"g0302et_yajirusi_l,"
			+	"g0302et_yajirusi_r";
		}
		
	//CDプレイヤー画面配置
		if(st==3){
			it_act =  
				"g0303sc_cd_player"
			+	",g0303it_cd_player_swich"
			+	",g0303it_cd_player1"
			+	",g0303it_cd_player0"
			+	",g0303it_card"
			+	",g0303et_yajirusi_d";
		}
	
	//大森画面配置
		if(st==4){
			it_act = 
				"g0304sc_omori"
			+	",g0304it_chyosin_but"
			+	",g0304it_hasigo_but"
			+	",g0304it_hasigo"
			+	",g0304it_chyosin"
			+	",g0304ch_omori"
			+	",g0304et_yajirusi_l"
			+	",g0304et_yajirusi_r";
		}

	//時計表示場画面配置
		if(st==5){
			// All twelve clock slots are listed; which ones are visible is set later by the clock
			// branches of decision.
			it_act ="g0305sc_tokei"
			+	",g0305it_chyosin"
			+	",g0305it_tokeinaibu"
			+	",g0305it_tokeiswich"
			+	",g0305it_13"
			+	",g0305it_12"
			+	",g0305it_11"
			+	",g0305it_10"
			+	",g0305it_23"
			+	",g0305it_22"
			+	",g0305it_21"
			+	",g0305it_20"
			+	",g0305it_33"
			+	",g0305it_32"
			+	",g0305it_31"
			+	",g0305it_30"
			+	",g0305it_hikari_but"
			+	",g0305et_yajirusi_d";
		}

		//マッチ画面配置
		if(st==6){
			// Built in two statements, giving the same single comma list as the other stages.
			it_act ="g0306sc_match";
			it_act = it_act
			+	",g0306it_himo"
			+	",g0306it_card"
			+	",g0306it_matchfuta"
			+	",g0306it_button1"
			+	",g0306it_button2"
			+	",g0306it_button3"
			+	",g0306it_button4"
			+	",g0306it_button_nasi"
			+	",g0306it_button5"
			+	",g0306it_matchbou"
			+	",g0306et_yajirusi_l"
			+	",g0306et_yajirusi_r";
		}
		
		//カレンダー画面配置
		if(st==7){
			it_act =
				"g0307sc_calender"
			+	",g0307it_card"
			+	",g0307it_calender"
			+	",g0307et_yajirusi_d";
		}

		//小窓画面配置
		if(st==8){
			it_act =
				"g0308sc_moji"
			+	",g0308it_keitai_but"
			+	",g0308it_2"
			+	",g0308it_3"
			+	",g0308it_1"	
			+	",g0308it_card"
			+	",g0308it_futa"
			+	",g0308it_hari"
			+	",g0308et_yajirusi_l"	
			+	",g0308et_yajirusi_r";
		}

//時計内部画面配置
		if(st==10){
			it_act ="g0310sc_tokei_naibu"
					+	",g0310it_socket"
					+	",g0310it_card"
					+	",g0310et_yajirusi_d";			
		}

//ボタン画面配置
		if(st==11){
			it_act ="g0311sc_keitai"
				+	",g0311it_ekisyo"
				+	",g0311it_button_but1"
				+	",g0311it_button_but2"
				+	",g0311it_button_but3"
				+	",g0311it_button_but4"
				+	",g0311it_button_but5"
				+	",g0311it_button_but6"
				+	",g0311it_button_but7"
				+	",g0311it_button_but8"
				+	",g0311it_button_but9"
				+	",g0311it_button_but0"
				+	",g0000et_number_n1"
				+	",g0000et_number_n2"
				+	",g0000et_number_n3"
				+	",g0000et_number_n4"
				+	",g0311it_button_but_enter"
				+	",g0311et_yajirusi_d";			
		}

//開かず配置
		if(st==12){
			it_act ="g0312sc_tobiranai"
				+	",g0312it_tobira_but"
				+	",g0312it_tobira"
				+	",g0312et_yajirusi_d";			
		}

//CD画面配置
		if(st==13){
			it_act ="g0313sc_cd"
				+	",g0313it_cd"
				+	",g0313it_cdfuta"
				+	",g0313it_button"
				+	",g0313et_yajirusi_d";			
		}
		
		//加速装置アイテム・ボタン・画面配置
		if(S_main.chap_f >= 10){
			//加速装置ボタン
			if(st==5){
				// Appends instead of assigning, so it must come after the st==5 branch; stage 5
				// then gains the device button only when chap_f is at least 10.
				it_act +=",g0614it_tokei_but";
			}
			
			//カードを使うエリア
			if(st==14){
				// Stage 14 is reachable only through g0614it_tokei_but, which exists only in this
				// chapter range.
				it_act ="g0606sc_tokei"
					+	",g0606it_card"
					+	",g0606et_yajirusi_d";
			}
		}
// COMMON
			it_act +=",g0000et_key_telop";// 鍵取得テロップ

//読み込みファンクション
		make_stage(it_act,context);
	}


	//クリックしたときに直前の動作によって動作が変わるメソッド
	@Override
	public ArrayList<String> decision(String it_name,Context context){
		// No branch returns early: a tapped name is tested against every branch in turn and the
		// actions of all matching branches are added in order.
		ArrayList<String> it_act = new ArrayList<String>();	// 動作データ
		
		//チャプタ０の処理
		if(it_name.equals("chapt_start")){	//チャプタ最初に入ると一度だけすること
			// Runs once per chapter start: sets the first stage to 1 and adds the five "10"
			// entries marked as sensors.
			it_act.add("26,1");				//最初のステージを1に
			//センサー起動
			it_act.add("10,1");				//衣装ケース
			it_act.add("10,2");				//聴診器
			it_act.add("10,3");				//カメラ
			it_act.add("10,8");				//時計
			it_act.add("10,10");			//注射器
			
			// Chapter 10 uses a different entry from all other chapters.
			if(S_main.chap_f!=10){
				it_act.add("23,g0301so_tana");		//トポジション
			}else{
				it_act.add("23,g0601so_kabe");		//トポジション
			}
			
			// For chap_f above 3 the five room cards are removed from the start.
			if(S_main.chap_f >3 ){
				it_act.add("2,0,g0310it_card");	//カード消す(初期は最初のカードがない）
				it_act.add("2,0,g0307it_card");	//カード消す
				it_act.add("2,0,g0303it_card");	//カード消す
				it_act.add("2,0,g0306it_card");	//カード消す
				it_act.add("2,0,g0308it_card");	//カード消す
			}			
			
			// The key returns only in chapters 2, 4, 6, 8 and 11.
			if(S_main.chap_f == 2 
			|| S_main.chap_f == 4
			|| S_main.chap_f == 6
			|| S_main.chap_f == 8
			|| S_main.chap_f == 11){
				it_act.add("6,0,0,g0104it_key_03");	//鍵を復活
			}
			
			//カードがあるか調べる(002ボタン画面は必須)
			if(S_main.chap_f == 10){
				// card[1] is set to 1 by the g0606it_card branch further down, so restarting
				// chapter 10 after taking that card removes it again.
				if(itembox_class.card[1] == 1){						//カードを持って終了していたら・・・
					it_act.add("2,0,g0606it_card");	//カード消す
				}
			}
			
			// In chapter 11 the g0606it_card is removed unconditionally.
			if(S_main.chap_f==11){
				it_act.add("2,0,g0606it_card");	//カード消す(初期はカードがある）
			}

		}
		
		Log.i("mess","押されたボタン名　"+it_name);	//押されたボタンの名前を確認
		
		if(it_name.equals("g0301sc_tana")){//倉庫に戻る
			it_act.add("26,2");	//ステージ変更
			it_act.add("10,4");	//センサー起動
			it_act.add("10,9");	//センサー終了
		}
		
	//倉庫画面
		//倉庫の乾電池を使う(フラグがＯｎならマッチの棒と組み合わせる)
		if(it_name.equals("g0302it_denchi")){
			// Battery and match stick combine when one has v 4 and the other v 5; the
			// g0306it_matchbou branch checks the same pair the other way round, so either order
			// gives g0310it_denchibou. Otherwise, with v 1, only the battery is taken.
			if(id_ser("g0302it_denchi").v == 4
			&&  id_ser("g0306it_matchbou").v == 5 ){
				it_act.add("2,0,g0302it_denchi");	//乾電池
				it_act.add("2,0,g0306it_matchbou");	//マッチの棒
				it_act.add("6,1,1,g0310it_denchibou");	//（フラグ＋棒）	
		//通常画像コロガル
			}else if(id_ser("g0302it_denchi").v == 1){
				it_act.add("6,1,1,g0302it_denchi");
			}
		}
		
		//ゲートのボタンを使う(タイトルを表示)	
		if(it_name.equals("g0302it_gate_but")){
			// Chapter 10 goes straight to the title; in other chapters a confirmation is shown
			// whose text is picked by S_main.lg: 0, 1, or any other value.
			if(S_main.chap_f==10){//加速装置ステージからは終了
				it_act.add("1,1");//タイトルへ
			}else if(S_main.lg==0){
				it_act.add("4,　　ベッド上へ戻りますか？　鍵以外の所持品は無くなります,14,100,736,2,g0000et_home_yes_no");//表示
			}else if(S_main.lg==1){
				it_act.add("4,      Go back to bed?       Besides key、 all items      are disappeared.,28,240,672,2,g0000et_home_yes_no");//表示
			}else{
				it_act.add("4,               要回到床上嗎?           鑰匙以外的道具全部消失。,28,100,736,2,g0000et_home_yes_no");//表示
			}
		}
		
		//時計内部にいく(ボタンを表示)
		if(it_name.equals("g0302it_tokeinaibu_but")){
			it_act.add("26,10");//表示
		}	
		
		//CDプレイヤーにいく(ボタンを表示)
		if(it_name.equals("g0302it_cd_player_but")){
			it_act.add("26,3");//CDプラー画面へ
		}		
		
		//カレンダーにいく(ボタンを表示)
		if(it_name.equals("g0302it_calender_but")){
			it_act.add("26,7");//カレンダーへ
		}
		
		//時計にいく(ボタンを表示)
		if(it_name.equals("g0302it_tokei_but")){
			it_act.add("26,5");//時計へ
		}		
		
		//左にいく(ボタンを表示)
		if(it_name.equals("g0302et_yajirusi_l")){
			it_act.add("26,8");//画像を表示
		}
		
		//右にいく(ボタンを表示)
		if(it_name.equals("g0302et_yajirusi_r")){
			it_act.add("26,4");//画像を表示
		}
		
	//CDプレイヤー画面
		if(it_name.equals("g0303sc_cd_player")){
		///CDを持っているとCDが入れられる
			if(id_ser("g0313it_cd").v == 4){
				// With the CD at v 4 it is used up here and s[3] becomes 1, which is what lets the
				// switch branch below change the player image.
				it_act.add("25,1,21");//項目を非表示
				it_act.add("2,0,g0313it_cd");//CDを消す
				it_act.add("2,0,g0303it_cd_player0");//動作フラグを表示
				s[3]=1;
			}
		}
		
		//CDプレイヤーのスイッチを使う
		if(it_name.equals("g0303it_cd_player_swich")){
			// The switch always flashes, even when no CD has been inserted; only the image change
			// depends on s[3].
			it_act.add("2,1,g0303it_cd_player_swich");//スイッチ1枚消す
			
			// s[3] cycles 2, 3, 4, 5, 6 and then back to 1: at 6 a press gives 7, which is over 6
			// and resets to 1.
			if(s[3]>0){
				it_act.add("25,1,14");
				s[3]=s[3]+1;
				if(s[3]>6){
					s[3]=1;		
				}
				// The image name is built from s[3], so s[3]=4 shows g0303it_cd_player4 in the
				// g0303it_cd_player1 slot; images 1 to 6 must all exist.
				it_act.add("14,g0303it_cd_player1,g0303it_cd_player"+String.valueOf(s[3])+",0");
			}
			
			// Waits 200 ms before bringing the switch back, so the flash is visible.
			it_act.add("8,200");//0.2秒待つ
			it_act.add("3,1,g0303it_cd_player_swich");//スイッチ復活
		}
		
		//カードを取る(フラグ)
		if(it_name.equals("g0303it_card")){
			it_act.add("2,0,g0303it_card");	//カード消す
			it_act.add("5");						//カード取得シーンへ飛ぶ
		}
		
		//下に行く(ボタンを表示)
		if(it_name.equals("g0303et_yajirusi_d")){
			it_act.add("26,2");	// 倉庫画像を表示
		}
	
	//OMORI画面
		//注射器ボタンをクリック
		if(it_name.equals("g0304it_chyosin_but")){
			// Each press puts the g0305it_chyosin flag back in play, whatever s[4] is.
			it_act.add("3,1,g0304it_chyosin");//注射器点滅
			it_act.add("3,1,g0304it_hasigo");//はしご点滅
			it_act.add("6,1,1,g0305it_chyosin");//時計内部の注射器フラグおく
			
			// s[4] is set to 1 only by the ladder branch below; here it is cleared and the
			// combined flag is placed again.
			if(s[4]==1){	//はしごと注射器を合わせると
				s[4]=0;
				it_act.add("6,1,1,g0304it_hasigo_gousei");//フラグ＋はしご（いらない）
			}		
		}
		
		//扉画面に行く(ボタンを表示)
		if(it_name.equals("g0304it_hasigo_but")){
			it_act.add("26,12");//画像を表示
		}
		
		
		//_gousei_を向かい合わせにして持っている場合には取れない（別にするもの-4を入れて）
		//上下の二つから取ったときにだけ起動する
		//フラグに対してアクションをかけたと時だけプラスする（注意）
		//はしごを使う(DB上から削除)
		if(it_name.equals("g0304it_hasigo")){
			// The ladder can only be used while g0304it_hasigo_gousei has v 4; the combined item
			// is removed and s[4] marks it for the syringe button.
			if(id_ser("g0304it_hasigo_gousei").v == 4 ){
					it_act.add("25,1,5");	//コピー非表示
					s[4]=1;		
					it_act.add("2,0,g0304it_hasigo");	//はしご
					it_act.add("2,0,g0304it_hasigo_gousei");	//フラグ＋はしご（いらない）
			}
		}
		
		//注射器を使う(DB上から削除)
		if(it_name.equals("g0304it_chyosin")){
	
							// The syringe here is used only when the g0305it_chyosin flag has v 4;
							// both are removed together.
							if(id_ser("g0305it_chyosin").v == 4){
								it_act.add("25,1,4");	//コピー非表示
								it_act.add("2,0,g0304it_chyosin");	//注射器もどす
								it_act.add("2,0,g0305it_chyosin");	//フラグを消す	
							}
		}		
		
		//左に行く(ボタンを表示)
		if(it_name.equals("g0304et_yajirusi_l")){
			it_act.add("26,2");//倉庫画像へ
		}		
		
		//右に行く(ボタンを表示)
		if(it_name.equals("g0304et_yajirusi_r")){
			it_act.add("26,6");//画像を表示
			
			// Entering the match room re-applies the five dial images from s[31] to s[35]; for
			// example s[33]=2 makes g0306it_button3 show g0306it_button_2. The same loop is
			// repeated for the left arrow of the window room.
			for(int i=1;i<6;i++){
				it_act.add("14,g0306it_button"
				+String.valueOf(i)+",g0306it_button_"
				+String.valueOf(s[i+30])+",0");
			}
		}
	
	//時計表示場
		//時計の注射器をクリック
		if(it_name.equals("g0305it_chyosin")){
			
				// The clock's syringe is only taken when its v is 1; the storeroom syringe is
				// removed at the same time.
				if(id_ser("g0305it_chyosin").v == 1){
					it_act.add("2,0,g0302it_chyosin");//注射器消す
					it_act.add("6,1,1,g0305it_chyosin");//フラグを置く(本物)
				}
		}
		
		//時計のスイッチを使う
		if(it_name.equals("g0305it_tokeiswich")){
			it_act.add("25,1,14");//項目を非表示
			it_act.add("2,0,g0305it_tokeiswich");	//スイッチ消す
			// s[10] is set to 1 by the socket branch, so the light button appears only after the
			// socket is powered.
			if(s[10]==1){
				it_act.add("9,g0305it_hikari_but,412,662");	//ボタン復活
				it_act.add("14,g0305it_hikari_but,g0305it_hikari,0");	//画像書き換え				
			}
			
			it_act.add("8,200");//0.2秒待つ
		
			it_act.add("3,1,g0305it_tokeiswich");//スイッチ復活
	
		}

		//時計の番号フリクを使う（すべて実行）
		for(int i=1;i<4;i++){
			// Every pair i 1..3, j 0..3 is checked, so a tap on any clock slot g0305it_ij lands in
			// exactly one iteration; j 0 is the empty slot and other j are letters already placed.
			for(int j=0;j<4;j++){
				if(it_name.equals("g0305it_"+String.valueOf(i)+String.valueOf(j))){
					if(j==0){
						for(int k=1;k<4;k++){
							// Tries letters g0308it_1 to 3; a letter whose v is 4 is placed into
							// column i, the four slots of that column are hidden, slot ik is
							// shown, and s[20+i] records k.
							if(id_ser("g0308it_"+String.valueOf(k)).v == 4){
								it_act.add("25,1,5");//項目を非表示
								
								for(int l=0;l<4;l++){
									it_act.add("2,0,g0305it_"+String.valueOf(i)+String.valueOf(l));	//フリガナ消す
								}
								
								it_act.add("2,0,g0308it_"+String.valueOf(k));//フリガナ消す
								it_act.add("3,1,g0305it_"+String.valueOf(i)+ k);//フリガナを表示
								s[i+20]=k;
					
								// Solved when columns 1, 2, 3 hold letters 1, 2, 3; s[21] then
								// becomes 10, which also blocks the removal branch below.
								if(s[21]==1 && s[22]==2 && s[23]==3){
									it_act.add("25,1,4");	//カードを置く
									it_act.add("2,0,g0305it_tokeinaibu");		//時計内部
									it_act.add("2,1,g0302it_tokeinaibu");	//時計内部		

									s[21]=10;
								}
							}
						}
					
						
					}else{
						// A placed letter j can be taken back only before the puzzle is solved:
						// the column returns to slot 0, letter j is handed back, and s[20+i] is
						// cleared to 0.
						if(s[21]!=10){
							it_act.add("3,1,g0305it_"+String.valueOf(i)+ "0");	//フリガナ段に戻す	
							it_act.add("6,1,1,g0308it_"+String.valueOf(j));		//フリガナをおく
							s[i+20]=0;
						}
					}
				}
			}
		}
			
				
		//下に行く(ボタンを表示)
		if(it_name.equals("g0305et_yajirusi_d")){
			it_act.add("26,2");//画像を表示
		}	

	//加速装置
	if(it_name.equals("g0614it_tokei_but")){
		// Leads to stage 14, which stage_sort only fills when chap_f is at least 10.
		it_act.add("26,14");//画像を表示
	}

	//マッチ画面
		//ひもを使う(DB上から削除)
		if(it_name.equals("g0306it_himo")){
				// String and needle combine into g0304it_hasigo_gousei when one has v 4 and the
				// other v 5; the needle branch checks the same pair the other way round, and v 1
				// here only takes the string.
				if(id_ser("g0306it_himo").v == 4 
				&& id_ser("g0308it_hari").v == 5 ){
							it_act.add("2,0,g0306it_himo");	//ひも
							it_act.add("2,0,g0308it_hari");	//フラグばり（いらない）
							it_act.add("6,1,1,g0304it_hasigo_gousei");	//フラグ＋はしご（いらない）	
					//通常画像コロガル
						}else if(id_ser("g0306it_himo").v == 1){
							it_act.add("6,1,1,g0306it_himo");
				}
		}
		
		//マッチの棒を使う(棒を動かす)
		if(it_name.equals("g0306it_matchbou")){
			if(id_ser("g0306it_matchbou").v == 4
			&& id_ser("g0302it_denchi").v == 5 ){
						it_act.add("2,0,g0306it_matchbou");	//マッチ
						it_act.add("2,0,g0302it_denchi");	//乾電池
						it_act.add("6,1,1,g0310it_denchibou");	//（フラグ＋棒）	
			//通常画像コロガル
				}else if(id_ser("g0306it_matchbou").v == 1){
					it_act.add("6,1,1,g0306it_matchbou");
				}
		}
		
		//カードを取る
		if(it_name.equals("g0306it_card")){
			it_act.add("2,0,g0306it_card");	//カード消す
			it_act.add("5");						//カード取得シーンへ飛ぶ			
		}
	
		//ボタンを使う(CD画面見せる)
		if(it_name.equals("g0306it_button_nasi")){
			// Tapping the spot over dial 4 uses the CD-room button if its v is 4, and takes it out
			// of play.
			if(id_ser("g0313it_button").v == 4){
				it_act.add("25,1,5");	//項目抹消
				it_act.add("2,0,g0313it_button");	//ボタン使う
				it_act.add("2,1,g0306it_button_nasi");		//ボタン	

			}
		}
		
		//数字を使う1
		if(it_name.equals("g0306it_button1")){
			it_act.add("25,1,14");	//項目を非表示
			
			// Each dial value runs 0 to 5 and wraps: 5 plus 1 gives 6, which resets it to 0.
			s[31]=s[31]+1;
			if(s[31]>5){
				s[31]=0;		
			}
			
			it_act.add("14,g0306it_button1,g0306it_button_"+String.valueOf(s[31])+",0");
			
			// The code 3, 4, 2, 5, 1 is checked after every dial press, so the lid opens as soon
			// as the last dial reaches its value, whichever dial that is.
			if(s[31]==3 && s[32]==4 && s[33]==2 && s[34]==5 && s[35]==1){
				it_act.add("25,1,4");	//項目を非表示
				it_act.add("2,1,g0306it_matchfuta");			//マッチの箱のふた				
			}
		}
		//数字を使う2
		if(it_name.equals("g0306it_button2")){

			it_act.add("25,1,14");	//項目を非表示
			
			s[32]=s[32]+1;
			if(s[32]>5){
				s[32]=0;		
			}
			
			it_act.add("14,g0306it_button2,g0306it_button_"+String.valueOf(s[32])+",0");
			
			if(s[31]==3 && s[32]==4 && s[33]==2 && s[34]==5 && s[35]==1){
				it_act.add("25,1,4");			//項目を非表示
				it_act.add("2,1,g0306it_matchfuta");			//マッチの箱のふた					
			}
		}
		//数字を使う3
		if(it_name.equals("g0306it_button3")){
			it_act.add("25,1,14");	//項目を非表示
			
			s[33]=s[33]+1;
			if(s[33]>5){
				s[33]=0;		
			}
			
			it_act.add("14,g0306it_button3,g0306it_button_"+String.valueOf(s[33])+",0");
			
			if(s[31]==3 && s[32]==4 && s[33]==2 && s[34]==5 && s[35]==1){
				it_act.add("25,1,4");			//項目を非表示
				it_act.add("2,1,g0306it_matchfuta");			//マッチの箱のふた					
			}
		}
		//数字を使う4
		if(it_name.equals("g0306it_button4")){
			it_act.add("25,1,14");	//項目を非表示
			
			s[34]=s[34]+1;
			if(s[34]>5){
				s[34]=0;		
			}
			
			it_act.add("14,g0306it_button4,g0306it_button_"+String.valueOf(s[34])+",0");
			
			if(s[31]==3 && s[32]==4 && s[33]==2 && s[34]==5 && s[35]==1){
				it_act.add("25,1,4");			//項目を非表示
				it_act.add("2,1,g0306it_matchfuta");			//マッチの箱のふた					
			}
		}
		//数字を使う5
		if(it_name.equals("g0306it_button5")){
			it_act.add("25,1,14");	//項目を非表示
			
			s[35]=s[35]+1;
			if(s[35]>5){
				s[35]=0;		
			}
			
			it_act.add("14,g0306it_button5,g0306it_button_"+String.valueOf(s[35])+",0");
			
			if(s[31]==3 && s[32]==4 && s[33]==2 && s[34]==5 && s[35]==1){
				it_act.add("25,1,4");			//項目を非表示
				it_act.add("2,1,g0306it_matchfuta");			//マッチの箱のふた					
			}
		}
		
		//左に行く(ボタンを表示)
		if(it_name.equals("g0306et_yajirusi_l")){
			it_act.add("26,4");//画像を表示
		}
		
		//右に行く(ボタンを表示)
		if(it_name.equals("g0306et_yajirusi_r")){
			it_act.add("26,8");//画像を表示
		}	
		
	//カレンダー画面
		//カレンダーをクリックした
		if(it_name.equals("g0307it_calender")){
			// The calendar is removed on the first tap, so this runs once.
			it_act.add("25,1,20");//項目を非表示
			it_act.add("2,0,g0307it_calender");	//カレンダー消す
		}	
		
		//カードを取る(フラグ)
		if(it_name.equals("g0307it_card")){
			it_act.add("2,0,g0307it_card");	//カード消す
			it_act.add("5");						//カード取得シーンへ飛ぶ
		}
		
		//下に行く(ボタンを表示)
		if(it_name.equals("g0307et_yajirusi_d")){
			it_act.add("26,2");//画像を表示
		}
	
	//小窓画面
		//文字をクリックした
		if(it_name.equals("g0308it_1") && id_ser("g0308it_1").v == 1){
					// Each letter is taken only while its v is 1; once taken it can be placed on
					// the clock.
					it_act.add("6,1,1,g0308it_1");	//フラグとして！
		}
		if(it_name.equals("g0308it_2") && id_ser("g0308it_2").v == 1){
			it_act.add("6,1,1,g0308it_2");	//フラグとして！
		}
		if(it_name.equals("g0308it_3") && id_ser("g0308it_3").v == 1){
			it_act.add("6,1,1,g0308it_3");	//フラグとして！
		}
		
		//針をクリックした
		if(it_name.equals("g0308it_hari")){
			// Same pairing as the string branch, with roles swapped, so either item can be tapped
			// first.
			if(id_ser("g0308it_hari").v == 4 
			&& id_ser("g0306it_himo").v == 5 ){
				it_act.add("2,0,g0308it_hari");	//針
				it_act.add("2,0,g0306it_himo");//フラグひも（いらない）
				it_act.add("6,1,1,g0304it_hasigo_gousei");	//フラグ＋はしご（いらない）	
		//通常画像コロガル
			}else if(id_ser("g0308it_hari").v == 1){
				it_act.add("6,1,1,g0308it_hari");
			}
		}
		
		//カードを取った(フラグ)
		if(it_name.equals("g0308it_card") && id_ser("g0308it_futa").v == 0){
			// The card can only be taken once the lid's v is 0; the lid is removed by the keypad
			// code 5231.
			it_act.add("2,0,g0308it_card");	//カード消す
			it_act.add("5");						//カード取得シーンへ飛ぶ
		}
		
		//ボタンを使う(画面変更)
		if(it_name.equals("g0308it_keitai_but")){
			// Opens stage 11, the keypad screen.
			it_act.add("26,11");	//外見へ
		}
		
		//右に行く(ボタンを表示)
		if(it_name.equals("g0308et_yajirusi_r")){
			it_act.add("26,2");//画像を表示
		}
		
		//左に行く(ボタンを表示)
		if(it_name.equals("g0308et_yajirusi_l")){
			it_act.add("26,6");//画像を表示
			
			for(int i=1;i<6;i++){
				it_act.add("14,g0306it_button"
				+String.valueOf(i)+",g0306it_button_"
				+String.valueOf(s[i+30])+",0");
			}
		}
		
	//時計内部画面
		//コンセントをクリックした
		if(it_name.equals("g0310it_socket") && id_ser("g0310it_denchibou").v == 4 ){
				// Powering the socket needs g0310it_denchibou at v 4; s[10]=1 then enables the
				// light button at the clock switch.
				it_act.add("25,1,4");	//コピー非表示
				s[10]=1;	
				it_act.add("2,0,g0310it_socket");	//コンセント
				it_act.add("2,1,g0310it_denchibou");	//フラグ＋オカシ
		}
		
		//カードを取る
		if(it_name.equals("g0310it_card")){
			it_act.add("2,0,g0310it_card");	//カード消す
			it_act.add("5");						//カード取得シーンへ飛ぶ
		}	
		
		//下に行く(ボタンを表示)
		if(it_name.equals("g0310et_yajirusi_d")){
			it_act.add("26,2");//画像を表示
		}
		
	//ボタン画面
		//数字ボタンをクリックした
		for(int i=0;i<=9;i++){
			// Only up to four digits are counted; later presses still flash but no longer change
			// s[43].
			if(it_name.equals("g0311it_button_but"+String.valueOf(i))){
			it_act.add("25,1,14");	//項目を非表示
			if(s[42]<4){
				// The digit is weighted by its position: pressing 5, 2, 3, 1 adds 5000, 200, 30
				// and 1, so s[43] ends at 5231.
				s[43]=s[43]+(int)((Math.pow(10,(3-s[42]))*(i)));
				s[42]=s[42]+1;				
				it_act.add("14,g0000et_number_n"+s[42]+",g0000et_number_"+i+",0");//数字を表示
			}
			
			// The pressed key shows the glow image for 200 ms and then switches back.
			it_act.add("14,g0311it_button_but"+String.valueOf(i)+",g0311it_buttonhikari,0");
			it_act.add("8,200");//0.2秒待つ
			it_act.add("14,g0311it_button_but"+String.valueOf(i)+",g0311it_button_but,0");
			}
		}
		
		//Enter
		if(it_name.equals("g0311it_button_but_enter")){
			it_act.add("25,1,14");	//項目を非表示
			// All four display slots are cleared on Enter, whether the code was right or not.
			for(int i=1;i<=4;i++){
				it_act.add("14,g0000et_number_n"+i+",g0000et_number_n,0");//数字を消す
			}			
			it_act.add("14,g0311it_button_but_enter,g0311it_buttonhikari,0");
			it_act.add("8,200");//0.2秒待つ
			it_act.add("14,g0311it_button_but_enter,g0311it_button_but,0");
			Log.i("mess","kure01");
			// 5231 removes the display, the four digits and the window room's lid, which frees the
			// card there.
			if(s[43]==5231){
				it_act.add("25,1,4");	//コピー非表示	
				it_act.add("2,0,g0311it_ekisyo");	//液晶消す
				//数字消す
				for(int i=1;i<=4;i++){
					it_act.add("2,0,g0000et_number_n"+i);	//数字を消す
				}
				it_act.add("2,0,g0308it_futa");	//フタをとる
			}
			// The count and sum are reset after every Enter, so each try starts from zero.
			s[42]=0;
			s[43]=0;
		}
		
		
		//下に行く(ボタンを表示)
		if(it_name.equals("g0311et_yajirusi_d")){
			// Leaving the keypad also drops any partly typed code.
			s[42]=0;
			s[43]=0;
			it_act.add("26,8");//画像を表示
		}
		
		
	//開かず画面
		//ボタン
		if(it_name.equals("g0312it_tobira_but")){
							// Opens stage 13, the CD room.
							it_act.add("26,13");
		}		
		//扉をクリックした
		if(it_name.equals("g0312it_tobira")){
							// The door is removed on the first tap.
							it_act.add("25,1,4");	//コピー非表示
							it_act.add("2,0,g0312it_tobira");		// ドアを消す	
		}
		
		//下に行く(ボタンを表示)
		if(it_name.equals("g0312et_yajirusi_d")){
			it_act.add("26,4");//画像を表示
		}
		
	//CD画面
		//CDをクリックした（フラグ）
		if(it_name.equals("g0313it_cd") && id_ser("g0313it_cd").v == 1){
					// The CD is only picked up while its v is 1; the CD-player branch later needs
					// it at v 4.
					it_act.add("6,1,1,g0313it_cd");	//フラグとして！
		}
		//蓋板を使う（カードを落とす）
		if(it_name.equals("g0313it_cdfuta")){
			// Removing the lid is kept as an action only; no flag in s changes.
			it_act.add("25,1,5");//項目を非表示
			it_act.add("2,0,g0313it_cdfuta");	//フタ消す			
		}
		//ボタンを使う（クリアー）
		if(it_name.equals("g0313it_button") && id_ser("g0313it_button").v == 1){
			// The button is picked up only while its v is 1; the match-room branch needs it at v
			// 4.
			it_act.add("6,1,1,g0313it_button");	//フラグとして！
		}
		//下に行く(ボタンを表示)
		if(it_name.equals("g0313et_yajirusi_d")){
			it_act.add("26,12");//画像を表示
		}
		
		// 加速装置
		if(it_name.equals("g0606it_card")){
			// Recorded in itembox_class.card[1] before the card is removed, so the chapter-10
			// start branch can drop this card again later.
			itembox_class.card[1] = 1;
			it_act.add("2,0,g0606it_card");	//カード消す
			it_act.add("5");					//カード取得シーンへ飛ぶ
		}
		// Returns to stage 5, the clock room.
		if(it_name.equals("g0606et_yajirusi_d")){
			it_act.add("26,5");//画像を表示
		}
		
		// A tap that no branch handled still returns one entry, "0", so the list is never empty.
		if(it_act.size()==0){	//処理の無かったとき
			it_act.add("0");	//処理なし
		}
			
		// The entries are returned in the order the branches added them.
		return it_act;	//戻り値▶　動作データを返す
	}
}
