/*
 * Covers the title screen's buttons. The language buttons switch lg, the title shown and lang.txt.
 * New game puts the player on the bed, and continue without a save starts chapter 1. The share and
 * request buttons start view intents. After the ending, the review prompt either opens the store
 * page and writes "ok" to revi.txt, or writes "no" when closed.
 */
package jp.gr.java_conf.BigRoom01;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.Test;

public class TitleTest extends GameTestBase {
	@Test
	public void languageButtonsSwitchTheTitleAndSaveTheChoice() throws Exception {
		launch();
		// Japanese sets lg 0, writes "0" to lang.txt, hides the English title, and takes its own
		// button off the screen (xs -1).
		tap("g0001it_yajirusi_japanese");
		assertEquals(0, S_main.lg);
		assertEquals("0", file("lang.txt"));
		assertEquals(0, item("g0001it_title").v);
		assertEquals(-1f, item("g0001it_yajirusi_japanese").xs, 0);
		tap("g0001it_yajirusi_chinese");
		assertEquals(2, S_main.lg);
		assertEquals("2", file("lang.txt"));
		assertEquals(1, item("g0001it_title_chinese").v);
		tap("g0001it_yajirusi_english");
		assertEquals(1, S_main.lg);
		assertEquals("1", file("lang.txt"));
	}

	@Test
	public void newGameStartsOnTheBedWhoseTapBringsTheRoomAndMessage() {
		launch();
		tap("g0001it_yajirusi_saisyokara");
		assertEquals(1, S_main.cha);
		assertEquals(-1, S_main.chap_f);
		assertEquals(1, flag_class.st);
		// The bed tap raises st to 2, opens the message, and shows the map and save icons.
		tap("g0101sc_bed");
		assertEquals(2, flag_class.st);
		assertEquals(1, S_main.mess_class.v);
		assertTrue(S_main.mess_class.mess.startsWith("My body become small"));
		assertEquals(1, map_class.v);
		assertEquals(1, S_main.save_class.v);
	}

	@Test
	public void continueWithoutASaveStartsChapterOne() {
		launch();
		// With no data.txt, continue starts chapter 1 as a new game would, with chap_f -1.
		tap("g0001it_yajirusi_tudukikara");
		assertEquals(1, S_main.cha);
		assertEquals(1, flag_class.st);
		assertEquals(-1, S_main.chap_f);
	}

	@Test
	public void shareAndRequestOpenTheirPages() {
		launch();
		tap("g0000et_twitter");
		Intent share = shadowOf(main).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, share.getAction());
		assertTrue(share.getDataString().startsWith("http://twitter.com/intent/tweet?text=Escape+Game+Big+Room"));
		// In English the request item is not shown.
		assertNotEquals(1, item("g0001it_youbou01").v);
		tap("g0001it_yajirusi_japanese");
		// Reloading the title after the switch to Japanese changes the share text and shows the
		// request item.
		command("1,0");
		tap("g0000et_twitter");
		assertTrue(shadowOf(main).getNextStartedActivity().getDataString().contains("%E8%84%B1%E5%87%BA"));
		tap("g0001it_youbou01");
		assertEquals("https://forms.example/viewform", shadowOf(main).getNextStartedActivity().getDataString());
	}

	@Test
	public void reviewPromptAfterTheEndingRatesOrCloses() throws Exception {
		writeFile("lang.txt", "0");
		// cl 1, as the ending leaves it, set before launch so the title shows the review prompt.
		S_main.cl = 1;
		launch();
		// The rate button opens the store page, writes "ok" and hides the prompt, which stays
		// hidden on reload.
		tap("g0604it_review_but");
		assertEquals("https://play.google.com/store/apps/details?id=jp.gr.java_conf.BigRoom01",
				shadowOf(main).getNextStartedActivity().getDataString());
		assertEquals("ok", file("revi.txt"));
		assertEquals(0, item("g0604it_review").v);
		command("1,0");
		assertFalse(item("g0604it_review").v == 1);
		// With revi.txt deleted the prompt is back, and tapping the prompt itself writes "no" and
		// hides the rate button.
		assertTrue(main.deleteFile("revi.txt"));
		command("1,0");
		tap("g0604it_review");
		assertEquals("no", file("revi.txt"));
		assertEquals(0, item("g0604it_review_but").v);
	}
}
