/*
 * Runs a timed exercise screen for the Eight table with ten answer fields. onCreate hides the ten
 * answer images, empties the ten answer messages, starts the chronometer at zero, and limits each
 * answer field to three characters with an Integer tag from 9 to 18. Tapping ok calls the
 * inherited verifyAnswers, shows the elapsed time in a toast and stops the chronometer. Tapping
 * cancel restarts the chronometer at zero and calls the inherited clearAll. The back key finishes
 * this screen and opens Eight with a fade.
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

public class ExceriseAdditioneight extends AdditionActivity {
	/**
	 * Found in onCreate; both need matching ids in the layout, or the listener setup throws a
	 * NullPointerException.
	 */
	ImageView ok, cancel;
	int adCount = 0,ival=0;
	/**
	 * Shared by both listeners; the ok listener takes elapsed time as elapsedRealtime minus its
	 * base.
	 */
	Chronometer chronometer;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Sets the layout that every findViewById below depends on, so it must come first.
		setContentView(R.layout.excerise_additioneight);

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
		
		// No answer image shows until answers are checked.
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
		
		// The ten message views start blank, so no feedback text shows.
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
		// A base of now starts the display at zero and gives the ok listener its starting point.
		chronometer.setBase(SystemClock.elapsedRealtime());
		chronometer.start();
		// Looks up the answer fields, so it must run after setContentView.
		initlizeViews();

		ok.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				// Answers are checked before the time is read, with the timer still running.
				verifyAnswers();
				
				// Splits elapsed milliseconds with integer division; 3,725,000 ms gives h = 1, m =
				// 125,000 / 60,000 = 2, s = 5,000 / 1,000 = 5.
				long Cur_time = SystemClock.elapsedRealtime() - chronometer.getBase();
				int h = (int) (Cur_time / 3600000);
				int m = (int) (Cur_time - h * 3600000) / 60000;
				int s = (int) (Cur_time - h * 3600000 - m * 60000) / 1000;

				// Shows the parts joined by colons without zero padding, so the example reads
				// 1:2:5.
				Toast.makeText(ExceriseAdditioneight.this,
						"you have finished in " + h + ":" + m + ":" + s, 10)
						.show();
				// Freezes the display after the toast; only cancel or a new onCreate starts it
				// again.
				chronometer.stop();
		}

		});


    cancel.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					// Stop, rebase to now, then start: the display resets to zero and times the
					// new attempt from the cancel tap, before clearAll runs.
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
	
		// Caps each field at three characters; setFilters replaces any filters set in the layout.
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
		// Tags climb by one from 9 on answer1 to 18 on answer10, stored as boxed Integers that
		// getTag returns.
		answer1.setTag(9);
		answer2.setTag(10);
		answer3.setTag(11);
		answer4.setTag(12);
		answer5.setTag(13);
		answer6.setTag(14);
		answer7.setTag(15);
		answer8.setTag(16);
		answer9.setTag(17);
		answer10.setTag(18);
		
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {

		// Back finishes this screen and starts Eight with a fade; the activity remains a valid
		// context after finish, so the start still works.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			Intent in = new Intent(this, Eight.class);
			finish();
			startActivity(in);
			overridePendingTransition(R.anim.fadein, R.anim.fadeout);

		}

		// Home only finishes this screen and starts nothing else.
		if (keyCode == KeyEvent.KEYCODE_HOME) {
			finish();

		}
		// All keys, back included, still go to the inherited handler, whose result is returned.
		return super.onKeyDown(keyCode, event);

	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.excerise_additionone, menu);
		// Returning true lets the inflated menu display.
		return true;
	}

}
