/*
 * Scripts the title chapter. The constructor registers fourteen items, each as four comma fields.
 * Stage 1 shows the opening screen, adds the two youbou items when S_main.lg is 0, and adds the
 * review prompt only when cl is 1, lg is 0 and ReviewLoad returns 0. decision maps touched names
 * to action strings and sets the language in S_main.lg (0, 1 or 2). Some names also open external
 * pages through ACTION_VIEW: a share post, the store page or a form.
 */
package jp.gr.java_conf.BigRoom01;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;

class flag_class00 extends flag_class {


				public flag_class00(Context context) {

					ArrayList<String> it_sta = new ArrayList<String>();
		
					it_sta.add("g0001sc_opening,g0001sc_opening,0,0");
					it_sta.add("g0001it_yajirusi_japanese,g0001it_yajirusi_japanese,27,1497");
					it_sta.add("g0001it_yajirusi_english,g0001it_yajirusi_english,354,1497");
					it_sta.add("g0001it_yajirusi_chinese,g0001it_yajirusi_chinese,720,1497");
					it_sta.add("g0001it_yajirusi_saisyokara,g0001it_yajirusi_saisyokara,771,1096");
					it_sta.add("g0001it_yajirusi_tudukikara,g0001it_yajirusi_tudukikara,771,963");
					it_sta.add("g0001it_title,g0001it_title,0,477");
					it_sta.add("g0001it_title_chinese,g0001it_title_chinese,0,477");
					it_sta.add("g0000et_twitter,g0000et_twitter,101,850");
					it_sta.add("g0001it_youbou02,g0001it_youbou02,773,1340");
					it_sta.add("g0001it_youbou01,g0001it_youbou01,773,1340");
					it_sta.add("g0000et_mess,g0000et_mess,0,0");
					it_sta.add("g0604it_review,g0604it_review,0,255");
					it_sta.add("g0604it_review_but,g0604it_review_but,258,1060");

					make_item(it_sta,context);
			
				}

				public void stage_sort(int st1, Context context) {
					// Any st other than 1 leaves "0" as the only id, and that id goes through
					// make_stage like any other.
					String it_act = "0";
					st = st1;
					if(st==1){
						it_act = 		 "g0001sc_opening"
										+",g0001it_yajirusi_japanese"
										+",g0001it_yajirusi_english"
										+",g0001it_yajirusi_chinese"								
										+",g0001it_yajirusi_saisyokara"
										+",g0001it_yajirusi_tudukikara"
										+",g0001it_title"
										+",g0001it_title_chinese"
										+",g0000et_twitter";
					if(S_main.lg == 0){
						it_act = it_act
										+",g0001it_youbou01"
										+",g0001it_youbou02";
					}

					if(S_main.cl == 1 && S_main.lg == 0 && S_main.ReviewLoad(context)==0){
						it_act = it_act
										+",g0000et_mess"
										+",g0604it_review"
										+",g0604it_review_but";
					}
					
			
					}
					make_stage(it_act,context);
		
				}

