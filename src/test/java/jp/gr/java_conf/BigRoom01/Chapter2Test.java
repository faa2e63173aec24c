/*
 * Plays chapter 2 from its bridge, entered with chap_f 1. It gathers cards from the rooms, weighs
 * sugar on the scale for one more card, then tries a wrong and a right code on the hope box
 * keypad. The fifth card gives the key, and the gate leads back to the hub.
 */
package jp.gr.java_conf.BigRoom01;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class Chapter2Test extends ChapterTestBase {
	@Test
	public void cardsAndTheHopeBoxCodeGiveTheKey() {
		enter(2, 1);
		taps("g0201sc_table01", "g0202it_hasioki_but", "g0206it_card", "g0206et_yajirusi_d");
		taps("g0202et_yajirusi_l", "g0209it_card", "g0209et_yajirusi_r");
		taps("g0202et_yajirusi_r", "g0203it_card", "g0203it_pod_hasigo_but", "g0211it_card");
		assertEquals(0, item("g0203it_card").v);
		taps("g0211et_yajirusi_d", "g0203et_yajirusi_l", "g0202it_hopebox_but", "g0205it_keiryo_s", "g0205it_keiryo_l");
		// The scale: four small scoops of 25 and three large of 43 weigh 229.
		taps("g0205et_yajirusi_d", "g0202et_yajirusi_r", "g0203et_yajirusi_r", "g0207it_hakari_but", "g0205it_keiryo_s");
		// Seven scoops, with the large scoop taken before the fifth (i == 4): 4 × 25 + 3 × 43 =
		// 100 + 129 = 229.
		for (int i = 0; i < 7; i++) {
			if (i == 4) {
				tap("g0205it_keiryo_l");
			}
			taps("g0208it_satou_but", "g0208it_hakari_uwazara_but");
		}
		assertEquals(1, item("g0208it_card").v);
		taps("g0208it_card", "g0208et_yajirusi_d", "g0207et_yajirusi_l", "g0203et_yajirusi_l", "g0202it_hopebox_but", "g0205it_card");
		assertEquals(4, itembox_class.ca);
		taps("g0205it_hopebox_button_but", "g0212it_button_6", "g0212it_button_5", "g0212it_button_1");
		// After 6, 5, 1 the entered value in s[13], divided by ten, reads 651.
		assertEquals(651, flag_class.s[13] / 10);
		tap("g0212it_button_enter");
		// Enter on the three digits clears s[12] and leaves the lid shut (v 3).
		assertEquals(0, flag_class.s[12]);
		assertEquals(3, item("g0205it_hopebox_futa").v);
		// The four digits 6, 5, 2, 3 open it (v 0).
		taps("g0212it_button_6", "g0212it_button_5", "g0212it_button_2", "g0212it_button_3", "g0212it_button_enter");
		assertEquals(0, item("g0205it_hopebox_futa").v);
		tap("g0212et_yajirusi_d");
		fifthCard("g0205it_card", 2);
		tap("g0205et_yajirusi_d");
		backThroughTheGate("g0202it_gate_but");
	}
}
