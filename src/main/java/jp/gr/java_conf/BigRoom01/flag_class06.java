/*
 * Scripts a three-stage chapter. Its eleven registered items are split into the comma lists
 * stage_sort passes to make_stage for st 1, 2 and 3. decision turns a touched name into action
 * strings. On chapter start it emits fixed codes, hides the card once chap_f is 11 or
 * itembox_class.card[4] is 1, and adds a key entry for chap_f 2, 4, 6, 8 or 11.
 */
package jp.gr.java_conf.BigRoom01;

import android.content.Context;
import android.util.Log;

import java.util.ArrayList;

class flag_class06 extends flag_class {


				public flag_class06(Context context) {

					ArrayList<String> it_sta = new ArrayList<String>();


					it_sta.add("g0104it_key_03,g0104it_key_03,100,100");
					it_sta.add("g0601sc_kabe,g0601sc_kabe,0,450");
					it_sta.add("g0601it_gate_but,g0601it_gate_but,500,1465");
					it_sta.add("g0601it_table_but,g0601it_table_but,399,1300");
					it_sta.add("g0602sc_bin,g0602sc_bin,2,450");
					it_sta.add("g0602it_memo_but,g0602it_memo_but,261,912");
					// S_main.tys is read when the chapter object is built, so the arrow's last
					// field is fixed at that moment.
					it_sta.add("g0602et_yajirusi_d,g0000et_yajirusi_d,433,"+S_main.tys);
					it_sta.add("g0603sc_memo,g0603sc_memo,0,450");
					it_sta.add("g0603it_card,g0603it_card,80,882");
					it_sta.add("g0603et_yajirusi_d,g0000et_yajirusi_d,433,"+S_main.tys);
					it_sta.add("g0000et_key_telop,g0000et_key_telop,1080,600");


					make_item(it_sta,context);
				
			}

				public void stage_sort(int st1,Context context) {
					// An st outside 1 to 3 passes "0" as the only id.
					String it_act = "0";
					st = st1;
					if(st==1){
						it_act = "g0601sc_kabe,g0601it_gate_but,g0601it_table_but";
					}
					if(st==2){
						it_act = "g0602sc_bin,g0602it_memo_but,g0602et_yajirusi_d";
					}
					if(st==3){
						it_act = "g0603sc_memo,g0603it_card,g0603et_yajirusi_d";
					}
					make_stage(it_act,context);
			}

				public ArrayList<String> decision(String name,Context context) {


					ArrayList<String> it_act = new ArrayList<String>();
					if(name.equals("chapt_start")){
						
						it_act.add("26,1");
						it_act.add("10,1");
						it_act.add("10,2");
						it_act.add("10,3");
						it_act.add("10,8");
						
						it_act.add("23,g0601so_kabe");
						
						if(S_main.chap_f == 11||itembox_class.card[4] == 1){
							it_act.add("2,0,g0603it_card");
						}
						if(S_main.chap_f == 2||S_main.chap_f == 4||S_main.chap_f == 6||S_main.chap_f == 8||S_main.chap_f == 11){
							it_act.add("6,0,0,g0104it_key_03");						
						}					
					}
			    	Log.i("mess","押されたボタン名　"+name);



					if(name.equals("g0601it_gate_but")){
						it_act.add("1,1");
					}
					if(name.equals("g0601it_table_but")){
						it_act.add("26,2");
					}
					if(name.equals("g0602it_memo_but")){

						it_act.add("26,3");

					}
					if(name.equals("g0602et_yajirusi_d")){

						it_act.add("26,1");

					}
					if(name.equals("g0603it_card")){
						// Taking the card records card[4], so later chapter starts keep it hidden.
						// It also sets chap_f to 10, which is not among the values that trigger
						// the key entry.
						S_main.chap_f = 10;
						itembox_class.card[4] = 1;
						it_act.add("2,0,g0603it_card");
						it_act.add("5");
		
					}	
					if(name.equals("g0603et_yajirusi_d")){

						it_act.add("26,2");
		
					}	


					// Names with no branch, including chapt_start when no codes apply, still
					// return at least "0".
					if(it_act.size() == 0){it_act.add("0");}		

					return it_act;
				}

		}
