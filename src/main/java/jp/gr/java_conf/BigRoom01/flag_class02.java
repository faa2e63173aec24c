/*
 * Sets up a group of numbered stages for one chapter area. The constructor registers the area's
 * items through make_item. stage_sort picks the comma-separated item list for one stage number and
 * passes it to make_stage. decision turns a tapped or event name into an ordered list of action
 * strings. decision keeps its puzzle progress in the inherited s array (spoon scoops, scale total,
 * keypad entry), reads item v values through id_ser, and branches on S_main.chap_f and S_main.lg.
 * Several branches are gated on one another, so puzzles chain: the g0206it_mentukami and
 * g0210it_fly pairing queues an entry for g0203it_pod_gousei, whose v then gates
 * g0203it_pod_hasigo.
 */
package jp.gr.java_conf.BigRoom01;

import android.content.Context;
import android.util.Log;

import java.util.ArrayList;

/**
 * Subclass of flag_class supplying this area's stage lists, item registry and tap handling; s, st,
 * id_ser, make_item and make_stage are used unqualified, so they come from flag_class or its
 * ancestors.
 */
class flag_class02 extends flag_class {
	
	
	/**
	 * Stores the stage number in st, then builds one name list for that stage. A number with no
	 * branch (anything outside 1 to 12, or 13 while chap_f is below 10) keeps the initial "0", so
	 * make_stage receives "0,g0000et_key_telop".
	 */
	@Override
	public void stage_sort(int st1, Context context) {
		String it_act = "0";

		st = st1;

		if (st==1) it_act = "g0201sc_table01";
		if (st==2) it_act = "g0202sc_table01,g0202it_gate_but,g0202sc_table01,g0202it_hopebox_but,g0202it_hasioki_but,g0202it_pod,g0202et_yajirusi_l,g0202et_yajirusi_r";
		if (st==3) it_act = "g0203sc_pod,g0203it_pod_totte02,g0203it_pod_totte_but,g0203it_pod_hasigo_but,g0203it_pod_hasigo,g0203it_cup_but,g0203it_card,g0203et_yajirusi_l,g0203et_yajirusi_r";
		if (st==4) it_act = "g0204sc_cup,g0204it_cup_waternasi,g0204it_cup_waternasi_but,g0204et_yajirusi_d";							// 【班】
		if (st==5) it_act = "g0205sc_hopebox,g0205it_hopebox_button_but,g0205it_keiryo_l,g0205it_keiryo_s,g0205sc_hopebox,g0205it_hopebox_futa,g0205it_card,g0205et_yajirusi_d";					// 【班】
		if (st==6) it_act = "g0206sc_hasiire,g0206it_mentukami,g0206it_card,g0206et_yajirusi_d";
		if (st==7) it_act = "g0207sc_talbe_turo,g0207it_hakari_but,g0207it_boul_but,g0207et_yajirusi_l,g0207et_yajirusi_r";
		// Stage 8's list is assembled in three appends; the card and the three hakari overlays
		// follow the base list.
		if (st==8){ it_act = "g0208sc_hakari,g0208it_satou_l,g0208it_satou_m,g0208it_satou_s,g0208it_number1_0,g0208it_number2_0,g0208it_number3_0,g0208it_hakari_button_but,g0208it_satou_but,g0208it_hakari_uwazara_but,g0208et_yajirusi_d";
			it_act+=",g0208it_card";
			it_act+=",g0208it_hakari_e,g0208it_hakari_c,g0208it_hakari_futa";
		}								// 【班】
		if (st==9) it_act = "g0209sc_memo,g0209it_lock,g0209it_ochoko,g0209it_memonasi,g0209it_card,g0209et_yajirusi_l,g0209et_yajirusi_r";									// 【班】
		if (st==10) it_act = "g0210sc_boul,g0210it_fly,g0210et_yajirusi_d";	// 【班】
		if (st==11) it_act = "g0211sc_pod_ue,g0211it_pod_ue_tottenasi,g0211it_pod_ue_sosoginasi,g0211it_pod_ue_lockari,g0211it_pod_ue_locknasi,g0211it_card,g0211et_yajirusi_d";	// 【班】
		if (st==12){ it_act = "g0212sc_hopebutton,g0212it_button_0,g0212it_button_1,g0212it_button_2,g0212it_button_3,g0212it_button_4,g0212it_button_5,g0212it_button_6,g0212it_button_7,g0212it_button_8,g0212it_button_9,g0212it_button_enter,g0212et_yajirusi_d";
		it_act+=",g0000et_number_n1,g0000et_number_n2,g0000et_number_n3,g0000et_number_n4";
		it_act+=",g0212it_hopebutton_ekisyou";} // 【班】
		
		// From chapter 10 on, stage 3 gains g0621it_pod_but and stage 13 becomes reachable; the
		// constructor registers these names under the same chap_f test.
		if (S_main.chap_f>=10) {
			if (st==3) it_act+=",g0621it_pod_but";
			if (st==13) it_act = "g0605sc_pod_ana,g0605it_card,g0605et_yajirusi_d";
		}
		
		// Appended after every branch, so the telop item is part of whatever list make_stage gets,
		// including the "0" fallback.
		it_act+=",g0000et_key_telop";
		make_stage(it_act,context);
	}

