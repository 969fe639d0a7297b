/*
 * Runs a timed ten-row addition drill on the excerise_additionsix layout, relying on verifyAnswers
 * and clearAll inherited from AdditionActivity. onCreate hides the ten answer images, empties the
 * ten answer messages and starts the chronometer at zero. Next, initlizeViews limits each answer
 * field to three characters and tags it with the sum expected in that row. Pressing OK checks the
 * answers, toasts the elapsed time and stops the clock, while Cancel restarts the clock and clears
 * the sheet. Back leads to the Six screen with a fade.
 */
package com.torvoto.android.additiontablesandexercises;

import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.InputFilter;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.View;
import android.widget.Chronometer;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

public class ExceriseAdditionsix extends AdditionActivity {
	ImageView ok;
	ImageView cancel;
	/**
	 * Holds the start instant as its base; the OK listener reads it and the Cancel listener resets
	 * it.
	 */
	Chronometer chronometer;
	int adCount = 0;
	int ival = 0;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The findViewById calls below look inside this layout, so it has to be set first or they
		// return null.
		setContentView(R.layout.excerise_additionsix);

		ImageView answerimage1 = (ImageView) findViewById(R.id.answerimage1);
		ImageView answerimage2 = (ImageView) findViewById(R.id.answerimage2);
		ImageView answerimage3 = (ImageView) findViewById(R.id.answerimage3);
		ImageView answerimage4 = (ImageView) findViewById(R.id.answerimage4);
		ImageView answerimage5 = (ImageView) findViewById(R.id.answerimage5);
		ImageView answerimage6 = (ImageView) findViewById(R.id.answerimage6);
		ImageView answerimage7 = (ImageView) findViewById(R.id.answerimage7);
		ImageView answerimage8 = (ImageView) findViewById(R.id.answerimage8);
		ImageView answerimage9 = (ImageView) findViewById(R.id.answerimage9);
		ImageView answerimage10 = (ImageView) findViewById(R.id.answerimage10);

		// On each creation all ten answer images are hidden, giving a blank sheet.
		answerimage1.setVisibility(View.INVISIBLE);
		answerimage2.setVisibility(View.INVISIBLE);
		answerimage3.setVisibility(View.INVISIBLE);
		answerimage4.setVisibility(View.INVISIBLE);
		answerimage5.setVisibility(View.INVISIBLE);
		answerimage6.setVisibility(View.INVISIBLE);
		answerimage7.setVisibility(View.INVISIBLE);
		answerimage8.setVisibility(View.INVISIBLE);
		answerimage9.setVisibility(View.INVISIBLE);
		answerimage10.setVisibility(View.INVISIBLE);

		final TextView answermsg1 = (TextView) findViewById(R.id.answermsg1);
		final TextView answermsg2 = (TextView) findViewById(R.id.answermsg2);
		final TextView answermsg3 = (TextView) findViewById(R.id.answermsg3);
		final TextView answermsg4 = (TextView) findViewById(R.id.answermsg4);
		final TextView answermsg5 = (TextView) findViewById(R.id.answermsg5);
		final TextView answermsg6 = (TextView) findViewById(R.id.answermsg6);
		final TextView answermsg7 = (TextView) findViewById(R.id.answermsg7);
		final TextView answermsg8 = (TextView) findViewById(R.id.answermsg8);
		final TextView answermsg9 = (TextView) findViewById(R.id.answermsg9);
		final TextView answermsg10 = (TextView) findViewById(R.id.answermsg10);

		// The ten message views are emptied together with the hidden images.
		answermsg1.setText("");
		answermsg2.setText("");
		answermsg3.setText("");
		answermsg4.setText("");
		answermsg5.setText("");
		answermsg6.setText("");
		answermsg7.setText("");
		answermsg8.setText("");
		answermsg9.setText("");
		answermsg10.setText("");
		ok = (ImageView) findViewById(R.id.okone);
		cancel = (ImageView) findViewById(R.id.cancelone);
		chronometer = (Chronometer) findViewById(R.id.chronometer1);
		// Using the current elapsedRealtime as the base makes the display begin at 00:00, counting
		// real time, including sleep.
		chronometer.setBase(SystemClock.elapsedRealtime());
		chronometer.start();

