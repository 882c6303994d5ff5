/*
 * Runs one music quiz screen where each level either plays a song clip and asks the player to tap
 * board characters that spell the title, or plays a lyric clip and asks which of four bars
 * continues it. The constructor builds shuffled play orders and the first question, running
 * advances per-frame state (countdown, answer timer, disc spin, volume fade, lyric pause), paint
 * draws from that state, and Pressed, Dragged and Released handle touches, scoring, lives and
 * moving to the next level. The blackish flag marks the result overlay and gates most input while
 * it is up. A question must be set up by shuffit or pickLyric before autoplay runs out and calls
 * playsong or nextlyrics.
 */
package pritatec;

import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.math.Rectangle;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Random;

import pack.framework.AdShow;
import pack.framework.Buttony;
import pack.framework.Image;
import pack.framework.Screeny;

public class guessong extends Screeny {
	/**
	 * Number of answer slots; starts at 4 and is replaced by ast.songwordnum in shuffit, and every
	 * per-slot array is resized to it there.
	 */
	int filling;
	int songStartIndex, songId, startSecond, autoplayFrames;
	float x, y;
	/**
	 * filledIndex[n] holds the board square index whose word sits in answer slot n, or -1 while
	 * the slot is empty.
	 */
	int[] filledIndex, pinyin;
	float[] selectedX, selectedY;
	float[] wordX, wordY;
	/**
	 * placed[m] is true while board square m's word is in an answer slot; the 24 entries match the
	 * 6 by 4 board.
	 */
	boolean[] placed;
	int sele;
	int c;
	float upp;
	/**
	 * replay allows one manual replay per question: it is set false when the play button is used
	 * and true again when the next level starts.
	 */
	boolean replay, blyric;
	int squareSize, chosenLyric;
	/**
	 * 0 when no bar is touched, otherwise the bar 1..4 under the finger.
	 */
	int selectedbar;
	Image[] selected, bluefill;
	Random rnd;
	String guessedName;
	boolean correct, autoplay, bsong, mix;
	boolean timing, passed;
	ArrayList<Boolean> mixer;
	int pointer, homeOffset;
	/**
	 * percentWraps starts at -1, so the first wrap of percent past 100 brings it to 0; on the
	 * final level percentWraps + 1 is stored as the trophy count.
	 */
	int level, percentWraps, lastLevel;
	int bgIndex;
	float percent;
	float avera;
	float totalScore;
	boolean first;
	boolean gotTrophy;
	Music music;

