package jp.gr.java_conf.BigRoom01;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class StartTest extends GameTestBase {
	@Test
	public void startShowsTheTitle() throws Exception {
		launch();
		assertEquals(0, S_main.cha);
		assertEquals(1, flag_class.st);
		while (S_main.filter_class.v == 1) {
			pause();
		}
		saveScreen("title");
	}
}
