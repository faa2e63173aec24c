/*
 * Covers a few hit and setting rules. Taps on an item's edges or on a hidden item do nothing. On a
 * wide screen a tap just inside a button's left edge reaches it. Quick keypad presses play only
 * sounds 14 to 17, and a save holding only the chapter flag continues in the hub.
 */
package jp.gr.java_conf.BigRoom01;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.robolectric.annotation.Config;

public class RulesTest extends ChapterTestBase {
	@Test
	public void aTapOnAnEdgeOrOnAHiddenItemDoesNothing() {
		launch();
		item_class newGame = item("g0001it_yajirusi_saisyokara");
		// A tap exactly on xs and one exactly on ye both miss, so an item's edges are outside it.
		tap(newGame.xs, (newGame.ys + newGame.ye) / 2);
		tap((newGame.xs + newGame.xe) / 2, newGame.ye);
		assertEquals(0, S_main.cha);
		tap("g0001it_yajirusi_japanese");
		// After Japanese is chosen, a point 10 into 27,1497 leaves lg at 0.
		tap(27 + 10, 1497 + 10);
		assertEquals(0, S_main.lg);
	}

	@Test
	@Config(qualifiers = "w600dp-h800dp-xxhdpi")
	public void onAWideScreenAFingerNearAButtonsLeftEdgeReachesIt() {
		launch();
		// The 600dp width moves the drawing right by more than 100 pixels (can_x).
		assertTrue(S_main.can_x > 100);
		item_class newGame = item("g0001it_yajirusi_saisyokara");
		tap(newGame.xs + 25, (newGame.ys + newGame.ye) / 2);
		assertEquals(1, S_main.cha);
	}

	@Test
	public void quickSwitchPressesPlayOnlyTheFourSwitchSounds() {
		enter(2, 1);
		taps("g0201sc_table01", "g0202it_hopebox_but", "g0205it_hopebox_button_but");
		// Only button 1 has a count, so it is pressed five times in quick succession.
		press("g0212it_button_%d", 5);
		for (int i = 14; i < 18; i++) {
			assertTrue(S_main.ms.get(i).isPlaying());
		}
		assertFalse(S_main.ms.get(18).isPlaying());
	}

	@Test
	public void aSaveThatHoldsOnlyTheChapterFlagContinuesInTheHub() throws Exception {
		// A data.txt of just "5" continues in the hub with chap_f 5, st 3 and the fourth bridge
		// shown.
		writeFile("data.txt", "5");
		launch();
		tap("g0001it_yajirusi_tudukikara");
		assertEquals(1, S_main.cha);
		assertEquals(5, S_main.chap_f);
		assertEquals(3, flag_class.st);
		assertEquals(1, item("g0103it_brige04").v);
	}
}
