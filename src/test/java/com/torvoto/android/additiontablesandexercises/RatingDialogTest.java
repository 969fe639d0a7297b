package com.torvoto.android.additiontablesandexercises;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.KeyEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Back on MenuScreen asks for a rating until "rating"/"ratingVal" is 1. */
@RunWith(RobolectricTestRunner.class)
public class RatingDialogTest {

	/** Back brings up the dialog; rate now stores the rating, opens the store and closes the menu. */
	@Test
	public void backShowsDialogAndRateNowOpensTheStore() {
		// Robolectric gives each test fresh preferences, so "ratingVal" starts unset.
		MenuScreen menu = Robolectric.buildActivity(MenuScreen.class).setup().get();
		Dialog dialog = back(menu);
		assertTrue(dialog.isShowing());
		dialog.findViewById(R.id.ratenow).performClick();
		// Rate now stores ratingVal 1 so the dialog is not asked for again.
		assertEquals(1, prefs().getInt("ratingVal", 0));
		Intent store = shadowOf(menu).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, store.getAction());
		assertEquals("market://details?id=com.torvoto.android.additiontablesandexercises", store.getDataString());
		assertTrue(menu.isFinishing());
	}

	/** Later stores nothing (the dialog comes back), no thanks stores 1, and then Back just leaves. */
	@Test
	public void ratingPreferenceDecidesTheDialog() {
		MenuScreen menu = Robolectric.buildActivity(MenuScreen.class).setup().get();
		Dialog first = back(menu);
		first.findViewById(R.id.later).performClick();
		// Later stores nothing, so the next Back shows a new dialog.
		assertFalse(prefs().contains("ratingVal"));
		assertTrue(menu.isFinishing());

		menu = Robolectric.buildActivity(MenuScreen.class).setup().get();
		Dialog second = back(menu);
		assertNotSame(first, second);
		assertTrue(second.isShowing());
		second.findViewById(R.id.nothanks).performClick();
		assertEquals(1, prefs().getInt("ratingVal", 0));
		// No thanks stores 1 but starts no activity.
		assertNull(shadowOf(menu).getNextStartedActivity());
		assertTrue(menu.isFinishing());

		menu = Robolectric.buildActivity(MenuScreen.class).setup().get();
		// With ratingVal 1 no dialog appears: the latest is still the earlier one, and Back just
		// finishes the menu.
		assertSame(second, back(menu));
		assertTrue(menu.isFinishing());
	}

	/** Presses Back on the menu and returns the latest dialog shown. */
	private static Dialog back(MenuScreen menu) {
		menu.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		// This is the last dialog shown in the test, not necessarily one from this press.
		return ShadowDialog.getLatestDialog();
	}

	private static SharedPreferences prefs() {
		// The file name must match the one MenuScreen writes.
		return RuntimeEnvironment.getApplication().getSharedPreferences("rating", Context.MODE_PRIVATE);
	}
}
