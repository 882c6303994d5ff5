/*
 * Checks the back key and an Android-only button: back on the fans level or during a round returns
 * to the menu, and in a round it also stops the music and raises the ad overlay. On Android the
 * guess-lyrics button only shows a toast and keeps the menu.
 */
package pritatec;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.mockito.Mockito.doReturn;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.spy;
import static org.mockito.Mockito.verify;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.Input.Keys;

import org.junit.Test;

import pack.framework.AdService;
import pack.framework.Starting;

public class BackKeyTest {
	/** One frame on which the back key goes down, as Android reports it. */
	static void backFrame() {
		Input input = Gdx.input;
		// A spy reports the back key as just pressed for this one frame; the finally block puts
		// the real input back, so later frames and tests see no key.
		Gdx.input = spy(input);
		doReturn(true).when(Gdx.input).isKeyJustPressed(Keys.BACK);
		try {
			GameRun.frames(1);
		} finally {
			Gdx.input = input;
		}
	}

	@Test
	public void backLeavesFansLevelAndRoundForTheMenu() {
		GameRun.show(fensilvl::new);
		backFrame();
		assertTrue(GameRun.screen() instanceof Mainmenu);

		guessong gs = RoundTest.round();
		backFrame();
		verify(gs.music).stop();
		assertTrue(ast.adsblack);
		assertTrue(GameRun.screen() instanceof Mainmenu);
	}

	@Test
	public void guessLyricsOnAndroidOnlyToasts() {
		Mainmenu menu = GameRun.show(Mainmenu::new);
		ast.isandroid = true;
		Starting.adService = mock(AdService.class);
		try {
			// On Android, the button at (150, 390) gives a version toast through the ad service
			// and does not change screens.
			GameRun.tap(menu.ip, 150, 390);
			verify(Starting.adService).toastshort("This feature will be released in next version v1.021");
			assertSame(menu, GameRun.screen());
		} finally {
			ast.isandroid = false;
			Starting.adService = null;
		}
	}
}