	/**
	 * Collects one string per item, holding the item name, the image it starts with and two
	 * numbers, then hands the whole list to make_item in one call. Several items share an image,
	 * such as the three scale digits all starting on g0000et_number_0.
	 */
	public flag_class02(Context context){
		ArrayList<String> it_sta =new ArrayList<String>();
		it_sta.add("g0201sc_table01,g0201sc_table01,0,450");
		it_sta.add("g0202sc_table01,g0202sc_table01,0,450");
		it_sta.add("g0203sc_pod,g0203sc_pod,0,450");
		it_sta.add("g0204sc_cup,g0204sc_cup,0,450");
		it_sta.add("g0205sc_hopebox,g0205sc_hopebox,0,450");
		it_sta.add("g0206sc_hasiire,g0206sc_hasiire,0,450");
		it_sta.add("g0207sc_talbe_turo,g0207sc_talbe_turo,0,450");
		it_sta.add("g0208sc_hakari,g0208sc_hakari,0,450");
		it_sta.add("g0209sc_memo,g0209sc_memo,0,450");
		it_sta.add("g0210sc_boul,g0210sc_boul,0,450");
		it_sta.add("g0211sc_pod_ue,g0211sc_pod_ue,0,450");
		it_sta.add("g0212sc_hopebutton,g0212sc_hopebutton,0,450");
		// The key item used by chapt_start's key placement is registered here, at the same numbers
		// as g0212it_hopebutton_ekisyou.
		it_sta.add("g0104it_key_03,g0104it_key_03,166,677");			// 0
		it_sta.add("g0202it_hasioki_but,g0202it_hasioki_but,4,1352");	// B
		it_sta.add("g0202it_gate_but,g0202it_gate_but,553,1458");		// C
		it_sta.add("g0202it_hopebox_but,g0202it_hopebox_but,798,1246");// D
		it_sta.add("g0202it_pod,g0202it_pod,600,936");					// K 
		it_sta.add("g0203it_pod_totte02,g0203it_pod_totte02,396,498");	// M（下から）
		it_sta.add("g0203it_pod_totte_but,g0203it_pod_totte_but,736,776");	// M下
		it_sta.add("g0203it_pod_gousei,g0203it_pod_gousei,324,606");	// N
		it_sta.add("g0203it_charaue,g0203it_charaue,502,766");			// O
		it_sta.add("g0203it_pod_hasigo_but,g0203it_pod_hasigo_but,509,637");	// P
		it_sta.add("g0203it_pod_hasigo,g0203it_pod_hasigo,482,570");		// Q
		it_sta.add("g0203it_charakakusi,g0203it_charakakusi,1,1331");	// R
		it_sta.add("g0203it_cup_but,g0203it_cup_but,22,1214");			// S
		it_sta.add("g0203it_card,g0203it_card,572,569");				// T
		it_sta.add("g0204it_cup_waternasi_but,g0204it_cup_waternasi_but,115,642");// U 1
		it_sta.add("g0204it_cup_waternasi,g0204it_cup_waternasi,115,642");// U 2
		it_sta.add("g0205it_hopebox_button_but,g0205it_hopebox_button_but,365,1026");// V 1
		it_sta.add("g0205it_keiryo_s,g0205it_keiryo_s,423,450");// V 2
		it_sta.add("g0205it_keiryo_l,g0205it_keiryo_l,423,450");// V 3
		it_sta.add("g0205it_hopebox_futa,g0205it_hopebox_futa,286,698");// W 
		it_sta.add("g0205it_card,g0205it_card,488,842");// X
		it_sta.add("g0207it_hakari_but,g0207it_hakari_but,601,1053");// H 
		it_sta.add("g0207it_boul_but,g0207it_boul_but,1,868");// I 
		it_sta.add("g0206it_mentukami,g0206it_mentukami,462,1026");// Y 1
		it_sta.add("g0206it_card,g0206it_card,154,1444");// Z 
		it_sta.add("g0208ch_keiryo2,g0208ch_keiryo2,170,978");// AB 
		it_sta.add("g0208ch_keiryo1,g0208ch_keiryo1,50,1030");// AA 
		it_sta.add("g0208it_hakari_button_but,g0208it_hakari_button_but,831,1373");// AC 1
		it_sta.add("g0208it_satou_but,g0208it_satou_but,4,1283");// AD 
		it_sta.add("g0208it_hakari_uwazara_but,g0208it_hakari_uwazara_but,425,1109");// AE 
		it_sta.add("g0208it_satou_s,g0208it_satou_s,515,1120");// AF 
		it_sta.add("g0208it_satou_m,g0208it_satou_m,513,1120");// AG 
		it_sta.add("g0208it_satou_l,g0208it_satou_l,518,1120");// AH 
		// number1 sits furthest right (760) and number3 furthest left (670); decision writes the
		// ones digit to number1 and the hundreds digit to number3, so the digits read in the usual
		// order.
		it_sta.add("g0208it_number1_0,g0000et_number_0,760,1378");// AI 
		it_sta.add("g0208it_number2_0,g0000et_number_0,715,1378");// AJ 
		it_sta.add("g0208it_number3_0,g0000et_number_0,670,1378");// AK 
		it_sta.add("g0208it_hakari_e,g0208it_hakari_e,367,1378");// AL 
		it_sta.add("g0208it_hakari_c,g0208it_hakari_c,367,1378");// AM 
		it_sta.add("g0208it_hakari_futa,g0208it_hakari_futa,366,1286");// AN 
		it_sta.add("g0208it_card,g0208it_card,642,1435");// AO 
		it_sta.add("g0209it_lock,g0209it_lock,249,658");// [A] 1
		it_sta.add("g0209it_memonasi,g0209it_memonasi,200,896");// [B] 1
		it_sta.add("g0209it_ochoko,g0209it_ochoko,624,756");// [C] 1
		it_sta.add("g0209it_card,g0209it_card,40,985");// [D] 
		it_sta.add("g0210it_fly,g0210it_fly,282,540");// [F] 1
		it_sta.add("g0211it_pod_ue_sosoginasi,g0211it_pod_ue_sosoginasi,284,928");	// [H] 1
		it_sta.add("g0211it_pod_ue_tottenasi,g0211it_pod_ue_tottenasi,174,450");		// [I] 1
		it_sta.add("g0211it_pod_ue_lockari,g0211it_pod_ue_lockari,112,1105");	// [J] 1
		it_sta.add("g0211it_pod_ue_locknasi,g0211it_pod_ue_locknasi,112,1104");	// [K] 1
		it_sta.add("g0211ch_pod_ue01,g0211ch_pod_ue01,558,450");				// [L] 1
		it_sta.add("g0211ch_pod_ue02,g0211ch_pod_ue02,473,450");				// [M] 1
		it_sta.add("g0211it_card,g0211it_card,544,1273");						// [N] 
		it_sta.add("g0212it_button_0,g0212it_button_0,147,905");						// [P] 
		it_sta.add("g0212it_button_1,g0212it_button_1,312,905");						// [P] 
		it_sta.add("g0212it_button_2,g0212it_button_2,477,905");						// [P] 
		it_sta.add("g0212it_button_3,g0212it_button_3,647,905");						// [P] 
		it_sta.add("g0212it_button_4,g0212it_button_4,818,905");						// [P] 
		it_sta.add("g0212it_button_5,g0212it_button_5,147,1157");						// [P] 
		it_sta.add("g0212it_button_6,g0212it_button_6,312,1157");						// [P] 
		it_sta.add("g0212it_button_7,g0212it_button_7,477,1157");						// [P] 
		it_sta.add("g0212it_button_8,g0212it_button_8,647,1157");						// [P] 
		it_sta.add("g0212it_button_9,g0212it_button_9,818,1157");						// [P] 
		it_sta.add("g0212it_button_enter,g0212it_button_enter,809,641");			// [Q] 
		it_sta.add("g0212it_hopebutton_ekisyou,g0212it_hopebutton_ekisyou,166,677");			// [Q] 
		// Keypad slots run from n1 at 240 to n4 at 390; decision fills n1 with the first digit
		// pressed, so the entry reads left to right.
		it_sta.add("g0000et_number_n4,g0000et_number_n,390,720");						// [S] 
		it_sta.add("g0000et_number_n3,g0000et_number_n,340,720");						// [S] 
		it_sta.add("g0000et_number_n2,g0000et_number_n,290,720");						// [S] 
		it_sta.add("g0000et_number_n1,g0000et_number_n,240,720");						// [S] 
		// Left arrows use 1, right arrows 864 and down arrows 433, all paired with S_main.tys.
		// That value is concatenated when the object is built, so it must be set before
		// construction; later changes do not reach these strings.
		it_sta.add("g0202et_yajirusi_l,g0000et_yajirusi_l,"+1+","+S_main.tys);		// [Y] 
		it_sta.add("g0202et_yajirusi_r,g0000et_yajirusi_r,"+864+","+S_main.tys);	// [Z] 
		it_sta.add("g0203et_yajirusi_l,g0000et_yajirusi_l,"+1+","+S_main.tys);		// [AA] 
		it_sta.add("g0203et_yajirusi_r,g0000et_yajirusi_r,"+864+","+S_main.tys);	// [AB] 
		it_sta.add("g0204et_yajirusi_d,g0000et_yajirusi_d,"+433+","+S_main.tys);	// [AC] 
		it_sta.add("g0205et_yajirusi_d,g0000et_yajirusi_d,"+433+","+S_main.tys);	// [AD] 
		it_sta.add("g0206et_yajirusi_d,g0000et_yajirusi_d,"+433+","+S_main.tys);	// [AE] 
		it_sta.add("g0207et_yajirusi_l,g0000et_yajirusi_l,"+1+","+S_main.tys);	// [AF] 
		it_sta.add("g0207et_yajirusi_r,g0000et_yajirusi_r,"+864+","+S_main.tys);	// [AG] 
		it_sta.add("g0208et_yajirusi_d,g0000et_yajirusi_d,"+433+","+S_main.tys);	// [AH] 
		it_sta.add("g0209et_yajirusi_l,g0000et_yajirusi_l,"+1+","+S_main.tys);		// [AI] 
		it_sta.add("g0209et_yajirusi_r,g0000et_yajirusi_r,"+864+","+S_main.tys);	// [AJ] 
		it_sta.add("g0210et_yajirusi_d,g0000et_yajirusi_d,"+433+","+S_main.tys);	// [AK] 
		it_sta.add("g0211et_yajirusi_d,g0000et_yajirusi_d,"+433+","+S_main.tys);	// [AL] 
		it_sta.add("g0212et_yajirusi_d,g0000et_yajirusi_d,"+433+","+S_main.tys);	// [AM] 
		
		// chap_f is checked only here at construction, so an object built before chapter 10 never
		// registers these four items even if stage_sort later asks for them.
		if (S_main.chap_f>=10) {
			it_sta.add("g0621it_pod_but,g0621it_pod_but,572,1175");
			it_sta.add("g0605sc_pod_ana,g0605sc_pod_ana,0,450");
			it_sta.add("g0605it_card,g0605it_card,268,758");
			it_sta.add("g0605et_yajirusi_d,g0000et_yajirusi_d,"+433+","+S_main.tys);
		}
		// The map entry reuses the first table image.
		it_sta.add("map,g0201sc_table01,0,450");
		it_sta.add("g0000et_key_telop,g0000et_key_telop,1080,600");

		make_item(it_sta,context);
	}

