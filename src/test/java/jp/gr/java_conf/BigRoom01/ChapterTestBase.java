package jp.gr.java_conf.BigRoom01;

import static org.junit.Assert.assertEquals;

/** Enters a chapter as its bridge does, and goes back to the hub through its gate. */
public abstract class ChapterTestBase extends GameTestBase {
	void enter(int chapter, int chapF) {
		launch();
		// chap_f is set before the load command, so the chapter opens as it would after the
		// previous key.
		S_main.chap_f = chapF;
		command("1," + chapter);
		assertEquals(chapter, S_main.cha);
		assertEquals(1, flag_class.st);
	}

	/** Presses each numbered button (%d in the name) as many times as its count. */
	void press(String button, int... counts) {
		// counts[i] taps button i + 1; a count of 0 skips that button.
		for (int i = 0; i < counts.length; i++) {
			for (int n = 0; n < counts[i]; n++) {
				tap(String.format(button, i + 1));
			}
		}
	}

	/** The fifth card gives the key and raises chap_f. */
	void fifthCard(String card, int chapF) {
		// Exactly four cards must be held; the fifth then empties the box.
		assertEquals(4, itembox_class.ca);
		tap(card);
		assertEquals(0, itembox_class.ca);
		assertEquals(chapF, S_main.chap_f);
		assertEquals(2, item("g0104it_key_03").v);
	}

	/** The gate asks to go back to the bed; YES brings the hub with the key in the box. */
	void backThroughTheGate(String gate) {
		tap(gate);
		assertEquals(2, S_main.mess_class.vys);
		// 384,1027 is the YES button of the question message.
		tap(384, 1027);
		assertEquals(1, S_main.cha);
		assertEquals(3, flag_class.st);
		// The key shows in hub room chap_f / 2 + 1: chap_f 2 gives g0204it_key_03, 8 gives
		// g0504it_key_03.
		assertEquals(2, item(String.format("g0%d04it_key_03", S_main.chap_f / 2 + 1)).v);
	}
}
