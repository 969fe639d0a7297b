/*
 * Runs a timed ten-row addition drill on the excerise_additionseven layout, building on
 * AdditionActivity and its inherited verifyAnswers and clearAll. onCreate hides the ten answer
 * images, blanks the ten answer messages and starts the chronometer from zero. It then calls
 * initlizeViews to cap each answer field at three characters and tag it with its expected sum. The
 * OK listener checks the answers, toasts the elapsed time and stops the clock, while the Cancel
 * listener restarts the clock from zero and clears the sheet. Back returns to the Seven screen
 * with a fade.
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

public class ExceriseAdditionseven extends AdditionActivity {
	ImageView ok;
	ImageView cancel;
	/**
	 * Shared by both listeners: its base is the start instant that OK subtracts from the current
	 * time, and Cancel moves it to restart the count.
	 */
	Chronometer chronometer;
	int adCount = 0;
	int ival = 0;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Must run before every findViewById below, which search this inflated layout and would
		// return null without it.
		setContentView(R.layout.excerise_additionseven);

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

		// Each time the screen is created, the ten answer images start hidden, so a fresh sheet
		// shows no marks.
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

		// The ten message views start empty alongside the hidden images.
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
		// Basing the chronometer on the current elapsedRealtime makes its display start at 00:00,
		// and elapsedRealtime keeps counting through device sleep.
		chronometer.setBase(SystemClock.elapsedRealtime());
		chronometer.start();

		/*---------- Listener for the OK button ---------------*/
		initlizeViews();
		// initlizeViews has already run here, so every field is capped and tagged before OK can be
		// pressed.
		ok.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				// Answers are checked before the time is read, so the time reported includes the
				// check itself.
				verifyAnswers();
				long elapsedMillis = SystemClock.elapsedRealtime() - chronometer.getBase();
				
				// Splits the elapsed milliseconds by removing whole hours, then whole minutes;
				// e.g. 3,725,000 ms gives hours 1, minutes 125,000/60,000 = 2 and seconds
				// 5,000/1,000 = 5, shown as 1:2:5 with no zero padding.
				int hours = (int) (elapsedMillis / 3600000);
				// The int cast applies to the remainder before the division, and that remainder is
				// below 3,600,000, so it fits in an int.
				int minutes =(int)(elapsedMillis-(hours*3600000))/60000;
				int seconds =(int)(elapsedMillis-(hours*3600000)-(minutes*60000))/1000;
				
				Toast.makeText(ExceriseAdditionseven.this, "you have finished in "+ hours + ":" + minutes + ":" + seconds, 10).show();
				// stop() freezes the display but keeps the base, so a second OK press reports the
				// time since the original start.
				chronometer.stop();
			}
		});

		/*---------- Listener for the CANCEL button ---------------*/
		cancel.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				// Stopping, rebasing on the current time and starting again makes the count
				// restart at 00:00 before clearAll resets the sheet.
				chronometer.stop();
				chronometer.setBase(SystemClock.elapsedRealtime());
				chronometer.start();
				clearAll();
			}
		});

	}

	/**
	 * Looks up the ten answer fields, so it depends on setContentView having already inflated the
	 * layout.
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

		// setFilters replaces any filters the layout declared, leaving a three-character cap as
		// the only filter on each field.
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
		answer1.setTag(8);answer2.setTag(9);answer3.setTag(10);answer4.setTag(11);answer5.setTag(12);
		// Tags rise by one per row, with answerN tagged N+7, so answer1 expects 8 and answer10
		// expects 17; they are stored as boxed Integers.
		answer6.setTag(13);answer7.setTag(14);answer8.setTag(15);answer9.setTag(16);answer10.setTag(17);

	}

	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			// The intent is built from this still-running screen, and finish() then drops this
			// screen so the Seven screen replaces it.
			Intent in = new Intent(ExceriseAdditionseven.this, Seven.class);
			finish();
			// starting another activity
			startActivity(in);
			// The fade replaces the default transition because it is requested immediately after
			// startActivity.
			overridePendingTransition(R.anim.fadein, R.anim.fadeout);
		}
		if (keyCode == KeyEvent.KEYCODE_HOME) {
			finish();
		}
		// Every key, including Back and Home after their handling above, still reaches the base
		// class.
		return super.onKeyDown(keyCode, event);
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflates the excerise_additionone menu, which the other exercise screens also use;
		// returning true lets it be shown.
		getMenuInflater().inflate(R.menu.excerise_additionone, menu);
		return true;
	}

}
