/*
 * Drives Quiz, started through the menu's button at camera height 810, by clicking its digit keys.
 * It reads the card through Quiz's fields correctAnswer and missingAnswer and through the stroke
 * colour of the card border. A wrong digit buzzes and turns the border red, and a right one turns
 * it blue. About 500 ms of idled main looper after a full right answer deals a new card. Cards are
 * dealt at random, so dealUntil answers cards rightly until one with the wanted answer length
 * turns up.
 */
package com.torvoto.android.additiontablesandexercises;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.os.Vibrator;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowVibrator;

import java.time.Duration;

/** Quiz, flash cards with one hidden number; the card border tells right (blue) from wrong (red). */
@RunWith(RobolectricTestRunner.class)
public class QuizTest {

	/**
	 * The stroke colour the tests expect after a right digit, parsed once so it compares as an int
	 * with the shadow's value.
	 */
	static final int BLUE = Color.parseColor("#0b83b8");

	@Test
	public void wrongTurnsTheCardRedAndRightTurnsItBlueAndDealsANewCard() {
		Quiz q = StartTest.openFromMenu(Quiz.class, 810f);
		assertCard(q);
		// Presses the key for the digit that other returns for the answer's first digit; the
		// following assertions expect that press to count as wrong.
		press(q, AdditionTaskTest.other(q.correctAnswer.charAt(0)));
		assertTrue(AdditionTaskTest.buzzed(q));
		assertEquals(Color.RED, border(q));
		assertEquals("?", q.missingAnswer.getText().toString());
		String right = q.correctAnswer;
		for (char d : right.toCharArray())
			press(q, d);
		assertFalse(AdditionTaskTest.buzzed(q));
		assertEquals(BLUE, border(q));
		assertEquals(right, q.missingAnswer.getText().toString());
		// Idling lets the delayed new card appear; without it assertCard would still see the
		// solved card, whose hidden view no longer reads "?".
		shadowOf(q.getMainLooper()).idleFor(Duration.ofMillis(500));
		assertCard(q);
		assertTrue(q.zero.isClickable());
	}

	/** A two-digit answer is taken digit by digit; a one-digit answer in one press. */
	@Test
	public void firstAndSecondDigitsRightAndWrong() {
		Quiz q = StartTest.openFromMenu(Quiz.class, 810f);
		dealUntil(q, 2);
		TextView hidden = q.missingAnswer;
		String right = q.correctAnswer;
		press(q, right.charAt(0));
		assertEquals(BLUE, border(q));
		assertEquals(right.substring(0, 1), hidden.getText().toString());
		// The hidden view's tag holds the digits taken so far, here only the first one; after the
		// next card is dealt it is reset to "".
		assertEquals(right.substring(0, 1), hidden.getTag());
		press(q, AdditionTaskTest.other(right.charAt(1)));
		assertTrue(AdditionTaskTest.buzzed(q));
		assertEquals(Color.RED, border(q));
		assertEquals(right.substring(0, 1), hidden.getText().toString());
		shadowOf(q.getMainLooper()).idleFor(Duration.ofMillis(500));
		// A wrong second digit deals no new card even after 500 ms, so the same answer is still
		// pending.
		assertEquals(right, q.correctAnswer);
		press(q, right.charAt(1));
		assertEquals(BLUE, border(q));
		assertEquals(right, hidden.getText().toString());
		// The keys stay unclickable between a complete answer and the next card; the first test
		// sees zero clickable again once the card is dealt.
		assertFalse(q.zero.isClickable());
		shadowOf(q.getMainLooper()).idleFor(Duration.ofMillis(500));
		assertEquals("", hidden.getTag());
		assertCard(q);

		dealUntil(q, 1);
		press(q, AdditionTaskTest.other(q.correctAnswer.charAt(0)));
		assertTrue(AdditionTaskTest.buzzed(q));
		assertEquals(Color.RED, border(q));
		assertEquals("?", q.missingAnswer.getText().toString());
		press(q, q.correctAnswer.charAt(0));
		assertEquals(BLUE, border(q));
		assertEquals(q.correctAnswer, q.missingAnswer.getText().toString());
	}

	/** The card shows prefix + sufix = ans of tables 0-15, the hidden one as "?" holding correctAnswer. */
	private static void assertCard(Quiz q) {
		assertEquals("?", q.missingAnswer.getText().toString());
		int[] n = new int[3];
		int[] ids = { R.id.prefix, R.id.sufix, R.id.ans };
		for (int i = 0; i < 3; i++) {
			TextView t = (TextView) q.findViewById(ids[i]);
			// The hidden number is read from correctAnswer instead of its "?" text: for 7 + ? = 12
			// with correctAnswer "5", n becomes {7, 5, 12} and 7 + 5 == 12 holds.
			n[i] = Integer.parseInt(t == q.missingAnswer ? q.correctAnswer : t.getText().toString());
		}
		assertEquals(n[2], n[0] + n[1]);
		assertTrue(n[0] <= 15 && n[1] <= 15);
	}

	/** Answers cards rightly until one with an answer of the given length is dealt. */
	private static void dealUntil(Quiz q, int length) {
		// The cap of 200 cards keeps a run that never deals the wanted length finite; the
		// assertion after the loop then fails instead.
		for (int i = 0; i < 200 && q.correctAnswer.length() != length; i++) {
			for (char d : q.correctAnswer.toCharArray())
				press(q, d);
			shadowOf(q.getMainLooper()).idleFor(Duration.ofMillis(500));
		}
		assertEquals(length, q.correctAnswer.length());
		assertCard(q);
	}

	/** Clicks the key for the digit. */
	private static void press(Quiz q, char digit) {
		View[] keys = { q.zero, q.one, q.two, q.three, q.four, q.five, q.six, q.seven, q.eight, q.nine };
		// Subtracting '0' turns the characters '0' to '9' into indexes 0 to 9, so '7' clicks
		// keys[7], the seven key.
		keys[digit - '0'].performClick();
	}

	/** The stroke colour last set on the card's circleborder shape. */
	private static int border(Quiz q) {
		LayerDrawable card = (LayerDrawable) q.findViewById(R.id.card).getBackground();
		// The card background is a LayerDrawable; the shadow of its circleborder layer records the
		// last stroke colour set on it.
		return shadowOf((GradientDrawable) card.findDrawableByLayerId(R.id.circleborder)).getStrokeColor();
	}
}
