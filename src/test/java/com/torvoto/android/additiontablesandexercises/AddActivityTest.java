/*
 * Robolectric tests of AddActivity. They drive its public fields directly: the three answer boxes,
 * the OK and Cancel views, the level views and the stored answers. The tests check the drawables
 * and messages that result. Questions come from the static map AddActivity.easy, whose keys split
 * into level ranges 1..45, 46..100 and 99..185. showsKeyIn finds which key a screen was drawn from
 * by comparing resource ids of the row drawables and the three stored sums.
 */
package com.torvoto.android.additiontablesandexercises;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

/** AddActivity, three sums at a time in three levels, checked by OK and cleared by Cancel. */
@RunWith(RobolectricTestRunner.class)
public class AddActivityTest {

	@Test
	public void sumsFromMenuAreCheckedByOkClearedByCancelAndLevelled() {
		// StartTest.openFromMenu reaches the activity through the menu screen; the easy level is
		// the one showing at start.
		AddActivity a = StartTest.openFromMenu(AddActivity.class, 370f);
		assertTrue(showsKeyIn(a, 1, 45));
		a.answerOne.setText(a.answer1);
		// The second answer is the true sum plus one, so only row two is wrong, and its message
		// must show the right sum.
		a.answerTwo.setText(String.valueOf(Integer.parseInt(a.answer2) + 1));
		a.answerThree.setText(a.answer3);
		a.ok.performClick();
		assertMark(a.answerimage1, R.drawable.tick, a.answerMessage1, "");
		assertMark(a.answerimage2, R.drawable.wrong, a.answerMessage2, a.answer2);
		assertMark(a.answerimage3, R.drawable.tick, a.answerMessage3, "");
		a.cancel.performClick();
		// Concatenating the three boxes gives "" only if every one is empty.
		assertEquals("", a.answerOne.getText().toString() + a.answerTwo.getText() + a.answerThree.getText());
		a.mediumText.performClick();
		assertEquals(R.drawable.m1, AdditionTaskTest.resOf(a.mediumText));
		assertTrue(showsKeyIn(a, 46, 100));
	}

	/** Each level highlights itself, resets the other two and draws every question from its own keys. */
	@Test
	public void levelsSetBackgroundsAndDrawFromTheirOwnKeys() {
		AddActivity a = StartTest.openFromMenu(AddActivity.class, 370f);
		assertEquals(R.drawable.e1, AdditionTaskTest.resOf(a.easyText));
		// Each row holds the view to click, the first and last key of its range, and the expected
		// easy, medium and hard backgrounds after the click.
		Object[][] levels = { { a.hardText, 99, 185, R.drawable.e, R.drawable.m, R.drawable.h1 },
				{ a.mediumText, 46, 100, R.drawable.e, R.drawable.m1, R.drawable.h },
				{ a.easyText, 1, 45, R.drawable.e1, R.drawable.m, R.drawable.h } };
		for (Object[] l : levels) {
			// Questions are drawn at random, so twenty clicks per level give repeated chances to
			// catch a draw outside the level's range.
			for (int i = 0; i < 20; i++) {
				((View) l[0]).performClick();
				assertTrue(showsKeyIn(a, (Integer) l[1], (Integer) l[2]));
			}
			assertEquals(l[3], AdditionTaskTest.resOf(a.easyText));
			assertEquals(l[4], AdditionTaskTest.resOf(a.mediumText));
			assertEquals(l[5], AdditionTaskTest.resOf(a.hardText));
		}
	}

	/** An empty row stays unmarked; a third row with more digits than an int is wrong and shows its sum; 2.1 s later a new round clears all. */
	@Test
	public void okSkipsEmptyRowsAndTheNextRoundClearsTheMarks() {
		AddActivity a = StartTest.openFromMenu(AddActivity.class, 370f);
		a.answerTwo.setText(a.answer2);
		// Eleven digits exceed the int maximum 2147483647, so the row must be marked wrong rather
		// than fail parsing.
		a.answerThree.setText("12345678901");
		a.ok.performClick();
		assertEquals(View.INVISIBLE, a.answerimage1.getVisibility());
		assertEquals("", a.answerMessage1.getText().toString());
		assertMark(a.answerimage2, R.drawable.tick, a.answerMessage2, "");
		assertMark(a.answerimage3, R.drawable.wrong, a.answerMessage3, a.answer3);
		// Advances the main looper 2100 ms so the delayed next round runs and clears the marks and
		// boxes.
		shadowOf(a.getMainLooper()).idleFor(Duration.ofMillis(2100));
		assertEquals(View.INVISIBLE, a.answerimage2.getVisibility());
		assertEquals(View.INVISIBLE, a.answerimage3.getVisibility());
		assertEquals("", a.answerMessage3.getText().toString() + a.answerTwo.getText() + a.answerThree.getText());
	}

	/** Every question of every level (keys 1..185) adds up and has images for its operands. */
	@Test
	public void everyQuestionOfEveryLevelHasItsTrueSum() {
		// One map holds the questions of all three levels, keyed 1 to 185.
		assertEquals(185, AddActivity.easy.size());
		for (int key = 1; key <= 185; key++) {
			// A value is three "a,b,sum" parts joined by colons, for example "3,4,7:1,2,3:5,5,10".
			String[] sums = AddActivity.easy.get(key).split(":");
			assertEquals(3, sums.length);
			for (String sum : sums) {
				String[] n = sum.split(",");
				assertNotNull("key " + key, AddActivity.numbers.get(Integer.parseInt(n[0])));
				assertNotNull("key " + key, AddActivity.numbers.get(Integer.parseInt(n[1])));
				assertEquals("key " + key + ": " + sum, Integer.parseInt(n[0]) + Integer.parseInt(n[1]),
						Integer.parseInt(n[2]));
			}
		}
	}

	/** True if the three rows show the operand images and sums of one question keyed from..to. */
	private static boolean showsKeyIn(AddActivity a, int from, int to) {
		// Compound drawable index 0 is the left image and index 2 the right one, holding the two
		// operands of each row.
		TextView[] rows = { a.one, a.two, a.three };
		String shown = "";
		for (TextView row : rows)
			shown += shadowOf(row.getCompoundDrawables()[0]).getCreatedFromResId() + ","
					+ shadowOf(row.getCompoundDrawables()[2]).getCreatedFromResId() + ",";
		shown += a.answer1 + "," + a.answer2 + "," + a.answer3;
		for (int key = from; key <= to; key++) {
			String want = "";
			for (String sum : AddActivity.easy.get(key).split(":")) {
				String[] n = sum.split(",");
				want += AddActivity.numbers.get(Integer.parseInt(n[0])) + ","
						+ AddActivity.numbers.get(Integer.parseInt(n[1])) + ",";
			}
			// Splitting on both separators gives nine fields; indices 2, 5 and 8 are the sums.
			// With "3,4,7:1,2,3:5,5,10" this yields 7, 3 and 10.
			String[] t = AddActivity.easy.get(key).split("[:,]");
			if (shown.equals(want + t[2] + "," + t[5] + "," + t[8]))
				return true;
		}
		return false;
	}

	private static void assertMark(View image, int mark, TextView message, String text) {
		assertEquals(View.VISIBLE, image.getVisibility());
		// resOf is shared from AdditionTaskTest and reads the resource id the background was
		// created from.
		assertEquals(mark, AdditionTaskTest.resOf(image));
		assertEquals(text, message.getText().toString());
	}
}