	public guessong(boolean bsong, boolean blyric, boolean mix) {
		filling = 4;
		songStartIndex = 0;
		songId = 0;
		startSecond = 0;
		autoplayFrames = 0;
		x = 40;
		y = 30;
		filledIndex = new int[filling];
		pinyin = new int[filling];
		selectedX = new float[filling];
		selectedY = new float[filling];
		wordX = new float[24];
		wordY = new float[24];
		placed = new boolean[24];
		replay = true;
		this.blyric = true;
		// The board and slot spacing both derive from this size, as squareSize + 2 on the board
		// and squareSize + 3 between slots.
		squareSize = ast.squaresize;
		selectedbar = 0;
		selected = new Image[6];
		bluefill = new Image[6];
		rnd = new Random();
		guessedName = "";
		volfade = 1f;
		bgIndex = 0;
		this.bsong = bsong;
		this.blyric = blyric;
		this.mix = mix;
		music = ast.createMusic("qs1");

		// One pause time in seconds per lyric clip, indexed by lyricIndex and checked against the
		// clip position in running.
		halt = new float[] { 3f, 4.8f, 3.8f, 4.75f, 3.75f, 5.3f, 2.4f, 3.5f,
				8f, 4, 3.35f, 6.7f, 3.1f, 3.2f, 5.9f, 4.4f, 6.2f, 6f, 6.4f, 6f,
				3.4f, 3.2f, 3.8f, 2.55f, 3.8f, 6.4f, 3.2f, 2.5f, 7.2f, 4.25f };
		// Gives ast.ws a usable index before any lyric is picked, since Released reads
		// ast.ws[lyricIndex] even in song mode.
		lyricIndex = 3;

		int i;
		pointer = 0;
		homeOffset = 100;
		lyricCursor = 0;
		songCursor = 0;
		level = 1;
		percentWraps = -1;
		lastLevel = 30;
		first = true;

		gotTrophy = false;

		lives = 2;

		rhome = new Rectangle(15, 15, 50, 50);
		medal = new Medal(90, 20 + homeOffset, 0.9f);
		nextButton = new Buttony(ast.nextqa, ast.nextqb, 96, 302 + homeOffset,
				1);
		zongxin = new Buttony(ast.zongxin, ast.zongxinb, 94, 258, 1);
		menuButton = new Buttony(ast.zuye, ast.zuyeb, 95, 500, 1);
		likai = new Buttony(ast.likai, ast.likaib, 94, 308, 1);
		home = new Buttony(ast.homebutton, 15, 15);

		mixer = new ArrayList<Boolean>();
		lyricOrder = new ArrayList<Integer>();
		songOrder = new ArrayList<Integer>();
		allSongs = new ArrayList<Integer>();
		// lyricOrder holds lyric indices 0..29 and allSongs holds song indices 0..31. Both are
		// shuffled once so that pickLyric and shuffit draw without repeats, one per level.
		for (i = 0; i < 30; i++) {
			lyricOrder.add(i);
			allSongs.add(i);
		}
		allSongs.add(30);
		allSongs.add(31);

		Collections.shuffle(lyricOrder);
		Collections.shuffle(allSongs);

		// songOrder is filled with 30 entries, 20 from one shuffle of allSongs and 10 from a second
		// shuffle. The same song id can therefore appear twice, and songCursor runs from 0 to 29,
		// matching lastLevel.
		for (i = 0; i < 20; i++) {
			songOrder.add(allSongs.get(i));
		}
		Collections.shuffle(allSongs);
		for (i = 0; i < 10; i++) {
			songOrder.add(allSongs.get(i));
		}

		rnext = new Rectangle(100, 250, 120, 60);
		// Used as the song until shuffit replaces it; in lyric-only mode this value stays.
		this.songId = 3;
		remainingSlots = new ArrayList<Integer>();

		boardWords = new ArrayList<Chinword>();
		titleWords = new ArrayList<Chinword>();
		barOffsets = new ArrayList<Integer>();
		for (i = 1; i < 5; i++) {
			barOffsets.add(i);
		}

		// ArrayList.clone gives a new list holding the same word objects, so the sorting, removing
		// and shuffling in shuffit reorder only boardWords.
		boardWords = (ArrayList<Chinword>) ast.cword.clone();

		// The first question follows the constructor flags; pickNextKind's coin flip only applies
		// from the second level on.
		if (bsong) {
			shuffit();
		} else if (blyric) {
			pickLyric();
		}

		// Board index n runs down each column first, n = a * 4 + b, so square 5 is column 1, row
		// 1; the +7 and +8 place the word image inside its square.
		int n = 0;
		for (int a = 0; a < 6; a++) {
			for (int b = 0; b < 4; b++) {
				wordX[n] = (squareSize + 2) * a + 20 + 7;
				wordY[n] = (squareSize + 2) * b + 340 + 8;
				placed[n] = false;
				n++;
			}
		}

		// Starts the 60-frame countdown in running that precedes the first clip.
		autoplay = true;
	}

	void guessongs() {

		int i, j, m;
		for (i = 0; i < filling; i++) {
			g.draw(ast.tofill, leftx + (squareSize + 3) * i, 270);
			g.draw(ast.bluesq, leftx + (squareSize + 3) * i, 270);
		}
		m = 0;
		for (i = 0; i < 6; i++) {
			for (j = 0; j < 4; j++) {
				g.draw(ast.bluesq, (squareSize + 2) * i + 20,
						(squareSize + 2) * j + 340);

				// A placed word is drawn both at its board square and, on the next line, at its
				// slot position held in wordX and wordY.
				if (placed[m]) {
					g.draw(boardWords.get(m).img, (squareSize + 2) * i + 20
							+ 7, (squareSize + 2) * j + 340 + 8);
				}
				g.draw(boardWords.get(m).img, wordX[m], wordY[m]);
				m++;
			}
		}

		// Empty slots keep selectedX at -100, which puts their highlight off screen.
		for (i = 0; i < filling; i++) {

			g.draw(selected[i], selectedX[i], selectedY[i]);
		}
	}

