/*
 * Plays chapter 6, entered with chap_f 9. The memo's card raises chap_f to 10. The chapter is
 * reloaded, the taken card stays hidden, and the hub is entered again. Then each earlier chapter's
 * room is visited over its bridge for one more card. The card behind the fifth bridge raises
 * chap_f to 11.
 */
package jp.gr.java_conf.BigRoom01;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class Chapter6Test extends ChapterTestBase {
	@Test
	public void theLastCardsInEveryRoomGiveTheLastKey() {
		enter(6, 9);
		taps("g0601it_table_but", "g0602it_memo_but");
		assertEquals(3, flag_class.st);
		tap("g0603it_card");
		assertEquals(10, S_main.chap_f);
		assertEquals(1, itembox_class.card[4]);
		assertEquals(1, itembox_class.ca);
		// Through the gate the hub loads (cha 1) and the box still counts the one card.
		taps("g0603et_yajirusi_d", "g0602et_yajirusi_d", "g0601it_gate_but");
		assertEquals(1, S_main.cha);
		assertEquals(1, itembox_class.ca);
		// Reloading chapter 6 keeps the taken card hidden (v 0).
		command("1,6");
		assertEquals(0, item("g0603it_card").v);
		tap("g0601it_gate_but");
		// With chap_f 10 each room behind the bridges holds one more card, and its gate goes straight back.
		taps("g0103it_brige02", "g0201sc_table01", "g0202et_yajirusi_r", "g0621it_pod_but", "g0605it_card");
		taps("g0605et_yajirusi_d", "g0203et_yajirusi_l", "g0202it_gate_but");
		taps("g0103it_brige03", "g0301sc_tana", "g0302it_tokei_but", "g0614it_tokei_but", "g0606it_card");
		taps("g0606et_yajirusi_d", "g0305et_yajirusi_d", "g0302it_gate_but");
		taps("g0103it_brige04", "g0401sc_yuka", "g0620it_kisya_but", "g0607it_sita_but", "g0608it_card");
		taps("g0608et_yajirusi_d", "g0607et_yajirusi_d", "g0402it_gate_but");
		taps("g0103it_brige05", "g0501sc_table01", "g0502et_yajirusi_r", "g0509et_yajirusi_r", "g0618it_tablet_but", "g0610it_tablet_but");
		// The fifth of these cards brings chap_f to 11, the value Chapter1Test's ending starts
		// from.
		fifthCard("g0611it_card", 11);
	}
}
