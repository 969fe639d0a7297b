package com.torvoto.android.additiontablesandexercises;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.os.Vibrator;
import android.view.KeyEvent;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.HashSet;
import java.util.Set;

/** The table quizzes AdditionTask1..15, opened by a table page's quiz button. */
@RunWith(RobolectricTestRunner.class)
public class TableQuizTest {

	/** The images of the numbers 0 to 15, as the quizzes draw them. */
	private static final int[] NUMBERS = { R.drawable.numberzero, R.drawable.numberone, R.drawable.numbertwo,
			R.drawable.numberthree, R.drawable.numberfour, R.drawable.numberfive, R.drawable.numbersix,
			R.drawable.numberseven, R.drawable.numbereight, R.drawable.numbernine, R.drawable.numberten,
			R.drawable.number11, R.drawable.number12, R.drawable.number13, R.drawable.number14, R.drawable.number15 };
	/** The keypad, digit 0 to 9. */
	private static final int[] KEYS = { R.id.numberZero, R.id.numberOne, R.id.numberTwo, R.id.numberThree,
			R.id.numberFour, R.id.numberFive, R.id.numberSix, R.id.numberSeven, R.id.numberEight, R.id.numberNine };

	/** Ten's quiz (sums 11-20): a wrong digit vibrates and recolours, the two right digits are shown, then the next question loads; Back returns to Ten. */
	@Test
	public void tenQuizTakesTwoDigitAnswerThenNextQuestion() throws Exception {
		// Ten's quiz button must open AdditionTask10.
		Activity task = ExerciseTest.open(Ten.class, R.id.quiz);
		assertEquals(AdditionTask10.class, task.getClass());
		TextView question = task.findViewById(R.id.question);
		// Kept to show later that a new question was loaded.
		Drawable first = question.getCompoundDrawables()[0];
		int sum = sum(task);
		// Sums 11 to 20 start with 1 or 2, so sum / 10 + 1, 2 or 3, is always a wrong first digit.
		wrong(task, sum / 10 + 1);
		task.findViewById(KEYS[sum / 10]).performClick();
		task.findViewById(KEYS[sum % 10]).performClick();
		shown(task, sum);
		// After 500 ms the next question loads and the answer view is cleared.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
		assertNull(((TextView) task.findViewById(R.id.answer)).getCompoundDrawables()[0]);
		assertNotSame(first, question.getCompoundDrawables()[0]);
		task.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		assertEquals(Ten.class.getName(), shadowOf(task).getNextStartedActivity().getComponent().getClassName());
	}

	/** AdditionTask3 (sums 4-13): a wrong one-digit answer shows nothing; a wrong first digit keeps none; a right first digit is kept through a wrong second one, and the right second completes it. */
	@Test
	public void firstAndSecondDigitRightAndWrong() throws Exception {
		// Table 3 sums run 4 to 13, so both one-digit and two-digit answers occur.
		Activity task = ExerciseTest.open(Third.class, R.id.quiz);
		TextView answer = task.findViewById(R.id.answer);
		boolean one = false, two = false;
		// Questions are random; the 200 round cap stops the search and the assert below fails if
		// either case never came.
		for (int i = 0; i < 200 && !(one && two); i++) {
			int sum = sum(task);
			if (sum < 10 && !one) {
				// (sum + 1) % 10 is never sum for a one-digit sum: 9 gives 0.
				wrong(task, (sum + 1) % 10);
				assertNull(answer.getCompoundDrawables()[0]);
				one = true;
			}
			if (sum > 9 && !two) {
				// Every two-digit sum here starts with 1, so 2 is wrong and no digit is kept.
				wrong(task, 2);
				assertNull(answer.getCompoundDrawables()[0]);
				task.findViewById(KEYS[1]).performClick();
				assertEquals(NUMBERS[1], ExerciseTest.res(answer.getCompoundDrawables()[0]));
				assertNull(answer.getCompoundDrawables()[2]);
				// (sum + 1) % 10 differs from the units digit: for 12 it presses 3, and the kept 1
				// stays.
				wrong(task, (sum + 1) % 10);
				assertEquals(NUMBERS[1], ExerciseTest.res(answer.getCompoundDrawables()[0]));
				two = true;
			} else if (sum > 9)
				task.findViewById(KEYS[sum / 10]).performClick();
			task.findViewById(KEYS[sum % 10]).performClick();
			shown(task, sum);
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
		}
		assertTrue(one && two);
	}