	void guesslyrics() {
		int base, offset, nable, i;
		int width;

		// Bars 1..4 land at y = 300 + i * 50, the same rows Pressed and Dragged test for touches.
		for (i = 0; i < 5; i++) {
			base = 40;
			if (i == 0)
				base = 400;
			if (i != 0)
				nable = barOffsets.get(i - 1);
			g.draw(ast.bluebar, 5, 340 - base + i * 50);
		}

		if (selectedbar > 0) {
			g.draw(ast.lightbluebar, 5, 300 + selectedbar * 50);

		}

		for (i = 0; i < 5; i++) {
			base = 40;
			if (i == 0)
				base = 400;
			offset = 0;
			if (i != 0)
				offset = barOffsets.get(i - 1);

			width = 324;
			if (lyricBase + offset == 8)
				width = 300;
			// Lyric text appears only once answerFrames is above 0, that is after the countdown
			// has started the timer, and disappears when Released resets it for the next level.
			if (answerFrames > 0)
				g.draw(ast.lyrics[lyricBase + offset], 12, 340 - base + 13 + i
						* 50, width);
		}
	}

	float[] halt;
	int lyricIndex;

	@Override
	public void paint() {

		g.draw(ast.bg[bgIndex], 0, 0);
		g.drawRotate(ast.disc, 48, 32, rotation);

		int s2y = 22;
		int s2x = 146;
		g.draw(ast.scores[2], s2x, s2y, 46, 75);

		g.draw(ast.scores[5], s2x + 39, 26, 42, 59);
		g.draw(ast.scores[11], s2x + 72, 56, 50, 56);

		// The play button shows only after the countdown and while the clip is silent; it turns
		// red when a replay is still allowed.
		if (bsong && songId >= 0
				&& music.isPlaying() == false && !autoplay) {
			g.draw(ast.playgrey, 133, 117, 53, 53);
			if (replay) {
				g.draw(ast.playred, 133, 117, 53, 53);
			}
		}

		if (blyric && lyricIndex >= 0
				&& ast.ws[lyricIndex].isPlaying() == false
				&& !autoplay) {
			g.draw(ast.playgrey, 133, 117, 53, 53);
			if (replay) {
				g.draw(ast.playred, 133, 117, 53, 53);
			}

		}

		if (bsong) {
			guessongs();
		} else if (blyric) {
			guesslyrics();
		}

		int i;
		// One life icon per remaining life, stacked 40 pixels apart.
		for (i = 0; i < lives; i++) {
			g.draw(ast.life, 20 + i * 0, 180 + i * 40, 30);
		}

		if (blackish) {
			this.g.drawAlpha(ast.blacksq, 0, 0, 0.75f);
			if (passed) {
				if (level < lastLevel) {
					medal.draw(g);
					this.g.draw(ast.frameq, 29, 204 + homeOffset, 261,
							159);
					this.g.draw(ast.replyspeed[3], 65, 223 + homeOffset,
							179, 32);

					this.g.draw(ast.howsec, 61, 260 + homeOffset, 187,
							35);

					// The elapsed time is shown as answerFrames / 6 with a dot image drawn beside
					// the digits.
					this.g.drawnum1(tenths(answerFrames), 163, 367, ast.numb, 11);
					this.g.draw(ast.dotb, 149, 362);
					nextButton.draw(g);

					if (percentWraps < 3) {
						this.g.drawnum2((int) percent, 130, 80,
								ast.num1);
						int plus = 0;
						// A three-digit percent moves the percent sign 15 pixels right.
						if ((int) (percent) > 99) {
							plus = 15;
						}
						this.g.draw(ast.percent, plus + 164, 80);

					}
				} else {

					// On the last level the trophy art and menu button appear only after the medal
					// has finished adding points.
					if (medal.added < 1) {
						if (gotTrophy) {
							this.g.draw(ast.yimei, 65, 75, 195, 42);
							medal.draw2(g);
						}
						menuButton.draw(g);
					}

					this.g.draw(ast.frameq, 10, 310, 300, 180);
					this.g.draw(ast.gongxi, 18, 325, 280, 137);

					this.g.drawnum1(ast.avera, 186, 429, ast.numb, 11);
					this.g.draw(ast.dotb, 172, 424);
				}
			} else {
				this.g.draw(ast.gameover, 29, 104 + homeOffset);
				this.g.drawnum2(level, 213, 123 + homeOffset,
						ast.numb);
				zongxin.draw(g);
				likai.draw(g);
			}
		}

		home.draw(g);

		adsh.draw(g);

		logging();
	}

