/*
 * Drives full guessong rounds through touches, as a player would. Helpers turn board squares,
 * answer slots and lyric bars into tap positions, and answer() builds a right or wrong answer from
 * the song data in ast. The tests cover scoring, lives, retry and leave, lyric rounds, playing up
 * to level 30 with saved records, and the home button.
 */
package pritatec;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.mockito.Mockito.atLeastOnce;
import static org.mockito.Mockito.clearInvocations;
import static org.mockito.Mockito.verify;

import com.badlogic.gdx.audio.Music;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;

public class RoundTest {
	/** A round as the menu's start button opens it, with its 60 opening frames run. */
	static guessong round() {
		// The button at (150, 340) starts a round; 61 frames run its opening.
		GameRun.tap(GameRun.show(Mainmenu::new).ip, 150, 340);
		GameRun.frames(61);
		return (guessong) GameRun.screen();
	}

	/** Board squares holding the song's own syllables, in the order of the title. */
	static ArrayList<Integer> songTiles(guessong gs) {
		ArrayList<Integer> tiles = new ArrayList<Integer>();
		// Walks the song's syllable indices from wordindex and finds each one's square among the
		// 24 on the board, so the list follows the title order.
		for (int n = ast.wordindex[gs.songId]; n < ast.wordindex[gs.songId] + ast.numindex[gs.songId]; n++)
			for (int m = 0; m < 24; m++)
				if (gs.boardWords.get(m).index == n)
					tiles.add(m);
		return tiles;
	}

	/** Passes over a one-syllable song ("feng"), whose first tile already ends the round. */
	static void twoSyllablesOrMore(guessong gs) {
		// Deals new songs with reput and shuffit until the title has at least two syllables.
		while (gs.filling < 2) {
			gs.reput();
			gs.shuffit();
		}
	}

	static void tapTile(guessong gs, int m) {
		// Squares run down columns of 4 with a 46-pixel pitch: for example, m = 5 is column 1, row
		// 1, tapped at (88, 408).
		GameRun.tap(gs.ip, 46 * (m / 4) + 42, 46 * (m % 4) + 362);
	}

	static void tapSlot(guessong gs, int n) {
		// Answer slots are 47 pixels apart from leftx, all at y 292.
		GameRun.tap(gs.ip, gs.leftx + 47 * n + 22, 292);
	}

	static void tapBar(guessong gs, int bar) {
		// Bars are 50 pixels apart from 325, so bar 1 is at y 375.
		GameRun.tap(gs.ip, 160, 325 + bar * 50);
	}

	static int rightBar(guessong gs) {
		// The right bar is the one whose offset is 1, counted from 1.
		return gs.barOffsets.indexOf(1) + 1;
	}

	static void answer(guessong gs, boolean right) {
		if (gs.blyric) {
			// rightBar % 4 + 1 is the next bar round the cycle, so it is always wrong: 4 gives 1,
			// 2 gives 3.
			tapBar(gs, right ? rightBar(gs) : rightBar(gs) % 4 + 1);
			return;
		}
		// Tapping each slot empties any tile already placed, so every answer starts from empty
		// slots.
		for (int n = 0; n < gs.filling; n++)
			tapSlot(gs, n);
		ArrayList<Integer> tiles = songTiles(gs);
		// For a wrong answer, squares whose pinyin is not in the title are appended until the list
		// holds 2 × filling, and the entries from filling on are used.
		for (int m = 0; m < 24 && !right && tiles.size() < 2 * gs.filling; m++)
			if (!Arrays.asList(ast.songnamewspace[gs.songId].split(" "))
					.contains(gs.boardWords.get(m).pinyin))
				tiles.add(m);
		for (int n = 0; n < gs.filling; n++)
			tapTile(gs, tiles.get(right ? n : gs.filling + n));
	}

