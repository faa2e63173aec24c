package jp.gr.java_conf.BigRoom01;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class Chapter5Test extends ChapterTestBase {
	@Test
	public void dialsButtonsTabletAndPencilsGiveTheCards() {
		enter(5, 7);
		// The dials open the box at 40, 20, 120.
		taps("g0501sc_table01", "g0502et_yajirusi_r", "g0509it_osiro_but");
		// Each press turns a dial by 10, so 4, 2 and 12 presses give 40, 20, 120.
		press("g0510it_dial%d_but", 4, 2, 12);
		taps("g0510it_card", "g0510et_yajirusi_d", "g0509et_yajirusi_r", "g0511it_button_box_but");
		// The button box opens on 2, 1, 6, 5, 4.
		press("g0306it_button_0%d", 2, 1, 6, 5, 4);
		taps("g0512it_card", "g0512et_yajirusi_d", "g0511it_tablet_but", "g0515it_icon1_but");
		// Five right places on the tablet, each confirmed with OK, uncover its card.
		for (int i = 1; i < 6; i++) {
			taps("g0515it_seikai" + i, "g0515it_ok_icon");
		}
		// s[45] counts the confirmed places.
		assertEquals(5, flag_class.s[45]);
		taps("g0515it_card", "g0515et_yajirusi_d", "g0511et_yajirusi_r", "g0516it_memo_hasi_but", "g0517it_card");
		taps("g0517et_yajirusi_d", "g0516et_yajirusi_r", "g0505et_yajirusi_r", "g0502it_iroenpitu_but", "g0504it_futa");
		// All six pencils are taken first, so each can be placed from the box in any order.
		for (int i = 1; i < 7; i++) {
			tap("g0504it_enpitu" + i);
		}
		taps("g0504et_yajirusi_d", "g0502it_enpitutate_but");
		// The pencils stand 6, 1, 2, 5, 3, 4 in the six slots.
		int[] order = {6, 1, 2, 5, 3, 4};
		for (int i = 0; i < 6; i++) {
			taps("g0504it_enpitu" + order[i], "g0503it_grass_but" + (i + 1));
		}
		assertEquals(1, flag_class.s[3]);
		tap("g0503it_futa");
		fifthCard("g0503it_card", 8);
		tap("g0503et_yajirusi_d");
		// chap_f 8 puts the key in hub room 0504: 8 / 2 + 1 = 5.
		backThroughTheGate("g0502it_gate_but");
	}
}