	void logging() {
	}

	void logging1() {
		g.drawt(ast.disc.orix + "," + ast.disc.oriy, 20, 30, p1);
		if (remainingSlots.size() > 0) {
			g.drawt(remainingSlots.get(0) + "  " + remainingSlots.size(),
					20, 50, p1);
		}
		if (songId >= 0) {
			if (this.bsong) {
				g.drawt(music.isPlaying() + "", 20, 70, p1);
			}
		}
		g.drawt("gn: " + guessedName, 20, 100, p1);

		for (int a = 0; a < filling; a++) {
			g.drawt("fi " + filledIndex[a], 20 + a * 29, 130, p1);
		}

		g.drawt(ast.numindex[7] + "  " + ast.wordindex[7], 20, 190,
				p1);
		if (songId >= 0)
			g.drawt(ast.songname[songId] + "  " + ast.songwordnum[songId]
					+ "  " + ast.songnamewspace[songId], 20, 160, p1);

		g.drawt(ast.cword.get(21).pinyin + " "
				+ ast.cword.get(21).index + " " + ast.cword.get(21).nthsong, 20,
				220, p1);
	}

	void pickNextKind() {
		// Outside mix mode the question kind stays as constructed.
		if (mix) {
			int rn = rnd.nextInt(2);
			if (rn > 0) {
				bsong = true;
				blyric = false;
			} else {
				bsong = false;
				blyric = true;
			}
		}
	}

	void log(String s, int x, int y) {
		g.drawt(s, x, y, p1);
	}

	void log(int nos, int x, int y) {
		g.drawt(nos, x, y, p1);
	}

	@Override
	public void running(float dt) {

		medal.run();

		// While medal points are being added, percent counts up a percentage; each pass over 100
		// wraps and advances percentWraps, and at most three wraps are shown.
		if (medal.added > 0 && percentWraps < 3) {
			percent += medal.frac * 0.55f;
			if (percent > 100) {
				percent -= 100;
				percentWraps++;
			}
		}

		// During the result overlay the song loses 0.1 volume every 21 frames, since tfade counts
		// 0..19 and the 21st call fades.
		if (bsong && songId >= 0) {
			if (music.isPlaying() || autoplay) {
				{
					if (blackish == false) {
						rotation += 2;
						postvolume();
					} else {
						if (tfade < 20) {
							tfade++;
						} else {
							tfade = 0;
							fadeit(0.1f);
						}
					}
				}
			}
		}

		// answerFrames counts frames from the end of the countdown until a correct answer clears
		// timing.
		if (timing)
			answerFrames++;

		// The first 60 frames of each question only spin the disc; then the clip starts and the
		// timer answerFrames begins counting.
		if (autoplay) {
			if (autoplayFrames < 60) {
				autoplayFrames++;
			} else {
				autoplayFrames = 0;
				autoplay = false;
				timing = true;

				if (bsong) {
					playsong();
				} else if (blyric) {
					nextlyrics();
				}
			}
		}

		// A clip started with first set pauses once past halt[lyricIndex] seconds; first then
		// stays false until a replay or next question sets it again, and no pause happens while
		// the overlay is up.
		if (blyric) {
			if (ast.ws[lyricIndex].isPlaying() && first
					&& ast.ws[lyricIndex].getPosition() > halt[lyricIndex] && !blackish) {
				ast.ws[lyricIndex].pause();
				first = false;
			}

			if ((ast.ws[lyricIndex].isPlaying()|| autoplay)&& !blackish) {
				 rotation += 2;
			}
		}
	}