	/**
	 * Maps a tapped or event name to action strings, each a numeric code followed by
	 * comma-separated arguments, kept in the order added. The branches are independent if-tests on
	 * name, so only the matching ones contribute; an unmatched name yields the single entry "0".
	 */
	@Override
	public ArrayList<String> decision(String name, Context context) {
		ArrayList<String> it_act =new ArrayList<String>();

		// Chapter start: queues the 26 entry with 1, the first stage number stage_sort accepts,
		// then 10 entries for stages 1, 2, 3, 8 and 10.
		if (name.equals("chapt_start")){
			it_act.add("26,"+1);
			// ステージ振り分けを避けてstageのviewを操作	
			it_act.add("10,"+1);//新規追加分の仕分け
			it_act.add("10,"+2);
			it_act.add("10,"+3);
			it_act.add("10,"+8);
			it_act.add("10,"+10);
			//2.アイテム配置地点を設定
			if(S_main.chap_f != 10) it_act.add("23,g0201so_table");		//通常
			else it_act.add("23,g0601so_kabe");
			it_act.add("2,0,g0208it_hakari_futa");//初期配置
			it_act.add("2,1,g0208it_card");//初期配置
			// After chapter 1, a 2,0 entry is queued for six card items; g0208it_card is queued
			// twice, once above with 2,1 and once here with 2,0.
			if(S_main.chap_f > 1) {
				it_act.add("2,0,g0205it_card");
				it_act.add("2,0,g0208it_card");
				it_act.add("2,0,g0209it_card");
				it_act.add("2,0,g0206it_card");
				it_act.add("2,0,g0203it_card");
				it_act.add("2,0,g0211it_card");
			}



			if(S_main.chap_f == 2 || S_main.chap_f == 4 || S_main.chap_f == 6 || S_main.chap_f == 8 || S_main.chap_f == 11)it_act.add("6,0,0,g0104it_key_03");	//鍵を設置
			// card[0] is set by the g0605it_card handler below; chapter 11 queues the same entry
			// without checking it.
			if(S_main.chap_f == 10 && itembox_class.card[0] == 1) it_act.add("2,0,g0605it_card");//取得済みカードの描画
			if(S_main.chap_f==11)it_act.add("2,0,g0605it_card");
			// lg 0 queues both hakari language overlays, lg 1 only the _c one, and any other lg
			// neither.
			if(S_main.lg==0){//言語カードセッティング
				it_act.add("2,0,g0208it_hakari_e");
				it_act.add("2,1,g0208it_hakari_c");
			}else if(S_main.lg==1){
				it_act.add("2,1,g0208it_hakari_c");
			}

		}
		
		if (name.equals("g0201sc_table01")){
			it_act.add("26,"+2);
			// ステージ振り分けを避けてstageのviewを操作	
			it_act.add("10,"+4);
			it_act.add("10,"+9);
		}
		if (name.equals("g0202et_yajirusi_l")){
			it_act.add("26,"+9);
		}
		if (name.equals("g0202et_yajirusi_r")){
			it_act.add("26,"+3);
		}
		if (name.equals("g0202it_gate_but")){
			// Chapter 10 queues a bare "1,1"; other chapters queue a 4 entry with text, three
			// numbers and g0000et_home_yes_no, where lg 1 uses different numbers (28, 240, 672)
			// from the others.
			if(S_main.chap_f == 10){
				it_act.add("1,1");
			}else{
				if(S_main.lg==0)it_act.add("4,　　ベッド上へ戻りますか？　鍵以外の所持品は無くなります,"+14+","+100+","+736+","+2+",g0000et_home_yes_no");	
				else if(S_main.lg==1)it_act.add("4,      Go back to bed?       Besides key、 all items      are disappeared.,"+28+","+240+","+672+","+2+",g0000et_home_yes_no");	
				else it_act.add("4,               要回到床上嗎?           鑰匙以外的道具全部消失。,"+28+","+100+","+736+","+2+",g0000et_home_yes_no");	
			}
		}
		
		if (name.equals("g0202it_hasioki_but")) it_act.add("26,"+6);
		if (name.equals("g0202it_hopebox_but")) it_act.add("26,"+5);
		if (name.equals("g0203et_yajirusi_l"))	it_act.add("26,"+2);
		if (name.equals("g0203et_yajirusi_r"))	it_act.add("26,"+7);
		if (name.equals("g0203it_cup_but"))		it_act.add("26,"+4);		
		
		// Acts only once g0203it_pod_gousei has v 4; the mentukami and fly pairing further down
		// queues a 6,1,1 entry for that item.
		if (name.equals("g0203it_pod_hasigo")){	
			if (id_ser("g0203it_pod_gousei").v==4){
				it_act.add("25,1,4");
				it_act.add("3,0,g0203it_charakakusi");	// R 
				it_act.add("3,0,g0203it_charaue");		// O
				it_act.add("2,0,g0203it_pod_hasigo");	// Q
				it_act.add("2,0,g0203it_pod_gousei");	// N
				it_act.add("2,1,g0202it_pod");			// K				
			}
		}
		
		if (name.equals("g0203it_pod_totte_but")){
			// The handle branch runs only while g0203it_pod_hasigo has v 0, and queues entries for
			// the handle seen from stage 3 and from stage 11.
			if (id_ser("g0203it_pod_hasigo").v==0){	
				it_act.add("25,1,4");
				it_act.add("2,0,g0203it_pod_totte_but");	// M
				it_act.add("2,1,g0203it_pod_totte02");		// M(下から)
				it_act.add("2,0,g0211it_pod_ue_tottenasi");	// M(上から)
			}
		}
		
		if (name.equals("g0203it_pod_hasigo_but")) it_act.add("26,"+11);
		if (name.equals("g0621it_pod_but")) it_act.add("26,"+13);
		
		// With g0209it_ochoko at v 4, sets s[4] to 1, which the g0209it_memonasi handler requires,
		// swaps the ochoko image to its c variant and stores its id in fla_n.
		if (name.equals("g0204it_cup_waternasi_but")){	
			if (id_ser("g0209it_ochoko").v==4){
				s[4]=1;
				it_act.add("25,1,18");
				it_act.add("14,g0209it_ochoko,"+"g0209it_ochokoc,"+0);	// C
				S_main.itembox_class.fla_n	= S_main.id_ser("g0209it_ochoko");	// 点滅アイテム
			}
		}
		if (name.equals("g0204et_yajirusi_d")) it_act.add("26,"+3);
		if (name.equals("g0205et_yajirusi_d")) it_act.add("26,"+2);
		if (name.equals("g0205it_hopebox_button_but")) it_act.add("26,"+12);
		// Same pattern as several handlers here: an item tapped while its v is 1 queues a 6,1,1
		// entry naming itself.
		if (name.equals("g0205it_keiryo_l")){
			if (id_ser("g0205it_keiryo_l").v==1){
				it_act.add("6,1,1,"+"g0205it_keiryo_l");
				}
		}
		if (name.equals("g0205it_keiryo_s")){
			if (id_ser("g0205it_keiryo_s").v==1){
				it_act.add("6,1,1,"+"g0205it_keiryo_s");
				}
		}
		if (name.equals("g0205it_card")){
			// The card answers only while g0205it_hopebox_futa has v 0; entering 6523 on the
			// keypad queues a 2,0 entry for that item.
			if(id_ser("g0205it_hopebox_futa").v==0){
				it_act.add("2,0,g0205it_card");
				it_act.add("5");//カードの音再生
			}
		}		
		// Mirrors the g0210it_fly handler, so the pairing works whichever of the two is tapped
		// while the other has v 5; both items get 2,0 entries and g0203it_pod_gousei a 6,1,1
		// entry.
		if (name.equals("g0206it_mentukami")){
			if (id_ser("g0206it_mentukami").v==4){
				if (id_ser("g0210it_fly").v==5){
					it_act.add("2,0,g0206it_mentukami");	// Y4
					it_act.add("2,0,g0210it_fly");	// F5
					it_act.add("6,1,1,"+"g0203it_pod_gousei");	//Y5
				}
			}else if (id_ser("g0206it_mentukami").v==1){
					it_act.add("6,1,1,"+"g0206it_mentukami");	// Y1
			}
		}
		if (name.equals("g0206it_card")){
			it_act.add("2,1,g0206it_card");
			it_act.add("5");//カードの音再生
		}
		if (name.equals("g0206et_yajirusi_d")) it_act.add("26,"+2);
		if (name.equals("g0207et_yajirusi_l")) it_act.add("26,"+3);
		if (name.equals("g0207et_yajirusi_r")) it_act.add("26,"+9);
		// Queues 2 entries for all three satou overlays before the 26 entry with 8, the scale
		// stage in stage_sort.
		if (name.equals("g0207it_hakari_but")){
			it_act.add("2,0,g0208it_satou_l");
			it_act.add("2,0,g0208it_satou_m");
			it_act.add("2,1,g0208it_satou_s");
			it_act.add("26,"+8);
			
		}
		if (name.equals("g0207it_boul_but")) it_act.add("26,"+10);
		// Each spoon scoops once: s[40] marks the small spoon full and s[41] the large one, and
		// each stays 1 until emptied on the scale. Both can scoop in the same tap.
		if (name.equals("g0208it_satou_but")){//計量スプーンで砂糖をすくう
			if (id_ser("g0205it_keiryo_s").v==4 && s[40]==0){
				s[40]=1;
				it_act.add("25,1,19");
				it_act.add("14,g0205it_keiryo_s,"+"g0205it_keiryo_sc,"+0);	// AC
				it_act.add("2,0,g0208ch_keiryo2");	// AB
				it_act.add("3,1,g0208ch_keiryo1");	// AA
				S_main.itembox_class.fla_n	= S_main.id_ser("g0205it_keiryo_s");	// 点滅アイテム
			}		
			if (id_ser("g0205it_keiryo_l").v==4 && s[41]==0){
				s[41]=1;
				it_act.add("25,1,19");
				it_act.add("14,g0205it_keiryo_l,"+"g0205it_keiryo_lc,"+0);	// AD
				it_act.add("2,0,g0208ch_keiryo2");	// AB
				it_act.add("3,1,g0208ch_keiryo1");	// AA
				S_main.itembox_class.fla_n	= S_main.id_ser("g0205it_keiryo_l");	// 点滅アイテム
			}		
		}
		// Any of these four names empties whichever spoons are full and refreshes the digits and
		// the meter.
		if (name.equals("g0208it_hakari_uwazara_but")
				|| name.equals("g0208it_satou_s")
				|| name.equals("g0208it_satou_m")
				|| name.equals("g0208it_satou_l")
				){//はかりに砂糖を載せる
			// Both tests are evaluated before either branch runs, so two full spoons both empty in
			// one tap, adding 68.
			boolean bl1	=	id_ser("g0205it_keiryo_s").v==4	& s[40]==1;
			boolean bl2	=	id_ser("g0205it_keiryo_l").v==4	& s[41]==1;
			if (bl1) {//小さじ分を加算
				s[40]=0;
				// A small spoon adds 25 to the running total in s[45], a large one 43.
				s[45]=s[45]+25;
				it_act.add("25,1,19");
				it_act.add("2,0,g0208ch_keiryo1");
				it_act.add("3,1,g0208ch_keiryo2");
				it_act.add("14,g0205it_keiryo_s,"+"g0205it_keiryo_sb,"+0);
			}
			if (bl2) {//大さじ分を加算
				s[41]=0;
				s[45]=s[45]+43;
				it_act.add("25,1,19");
				it_act.add("2,0,g0208ch_keiryo1");
				it_act.add("3,1,g0208ch_keiryo2");
				it_act.add("14,g0205it_keiryo_l,"+"g0205it_keiryo_lb,"+0);
			}
			// Splits the running total into three digits for the scale display, e.g. 229 gives
			// ke3=2, ke2=2, ke1=9. A total of 1000 or more shows its last three digits.
			int ke3=s[45]/100%10;//百の位
			int ke2=s[45]/10%10;//十の位
			int ke1=s[45]%10;	//一の位
			it_act.add("14,g0208it_number1_0,"+"g0000et_number_"+ke1+",0");
			it_act.add("14,g0208it_number2_0,"+"g0000et_number_"+ke2+",0");
			it_act.add("14,g0208it_number3_0,"+"g0000et_number_"+ke3+",0");
			
			//メーター
			bl1	=	(s[45]>0)&(s[45]<70);
			bl2	=	(s[45]>=70)&(s[45]<150);
			boolean bl3	=	s[45]>=150;
			if (bl1) it_act.add("3,1,g0208it_satou_s");		// Y1
			else if (bl2) it_act.add("3,1,g0208it_satou_m");		// Y1
			else if (bl3) it_act.add("3,1,g0208it_satou_l");		// Y1

			// Only four small and three large scoops reach 229 (4×25 + 3×43 = 100 + 129), since no
			// other count of 25s leaves a multiple of 43. The total only grows, so once it passes
			// 229 only the reset button or leaving the stage clears it. The card is queued only
			// before chapter 2.
			if (s[45]==229) {
				s[45]=0;
				it_act.add("25,1,4");
				if(S_main.chap_f < 2)it_act.add("3,0,g0208it_card");
				it_act.add("3,1,g0208it_hakari_futa");
				it_act.add("2,0,g0205it_keiryo_s");
				it_act.add("2,1,g0205it_keiryo_l");
			}
			
		}
		// Reset button: zeroes the total, sets all three digits back to 0 and queues 2 entries for
		// every satou overlay.
		if (name.equals("g0208it_hakari_button_but")){
			s[45]=0;			
			it_act.add("14,g0208it_number1_0,"+"g0000et_number_"+0+",0");
			it_act.add("14,g0208it_number2_0,"+"g0000et_number_"+0+",0");
			it_act.add("14,g0208it_number3_0,"+"g0000et_number_"+0+",0");
			it_act.add("2,0,g0208it_satou_s");
			it_act.add("2,0,g0208it_satou_m");			// Y1		
			it_act.add("2,1,g0208it_satou_l");			// Y1		
		}
		if (name.equals("g0208it_card")){
			it_act.add("2,0,g0208it_card");
			it_act.add("5");//カードの音再生
		}
		// Leaving the scale stage also zeroes s[45], so the next visit starts counting from 0.
		if (name.equals("g0208et_yajirusi_d")) {
			it_act.add("26,"+7);
			s[45]=0;
			it_act.add("2,0,g0208it_satou_s");
			it_act.add("2,0,g0208it_satou_m");			// Y1		
			it_act.add("2,1,g0208it_satou_l");			// Y1		
		}
		
		if (name.equals("g0209et_yajirusi_l")) it_act.add("26,"+7);
		if (name.equals("g0209et_yajirusi_r"))it_act.add("26,"+2);
		if (name.equals("g0209it_lock")){//鍵
			if (id_ser("g0209it_lock").v==1){	// Q
				it_act.add("6,1,1,"+"g0209it_lock");	// L
		}
		}
		if (name.equals("g0209it_ochoko")){//おちょこ
			if (id_ser("g0209it_ochoko").v==1){
				it_act.add("6,1,1,"+"g0209it_ochoko");
		}
		}
		if (name.equals("g0209it_memonasi")){
			// Needs the ochoko at v 4 and s[4] set by the g0204it_cup_waternasi_but handler; the
			// single & evaluates both tests.
			if (id_ser("g0209it_ochoko").v==4 & s[4]==1){	// L
				it_act.add("25,1,18");
				it_act.add("2,0,g0209it_memonasi");	// L
				it_act.add("2,1,g0209it_ochoko");	// C
			}
		}
		if (name.equals("g0209it_card")){
			it_act.add("2,1,g0209it_card");
			it_act.add("5");//カードの音再生
		}
		if (name.equals("g0210et_yajirusi_d")) it_act.add("26,"+7);
		if (name.equals("g0210it_card")){
			it_act.add("2,1,g0210it_card");
			it_act.add("5");//カードの音再生
		}
		
		// Mirror of the g0206it_mentukami handler with the two items' roles swapped.
		if (name.equals("g0210it_fly")){
			if (id_ser("g0210it_fly").v==4){	// F
			if (id_ser("g0206it_mentukami").v==5){
				it_act.add("2,0,g0206it_mentukami");	// Y4
				it_act.add("2,0,g0210it_fly");	// F5
				it_act.add("6,1,1,"+"g0203it_pod_gousei");	//Y5
				}
			}else if (id_ser("g0210it_fly").v==1){
				it_act.add("6,1,1,"+"g0210it_fly");	// F1
			}
		}
		// One tap queues 2 entries for both the stage-3 and the stage-11 card names.
		if (name.equals("g0211it_card")){
			it_act.add("2,0,g0203it_card");
			it_act.add("2,1,g0211it_card");
			it_act.add("5");//カードの音再生
		}
		
		if (name.equals("g0211it_pod_ue_tottenasi")){
			it_act.add("25,1,14");
			it_act.add("3,1,g0211ch_pod_ue01");		// L 
		}
		if (name.equals("g0211it_pod_ue_sosoginasi")){
			// Acts only when both g0211it_pod_ue_tottenasi and g0211it_pod_ue_lockari have v 0 and
			// s[11] is 0.
			boolean bl1	=	id_ser("g0211it_pod_ue_tottenasi").v==0;
			boolean bl2	=	id_ser("g0211it_pod_ue_lockari").v==0;
			boolean bl3	=	s[11]==0;

			if (bl1 & bl2 & bl3){
				it_act.add("25,1,13");
				it_act.add("2,0,g0211it_pod_ue_sosoginasi");	// H
				it_act.add("3,1,g0211ch_pod_ue02");		// M 
				it_act.add("2,0,g0204it_cup_waternasi");		// U
				
			}
		}
		
		if (name.equals("g0211it_pod_ue_lockari")){//鍵を開ける
			it_act.add("25,1,5");
			it_act.add("2,0,g0211it_pod_ue_lockari");	// J
		}
		if (name.equals("g0211it_pod_ue_locknasi")){
			if (id_ser("g0209it_lock").v==4){	// N 
				it_act.add("25,1,5");	
				it_act.add("2,0,g0209it_lock");	// K
				it_act.add("2,1,g0211it_pod_ue_locknasi");	// L
			}
		}
		// Queues the reverse of the sosoginasi branch's entries (3 for sosoginasi, 2 for
		// ch_pod_ue02) before the 26 entry with 3.
		if (name.equals("g0211et_yajirusi_d")){
			it_act.add("3,0,g0211it_pod_ue_sosoginasi");	// K
			it_act.add("2,1,g0211ch_pod_ue02");		// M 
			it_act.add("26,"+3);
		}
		
		// Leaving the keypad drops any partial entry: s[12] counts digits entered and s[13] holds
		// their value.
		if (name.equals("g0212et_yajirusi_d")){	//矢印下クリック
			s[12]=0;			
			s[13]=0;			
			it_act.add("26,"+5);
			
		}
		
		// Digit keys: up to four digits are kept; a fifth or later press changes nothing but still
		// plays the press sequence.
		for (int i = 0; i <=9; i++) {//ボタン数字
			if (name.equals("g0212it_button_"+i)){
				it_act.add("25,1,14");
				if (s[12]<4){
					// Each digit takes a place value from how many came before, so pressing 6, 5,
					// 2, 3 gives 6000 + 500 + 20 + 3 = 6523.
					s[13]=s[13]+(int) (i*(Math.pow(10, 3-s[12])));
					s[12]=s[12]+1;
					// s[12] has just been incremented, so the first digit goes to slot n1 and the
					// fourth to n4.
					it_act.add("14,g0000et_number_n"+s[12]+","+"g0000et_number_"+i+",0");
				}
				// Press sequence queued for every digit key: a 2 entry, an 8 entry with 200, then
				// a 3 entry for the same key.
				it_act.add("2,0,g0212it_button_"+i);
				it_act.add("8,200");
				it_act.add("3,1,g0212it_button_"+i);
				
		}
		}
		// Enter blanks all four slots, plays the same press sequence, logs s[13], then compares
		// it.
		if (name.equals("g0212it_button_enter")){//ボタンエンタ
			it_act.add("25,1,14");
			for (int i = 1; i <=4; i++) {
				it_act.add("14,g0000et_number_n"+i+","+"g0000et_number_n,0");
			}
			it_act.add("2,1,g0212it_button_enter");
			it_act.add("8,200");
			it_act.add("3,1,g0212it_button_enter");
			Log.i("mess",String.valueOf(s[13]));
			// Short entries keep their place values, so pressing 6 and 5 then enter gives 6500,
			// not 65, and fails.
			if (s[13]==6523){
				it_act.add("2,0,g0212it_hopebutton_ekisyou");
				// The hopebox_futa entry sits inside the slot loop, so it is queued four times,
				// once per slot.
				for (int j = 1; j <=4; j++) {
					it_act.add("2,0,g0000et_number_n"+j);
					it_act.add("2,0,g0205it_hopebox_futa");
				}
			}
			// The entry is cleared whether or not the code matched.
			s[12]=0;			
			s[13]=0;			
		}
		// Sets card[0], which chapt_start reads in chapter 10.
		if(name.equals("g0605it_card")){//カード取得
			itembox_class.card[0] = 1;
			it_act.add("2,0,g0605it_card");
			it_act.add("5");
		}
	
		if(name.equals("g0605et_yajirusi_d"))	it_act.add("26,"+3);	
		
		// Callers always get at least one entry; "0" stands for no match.
		if (it_act.size()==0) it_act.add("0");
		return it_act;
	}
}
