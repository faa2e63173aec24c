package jp.gr.java_conf.BigRoom01;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class Chapter3Test extends ChapterTestBase {
	@Test
	public void clockCodeAndMatchBoxGiveTheCards() {
		// chap_f is set to 3 before the bridge; the fifth card here raises it to 4.
		enter(3, 3);
		taps("g0301sc_tana", "g0302it_cd_player_but", "g0303it_card", "g0303et_yajirusi_d");
		taps("g0302it_calender_but", "g0307it_card", "g0307et_yajirusi_d");
		// The keypad opens the little window on 5231; the letters and the needle are picked there.
		taps("g0302et_yajirusi_l", "g0308it_1", "g0308it_2", "g0308it_3", "g0308it_hari", "g0308it_keitai_but");
		taps("g0311it_button_but5", "g0311it_button_but2", "g0311it_button_but3", "g0311it_button_but1", "g0311it_button_but_enter");
		assertEquals(0, item("g0308it_futa").v);
		taps("g0311et_yajirusi_d", "g0308it_card", "g0308et_yajirusi_r");
		// The letters set in the clock in the order 1, 2, 3 open its inside.
		tap("g0302it_tokei_but");
		// Each letter i is taken from the box and set in slot g0305it_i0 (10, 20, 30); afterwards
		// s[21] reads 10.
		for (int i = 1; i < 4; i++) {
			taps("g0308it_" + i, "g0305it_" + i + "0");
		}
		assertEquals(10, flag_class.s[21]);
		taps("g0305it_chyosin", "g0305et_yajirusi_d", "g0302it_tokeinaibu_but", "g0310it_card", "g0310et_yajirusi_d");
		assertEquals(4, itembox_class.ca);
		// The string and needle make the ladder's part; with the syringe gone the ladder leads on.
		taps("g0302et_yajirusi_r", "g0304et_yajirusi_r", "g0306it_himo", "g0306it_himo", "g0308it_hari");
		assertEquals(2, item("g0304it_hasigo_gousei").v);
		taps("g0306et_yajirusi_l", "g0305it_chyosin", "g0304it_chyosin", "g0304it_hasigo_gousei", "g0304it_hasigo");
		taps("g0304it_hasigo_but", "g0312it_tobira", "g0312it_tobira_but", "g0313it_button", "g0313it_button");
		taps("g0313et_yajirusi_d", "g0312et_yajirusi_d", "g0304et_yajirusi_r", "g0306it_button_nasi");
		// The match box opens on 3, 4, 2, 5, 1.
		press("g0306it_button%d", 3, 4, 2, 5, 1);
		assertEquals(0, item("g0306it_matchfuta").v);
		fifthCard("g0306it_card", 4);
		taps("g0306et_yajirusi_r", "g0308et_yajirusi_r");
		// The key then shows in hub room 0304, since 4 / 2 + 1 = 3.
		backThroughTheGate("g0302it_gate_but");
	}
}
