package jp.gr.java_conf.BigRoom01;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class RulesTest extends GameTestBase {
	@Test
	public void aTapOnAnEdgeOrOnAHiddenItemDoesNothing() {
		launch();
		item_class newGame = item("g0001it_yajirusi_saisyokara");
		tap(newGame.xs, (newGame.ys + newGame.ye) / 2);
		tap((newGame.xs + newGame.xe) / 2, newGame.ye);
		assertEquals(0, S_main.cha);
		tap("g0001it_yajirusi_japanese");
		tap(27 + 10, 1497 + 10);
		assertEquals(0, S_main.lg);
	}

	@Test
	public void aSaveThatHoldsOnlyTheChapterFlagContinuesInTheHub() throws Exception {
		writeFile("data.txt", "5");
		launch();
		tap("g0001it_yajirusi_tudukikara");
		assertEquals(1, S_main.cha);
		assertEquals(5, S_main.chap_f);
		assertEquals(3, flag_class.st);
		assertEquals(1, item("g0103it_brige04").v);
	}
}
