package jp.gr.java_conf.BigRoom01;

import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.SurfaceHolder;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Arrays;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowMediaPlayer;

/** Launches Main as a player would: the activity, the surface, then taps on S_main. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowGameSurface.class, qualifiers = "w360dp-h592dp-xxhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public abstract class GameTestBase {
	ActivityController<Main> controller;
	Main main;

	@Before
	public void freshProcess() {
		// The host process is shared between tests, so the game's static state starts as in a new one.
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(200, 0));
		S_main.thread = null;
		S_main.Resume_f = 0;
		S_main.mp = null;
		S_main.it_info.clear();
		S_main.chap_f = 0;
		S_main.cl = 0;
		S_main.tx = -1;
		S_main.ty = -1;
		S_main.touch_flag = 0;
		S_main.mess_class = new mess_class();
		S_main.fmess_class = new fmess_class();
		map_class.mv = 0;
		itembox_class.ca = 0;
		Arrays.fill(itembox_class.card, 0);
		Arrays.fill(flag_class.s, 0);
	}

	@After
	public void close() {
		if (controller != null) {
			controller.pause().stop().destroy();
		}
	}

	/** Starts Main and its surface, and waits until the title screen is up. */
	void launch() {
		controller = Robolectric.buildActivity(Main.class).setup();
		main = controller.get();
		for (SurfaceHolder.Callback callback : surface().getFakeSurfaceHolder().getCallbacks()) {
			callback.surfaceCreated(surface().getFakeSurfaceHolder());
		}
		long end = System.currentTimeMillis() + 20000;
		while (S_main.mp == null) {
			assertTrue("the game thread did not load", System.currentTimeMillis() < end);
			pause();
		}
		settle();
	}

	ShadowGameSurface surface() {
		return Shadow.extract(main.gameView);
	}

	/** Waits until the thread has taken the last tap and run every queued command. */
	void settle() {
		long end = System.currentTimeMillis() + 20000;
		int quiet = 0;
		while (quiet < 3) {
			quiet = S_main.tx == -1 && S_main.it_info.isEmpty() ? quiet + 1 : 0;
			if (System.currentTimeMillis() > end) {
				throw new AssertionError("the game thread did not settle: " + S_main.it_info);
			}
			pause();
		}
	}

	/** Lets the game thread run, and the main looper take what it posts. */
	void pause() {
		org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
		try {
			Thread.sleep(2);
		} catch (InterruptedException e) {
			throw new AssertionError(e);
		}
	}

	/** A tap at a point of the 1080-wide design, as a finger gives it. */
	void tap(float x, float y) {
		float sx = (x + S_main.can_x) * S_main.can_sca, sy = y * S_main.can_sca;
		long now = SystemClock.uptimeMillis();
		main.gameView.onTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, sx, sy, 0));
		main.gameView.onTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, sx, sy, 0));
		settle();
	}

	/** Taps the middle of a shown item. */
	void tap(String item) {
		item_class it = S_main.item_class.get(S_main.id_ser(item));
		assertTrue(item + " is not shown", it.xs >= 0 && it.xe > it.xs);
		tap((it.xs + it.xe) / 2, (it.ys + it.ye) / 2);
	}

	/** Runs one of the program's own commands on the game thread. */
	void command(String command) {
		S_main.it_info.add(command);
		settle();
	}

	void saveScreen(String name) throws Exception {
		surface().shot = null;
		surface().wanted = true;
		while (surface().shot == null) {
			pause();
		}
		new File("target").mkdirs();
		try (FileOutputStream out = new FileOutputStream("target/" + name + ".png")) {
			surface().shot.compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
		}
	}
}
