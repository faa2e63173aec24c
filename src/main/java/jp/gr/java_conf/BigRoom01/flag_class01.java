/*
 * Builds the item table and stage lists for one chapter of a room-escape style game, then turns
 * each tapped name into a list of comma-separated command strings. The constructor registers every
 * item once through make_item, stage_sort picks which of those ids are shown for a stage number,
 * and decision answers taps. Progress is read from and written to static fields on S_main (chap_f,
 * lg, cl), the inherited s array, and the v field of items found with id_ser, so decision's result
 * depends on earlier taps.
 */
package jp.gr.java_conf.BigRoom01;

import android.content.Context;
import android.util.Log;

import java.util.ArrayList;

class flag_class01 extends flag_class {

	/**
	 * Registers all items of this chapter in one list and hands it to make_item, so it must run
	 * before stage_sort or decision look items up by id.
	 */
	public flag_class01(Context context){

		//ステージリストを作る
		ArrayList<String> it_sta = new ArrayList<String>(); 

	 	// Each entry has four comma fields: an id, a second name, and two integers. stage_sort and
	 	// decision refer to items only by the first field, so an id renamed here must also be
	 	// renamed there.
	 	it_sta.add("g0101sc_bed,g0101sc_bed,0,450");

	 	// Stage 2 block: every stage_sort list names a subset of the ids registered in one such
	 	// group.
	 	it_sta.add("g0102sc_bed,g0102sc_bed,0,450");
    	it_sta.add("g0102it_kankiri_a,g0102it_kankiri_a,0,1323");
    	it_sta.add("g0102it_card,g0102it_card,234,1423");
    	it_sta.add("g0102it_memo_but,g0102it_memo_but,298,1218");
    	it_sta.add("g0102ch_bag,g0102ch_bag,556,1276");
    	// The last field is built from S_main.tys at construction time, so a later change to tys
    	// does not move arrows that are already registered.
    	it_sta.add("g0102et_yajirusi_l,g0000et_yajirusi_l,1,"+S_main.tys);
    	it_sta.add("g0102et_yajirusi_r,g0000et_yajirusi_r,864,"+S_main.tys);

	 	it_sta.add("g0103sc_bed,g0103sc_bed,0,450");
	 	it_sta.add("g0103it_kabe,g0103it_kabe,0,450");
	 	// Six distinct key ids share the second name g0103it_key_03 or g0103it_key_03l, so one
	 	// image name can back several ids that decision tracks separately.
	 	it_sta.add("g0103it_key_03,g0103it_key_03,809,1341");
	 	it_sta.add("g0203it_key_03,g0103it_key_03,813,1381");
	 	it_sta.add("g0303it_key_03,g0103it_key_03,819,1427");
	 	// Ids g0403 to g0603 use the second name ending in l, while g0103 to g0303 use the one
	 	// without it.
	 	it_sta.add("g0403it_key_03,g0103it_key_03l,267,1268");
	 	it_sta.add("g0503it_key_03,g0103it_key_03l,235,1297");
	 	it_sta.add("g0603it_key_03,g0103it_key_03l,193,1330");
	 	it_sta.add("g0103it_hopebox_but,g0103it_hopebox_but,153,1277");
	 	it_sta.add("g0103it_brige03,g0103it_brige03,233,743");
    	it_sta.add("g0103it_brige02,g0103it_brige02,547,919");
    	it_sta.add("g0103it_brige04,g0103it_brige04,833,1066");
    	it_sta.add("g0103it_brige05,g0103it_brige05,407,1016");
    	it_sta.add("g0103it_brige06,g0103it_brige06,1,592");
    	it_sta.add("g0103it_card,g0103it_card,0,1290");
    	it_sta.add("g0103et_yajirusi_l,g0000et_yajirusi_l,1,"+S_main.tys);
    	it_sta.add("g0103et_yajirusi_r,g0000et_yajirusi_r,864,"+S_main.tys);

	 	// The g0104 keys mirror the g0103 keys one for one (g0104 with g0103, g0204 with g0203 and
	 	// so on), and decision always changes each pair together.
	 	it_sta.add("g0104sc_hopebox,g0104sc_hopebox,0,451");
    	it_sta.add("g0104it_brige02,g0104it_brige02,597,437");
    	it_sta.add("g0104it_brige03,g0104it_brige03,0,450");
    	it_sta.add("g0104it_brige04,g0104it_brige04,840,449");
    	it_sta.add("g0104it_brige05,g0104it_brige05,233,450");
    	it_sta.add("g0104it_brige06,g0104it_brige06,-3,608");
    	it_sta.add("g0104it_key_03,g0104it_key_03,875,1053");
    	it_sta.add("g0204it_key_03,g0104it_key_03,886,1124");
    	it_sta.add("g0304it_key_03,g0104it_key_03,898,1198");
    	it_sta.add("g0404it_key_03,g0104it_key_03l,77,1053");
    	it_sta.add("g0504it_key_03,g0104it_key_03l,67,1124");
    	it_sta.add("g0604it_key_03,g0104it_key_03l,55,1200");
    	it_sta.add("g0104it_hopebox_but,g0104it_hopebox_but,38,1043");
    	it_sta.add("g0104it_bin,g0104it_bin,301,1144");
    	it_sta.add("g0104it_hopebox_futa,g0104it_hopebox_futa,273,1060");
    	it_sta.add("g0104it_card,g0104it_card,208,802");
    	it_sta.add("g0104it_kankiri_b,g0104it_kankiri_b,693,808");
    	it_sta.add("g0104ch_hopebox,g0104ch_hopebox,0,1281");
    	it_sta.add("g0104ch_bag,g0104ch_bag,138,1479");
    	it_sta.add("g0104et_yajirusi_d,g0000et_yajirusi_d,433,"+S_main.tys);

	 	it_sta.add("g0105sc_bet,g0105sc_bet,0,450");
	 	it_sta.add("g0105it_box_but,g0105it_box_but,257,929");
	 	it_sta.add("g0105it_card,g0105it_card,565,1203");
	 	it_sta.add("g0105it_bag,g0105it_bag,418,1143");
	 	it_sta.add("g0105et_yajirusi_l,g0000et_yajirusi_l,1,"+S_main.tys);
	 	it_sta.add("g0105et_yajirusi_r,g0000et_yajirusi_r,864,"+S_main.tys);
	 	// g0105it_kankiri is listed for stage 5 in stage_sort, and decision issues a 6,1,1 command
	 	// for it when the two kankiri halves are combined.
	 	it_sta.add("g0105it_kankiri,g0105it_kankiri,100,100");

	 	it_sta.add("g0106sc_box,g0106sc_box,0,450");
	 	it_sta.add("g0106it_card,g0106it_card,417,660");
	 	it_sta.add("g0106it_futa,g0106it_futa,234,526");
	 	it_sta.add("g0106et_yajirusi_d,g0000et_yajirusi_d,433,"+S_main.tys);

	 	it_sta.add("g0107sc_bag,g0107sc_bag,0,450");
	 	it_sta.add("g0107it_memo_e,g0107it_memo_e,206,738");
	 	// memo_e and memo_c share the same two numbers; chapt_start in decision sets them
	 	// differently depending on S_main.lg.
	 	it_sta.add("g0107it_memo_c,g0107it_memo_c,206,738");//china
	 	it_sta.add("g0107et_yajirusi_d,g0000et_yajirusi_d,433,"+S_main.tys);

	 	it_sta.add("g0108sc_bag,g0108sc_bag,0,450");
	 	it_sta.add("g0108it_bag02,g0108it_bag02,0,450");
	 	it_sta.add("g0108it_bag01,g0108it_bag01,0,450");
	 	it_sta.add("g0108et_yajirusi_d,g0000et_yajirusi_d,433,"+S_main.tys);

	 	// Both ending ids are listed together for stage 9, and tapping either one advances the
	 	// ending sequence in decision.
	 	it_sta.add("g0600sc_ending,g0600sc_ending,0,0");
	 	it_sta.add("g0000et_mess03,g0000et_mess03,0,0");

	 	it_sta.add("g0110sc_bin,g0110sc_bin,0,450");
	 	it_sta.add("g0110et_yajirusi_d,g0000et_yajirusi_d,433,"+S_main.tys);
		// g0000et_save is registered here but appears in no stage_sort list.
		it_sta.add("g0000et_save,g0000et_save,0,1200");
		it_sta.add("g0000et_key_telop,g0000et_key_telop,1080,600");
		// make_item receives the complete list only once, after every add has run.
		this.make_item(it_sta,context);

	}

