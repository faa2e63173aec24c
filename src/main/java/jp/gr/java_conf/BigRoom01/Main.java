/*
 * Runs the game's single activity: on the first launch it records a flag in private preferences
 * and broadcasts a request for a home-screen shortcut. It then stacks a full-size S_main game view
 * and a smart banner ad pinned to the bottom of a RelativeLayout, and loads the ad. The lifecycle
 * callbacks pause, resume and destroy the ad view alongside the game. They also write straight
 * into S_main's static fields, clearing its thread, pausing its player, and on destroy resetting
 * the load flag, chapter and message visibility.
 */
package jp.gr.java_conf.BigRoom01;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.Log;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

public class Main extends Activity {

	SurfaceView gameView;   
	AdView adView;


    @Override  
	protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState); 

        // requestWindowFeature must come before setContentView below, or Android throws, so the
        // window setup has to stay ahead of the layout code.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        requestWindowFeature(Window.FEATURE_NO_TITLE);  

			//プリファレンスにデータがあるかチェック、存在しない場合は作成
			SharedPreferences pre = getSharedPreferences("Preference Name", Context.MODE_PRIVATE) ;
		    // A missing key reads as false, so a fresh install takes this branch once. commit()
		    // writes synchronously, so the flag is stored before the shortcut broadcast goes out.
		    boolean check = pre.getBoolean("Launched", false) ;
		    if(check == false){
		    SharedPreferences.Editor e = pre.edit() ;
		    e.putBoolean("Launched", true) ;
		    e.commit() ;
		    shortcut();
		    }

    	    //レイアウト生成

     	    gameView = new S_main(this);  
  			
			adView = new AdView(this);
			adView.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
			adView.setAdSize(AdSize.SMART_BANNER);
			
			
			RelativeLayout mainLayout = new RelativeLayout(this);

			// The game view is added first. RelativeLayout draws later children on top, so the
			// banner overlays the bottom of the game rather than shrinking it.
			mainLayout.addView(gameView);
			RelativeLayout.LayoutParams adParams = new RelativeLayout.LayoutParams(
					LayoutParams.MATCH_PARENT,
					LayoutParams.WRAP_CONTENT);
			
			adParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
			mainLayout.addView(adView,adParams);
			
			setContentView(mainLayout);
			adView.setVisibility(View.VISIBLE);		

            // The emulator is registered as a test device, so ads loaded there are test ads.
            AdRequest adRequest = new AdRequest.Builder().addTestDevice(AdRequest.DEVICE_ID_EMULATOR).build();

			adView.loadAd(adRequest);		
        
 }        
 
    /**
     * Builds a launcher intent that points back at this activity. It wraps that intent, the icon
     * resource and the app_name text in an install-shortcut broadcast, and the duplicate extra set
     * to false asks for no second copy.
     */
    private void shortcut ()
    {
    
    Intent shortcutIntent = new Intent();
    shortcutIntent.setClassName( getPackageName(), getClass().getName() );
    shortcutIntent.setAction(Intent.ACTION_MAIN);
    shortcutIntent.addCategory(Intent.CATEGORY_LAUNCHER);

    // The string is looked up by name at run time. If no app_name string exists, the id is 0 and
    // getString throws Resources.NotFoundException.
    int strId = this.getResources().getIdentifier("app_name", "string", this.getPackageName());
	String appName = this.getResources().getString(strId);
	Log.i("mess","app_name "+appName);    

    Intent intent = new Intent();
    intent.putExtra(Intent.EXTRA_SHORTCUT_INTENT, shortcutIntent);  // セッティングした ShortCut Intent を入れる

    Parcelable icon = Intent.ShortcutIconResource.fromContext(
                        this  ,  // 自分のアクティビティ
                       R.drawable.g0000et_icon   // ショートカット画像
                        );


    intent.putExtra(Intent.EXTRA_SHORTCUT_ICON_RESOURCE, icon);  // ショートカット 画像を入れる
    intent.putExtra(Intent.EXTRA_SHORTCUT_NAME, appName );  // ショートカットの名前を入れる
    intent.setAction("com.android.launcher.action.INSTALL_SHORTCUT");
    intent.putExtra("duplicate", false); // one more same cut then OFF
    sendBroadcast(intent);
    
     };

     
     
    /**
     * Finishing on back runs onPause, onStop and onDestroy, which reset S_main's static game
     * state.
     */
    @Override
    public void onBackPressed () {
    	finish();
    }
    
    

    @Override
	protected void onStart() {
		super.onStart();
		Log.i("mess","Start ");
		}
    @Override
    protected void onResume() {
        super.onResume();
        adView.resume();

        // The cast relies on gameView always being the S_main created in onCreate. reSume only
        // runs when S_main has set reSume_f to 1.
        if(S_main.reSume_f==1){
		 	((S_main) gameView).reSume();
		}
        Log.i("mess","onResume ");


    }
    @Override
    protected void onPause() {
        // onStop repeats the same thread-clearing and player pause, so both steps run twice when
        // the activity is paused and then stopped.
        adView.pause();
        super.onPause();
        S_main.thread = null;
        S_main.mp.pause();
        Log.i("mess","onPause ");

    }
    @Override
    protected void onStop() {
        super.onStop();
        S_main.thread = null;
        S_main.mp.pause();
        Log.i("mess","onStop ");
    }
	
	
    @Override
    public void onDestroy() {
        // S_main's fields are static and outlive this activity within the process. Resetting
        // chap_f to -1 and hiding both message objects makes the next launch start from a clean
        // state.
        adView.destroy();
        super.onDestroy();
        S_main.thread = null;
        S_main.load_f = 0;
        
        //ステータス初期化
	      S_main.chap_f = -1;  
	      S_main.mess_class.v = 0;
	      S_main.mess_class.vys = 0;
	      S_main.fmess_class.v = 0;
 
	      Log.i("mess","onDestroy ");        
        
    }    
    
}