	/** Every page's quiz opens a quiz asking N + k, k = 1..10, whose questions each take their right answer; its Back returns to that page. */
	@Test
	public void everyQuizTakesAllItsRightAnswersAndReturnsToItsPage() throws Exception {
		for (int n = 1; n <= ExerciseTest.PAGES.length; n++) {
			Activity task = ExerciseTest.open(ExerciseTest.PAGES[n - 1], R.id.quiz);
			String name = task.getClass().getSimpleName();
			Set<Integer> asked = new HashSet<Integer>();
			// k = sum - n is collected until all ten of 1..10 have been asked; 300 rounds cap the
			// random draws.
			for (int i = 0; i < 300 && asked.size() < 10; i++) {
				Drawable[] q = ((TextView) task.findViewById(R.id.question)).getCompoundDrawables();
				// The left number is always the table's own N.
				assertEquals(name, NUMBERS[n], ExerciseTest.res(q[0]));
				int sum = sum(task);
				asked.add(sum - n);
				if (sum > 9)
					task.findViewById(KEYS[sum / 10]).performClick();
				task.findViewById(KEYS[sum % 10]).performClick();
				shown(task, sum);
				shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
			}
			assertEquals(name, 10, asked.size());
			task.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
			assertEquals(name, ExerciseTest.PAGES[n - 1].getName(),
					shadowOf(task).getNextStartedActivity().getComponent().getClassName());
		}
	}

	/** The sum of the two numbers the question view shows. */
	private static int sum(Activity task) {
		Drawable[] q = ((TextView) task.findViewById(R.id.question)).getCompoundDrawables();
		int sum = 0;
		// Only the left (0) and right (2) compound drawables hold numbers; an image matching no
		// entry adds nothing.
		for (int i = 0; i < NUMBERS.length; i++)
			for (int side = 0; side <= 2; side += 2)
				if (NUMBERS[i] == ExerciseTest.res(q[side]))
					sum += i;
		return sum;
	}

	/** Presses a wrong digit: the phone vibrates and the question turns layoutcolor; then lets the vibration end. */
	private static void wrong(Activity task, int digit) {
		task.findViewById(KEYS[digit]).performClick();
		Vibrator vibrator = (Vibrator) task.getSystemService(Context.VIBRATOR_SERVICE);
		assertTrue(shadowOf(vibrator).isVibrating());
		assertEquals(R.drawable.layoutcolor, ExerciseTest.res(task.findViewById(R.id.questionLayout).getBackground()));
		// The vibration must end within 100 ms of looper time.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
		assertFalse(shadowOf(vibrator).isVibrating());
	}

	/** The answer view shows the digits of sum, the question is back on its plain background and nothing vibrates. */
	private static void shown(Activity task, int sum) {
		String name = task.getClass().getSimpleName() + " " + sum;
		Drawable[] a = ((TextView) task.findViewById(R.id.answer)).getCompoundDrawables();
		// A two-digit sum shows tens left and units right, 14 as 1 and 4; a one-digit sum shows
		// only on the left.
		assertEquals(name, NUMBERS[sum > 9 ? sum / 10 : sum], ExerciseTest.res(a[0]));
		if (sum > 9)
			assertEquals(name, NUMBERS[sum % 10], ExerciseTest.res(a[2]));
		else
			assertNull(name, a[2]);
		assertEquals(name, R.drawable.background, ExerciseTest.res(task.findViewById(R.id.questionLayout).getBackground()));
		assertFalse(name, shadowOf((Vibrator) task.getSystemService(Context.VIBRATOR_SERVICE)).isVibrating());
	}
}
