package com.torvoto.android.additiontablesandexercises;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/** The exercise screens (ExceriseAddition*, on AdditionActivity) opened by a table page's pencil. */
@RunWith(RobolectricTestRunner.class)
public class ExerciseTest {

	/** The table pages of tables 1 to 15, in order. */
	static final Class<?>[] PAGES = { MainActivity.class, Second.class, Third.class, Four.class, Five.class,
			Six.class, Seven.class, Eight.class, Nine.class, Ten.class, ElevenTable.class, TwelveTable.class,
			ThirteenTable.class, FourteenTable.class, FifteenTable.class };

	/** Third's pencil: right rows tick, the wrong row shows 3 + 5 = 8, the empty row stays blank, OK toasts the time; Cancel clears and restarts the timer; Back returns to Third. */
	@Test
	public void thirdExerciseMarksRowsThenClearsAndGoesBack() throws Exception {
		// The pencil's click Intent names the exercise screen, which open then builds.
		Activity ex = open(Third.class, R.id.pencil);
		// Each row gets 3 + k, the right sum for table 3, except row 5, which gets 9 where 8 is
		// right, and row 9, which stays empty.
		for (int k = 1; k <= 10; k++)
			if (k != 9)
				((EditText) row(ex, "answer", k)).setText(String.valueOf(k == 5 ? 9 : 3 + k));
		// 65 s of looper time makes OK report 0:1:5, so hours, minutes and seconds print unpadded.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(65));
		ex.findViewById(R.id.okone).performClick();
		assertEquals("you have finished in 0:1:5", ShadowToast.getTextOfLatestToast());
		for (int k = 1; k <= 10; k++) {
			ImageView image = (ImageView) row(ex, "answerimage", k);
			// An empty row is skipped, so its image gets no drawable and stays hidden.
			if (k == 9) {
				assertEquals(View.INVISIBLE, image.getVisibility());
				assertNull(image.getDrawable());
			} else {
				assertEquals(View.VISIBLE, image.getVisibility());
				assertEquals(k == 5 ? R.drawable.wrong : R.drawable.tick, res(image.getDrawable()));
			}
			// Only the wrong row shows the expected sum, 3 + 5 = 8; right and empty rows show
			// nothing.
			assertEquals(k == 5 ? "8" : "", ((TextView) row(ex, "answermsg", k)).getText().toString());
		}

		ex.findViewById(R.id.cancelone).performClick();
		for (int k = 1; k <= 10; k++) {
			assertEquals("", ((EditText) row(ex, "answer", k)).getText().toString());
			assertEquals("", ((TextView) row(ex, "answermsg", k)).getText().toString());
			assertEquals(View.INVISIBLE, row(ex, "answerimage", k).getVisibility());
		}
		// No time passes after Cancel, so 0:0:0 shows Cancel restarted the timer; the now empty
		// rows stay unmarked.
		ex.findViewById(R.id.okone).performClick();
		assertEquals("you have finished in 0:0:0", ShadowToast.getTextOfLatestToast());
		assertEquals(View.INVISIBLE, row(ex, "answerimage", 1).getVisibility());

		ex.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		// Back both starts the table page and finishes the exercise.
		assertEquals(Third.class.getName(), shadowOf(ex).getNextStartedActivity().getComponent().getClassName());
		assertTrue(ex.isFinishing());
	}

