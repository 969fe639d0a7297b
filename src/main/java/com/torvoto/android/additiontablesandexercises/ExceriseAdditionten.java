/*
 * Runs a timed ten-row addition drill on the excerise_additionten layout, extending
 * AdditionActivity and using its verifyAnswers and clearAll. On creation it hides the ten answer
 * images, empties the ten answer messages and starts the chronometer from zero. initlizeViews then
 * caps each answer field at three characters and tags it with its expected sum. OK checks the
 * answers, reports the elapsed time in a toast and stops the clock, while Cancel resets the clock
 * to zero and clears the sheet. Back leads to the Ten screen with a fade.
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

public class ExceriseAdditionten extends AdditionActivity {
	ImageView ok;
	ImageView cancel;
	/**
	 * Its base is the shared start instant: the OK listener measures from it, and the Cancel
	 * listener moves it to the current time.
	 */
	Chronometer chronometer;
	int adCount = 0;
	int ival = 0;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Needed before the findViewById lookups below, which only find views in this inflated
		// layout.
		setContentView(R.layout.excerise_additionten);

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

		// All ten answer images begin hidden whenever the screen is created, so no marks show on a
		// new sheet.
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

		// The ten message views are cleared at the same point as the images are hidden.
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
		// With the base set to the current elapsedRealtime, the display starts at 00:00 and counts
		// time that includes device sleep.
		chronometer.setBase(SystemClock.elapsedRealtime());
		chronometer.start();

		/*---------- Listener for the OK button ---------------*/
		initlizeViews();
		// The fields were capped and tagged by initlizeViews before this listener was attached.
		ok.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				// verifyAnswers runs before the clock is read, so its own time counts toward the
				// result.
				verifyAnswers();
				long elapsedMillis = SystemClock.elapsedRealtime() - chronometer.getBase();
				
				// Subtracts whole hours and then whole minutes; e.g. 7,261,000 ms gives hours 2,
				// minutes 61,000/60,000 = 1 and seconds 1,000/1,000 = 1, toasted as 2:1:1.
				int hours = (int) (elapsedMillis / 3600000);
				// The cast is applied to the remainder, which stays under one hour of
				// milliseconds, and only then is it divided by 60,000.
				int minutes =(int)(elapsedMillis-(hours*3600000))/60000;
				int seconds =(int)(elapsedMillis-(hours*3600000)-(minutes*60000))/1000;
				
				Toast.makeText(ExceriseAdditionten.this, "you have finished in "+ hours + ":" + minutes + ":" + seconds, 10).show();
				// Stopping freezes the display without changing the base, so a later OK press
				// measures from the same start.
				chronometer.stop();
			}
		});

		/*---------- Listener for the CANCEL button ---------------*/
		cancel.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				// Stop, rebase and start bring the count back to 00:00, and clearAll then resets
				// the sheet.
				chronometer.stop();
				chronometer.setBase(SystemClock.elapsedRealtime());
				chronometer.start();
				clearAll();
			}
		});

	}

	/**
	 * Depends on setContentView in onCreate, because its lookups search that layout.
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

		// setFilters replaces the layout's filters, so a three-character length cap is the only
		// filter on each field.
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
		answer1.setTag(11);answer2.setTag(12);answer3.setTag(13);answer4.setTag(14);answer5.setTag(15);
		// answerN is tagged N+10, so answer1 expects 11 and answer10 expects 20; the tags are
		// autoboxed Integers.
		answer6.setTag(16);answer7.setTag(17);answer8.setTag(18);answer9.setTag(19);answer10.setTag(20);

	}

	/**
	 * Back returns to the Ten screen and finishes this one, and Home finishes it. Every key, not
	 * only these two, reaches the base class.
	 */
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			// The Ten screen's intent comes from this still-live screen, and finish() then takes
			// this screen off the stack.
			Intent in = new Intent(ExceriseAdditionten.this, Ten.class);
			finish();
			// starting another activity
			startActivity(in);
			// The fade only overrides the default transition because it comes straight after
			// startActivity.
			overridePendingTransition(R.anim.fadein, R.anim.fadeout);
		}
		if (keyCode == KeyEvent.KEYCODE_HOME) {
			finish();
		}
		return super.onKeyDown(keyCode, event);
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflates the excerise_additionone menu shared with the other exercise screens; returning
		// true displays it.
		getMenuInflater().inflate(R.menu.excerise_additionone, menu);
		return true;
	}

}
