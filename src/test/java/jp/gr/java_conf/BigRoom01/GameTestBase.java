package jp.gr.java_conf.BigRoom01;

import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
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
import org.robolectric.RuntimeEnvironment;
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
		// thread is cleared first; gameStopped then waits for any earlier run loop to leave before
		// the statics are reset under it.
		gameStopped();
		S_main.load_f = 0;
		S_main.reSume_f = 0;
		S_main.mp = null;
		S_main.it_info.clear();
		S_main.ms.clear();
		S_main.chap_f = 0;
		S_main.cl = 0;
		S_main.can_x = 0;
		// -1 means no tap is pending; settle() waits for this value.
		S_main.tx = -1;
		S_main.ty = -1;
		S_main.touch_flag = 0;
		// New message objects, so no message left open by an earlier test swallows the first tap.
		S_main.mess_class = new mess_class();
		S_main.fmess_class = new fmess_class();
		map_class.mv = 0;
		itembox_class.ca = 0;
		Arrays.fill(itembox_class.card, 0);
		Arrays.fill(flag_class.s, 0);
	}

	@After
	public void close() {
		// Null when the test never launched or already tore the activity down itself.
		if (controller != null) {
			controller.pause().stop().destroy();
		}
	}

	/** Waits until no game thread runs, as once the surface is gone: an old one would share the statics. */
	void gameStopped() {
		long end = System.currentTimeMillis() + 20000;
		// Looks for S_main.run on every thread's stack, because S_main.thread can already be null
		// while the loop is still finishing; gives up after 20 s.
		while (Thread.getAllStackTraces().keySet().stream().anyMatch(t -> Arrays.stream(t.getStackTrace())
				.anyMatch(e -> e.getClassName().equals(S_main.class.getName()) && e.getMethodName().equals("run")))) {
			assertTrue("the game thread did not stop", System.currentTimeMillis() < end);
			pause();
		}
	}

	/** Starts Main and its surface, and waits until the title screen is up. */
	void launch() {
		controller = Robolectric.buildActivity(Main.class).setup();
		main = controller.get();
		// The holder never raises surfaceCreated by itself, so each registered callback gets it
		// here; this is what starts the game thread.
		for (SurfaceHolder.Callback callback : surface().getFakeSurfaceHolder().getCallbacks()) {
			callback.surfaceCreated(surface().getFakeSurfaceHolder());
		}
		long end = System.currentTimeMillis() + 20000;
		// mp is set once the game thread has loaded; the wait is capped at 20 s.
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
		// Requires three quiet polls in a row, one pause apart, so a single moment between a tap
		// and its handling is not taken for the end.
		while (quiet < 3) {
			quiet = S_main.tx == -1 && S_main.it_info.isEmpty() ? quiet + 1 : 0;
			if (System.currentTimeMillis() > end) {
				throw new AssertionError("the game thread did not settle: " + S_main.it_info);
			}
			pause();
		}
		// Two more frames, so that the item box has laid out what it holds.
		int seen = surface().frames;
		// Stops early if the thread is gone, since no more frames would come.
		while (surface().frames < seen + 2 && S_main.thread != null) {
			if (System.currentTimeMillis() > end) {
				throw new AssertionError("the game thread stopped drawing");
			}
			pause();
		}
	}

	/** Lets the game thread run, and the main looper take what it posts. */
	void pause() {
		// idle() runs what the game thread posted to the main looper; the 2 ms sleep gives the
		// thread time to run.
		org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
		try {
			Thread.sleep(2);
		} catch (InterruptedException e) {
			throw new AssertionError(e);
		}
	}

	/** Where the game draws a design x: scaled, then moved right by can_x. */
	float screenX(float x) {
		// With can_sca 1.5 and can_x 120, design x 100 lands at 100 * 1.5 + 120 = 270.
		return x * S_main.can_sca + S_main.can_x;
	}

	/** A tap at a point of the 1080-wide design, as a finger gives it. */
	void tap(float x, float y) {
		// Only x is shifted by can_x; y is just scaled.
		float sx = screenX(x), sy = y * S_main.can_sca;
		long now = SystemClock.uptimeMillis();
		main.gameView.onTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, sx, sy, 0));
		main.gameView.onTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, sx, sy, 0));
		settle();
	}

	/** Taps the middle of a shown item. */
	void tap(String item) {
		item_class it = S_main.item_class.get(S_main.id_ser(item));
		// An xs of -1 or an empty span means the item is not laid out, so a tap there would miss
		// it.
		assertTrue(item + " is not shown", it.xs >= 0 && it.xe > it.xs);
		tap((it.xs + it.xe) / 2, (it.ys + it.ye) / 2);
	}

	/** Runs one of the program's own commands on the game thread. */
	void command(String command) {
		// The game thread takes the command from it_info; settle() waits until the queue is empty.
		S_main.it_info.add(command);
		settle();
	}

	/** The next whole frame that the game draws. */
	Bitmap frame() {
		// shot is cleared first so an older copy is not returned; wanted asks the next posted
		// frame for a copy. There is no timeout here.
		surface().shot = null;
		surface().wanted = true;
		while (surface().shot == null) {
			pause();
		}
		return surface().shot;
	}

	void saveScreen(String name) throws Exception {
		new File("target").mkdirs();
		try (FileOutputStream out = new FileOutputStream("target/" + name + ".png")) {
			frame().compress(Bitmap.CompressFormat.PNG, 100, out);
		}
	}

	/** A finger moved over the screen to each point in turn, then lifted. */
	void drag(float... xy) {
		long now = SystemClock.uptimeMillis();
		for (int i = 0; i < xy.length; i += 2) {
			// Sends only MOVE events, with no DOWN or UP, and settles after each point.
			main.gameView.onTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_MOVE, screenX(xy[i]), xy[i + 1] * S_main.can_sca, 0));
			settle();
		}
	}

	item_class item(String name) {
		return S_main.item_class.get(S_main.id_ser(name));
	}

	/** Taps each named item in turn. */
	void taps(String... items) {
		for (String name : items) {
			tap(name);
		}
	}

	/** Picks an item into the box, then selects it there. */
	void take(String name) {
		tap(name);
		tap(name);
	}

	String file(String name) throws Exception {
		// Reads the app's private file as UTF-8; fails if the game never wrote it.
		return new String(java.nio.file.Files.readAllBytes(main.getFileStreamPath(name).toPath()), "UTF-8");
	}

	void writeFile(String name, String text) throws Exception {
		// Mode 0 is private and replaces any earlier content.
		try (FileOutputStream out = RuntimeEnvironment.getApplication().openFileOutput(name, 0)) {
			out.write(text.getBytes("UTF-8"));
		}
	}

	/** The stand-in surface keeps what was drawn; the colour at a design point. */
	int colourAt(float x, float y) {
		// Screen coordinates are truncated to whole pixels.
		return frame().getPixel((int) screenX(x), (int) (y * S_main.can_sca));
	}
}
