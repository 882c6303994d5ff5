/*
 * Runs the real start and checks that loading has filled every song, lyric and word asset in ast
 * before the menu opens, and that a few more frames keep the menu rather than loading again.
 */
package pritatec;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import pack.framework.Starting;

public class StartTest {
	@Test
	public void loadingScreenLoadsEveryAssetThenOpensTheMenu() {
		Starting game = GameRun.start();
		assertTrue(game.getScreen() instanceof Mainmenu);
		for (int i = 0; i < 32; i++)
			assertNotNull("song " + (i + 1), ast.qs[i]);
		for (int i = 0; i < 150; i++)
			assertNotNull("lyric " + i, ast.lyrics[i]);
		assertEquals(105, ast.cword.size());
		assertNotNull(ast.cword.get(104).img);
		assertNotNull(ast.ws[29]);
		// Three more frames must leave the menu in place.
		GameRun.frames(3);
		assertTrue(game.getScreen() instanceof Mainmenu);
	}
}