		/*---------- Listener for the OK button ---------------*/
		initlizeViews();
		// Because initlizeViews runs first, the fields are capped and tagged before the OK
		// listener can act on them.
		ok.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				// The elapsed time is read only after verifyAnswers returns, so the time reported
				// includes the check.
				verifyAnswers();
				long elapsedMillis = SystemClock.elapsedRealtime() - chronometer.getBase();
				
				// Whole hours come off first, then whole minutes; e.g. 125,000 ms gives 0 hours,
				// 125,000/60,000 = 2 minutes and 5,000/1,000 = 5 seconds, toasted as 0:2:5.
				int hours = (int) (elapsedMillis / 3600000);
				// The cast converts the sub-hour remainder, which is always below 3,600,000,
				// before the division by 60,000.
				int minutes =(int)(elapsedMillis-(hours*3600000))/60000;
				int seconds =(int)(elapsedMillis-(hours*3600000)-(minutes*60000))/1000;
				
				Toast.makeText(ExceriseAdditionsix.this, "you have finished in "+ hours + ":" + minutes + ":" + seconds, 10).show();
				// Only the display stops; the base stays put, so pressing OK again counts from the
				// first start.
				chronometer.stop();
			}
		});

		/*---------- Listener for the CANCEL button ---------------*/
		cancel.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				// Rebasing on the current time between stop and start restarts the count at 00:00
				// before clearAll resets the sheet.
				chronometer.stop();
				chronometer.setBase(SystemClock.elapsedRealtime());
				chronometer.start();
				clearAll();
			}
		});

	}

	/**
	 * Uses findViewById on the layout set in onCreate, so it must be called after setContentView.
	 */
	private void initlizeViews() {
		EditText answer1 = (EditText) findViewById(R.id.answer1);
		EditText answer2 = (EditText) findViewById(R.id.answer2);
		EditText answer3 = (EditText) findViewById(R.id.answer3);
		EditText answer4 = (EditText) findViewById(R.id.answer4);
		EditText answer5 = (EditText) findViewById(R.id.answer5);
		EditText answer6 = (EditText) findViewById(R.id.answer6);
		EditText answer7 = (EditText) findViewById(R.id.answer7);
		EditText answer8 = (EditText) findViewById(R.id.answer8);
		EditText answer9 = (EditText) findViewById(R.id.answer9);
		EditText answer10 = (EditText) findViewById(R.id.answer10);

		// setFilters swaps out any filters from the layout for a single three-character length
		// cap.
		answer1.setFilters(new InputFilter[] { new InputFilter.LengthFilter(3) });
		answer2.setFilters(new InputFilter[] { new InputFilter.LengthFilter(3) });
		answer3.setFilters(new InputFilter[] { new InputFilter.LengthFilter(3) });
		answer4.setFilters(new InputFilter[] { new InputFilter.LengthFilter(3) });
		answer5.setFilters(new InputFilter[] { new InputFilter.LengthFilter(3) });
		answer6.setFilters(new InputFilter[] { new InputFilter.LengthFilter(3) });
		answer7.setFilters(new InputFilter[] { new InputFilter.LengthFilter(3) });
		answer8.setFilters(new InputFilter[] { new InputFilter.LengthFilter(3) });
		answer9.setFilters(new InputFilter[] { new InputFilter.LengthFilter(3) });
		answer10.setFilters(new InputFilter[] { new InputFilter.LengthFilter(3) });

		// each field's tag is the sum expected in that row
		answer1.setTag(7);answer2.setTag(8);answer3.setTag(9);answer4.setTag(10);answer5.setTag(11);
		// answerN is tagged N+6, so answer1 expects 7 and answer10 expects 16; the values are
		// autoboxed Integers.
		answer6.setTag(12);answer7.setTag(13);answer8.setTag(14);answer9.setTag(15);answer10.setTag(16);

	}

	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			// The intent targets the Six screen, and finish() removes this exercise, so Back does
			// not return here.
			Intent in = new Intent(ExceriseAdditionsix.this, Six.class);
			finish();
			// starting another activity
			startActivity(in);
			// Placed right after startActivity so the fade replaces the default transition.
			overridePendingTransition(R.anim.fadein, R.anim.fadeout);
		}
		if (keyCode == KeyEvent.KEYCODE_HOME) {
			finish();
		}
		// Back and Home fall through to the base class too, as do all other keys.
		return super.onKeyDown(keyCode, event);
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflates the same excerise_additionone menu used by the sibling screens; returning true
		// shows it.
		getMenuInflater().inflate(R.menu.excerise_additionone, menu);
		return true;
	}

}