	@Override
	public void stage_sort(int stage_num,Context context){
		// Starts at "0" so a stage number outside 1 to 10 still yields a string; for example,
		// stage 11 produces "0,g0000et_key_telop".
		String it_act = "0"; 
		// The chain is a series of separate ifs on st, not else-ifs, but only one can match
		// because each tests a different value.
		st = stage_num;
		if(st==1){it_act = "g0101sc_bed";}
		if(st==2){it_act = "g0102sc_bed,g0102it_kankiri_a,g0102it_card,g0102it_memo_but,g0102ch_bag,g0102et_yajirusi_l,g0102et_yajirusi_r";}
		if(st==3){it_act = "g0103sc_bed,g0103it_kabe,g0103it_hopebox_but,g0103it_brige03,g0103it_brige02,g0103it_brige04,g0103it_brige05,g0103it_brige06,g0103it_card,g0103it_key_03,g0203it_key_03,g0303it_key_03,g0403it_key_03,g0503it_key_03,g0603it_key_03,g0103et_yajirusi_l,g0103et_yajirusi_r";}
		if(st==4){it_act = "g0104sc_hopebox,g0104it_brige02,g0104it_brige03,g0104it_brige04,g0104it_brige05,g0104it_brige06,g0104it_key_03,g0204it_key_03,g0304it_key_03,g0404it_key_03,g0504it_key_03,g0604it_key_03,g0104it_hopebox_but,g0104it_bin,g0104it_hopebox_futa,g0104it_card,g0104it_kankiri_b,g0104ch_hopebox,g0104ch_bag,g0104et_yajirusi_d";}
		if(st==5){it_act = "g0105sc_bet,g0105it_box_but,g0105it_card,g0105it_bag,g0105et_yajirusi_l,g0105et_yajirusi_r,g0105it_kankiri";}
		if(st==6){it_act = "g0106sc_box,g0106it_card,g0106it_futa,g0106et_yajirusi_d";}
		if(st==7){it_act = "g0107sc_bag,g0107it_memo_e,g0107it_memo_c,g0107et_yajirusi_d";}//china
		if(st==8){it_act = "g0108sc_bag,g0108it_bag02,g0108it_bag01,g0108et_yajirusi_d";}
		if(st==9){it_act = "g0600sc_ending,g0000et_mess03";}
		if(st==10){it_act = "g0110sc_bin,g0110et_yajirusi_d";}
		// Appended for every stage, so g0000et_key_telop is always part of the string passed to
		// make_stage.
		it_act += ",g0000et_key_telop";
		this.make_stage(it_act,context);
	}

