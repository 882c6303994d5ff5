/*
 * Tests game screens by driving them through GameRun: show a screen, tap or drag its input
 * processor, advance frames, then check its bodies, the Mockito mocks of music and the sprite
 * batch, or printed output. The ast fields are static and shared across tests, so mocks are
 * cleared before counting calls and reset once stubbed.
 */
package pritatec;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.mockito.Mockito.clearInvocations;
import static org.mockito.Mockito.inOrder;
import static org.mockito.Mockito.reset;
import static org.mockito.Mockito.times;
import static org.mockito.Mockito.verify;
import static org.mockito.Mockito.when;

import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.Test;
import org.mockito.InOrder;

import pack.framework.dObject;

public class ToysTest {
	@Test
	public void touchDropsABallOntoThePlatformAndTheButtonRaisesTheAd() {
		atMGame mg = GameRun.show(atMGame::new);
		GameRun.tap(mg.ip, 150, 100);
		// The tap adds a second body; index 1 is the new ball.
		assertEquals(2, mg.bodies.size());
		dObject ball = mg.bodies.get(1);
		// 600 frames let the ball fall and come to rest before its position and speed are checked.
		GameRun.frames(600);
		assertEquals(500 - 30, ball.y, 2);
		assertEquals(0, ball.body.getLinearVelocity().len(), 0.01f);
		GameRun.tap(mg.ip, 100, 60);
		assertTrue(ast.adsblack);
	}

	@Test
	public void touchPlaysASongFromTheChosenSecond() {
		atTemp temp = GameRun.show(atTemp::new);
		// Only calls the tap causes are counted; the cast passes the array as varargs.
		clearInvocations((Object[]) ast.qs);
		GameRun.tap(temp.ip, 100, 100);
		// The order check fails if play comes before setPosition.
		InOrder order = inOrder(ast.qs[temp.currentIndex]);
		order.verify(ast.qs[temp.currentIndex]).setPosition(temp.seekPosition);
		order.verify(ast.qs[temp.currentIndex]).play();
	}

	@Test
	public void lyricClipPausesAtItsHaltTimeAndATouchBelowResumes() {
		clyric lyric = GameRun.show(clyric::new);
		Music clip = ast.ws[0];
		try {
			clearInvocations(clip);
			GameRun.tap(lyric.ip, 100, 100);
			verify(clip).play();
			when(clip.isPlaying()).thenReturn(true);
			when(clip.getPosition()).thenReturn(lyric.halt[0] - 0.1f);
			GameRun.frames(1);
			verify(clip, times(0)).pause();
			when(clip.getPosition()).thenReturn(lyric.halt[0] + 0.1f);
			GameRun.frames(2);
			// Only one pause over two frames past the halt time, although isPlaying still answers
			// true.
			verify(clip, times(1)).pause();
			GameRun.tap(lyric.ip, 100, 400);
			// Two plays: the first tap plus the resume from the tap lower down.
			verify(clip, times(2)).play();
			for (int i = 0; i < 10; i++)
				GameRun.tap(lyric.ip, 100, 100);
			assertEquals(0, lyric.wordIndex);
		} finally {
			// The clip is a shared static mock; its stubbed answers would leak into later tests.
			reset(clip);
		}
	}

	@Test
	public void medallingDrawsItsDigitsAndADragCountsUp() {
		medalling md = GameRun.show(medalling::new);
		SpriteBatch sb = GameRun.watch(md);
		GameRun.frames(1);
		for (int i = 0; i < 10; i++)
			MenuTest.drawn(sb, ast.numb[i], ast.numb[i].orix, ast.numb[i].oriy);
		float w = ast.numb[0].width;
		// Digits 9, 3 and 8 sit one width apart from x 30; after the drag the last becomes 9.
		MenuTest.drawn(sb, ast.numb[9], 30, 100);
		MenuTest.drawn(sb, ast.numb[3], 30 + w, 100);
		MenuTest.drawn(sb, ast.numb[8], 30 + 2 * w, 100);
		GameRun.drag(md.ip, 50, 50);
		GameRun.frames(1);
		MenuTest.drawn(sb, ast.numb[9], 30 + 2 * w, 100);
	}

	@Test
	public void jvmsPrintsTheDigitsOfItsNumber() {
		PrintStream out = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		System.setOut(new PrintStream(printed));
		try {
			jvms.main(new String[0]);
		} finally {
			System.setOut(out);
		}
		// Joins with the platform's line separator so the check holds on any system.
		assertTrue(printed.toString().startsWith(String.join(System.lineSeparator(), "5", "3", "8", "2", "3", "4", "2", "elapsed:")));
	}
}
