/*
 * Runs a timed exercise screen with ten answer fields. On creation it hides the ten answer images,
 * blanks the ten answer messages, starts the chronometer from zero, and sets up each answer field
 * with a three-character limit and an Integer tag from 15 to 24. Tapping ok calls the inherited
 * verifyAnswers and then stops the chronometer. Tapping cancel restarts the chronometer from zero
 * and calls the inherited clearAll. The back key finishes this screen and opens FourteenTable with
 * a fade transition.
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

public class ExceriseAddition14 extends AdditionActivity {
	/**
	 * Both images are looked up in onCreate and get their click listeners there, so they must
	 * exist in the layout or setting a listener throws a NullPointerException.
	 */
	ImageView ok, cancel;
	int adCount = 0,ival=0;
	/**
	 * Shared by both listeners; its base holds the elapsedRealtime value at the last start, so
	 * elapsed time is always now minus base.
	 */
	Chronometer chronometer;


	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Has to come before every findViewById below, because all views are looked up in this
		// layout.
		setContentView(R.layout.excerise_addition14);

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
		// The feedback images start hidden, so no result shows before the first check.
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
		
		TextView answermsg1 = (TextView) findViewById(R.id.answermsg1);
		TextView answermsg2 = (TextView) findViewById(R.id.answermsg2);
		TextView answermsg3 = (TextView) findViewById(R.id.answermsg3);
		TextView answermsg4 = (TextView) findViewById(R.id.answermsg4);
		TextView answermsg5 = (TextView) findViewById(R.id.answermsg5);
		TextView answermsg6 = (TextView) findViewById(R.id.answermsg6);
		TextView answermsg7 = (TextView) findViewById(R.id.answermsg7);
		TextView answermsg8 = (TextView) findViewById(R.id.answermsg8);
		TextView answermsg9 = (TextView) findViewById(R.id.answermsg9);
		TextView answermsg10 = (TextView) findViewById(R.id.answermsg10);
		
		// The message views start empty for the same reason.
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
		// Setting the base to the current elapsedRealtime makes the displayed time start at zero,
		// and the ok listener measures elapsed time from this base.
		chronometer.setBase(SystemClock.elapsedRealtime());
		chronometer.start();
		// Runs after setContentView because it looks up the answer fields in this layout.
		initlizeViews();

		ok.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				// Answers are checked while the chronometer is still running; it is stopped only
				// afterwards.
				verifyAnswers();
				
				// Elapsed milliseconds are split into hours, minutes and seconds; for example
				// 3,725,000 ms gives h = 1, then (3,725,000 - 3,600,000) / 60,000 = 2 for m, then
				// 5,000 / 1,000 = 5 for s.
				long Cur_time = SystemClock.elapsedRealtime() - chronometer.getBase();
				int h = (int) (Cur_time / 3600000);
				int m = (int) (Cur_time - h * 3600000) / 60000;
				int s = (int) (Cur_time - h * 3600000 - m * 60000) / 1000;

				// Freezes the shown time; it runs again only after cancel or a new onCreate.
				chronometer.stop();
		}
		});


    cancel.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					// Stop, rebase to now, then start: this resets the shown time to zero, so a
					// fresh attempt is timed from the moment cancel is tapped, before clearAll
					// runs.
					chronometer.stop();
					chronometer.setBase(SystemClock.elapsedRealtime());
					chronometer.start();
					clearAll();
					
				}
			});    

	}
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
	
		// LengthFilter(3) blocks input past three characters, and setFilters replaces any filters
		// the layout had given the field.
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
		// Each field carries an Integer tag, rising by one from 15 for answer1 to 24 for answer10,
		// which any holder of the view can read back with getTag.
		answer1.setTag(15);
		answer2.setTag(16);
		answer3.setTag(17);
		answer4.setTag(18);
		answer5.setTag(19);
		answer6.setTag(20);
		answer7.setTag(21);
		answer8.setTag(22);
		answer9.setTag(23);
		answer10.setTag(24);
		
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {

		// finish comes before startActivity, but the activity is still a valid context here, so
		// FourteenTable opens and the fade animation replaces the default transition.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			Intent in = new Intent(this, FourteenTable.class);
			finish();
			startActivity(in);
			overridePendingTransition(R.anim.fadein, R.anim.fadeout);
		}
		// The home branch only finishes this screen and starts nothing else.
		if (keyCode == KeyEvent.KEYCODE_HOME) {
			finish();

		}
		// Every key, back included, is also passed to the inherited handler, whose result is
		// returned.
		return super.onKeyDown(keyCode, event);

	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.excerise_additionone, menu);
		// Returning true makes the inflated menu display.
		return true;
	}

}
