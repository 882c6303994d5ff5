/*
 * Tests the menu screens through taps and stored preferences: the main menu's buttons open a
 * round, the fans level and the artist list, and the stored trophy is drawn. The artist list and
 * the fans level's fastest average are also covered, and the desktop ad shows only on every second
 * request.
 */
package pritatec;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.mockito.ArgumentMatchers.anyFloat;
import static org.mockito.ArgumentMatchers.eq;
import static org.mockito.Mockito.verify;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.backends.headless.HeadlessApplication;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;

import org.junit.Test;

import pack.framework.Image;
import pack.framework.Starting;

public class MenuTest {
	/**
	 * Writes and flushes one preference so the screen sees it on its next frame.
	 */
	static void store(String key, int value) {
		Preferences pref = GameRun.pref();
		pref.putInteger(key, value);
		pref.flush();
	}

	static void drawn(SpriteBatch sb, Image img, float x, float y) {
		// Checks one draw of the image at its own width and height.
		verify(sb).draw(img.tr, x, y, img.width, img.height);
	}

	@Test
	public void menuButtonsOpenTheirScreensAndTheStoredTrophyIsDrawn() {
		Starting game = GameRun.start();
		GameRun.tap(((Mainmenu) game.getScreen()).ip, 150, 340);
		assertTrue(game.getScreen() instanceof guessong);
		GameRun.tap(GameRun.show(Mainmenu::new).ip, 260, 260);
		assertTrue(game.getScreen() instanceof fensilvl);
		Mainmenu left = GameRun.show(Mainmenu::new);
		SpriteBatch leftBatch = GameRun.watch(left);
		GameRun.tap(left.ip, 150, 440);
		assertTrue(game.getScreen() instanceof otherartists);
		((HeadlessApplication) Gdx.app).executeRunnables();
		verify(leftBatch).dispose();

		Mainmenu menu = GameRun.show(Mainmenu::new);
		// Stored trophy 2 is drawn with trofi[1], so the stored value is one-based.
		store(ast.trophy, 2);
		SpriteBatch sb = GameRun.watch(menu);
		GameRun.frames(1);
		verify(sb).draw(eq(ast.trofi[1].tr), eq(40f), eq(200f), eq(80f), anyFloat());
	}

	@Test
	public void firstArtistReturnsToTheMenuAndALockedOneAsksFirst() {
		otherartists artists = GameRun.show(otherartists::new);
		GameRun.tap(artists.ip, 150, 105);
		assertTrue(GameRun.screen() instanceof Mainmenu);

		artists = GameRun.show(otherartists::new);
		// A tap on a locked artist darkens the screen, selects artist 1 and stays on the list; a
		// tap at (150, 320) then returns to the menu.
		GameRun.tap(artists.ip, 150, 160);
		assertTrue(artists.blackish);
		assertEquals(1, ast.selectedartist);
		assertSame(artists, GameRun.screen());
		GameRun.tap(artists.ip, 150, 320);
		assertTrue(GameRun.screen() instanceof Mainmenu);
	}

	@Test
	public void fansLevelDrawsTheFastestAverage() {
		fensilvl fans = GameRun.show(fensilvl::new);
		// 123 is drawn as 12.3: digits right to left from 150 (3, then 2, then 1), with an extra
		// 20 pixels after the tenths digit where the dot goes at 133.
		store(ast.fastsecond, 123);
		SpriteBatch sb = GameRun.watch(fans);
		GameRun.frames(1);
		float w = ast.numb[0].width;
		drawn(sb, ast.numb[3], 150, 525);
		drawn(sb, ast.numb[2], 150 - w - 20, 525);
		drawn(sb, ast.numb[1], 150 - 2 * w - 20, 525);
		drawn(sb, ast.dotb, 133, 520);
	}

	@Test
	public void desktopAdShowsEverySecondTimeAfterEightyFramesUntilTouched() {
		Mainmenu menu = GameRun.show(Mainmenu::new);
		// The first request keeps the black overlay for 79 frames without showing an ad; on the
		// 80th frame adsjava is set, and a tap anywhere clears all three flags.
		menu.adsh.showads2();
		GameRun.frames(79);
		assertTrue(ast.adsblack);
		assertFalse(ast.adshowing);
		GameRun.frames(1);
		assertTrue(ast.adsjava);
		GameRun.tap(menu.ip, 10, 600);
		assertFalse(ast.adsjava || ast.adsblack || ast.adshowing);

		// The next request shows nothing, even after 80 frames.
		menu.adsh.showads2();
		GameRun.frames(80);
		assertFalse(ast.adsjava || ast.adsblack || ast.adshowing);
	}
}
