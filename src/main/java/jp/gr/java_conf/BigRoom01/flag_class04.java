/*
 * Defines one chapter's scenes as a table of item records, the set of item ids each stage number
 * shows, and a handler that turns a tapped item name into an ordered list of comma-separated
 * command strings. The constructor hands every record to make_item once. stage_sort picks the ids
 * for one stage and passes them to make_stage. decision reads and writes the shared int array s
 * and the v value of items found by id_ser, so the order of taps matters: flags set in one scene,
 * such as s[3], s[4], s[5], s[9] and s[15], decide what later taps in other scenes produce.
 * S_main.chap_f adds extra items, stages and commands when it is 10 or more.
 */
package jp.gr.java_conf.BigRoom01;

import android.content.Context;
import android.util.Log;

import java.util.ArrayList;

/**
 * Overrides stage_sort and decision from flag_class, using its st field, its s array and its
 * id_ser lookup.
 */
class flag_class04 extends flag_class{
	
	/**
	 * Builds each record as "id,image,x,y" and registers the whole list at the end. An id is what
	 * stage_sort and decision refer to, and several ids can share one image, such as the three
	 * g0407it_button entries or every arrow.
	 */
	public flag_class04(Context context) {
		
		// Records are added grouped by stage, with the group number in the preceding comment, and
		// the list order is the order make_item receives them in.
		ArrayList<String> it_sta = new ArrayList<String>();
		it_sta.add("g0401sc_yuka,g0401sc_yuka,0,450");
		it_sta.add("g0104it_key_03,g0104it_key_03,100,100");
	
		//2	
		it_sta.add("g0402sc_yuka,g0402sc_yuka,0,450");
		it_sta.add("g0402it_tumiki1,g0402it_tumiki1,171,1196");
		it_sta.add("g0402it_tumiki2,g0402it_tumiki2,350,1188");
		it_sta.add("g0402it_tumiki3,g0402it_tumiki3,495,1187");
		it_sta.add("g0402it_tumiki4,g0402it_tumiki4,598,1189");
		//線路
		it_sta.add("g0402it_senro,g0402it_senro,2,1135");
		it_sta.add("g0402it_senro_but,g0402it_senro_but,2,1125");
		//スイッチ
		it_sta.add("g0402it_swich,g0402it_swich,631,919");
		//機車
		it_sta.add("g0402it_kisya,g0402it_kisya,352,945");
		//ゲートのスイッチ
		it_sta.add("g0402it_gate_but,g0402it_gate_but,409,1479");
		// Arrow items take their y from S_main.tys, so they all sit at one shared height, while
		// their x is 1 for left arrows, 864 for right arrows and 433 for down arrows.
		it_sta.add("g0402et_yajirusi_l,g0000et_yajirusi_l,1,"+S_main.tys);
		it_sta.add("g0402et_yajirusi_r,g0000et_yajirusi_r,864,"+S_main.tys);
		it_sta.add("g0402sc_up,g0402sc_up,0,450");
		//3
		it_sta.add("g0403_kisya,g0403_kisya,0,450");
		//電池
		it_sta.add("g0403it_denchi,g0403it_denchi,173,1066");
		it_sta.add("g0403it_crean,g0403it_crean,270,1041");
		//機車
		it_sta.add("g0403it_kisya,g0403it_kisya,112,630");
		it_sta.add("g0403et_yajirusi_d,g0000et_yajirusi_d,433,"+S_main.tys);
		//4
		it_sta.add("g0404sc_senro,g0404sc_senro,0,450");
		//積み木
		it_sta.add("g0404it_tumiki1,g0404it_tumiki1,95,961");
		//線路
		it_sta.add("g0404it_senro,g0404it_senro,45,841");
		it_sta.add("g0404et_yajirusi_d,g0000et_yajirusi_d,433,"+S_main.tys);
		//5
		it_sta.add("g0405sc_crean,g0405sc_crean,0,450");
		it_sta.add("g0405it_himo2,g0405it_himo2,295,853");
		//電池
		it_sta.add("g0405it_denchi,g0405it_denchi,889,1199");
		//カード
		it_sta.add("g0405it_card,g0405it_card,604,1279");
		//缶
		it_sta.add("g0405it_kantaore,g0405it_kantaore,0,722");
		//ひも１
		it_sta.add("g0405it_himo1,g0405it_himo1,412,1067");
		//はさみ
		it_sta.add("g0405it_hasami,g0405it_hasami,126,1266");
		it_sta.add("g0405it_crean_but,g0405it_crean_but,352,957");
		it_sta.add("g0405ch_crean02,g0405ch_crean02,130,943");
		it_sta.add("g0405ch_crean01,g0405ch_crean01,174,937");
		it_sta.add("g0405et_yajirusi_l,g0000et_yajirusi_l,1,"+S_main.tys);
		it_sta.add("g0405et_yajirusi_r,g0000et_yajirusi_r,864,"+S_main.tys);
		// This string item, like g0407it_tama_himo, starts at -100,-100 and is left out of every
		// stage list in stage_sort; it only comes into play through a "6,1,1,..." command in
		// decision.
		it_sta.add("g0405it_crean_himo,g0405it_crean_himo,-100,-100");
		//6
		it_sta.add("g0406sc_yuka,g0406sc_yuka,0,450");
		it_sta.add("g0406it_robo_but,g0406it_robo_but,843,922");
		it_sta.add("g0406it_memo_but,g0406it_memo_but,7,1347");
		it_sta.add("g0406it_hope_box_but,g0406it_hope_box_but,537,816");
		it_sta.add("g0406it_hope_futa,g0406it_hope_futa,617,994");
		it_sta.add("g0406et_yajirusi_l,g0000et_yajirusi_l,1,"+S_main.tys);
		it_sta.add("g0406et_yajirusi_r,g0000et_yajirusi_r,864,"+S_main.tys);
		
		//7
		it_sta.add("g0407sc_ningyo,g0407sc_ningyo,0,450");
		it_sta.add("g0407it_tama,g0407it_tama,429,1077");
		//カード
		it_sta.add("g0407it_card,g0407it_card,274,1189");
		//蓋
		it_sta.add("g0407it_futa,g0407it_futa,0,537");
		// Three ids share the g0407it_button image and differ only in x, so decision can tell them
		// apart by the trailing digit 1 to 3.
		it_sta.add("g0407it_button1,g0407it_button,64,1073");
		it_sta.add("g0407it_button2,g0407it_button,455,1073");
		it_sta.add("g0407it_button3,g0407it_button,844,1073");
		it_sta.add("g0407it_swich,g0407it_swich,405,1266");
		it_sta.add("g0407et_yajirusi_d,g0000et_yajirusi_d,433,"+S_main.tys);
		// The three digit displays start on the g0000et_number_0 image; decision later swaps each
		// one to g0000et_number_<digit> as its button is pressed.
		it_sta.add("g0000et_number_1,g0000et_number_0,150,1000");
		it_sta.add("g0000et_number_2,g0000et_number_0,531,1000");
		it_sta.add("g0000et_number_3,g0000et_number_0,913,1000");
		it_sta.add("g0407it_tama_himo,g0407it_tama_himo,-100,-100");
		//9
		it_sta.add("g0409sc_hope_box,g0409sc_hope_box,0,450");
		// Sixteen panel ids g0409it_tumiki<slot><block> follow the four slot buttons. Each slot
		// has its own x and all share y 701, so the four blocks for one slot are drawn at one
		// spot.
		it_sta.add("g0409it_tumiki_but1,g0409it_tumiki_but,315,885");
		it_sta.add("g0409it_tumiki_but2,g0409it_tumiki_but,506,885");
		it_sta.add("g0409it_tumiki_but3,g0409it_tumiki_but,699,885");
		it_sta.add("g0409it_tumiki_but4,g0409it_tumiki_but,890,885");
		it_sta.add("g0409it_tumiki11,g0409it_tumiki11,307,701");
		it_sta.add("g0409it_tumiki12,g0409it_tumiki12,307,701");
		it_sta.add("g0409it_tumiki13,g0409it_tumiki13,307,701");
		it_sta.add("g0409it_tumiki14,g0409it_tumiki14,307,701");
		it_sta.add("g0409it_tumiki21,g0409it_tumiki21,520,701");
		it_sta.add("g0409it_tumiki22,g0409it_tumiki22,520,701");
		it_sta.add("g0409it_tumiki23,g0409it_tumiki23,520,701");
		it_sta.add("g0409it_tumiki24,g0409it_tumiki24,520,701");
		it_sta.add("g0409it_tumiki31,g0409it_tumiki31,692,701");
		it_sta.add("g0409it_tumiki32,g0409it_tumiki32,692,701");
		it_sta.add("g0409it_tumiki33,g0409it_tumiki33,692,701");
		it_sta.add("g0409it_tumiki34,g0409it_tumiki34,692,701");
		it_sta.add("g0409it_tumiki41,g0409it_tumiki41,901,701");
		it_sta.add("g0409it_tumiki42,g0409it_tumiki42,901,701");
		it_sta.add("g0409it_tumiki43,g0409it_tumiki43,901,701");
		it_sta.add("g0409it_tumiki44,g0409it_tumiki44,901,701");
		it_sta.add("g0409it_hope_swich,g0409it_hope_swich,589,1128");
		it_sta.add("g0409it_hope_futa,g0409it_hope_futa,364,1286");
		//カード
		it_sta.add("g0409it_card,g0409it_card,627,1310");
		it_sta.add("g0409it_rimokon_but,g0409it_rimokon_but,8,452");
		it_sta.add("g0409et_yajirusi_d,g0000et_yajirusi_d,433,"+S_main.tys);
		//テレビ
		it_sta.add("g0410sc_tv,g0410sc_tv,1,449");
		it_sta.add("g0410it_button1,g0410it_button1,479,1153");
		it_sta.add("g0410it_button2,g0410it_button2,619,1099");
		it_sta.add("g0410it_button3,g0410it_button3,767,1056");
		it_sta.add("g0410it_button4,g0410it_button4,486,1287");
		it_sta.add("g0410it_lump,g0410it_lump,493,1020");
		it_sta.add("g0410it_tv0,g0410it_tv0,74,550");
		it_sta.add("g0410it_tv1,g0410it_tv1,74,550");
		it_sta.add("g0410it_tv2,g0410it_tv2,74,550");
		it_sta.add("g0410it_tv3,g0410it_tv3,74,550");
		it_sta.add("g0410it_tv4,g0410it_tv4,74,550");
		it_sta.add("g0410et_yajirusi_d,g0000et_yajirusi_d,433,"+S_main.tys);
		//11
		it_sta.add("g0411sc_usagi,g0411sc_usagi,0,450");
		it_sta.add("g0411sc_usagi_but,g0411sc_usagi_but,589,1224");
		it_sta.add("g0411et_yajirusi_l,g0000et_yajirusi_l,1,"+S_main.tys);
		it_sta.add("g0411et_yajirusi_r,g0000et_yajirusi_r,864,"+S_main.tys);
		//12
		it_sta.add("g0412sc_robo,g0412sc_robo,0,450");
		//カード
		it_sta.add("g0412it_card,g0412it_card,498,802");
		//口
		it_sta.add("g0412it_kuchi,g0412it_kuchi,487,793");
		it_sta.add("g0412it_robo1_but,g0412it_robo1_but,0,450");
		it_sta.add("g0412it_robo2_but,g0412it_robo2_but,540,450");
		it_sta.add("g0412et_yajirusi_d,g0000et_yajirusi_d,433,"+S_main.tys);
		//13
		it_sta.add("g0413sc_kisya2,g0413sc_kisya2,0,450");
		it_sta.add("g0413it_kisya2_but,g0413it_kisya2_but,484,790");
		it_sta.add("g0413it_tama_himo,g0413it_tama_himo,0,450");
		it_sta.add("g0413et_yajirusi_l,g0000et_yajirusi_l,1,"+S_main.tys);
		it_sta.add("g0413et_yajirusi_r,g0000et_yajirusi_r,864,"+S_main.tys);
		//14
		it_sta.add("g0414sc_chijoe,g0414sc_chijoe,0,450");
		it_sta.add("g0414it_ningyo_but,g0414it_ningyo_but,516,740");
		it_sta.add("g0414it_tama_himo,g0414it_tama_himo,150,450");
		it_sta.add("g0414et_yajirusi_l,g0000et_yajirusi_l,1,"+S_main.tys);
		it_sta.add("g0414et_yajirusi_r,g0000et_yajirusi_r,864,"+S_main.tys);
		//15
		it_sta.add("g0415sc_jyuu,g0415sc_jyuu,0,450");
		it_sta.add("g0415ch_jyu,g0415ch_jyu,428,450");
		it_sta.add("g0415it_tama2,g0415it_tama2,394,450");
		it_sta.add("g0415it_hikigane,g0415it_hikigane,612,1112");
		it_sta.add("g0415it_tama,g0415it_tama,0,450");
		it_sta.add("g0415it_jyuu,g0415it_jyuu,0,450");
		it_sta.add("g0415et_yajirusi_l,g0000et_yajirusi_l,1,"+S_main.tys);
		it_sta.add("g0415et_yajirusi_r,g0000et_yajirusi_r,864,"+S_main.tys);
		//16
		it_sta.add("g0416sc_memo,g0416sc_memo,0,450");
		it_sta.add("g0416et_yajirusi_d,g0000et_yajirusi_d,433,"+S_main.tys);
		//17
		it_sta.add("g0417sc_tama,g0417sc_tama,0,450");
		it_sta.add("g0417it_chara,g0417it_chara,401,1087");
		it_sta.add("g0417et_yajirusi_d,g0000et_yajirusi_d,433,"+S_main.tys);
		//18
		it_sta.add("g0418sc_chijoe,g0418sc_chijoe,0,450");
		it_sta.add("g0418et_yajirusi_d,g0000et_yajirusi_d,433,"+S_main.tys);
		//19
		it_sta.add("g0419sc_usagi_nuime,g0419sc_usagi_nuime,0,450");
		//カード
		it_sta.add("g0419it_card,g0419it_card,650,1254");
		it_sta.add("g0419it_usagi_nuime,g0419it_usagi_nuime,649,1222");
		it_sta.add("g0419et_yajirusi_d,g0000et_yajirusi_d,433,"+S_main.tys);
		
		//20
		if (S_main.chap_f>=10) {
			// These records exist only when S_main.chap_f is at least 10, and stage_sort adds them
			// to stages 2, 20 and 21 under the same condition.
			it_sta.add("g0620it_kisya_but,g0620it_kisya_but,813,1013");
			//20
			it_sta.add("g0607sc_kisya,g0607sc_kisya,0,450");
			it_sta.add("g0607it_sita_but,g0607it_sita_but,1,1129");
			it_sta.add("g0607et_yajirusi_d,g0000et_yajirusi_d,433,"+S_main.tys);
			//21
			it_sta.add("g0608sc_kisyai_sita,g0608sc_kisyai_sita,0,450");//機車の下の部分
			it_sta.add("g0608it_card,g0608it_card,504,814");
			it_sta.add("g0608et_yajirusi_d,g0000et_yajirusi_d,433,"+S_main.tys);
		}
		//共通のアイテム
		it_sta.add("g0000et_key_telop,g0000et_key_telop,1080,600");
		// Runs after every record, including the shared key telop, has been added.
		make_item(it_sta,context);
	}
	
