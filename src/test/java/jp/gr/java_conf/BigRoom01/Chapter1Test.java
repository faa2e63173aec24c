/*
 * Plays chapter one in the hub by tapping named items and design points on the running game, and
 * checks the game's static state after each step: message box, card count, flags and chapter flag.
 * closeMessage checks the open message and closes it. The first test goes from a new game to the
 * first bridge: cards, the bag, the two can-opener halves merged, the box, the key and the bridge.
 * The second sets the chapter flag of a finished game and plays the bottle's ending back to the
 * title.
 */
package jp.gr.java_conf.BigRoom01;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** The hub room: its rooms, the can-opener, the cards and key, a bridge, and the ending. */
public class Chapter1Test extends GameTestBase {
	/**
	 * Expects an open message (v 1) whose text starts with the prefix, the text being the failure
	 * message, then taps 540,150 and expects it closed (v 0).
	 */
	void closeMessage(String text) {
		assertEquals(1, S_main.mess_class.v);
		assertTrue(S_main.mess_class.mess, S_main.mess_class.mess.startsWith(text));
		tap(540, 150);
		assertEquals(0, S_main.mess_class.v);
	}

	@Test
	public void theHubIsPlayedToItsFirstBridge() {
		launch();
		tap("g0001it_yajirusi_saisyokara");
		tap("g0101sc_bed");
		closeMessage("My body become small");
		tap("g0102it_card");
		assertEquals(1, itembox_class.ca);
		tap("g0102it_kankiri_a");
		closeMessage("This item is too big");
		taps("g0102et_yajirusi_l", "g0105it_card", "g0105it_bag");
		// st reads 8 after the card and the bag in the room to the left.
		assertEquals(8, flag_class.st);
		tap("g0108it_bag01");
		closeMessage("It`s a magical bag.");
		taps("g0108it_bag02", "g0108et_yajirusi_d", "g0105et_yajirusi_r");
		assertEquals(1, flag_class.s[8]);
		// take taps the half twice: once into the box, once to select it there, leaving it at v 4.
		take("g0102it_kankiri_a");
		assertEquals(4, item("g0102it_kankiri_a").v);
		tap("g0102et_yajirusi_r");
		closeMessage("The look of room is changing.");
		taps("g0103it_card", "g0103it_hopebox_but", "g0104it_card");
		// Cards from 0102, 0105, 0103 and 0104 make four in the box.
		assertEquals(4, itembox_class.ca);
		tap("g0104it_kankiri_b");
		assertEquals(2, item("g0104it_kankiri_b").v);
		closeMessage("There are some items can");
		// Selecting the second half steps the first one back (5), and that merges the two.
		tap("g0104it_kankiri_b");
		assertEquals(0, item("g0102it_kankiri_a").v);
		assertEquals(0, item("g0104it_kankiri_b").v);
		assertEquals(2, item("g0105it_kankiri").v);

		taps("g0104et_yajirusi_d", "g0103et_yajirusi_r", "g0105it_box_but", "g0105it_kankiri", "g0106it_futa");
		assertEquals(0, item("g0106it_futa").v);
		assertEquals(0, item("g0105it_kankiri").v);
		tap("g0106it_card");
		// The fifth card empties the box (ca 0) and shows the key (v 2), while chap_f stays 0
		// until the key is used.
		assertEquals(0, itembox_class.ca);
		assertEquals(0, S_main.chap_f);
		assertEquals(2, item("g0104it_key_03").v);
		assertTrue(item("g0000et_key_telop").waitTimer1 != null);

		taps("g0106et_yajirusi_d", "g0105et_yajirusi_l", "g0103it_hopebox_but", "g0104it_key_03", "g0104it_hopebox_but");
		// The key in the hope box raises chap_f to 1 and shows the bridge.
		assertEquals(1, S_main.chap_f);
		assertEquals(1, item("g0104it_brige02").v);
		taps("g0104et_yajirusi_d", "g0103it_brige02");
		// Crossing the bridge loads chapter 2 with st back at 1.
		assertEquals(2, S_main.cha);
		assertEquals(1, flag_class.st);
	}

	@Test
	public void theBottlePlaysTheEndingBackToTheTitle() {
		launch();
		// chap_f 11 is the value Chapter6Test's last card leaves, set before chapter 1 is loaded
		// so the hub comes up as after every chapter.
		S_main.chap_f = 11;
		command("1,1");
		assertEquals(3, flag_class.st);
		taps("g0103it_hopebox_but", "g0604it_key_03", "g0104it_hopebox_but");
		assertEquals(0, item("g0104it_hopebox_futa").v);
		tap("g0104it_bin");
		assertEquals(9, flag_class.st);
		// At most 20 taps while still in chapter 1, so an ending that never finishes fails the
		// asserts below instead of looping.
		for (int i = 0; i < 20 && S_main.cha == 1; i++) {
			tap(540, 300);
		}
		assertEquals(1, S_main.cl);
		assertEquals(0, S_main.cha);
		assertEquals(1, flag_class.st);
	}
}