	@Override
	public ArrayList<String> decision(String name,Context context){ 
		ArrayList<String> it_act = new ArrayList<String>();

		// Chapter setup: the commands added here depend on S_main.chap_f, where -1 means starting
		// from the bed scene and higher values are progress points that the hopebox button writes.
		if(name.equals("chapt_start")){
				// chap_f of -1 gives 26,1 with 10,8 and 10,10; any other value gives 26,3 with
				// 10,4 and 10,9.
				if(S_main.chap_f==-1){//g0101sc_bedからスタート
				it_act.add("26,1");
				it_act.add("10,8");
				it_act.add("10,10");
				}else{//適当な画面からスタート
				it_act.add("26,3");
				it_act.add("10,4");
				it_act.add("10,9");
				}
				// 10,1 to 10,3 are added for every chap_f value, after the branch-specific
				// entries.
				it_act.add("10,1");
				it_act.add("10,2");
				it_act.add("10,3");
				// Only chap_f equal to 10 selects g0601so_kabe; every other value, including -1,
				// selects g0101so_bed.
				if(S_main.chap_f!=10){it_act.add("23,g0101so_bed");}else{it_act.add("23,g0601so_kabe");}//BGM
				// Any resumed start (chap_f of 0 or more) adds a 2,0 command for the lid, bag,
				// both kankiri halves, all five cards and both ch_bag items, while a fresh start
				// at -1 adds none of them.
				if(S_main.chap_f>-1){//addtedアイテム設定
					it_act.add("2,0,g0106it_futa");
					it_act.add("2,0,g0105it_bag");
					it_act.add("2,0,g0102it_kankiri_a");
					it_act.add("2,0,g0104it_kankiri_b");
					it_act.add("2,0,g0102it_card");
					it_act.add("2,0,g0103it_card");
					it_act.add("2,0,g0104it_card");
					it_act.add("2,0,g0105it_card");
					it_act.add("2,0,g0106it_card");
					it_act.add("2,0,g0102ch_bag");
					it_act.add("2,0,g0104ch_bag");
				}
				// For lg 0 the memo pair gets 2,0 for memo_e and 2,1 for memo_c; for lg 1 only
				// memo_c gets 2,1; for any other value neither memo gets a command here.
				if(S_main.lg==0){//memoアイテム設定
					it_act.add("2,0,g0107it_memo_e");
			    	it_act.add("2,1,g0107it_memo_c");
				}else if(S_main.lg==1){
					it_act.add("2,1,g0107it_memo_c");
				}
				// The thresholds add up: for chap_f 4, the blocks for fewer than 5, 7, 9 and 12
				// run, which adds key pairs 03 to 06, bridges 04 to 06 and g0103it_kabe. A start
				// at -1 runs all six blocks.
				if((S_main.chap_f<1)){
					it_act.add("2,0,g0103it_key_03");//カギ設定
				    it_act.add("2,0,g0104it_key_03");
				    it_act.add("2,0,g0104it_brige02");//道具設定
				    it_act.add("2,0,g0103it_brige02");//道具設定
				}
				if((S_main.chap_f<3)){
					it_act.add("2,0,g0203it_key_03");
				    it_act.add("2,0,g0204it_key_03");
				    it_act.add("2,0,g0104it_brige03");
				    it_act.add("2,0,g0103it_brige03");
				}
				if((S_main.chap_f<5)){
					it_act.add("2,0,g0303it_key_03");
				    it_act.add("2,0,g0304it_key_03");
				    it_act.add("2,0,g0104it_brige04");
				    it_act.add("2,0,g0103it_brige04");
				}
				if((S_main.chap_f<7)){
					it_act.add("2,0,g0403it_key_03");
				    it_act.add("2,0,g0404it_key_03");
				    it_act.add("2,0,g0104it_brige05");
				    it_act.add("2,0,g0103it_brige05");
				}
				if((S_main.chap_f<9)){
					it_act.add("2,0,g0503it_key_03");
				    it_act.add("2,0,g0504it_key_03");
				    it_act.add("2,0,g0104it_brige06");
				    it_act.add("2,0,g0103it_brige06");
				    it_act.add("2,0,g0103it_kabe");
				}
				// The last pair uses a threshold of 12, so it is still added at chap_f 9, 10 and
				// 11.
				if((S_main.chap_f<12)){
				    it_act.add("2,0,g0603it_key_03");
				    it_act.add("2,0,g0604it_key_03");
				}
				// Even chap_f values 0, 2, 4, 6 and 8, plus 11, each add one 6,0,0 command for the
				// g0104 key of the next pair, so exactly one key gets it per resumed start; -1,
				// the odd values and 10 add none.
				if(S_main.chap_f==0){
					it_act.add("6,0,0,g0104it_key_03");
				}
				if(S_main.chap_f==2){
					it_act.add("6,0,0,g0204it_key_03");
				}
				if(S_main.chap_f==4){
					it_act.add("6,0,0,g0304it_key_03");
				}
				if(S_main.chap_f==6){
					it_act.add("6,0,0,g0404it_key_03");
				}
				if(S_main.chap_f==8){
					it_act.add("6,0,0,g0504it_key_03");
				}
				if(S_main.chap_f==11){
					it_act.add("6,0,0,g0604it_key_03");
				}
		}
 		// Logs the tapped name on every call, including chapt_start.
 		Log.i("mess", "押されたボタン名　"+name);
 		//寝た所
 		if(name.equals("g0101sc_bed")){
 			it_act.add("26,2");
 			it_act.add("10,4");
 			it_act.add("10,9");
			if(S_main.lg==0){it_act.add("4,朝起きたら、　　　　　　　　体が小さくなっていた。,14,100,800,0,g0000et_mess");}
			else if(S_main.lg==1){it_act.add("4,My body become small when   I wake up in the morning.,28,100,800,0,g0000et_mess");}
			else{it_act.add("4,早上一起床，身體變小了。,28,100,800,0,g0000et_mess");}
		}
   		
 		//g0102it_kankiri_a押したとき
 		if(name.equals("g0102it_kankiri_a")){
 			// Both kankiri halves can only be handled once s[8] is 1, which happens only when
 			// g0108it_bag02 is tapped; before that the tap produces the too-big message.
 			if(s[8]==1){
 				// The combined case needs this half at v 4 and the other half at v 5. Both halves
 				// then get 2,0 and g0105it_kankiri gets 6,1,1, so the two halves become the single
 				// item used on the box lid.
 				if(this.id_ser("g0102it_kankiri_a").v==4 && this.id_ser("g0104it_kankiri_b").v==5){//机を移動済ませてあった場合
					 	it_act.add("2,0,g0102it_kankiri_a");//g0104が取られて、g0105がこの場所に来る
					    it_act.add("2,0,g0104it_kankiri_b");
					    it_act.add("6,1,1,g0105it_kankiri");
				}else if(this.id_ser("g0102it_kankiri_a").v==1){//机初アウト
	 					it_act.add("6,1,1,g0102it_kankiri_a");
		 				if(this.id_ser("g0104it_kankiri_b").v==2||this.id_ser("g0104it_kankiri_b").v==4){
		 					if(S_main.lg==0){it_act.add("4,アイテムには、他のアイテムと合体出来る物があります。,14,100,-30,0,g0000et_tutorial");}
		 					else if(S_main.lg==1){it_act.add("4,There are some items can    merge with others.,28,100,-30,0,g0000et_tutorial");}
		 					else{it_act.add("4,道具之中，有可以和其他道具合體的東西。,11,100,-30,0,g0000et_tutorial");}
		 				}
		 		}
 			}else{
				 	if(S_main.lg==0){it_act.add("4,このアイテムは、　　　　　　大きすぎて持ち運べない。,14,100,800,0,g0000et_mess");}
			 		else if(S_main.lg==1){it_act.add("4,This item is too big to move.,29,100,800,0,g0000et_mess");}
			 		else{it_act.add("4,這個道具太大了無法搬運。,29,100,800,0,g0000et_mess");}	  
 			}
 		}
 		if(name.equals("g0102it_memo_but")){//g0102it_memo_but押したときメモを見る。
 					it_act.add("26,7");
 		}
   		// Every card pickup pairs a 2,0 command for its own id with a bare "5" command.
   		if(name.equals("g0102it_card")){//g0102it_card拾う
 			it_act.add("2,0,g0102it_card");
 			it_act.add("5");
 		}
 		if(name.equals("g0102et_yajirusi_l")){
 			it_act.add("26,5");
 		}
   		// The right arrow of stage 2 and the left arrow of stage 5 both issue 26,3 and share the
   		// one-time notice; s[2] is set to 1 so the notice shows only once, and only on a fresh
   		// chapter (chap_f of -1).
   		if(name.equals("g0102et_yajirusi_r")){//g0102it_yajirusi_r押した
 			it_act.add("26,3");
 			if(S_main.chap_f==-1&&s[2]==0){
				s[2]=1;
				    if(S_main.lg==0){it_act.add("4,部屋が様変わりしている。　　目の前に不思議な物がある。,14,100,800,0,g0000et_mess");}
				    else if(S_main.lg==1){it_act.add("4,The look of room is changing.There is a mysterious thing  in front.,29,100,800,0,g0000et_mess");}
				    else{it_act.add("4,房間的樣子正在改變。,29,100,800,0,g0000et_mess");}
				    }
 		}
   		
		//タッチ
  		if(name.equals("g0103it_card")){
 			it_act.add("2,0,g0103it_card");
 			it_act.add("5");
 		}
 		//トグル切替
  		if(name.equals("g0103it_hopebox_but")){
 			it_act.add("26,4");
 		}
 		//ブリッジ
  		if(name.equals("g0103it_brige02")){
  			// The five bridge taps differ only in the final "1,n" command; each skips the dummy
  			// sound when chap_f is 10, matching the BGM choice in chapt_start.
  			if(S_main.chap_f!=10){it_act.add("23,g0001so_dummy");}
 			it_act.add("25,1,11");
 			it_act.add("1,2");
  		}
   		if(name.equals("g0103it_brige03")){
   			if(S_main.chap_f!=10){it_act.add("23,g0001so_dummy");}
 			it_act.add("25,1,11");
 			it_act.add("1,3");
   		}
   		if(name.equals("g0103it_brige04")){
   			if(S_main.chap_f!=10){it_act.add("23,g0001so_dummy");}
 			it_act.add("25,1,11");
 			it_act.add("1,4");
   		}
    	if(name.equals("g0103it_brige05")){
    		if(S_main.chap_f!=10){it_act.add("23,g0001so_dummy");}
 			it_act.add("25,1,11");
 			it_act.add("1,5");
   		}
    	if(name.equals("g0103it_brige06")){
    		if(S_main.chap_f!=10){it_act.add("23,g0001so_dummy");}
 			it_act.add("25,1,11");
 			it_act.add("1,6");
   		}
  		if(name.equals("g0103et_yajirusi_r")){
			it_act.add("26,5");
  		}
    	if(name.equals("g0103et_yajirusi_l")){
 			it_act.add("26,2");
  		}
  		
  		
  		//hopeboxのとき
  		//タッチ
 		if(name.equals("g0104it_card")){//g0104it_card拾う
 			it_act.add("2,0,g0104it_card");
 			it_act.add("5");
 		}
	 	if(name.equals("g0104it_kankiri_b")){
 			if(s[8]==1){
 				// Mirror of the g0102 kankiri handling with the roles swapped, so the order of the
 				// two pickups does not matter.
 				if(this.id_ser("g0104it_kankiri_b").v==4 && this.id_ser("g0102it_kankiri_a").v==5){//机を移動済ませてあった場合
					    it_act.add("2,0,g0102it_kankiri_a");//g0102が取られて、g0105がこの場所に来る。
					    it_act.add("2,0,g0104it_kankiri_b");
					    it_act.add("6,1,1,g0105it_kankiri");
				}else if(this.id_ser("g0104it_kankiri_b").v==1){//机初アウト。
	 					it_act.add("6,1,1,g0104it_kankiri_b");
		 				if(this.id_ser("g0102it_kankiri_a").v==2||this.id_ser("g0102it_kankiri_a").v==4){
		 					if(S_main.lg==0){it_act.add("4,アイテムには、他のアイテムと合体出来る物があります。,14,100,-30,0,g0000et_tutorial");}
		 					else if(S_main.lg==1){it_act.add("4,There are some items can    merge with others.,28,100,-30,0,g0000et_tutorial");}
		 					else{it_act.add("4,道具之中，有可以和其他道具合體的東西。,11,100,-30,0,g0000et_tutorial");}
		 				}
		 		}
 			}else{
				 	if(S_main.lg==0){it_act.add("4,このアイテムは、　　　　　　大きすぎて持ち運べない。,14,100,800,0,g0000et_mess");}
			 		else if(S_main.lg==1){it_act.add("4,This item is too big to move.,29,100,800,0,g0000et_mess");}
			 		else{it_act.add("4,這個道具太大了無法搬運。,29,100,800,0,g0000et_mess");}	  
 			}
 		}
   		//次の部屋
   		if(name.equals("g0104et_yajirusi_d")){
  			it_act.add("26,3");
  		}
  		//トグル
		if(name.equals("g0104it_hopebox_but")){
				// Each key pair whose g0x04 item has v 4 is handled by its own if, not else-if, so
				// if several were at 4 in one tap, all would run and the last one would set
				// chap_f.
				if(this.id_ser("g0104it_key_03").v==4){
					it_act.add("25,1,5");
					it_act.add("3,0,g0103it_key_03");
					it_act.add("3,0,g0104it_key_03");
					it_act.add("3,1,g0104it_brige02");
				    // Sets v on the matching g0103 bridge directly, without a command string, and
				    // stores the next odd progress value in chap_f. The next even value selected
				    // at chapt_start then offers the following key.
				    this.id_ser("g0103it_brige02").v=3;
					S_main.chap_f=1;
 				}
 				if(this.id_ser("g0204it_key_03").v==4){
 					it_act.add("25,1,5");
					it_act.add("3,0,g0203it_key_03");
					it_act.add("3,0,g0204it_key_03");
					it_act.add("3,1,g0104it_brige03");
					this.id_ser("g0103it_brige03").v=3;
					S_main.chap_f=3;
 				}
 				if(this.id_ser("g0304it_key_03").v==4){
 					it_act.add("25,1,5");
					it_act.add("3,0,g0303it_key_03");
					it_act.add("3,0,g0304it_key_03");
					it_act.add("3,1,g0104it_brige04");
					this.id_ser("g0103it_brige04").v=3;
					S_main.chap_f=5;
 				}
 				if(this.id_ser("g0404it_key_03").v==4){
 					it_act.add("25,1,5");
					it_act.add("3,0,g0403it_key_03");
					it_act.add("3,0,g0404it_key_03");
					it_act.add("3,1,g0104it_brige05");
					this.id_ser("g0103it_brige05").v=3;
					S_main.chap_f=7;
 				}
 				if(this.id_ser("g0504it_key_03").v==4){
 					it_act.add("25,1,5");
					it_act.add("3,0,g0503it_key_03");
					it_act.add("3,0,g0504it_key_03");
					it_act.add("3,1,g0104it_brige06");
					// Only the fifth pair also adds 3,0 for g0103it_kabe, matching the chapt_start
					// rule that keeps kabe in the fewer-than-9 block.
					it_act.add("3,0,g0103it_kabe");
					this.id_ser("g0103it_brige06").v=3;
					S_main.chap_f=9;
 				}
 				// The sixth key sets no chap_f value. Instead it adds 2,0 for the down arrow,
 				// 10,10 and 2,0 for the lid, and the lid tap then leads to 26,10, which also
 				// serves stage 10.
 				if(this.id_ser("g0604it_key_03").v==4){
 					it_act.add("25,1,5");
 					it_act.add("25,1,4");
					it_act.add("3,0,g0603it_key_03");
					it_act.add("3,0,g0604it_key_03");
					it_act.add("2,0,g0104et_yajirusi_d");
					it_act.add("10,10");
					it_act.add("2,0,g0104it_hopebox_futa");
 				}
		}
 		//蓋
 		if(name.equals("g0104it_hopebox_futa")){
 			it_act.add("26,10");
 		}
 		//ビン
 		if(name.equals("g0104it_bin")){
 			// The bottle starts the ending: it plays g0701so_ending, issues 26,9 (stage 9 in
 			// stage_sort holds the ending ids), and adds the first text line with a duration field
 			// of 100.
 			it_act.add("25,1,11");
			it_act.add("2,0,g0104it_bin");
			it_act.add("10,5");
			it_act.add("10,7");
			it_act.add("10,8");
			it_act.add("11,1,3,255,255,255,0");
			it_act.add("8,3000");
			it_act.add("23,g0701so_ending");
	        it_act.add("26,9");
 			it_act.add("10,6");
			it_act.add("16,▼▼ ,0,48,0,748,0,0,100,0,0,0,255");
 		}
 		//エンディングのメッセージをs[9]で順に進める
 		if(name.equals("messend_touch")||name.equals("g0000et_mess03")||name.equals("g0600sc_ending")){
			if(s[9]==0){
				it_act.add("11,0,3,255,255,255,0");
				s[9]=1;
				if(S_main.lg==0){it_act.add("16,▼　　　　　ビンの中のクスリを飲んだ。▼ ,350,48,0,748,0,0,2,0,0,0,255");}
			    else if(S_main.lg==1){it_act.add("16,▼                 Drank the medicine of the bottle.▼ ,350,48,0,748,0,0,2,0,0,0,255");}
			    else{it_act.add("16,\u25bc                              \u628a\u74f6\u4e2d\u7684\u85e5\u559d\u4e86\u3002\u25bc ,350,48,0,748,0,0,2,0,0,0,255");}
 			}else if(s[9]==1){
 				s[9]=2;
				if(S_main.lg==0){it_act.add("16,▼　　　　　体が不思議な光に包まれる。▼ ,350,48,0,748,0,0,2,0,0,0,255");}
				else if(S_main.lg==1){it_act.add("16,▼       The body was wrapped in a mysterious light. ▼ ,350,48,0,748,0,0,2,0,0,0,255");}
				else{it_act.add("16,▼                        身體被不可思議的光包圍。▼ ,350,48,0,748,0,0,2,0,0,0,255");}
 			}else if(s[9]==2){ 				
 				s[9]=3;
				if(S_main.lg==0){it_act.add("16,▼　　　　周りの風景が小さくなっていく。▼ ,350,48,0,748,0,0,2,0,0,0,255");}
				else if(S_main.lg==1){it_act.add("16,▼                  The scenery around is shrinking.▼ ,350,48,0,748,0,0,2,0,0,0,255");}
				else{it_act.add("16,▼                         周圍的景色在漸漸地變小。▼ ,350,48,0,748,0,0,2,0,0,0,255");}
 			}else if(s[9]==3){ 				
 				s[9]=4;
				// The fourth step uses a larger first number and different trailing values than
				// the other lines, and also adds 2,1 for g0000et_mess03; the next step issues 3,1
				// for the same id.
				if(S_main.lg==0){it_act.add("16,▼　　　　　 　　元の大きさに戻り▼　　　　この不思議な状況から脱出した。▼ ,1400,48,0,1300,0,0,2,255,255,255,255");}
				else if(S_main.lg==1){it_act.add("16,▼                 Came back to the original size.▼                   Escaped from this situation.▼ ,1400,48,0,1400,0,0,2,255,255,255,255");}
				else{it_act.add("16,▼                           回到了原來的大小。▼                          從這樣的狀況逃脫了。▼ ,1400,48,0,1400,0,0,2,255,255,255,255");}
 				it_act.add("2,1,g0000et_mess03");
 			}else if(s[9]==4){
 				s[9]=5;
				it_act.add("3,1,g0000et_mess03");
				it_act.add("16,▼                    Music:Music Atelier Amacha▼　,300,48,0,748,0,0,2,0,0,0,255");
 			}else if(s[9]==5){
 				s[9]=6;
				it_act.add("16,▼                      Music:TAM Music Factory▼　,300,48,0,748,0,0,2,0,0,0,255");
 			}else if(s[9]==6){
 				s[9]=7;
				it_act.add("16,▼                         Music:Maoudamashii▼ ,300,48,0,748,0,0,2,0,0,0,255");
 			}else if(s[9]==7){
 				s[9]=8;
				it_act.add("16,　▼                          Produced by Kumoya▼ ,1000,48,0,748,0,0,2,0,0,0,255");
 			}else if(s[9]==8){
 				it_act.add("16,,0,0,0,0,0,0,100,0,0,0,255");
 				S_main.cl=1;
 				it_act.add("1,0");
 			}
 		}
		//レフト
		if(name.equals("g0105it_bag")){
			it_act.add("26,8");
		}
		if(name.equals("g0105it_box_but")){
			it_act.add("26,6");
		}
		if(name.equals("g0105it_card")){
			it_act.add("2,0,g0105it_card");
			it_act.add("5");
		}
   		if(name.equals("g0105et_yajirusi_l")){
 			it_act.add("26,3");
 			if(S_main.chap_f==-1&&s[2]==0){
				s[2]=1;
				    if(S_main.lg==0){it_act.add("4,部屋が様変わりしている。　　目の前に不思議な物がある。,14,100,800,0,g0000et_mess");}
				    else if(S_main.lg==1){it_act.add("4,The look of room is changing.There is a mysterious thing  in front.,29,100,800,0,g0000et_mess");}
				    else{it_act.add("4,房間的樣子正在改變。,29,100,800,0,g0000et_mess");}
				    }
 		}
 		if(name.equals("g0105et_yajirusi_r")){
 			it_act.add("26,2");
 		}
 		//箱のとき
 		if(name.equals("g0106it_card")){
 			it_act.add("2,0,g0106it_card");
 			it_act.add("5");
 		}
 		// The lid opens only after the kankiri halves are combined, which sets g0105it_kankiri to
 		// v 4 via the 6,1,1 step. Tapping it at any other v adds nothing, so the call returns "0".
 		if(name.equals("g0106it_futa") && this.id_ser("g0105it_kankiri").v==4){
 			it_act.add("25,1,4");
 			it_act.add("2,0,g0106it_futa");
 			it_act.add("2,0,g0105it_kankiri");
 		}
 		if(name.equals("g0106et_yajirusi_d")){
 			it_act.add("26,5");
 		}
 		//// バッグのとき
 		if(name.equals("g0107et_yajirusi_d")){//次へ
  			it_act.add("26,2");
  		}
 		//////バッグのとき
  		if(name.equals("g0108it_bag02")){
  			it_act.add("25,1,4");
			it_act.add("2,0,g0108it_bag02");
			it_act.add("2,0,g0105it_bag");
			it_act.add("2,0,g0102ch_bag");
	    	it_act.add("2,0,g0104ch_bag");
	    	// Setting s[8] to 1 here is the only step in this class that unlocks carrying the
	    	// kankiri halves; it also sends 2,0 for every bag item at once.
	    	s[8]=1;
  		}
 		// The other bag only shows a hint and sets no flag.
 		if(name.equals("g0108it_bag01")){
  			it_act.add("25,1,4");
  			it_act.add("2,0,g0108it_bag01");
  			if(S_main.lg==0){it_act.add("4,不思議なカバンだ。　　　　　かなり大きな物でも　　　　　入りそうだ。,14,100,800,0,g0000et_mess");}
			else if(S_main.lg==1){it_act.add("4,It`s a magical bag.         Seems can put quite a big   object in it.,28,100,800,0,g0000et_mess");}
			else{it_act.add("4,\u662f\u500b\u4e0d\u53ef\u601d\u8b70\u7684\u5305\u5305\u3002                  \u770b\u8d77\u4f86\u53ef\u4ee5\u653e\u883b\u5927\u7684\u6771\u897f\u3002,28,100,800,0,g0000et_mess");}
  		}
  		
  		
  		if(name.equals("g0108et_yajirusi_d")){
  			it_act.add("26,5");
  		}
 		if(name.equals("g0110et_yajirusi_d")){
 			it_act.add("26,4");
 		}
 		// Guarantees at least one command, so callers get "0" instead of an empty list for names
 		// nothing above handles.
 		if(it_act.size()==0){it_act.add("0");}
		return it_act;
	}
}