				public ArrayList<String> decision(String name,Context context) {


					ArrayList<String> it_act = new ArrayList<String>();
					// The title items depend on lg: lg 0 emits "2,0" for both titles, lg 1 only
					// for the Chinese title, and lg 2 for neither.
					if(name.equals("chapt_start")){
						it_act.add("26,1");
						it_act.add("10,5");
						it_act.add("10,6");
						it_act.add("10,7");
						it_act.add("10,8");
						it_act.add("10,10");
						it_act.add("23,g0001so_opening");
						if(S_main.lg == 0){
							it_act.add("2,0,g0001it_title_chinese");
							it_act.add("2,0,g0001it_title");
						
						}else if (S_main.lg == 1){
							it_act.add("2,0,g0001it_title_chinese");
						}								
						it_act.add("11,1,4,0,0,0,255");
		
					}	
			    	// Builds a share URL from a message and tag chosen by lg plus the store URL,
			    	// each URL-encoded. For an lg outside 0 to 2, the message and tag stay empty.
			    	// UTF-8 is required on every Java platform, so the catch is not expected to
			    	// run, and no actions are added for this name.
			    	if(name.equals("g0000et_twitter")){
			    		String strTweet = "";
			    		String strMessage = "";
			    		String strHashTag = "";
			    		if(S_main.lg == 0){
				    		strMessage = "脱出ゲーム　大きな部屋と小さな私";
				    		strHashTag = "pic.twitter.com/example01";
			    		}
			    		if(S_main.lg == 1){
				    		strMessage = "Escape Game Big Room and little me";
				    		strHashTag = "pic.twitter.com/example02";
			    		}
			    		if(S_main.lg == 2){
				    		strMessage = "大房间和小我";
				    		strHashTag = "pic.twitter.com/example03";
			    		}
			    		String strUrl = "https://play.google.com/store/apps/details?id=jp.gr.java_conf.BigRoom01";
			    		try {
						strTweet = "http://twitter.com/intent/tweet?text="
										+ URLEncoder.encode(strMessage, "UTF-8") + "+"									
										+ URLEncoder.encode(strHashTag, "UTF-8") + "&url="
										+ URLEncoder.encode(strUrl, "UTF-8");
					} catch (UnsupportedEncodingException e) {
						e.printStackTrace();
					}
			    		Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(strTweet));
			    		context.startActivity(intent);		
			    	}
			    	// Declining hides the prompt and saves "no". The rate button below emits the
			    	// same hide codes, opens the store page and saves "ok".
			    	if(name.equals("g0604it_review")){
			    		it_act.add("2,0,g0000et_mess");
			    		it_act.add("2,0,g0604it_review");
			    		it_act.add("2,1,g0604it_review_but");
						S_main.ReviewSave(context,"no");
			    		
			    	}
			    	if(name.equals("g0604it_review_but")){
			    		Log.i("mess","評価開始　");
			    		it_act.add("25,1,12");
			    		it_act.add("2,0,g0000et_mess");
			    		it_act.add("2,0,g0604it_review");
			    		it_act.add("2,1,g0604it_review_but");
			    		String strUrl = "https://play.google.com/store/apps/details?id=jp.gr.java_conf.BigRoom01";
			    		Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(strUrl));
			    		context.startActivity(intent);
						S_main.ReviewSave(context,"ok");
			    	}
					if(name.equals("g0001it_yajirusi_saisyokara")){

						it_act.add("25,1,12");
						// Starting over resets chap_f to -1, the same value Main.onDestroy
						// restores. The continue branch below leaves chap_f as it is and emits
						// "1,-1" instead.
						S_main.chap_f = -1;
						it_act.add("1,1");
		
					}
					if(name.equals("g0001it_yajirusi_tudukikara")){

						it_act.add("25,1,12");
						it_act.add("1,-1");
		
					}	
					if(name.equals("g0001it_youbou01")||name.equals("g0001it_youbou02")){
						it_act.add("25,1,12");
						it_act.add("2,1,g0001it_youbou01");
						String strUrl = "https://forms.example/viewform";
						Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(strUrl));
						context.startActivity(intent);
					}
					if(name.equals("g0001it_yajirusi_japanese")){

											// Each language button writes its own S_main.lg value
											// before emitting the shared "18,1" code. The second
											// field of each "2," or "3," entry differs by branch.
											it_act.add("25,1,5");
											it_act.add("2,0,g0001it_yajirusi_japanese");
											it_act.add("3,0,g0001it_yajirusi_english");
											it_act.add("3,0,g0001it_yajirusi_chinese");
											it_act.add("2,0,g0001it_title");
											it_act.add("2,1,g0001it_title_chinese");
											S_main.lg = 0;
											it_act.add("18,1");
		
					}
					if(name.equals("g0001it_yajirusi_english")){

											it_act.add("25,1,5");
											it_act.add("3,0,g0001it_yajirusi_japanese");
											it_act.add("2,0,g0001it_yajirusi_english");
											it_act.add("3,0,g0001it_yajirusi_chinese");
											it_act.add("3,0,g0001it_title");
											it_act.add("2,1,g0001it_title_chinese");
											S_main.lg = 1;
											it_act.add("18,1");		
		
					}
					if(name.equals("g0001it_yajirusi_chinese")){

											it_act.add("25,1,5");
											it_act.add("3,0,g0001it_yajirusi_japanese");
											it_act.add("3,0,g0001it_yajirusi_english");
											it_act.add("3,1,g0001it_title_chinese");
											S_main.lg = 2;												
											it_act.add("18,1");				
		
					}							


					// An unmatched name, or the share branch, would leave the list empty, so "0"
					// guarantees callers at least one entry.
					if(it_act.size() == 0){it_act.add("0");}		

					return it_act;
				}

		}
