/*
 * Checks the activity's life cycle. It looks at the layout of the game view and banner, and at the
 * shortcut request on the first create only. Pausing stops the thread and the music, resuming
 * restarts both, and destroying resets the statics. A destroyed surface waits for a thread still
 * loading a chapter, and back finishes the activity.
 */
package jp.gr.java_conf.BigRoom01;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.SurfaceHolder;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;

public class LaunchTest extends GameTestBase {
	@Test
	public void launchLaysOutTheGameAndTheBannerAndAsksForOneShortcut() {
		// Built with create() only, so no surface is created and no game thread runs.
		Main first = Robolectric.buildActivity(Main.class).create().get();
		RelativeLayout layout = (RelativeLayout) first.gameView.getParent();
		assertTrue(layout.getChildAt(0) instanceof S_main);
		assertTrue(layout.getChildAt(1) instanceof AdView);
		// The first create sends one install-shortcut broadcast, named and aimed at Main.
		assertEquals(1, shortcuts());
		Intent shortcut = shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents().get(0);
		assertEquals("Big Room and little me", shortcut.getStringExtra(Intent.EXTRA_SHORTCUT_NAME));
		assertEquals(Main.class.getName(), ((Intent) shortcut.getParcelableExtra(Intent.EXTRA_SHORTCUT_INTENT)).getComponent().getClassName());

		// A second activity's create sends no further request, so the count stays 1.
		Robolectric.buildActivity(Main.class).create();
		assertEquals(1, shortcuts());
	}

	/**
	 * Counts broadcasts carrying the launcher's install-shortcut action.
	 */
	private long shortcuts() {
		return shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents().stream()
				.filter(i -> "com.android.launcher.action.INSTALL_SHORTCUT".equals(i.getAction())).count();
	}

	@Test
	public void pauseStopsTheThreadAndMusicResumeRestartsAndDestroyResets() {
		launch();
		controller.pause();
		assertNull(S_main.thread);
		assertEquals(ShadowMediaPlayer.State.PAUSED, shadowOf(S_main.mp).getState());
		// Waits for the old run loop to exit before resuming, so two threads never share the
		// statics.
		gameStopped();
		controller.stop();
		controller.restart().start().resume();
		assertNotNull(S_main.thread);
		settle();
		assertEquals(ShadowMediaPlayer.State.STARTED, shadowOf(S_main.mp).getState());

		// Destroy resets chap_f to -1 and load_f to 0, and closes the message.
		controller.pause().stop().destroy();
		controller = null;
		assertEquals(-1, S_main.chap_f);
		assertEquals(0, S_main.load_f);
		assertEquals(0, S_main.mess_class.v);
	}

	@Test
	public void aGoneSurfaceWaitsForTheThreadStillLoadingAChapter() {
		launch();
		Thread loading = S_main.thread;
		// A queued chapter load keeps the thread busy while the surface goes.
		S_main.it_info.add("1,2");
		for (SurfaceHolder.Callback callback : surface().getFakeSurfaceHolder().getCallbacks()) {
			callback.surfaceDestroyed(surface().getFakeSurfaceHolder());
		}
		// surfaceDestroyed has returned only after that thread ended.
		assertFalse(loading.isAlive());
	}

	@Test
	public void backClosesTheActivity() {
		launch();
		main.onBackPressed();
		assertTrue(main.isFinishing());
	}
}