	/** checkAnswer on one row: empty is skipped, wrong shows the cross and the expected sum, right then shows the tick and clears that sum, emptying the row again keeps the tick, and a lone "-" is wrong. */
	@Test
	public void checkAnswerSkipsEmptyAndMarksRightOrWrong() throws Exception {
		// checkAnswer is called directly on views made here, so it works on any row, not only the
		// layout's.
		AdditionActivity screen = (AdditionActivity) open(Third.class, R.id.pencil);
		EditText answer = new EditText(screen);
		TextView msg = new TextView(screen);
		ImageView image = new ImageView(screen);
		// The tag holds the expected sum that checkAnswer compares the typed text with.
		answer.setTag(12);
		image.setVisibility(View.INVISIBLE);

		screen.checkAnswer(answer, msg, image);
		assertEquals(View.INVISIBLE, image.getVisibility());
		assertNull(image.getDrawable());

		answer.setText("11");
		screen.checkAnswer(answer, msg, image);
		assertEquals(View.VISIBLE, image.getVisibility());
		assertEquals(R.drawable.wrong, res(image.getDrawable()));
		assertEquals("12", msg.getText().toString());

		answer.setText("12");
		screen.checkAnswer(answer, msg, image);
		assertEquals(R.drawable.tick, res(image.getDrawable()));
		assertEquals("", msg.getText().toString());

		// Emptying the row does not reset it: the tick from the last check stays.
		answer.setText("");
		screen.checkAnswer(answer, msg, image);
		assertEquals(View.VISIBLE, image.getVisibility());
		assertEquals(R.drawable.tick, res(image.getDrawable()));

		// A lone "-" is not a number, and is marked wrong rather than skipped as empty.
		answer.setText("-");
		screen.checkAnswer(answer, msg, image);
		assertEquals(R.drawable.wrong, res(image.getDrawable()));
		assertEquals("12", msg.getText().toString());
	}

	/** Every page's pencil opens an exercise whose row k reads "N + k =" and takes N + k: ten ticks; its Back returns to that page. */
	@Test
	public void everyExerciseTicksAllRightAnswersAndReturnsToItsPage() throws Exception {
		// n runs 1 to 15, so PAGES[n - 1] is the page of table n.
		for (int n = 1; n <= PAGES.length; n++) {
			Activity ex = open(PAGES[n - 1], R.id.pencil);
			String name = ex.getClass().getSimpleName();
			for (int k = 1; k <= 10; k++) {
				EditText answer = (EditText) row(ex, "answer", k);
				// The row's label must be the first child of the answer's parent.
				TextView label = (TextView) ((ViewGroup) answer.getParent()).getChildAt(0);
				assertEquals(name, n + " + " + k + " =", label.getText().toString());
				answer.setText(String.valueOf(n + k));
			}
			ex.findViewById(R.id.okone).performClick();
			for (int k = 1; k <= 10; k++) {
				ImageView image = (ImageView) row(ex, "answerimage", k);
				assertEquals(name + " row " + k, R.drawable.tick, res(image.getDrawable()));
				assertEquals(name + " row " + k, "", ((TextView) row(ex, "answermsg", k)).getText().toString());
			}
			ex.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
			assertEquals(name, PAGES[n - 1].getName(), shadowOf(ex).getNextStartedActivity().getComponent().getClassName());
		}
	}

	/** Starts the page, clicks its button and starts the screen that click's Intent names. */
	static Activity open(Class<?> page, int button) throws Exception {
		// asSubclass fails at once if a class in PAGES is not an Activity.
		Activity p = Robolectric.buildActivity(page.asSubclass(Activity.class)).setup().get();
		p.findViewById(button).performClick();
		Intent next = shadowOf(p).getNextStartedActivity();
		// The Intent is passed on so the new screen gets the extras the click put in it.
		return Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next)
				.setup().get();
	}

	/** The resource a drawable was loaded from, 0 for none. */
	static int res(Drawable d) {
		// 0 matches no resource id, so comparing with it reads as "no drawable".
		return d == null ? 0 : shadowOf(d).getCreatedFromResId();
	}

	/** The view named prefix + k (answer, answermsg, answerimage) of row k. */
	private static View row(Activity ex, String prefix, int k) {
		// Rows are found by id name, such as answer5, so renaming the layout ids breaks every
		// lookup.
		return ex.findViewById(ex.getResources().getIdentifier(prefix + k, "id", ex.getPackageName()));
	}
}
