/*
 * Base for the per-chapter scripts. A subclass constructor registers its items into
 * S_main.item_class through make_item, stage_sort picks which item ids are visible, and decision
 * turns a touched name into action strings. make_stage hides every item and then shows the listed
 * ones. item_load restores item fields and the static counters from a save string and finishes by
 * calling stage_sort. The base stage_sort and decision do nothing and return nothing, so
 * subclasses override them.
 */
package jp.gr.java_conf.BigRoom01;

import android.content.Context;
import android.util.Log;

import java.util.ArrayList;

class flag_class {
	
		/**
		 * These fields are static, so all chapter subclasses share one st, f, sa_data and s array.
		 */
		public static int st = 0;
		
		public static int f = 0;
		public static String sa_data[];
		public static int s[] = new int[50];
		

		public void stage_sort(int st1,Context context) {
		}

		public ArrayList<String> decision(String name,Context context) {
			return null;
		}
		/**
		 * Items are appended in list order. item_load later assigns saved fields by that same
		 * index order, so the order here must match the saved data.
		 */
		public void make_item(ArrayList<String> it_sta,Context context) {

			//it_staのアイテム全て作成
			for (int i = 0; i < it_sta.size(); i++) {
		    	Log.i("mess","全アイテム作成　"+it_sta.get(i));

			S_main.item_class.add(new item_class(context,it_sta.get(i)));

			}
			
			
		}

		public void make_stage(String it_sta,Context context) {

			// A split limit of 0 drops trailing empty fields. Each id is looked up with
			// S_main.id_ser, and its index selects the item to show.
			String[] it_sta_s = it_sta.split(",",0);
			//現在のアイテム全て隠す
			for (int j = 0; j < S_main.item_class.size(); j++) {
				S_main.item_class.get(j).item_hide_s(context);
			}
			//it_sta_sの各IDを持つアイテムを表示
			for (int j2 = 0; j2 < it_sta_s.length; j2++) {
			    	Log.i("mess","ステージアイテム作成　"+it_sta_s[j2]);

				S_main.item_class.get(S_main.id_ser(it_sta_s[j2])).item_show_s(context);
			    	Log.i("mess","ステージアイテム作成完了　"+it_sta_s[j2]);

			}
		}

		public void item_load(String sa_data,Context context) {

	    	Log.i("mess","パラメータ代入　"+ sa_data);
			
			// Fields 8 and 9 hold st and itembox_class.ca, and fields 10 to 59 fill the 50 s
			// slots. Items start at field 61 with ten fields each, so item 2 reads fields 81 to
			// 90.
			String[] it_sta = sa_data.split("!",0);
			st = Integer.parseInt(it_sta[8]);
			itembox_class.ca = Integer.parseInt(it_sta[9]);
			
		for (int i1 = 0; i1 < 50; i1++) {
			s[i1] = Integer.parseInt(it_sta[i1+10]);
		}


			int n = 61;
			for (int i = 0; i < S_main.item_class.size(); i++) {
		    	Log.i("mess","代入値　"+ it_sta[n]+" "+it_sta[n+1]+" "+it_sta[n+2]);
				//座標
				S_main.item_class.get(i).xs = Float.parseFloat(it_sta[n]);
				// The last registered item's xs is always forced to 1080, whatever was saved.
				if(i==S_main.item_class.size()-1){
					S_main.item_class.get(i).xs = 1080;
				}
				S_main.item_class.get(i).ys = Float.parseFloat(it_sta[n+1]);
				S_main.item_class.get(i).xe = Float.parseFloat(it_sta[n+2]);
				S_main.item_class.get(i).ye = Float.parseFloat(it_sta[n+3]);
				S_main.item_class.get(i).xsb = Float.parseFloat(it_sta[n+4]);
				S_main.item_class.get(i).ysb = Float.parseFloat(it_sta[n+5]);
				S_main.item_class.get(i).al = Integer.parseInt(it_sta[n+6]);
				S_main.item_class.get(i).f = Integer.parseInt(it_sta[n+7]);
				S_main.item_class.get(i).v = Integer.parseInt(it_sta[n+8]);
				// Only saved v values 2, 4 and 5 call item_add.
				if(S_main.item_class.get(i).v == 2||S_main.item_class.get(i).v == 4||S_main.item_class.get(i).v == 5){
					S_main.item_class.get(i).item_add(context);
				}
				S_main.item_class.get(i).t = Integer.parseInt(it_sta[n+9]);
				n=n+10;
				
			}
			
			// When S_main.cha is 2, the loaded s[12], s[13] and s[45] are zeroed and four items
			// are shown or hidden after the restore, so this step must follow the loop.
			if(S_main.cha == 2){
				s[12] = 0;
				s[13] = 0;
				s[45] = 0;
				S_main.item_class.get(S_main.id_ser("g0211it_pod_ue_sosoginasi")).item_show(context);
				S_main.item_class.get(S_main.id_ser("g0208it_satou_s")).item_hide(context);
				S_main.item_class.get(S_main.id_ser("g0208it_satou_m")).item_hide(context);
				S_main.item_class.get(S_main.id_ser("g0208it_satou_l")).item_hide(context);
				
			}
			
			// stage_sort runs last so the visible items are rebuilt from the restored st.
			stage_sort(st,context);

		}
		public item_class id_ser(String it_name) {
			return S_main.item_class.get(S_main.id_ser(it_name));
		}
		
}
