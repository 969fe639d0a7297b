package com.torvoto.android.additiontablesandexercises;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

/** BingoMenu's levels open AdditionBingo; tapping the called sums marks cells; a line is bingo. */
@RunWith(RobolectricTestRunner.class)
public class BingoTest {

	private static final int[] LETTERS = { R.drawable.b, R.drawable.i, R.drawable.n, R.drawable.g, R.drawable.o };
	/** Every line as first column, first row, column step, row step: five columns, five rows, d1, d2. */
	private static final int[][] LINES = { { 1, 1, 0, 1 }, { 2, 1, 0, 1 }, { 3, 1, 0, 1 }, { 4, 1, 0, 1 },
			{ 5, 1, 0, 1 }, { 1, 1, 1, 0 }, { 1, 2, 1, 0 }, { 1, 3, 1, 0 }, { 1, 4, 1, 0 }, { 1, 5, 1, 0 },
			{ 1, 1, 1, 1 }, { 5, 1, -1, 1 } };

	private final List<ShadowMediaPlayer> players = new ArrayList<ShadowMediaPlayer>();

	@Before
	public void registerSounds() {
		String prefix = "android.resource://" + RuntimeEnvironment.getApplication().getPackageName() + "/";
		for (int raw : new int[] { R.raw.correct, R.raw.bingo }) {
			// Each sound lasts 1000 ms and needs no preparation delay, so the 4 s idle later lets
			// every one of them finish.
			ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(prefix + raw), new ShadowMediaPlayer.MediaInfo(1000, 0));
		}
		// Players are recorded in creation order, so players.get(taps) is the sound of that tap.
		ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(shadow));
	}

	/** MenuScreen's Bingo button, the easy level, a game tapped to a bingo, the letters, the music (its players released once played), the dialog, OK. */
	@Test
	public void menuToBingoAndBack() {
		BingoMenu levels = StartTest.openFromMenu(BingoMenu.class, 590f);
		levels.findViewById(R.id.easy).performClick();
		AdditionBingo game = Robolectric.buildActivity(AdditionBingo.class, shadowOf(levels).getNextStartedActivity())
				.setup().get();
		Button last = null;
		// Bingo disables the board, which ends the loop; 25 taps is the upper bound.
		for (int taps = 0; game.button1row1.isEnabled(); taps++) {
			assertTrue("25 marked cells hold every line", taps < 25);
			// If several cells show the called sum, the first one in column order is tapped.
			last = cellShowing(game, calledSum(game));
			int asked = game.questionNumber;
			last.performClick();
			// A cell's tag ends in ";1" once marked and in ";0" before that.
			assertTrue(((String) last.getTag()).endsWith(";1"));
			assertEquals("", last.getText().toString());
			assertEquals(R.raw.correct, players.get(taps).getSourceResId());
			assertEquals("a mark calls the next sum", asked + 1, game.questionNumber);
		}
		int[] line = bingoLine(game);
		boolean lastOnLine = false;
		for (int k = 0; k < 5; k++) {
			// For the line {5, 1, -1, 1}, k = 2 gives cell(3, 3), the centre.
			Button cell = cell(game, line[0] + k * line[2], line[1] + k * line[3]);
			assertTrue(((String) cell.getTag()).endsWith(";1"));
			lastOnLine |= cell == last;
		}
		assertTrue("the letters are on the line just completed", lastOnLine);
		ShadowMediaPlayer music = players.get(players.size() - 1);
		assertEquals(R.raw.bingo, music.getSourceResId());
		assertEquals(ShadowMediaPlayer.State.STARTED, music.getState());

		// After 4 s every 1 s sound has ended and been released, but the dialog is not shown until
		// 5 s.
		ShadowLooper.idleMainLooper(4, TimeUnit.SECONDS);
		assertNull(ShadowDialog.getLatestDialog());
		for (ShadowMediaPlayer played : players) {
			assertEquals("a sound's player is released once played", ShadowMediaPlayer.State.END, played.getState());
		}
		ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
		Dialog dialog = ShadowDialog.getLatestDialog();
		assertTrue(dialog.isShowing());
		// The message quotes the chronometer's text at the moment the dialog is checked.
		assertEquals("You Got Bingo in " + game.chronometer.getText() + " min",
				((TextView) dialog.findViewById(R.id.text1)).getText().toString());
		dialog.findViewById(R.id.ok).performClick();
		assertEquals(BingoMenu.class.getName(), shadowOf(game).getNextStartedActivity().getComponent().getClassName());
		assertTrue(game.isFinishing());
	}

	/**
	 * A column, a row and both diagonals are bingo when their fifth cell is marked, and so is each
	 * line through the centre when the centre is marked last; four cells are not.
	 * The called sum is put on the chosen cell before it is tapped.
	 */
	@Test
	public void everyKindOfLineIsBingo() {
		// first column, first row, steps, and which of the five cells is marked last
		int[][] lines = { { 1, 1, 0, 1, 4 }, { 1, 4, 1, 0, 0 }, { 1, 1, 1, 1, 4 }, { 5, 1, -1, 1, 0 },
				{ 3, 1, 0, 1, 2 }, { 1, 3, 1, 0, 2 }, { 1, 1, 1, 1, 2 }, { 5, 1, -1, 1, 2 } };
		// l[4] is the cell marked last; for example, {1, 4, 1, 0, 0} completes row 4 by marking
		// (1, 4).
		for (int[] l : lines) {
			AdditionBingo game = start(1);
			for (int k = 0; k < 5; k++) {
				if (k != l[4]) {
					mark(game, cell(game, l[0] + k * l[2], l[1] + k * l[3]));
				}
			}
			// Each case starts a fresh game, so only the four cells marked here are set.
			assertTrue("four cells are no bingo", game.button1row1.isEnabled());
			mark(game, cell(game, l[0] + l[4] * l[2], l[1] + l[4] * l[3]));
			assertFalse("bingo ends the game", game.button1row1.isEnabled());
			int[] shown = bingoLine(game);
			// The letters must appear on exactly the line that was completed.
			assertEquals(l[0] + "," + l[1] + "," + l[2] + "," + l[3],
					shown[0] + "," + shown[1] + "," + shown[2] + "," + shown[3]);
		}
	}

	/** The three levels send "level" 1, 2, 3, and the board and the question come from that level's pairs. */
	@Test
	public void levelExtraPicksTheQuestionSet() {
		int[] ids = { R.id.easy, R.id.medium, R.id.hard };
		// These are indexed by level - 1; keys 1..25 each hold one "a,b" pair.
		HashMap<?, ?>[] sets = { AdditionBingo.questionset, AdditionBingo.mediumquestionset, AdditionBingo.hardquestionset };
		for (int level = 1; level <= 3; level++) {
			BingoMenu levels = Robolectric.buildActivity(BingoMenu.class).setup().get();
			levels.findViewById(ids[level - 1]).performClick();
			Intent intent = shadowOf(levels).getNextStartedActivity();
			assertEquals(level, intent.getIntExtra("level", 0));
			assertTrue(levels.isFinishing());
			AdditionBingo game = Robolectric.buildActivity(AdditionBingo.class, intent).setup().get();
			HashSet<String> pairs = new HashSet<String>(), sums = new HashSet<String>();
			for (int key = 1; key <= 25; key++) {
				String[] p = ((String) sets[level - 1].get(key)).split(",");
				pairs.add(p[0] + "," + p[1]);
				sums.add(String.valueOf(Integer.parseInt(p[0]) + Integer.parseInt(p[1])));
			}
			for (int c = 1; c <= 5; c++) {
				for (int r = 1; r <= 5; r++) {
					// Every cell must show the sum of some pair from this level.
					assertTrue(level + ": " + cell(game, c, r).getText(), sums.contains(cell(game, c, r).getText().toString()));
				}
			}
			// trim matters here, because a leading space would match \D+ and leave an empty first
			// field.
			String[] shown = question(game).getText().toString().trim().split("\\D+");
			assertTrue(pairs.contains(shown[0] + "," + shown[1]));
			assertEquals(String.valueOf(Integer.parseInt(shown[0]) + Integer.parseInt(shown[1])), calledSum(game));
		}
	}

	/** A cell that does not hold the called sum is not marked and the question stays. */
	@Test
	public void wrongCellIsNotMarked() {
		AdditionBingo game = start(2);
		String called = calledSum(game), text = question(game).getText().toString();
		Button wrong = null;
		// The search stops at the first cell that does not show the called sum.
		for (int c = 1; c <= 5 && wrong == null; c++) {
			for (int r = 1; r <= 5 && wrong == null; r++) {
				if (!called.equals(cell(game, c, r).getText().toString())) {
					wrong = cell(game, c, r);
				}
			}
		}
		String label = wrong.getText().toString(), tag = (String) wrong.getTag();
		wrong.performClick();
		assertEquals(tag, wrong.getTag());
		// The cell was unmarked before the tap and is still unmarked after it.
		assertTrue(tag.endsWith(";0"));
		assertEquals(label, wrong.getText().toString());
		assertEquals(called, calledSum(game));
		assertEquals(text, question(game).getText().toString());
		// A wrong tap creates no sound player at all.
		assertTrue(players.isEmpty());
	}

	private static AdditionBingo start(int level) {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), AdditionBingo.class).putExtra("level", level);
		return Robolectric.buildActivity(AdditionBingo.class, intent).setup().get();
	}

	private static TextView question(AdditionBingo game) {
		return (TextView) game.findViewById(R.id.question);
	}

	/** The called sum, kept on the question view's tag. */
	private static String calledSum(AdditionBingo game) {
		return (String) question(game).getTag();
	}

	private static Button cell(AdditionBingo game, int column, int row) {
		LinearLayout[] rows = { game.line1, game.line2, game.line3, game.line4, game.line5 };
		// Rows are the five LinearLayouts and columns their children, both counted from 1.
		return (Button) rows[row - 1].getChildAt(column - 1);
	}

	private static Button cellShowing(AdditionBingo game, String sum) {
		for (int c = 1; c <= 5; c++) {
			for (int r = 1; r <= 5; r++) {
				if (sum.equals(cell(game, c, r).getText().toString())) {
					return cell(game, c, r);
				}
			}
		}
		throw new AssertionError("no cell shows " + sum);
	}

	/** Puts the called sum on the cell and taps it. */
	private static void mark(AdditionBingo game, Button cell) {
		// Overwriting the text lets any cell hold the called sum, so any line can be built.
		cell.setText(calledSum(game));
		cell.performClick();
		assertTrue(((String) cell.getTag()).endsWith(";1"));
	}

	/** The one line whose cells show B, I, N, G, O in order. */
	private static int[] bingoLine(AdditionBingo game) {
		int[] found = null;
		for (int[] l : LINES) {
			boolean all = true;
			for (int k = 0; k < 5; k++) {
				// The cell at step k of the line must show the k-th letter, from B at k = 0 to O
				// at k = 4.
				all &= shadowOf(cell(game, l[0] + k * l[2], l[1] + k * l[3]).getBackground()).getCreatedFromResId() == LETTERS[k];
			}
			if (all) {
				// A second line showing the letters fails the test.
				assertNull("one line shows the letters", found);
				found = l;
			}
		}
		assertTrue("a line shows B I N G O", found != null);
		return found;
	}
}
