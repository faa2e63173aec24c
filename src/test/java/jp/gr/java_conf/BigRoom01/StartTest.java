/*
 * Checks the title on launch (scale, chapter, flags, language, music, 30 sounds) and saves a
 * picture of it. It also checks how the language is picked from the locale, and how lang.txt
 * overrides it.
 */
package jp.gr.java_conf.BigRoom01;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Locale;

import org.junit.Test;

public class StartTest extends GameTestBase {
	@Test
	public void startShowsTheTitle() throws Exception {
		launch();
		// At 360dp and xxhdpi the screen is 360 × 3 = 1080 pixels wide, the design width, so the
		// scale is 1.
		assertEquals(1f, S_main.can_sca, 0.001f);
		assertEquals(0, S_main.cha);
		assertEquals(1, flag_class.st);
		assertEquals(-1, S_main.chap_f);
		assertEquals(1, S_main.lg);
		assertTrue(S_main.mp.isPlaying());
		assertEquals(30, S_main.ms.size());
		assertEquals(1, item("g0001sc_opening").v);
		// Waits for the fade filter to finish before target/title.png is written.
		while (S_main.filter_class.v == 1) {
			pause();
		}
		saveScreen("title");
	}

	@Test
	public void languageFollowsTheLocaleUnlessLangTxtSaysOtherwise() throws Exception {
		Locale before = Locale.getDefault();
		try {
			// Each zh locale gives 2, only ja_JP gives 0, and a bare ja or fr_FR gives 1.
			String[][] cases = {{"ja_JP", "0"}, {"zh", "2"}, {"zh_CN", "2"}, {"zh_TW", "2"}, {"ja", "1"}, {"fr_FR", "1"}};
			for (String[] c : cases) {
				String[] parts = c[0].split("_");
				Locale.setDefault(parts.length == 1 ? new Locale(parts[0]) : new Locale(parts[0], parts[1]));
				restart();
				assertEquals(c[0], Integer.parseInt(c[1]), S_main.lg);
			}
			// A lang.txt of "0" gives lg 0 although the default locale is still fr_FR.
			writeFile("lang.txt", "0");
			restart();
			assertEquals(0, S_main.lg);
		} finally {
			Locale.setDefault(before);
		}
	}

	/**
	 * Closes a running activity, resets the statics as for a new process, and launches again.
	 */
	private void restart() {
		if (controller != null) {
			close();
		}
		freshProcess();
		launch();
	}
}
