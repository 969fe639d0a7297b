/*
 * Robolectric tests of AdditionTask's two-digit keypad answers. press maps a digit to the matching
 * key view. other yields a digit that is certainly wrong. buzzed reads the shadow vibrator and
 * resets it, so successive calls see only new vibrations. The tests read the question in
 * AdditionTask.questions under a.randomNumber and compare drawable resource ids with the static
 * numbers and numbersAns maps.
 */
package com.torvoto.android.additiontablesandexercises;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.os.Vibrator;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowVibrator;

import java.time.Duration;

/** AdditionTask, keypad sums with operands 0-25. */
@RunWith(RobolectricTestRunner.class)
public class AdditionTaskTest {

	@Test
	public void rightAnswerFromMenuLoadsTheNextQuestion() {
		// The float passed to openFromMenu is the helper's argument for reaching this screen from
		// the menu.
		AdditionTask a = StartTest.openFromMenu(AdditionTask.class, 480f);
		// A question is "left,right,sum"; the sum string is also stored in answer1.
		String[] q = AdditionTask.questions.get(a.randomNumber).split(",");
		assertEquals(q[2], a.answer1);
		assertEquals((int) AdditionTask.numbers.get(Integer.parseInt(q[0])),
				shadowOf(a.questionLeft.getCompoundDrawables()[0]).getCreatedFromResId());
		assertEquals((int) AdditionTask.numbers.get(Integer.parseInt(q[1])),
				shadowOf(a.questionRight.getCompoundDrawables()[0]).getCreatedFromResId());
		// The answer is typed one digit at a time, first digit then second.
		press(a, a.answer1.charAt(0));
		press(a, a.answer1.charAt(1));
		assertEquals((int) AdditionTask.numbersAns.get(a.answer1.charAt(1) - '0'),
				shadowOf(a.answer.getCompoundDrawables()[2]).getCreatedFromResId());
		// After a correct answer the keypad is locked until the next question loads.
		assertFalse(a.numberZero.isClickable());
		// 500 ms of looper time lets the delayed next question load, which clears the tag and the
		// left digit image and unlocks the keys.
		shadowOf(a.getMainLooper()).idleFor(Duration.ofMillis(500));
		assertNull(a.answer.getTag());
		assertNull(a.answer.getCompoundDrawables()[0]);
		assertTrue(a.numberZero.isClickable());
		// The new question may equal the old one, so the test checks consistency with randomNumber
		// rather than a change.
		assertEquals(AdditionTask.questions.get(a.randomNumber).split(",")[2], a.answer1);
	}

	/** Every sum has two digits: a wrong first or second digit vibrates and shows anianswer, a right first one is kept. */
	@Test
	public void firstAndSecondDigitsRightAndWrong() {
		AdditionTask a = StartTest.openFromMenu(AdditionTask.class, 480f);
		String sum = a.answer1;
		// A wrong first digit must not be stored, so the tag stays null.
		press(a, other(sum.charAt(0)));
		assertTrue(buzzed(a));
		assertEquals(R.drawable.anianswer, resOf(a.answerRight));
		assertNull(a.answer.getTag());
		press(a, sum.charAt(0));
		assertFalse(buzzed(a));
		assertEquals(R.drawable.answer, resOf(a.answerRight));
		// The tag holds the accepted first digit while the second is awaited.
		assertEquals(sum.substring(0, 1), a.answer.getTag());
		assertEquals((int) AdditionTask.numbersAns.get(sum.charAt(0) - '0'),
				shadowOf(a.answer.getCompoundDrawables()[0]).getCreatedFromResId());
		press(a, other(sum.charAt(1)));
		assertTrue(buzzed(a));
		assertEquals(R.drawable.anianswer, resOf(a.answerRight));
		assertEquals(sum.substring(0, 1), a.answer.getTag());
		// After a wrong second digit, waiting shows the question is unchanged, so the user can
		// retry.
		shadowOf(a.getMainLooper()).idleFor(Duration.ofMillis(500));
		assertEquals(sum, a.answer1);
		press(a, sum.charAt(1));
		assertFalse(buzzed(a));
		assertEquals(R.drawable.answer, resOf(a.answerRight));
		assertEquals((int) AdditionTask.numbersAns.get(sum.charAt(0) - '0'),
				shadowOf(a.answer.getCompoundDrawables()[0]).getCreatedFromResId());
	}

	/** Clicks the keypad key for the digit. */
	private static void press(AdditionTask a, char digit) {
		// Array order makes the index equal to the digit a key enters.
		View[] keys = { a.numberZero, a.numberOne, a.numberTwo, a.numberThree, a.numberFour, a.numberFive,
				a.numberSix, a.numberSeven, a.numberEight, a.numberNine };
		keys[digit - '0'].performClick();
	}

	static char other(char digit) {
		// Maps '9' to '0' and any other digit to the next one, e.g. '4' to '5', so the result
		// never equals the input.
		return digit == '9' ? '0' : (char) (digit + 1);
	}

	/** True if the vibrator was started since the last call. */
	static boolean buzzed(Activity a) {
		boolean on = shadowOf((Vibrator) a.getSystemService(Context.VIBRATOR_SERVICE)).isVibrating();
		// Resetting clears the recorded vibration so the next call reports only a new one.
		ShadowVibrator.reset();
		return on;
	}

	static int resOf(View v) {
		return shadowOf(v.getBackground()).getCreatedFromResId();
	}
}
