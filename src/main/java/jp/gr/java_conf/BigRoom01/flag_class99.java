/*
 * Scripts a minimal chapter that registers only the key and telop items. Its stage_sort always
 * passes "0" whatever st is. On chapter start it emits fixed codes, a "2,0" entry for five card
 * names when chap_f exceeds 5, and a key entry for chap_f 2, 4, 6 or 8. Unlike flag_class06, it
 * has no entry for 11. Two other names map to single codes.
 */
package jp.gr.java_conf.BigRoom01;

import android.content.Context;
import android.util.Log;

import java.util.ArrayList;

class flag_class99 extends flag_class {


				public flag_class99(Context context) {

					ArrayList<String> it_sta = new ArrayList<String>();


					it_sta.add("g0104it_key_03,g0104it_key_03,100,100");
					it_sta.add("g0000et_key_telop,g0000et_key_telop,1080,600");


					make_item(it_sta,context);
				
			}

				public void stage_sort(int st1,Context context) {
					String it_act = "0";
					st = st1;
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
						it_act.add("10,9");
						
						it_act.add("17");
						it_act.add("23,g0101so_tuujyo");
						
						
						// The threshold is strict, so chap_f 5 emits no card entries and 6 does.
						if(S_main.chap_f >5){
							it_act.add("2,0,g0405it_card");
							it_act.add("2,0,g0407it_card");
							it_act.add("2,0,g0409it_card");
							it_act.add("2,0,g0412it_card");
							it_act.add("2,0,g0419it_card");
						}						

						if(S_main.chap_f == 2||S_main.chap_f == 4||S_main.chap_f == 6||S_main.chap_f == 8){
							it_act.add("6,1,1,g0104it_key_03");						
						}					
					}
			    	Log.i("mess","押されたボタン名　"+name);



					if(name.equals("g0901sc_****")){
						it_act.add("26,2");
					}
					if(name.equals("g0902it_gate_but")){
						it_act.add("1,1");
					}


					// Any unmatched name returns the single entry "0".
					if(it_act.size() == 0){it_act.add("0");}		

					return it_act;
				}

		}
