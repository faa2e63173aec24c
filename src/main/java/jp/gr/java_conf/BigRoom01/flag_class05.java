/*
 * Sets up the puzzle scenes of one chapter and answers taps in them. The constructor registers
 * every item with its graphic and position. stage_sort picks which of those items belong to a
 * given stage number. decision turns a tapped item name into a list of comma-separated action
 * strings; its "26,<stage>" actions name the scene to show next. All three share the inherited
 * array s, which holds puzzle progress (pencil slots, page digits, dial and button values, laser
 * and switch state, tablet hit count), along with st and the v status read through id_ser.
 * S_main.chap_f adds extra items in the constructor and extra stages in stage_sort under the same
 * chap_f>9 test.
 */
package jp.gr.java_conf.BigRoom01;

import android.content.Context;
import android.util.Log;

import java.util.ArrayList;

class flag_class05 extends flag_class{
	/**
	 * Builds the full item table once and hands it to make_item in a single call at the end. Each
	 * entry is "id,graphic,x,y", grouped scene by scene behind its sc_ background. Several ids
	 * share one graphic, such as the arrows, the pencil slots and the digit slots.
	 */
	public flag_class05(Context context){
		ArrayList<String> it_sta=new ArrayList<String>();
		it_sta.add("g0501sc_table01,g0501sc_table01,0,450");
		// The key item is registered for every chapter, but decision's chapt_start setup issues an
		// action for it only in some chapters.
		it_sta.add("g0104it_key_03,g0104it_key_03,100,100");
		
		it_sta.add("g0502sc_table02,g0502sc_table02,0,450");
		it_sta.add("g0502it_gate_but,g0502it_gate_but,521,1158");
		it_sta.add("g0502it_laser,g0502it_laser,526,799");
		it_sta.add("g0502it_tatememo,g0502it_tatememo,121,511");
		
		it_sta.add("g0502it_rgb,g0502it_rgb,505,554");
		it_sta.add("g0502it_home,g0502it_home,505,554");
		it_sta.add("g0502it_enpitutate_but,g0502it_enpitutate_but,880,451");
		it_sta.add("g0502it_iroenpitu_but,g0502it_iroenpitu_but,1,984");
		// Arrow entries take y from S_main.tys as read when the constructor runs, so arrows in
		// every scene share one row: left arrows at x=1, right at 864 and down at 433.
		it_sta.add("g0502et_yajirusi_l,g0000et_yajirusi_l,1,"+S_main.tys);
		it_sta.add("g0502et_yajirusi_r,g0000et_yajirusi_r,864,"+S_main.tys);
		
		it_sta.add("g0503sc_enpitutate,g0503sc_enpitutate,0,450");
		it_sta.add("g0503it_card,g0503it_card,606,1274");
		it_sta.add("g0503it_jyogi,g0503it_jyogi,142,1312");
		it_sta.add("g0503it_futa,g0503it_futa,0,1224");
		it_sta.add("g0503it_kagami,g0503it_kagami,888,1080");
			it_sta.add("g0503it_locklump,g0503it_locklump,753,1275");
			// Thirty-six slot pencils. The id suffix is pencil number then slot number, so
			// g0503it_enpitu35 is pencil 3 in slot 5. The graphic is shared per pencil, and all
			// six pencils of one slot share that slot's x (276, 374, 466, 622, 724, 812).
			it_sta.add("g0503it_enpitu11,g0503it_enpitu1,276,514");
			it_sta.add("g0503it_enpitu21,g0503it_enpitu2,276,514");
			it_sta.add("g0503it_enpitu31,g0503it_enpitu3,276,514");
			it_sta.add("g0503it_enpitu41,g0503it_enpitu4,276,514");
			it_sta.add("g0503it_enpitu51,g0503it_enpitu5,276,514");
			it_sta.add("g0503it_enpitu61,g0503it_enpitu6,276,514");
			it_sta.add("g0503it_enpitu12,g0503it_enpitu1,374,514");
			it_sta.add("g0503it_enpitu22,g0503it_enpitu2,374,514");
			it_sta.add("g0503it_enpitu32,g0503it_enpitu3,374,514");
			it_sta.add("g0503it_enpitu42,g0503it_enpitu4,374,514");
			it_sta.add("g0503it_enpitu52,g0503it_enpitu5,374,514");
			it_sta.add("g0503it_enpitu62,g0503it_enpitu6,374,514");
			it_sta.add("g0503it_enpitu13,g0503it_enpitu1,466,514");
			it_sta.add("g0503it_enpitu23,g0503it_enpitu2,466,514");
			it_sta.add("g0503it_enpitu33,g0503it_enpitu3,466,514");
			it_sta.add("g0503it_enpitu43,g0503it_enpitu4,466,514");
			it_sta.add("g0503it_enpitu53,g0503it_enpitu5,466,514");
			it_sta.add("g0503it_enpitu63,g0503it_enpitu6,466,514");
			it_sta.add("g0503it_enpitu14,g0503it_enpitu1,622,514");
			it_sta.add("g0503it_enpitu24,g0503it_enpitu2,622,514");
			it_sta.add("g0503it_enpitu34,g0503it_enpitu3,622,514");
			it_sta.add("g0503it_enpitu44,g0503it_enpitu4,622,514");
			it_sta.add("g0503it_enpitu54,g0503it_enpitu5,622,514");
			it_sta.add("g0503it_enpitu64,g0503it_enpitu6,622,514");
			it_sta.add("g0503it_enpitu15,g0503it_enpitu1,724,514");
			it_sta.add("g0503it_enpitu25,g0503it_enpitu2,724,514");
			it_sta.add("g0503it_enpitu35,g0503it_enpitu3,724,514");
			it_sta.add("g0503it_enpitu45,g0503it_enpitu4,724,514");
			it_sta.add("g0503it_enpitu55,g0503it_enpitu5,724,514");
			it_sta.add("g0503it_enpitu65,g0503it_enpitu6,724,514");
			it_sta.add("g0503it_enpitu16,g0503it_enpitu1,812,514");
			it_sta.add("g0503it_enpitu26,g0503it_enpitu2,812,514");
			it_sta.add("g0503it_enpitu36,g0503it_enpitu3,812,514");
			it_sta.add("g0503it_enpitu46,g0503it_enpitu4,812,514");
			it_sta.add("g0503it_enpitu56,g0503it_enpitu5,812,514");
			it_sta.add("g0503it_enpitu66,g0503it_enpitu6,812,514");
			it_sta.add("g0503it_grass,g0503it_grass,240,769");
			// decision maps g0503it_grass_butN to slot N, reading and writing that slot's state in
			// s[30+N].
			it_sta.add("g0503it_grass_but1,g0503it_grass_but,263,550");
			it_sta.add("g0503it_grass_but2,g0503it_grass_but,356,550");
			it_sta.add("g0503it_grass_but3,g0503it_grass_but,448,550");
			it_sta.add("g0503it_grass_but4,g0503it_grass_but,602,550");
			it_sta.add("g0503it_grass_but5,g0503it_grass_but,702,550");
			it_sta.add("g0503it_grass_but6,g0503it_grass_but,787,550");
		it_sta.add("g0503et_yajirusi_d,g0000et_yajirusi_d,433,"+S_main.tys);
		
		it_sta.add("g0504sc_enpitucase,g0504sc_enpitucase,0,450");
			// The six loose pencils; a pencil is either here or in one of the g0503 slots, and
			// decision moves it between the two.
			it_sta.add("g0504it_enpitu6,g0504it_enpitu6,339,577");
			it_sta.add("g0504it_enpitu5,g0504it_enpitu5,305,601");
			it_sta.add("g0504it_enpitu4,g0504it_enpitu4,267,615");
			it_sta.add("g0504it_enpitu3,g0504it_enpitu3,239,636");
			it_sta.add("g0504it_enpitu2,g0504it_enpitu2,197,652");
			it_sta.add("g0504it_enpitu1,g0504it_enpitu1,145,669");
		it_sta.add("g0504it_futa,g0504it_futa,0,450");
		it_sta.add("g0504et_yajirusi_d,g0000et_yajirusi_d,433,"+S_main.tys);
		
		it_sta.add("g0505sc_table03,g0505sc_table03,0,450");
		it_sta.add("g0505it_what_page,g0505it_what_page,220,551");
			// The three page-number digit displays start on graphic g0000et_number_0; decision
			// swaps each one to g0000et_number_<digit>.
			it_sta.add("g0000et_number_01,g0000et_number_0,560,580");
			it_sta.add("g0000et_number_02,g0000et_number_0,615,580");
			it_sta.add("g0000et_number_03,g0000et_number_0,670,580");
		it_sta.add("g0505it_suji_nyuryoku,g0505it_suji_nyuryoku,327,775");
			// Keypad grid: 7-9 on the top row at y=810, 4-6 at 940, 1-3 at 1070, then 0 and the
			// enter key n on the bottom row at 1200.
			it_sta.add("g0000et_number_l_n,g0000et_number_l_n,475,1200");
			it_sta.add("g0000et_number_l_0,g0000et_number_l_0,340,1200");
			it_sta.add("g0000et_number_l_1,g0000et_number_l_1,340,1070");
			it_sta.add("g0000et_number_l_2,g0000et_number_l_2,475,1070");
			it_sta.add("g0000et_number_l_3,g0000et_number_l_3,610,1070");
			it_sta.add("g0000et_number_l_4,g0000et_number_l_4,340,940");
			it_sta.add("g0000et_number_l_5,g0000et_number_l_5,475,940");
			it_sta.add("g0000et_number_l_6,g0000et_number_l_6,610,940");
			it_sta.add("g0000et_number_l_7,g0000et_number_l_7,340,810");
			it_sta.add("g0000et_number_l_8,g0000et_number_l_8,475,810");
			it_sta.add("g0000et_number_l_9,g0000et_number_l_9,610,810");
		it_sta.add("g0505it_page0,g0505it_page0,0,450");
			it_sta.add("g0505it_laser,g0505it_laser,-135,1019");
		it_sta.add("g0505it_chizu_but,g0505it_chizu_but,697,546");
		it_sta.add("g0505it_usagi_but,g0505it_usagi_but,636,1229");
		it_sta.add("g0505et_yajirusi_l,g0000et_yajirusi_l,1,"+S_main.tys);
		it_sta.add("g0505et_yajirusi_r,g0000et_yajirusi_r,864,"+S_main.tys);
		
		it_sta.add("g0507sc_page_usagi,g0507sc_page_usagi,0,450");
		it_sta.add("g0507et_yajirusi_d,g0000et_yajirusi_d,433,"+S_main.tys);
		
		it_sta.add("g0508sc_chizu,g0508sc_chizu,0,450");
		it_sta.add("g0508et_yajirusi_d,g0000et_yajirusi_d,433,"+S_main.tys);
		
		it_sta.add("g0509sc_table04,g0509sc_table04,0,450");
		it_sta.add("g0509it_futa,g0509it_futa,190,625");
		it_sta.add("g0509it_sorror,g0509it_sorror,513,1062");
		it_sta.add("g0509it_osiro_but,g0509it_osiro_but,118,539");
		it_sta.add("g0509et_yajirusi_l,g0000et_yajirusi_l,1,"+S_main.tys);
		it_sta.add("g0509et_yajirusi_r,g0000et_yajirusi_r,864,"+S_main.tys);
		
		it_sta.add("g0510sc_osiro,g0510sc_osiro,0,450");
		it_sta.add("g0510it_futa,g0510it_futa,164,880");
		it_sta.add("g0510it_card,g0510it_card,357,916");
				// Nine digit slots for the three dials, three per dial. For dial d, slot 3(d-1)+1
				// is the ones digit at x=895, +2 the tens at 872 and +3 the hundreds at 848. Dials
				// 1-3 use rows y=810, 950 and 1090.
				it_sta.add("g0000et_number_s_n1,g0000et_number_s_n,895,810");
				it_sta.add("g0000et_number_s_n2,g0000et_number_s_n,872,810");
				it_sta.add("g0000et_number_s_n3,g0000et_number_s_n,848,810");
				it_sta.add("g0000et_number_s_n4,g0000et_number_s_n,895,950");
				it_sta.add("g0000et_number_s_n5,g0000et_number_s_n,872,950");
				it_sta.add("g0000et_number_s_n6,g0000et_number_s_n,848,950");
				it_sta.add("g0000et_number_s_n7,g0000et_number_s_n,895,1090");
				it_sta.add("g0000et_number_s_n8,g0000et_number_s_n,872,1090");
				it_sta.add("g0000et_number_s_n9,g0000et_number_s_n,848,1090");
		it_sta.add("g0510it_dial1_but,g0510it_dial1_but,929,790");
		it_sta.add("g0510it_dial2_but,g0510it_dial2_but,932,934");
		it_sta.add("g0510it_dial3_but,g0510it_dial3_but,932,1077");
		it_sta.add("g0510et_yajirusi_d,g0000et_yajirusi_d,433,"+S_main.tys);
				
		it_sta.add("g0511sc_table05,g0511sc_table05,0,450");
		it_sta.add("g0511it_tablet_e,g0511it_tablet_e,387,632");
		it_sta.add("g0511it_tablet_c,g0511it_tablet_c,387,632");
		it_sta.add("g0511it_laser_sorror,g0511it_laser_sorror,167,902");
		it_sta.add("g0511it_rgb,g0511it_rgb,224,604");
		it_sta.add("g0511it_home,g0511it_home,224,604");
		it_sta.add("g0511it_tablet_but,g0511it_tablet_but,240,629");
		it_sta.add("g0511it_button_box_but,g0511it_button_box_but,635,882");
		it_sta.add("g0511it_light_but,g0511it_light_but,383,862");
		it_sta.add("g0511et_yajirusi_l,g0000et_yajirusi_l,1,"+S_main.tys);
		it_sta.add("g0511et_yajirusi_r,g0000et_yajirusi_r,864,"+S_main.tys);

		it_sta.add("g0512sc_botton_box,g0512sc_botton_box,0,450");
			// The five code buttons reuse g0306 ids and start on graphic g0306it_button_0;
			// decision swaps each to g0306it_button_<value>.
			it_sta.add("g0306it_button_01,g0306it_button_0,46,870");
			it_sta.add("g0306it_button_02,g0306it_button_0,256,870");
			it_sta.add("g0306it_button_03,g0306it_button_0,456,870");
			it_sta.add("g0306it_button_04,g0306it_button_0,656,870");
			it_sta.add("g0306it_button_05,g0306it_button_0,856,870");
		it_sta.add("g0512it_card,g0512it_card,378,608");
		it_sta.add("g0512it_futa,g0512it_futa,0,450");
		it_sta.add("g0512et_yajirusi_d,g0000et_yajirusi_d,433,"+S_main.tys);
		
		it_sta.add("g0513sc_light,g0513sc_light,0,450");
		it_sta.add("g0513it_light_on,g0513it_light_on,672,705");
			it_sta.add("g0513it_swich0,g0513it_swich0,394,982");
			it_sta.add("g0513it_laser_sorror3,g0513it_laser_sorror3,0,982");
			it_sta.add("g0513it_laser_sorror2,g0513it_laser_sorror2,0,981");
			it_sta.add("g0513it_laser_sorror1,g0513it_laser_sorror1,0,981");
		it_sta.add("g0513it_light_but,g0513it_light_but,717,572");
		it_sta.add("g0513it_kagami,g0513it_kagami,0,729");
			it_sta.add("g0513it_laser0,g0513it_laser0,-19,804");
		it_sta.add("g0513it_tutu_but,g0513it_tutu_but,252,709");
		it_sta.add("g0513it_kagami_but,g0513it_kagami_but,2,723");
		it_sta.add("g0513et_yajirusi_d,g0000et_yajirusi_d,433,"+S_main.tys);
			// These two combination results sit at -100,-100 and appear in no stage list; decision
			// refers to them only through 6,1,1 actions and id_ser checks.
			it_sta.add("g0513it_kagami_daituki,g0513it_kagami_daituki,-100,-100");
			it_sta.add("g0513it_laser_sorror,g0513it_laser_sorror,-100,-100");

		it_sta.add("g0514sc_tutu,g0514sc_tutu,0,450");
		it_sta.add("g0514it_laser0,g0514it_laser0,257,776");
		it_sta.add("g0514et_yajirusi_d,g0000et_yajirusi_d,433,"+S_main.tys);

		it_sta.add("g0515sc_tablet,g0515sc_tablet,0,450");
		it_sta.add("g0515it_tablet_e,g0515it_tablet_e,324,488");
		it_sta.add("g0515it_tablet_c,g0515it_tablet_c,324,488");
		it_sta.add("g0515it_card,g0515it_card,374,696");
		it_sta.add("g0515it_card_kakusi,g0515it_card_kakusi,369,689");
		
		// A g0502 id placed in the tablet scene; decision treats a tap on it as a miss.
		it_sta.add("g0502it_tap_point_but,g0502it_tap_point_but,521,615");
		// Five hit zones numbered 1-5; tapping zone i stores i in s[15] until OK is pressed.
		it_sta.add("g0515it_seikai5,g0515it_seikai5,829,840");
		it_sta.add("g0515it_seikai4,g0515it_seikai4,770,706");
		it_sta.add("g0515it_seikai3,g0515it_seikai3,773,613");
		it_sta.add("g0515it_seikai2,g0515it_seikai2,527,692");
		it_sta.add("g0515it_seikai1,g0515it_seikai1,648,898");
		
		it_sta.add("g0515it_ok_icon,g0515it_ok_icon,929,870");
		// Counter digits 1-9 and 0 stacked at one spot. chapt_start makes 1-9 transparent, and the
		// OK handler steps the shown digit from s[45] to s[45]+1.
		it_sta.add("g0000et_number_s_1,g0000et_number_s_1,937,800");
		it_sta.add("g0000et_number_s_2,g0000et_number_s_2,937,800");
		it_sta.add("g0000et_number_s_3,g0000et_number_s_3,937,800");
		it_sta.add("g0000et_number_s_4,g0000et_number_s_4,937,800");
		it_sta.add("g0000et_number_s_5,g0000et_number_s_5,937,800");
		it_sta.add("g0000et_number_s_6,g0000et_number_s_6,937,800");
		it_sta.add("g0000et_number_s_7,g0000et_number_s_7,937,800");
		it_sta.add("g0000et_number_s_8,g0000et_number_s_8,937,800");
		it_sta.add("g0000et_number_s_9,g0000et_number_s_9,937,800");
		it_sta.add("g0000et_number_s_0,g0000et_number_s_0,937,800");
		it_sta.add("g0515it_congratu,g0515it_congratu,234,586");
		it_sta.add("g0515it_curso,g0515it_curso,0,380");
		it_sta.add("g0515it_rgb,g0515it_rgb,0,450");
		it_sta.add("g0515it_home,g0515it_home,0,450");
		it_sta.add("g0515it_icon1_but,g0515it_icon1_but,76,590");
		it_sta.add("g0515it_icon2_but,g0515it_icon2_but,80,733");
		it_sta.add("g0515it_home_but,g0515it_home_but,477,1033");
		it_sta.add("g0515it_return_but,g0515it_return_but,178,1031");
		it_sta.add("g0515et_yajirusi_d,g0000et_yajirusi_d,433,"+S_main.tys);
	
		it_sta.add("g0516sc_tatememo,g0516sc_tatememo,0,450");
		it_sta.add("g0516it_memo_hasi_but,g0516it_memo_hasi_but,776,1214");
		it_sta.add("g0516ch_tatememo,g0516ch_tatememo,28,1294");
		it_sta.add("g0516it_tatememo,g0516it_tatememo,1,608");
		it_sta.add("g0516it_jyogi_but,g0516it_jyogi_but,22,1057");
		it_sta.add("g0516it_jyogi,g0516it_jyogi,11,1048");
		it_sta.add("g0516it_teko_but,g0516it_teko_but,399,1440");
		it_sta.add("g0516et_yajirusi_l,g0000et_yajirusi_l,1,"+S_main.tys);
		it_sta.add("g0516et_yajirusi_r,g0000et_yajirusi_r,864,"+S_main.tys);

		it_sta.add("g0517sc_memo_hasi,g0517sc_memo_hasi,0,450");
		it_sta.add("g0518it_kesigom,g0518it_kesigom,272,1012");
		it_sta.add("g0518it_kagamidai,g0518it_kagamidai,141,949");
		it_sta.add("g0517it_card,g0517it_card,426,927");
		it_sta.add("g0517et_yajirusi_d,g0000et_yajirusi_d,433,"+S_main.tys);
		
		// Extra tablet scenes for chapters after 9. stage_sort adds stages 18 and 19 and the g0618
		// button under the same test, so both must run with the same chap_f.
		if(S_main.chap_f>9){
			it_sta.add("g0618it_tablet_but,g0618it_tablet_but,662,673");
			
			it_sta.add("g0610sc_tablet,g0610sc_tablet,0,450");
			it_sta.add("g0610it_tablet_but,g0610it_tablet_but,477,810");
			it_sta.add("g0610et_yajirusi_d,g0000et_yajirusi_d,433,"+S_main.tys);
			it_sta.add("g0611sc_tablet_ana,g0611sc_tablet_ana,0,450");
			it_sta.add("g0611it_card,g0611it_card,676,980");
			it_sta.add("g0611et_yajirusi_d,g0000et_yajirusi_d,433,"+S_main.tys);
		}
		
		// Registered last and appended by stage_sort to every stage list.
		it_sta.add("g0000et_key_telop,g0000et_key_telop,1080,600");
		make_item(it_sta,context);
	}
	@Override
	public void stage_sort(int stage_num,Context context){
		String it_act="0";
		st=stage_num;
		if(st==1){it_act=("g0501sc_table01");}
		// Stage lists use each entry's first field, not its graphic, so this reads
		// g0502et_yajirusi_l and not g0000et_yajirusi_l.
		if(st==2){it_act=("g0502sc_table02,g0502it_gate_but,g0502it_laser,g0502it_tatememo,"
				+"g0502it_rgb,g0502it_home,g0502it_enpitutate_but,g0502it_iroenpitu_but,"
				+"g0502et_yajirusi_l,g0502et_yajirusi_r");}
		if(st==3){it_act=("g0503sc_enpitutate,g0503it_card,g0503it_futa,g0503it_kagami,"
				+"g0503it_locklump,g0503it_jyogi,"
				+"g0503it_enpitu11,g0503it_enpitu21,g0503it_enpitu31,g0503it_enpitu41," +
				"g0503it_enpitu51,g0503it_enpitu61,"
				+"g0503it_enpitu12,g0503it_enpitu22,g0503it_enpitu32,g0503it_enpitu42," +
				"g0503it_enpitu52,g0503it_enpitu62,"
				+"g0503it_enpitu13,g0503it_enpitu23,g0503it_enpitu33,g0503it_enpitu43," +
				"g0503it_enpitu53,g0503it_enpitu63,"
				+"g0503it_enpitu14,g0503it_enpitu24,g0503it_enpitu34,g0503it_enpitu44," +
				"g0503it_enpitu54,g0503it_enpitu64,"
				+"g0503it_enpitu15,g0503it_enpitu25,g0503it_enpitu35,g0503it_enpitu45," +
				"g0503it_enpitu55,g0503it_enpitu65,"
				+"g0503it_enpitu16,g0503it_enpitu26,g0503it_enpitu36,g0503it_enpitu46,g0503it_enpitu56,g0503it_enpitu66,"
				+"g0503it_grass,g0503it_grass_but1,g0503it_grass_but2,g0503it_grass_but3,"
				+"g0503it_grass_but4,g0503it_grass_but5,g0503it_grass_but6,"
				+"g0503et_yajirusi_d");
		}
		if(st==4){it_act=("g0504sc_enpitucase,g0504it_enpitu6,g0504it_enpitu5," +
				"g0504it_enpitu4,g0504it_enpitu3,g0504it_enpitu2,g0504it_enpitu1," +
				"g0504it_futa,"
				+"g0504et_yajirusi_d");}
		if(st==5){it_act=
				(
						"g0505sc_table03," +
						"g0505it_what_page,g0000et_number_01,g0000et_number_02,g0000et_number_03," +
						"g0505it_suji_nyuryoku,g0000et_number_l_n," +
						"g0000et_number_l_0,g0000et_number_l_1,g0000et_number_l_2," +
						"g0000et_number_l_3,g0000et_number_l_4,g0000et_number_l_5," +
						"g0000et_number_l_6,g0000et_number_l_7,g0000et_number_l_8," +
						"g0000et_number_l_9," +
						"g0505it_page0,g0505it_laser," +
						"g0505it_chizu_but,g0505it_usagi_but,g0505et_yajirusi_l,g0505et_yajirusi_r"
				);
		}
		if(st==7){it_act=("g0507sc_page_usagi,g0507et_yajirusi_d");}
			if(st==8){it_act=("g0508sc_chizu,g0508et_yajirusi_d");}
		if(st==9){it_act=("g0509sc_table04,g0509it_futa,g0509it_sorror,g0509it_osiro_but," +
				"g0509et_yajirusi_l,g0509et_yajirusi_r");}
		if(st==10){it_act=("g0510sc_osiro,g0510it_card,g0510it_futa," +
				"g0000et_number_s_n1,g0000et_number_s_n2,g0000et_number_s_n3," +
				"g0000et_number_s_n4,g0000et_number_s_n5,g0000et_number_s_n6," +
				"g0000et_number_s_n7,g0000et_number_s_n8,g0000et_number_s_n9," +
				"g0510it_dial1_but,g0510it_dial2_but,g0510it_dial3_but," +
				"g0510et_yajirusi_d");}
		if(st==11){it_act=("g0511sc_table05," +
				"g0511it_laser_sorror,g0511it_rgb,g0511it_home,"+
				"g0511it_tablet_but,g0511it_button_box_but,g0511it_light_but," +
				"g0511et_yajirusi_l,g0511et_yajirusi_r");}
		if(st==12){it_act=("g0512sc_botton_box," +
				"g0306it_button_01,g0306it_button_02," +
				"g0306it_button_03,g0306it_button_04," +
				"g0306it_button_05," +
				"g0512it_card,g0512it_futa,g0512et_yajirusi_d");}
		if(st==13){it_act=("g0513sc_light,"+
				"g0513it_light_on,g0513it_swich0,g0513it_laser_sorror3," +
				"g0513it_laser_sorror2,g0513it_laser_sorror1,"+
				"g0513it_light_but,g0513it_kagami,g0513it_laser0," +
				"g0513it_tutu_but,g0513it_kagami_but,g0513et_yajirusi_d");}
		if(st==14){it_act=("g0514sc_tutu,g0514it_laser0,g0514et_yajirusi_d");}
		if(st==15){it_act=("g0515sc_tablet,g0502it_tap_point_but," +
				"g0515it_card,g0515it_card_kakusi,g0515it_seikai5,g0515it_seikai4,"+
				"g0515it_seikai3,g0515it_seikai2,g0515it_seikai1," +
				"g0515it_ok_icon," +
				"g0000et_number_s_1,g0000et_number_s_2,"+
				"g0000et_number_s_3,g0000et_number_s_4,"+
				"g0000et_number_s_5,g0000et_number_s_6,"+
				"g0000et_number_s_7,g0000et_number_s_8,"+
				"g0000et_number_s_9,g0000et_number_s_0,"+
				"g0515it_congratu,g0515it_curso," +
				"g0515it_rgb,g0515it_home,g0515it_icon1_but,g0515it_icon2_but," +
				"g0515it_home_but,g0515it_return_but,"+
				"g0515et_yajirusi_d");}
		if(st==16){it_act=("g0516sc_tatememo,"+
				"g0516it_memo_hasi_but,g0516it_tatememo," +
				"g0516it_jyogi_but,g0516it_jyogi,g0516it_teko_but,"+
				"g0516et_yajirusi_l,g0516et_yajirusi_r");}
		if(st==17){it_act=("g0517sc_memo_hasi,g0518it_kesigom,g0518it_kagamidai,"+
				"g0517it_card,g0517et_yajirusi_d");}
		
		if(S_main.chap_f>9){
			// In later chapters stage 11 keeps its normal list and gains the g0618 button through
			// concat. Stages 18 and 19 set their list outright.
			if(st==11){it_act=it_act.concat(",g0618it_tablet_but");}
			if(st==18){it_act=("g0610sc_tablet,g0610it_tablet_but,g0610et_yajirusi_d");}
			if(st==19){it_act=("g0611sc_tablet_ana,g0611it_card,g0611et_yajirusi_d");}
		}
		
		// Appended after every branch, including the "0" case, so the telop belongs to every
		// stage.
		it_act=it_act.concat(",g0000et_key_telop");
		make_stage(it_act,context);
	}
	@Override
	public ArrayList<String> decision(String name,Context context){
		ArrayList<String> it_act=new ArrayList<String>();
		//チャプター開始時の初期設定
		if(name.equals("chapt_start")){
			// chapt_start matches none of the later branches, so this block alone forms the
			// chapter's opening actions, beginning with stage 1.
			it_act.add("26,1");// g0501sc_table01
			it_act.add("10,1");
			it_act.add("10,2");
			it_act.add("10,3");
			it_act.add("10,8");
			it_act.add("10,10");
			
			// Chapter 10 gets a different 23 resource from every other chapter.
			if(S_main.chap_f!=10){it_act.add("23,g0501so_table");}else{it_act.add("23,g0601so_kabe");}
			// From chapter 8 on, the five scene cards start transparent.
			if(S_main.chap_f>7){
				it_act.add("2,0,g0510it_card");
		it_act.add("2,0,g0512it_card");//カード透明化
		it_act.add("2,0,g0517it_card");//カード透明化
		it_act.add("2,0,g0503it_card");//カード透明化
		it_act.add("2,0,g0515it_card");//カード透明化
			}
			// The key action is issued only in chapters 2, 4, 6, 8 and 11.
			if(S_main.chap_f==2||S_main.chap_f==4||S_main.chap_f==6||S_main.chap_f==8||S_main.chap_f==11){
				it_act.add("6,0,0,g0104it_key_03");
			}
			// itembox_class.card is static, so card[3], set when g0611it_card is tapped, carries
			// over into this setup. In chapter 10 that card is hidden only if it was already
			// taken; in chapter 11 it is always hidden.
			if(S_main.chap_f==10){if(itembox_class.card[3]==1){	it_act.add("2,0,g0611it_card");}}//カード透明化
			if(S_main.chap_f==11){	it_act.add("2,0,g0611it_card");}//カード透明化
			// Makes all 36 slot pencils (pencil i, slot j) transparent, so the pencil puzzle opens
			// with empty slots.
			for(int i=1;i!=7;i++){for(int j=1;j!=7;j++){
				it_act.add("2,0,g0503it_enpitu"+String.valueOf(i)+String.valueOf(j));
			}}
			// The loop runs 1 to 9, so g0000et_number_s_0 is the one counter digit left untouched.
			for(int i=1;i!=10;i++){
				it_act.add("2,0,g0000et_number_s_"+String.valueOf(i));
			}
		}
		Log.i("mess", "押されたボタン名　"+name);
if(name.equals("g0501sc_table01")){it_act.add("26,2");//g0502sc_table02
	it_act.add("10,4");
	it_act.add("10,9");
	}
if(name.equals("g0502it_gate_but")){
	// Chapter 10 issues the single action 1,1. Other chapters ask a yes/no question built as
	// "4,<text>,<numbers>,g0000et_home_yes_no".
	if(S_main.chap_f==10){it_act.add("1,1");
	}else{
	if(S_main.lg==0){it_act.add("4,　　ベッド上へ戻りますか？　鍵以外の所持品は無くなります"
		+",14,100,736,2"+",g0000et_home_yes_no");
	}else if(S_main.lg==1){it_act.add("4,"
		+"      Go back to bed?       Besides key\u3001 all items      are disappeared."
	+",28,240,672,2"+",g0000et_home_yes_no");
	}else{it_act.add("4,"
		+"               要回到床上嗎?           鑰匙以外的道具全部消失。"
	+",28,100,736,2"+",g0000et_home_yes_no");}
	}
	}
if(name.equals("g0502it_enpitutate_but")){it_act.add("26,3");//g0503sc_enpitutate
	}
if(name.equals("g0502it_iroenpitu_but")){it_act.add("26,4");//g0504sc_enpitucase
	}
if(name.equals("g0502et_yajirusi_l")){it_act.add("26,5");//g0505sc_table03
	}
if(name.equals("g0502et_yajirusi_r")){it_act.add("26,9");//g0509sc_table04
	}



	//ここからステージオブジェクト
//g0503sc_enpitutate
	if(name.equals("g0503it_kagami")){
		// If the mirror is in use (v==4) and the stand is at 5, both go and g0513it_kagami_daituki
		// is issued. The g0518it_kagamidai handler checks the same pair the other way round, so
		// either selection order works. A mirror still at v==1 is issued with 6,1,1 instead.
		if(id_ser("g0503it_kagami").v==4&&id_ser("g0518it_kagamidai").v==5){
		it_act.add("2,0,g0503it_kagami");
		it_act.add("2,0,g0518it_kagamidai");
		it_act.add("6,1,1,g0513it_kagami_daituki");
		}else
		if(id_ser("g0503it_kagami").v==1){
		it_act.add("6,1,1,g0503it_kagami");
		}
		}
	// Slot i's state is s[30+i]: 0 when empty, otherwise the number of the pencil in it. Tapping
	// an empty slot places the pencil in use. Tapping a filled slot takes its pencil back out, but
	// only while the lock flag s[3] is still 0.
	for(int i=1;i!=7;i++){
		if(name.equals("g0503it_grass_but"+String.valueOf(i))){
	if(s[30+i]==0){
	for(int j=1;j!=7;j++){
		if(id_ser("g0504it_enpitu"+String.valueOf(j)).v==4){
			it_act.add("25,1,5");
			it_act.add("2,0,g0504it_enpitu"+String.valueOf(j));
			it_act.add("3,1,g0503it_enpitu"+String.valueOf(j)+String.valueOf(i));
			// Only the pencil in use (v==4) is placed, and item_touch keeps at most one item at 4,
			// so one pencil goes in per tap.
			s[30+i]=j;
		// Checked after each placement. Slot 1 must hold 6 and slot 4 must hold 5; slots 2 and 5
		// hold 1 and 3, and slots 3 and 6 hold 2 and 4, in either order. Example:
		// s[31..36]=6,3,4,5,1,2 passes. s[3]=1 then freezes the slots and unlocks g0503it_futa.
		if(s[31]==6&&s[34]==5){
			if((s[32]==1&&s[35]==3)||(s[32]==3&&s[35]==1)){
		if((s[33]==2&&s[36]==4)||(s[33]==4&&s[36]==2)){
			it_act.add("2,1,g0503it_locklump");
			s[3]=1;}}}
		}
	}
	}else if(s[3]==0){
			// Removal makes pencil s[30+i] transparent in slot i and issues the loose pencil again
			// with 6,1,1, then clears the slot.
			it_act.add("2,0,g0503it_enpitu"+String.valueOf(s[30+i])+String.valueOf(i));
			it_act.add("6,1,1,g0504it_enpitu"+String.valueOf(s[30+i]));
			s[30+i]=0;
	}
		}
	}
	if(name.equals("g0503it_futa")){
		// The lid responds only after the pencil lock has set s[3]=1.
		if(s[3]==1){
			it_act.add("25,1,4");
			it_act.add("2,0,g0503it_futa");
			}
		}
	if(name.equals("g0503it_jyogi")){if(id_ser("g0503it_jyogi").v==1){it_act.add("6,1,1,g0503it_jyogi");}}
	// Card pattern used in each scene: the card is made transparent, then action 5 follows.
	if(name.equals("g0503it_card")){it_act.add("2,0,g0503it_card");
	it_act.add("5");}//カード透明化
	if(name.equals("g0503et_yajirusi_d")){
	it_act.add("3,0,g0503it_futa");
	it_act.add("26,2");//g0502sc_table02
	}
	
	
//g0504sc_enpitucase
	for(int i=1;i!=7;i++){
		if(name.equals("g0504it_enpitu"+String.valueOf(i))){
		// Only a pencil still at v==1 in the case is issued with 6,1,1; taps in other states add
		// nothing.
		if(id_ser("g0504it_enpitu"+String.valueOf(i)).v==1){
		it_act.add("6,1,1,g0504it_enpitu"+String.valueOf(i));
		}}}
	if(name.equals("g0504it_futa")){
		it_act.add("25,1,4");
		it_act.add("2,0,g0504it_futa");
		}
	if(name.equals("g0504et_yajirusi_d")){
		it_act.add("3,1,g0504it_futa");
		it_act.add("26,2");//g0502sc_table02
		}



//g0505sc_table03
if(name.equals("g0505it_page0")){
	// s[40] holds the last entered page; 107 is the only page with extra steps. s[44] is 0 here
	// only after leaving and returning, because entering 107 sets s[44]=1 itself; a tap then
	// restores the pencil image. With s[44]=1 and the eraser in use, the eraser is consumed and
	// s[40] becomes 1000. The keypad can reach at most 999, so later taps keep showing
	// g0505it_zukei.
	if(s[40]==107){
		if(s[44]==0){
				it_act.add("25,1,20");
				s[44]=1;
				it_act.add("14,g0505it_page0,g0505it_enpitu,0");
			}else{
				if(id_ser("g0518it_kesigom").v==4){
					it_act.add("25,1,5");
					s[40]=1000;
					it_act.add("2,0,g0518it_kesigom");//消しゴム使用
					it_act.add("14,g0505it_page0,g0505it_zukei,0");
				}
			}
	}else if(s[40]==1000){
						it_act.add("25,1,20");
						it_act.add("14,g0505it_page0,g0505it_zukei,0");
	}else{it_act.add("2,0,g0505it_page0");}}
// Three-digit shift register: each key moves s[42] into s[41] and s[43] into s[42], then puts the
// new digit in s[43]. Keys 1,0,7 give 1,0,7; a fourth key, 5, gives 0,7,5.
for(int i=0;i!=10;i++){
	if(name.equals("g0000et_number_l_"+String.valueOf(i))){
		it_act.add("25,1,14");
		//入力した数字を左へ送る
		s[41]=s[42];
		s[42]=s[43];
		s[43]=i;
		// Display 03 shows the newest digit; the j loop redraws 01 and 02 from s[41] and s[42].
		it_act.add("14,g0000et_number_03,g0000et_number_"+String.valueOf(s[43])+",0");
		for(int j=1;j!=3;j++){it_act.add("14,g0000et_number_0"+String.valueOf(j)+",g0000et_number_"+String.valueOf(s[j+40])+",0");}
	}}
if(name.equals("g0000et_number_l_n")){
	it_act.add("25,1,14");
	it_act.add("25,1,20");
	// Enter combines the digits into 0-999. Pages 1-49 show page1, 50-99 page2 and 100-999 page3,
	// while 0 gets only the 3,0 action. Example: 0,4,5 gives 45 and page1. For 107, page3 is
	// issued first and the pencil image is queued after it for the same item.
	s[40]=s[41]*100+s[42]*10+s[43];
		it_act.add("3,0,g0505it_page0");
		if(s[40]>0&&s[40]<50){it_act.add("14,g0505it_page0,g0505it_page1,0");}
		if(s[40]>49&&s[40]<100){it_act.add("14,g0505it_page0,g0505it_page2,0");}
		if(s[40]>99&&s[40]<1000){it_act.add("14,g0505it_page0,g0505it_page3,0");}
		if(s[40]==107){
			it_act.add("25,1,5");
			s[44]=1;it_act.add("14,g0505it_page0,g0505it_enpitu,0");
		}
}

if(name.equals("g0505it_laser")){
	// Same pairing rule as the mirror: laser in use with the mirror piece at 5 yields
	// g0513it_laser_sorror. The g0509it_sorror handler checks the pair the other way round.
	if(id_ser("g0505it_laser").v==4&&id_ser("g0509it_sorror").v==5){
	it_act.add("2,0,g0505it_laser");
	it_act.add("2,0,g0509it_sorror");
	it_act.add("6,1,1,g0513it_laser_sorror");
	}else
	if(id_ser("g0505it_laser").v==1){
		it_act.add("6,1,1,g0505it_laser");
	}
	}
if(name.equals("g0505it_chizu_but")){
	// All four exits of this scene clear the digits and s[44] but keep s[40], so a solved page
	// stays solved.
	it_act.add("3,0,g0505it_page0");
	s[41]=0;s[42]=0;s[43]=0;s[44]=0;
			it_act.add("26,8");//g0508sc_chizu
			}
if(name.equals("g0505it_usagi_but")){
	it_act.add("3,0,g0505it_page0");
	s[41]=0;s[42]=0;s[43]=0;s[44]=0;
			it_act.add("26,7");//g0507sc_page_usagi
			}
if(name.equals("g0505et_yajirusi_l")){
	it_act.add("3,0,g0505it_page0");
	s[41]=0;s[42]=0;s[43]=0;s[44]=0;
	it_act.add("26,16");//g0516sc_tatememo
	}
if(name.equals("g0505et_yajirusi_r")){
	it_act.add("3,0,g0505it_page0");
	s[41]=0;s[42]=0;s[43]=0;s[44]=0;
	it_act.add("26,2");//g0502sc_table02
	}
//g0507sc_page_usagi
if(name.equals("g0507et_yajirusi_d")){
			it_act.add("26,5");//g0505sc_table03
			}
//g0508sc_chizu
if(name.equals("g0508et_yajirusi_d")){
			it_act.add("26,5");//g0505sc_table03
			}
//g0509sc_table04	
if(name.equals("g0509it_sorror")){
	if(id_ser("g0509it_sorror").v==4&&id_ser("g0505it_laser").v==5){
	it_act.add("2,0,g0505it_laser");
	it_act.add("2,0,g0509it_sorror");
	it_act.add("6,1,1,g0513it_laser_sorror");
	}else if(id_ser("g0509it_sorror").v==1){	
		it_act.add("6,1,1,g0509it_sorror");
	}
}
if(name.equals("g0509it_osiro_but")){
			it_act.add("26,10");//g0510sc_osiro
}
if(name.equals("g0509et_yajirusi_l")){
			it_act.add("26,2");//g0502sc_table02
}
if(name.equals("g0509et_yajirusi_r")){
			it_act.add("26,11");//g0511sc_table05
}


//g0510sc_osiro
//ダイヤルが40,20,120で蓋が開く
for(int i=1;i!=4;i++){
if(name.equals("g0510it_dial"+String.valueOf(i)+"_but")){
				it_act.add("25,1,14");
		s[20+i]=s[20+i]+10;
		if(s[20+i]>180){s[20+i]=0;}
		// All three digit slots of dial i are first reset to the blank graphic g0000et_number_s_n,
		// so a shorter number leaves no old digits behind.
		it_act.add("14,g0000et_number_s_n"+String.valueOf((i-1)*3+3)+",g0000et_number_s_n"+",0");
		it_act.add("14,g0000et_number_s_n"+String.valueOf((i-1)*3+2)+",g0000et_number_s_n"+",0");
		it_act.add("14,g0000et_number_s_n"+String.valueOf((i-1)*3+1)+",g0000et_number_s_n"+",0");
	// Splits the value into hundreds, tens and ones: 120 gives 1,2,0 and 40 gives 0,4,0. The
	// hundreds slot is set only when num1 is nonzero and the tens slot when either of the first
	// two digits is. The ones slot is always set, so 0 shows a single 0.
	int num1=s[20+i]/100;
	int num2=(s[20+i]-(num1*100))/10;
	int num3=s[20+i]-(num1*100)-(num2*10);
		if(num1!=0){it_act.add("14,g0000et_number_s_n"+String.valueOf((i-1)*3+3)+",g0000et_number_s_"+String.valueOf(num1)+",0");}
		if(num1!=0||num2!=0){it_act.add("14,g0000et_number_s_n"+String.valueOf((i-1)*3+2)+",g0000et_number_s_"+String.valueOf(num2)+",0");}
		it_act.add("14,g0000et_number_s_n"+String.valueOf((i-1)*3+1)+",g0000et_number_s_"+String.valueOf(num3)+",0");
				// Checked after every turn of any dial; 40,20,120 issues actions for both the
				// g0509 and g0510 lids.
				if(s[21]==40&&s[22]==20&&s[23]==120){
				it_act.add("25,1,4");
				it_act.add("2,0,g0509it_futa");
				it_act.add("2,1,g0510it_futa");
				}
		}
}
if(name.equals("g0510it_card")){
	// The card responds only while g0510it_futa's v reads 0.
	if(id_ser("g0510it_futa").v==0){
	it_act.add("2,0,g0510it_card");
	it_act.add("5");
	}
}
if(name.equals("g0510et_yajirusi_d")){
			it_act.add("26,9");//g0509sc_table04
			}

//g0511sc_table05
if(name.equals("g0511it_tablet_but")){
			it_act.add("26,15");//g0515sc_tablet
			}
// Entering the box redraws each button i from s[24+i], so the images match the stored values.
if(name.equals("g0511it_button_box_but")){
			it_act.add("26,12");//g0512sc_botton_box
			for(int i=1;i!=6;i++){
				it_act.add("14,g0306it_button_0"+String.valueOf(i)+",g0306it_button_"+String.valueOf(s[24+i])+",0");
			}
			}
if(name.equals("g0511it_light_but")){
			it_act.add("26,13");//g0513sc_light
			}
if(name.equals("g0511et_yajirusi_l")){
			it_act.add("26,9");//g0509sc_table04
			}
if(name.equals("g0511et_yajirusi_r")){
			it_act.add("26,16");//g0516sc_tatememo
			}

if(name.equals("g0618it_tablet_but")){
	it_act.add("26,18");//g0610sc_tablet
	}
//g0512sc_botton_box
for(int i=1;i!=6;i++){
// Button i cycles s[24+i] through 0..6, so a button at 6 wraps to 0. The code 2,1,6,5,4 across
// buttons 1-5 issues the lid action.
if(name.equals("g0306it_button_0"+String.valueOf(i))){
		it_act.add("25,1,14");
		s[24+i]=s[24+i]+1;
		if(s[24+i]>6){s[24+i]=0;}
		it_act.add("14,g0306it_button_0"+String.valueOf(i)+",g0306it_button_"+String.valueOf(s[24+i])+",0");
	if(s[25]==2&&s[26]==1&&s[27]==6&&s[28]==5&&s[29]==4){
				it_act.add("25,1,4");
				it_act.add("2,1,g0512it_futa");
		}
	}}
if(name.equals("g0512it_card")){
	it_act.add("2,0,g0512it_card");
	it_act.add("5");}//カード透明化
if(name.equals("g0512et_yajirusi_d")){
	it_act.add("3,1,g0512it_futa");
	it_act.add("26,11");//g0511sc_table05
	}
//ここからg0513sc_light
	if(name.equals("g0513it_kagami_but")){
		// Needs g0513it_kagami_daituki in use; s[12]=1 records that the mirror is mounted. If the
		// switch is already set, the laser image moves to the mirrored set at index s[14]+3, so
		// switch 2 shows g0513it_laser5.
		if(id_ser("g0513it_kagami_daituki").v==4){
		it_act.add("25,1,5");
		s[12]=1;
		it_act.add("2,0,g0513it_kagami_daituki");
		it_act.add("2,1,g0513it_kagami");
		if(s[14]>0){it_act.add("14,g0513it_laser0,g0513it_laser"+String.valueOf(s[14]+3)+",0");}
		}}
	if(name.equals("g0513it_tutu_but")){
		it_act.add("26,14");//g0514sc_tutu
		// The tube shows a beam only once the mirror is mounted, using index s[14] directly, so
		// switch 0 shows g0514it_laser0.
		if(s[12]==1){it_act.add("14,g0514it_laser0,g0514it_laser"+String.valueOf(s[14])+",0");}}
	if(name.equals("g0513it_light_but")){
		// The light button makes itself transparent after a tap. s[13] tracks the laser mount: at
		// 2, the third state is shown and s[13] resets to 0; otherwise the first state is shown
		// and s[13] becomes 1.
		it_act.add("25,1,14");
		it_act.add("2,0,g0513it_light_but");
		it_act.add("2,1,g0513it_light_on");//点灯
		if(s[13]==2){s[13]=0;
		it_act.add("2,1,g0513it_laser_sorror3");
		}else{it_act.add("2,1,g0513it_laser_sorror1");
		s[13]=1;}
		}
	if(name.equals("g0513it_laser_sorror1")){
		// Each mount step needs g0513it_laser_sorror in use, makes the laser pieces in the other
		// scenes transparent, and advances sorror1 to sorror2 (s[13]=2) and then to sorror3
		// (s[13]=0).
		if(id_ser("g0513it_laser_sorror").v==4){
		it_act.add("25,1,5");
		it_act.add("2,0,g0502it_laser");//クリックさせない
		it_act.add("2,0,g0511it_laser_sorror");//クリックさせない
		it_act.add("2,0,g0513it_laser_sorror");//クリックさせない
		it_act.add("2,0,g0513it_laser_sorror1");//クリックさせない
		it_act.add("2,1,g0513it_laser_sorror2");//クリックさせる
		s[13]=2;
		}}
	if(name.equals("g0513it_laser_sorror2")){
		if(id_ser("g0513it_laser_sorror").v==4){
		it_act.add("25,1,5");
		it_act.add("2,0,g0502it_laser");//クリックさせない
		it_act.add("2,0,g0511it_laser_sorror");//クリックさせない
		it_act.add("2,0,g0513it_laser_sorror");//クリックさせない
		it_act.add("2,0,g0513it_laser_sorror2");//クリックさせない
		it_act.add("2,1,g0513it_laser_sorror3");//クリックさせる
		s[13]=0;
		}}
	if(name.equals("g0513it_swich0")){
		it_act.add("25,1,14");
		// The switch cycles 1,2,3,1, and the first tap from 0 gives 1. The laser image is s[14]
		// without the mirror and s[14]+3 with it, so images 1-3 and 4-6 form the two sets.
		s[14]=s[14]+1;
		if(s[14]>3){s[14]=1;}
	
		it_act.add("14,g0513it_swich0,g0513it_swich"+String.valueOf(s[14])+",0");
		if(s[12]==1){it_act.add("14,g0513it_laser0,g0513it_laser"+String.valueOf(s[14]+3)+",0");
		}else{it_act.add("14,g0513it_laser0,g0513it_laser"+String.valueOf(s[14])+",0");}
		}
if(name.equals("g0513et_yajirusi_d")){
			// Leaving to the table resets the switch position to 0.
			s[14]=0;
			it_act.add("26,11");//g0511sc_table05
			}
if(name.equals("g0514et_yajirusi_d")){
			it_act.add("26,13");//g0513sc_light
			// Returning from the tube redraws the switch and laser from s[14]. With the mirror
			// mounted but s[14] still 0, the else branch shows g0513it_laser0 rather than laser3.
			it_act.add("14,g0513it_swich0,g0513it_swich"+String.valueOf(s[14])+",0");
			if(s[12]==1&&s[14]>0){it_act.add("14,g0513it_laser0,g0513it_laser"+String.valueOf(s[14]+3)+",0");
			}else{it_act.add("14,g0513it_laser0,g0513it_laser"+String.valueOf(s[14])+",0");}
			}


//ここからg0515sc_tablet
if(name.equals("g0502it_tap_point_but")){
// A tap on the background spot marks a miss with s[15]=0. The cursor is drawn at the tap point
// minus 33 in both x and y.
s[15]=0;
it_act.add("9,g0515it_curso,"+String.valueOf(S_main.tx-33)+","+String.valueOf(S_main.ty-33));
}
for(int i=1;i!=7;i++){
if(name.equals("g0515it_seikai"+String.valueOf(i))){
	// Hit zone i stores i in s[15] and moves the cursor the same way.
	s[15]=i;
it_act.add("9,g0515it_curso,"+String.valueOf(S_main.tx-33)+","+String.valueOf(S_main.ty-33));
	Log.i("mess", "押された場所　"+S_main.tx+" "+S_main.ty);
	}
}
// OK hides and re-shows itself around action 8,200. With a hit selected, the cursor returns to
// 0,390, and that zone is made transparent so it cannot be chosen again. The counter steps from
// digit s[45] to s[45]+1; the fifth hit also makes three more items transparent. s[15] is then
// cleared, so pressing OK twice counts only once.
if(name.equals("g0515it_ok_icon")){
	it_act.add("2,0,g0515it_ok_icon");
	it_act.add("8,200");
	it_act.add("3,1,g0515it_ok_icon");
	if(s[15]!=0){
		it_act.add("25,1,27");
		it_act.add("9,g0515it_curso,0,390");
		it_act.add("2,0,g0515it_seikai"+String.valueOf(s[15]));
		it_act.add("2,0,g0000et_number_s_"+String.valueOf(s[45]));
		s[45]=s[45]+1;
		it_act.add("3,1,g0000et_number_s_"+String.valueOf(s[45]));
		if(s[45]==5){
			it_act.add("25,1,28");
		it_act.add("2,0,g0515it_card_kakusi");
		it_act.add("2,0,g0515it_congratu");
		it_act.add("2,0,g0502it_tap_point_but");}
		s[15]=0;
	}
}
if(name.equals("g0515it_card")){it_act.add("2,0,g0515it_card");
it_act.add("5");}//カード透明化

// The icon buttons change which home or rgb view is shown on this tablet and apply the same change
// to the g0511 and g0502 copies. The home and return buttons undo it with code 3 on the same eight
// items.
if(name.equals("g0515it_icon1_but")){
	it_act.add("2,0,g0515it_home");
	it_act.add("2,0,g0515it_rgb");
	it_act.add("2,0,g0515it_icon1_but");
	it_act.add("2,01,g0515it_icon2_but");
	it_act.add("2,0,g0511it_home");
	it_act.add("2,0,g0511it_rgb");
	it_act.add("2,0,g0502it_home");
	it_act.add("2,1,g0502it_rgb");
}
if(name.equals("g0515it_icon2_but")){
	it_act.add("2,0,g0515it_home");
	it_act.add("2,0,g0515it_icon1_but");
	it_act.add("2,0,g0515it_icon2_but");
	it_act.add("2,0,g0511it_home");
	it_act.add("2,1,g0502it_home");
}
if(name.equals("g0515it_home_but")||name.equals("g0515it_return_but")){
	it_act.add("3,0,g0515it_home");
	it_act.add("3,0,g0515it_rgb");
	it_act.add("3,0,g0515it_icon1_but");
	it_act.add("3,0,g0515it_icon2_but");
	it_act.add("3,0,g0511it_home");
	it_act.add("3,0,g0511it_rgb");
	it_act.add("3,0,g0502it_home");
	it_act.add("3,1,g0502it_rgb");}
if(name.equals("g0515et_yajirusi_d")){it_act.add("26,11");//g0511sc_table05
	}
//g0516sc_tatememo
if(name.equals("g0516it_teko_but")){if(id_ser("g0503it_jyogi").v==4){
	it_act.add("25,1,5");
	it_act.add("2,0,g0516it_teko_but");//クリックさせない
	it_act.add("2,0,g0516it_jyogi");
	it_act.add("2,0,g0503it_jyogi");
			it_act.add("3,1,g0516ch_tatememo");
}}
if(name.equals("g0516it_jyogi_but")){
	// Makes the g0502 memo and this button unclickable, and makes g0516it_tatememo clickable.
	it_act.add("25,1,26");
	it_act.add("3,0,g0516ch_tatememo");
	it_act.add("2,0,g0502it_tatememo");//クリックさせない
	it_act.add("2,0,g0516it_jyogi_but");//クリックさせない
	it_act.add("2,1,g0516it_tatememo");//クリックさせる
	}
if(name.equals("g0516it_memo_hasi_but")){it_act.add("26,17");//g0517sc_memo_hasi
	}
if(name.equals("g0516et_yajirusi_l")){it_act.add("26,11");//g0511sc_table05
}
if(name.equals("g0516et_yajirusi_r")){it_act.add("26,5");//g0505sc_table03
}


//ここからg0517sc_memo_hasi
if(name.equals("g0518it_kesigom")){
	// The eraser is issued only while it is still at v==1 here; once it is in use, page 107
	// consumes it.
	if(id_ser("g0518it_kesigom").v==1){
		it_act.add("6,1,1,g0518it_kesigom");
	}}
if(name.equals("g0518it_kagamidai")){
	// The mirror-stand side of the mirror pairing; it yields the same g0513it_kagami_daituki.
	if(id_ser("g0518it_kagamidai").v==4&&id_ser("g0503it_kagami").v==5){
		it_act.add("2,0,g0518it_kagamidai");
		it_act.add("2,0,g0503it_kagami");
		it_act.add("6,1,1,g0513it_kagami_daituki");
	}else
		if(id_ser("g0518it_kagamidai").v==1){
	it_act.add("6,1,1,g0518it_kagamidai");
}}


if(name.equals("g0517it_card")){
	it_act.add("2,0,g0517it_card");
	it_act.add("5");}//カード透明化
	if(name.equals("g0517et_yajirusi_d")){
	it_act.add("26,16");//g0516sc_tatememo
	}


if(name.equals("g0610it_tablet_but")){
	it_act.add("26,19");//g0611sc_tablet_ana
	}
if(name.equals("g0610et_yajirusi_d")){
	it_act.add("26,11");//g0511sc_table05
	}



if(name.equals("g0611it_card")){
	// Stored in the static itembox_class.card[3] before the card is hidden; chapt_start reads it
	// in chapter 10.
	itembox_class.card[3]=1;
	it_act.add("2,0,g0611it_card");
	it_act.add("5");}//カード透明化

if(name.equals("g0611et_yajirusi_d")){
	it_act.add("26,18");//g0610sc_tablet
	}

	
	
		// Callers always receive at least one entry: "0" when no branch matched.
		if(it_act.size()==0){it_act.add("0");}
			return it_act;}
}