	ArrayList<Integer> lyricOrder;
	int poolSize, lyricCursor;
	ArrayList<Integer> songOrder;
	int songCursor;
	ArrayList<Integer> allSongs;
	int lyricBase;

	void nextlyrics() {

		// Calling setPosition after play restarts the clip from the beginning each time.
		ast.ws[lyricIndex].play();
		ast.ws[lyricIndex].setPosition(0);
	}

	void pickLyric() {
		// This random value is replaced on the next line; the lyric always comes from the shuffled
		// lyricOrder list.
		lyricIndex = rnd.nextInt(5);
		lyricIndex = lyricOrder.get(lyricCursor);
		lyricCursor++;
		// Each lyric owns five consecutive entries in ast.lyrics. Index 3 gives lyricBase 15, so
		// entries 15..19 are drawn, with the entry at lyricBase + 0 in the top bar.
		lyricBase = lyricIndex * 5;
		// barOffsets holds offsets 1..4 for the four choice bars. Offset 1 is the answer Released
		// accepts as correct, so shuffling here places the right answer in a random bar.
		Collections.shuffle(barOffsets);
	}

	ArrayList<Integer> remainingSlots;
	ArrayList<Chinword> boardWords;
	ArrayList<Chinword> titleWords;
	ArrayList<Integer> barOffsets;
	int leftx;

	// Takes the chosen song's words out of the pool and reinserts them at
	// random board positions among the shuffled remaining words.
	void shuffit() {
		int i;

		poolSize = boardWords.size();
		// As with lyrics, this random id is replaced by the next pre-shuffled entry of songOrder.
		songId = rnd.nextInt(ast.qs.length);
		songId = songOrder.get(songCursor);
		songCursor++;
		// The song clip starts at a random whole second from 0 to 44.
		startSecond = rnd.nextInt(45);

		titleWords.clear();

		ast.titlePositions.clear();

		// Sorting by index puts each song's words at the contiguous range that wordindex and
		// numindex describe; without this sort the removal loop would take the wrong words.
		Collections.sort(boardWords, new Comparing());

		// Copies this song's words out of the sorted pool from last to first, so each remove(i)
		// leaves the lower indices still to be read in place. A song with wordindex 10 and
		// numindex 3 takes indices 12, 11 and 10, each put at the front, so titleWords holds them in
		// order.
		for (i = ast.wordindex[songId] + ast.numindex[songId] - 1; i >= ast.wordindex[songId]; i--) {
			titleWords.add(0, boardWords.get(i));
			boardWords.remove(i);
		}
		// The first titleWords.size() shuffled positions are taken and sorted ascending, so each
		// insert lands at its final index: positions 2 and 5 give words at indices 2 and 5,
		// because the second insert counts the first.
		Collections.shuffle(ast.boardPositions);
		Collections.shuffle(boardWords);

		for (i = 0; i < titleWords.size(); i++) {
			ast.titlePositions.add(ast.boardPositions.get(i));
		}

		Collections.sort(ast.titlePositions);

		for (i = 0; i < titleWords.size(); i++) {
			boardWords.add(ast.titlePositions.get(i), titleWords.get(i));
		}

		filling = ast.songwordnum[songId];

		filledIndex = new int[filling];
		pinyin = new int[filling];
		selectedX = new float[filling];
		selectedY = new float[filling];
		selected = new Image[filling];
		bluefill = new Image[filling];

		remainingSlots.clear();
		for (i = 0; i < filling; i++) {
			selected[i] = new Image(ast.selected);
			bluefill[i] = new Image(ast.bluesq);
			selectedX[i] = -100;
			selectedY[i] = 0;
			filledIndex[i] = -1;
			remainingSlots.add(i);
		}

		// Centres the slot row in a 320-pixel width; with squareSize 40 and 4 slots, (320 - 172) /
		// 2 + 2 = 76.
		leftx = (320 - (squareSize + 3) * filling) / 2 + 2;
	}

