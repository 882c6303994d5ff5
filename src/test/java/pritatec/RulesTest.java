/*
 * Checks guessong's rules without playing whole rounds: how shuffit deals a song's syllables, how
 * reput sends tiles back, the frame-to-tenths count with its score, and how a Medal climbs tiers.
 * The last test runs Medal on its own.
 */
package pritatec;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;

import org.junit.Test;

public class RulesTest {
	@Test
	public void shuffitPutsEachSongsSyllablesOnTheBoardInOrder() {
		guessong gs = GameRun.show(() -> new guessong(true, false, true));
		for (int round = 0; round < 10; round++) {
			ArrayList<Integer> onBoard = new ArrayList<Integer>();
			for (int m = 0; m < 24; m++)
				if (gs.boardWords.get(m).nthsong == gs.songId)
					onBoard.add(m);
			// Every syllable of the song is on the board, filling equals the syllable count, the
			// squares follow the title's index order, and the word list keeps all 105 entries.
			assertEquals(ast.songwordnum[gs.songId], onBoard.size());
			assertEquals(ast.songwordnum[gs.songId], gs.filling);
			for (int k = 0; k < onBoard.size(); k++)
				assertEquals(ast.wordindex[gs.songId] + k, gs.boardWords.get(onBoard.get(k)).index);
			assertEquals(105, gs.boardWords.size());
			gs.reput();
			gs.shuffit();
		}
	}

	@Test
	public void reputSendsEveryPlacedTileBackToItsSquare() {
		guessong gs = GameRun.show(() -> new guessong(true, false, true));
		RoundTest.twoSyllablesOrMore(gs);
		GameRun.frames(61);
		// Squares 23 and 5 fill slots 0 and 1; reput must put each back at its home, for example m
		// = 23 at (257, 486).
		int[] squares = { 23, 5 };
		for (int m : squares)
			RoundTest.tapTile(gs, m);
		assertEquals(5, gs.filledIndex[1]);
		gs.reput();
		for (int m : squares) {
			assertFalse(gs.placed[m]);
			assertEquals(46 * (m / 4) + 27, gs.wordX[m], 0);
			assertEquals(46 * (m % 4) + 348, gs.wordY[m], 0);
		}
		for (int n = 0; n < gs.filling; n++)
			assertEquals(-1, gs.filledIndex[n]);
		assertEquals(gs.filling, gs.remainingSlots.size());
		for (int n = 0; n < gs.filling; n++)
			assertEquals(n, (int) gs.remainingSlots.get(n));
	}

	@Test
	public void deci1CountsTenthsOfASecondAndFasterAnswersScoreMore() {
		guessong gs = GameRun.show(() -> new guessong(true, false, true));
		// tenths counts frames / 6 rounded down: 90 and 95 give 15, and 5 gives 0.
		assertEquals(15, gs.tenths(90));
		assertEquals(15, gs.tenths(95));
		assertEquals(0, gs.tenths(5));
		for (float frames : new float[] { 60, 600 }) {
			gs = GameRun.show(() -> new guessong(true, false, true));
			GameRun.frames(61);
			// Set to one frame short, so the next frame brings it to exactly 60 or 600: 10 tenths
			// give 60 / 4 = 15, and 100 tenths give 60 / 13.
			gs.answerFrames = frames - 1;
			GameRun.frames(1);
			for (int m : RoundTest.songTiles(gs))
				RoundTest.tapTile(gs, m);
			assertEquals(frames == 60 ? 15f : 60f / 13, gs.medal.added, 1e-4f);
		}
	}

	@Test
	public void medalClimbsATierPerHundredPointsUpToTheLast() {
		// Nothing added leaves tier 0; 150 added climbs one tier and is used up; after that hidden
		// stays still, and 10000 stops at tier 3, the last.
		Medal medal = new Medal(0, 0, 1);
		medal.run();
		assertEquals(0, medal.tier);
		medal.added = 150;
		for (int i = 0; i < 2000; i++)
			medal.run();
		assertEquals(1, medal.tier);
		assertTrue(medal.added <= 0);
		float left = medal.hidden;
		medal.run();
		assertEquals(left, medal.hidden, 0);
		medal.added = 10000;
		for (int i = 0; i < 5000; i++)
			medal.run();
		assertEquals(3, medal.tier);
	}
}