	//ステージにおいてあるアイテムの振り分け
	@Override
	public void stage_sort(int stage,Context context){
		// Stores the stage in st, then builds a comma-separated id list. Stage 8 has no branch,
		// and stages 20 and 21 need chap_f of at least 10; such stages end up as
		// "0,g0000et_key_telop".
		st=stage;
		String it_act="0";
		
		if(st==1){
			it_act="g0401sc_yuka";
		}
		
		if(st==2){
			it_act="g0402sc_yuka,g0402it_tumiki1,g0402it_tumiki2,g0402it_tumiki3,g0402it_tumiki4,g0402it_senro,g0402it_senro_but,g0402it_swich,g0402it_kisya,g0402it_gate_but,g0402et_yajirusi_l,g0402et_yajirusi_r";
		}
		
		if(st==3){
			it_act="g0403_kisya,g0403it_denchi,g0403it_crean,g0403it_kisya,g0403et_yajirusi_d";
		}
		
		if(st==4){
			it_act="g0404sc_senro,g0404it_tumiki1,g0404it_senro,g0404et_yajirusi_d";
		}
		
		if(st==5){
			it_act="g0405sc_crean,g0405it_himo2,g0405it_denchi,g0405it_card,g0405it_kantaore,g0405it_himo1,g0405it_hasami,g0405it_crean_but,g0405ch_crean02,g0405ch_crean01,g0405et_yajirusi_l,g0405et_yajirusi_r";
		}
		
		if(st==6){
			it_act="g0406sc_yuka,g0406it_robo_but,g0406it_memo_but,g0406it_hope_box_but,g0406it_hope_futa,g0406et_yajirusi_l,g0406et_yajirusi_r";
		}
		
		if(st==7){
			it_act="g0407sc_ningyo,g0407it_tama,g0407it_card,g0407it_futa,g0407it_button1,g0407it_button2,g0407it_button3,g0000et_number_1,g0000et_number_2,g0000et_number_3,g0407it_swich,g0407et_yajirusi_d";
		}
		
		if(st==9){
			it_act="g0409sc_hope_box,g0409it_tumiki_but1,g0409it_tumiki_but2,g0409it_tumiki_but3,g0409it_tumiki_but4,g0409it_tumiki11,g0409it_tumiki12,g0409it_tumiki13,g0409it_tumiki14,g0409it_tumiki21,g0409it_tumiki22,g0409it_tumiki23,g0409it_tumiki24,g0409it_tumiki31,g0409it_tumiki32,g0409it_tumiki33,g0409it_tumiki34,g0409it_tumiki41,g0409it_tumiki42,g0409it_tumiki43,g0409it_tumiki44,g0409it_hope_swich,g0409it_hope_futa,g0409it_card,g0409it_rimokon_but,g0409et_yajirusi_d";
		}
		
		if(st==10){
			it_act="g0410sc_tv,g0410it_button1,g0410it_button2,g0410it_button3,g0410it_button4,g0410it_lump,g0410it_tv0,g0410it_tv1,g0410it_tv2,g0410it_tv3,g0410it_tv4,g0410et_yajirusi_d";
		}
		
		if(st==11){
			it_act="g0411sc_usagi,g0411sc_usagi_but,g0411et_yajirusi_l,g0411et_yajirusi_r";
		}
		
		if(st==12){
			it_act="g0412sc_robo,g0412it_card,g0412it_kuchi,g0412it_robo1_but,g0412it_robo2_but,g0412et_yajirusi_d";
		}
		
		if(st==13){
			it_act="g0413sc_kisya2,g0413it_kisya2_but,g0413it_tama_himo,g0413et_yajirusi_l,g0413et_yajirusi_r";
		}
		
		if(st==14){
			it_act="g0414sc_chijoe,g0414it_ningyo_but,g0414it_tama_himo,g0414et_yajirusi_l,g0414et_yajirusi_r";
		}
		
		if(st==15){
			it_act="g0415sc_jyuu,g0415ch_jyu,g0415it_tama2,g0415it_hikigane,g0415it_tama,g0415it_jyuu,g0415et_yajirusi_l,g0415et_yajirusi_r";
		}
		
		if(st==16){
			it_act="g0416sc_memo,g0416et_yajirusi_d";
		}
		
		if(st==17){
			it_act="g0417sc_tama,g0417it_chara,g0417et_yajirusi_d";
		}
		
		if(st==18){
			it_act="g0418sc_chijoe,g0418et_yajirusi_d";
		}
		
		if(st==19){
			it_act="g0419sc_usagi_nuime,g0419it_card,g0419it_usagi_nuime,g0419et_yajirusi_d";
		}
		
		if(S_main.chap_f>=10){
			// Appends to the stage 2 list rather than replacing it, so the extra button joins the
			// twelve ids set above.
			if(st==2){
				it_act+=",g0620it_kisya_but";
			}
			if(st==20){
				it_act="g0607sc_kisya,g0607it_sita_but,g0607et_yajirusi_d";
			}
			if(st==21){
				it_act="g0608sc_kisyai_sita,g0608it_card,g0608et_yajirusi_d";
			}
		}
		//共通
		it_act+=",g0000et_key_telop";
		// The key telop is appended after every stage choice, so each stage list ends with it.
		make_stage(it_act,context);
	}

