/*
 * Checks that MenuScreen's button at camera height 260 starts ChartLearning, and that its layout
 * holds the chart image above the addition_chart title. It also checks that Back sends an Intent
 * back to MenuScreen.
 */
package com.torvoto.android.additiontablesandexercises;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** MenuScreen's Chart button opens ChartLearning, which shows the chart; Back returns to MenuScreen. */
@RunWith(RobolectricTestRunner.class)
public class ChartTest {

	@Test
	public void chartButtonOpensChartAndBackReturnsToMenu() {
		Activity chart = StartTest.openFromMenu(ChartLearning.class, 260f);
		// The column is the first child of the content view's first child, so a change to that
		// nesting breaks these casts before any assertion runs.
		ViewGroup column = (ViewGroup) ((ViewGroup) ((ViewGroup) chart.findViewById(android.R.id.content))
				.getChildAt(0)).getChildAt(0);
		assertEquals(R.drawable.chart,
				shadowOf(((ImageView) column.getChildAt(0)).getDrawable()).getCreatedFromResId());
		assertEquals(chart.getString(R.string.addition_chart), ((TextView) column.getChildAt(1)).getText().toString());
		// onKeyDown is called directly, so the test sees only the Intent the screen itself starts
		// on Back.
		chart.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		assertEquals(MenuScreen.class.getName(),
				shadowOf(chart).getNextStartedActivity().getComponent().getClassName());
	}
}