	@Test
	public void rightTitleEndsTheRoundWithAMedalScore() {
		guessong gs = round();
		assertTrue(gs.bsong);
		verify(gs.music).play();
		verify(gs.music).setPosition(gs.startSecond);
		Music autoplayed = gs.music;
		// A tap at (150, 140) plays the song again: the autoplayed music is disposed and a new one
		// plays.
		GameRun.tap(gs.ip, 150, 140);
		verify(autoplayed).dispose();
		verify(gs.music).play();
		twoSyllablesOrMore(gs);
		GameRun.frames(30);
		// answerFrames counts about one per frame while answering.
		assertEquals(30, gs.answerFrames, 0.5f);

		ArrayList<Integer> tiles = songTiles(gs);
		assertEquals(gs.filling, tiles.size());
		tapTile(gs, tiles.get(0));
		assertEquals((int) tiles.get(0), gs.filledIndex[0]);
		// Tapping a filled slot sends its tile back to the board.
		tapSlot(gs, 0);
		assertEquals(-1, gs.filledIndex[0]);
		assertFalse(gs.placed[tiles.get(0)]);
		for (int n = 0; n < tiles.size(); n++) {
			assertFalse(gs.blackish);
			tapTile(gs, tiles.get(n));
			assertEquals((int) tiles.get(n), gs.filledIndex[n]);
		}
		assertTrue(gs.blackish && gs.passed);
		assertFalse(gs.timing);
		// The score is 60 / (3 + seconds); 30 frames are 5 tenths, giving 60 / 3.5 ≈ 17.14.
		assertEquals((float) (60 / (3 + gs.tenths(gs.answerFrames) / 10.0)), gs.medal.added, 1e-4f);
	}

	@Test
	public void thirdWrongTitleEndsTheGameAndRetryOrLeaveFollow() {
		guessong gs = round();
		// Lives drop from 2 to 1 to 0, and only the third wrong answer ends the game.
		answer(gs, false);
		assertEquals(1, gs.lives);
		answer(gs, false);
		assertEquals(0, gs.lives);
		assertFalse(gs.blackish);
		answer(gs, false);
		assertTrue(gs.blackish);
		assertFalse(gs.passed);
		// (150, 280) retries with a new round under the ad overlay; (150, 330) leaves for the
		// menu.
		GameRun.tap(gs.ip, 150, 280);
		assertTrue(GameRun.screen() instanceof guessong && GameRun.screen() != gs);
		assertTrue(ast.adsblack);

		gs = round();
		for (int i = 0; i < 3; i++)
			answer(gs, false);
		GameRun.tap(gs.ip, 150, 330);
		assertTrue(GameRun.screen() instanceof Mainmenu);
	}

	@Test
	public void lyricRoundTakesTheBarWithOffsetOne() {
		// Clears earlier calls on the lyric sounds, so only this round's play is counted.
		clearInvocations((Object[]) ast.ws);
		guessong gs = GameRun.show(() -> new guessong(false, true, false));
		GameRun.frames(61);
		verify(ast.ws[gs.lyricIndex], atLeastOnce()).play();
		answer(gs, false);
		assertEquals(1, gs.lives);
		assertFalse(gs.blackish);
		answer(gs, true);
		assertTrue(gs.blackish && gs.passed);
	}

	/** Plays the started round to its end, each answer after a few seconds' wait. */
	static guessong playThirtyLevels(guessong gs) {
		while (true) {
			GameRun.frames(20);
			answer(gs, true);
			assertTrue(gs.blackish && gs.passed);
			GameRun.frames(90);
			if (gs.level == 30)
				return gs;
			GameRun.tap(gs.ip, 150, 425);
			assertFalse(gs.blackish);
			for (int f = 0; f < 200 && (ast.adsblack || gs.autoplay); f++) {
				GameRun.frames(1);
				if (ast.adsjava)
					GameRun.tap(gs.ip, 10, 600);
			}
		}
	}

	@Test
	public void levelsRiseToThirtyWhichSavesRecordAndTrophy() {
		guessong gs = round();
		// A stored fastest average of 1 beats any real average and is kept; 1000 is replaced by
		// the new average.
		GameRun.pref().putInteger(ast.fastsecond, 1);
		GameRun.frames(20);
		answer(gs, true);
		GameRun.tap(gs.ip, 150, 425);
		assertEquals(2, gs.level);
		assertEquals(2, GameRun.pref().getInteger(ast.maxlevel));
		playThirtyLevels(gs);
		assertTrue(ast.avera > 1);
		assertEquals(1, GameRun.pref().getInteger(ast.fastsecond));
		assertTrue(gs.percentWraps >= 0);
		// The trophy is stored as percentWraps + 1.
		assertEquals(gs.percentWraps + 1, GameRun.pref().getInteger(ast.trophy));
		GameRun.tap(gs.ip, 150, 520);
		assertTrue(GameRun.screen() instanceof Mainmenu);

		gs = round();
		GameRun.pref().putInteger(ast.fastsecond, 1000);
		playThirtyLevels(gs);
		assertEquals(ast.avera, GameRun.pref().getInteger(ast.fastsecond));
	}

	@Test
	public void homeStopsTheMusicAndRaisesTheAdOverlay() {
		guessong gs = round();
		GameRun.tap(gs.ip, 40, 40);
		verify(gs.music).stop();
		assertTrue(GameRun.screen() instanceof Mainmenu);
		assertTrue(ast.adsblack);
	}
}
