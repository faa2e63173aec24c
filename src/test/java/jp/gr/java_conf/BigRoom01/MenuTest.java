/*
 * Starts a new game, taps the bed and closes its message, then uses the room's icons by their
 * design points: 585,475 for save, 775,475 for the map and 965,475 for home. At 384,1027 a
 * question is answered YES, and a tap at 540,300 closes it without acting. One test saves and
 * continues from the title, one goes home, and one opens, drags and re-marks the map.
 */
package jp.gr.java_conf.BigRoom01;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** The save, home and map icons over a room, and a saved game continued from the title. */
public class MenuTest extends GameTestBase {
	void toTheRoom() {
		launch();
		tap("g0001it_yajirusi_saisyokara");
		tap("g0101sc_bed");
		tap(540, 300);
		assertEquals(0, S_main.mess_class.v);
	}

	@Test
	public void saveAsksThenWritesAndContinueRestoresIt() throws Exception {
		toTheRoom();
		tap("g0102it_card");
		tap(585, 475);
		assertEquals("    Data save?", S_main.mess_class.mess);
		tap(540, 300);
		assertEquals(0, S_main.mess_class.v);
		// Closing the question without YES writes no data.txt.
		assertTrue(!main.getFileStreamPath("data.txt").exists());
		tap(585, 475);
		tap(384, 1027);
		assertTrue(file("data.txt").startsWith("-1!1!0!0!0!0!0!0!2!1!"));

		// Home and YES go to the title (cha 0). Continue then brings back chapter 1 with st 2, one
		// card, the taken card hidden, and the map and save icons shown.
		tap(965, 475);
		tap(384, 1027);
		assertEquals(0, S_main.cha);
		tap("g0001it_yajirusi_tudukikara");
		assertEquals(1, S_main.cha);
		assertEquals(2, flag_class.st);
		assertEquals(1, itembox_class.ca);
		assertEquals(0, item("g0102it_card").v);
		assertEquals(1, map_class.v);
		assertEquals(1, S_main.save_class.v);
	}

	@Test
	public void homeAsksThenReturnsToTheTitle() {
		toTheRoom();
		tap(965, 475);
		assertEquals("Go back to title?", S_main.mess_class.mess);
		tap(384, 1027);
		assertEquals(0, S_main.cha);
		assertEquals(1, flag_class.st);
	}

	@Test
	public void mapShowsMovesAndMarksTheStage() {
		toTheRoom();
		tap(775, 475);
		assertEquals(1, map_class.mv);
		// Stage 2's marker is the red one, 181,187 into the map.
		assertEquals(0xFFDC1E1E, colourAt(270 + 181 + 20, 600 + 187 + 20));
		// The drag from 500,700 to 530,720 moves the map by 30,20, from 270,600 to 300,620.
		drag(500, 700, 530, 720);
		assertEquals(300f, S_main.map_class.mxs, 0);
		assertEquals(620f, S_main.map_class.mys, 0);
		tap(775, 475);
		assertEquals(0, map_class.mv);
		// Moving right and closing that room's message puts the player in stage 3 before the map
		// reopens.
		tap("g0102et_yajirusi_r");
		tap(540, 300);
		tap(775, 475);
		// Stage 3's marker is the blue one, 406,182 into the moved map.
		assertEquals(0xFF1E3CDC, colourAt(300 + 406 + 20, 620 + 182 + 20));
		assertNotEquals(0xFFDC1E1E, colourAt(300 + 181 + 20, 620 + 187 + 20));
	}
}