	boolean blackish;

	public class Comparing implements Comparator<Chinword> {
		@Override
		public int compare(Chinword o1, Chinword o2) {
			// Orders words by ascending index by subtracting the two indices.
			return o1.index - o2.index;
		}
	}

	/**
	 * Sends every filled slot's word back to its board square, reversing Pressed's placement, and
	 * returns all slots to remainingSlots in ascending order; Released calls it before shuffit
	 * rebuilds the slot arrays.
	 */
	void reput() {
		int i;
		for (i = 0; i < filling; i++) {
			if (filledIndex[i] >= 0) {
				wordX[filledIndex[i]] = selectedX[i] + 7;
				wordY[filledIndex[i]] = selectedY[i] + 8;
				placed[filledIndex[i]] = false;
				filledIndex[i] = -1;
				selectedX[i] = -100;
				selectedY[i] = 0;
				remainingSlots.add(i);
			}
		}
		Collections.sort(remainingSlots);
	}

	void playsong() {
		// Resetting tvolfade makes postvolume wait its full 240 frames again before the first fade
		// step.
		tvolfade = 0;
		volfade = 1.0f;
		// The music it replaces (the constructor's, or the last play's) is freed first.
		music.dispose();
		music = ast.createMusic("qs" + (songId + 1));

		music.play();
		music.setPosition(startSecond);
	}

	@Override
	public void Pressed() {
		int i, j, m, n, wordPlaced = 0;

		home.press(e);

		if (blackish) {
			if (passed) {
				if (level < lastLevel) {
					nextButton.press(e);
				} else {
					menuButton.press(e);
				}

			} else {
				zongxin.press(e);
				likai.press(e);
			}
		}

		int y = e.y;

		if (blyric) {
			if (blackish == false) {
				for (i = 1; i < 5; i++) {
					// Only bars 1..4 are selectable; bar 0 at the top is the prompt line.
					if (inbounds(5.0f, 300 + i * 50, 310, 50)) {
						selectedbar = i;
					}
				}
			}
		}

		// && binds tighter than ||, so this reads as (songId >= 0 && replay && not playing) ||
		// songId < 0, combined with the play-button hit test.
		if (bsong && (songId >= 0 && replay && !music.isPlaying() || songId < 0)
				&& inbounds(133, 117, 53, 53)) {
			if (!blackish) {
				playsong();
				replay = false;
			}
		}

		if (blyric && replay && !ast.ws[lyricIndex].isPlaying()
				&& inbounds(133, 117, 53, 53)) {
			if (!blackish) {
				ast.ws[lyricIndex].play();
				ast.ws[lyricIndex].setPosition(0);
				first = true;
				replay = false;
			}
		}

		// A press on a free board square fills the lowest empty answer slot
		// (remainingSlots.get(0)). The break leaves only the inner loop, but wordPlaced records that
		// a word was placed.
		if (!blackish && bsong && remainingSlots.size() > 0) {
			n = remainingSlots.get(0);
			m = 0;
			wordPlaced = 0;
			for (i = 0; i < 6; i++) {
				for (j = 0; j < 4; j++) {
					if (inbounds((squareSize + 2) * i + 20, (squareSize + 2)
							* j + 340, squareSize, squareSize)
							&& placed[m] == false) {
						selectedX[n] = (squareSize + 2) * i + 20;
						selectedY[n] = j * (squareSize + 2) + 340;
						filledIndex[n] = m;
						// The word image moves into answer slot n at the slot's +7, +8 inner
						// offset.
						wordX[m] = leftx + (squareSize + 3) * n + 7;
						wordY[m] = 270 + 8;
						placed[m] = true;
						remainingSlots.remove(0);
						wordPlaced = 1;
						break;
					}
					m++;
				}
			}
		}

		// Tapping a filled slot returns its word to its board square; sorting remainingSlots keeps
		// the lowest empty slot first for the next placement.
		if (!blackish && bsong) {
			for (i = 0; i < filling; i++) {
				if (inbounds(leftx + (squareSize + 3) * i, 270, squareSize,
						squareSize)) {
					if (filledIndex[i] >= 0) {
						wordX[filledIndex[i]] = selectedX[i] + 7;
						wordY[filledIndex[i]] = selectedY[i] + 8;
						placed[filledIndex[i]] = false;
						filledIndex[i] = -1;
						selectedX[i] = -100;
						selectedY[i] = 0;
						remainingSlots.add(i);
						Collections.sort(remainingSlots);
					}
				}
			}
		}
		// guessedName joins the pinyin of the filled slots in slot order and is compared whole
		// against ast.songname.
		guessedName = "";

		for (i = 0; i < filling; i++) {
			if (filledIndex[i] >= 0) {
				guessedName += boardWords.get(filledIndex[i]).pinyin;
			}
		}

		// The answer is judged only on a press that placed a word and only once every slot is
		// filled.
		if (wordPlaced != 0 && bsong) {
			correct = guessedName.contentEquals(ast.songname[songId]);
			if (remainingSlots.size() == 0) {
				if (correct) {
					timing = false;
					ast.correct.play();
					// avera sums each correct answer's time in answerFrames / 6 units; ast.avera
					// is that sum over the level count, e.g. 30 + 18 after level 2 gives 24.
					avera += (answerFrames / 6);
					ast.avera = (int) (avera / level);
					blackish = true;
					passed = true;
					double time = tenths(answerFrames);
					// This derives the medal score from the elapsed time. answerFrames counts
					// frames, and tenths divides it by 6, so 60 frames gives 10 and 60/(3+1) = 15.
					// Faster answers score higher, up to 20.
					float medalPoints = (float) (60 / (3 + time / 10));
					totalScore += medalPoints;
					medal.added = medalPoints;
					// On the final level the lower average is kept as the best; a stored 0 counts
					// as nothing saved yet.
					if (level == lastLevel) {
						if (loaddata(ast.fastsecond) == 0) {
							savedata(ast.fastsecond, ast.avera);
						} else {
							if (ast.avera < loaddata(ast.fastsecond)) {
								savedata(ast.fastsecond, ast.avera);
							}
						}

						if (percentWraps + 1 > loaddata(ast.trophy)) {
							savedata(ast.trophy, percentWraps + 1);
							gotTrophy = true;
						}
					}
				} else {
					ast.wrong.play();
					// The round ends only after a wrong answer with lives already 0, so with lives
					// starting at 2 the third wrong answer is fatal.
					if (lives > 0) {
						lives--;
					} else {
						blackish = true;
						passed = false;
					}
				}
			}
		}
	}

