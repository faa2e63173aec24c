package jp.gr.java_conf.BigRoom01;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class Chapter4Test extends ChapterTestBase {
	@Test
	public void trainRobotLockAndBlocksGiveTheCards() {
		enter(4, 5);
		taps("g0401sc_yuka", "g0402it_tumiki1", "g0402it_tumiki2", "g0402it_tumiki3", "g0402it_tumiki4");
		taps("g0402et_yajirusi_l", "g0405it_card", "g0405it_hasami", "g0405it_denchi");
		taps("g0405et_yajirusi_l", "g0411sc_usagi_but", "g0405it_hasami", "g0419it_usagi_nuime", "g0419it_card");
		taps("g0419et_yajirusi_d", "g0411et_yajirusi_l", "g0406it_robo_but");
		// Left, left, right, left, right, right, left, left, left opens the robot.
		for (char c : "112122111".toCharArray()) {
			tap("g0412it_robo" + c + "_but");
		}
		taps("g0412it_card", "g0412et_yajirusi_d", "g0406et_yajirusi_l");
		assertEquals(3, itembox_class.ca);
		// The battery and the block under the rails run the train, which fades out to the far side.
		taps("g0402it_kisya", "g0405it_denchi", "g0403it_denchi", "g0403et_yajirusi_d");
		taps("g0402it_tumiki1", "g0402it_senro_but", "g0404it_senro", "g0404et_yajirusi_d", "g0402it_swich");
		// By now the view has moved on to room 0413, where the next taps happen.
		assertEquals(13, flag_class.st);
		assertEquals(0, S_main.filter_class.v);
		taps("g0413et_yajirusi_l", "g0414it_ningyo_but");
		// Button 1 nine times, button 2 six times, button 3 five times.
		press("g0407it_button%d", 9, 6, 5);
		taps("g0407it_swich", "g0407it_card", "g0407et_yajirusi_d", "g0414et_yajirusi_r", "g0413it_kisya2_but");
		assertEquals(2, flag_class.st);
		// The blocks go in the hope box as 4, 1, 3, 2.
		taps("g0402it_senro_but", "g0404it_tumiki1", "g0404et_yajirusi_d", "g0402et_yajirusi_r", "g0406it_hope_box_but");
		int[] blocks = {4, 1, 3, 2};
		for (int i = 0; i < 4; i++) {
			// Slot i + 1 takes block blocks[i], which must already be in the box.
			taps("g0402it_tumiki" + blocks[i], "g0409it_tumiki_but" + (i + 1));
		}
		tap("g0409it_hope_swich");
		fifthCard("g0409it_card", 6);
		taps("g0409et_yajirusi_d", "g0406et_yajirusi_l");
		// chap_f 6 puts the key in hub room 0404: 6 / 2 + 1 = 4.
		backThroughTheGate("g0402it_gate_but");
	}
}