	//アイテムが選択された時
	@Override
	public ArrayList<String> decision(String name,Context context){
		// Each block tests name on its own rather than as an else-if, so entries pile up in block
		// order, and "chapt_start" also falls through to the later checks. Variable judge is only
		// assigned.
		int judge;
		//得た答えを格納する
		ArrayList<String> it_act=new ArrayList<String>();
		
		// Chapter start sets up the scene state according to S_main.chap_f.
		if(name.equals("chapt_start")){
			it_act.add("26,1");
			it_act.add("10,1");
			it_act.add("10,2");
			it_act.add("10,3");
			it_act.add("10,8");
			it_act.add("10,10");
			// Chooses one of two sound ids: g0601so_kabe when chap_f is exactly 10, g0401so_yuka
			// for every other chapter.
			if(S_main.chap_f!=10){
				it_act.add("23,g0401so_yuka");
			}else{
				it_act.add("23,g0601so_kabe");
			}
			//カード
			if(S_main.chap_f>5){
				// When chap_f is above 5, the five stage cards g0405, g0407, g0409, g0412 and
				// g0419 each get a "2,0" entry.
				it_act.add("2,0,g0405it_card");
				it_act.add("2,0,g0407it_card");
				it_act.add("2,0,g0409it_card");
				it_act.add("2,0,g0412it_card");
				it_act.add("2,0,g0419it_card");
			}
			//鍵
			if(S_main.chap_f==2||S_main.chap_f==4||S_main.chap_f==6||S_main.chap_f==8||S_main.chap_f==11){
				// The shared key item gets its entry only for chap_f 2, 4, 6, 8 or 11.
				it_act.add("6,0,0,g0104it_key_03");
			}
			//カードを入手
			if(S_main.chap_f==10&&itembox_class.card[2]==1){
				// In chapter 10 the g0608 card gets its entry only once itembox_class.card[2] has
				// been set to 1 by the g0608it_card tap near the end; in chapter 11 it gets the
				// entry unconditionally.
				it_act.add("2,0,g0608it_card");
			}
			if(S_main.chap_f==11){
				it_act.add("2,0,g0608it_card");
			}
			
			//取った積み木を消す
			for (int i=1; i<5; i++) {
				// Produces all sixteen ids g0409it_tumiki11 to g0409it_tumiki44, each with a "2,0"
				// entry.
				for (int j=1; j<5; j++) {
					it_act.add("2,0,g0409it_tumiki"+String.valueOf(i)+String.valueOf(j));
				}
			}
			//取ったものを消す
			it_act.add("2,0,g0405ch_crean01");
			it_act.add("2,0,g0405ch_crean02");
			it_act.add("2,0,g0410it_tv1");
			it_act.add("2,0,g0410it_tv2");
			it_act.add("2,0,g0410it_tv3");
			it_act.add("2,0,g0410it_tv4");
		}
		// Logs every tapped name, including chapt_start.
		Log.i("mess","押されたボタン名　"+name);
		if(name.equals("g0401sc_yuka")){
			it_act.add("26,2");
			it_act.add("10,4");
			it_act.add("10,9");

		}
		// In chapter 10 this button yields only "1,1". Otherwise it yields a yes/no prompt, with
		// the text chosen by S_main.lg: 0 and 1 each select their own string, and any other value
		// selects the third.
		if(name.equals("g0402it_gate_but")){
			if (S_main.chap_f==10) {
				it_act.add("1,1");
			}else{
				if (S_main.lg==0) {
					it_act.add("4,　　ベッド上へ戻りますか？　鍵以外の所持品は無くなります,14,100,736,2,g0000et_home_yes_no");
				}else if(S_main.lg==1){
					it_act.add("4,      Go back to bed?       Besides key、 all items      are disappeared.,28,240,672,2,g0000et_home_yes_no");
				}else {
					it_act.add("4,               要回到床上嗎?           鑰匙以外的道具全部消失。,28,100,736,2,g0000et_home_yes_no");
				}
			}
		}
		// Matches g0402it_tumiki1 to g0402it_tumiki4. A block whose v is 1 gets a "6,1,1" entry
		// with its own id; any other v adds nothing.
		for(int i=1;i<5;i++){
			if(name.equals("g0402it_tumiki"+String.valueOf(i))){
				if(id_ser("g0402it_tumiki"+String.valueOf(i)).v==1){
					it_act.add("6,1,1,g0402it_tumiki"+String.valueOf(i));
				}
				judge =id_ser("g0402it_tumiki"+String.valueOf(i)).v;
			}
		}
		if(name.equals("g0402it_senro_but")){
			it_act.add("26,4");
		}
		if(name.equals("g0402it_kisya")){
			it_act.add("26,3");
		}
		// The switch entries are queued first, and the result then depends on s[3] (battery
		// inserted in stage 3) and s[4] (track laid in stage 4); both must equal 1.
		if(name.equals("g0402it_swich")){
			it_act.add("25,1,14");
			it_act.add("2,0,g0402it_swich");
			if(s[3]==1&&s[4]==1){
				
				it_act.add("25,1,24");
				//上の画像を表示して動かす
				it_act.add("3,0,g0402sc_up");
				it_act.add("9,g0402sc_up,0,450");
				// Queues commands for the g0402sc_up image that run between the "3,0" that brings
				// it in and the later "3,1" for the switch. The entries in between carry a 3000
				// wait.
				it_act.add("12,g0402sc_up,1,10,200,-2,0");
				it_act.add("11,1,3,255,255,255,0");
				it_act.add("8,3000");
				it_act.add("26,13");
				
				// This assignment runs at once while the list is being built, not in step with the
				// queued commands around it, and it reaches the item through S_main rather than
				// this class's id_ser.
				S_main.item_class.get(S_main.id_ser("g0402sc_up")).xs=-1;
				it_act.add("3,1,g0402it_swich");
				it_act.add("11,0,3,255,255,255,0");
			}else{
				it_act.add("8,2000");
				it_act.add("25,1,14");
				it_act.add("3,1,g0402it_swich");
			}
		}
		
		if (name.equals("g0620it_kisya_but")) {
			it_act.add("26,20");
		}
		
		if(name.equals("g0402et_yajirusi_l")){
			it_act.add("26,5");
		}
		if(name.equals("g0402et_yajirusi_r")){
			it_act.add("26,6");
		}
		// Needs the stage 5 battery to have v 4. It then sets s[3] to 1, the first of the two
		// flags the stage 2 switch checks.
		if(name.equals("g0403it_denchi")){
			if(id_ser("g0405it_denchi").v==4){
				it_act.add("25,1,4");
				it_act.add("2,0,g0405it_denchi");
				//電池ボックスに電池を入れる
				it_act.add("2,1,g0403it_denchi");
				s[3]=1;
			}
		}
		// Tapping the crane with the rabbit doll at v 5 consumes both and gives the crane string.
		// If the doll is not at v 5 and the crane itself is at v 1, the crane is picked up
		// instead.
		if(name.equals("g0403it_crean")){
			if(id_ser("g0419it_usagi_nuime").v==5){
				it_act.add("2,0,g0419it_usagi_nuime");
				it_act.add("2,0,g0403it_crean");
				it_act.add("6,1,1,g0405it_crean_himo");
			}else if(id_ser("g0403it_crean").v==1){
				it_act.add("6,1,1,g0403it_crean");
			}
		}
		if(name.equals("g0403it_kisya")){
			it_act.add("25,1,5");
			it_act.add("2,0,g0403it_kisya");
		}
		if(name.equals("g0403et_yajirusi_d")){
			it_act.add("26,2");
		}
		// Laying the track needs block 1 from stage 2 to be at v 4; the block is consumed and s[4]
		// becomes 1.
		if(name.equals("g0404it_senro")){
			if(id_ser("g0402it_tumiki1").v==4){
				it_act.add("25,1,4");
				
				//線路を埋め込む
				it_act.add("2,0,g0402it_tumiki1");
				it_act.add("2,0,g0404it_senro");
				//線路入れる
				it_act.add("2,0,g0402it_senro");
				s[4]=1;
			}
		}
		// Tapping the block in stage 4 undoes the track: the block is returned, the stage 2 track
		// gets "3,0" and s[4] is reset to 0, so the stage 2 switch fails until the track is laid
		// again.
		if(name.equals("g0404it_tumiki1")){
			it_act.add("25,1,4");
			
			it_act.add("3,1,g0404it_senro");
			//積み木を戻す
			it_act.add("6,1,1,g0402it_tumiki1");
			//線路消す
			it_act.add("3,0,g0402it_senro");
			s[4]=0;
		}
		if(name.equals("g0404et_yajirusi_d")){
			it_act.add("26,2");
		}
		// Needs the crane string at v 4 and then sets s[5]. The tin tap below does nothing until
		// s[5] is 1, so this must happen first.
		if(name.equals("g0405it_crean_but")){
			if(id_ser("g0405it_crean_himo").v==4){
				it_act.add("25,1,5");
				it_act.add("2,0,g0405it_crean_himo");
				it_act.add("2,0,g0405it_crean_but");
				it_act.add("2,0,g0405it_himo1");
				it_act.add("3,1,g0405ch_crean01");
				s[5]=1;
			}
		}
		if(name.equals("g0405it_kantaore")){
			if(s[5]==1){
				it_act.add("25,1,4");
				it_act.add("2,0,g0405it_kantaore");
				it_act.add("2,0,g0405ch_crean01");
				it_act.add("3,1,g0405ch_crean02");
			}
		}
		// Gives the rabbit doll without checking any flag or v value.
		if(name.equals("g0405it_himo2")){
			it_act.add("2,0,g0405ch_crean02");
			it_act.add("2,0,g0405it_himo2");
			//うさぎのぬいぐるみ
			it_act.add("6,1,1,g0419it_usagi_nuime");
		}
		if(name.equals("g0405it_denchi")){
			if(id_ser("g0405it_denchi").v==1){
				it_act.add("6,1,1,g0405it_denchi");
			}
		}
		if(name.equals("g0405it_card")){
			it_act.add("2,0,g0405it_card");
			it_act.add("5");
		}
		if(name.equals("g0405it_hasami")){
			if(id_ser("g0405it_hasami").v==1){
				it_act.add("6,1,1,g0405it_hasami");
			}
		}
		if(name.equals("g0405et_yajirusi_l")){
			it_act.add("26,11");
		}
		if(name.equals("g0405et_yajirusi_r")){
			it_act.add("26,2");
		}
		if(name.equals("g0406it_robo_but")){
			it_act.add("26,12");
		}
		if(name.equals("g0406it_memo_but")){
			it_act.add("26,16");
		}
		if(name.equals("g0406it_hope_box_but")){
			it_act.add("26,9");
		}
		if(name.equals("g0406et_yajirusi_l")){
			it_act.add("26,2");
		}
		if(name.equals("g0406et_yajirusi_r")){
			it_act.add("26,11");
		}
		// Follows the same rule as the stage 3 crane: with the doll at v 5 it yields the ball
		// string, and otherwise a ball at v 1 is picked up.
		if(name.equals("g0407it_tama")){
			if(id_ser("g0419it_usagi_nuime").v==5){
				it_act.add("2,0,g0419it_usagi_nuime");
				it_act.add("2,0,g0407it_tama");
				it_act.add("6,1,1,g0407it_tama_himo");
			}else if(id_ser("g0407it_tama").v==1){
				it_act.add("6,1,1,g0407it_tama");
			}
		}
		if(name.equals("g0407it_card")){
			it_act.add("2,0,g0407it_card");
			it_act.add("5");
		}
		int j;
		// Button i advances digit s[30+i] by one and wraps from 9 to 0. For example, a digit at 9
		// becomes 10, is reset to 0, and the display switches to g0000et_number_0.
		for(int i=1;i<4;i++){
			if(name.equals("g0407it_button"+String.valueOf(i))){
				it_act.add("25,1,14");
				it_act.add("2,0,g0407it_button"+String.valueOf(i));
				
				s[30+i]=s[30+i]+1;
				if(s[30+i]>9){
					s[30+i]=0;
				}
				//数字を変える
				it_act.add("14,g0000et_number_"+String.valueOf(i)+",g0000et_number_"+String.valueOf(s[30+i])+",0");
				
				it_act.add("8,100");
				it_act.add("3,1,g0407it_button"+String.valueOf(i));
			}
		}
		
		if(name.equals("g0407it_swich")){
			it_act.add("25,1,14");
			it_act.add("2,0,g0407it_swich");
			// The lid opens only when the three digits read 9, 6 and 5 at the moment the switch is
			// tapped. Otherwise only the press and release entries are queued.
			if(s[31]==9&&s[32]==6&&s[33]==5){
				it_act.add("25,1,4");
				for(int i=1;i<4;i++) {
					it_act.add("2,0,g0407it_button"+String.valueOf(i));
					it_act.add("2,0,g0000et_number_"+String.valueOf(i));
					//蓋を外す
					it_act.add("2,0,g0407it_futa");
				}
			}
			it_act.add("8,100");
			it_act.add("3,1,g0407it_swich");
		}
		// Leaving the doll stage queues "3,0" for the lid before the "26,14" entry.
		if(name.equals("g0407et_yajirusi_d")){
			it_act.add("3,0,g0407it_futa");
			it_act.add("26,14");
		}
		if(name.equals("g0409it_rimokon_but")){
			it_act.add("26,10");
		}
		// Slot button i takes every stage 2 block j whose v is 4, consumes it and shows panel ij.
		// It also writes j into s[20+i], so when several blocks qualify, the last j is the one
		// kept.
		for(int i=1;i<5;i++){
			if(name.equals("g0409it_tumiki_but"+String.valueOf(i))){
				for(j=1;j<5;j++){
					if(id_ser("g0402it_tumiki"+String.valueOf(j)).v==4){
						it_act.add("25,1,5");
						it_act.add("2,0,g0402it_tumiki"+String.valueOf(j));
						it_act.add("3,1,g0409it_tumiki"+String.valueOf(i)+String.valueOf(j));
						s[20+i]=j;
					}
				}
			}
		}
		//パネルの箇所を押したら画像を消す
		for(int i=1;i<5;i++){
			// Tapping panel ij removes it, returns block j with "6,1,1" and clears slot i to 0.
			for(j=1;j<5;j++){
				if(name.equals("g0409it_tumiki"+String.valueOf(i)+String.valueOf(j))){
					it_act.add("2,0,g0409it_tumiki"+String.valueOf(i)+String.valueOf(j));
					it_act.add("6,1,1,g0402it_tumiki"+String.valueOf(j));
					s[20+i]=0;
				}
			}
		}
		// The box opens only when slots 1 to 4 hold blocks 4, 1, 3 and 2. It removes both lid
		// items, the one here and the one in stage 6, and sets s[9], which the card tap below
		// needs.
		if(name.equals("g0409it_hope_swich")){
			it_act.add("25,1,14");
			it_act.add("2,0,g0409it_hope_swich");
			it_act.add("8,100");
			if(s[21]==4&&s[22]==1&&s[23]==3&&s[24]==2){
				it_act.add("25,1,4");
				it_act.add("2,0,g0409it_hope_futa");
				it_act.add("2,0,g0406it_hope_futa");
				s[9]=1;
			}
			it_act.add("3,1,g0409it_hope_swich");
		}
		// Unlike the other cards, this one does nothing until s[9] is 1.
		if(name.equals("g0409it_card")&&s[9]==1){
			it_act.add("2,0,g0409it_card");
			it_act.add("5");
		}
		// Clears all four TV images before the "26,6" entry, so only tv0 remains.
		if(name.equals("g0409et_yajirusi_d")){
			for(int i=1;i<5;i++){
				it_act.add("2,0,g0410it_tv"+String.valueOf(i));
			}
			it_act.add("26,6");
		}
		for(int i=1;i<5;i++){
			// Button i clears every TV image, shows tv i, waits 200 and then restores the button
			// and lamp. Only one of tv1 to tv4 is shown at a time.
			if(name.equals("g0410it_button"+String.valueOf(i))){
				it_act.add("25,1,14");
				it_act.add("2,0,g0410it_button"+String.valueOf(i));
				it_act.add("2,0,g0410it_lump");
				for(j=1;j<5;j++){
					it_act.add("2,0,g0410it_tv"+String.valueOf(j));
				}
				it_act.add("3,1,g0410it_tv"+String.valueOf(i));
				it_act.add("8,200");
				it_act.add("3,0,g0410it_button"+String.valueOf(i));
				it_act.add("3,1,g0410it_lump");
			}
		}
		if(name.equals("g0410et_yajirusi_d")){
			it_act.add("26,9");
		}
		if(name.equals("g0411sc_usagi_but")){
			it_act.add("26,19");
		}
		if(name.equals("g0411et_yajirusi_l")){
			it_act.add("26,6");
		}
		if(name.equals("g0411et_yajirusi_r")){
			it_act.add("26,5");
		}
		// Left robot button. It records a 1 in the press history s[40] and steps the pose s[12].
		if(name.equals("g0412it_robo1_but")){
			it_act.add("25,1,14");
			it_act.add("25,1,23");
			//左
			//押した順番を記録する
			s[40]=s[40]%100000000*10;
			// The step above keeps the last eight digits of s[40] and shifts them up by one place,
			// so the history holds at most nine digits and stays within int range. For example,
			// 11212211 becomes 112122110, and adding 1 gives 112122111.
			s[40]=s[40]+1;
			Log.i("mess","suuti"+s[40]);
			
			// Left adds 2 to an even pose and 1 to an odd one. From a pose in 1 to 6, the result
			// after the wrap below is even and still in 1 to 6: for example 5 becomes 6, and 6
			// becomes 8, then 2.
			if(s[12]%2==0){
				s[12]=s[12]+2;
			}else{
				s[12]++;
			}
			if(s[12]>6){
				s[12]=s[12]-6;
			}
			// Both robot halves switch to images named g0412it_robo<pose>1 and
			// g0412it_robo<pose>2.
			it_act.add("14,g0412it_robo1_but,g0412it_robo"+String.valueOf(s[12])+"1,0");
			it_act.add("14,g0412it_robo2_but,g0412it_robo"+String.valueOf(s[12])+"2,0");
			// The history is checked only here, and it must match the nine presses left, left,
			// right, left, right, right, left, left, left, with this left press last. A match
			// removes the left half, shows the right half and removes the mouth, exposing the
			// card.
			if(s[40]==112122111){
				it_act.add("25,1,5");
				it_act.add("2,0,g0412it_robo1_but");
				it_act.add("2,1,g0412it_robo2_but");
				it_act.add("2,0,g0412it_kuchi");
			}
		}
		// Right robot button. It records a 2 in the history and does not check the sequence.
		if(name.equals("g0412it_robo2_but")){
			it_act.add("25,1,14");
			it_act.add("25,1,23");
			//右
			s[40]=s[40]%100000000*10;
			s[40]=s[40]+2;
			Log.i("mess","suuti"+s[40]);
			// Right adds 1 to an even pose and 2 to an odd one, so after the wrap the pose is
			// always odd: for example 6 becomes 7, then 1.
			if(s[12]%2==0){
				s[12]=s[12]+1;
			}else{
				s[12]=s[12]+2;
			}
			if(s[12]>6){
				s[12]=s[12]-6;
			}
			it_act.add("14,g0412it_robo1_but,g0412it_robo"+String.valueOf(s[12])+"1,0");
			it_act.add("14,g0412it_robo2_but,g0412it_robo"+String.valueOf(s[12])+"2,0");
		}
		
		if(name.equals("g0412it_card")){
			it_act.add("2,0,g0412it_card");
			it_act.add("5");
		}
		if(name.equals("g0412et_yajirusi_d")){
			it_act.add("26,6");
		}
		if(name.equals("g0413it_kisya2_but")){
			it_act.add("25,1,24");
			it_act.add("26,2");
		}
		if(name.equals("g0413et_yajirusi_l")){
			it_act.add("26,14");
		}
		if(name.equals("g0413et_yajirusi_r")){
			it_act.add("26,15");
		}
		if(name.equals("g0414it_ningyo_but")){
			it_act.add("26,7");
		}
		if(name.equals("g0414et_yajirusi_l")){
			it_act.add("26,15");
		}
		if(name.equals("g0414et_yajirusi_r")){
			it_act.add("26,13");
		}
		// The gun scene tap only yields "26,17" after the ball has been loaded and has set s[15].
		if(name.equals("g0415sc_jyuu")){
			if(s[15]==1){
				it_act.add("26,17");
			}
		}
		// Needs the ball string at v 4. The string is consumed in three places and shown in the
		// stage 14 scene. s[15] is set at once, while its entries come after the 2000 and 3000
		// waits.
		if(name.equals("g0415it_tama")&&id_ser("g0407it_tama_himo").v==4){
			it_act.add("25,1,5");
			it_act.add("2,0,g0415it_tama");
			it_act.add("2,0,g0407it_tama_himo");
			it_act.add("2,0,g0413it_tama_himo");
			it_act.add("2,1,g0414it_tama_himo");
			
			it_act.add("8,2000");
			
			it_act.add("25,1,25");
			it_act.add("2,1,g0415it_tama2");
			it_act.add("2,1,g0415ch_jyu");
			
			it_act.add("11,1,3,255,255,255,0");
			s[15]=1;
			it_act.add("8,3000");
			it_act.add("26,17");
			it_act.add("11,0,3,255,255,255,0");
			
		}
		if(name.equals("g0415it_jyuu")){
			it_act.add("25,1,4");
			it_act.add("2,0,g0415it_jyuu");
		}
		if(name.equals("g0415et_yajirusi_l")){
			it_act.add("26,13");
		}
		if(name.equals("g0415et_yajirusi_r")){
			it_act.add("26,14");
		}
		if(name.equals("g0416et_yajirusi_d")){
			it_act.add("26,6");
		}
		if(name.equals("g0417it_chara")){
			it_act.add("26,18");
		}
		if(name.equals("g0417et_yajirusi_d")){
			it_act.add("26,15");
		}
		if(name.equals("g0418et_yajirusi_d")){
			it_act.add("26,17");
		}
		// If the doll is at v 1, it is taken only when the scissors are at v 4, and the scissors
		// are then consumed. If it is not at v 1, the doll is combined with whichever of the crane
		// (v 5) or the ball (v 5) is checked first, matching the crane and ball taps.
		if(name.equals("g0419it_usagi_nuime")){
			if (id_ser("g0419it_usagi_nuime").v==1) {
				if (id_ser("g0405it_hasami").v==4) {
					it_act.add("25,1,22");
					it_act.add("6,1,1,g0419it_usagi_nuime");
					it_act.add("2,0,g0405it_hasami");
				}
			}else if(id_ser("g0403it_crean").v==5){
				it_act.add("2,0,g0419it_usagi_nuime");
				it_act.add("2,0,g0403it_crean");
				it_act.add("6,1,1,g0405it_crean_himo");
			}else if(id_ser("g0407it_tama").v==5){
				it_act.add("2,0,g0419it_usagi_nuime");
				it_act.add("2,0,g0407it_tama");
				it_act.add("6,1,1,g0407it_tama_himo");
			}
		}
		if(name.equals("g0419it_card")){
			it_act.add("2,0,g0419it_card");
			it_act.add("5");
		}
		if(name.equals("g0419et_yajirusi_d")){
			it_act.add("26,11");
		}
		
		if(name.equals("g0607it_sita_but")){
			it_act.add("26,21");
		}
		if(name.equals("g0607et_yajirusi_d")){
			it_act.add("26,2");
		}
		if(name.equals("g0608it_card")){
			// Sets the card flag right away; chapt_start reads it when chap_f is 10.
			itembox_class.card[2]=1;
			it_act.add("2,0,g0608it_card");
			it_act.add("5");
		}
		if(name.equals("g0608et_yajirusi_d")){
			it_act.add("26,20");
		}
		
		
		// The list can be empty when name matches nothing.
		return it_act;
	}

}
