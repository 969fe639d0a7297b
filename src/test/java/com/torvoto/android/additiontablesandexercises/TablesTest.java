/*
 * Robolectric tests that drive the table menus and pages through clicks and Back presses, and
 * check which activity each step would open by reading the next intent recorded on the activity's
 * shadow. Robolectric records started activities but does not launch them, so each next page is
 * built by hand from the intent the previous page started. Each read with getNextStartedActivity
 * takes one intent off the shadow's queue, so the helpers read it right after each action to keep
 * actions and targets paired. TABLES lists the fifteen table activities in table order, and the
 * assertions index into it by position.
 */
package com.torvoto.android.additiontablesandexercises;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Menu2 lists tables 1-10; table pages link forward/backward 1..15, to their exercise and quiz, Back to Menu2. */
@RunWith(RobolectricTestRunner.class)
public class TablesTest {

	/**
	 * Index i holds table i + 1: the Menu2 buttons map onto indices 0-9, and forward or backward
	 * from index i must give i + 1 or i - 1.
	 */
	private static final Class<?>[] TABLES = { MainActivity.class, Second.class, Third.class, Four.class,
			Five.class, Six.class, Seven.class, Eight.class, Nine.class, Ten.class, ElevenTable.class,
			TwelveTable.class, ThirteenTable.class, FourteenTable.class, FifteenTable.class };

	/** MenuScreen's Tables button opens Menu2, whose ten buttons open tables 1-10; Back returns to MenuScreen. */
	@Test
	public void menu2OpensTheTenTables() {
		Activity menu = Robolectric.buildActivity(MenuScreen.class).setup().get();
		// The intent this touch starts is captured once and reused to build a fresh Menu2 for
		// every button, so each click is read on an activity with an empty queue.
		StartTest.touch(menu, 200f, 150f);
		Intent toMenu2 = shadowOf(menu).getNextStartedActivity();
		int[] buttons = { R.id.menuone, R.id.menutwo, R.id.menuthree, R.id.menufour, R.id.menufive,
				R.id.menusix, R.id.menuseven, R.id.menueight, R.id.menunine, R.id.menuten };
		for (int i = 0; i < buttons.length; i++) {
			Activity menu2 = Robolectric.buildActivity(Menu2.class, toMenu2).setup().get();
			menu2.findViewById(buttons[i]).performClick();
			// Example: i = 0 clicks menuone and expects MainActivity, the first table.
			assertEquals(TABLES[i].getName(), next(menu2));
		}
		Activity menu2 = Robolectric.buildActivity(Menu2.class, toMenu2).setup().get();
		// The key goes straight to onKeyDown, so the test passes only if the activity's own
		// handler starts MenuScreen; a plain finish would leave next() with nothing to read.
		back(menu2);
		assertEquals(MenuScreen.class.getName(), next(menu2));
	}

	/** Tables 1 and 2: pencil and quiz open their exercise and quiz; table 1 has no backward. */
	@Test
	public void firstTablesOpenExerciseAndQuiz() {
		Activity menu2 = Robolectric.buildActivity(Menu2.class).setup().get();
		menu2.findViewById(R.id.menuone).performClick();
		Activity one = Robolectric.buildActivity(MainActivity.class, shadowOf(menu2).getNextStartedActivity())
				.setup().get();
		assertEquals(View.INVISIBLE, one.findViewById(R.id.backward).getVisibility());
		assertEquals(ExceriseAdditionone.class.getName(), click(one, R.id.pencil));
		assertEquals(AdditionTask1.class.getName(), click(one, R.id.quiz));
		// Table 2 is reached through table 1's forward click rather than from Menu2, which also
		// checks that link.
		one.findViewById(R.id.forward).performClick();
		Activity two = Robolectric.buildActivity(Second.class, shadowOf(one).getNextStartedActivity())
				.setup().get();
		assertEquals(ExceriseAdditiontwo.class.getName(), click(two, R.id.pencil));
		assertEquals(AdditionTask2.class.getName(), click(two, R.id.quiz));
		assertEquals(MainActivity.class.getName(), click(two, R.id.backward));
	}

	/** Forward walks 1 -> 15, backward steps back, Back goes to Menu2; 15 has no forward; 11-15 swap the background. */
	@Test
	public void forwardAndBackwardChainThroughFifteenTables() {
		// The first page gets an empty intent; each later page is launched with the intent its
		// predecessor's forward click produced.
		Intent intent = new Intent();
		for (int i = 0; i < TABLES.length; i++) {
			// asSubclass is needed because buildActivity takes an Activity subclass, while TABLES
			// is typed Class<?>.
			Activity page = Robolectric.buildActivity(TABLES[i].asSubclass(Activity.class), intent).setup().get();
			if (i > 0)
				assertEquals(TABLES[i - 1].getName(), click(page, R.id.backward));
			// Backward and Back are each read right after their own action, so the intent read
			// later at forward is the forward one.
			back(page);
			assertEquals(Menu2.class.getName(), next(page));
			// Only the last index, FifteenTable, lacks a forward target; the click must start
			// nothing, so the queue, already emptied by the reads above, stays empty.
			if (i == TABLES.length - 1) {
				View forward = page.findViewById(R.id.forward);
				assertEquals(View.INVISIBLE, forward.getVisibility());
				forward.performClick();
				assertNull(shadowOf(page).getNextStartedActivity());
			} else {
				page.findViewById(R.id.forward).performClick();
				intent = shadowOf(page).getNextStartedActivity();
				assertEquals(TABLES[i + 1].getName(), intent.getComponent().getClassName());
			}
			// Index 10 is ElevenTable; its layout1 background is compared by the drawable resource
			// the shadow records it was made from.
			if (i == 10)
				assertEquals(R.drawable.elevent,
						shadowOf(page.findViewById(R.id.layout1).getBackground()).getCreatedFromResId());
		}
	}

	private static String click(Activity page, int id) {
		page.findViewById(id).performClick();
		return next(page);
	}

	/**
	 * With no started activity the shadow returns null, so a missing start fails here with a
	 * NullPointerException rather than an assertion message.
	 */
	private static String next(Activity page) {
		return shadowOf(page).getNextStartedActivity().getComponent().getClassName();
	}

	private static void back(Activity page) {
		// Only a key-down event is sent; no matching key-up follows.
		page.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
	}
}
