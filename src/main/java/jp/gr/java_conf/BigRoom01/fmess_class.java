/*
 * Shows a timed overlay message. The first draw after v turns nonzero splits mess at each ▼ and
 * starts a 20 ms timer. The timer fades alpha by da and shifts the text by dx and dy. After mt
 * ticks it hides the message and queues 22,messend_touch in S_main.it_info.
 */
package jp.gr.java_conf.BigRoom01;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;

import java.util.Timer;
import java.util.TimerTask;

class fmess_class {

	String mess="--------------";
	float xs,ys,xe,ye;
	float mess_size;
	Timer waitTimer1;
	int a,r,g,b;
	int da,al,v=0;
	int mt=0,tm_f=0,dx,dy;
	String[] sep_mess;
	
	
	public void item_drow(Canvas canvas,Context context){
		if(v!=0){
			if(waitTimer1==null){
			sep_mess=null;
			sep_mess=mess.split("▼",0);
		waitTimer1 = new Timer();
		waitTimer1.schedule(new AdminTimer(), 1,20);
			}
		Paint paint = new Paint();
		paint.setTextSize(mess_size);
		paint.setARGB(a, r, g, b);
			// The piece after the final ▼ is skipped, and each line sits mess_size below the one
			// before.
			for(int m=0;m<sep_mess.length-1;m++){
		canvas.drawText(sep_mess[m], xs, ys+mess_size*m, paint);
			}
		}
	}
	public class AdminTimer extends TimerTask{

		@Override
		public void run() {
		tm_f++;
		if(tm_f*da<=al){
		a+=da;
		}
		if((mt-tm_f)*da<=al){
		a-=da;
		}
		
		xs+=dx;
		ys+=dy;
		
		
		if(tm_f>=mt){
			tm_f=0;
			v=0;
			a=0;
			waitTimer1.cancel();
			waitTimer1=null;
		S_main.it_info.add("22,messend_touch");
		}
		}
		
	}
	
}