	boolean gcorrect(String[] sname, String guessedName) {
		int i;
		boolean ak = false;
		for (i = 0; i < sname.length; i++) {
			ak = guessedName.contentEquals(sname[i]);
			if (ak)
				return true;
		}
		return false;
	}

	int tfade, tvolfade;
	float volfade;

	void postvolume() {
		// The first fade step comes after 240 frames; resetting to 220 then repeats a step every
		// 21 frames.
		if (tvolfade < 240) {
			tvolfade++;
		} else {
			tvolfade = 220;
			fadeit(0.1f);
		}
	}

	void fadeit(float faderate) {
		// Each call lowers the volume by faderate; once it is 0.1 or below the next call sets it
		// to 0 and pauses the music.
		if (volfade > 0.1f) {
			volfade -= faderate;
			music.setVolume(volfade);
		} else {
			volfade = 0f;
			music.pause();
		}
	}

	@Override
	public void Dragged() {

		home.drag(e);

		if (blackish) {
			if (passed) {
				if (level < lastLevel) {
					nextButton.drag(e);
				} else {
					menuButton.drag(e);
				}
			} else {
				zongxin.drag(e);
				likai.drag(e);
			}
		}

		// Sliding off the touched bar clears the selection, so releasing elsewhere answers
		// nothing.
		if (selectedbar > 0) {
			if (!inbounds(5.0f, 300 + selectedbar * 50, 310, 50))
				selectedbar = 0;
		}
	}

