package jp.gr.java_conf.BigRoom01;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class Chapter6Test extends ChapterTestBase {
	@Test
	public void theLastCardIsKeptOnTheWayBackToTheHub() {
		enter(6, 9);
		taps("g0601it_table_but", "g0602it_memo_but");
		assertEquals(3, flag_class.st);
		tap("g0603it_card");
		assertEquals(10, S_main.chap_f);
		assertEquals(1, itembox_class.card[4]);
		assertEquals(1, itembox_class.ca);
		taps("g0603et_yajirusi_d", "g0602et_yajirusi_d", "g0601it_gate_but");
		assertEquals(1, S_main.cha);
		assertEquals(1, itembox_class.ca);
		command("1,6");
		assertEquals(0, item("g0603it_card").v);
	}
}