	Rectangle rhome;
	Buttony nextButton, zongxin, menuButton, likai, home;
	float answerFrames;
	int lives;
	Medal medal;
	Rectangle rnext;

	@Override
	public void Released() {

		home.release(e);
		// Leaving by the home button stops and frees the song and stops the lyric clip before the
		// main menu is shown.
		if (home.action) {
			home.action = false;
			music.stop();
			music.dispose();
			if (ast.ws[lyricIndex].isPlaying()) {
				ast.ws[lyricIndex].stop();
			}
			adsh.showads2();
			game.setScreen(new Mainmenu());
		}
		if (blackish) {
			if (passed) {
				if (level < lastLevel) {
					nextButton.release(e);
				} else {
					menuButton.release(e);
					if (menuButton.action) {
						menuButton.action = false;
						music.stop();
						music.dispose();
						game.setScreen(new Mainmenu());
					}
				}

			} else {
				zongxin.release(e);
				likai.release(e);

				if (zongxin.action) {
					zongxin.action = false;
					music.stop();
					music.dispose();
					adsh.showads2();
					game.setScreen(new guessong(true, false, true));
				} else if (likai.action) {
					likai.action = false;
					music.stop();
					music.dispose();
					game.setScreen(new Mainmenu());
				}
			}
		}

		if (selectedbar > 0) {
			chosenLyric = -1;
			correct = false;
			// barOffsets maps bar positions 1..4 to lyric offsets, and only offset 1 is the right
			// answer.
			chosenLyric = barOffsets.get(selectedbar - 1);

			if (chosenLyric == 1) {
				correct = true;
			} else {
				correct = false;
			}

			if (correct) {
				timing = false;
				ast.correct.play();

				// play resumes the lyric clip paused at its halt time, and with the overlay up it
				// is no longer paused.
				ast.ws[lyricIndex].play();
				avera += (answerFrames / 6);
				ast.avera = (int) (avera / level);
				blackish = true;
				passed = true;
				double time = tenths(answerFrames);
				float medalPoints = (float) (60 / (3 + time / 10));
				totalScore += medalPoints;
				medal.added = medalPoints;
				if (level == lastLevel) {
					if (loaddata(ast.fastsecond) == 0) {
						savedata(ast.fastsecond, ast.avera);
					} else {
						if (ast.avera < loaddata(ast.fastsecond)) {
							savedata(ast.fastsecond, ast.avera);
						}
					}

					if (percentWraps + 1 > loaddata(ast.trophy)) {
						savedata(ast.trophy, percentWraps + 1);
						gotTrophy = true;
					}
				}
			} else {

				if (chosenLyric >= 0) {
					ast.wrong.play();
					if (lives > 0) {
						lives--;
					} else {
						blackish = true;
						passed = false;
					}
				}
			}
			selectedbar = 0;
		}

		if (blackish) {
			// Advancing clears the timer, stops both clips, raises the level, records a new
			// maximum level and sets up the next question with its countdown.
			if (nextButton.action) {
				answerFrames = 0;
				nextButton.action = false;
				music.stop();
				music.dispose();
				if (ast.ws[lyricIndex].isPlaying()) {
					ast.ws[lyricIndex].stop();
				}
				blackish = false;
				replay = true;

				level++;
				if (level > loaddata(ast.maxlevel)) {
					savedata(ast.maxlevel, level);
				}
				pickNextKind();
				if (bsong) {
					reput();
					shuffit();
					autoplay = true;
				} else if (blyric) {
					first = true;

					pickLyric();
					autoplay = true;
				}

				// The background changes every sixth level and an ad is shown every third.
				if (level % 6 == 0) {
					bgIndex = rnd.nextInt(6);
				}
				if (level % 3 == 0) {
					adsh.showads2();
				}
			}
		}
	}

	@Override
	public void BackButton() {

		music.stop();
		music.dispose();
		adsh.showads2();
		game.setScreen(new Mainmenu());
	}

	float rotation;

	int tenths(float f) {
		// Converts a frame count into the tenth-second units used for display and scoring: 60
		// frames give 10.
		return (int) (f / 6);
	}

	AdShow adsh = new AdShow(this);
}
