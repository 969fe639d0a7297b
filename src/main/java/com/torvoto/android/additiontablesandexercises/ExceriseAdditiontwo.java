/*
 * Runs a timed exercise screen with ten answer fields. onCreate loads the excerise_additiontwo
 * layout, hides the ten result images, clears the ten result messages, starts a chronometer from
 * zero and sets up the answer fields. Pressing the ok image calls the inherited verifyAnswers,
 * reports the elapsed time in a toast and stops the clock. Pressing cancel restarts the clock from
 * zero and calls the inherited clearAll. The back key replaces this screen with Second, and the
 * options menu is inflated from excerise_additionone.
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

public class ExceriseAdditiontwo extends AdditionActivity {
	/**
	 * These are the two clickable images whose listeners are set up in onCreate.
	 */
	ImageView ok, cancel;
	/**
	 * Both listeners use this one clock: ok reads and stops it, and cancel resets and restarts it.
	 */
	Chronometer chronometer;
	int adCount=0;
	int ival=0;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The layout has to be in place before the findViewById calls; otherwise they return null
		// and the next call on a view throws.
		setContentView(R.layout.excerise_additiontwo);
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
		// Result images start hidden and result messages start empty each time the activity is
		// created.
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
		TextView answermsg1 = (TextView)findViewById(R.id.answermsg1);
		TextView answermsg2 = (TextView)findViewById(R.id.answermsg2);
		TextView answermsg3 = (TextView)findViewById(R.id.answermsg3);
		TextView answermsg4 = (TextView)findViewById(R.id.answermsg4);
		TextView answermsg5 = (TextView)findViewById(R.id.answermsg5);
		TextView answermsg6 = (TextView)findViewById(R.id.answermsg6);
		TextView answermsg7 = (TextView)findViewById(R.id.answermsg7);
		TextView answermsg8 = (TextView)findViewById(R.id.answermsg8);
		TextView answermsg9 = (TextView)findViewById(R.id.answermsg9);
		TextView answermsg10 = (TextView)findViewById(R.id.answermsg10);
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
		chronometer=(Chronometer)findViewById(R.id.chronometer1);
		// A base equal to the current elapsedRealtime makes the display begin at zero, and the ok
		// listener measures elapsed time from this base.
		chronometer.setBase(SystemClock.elapsedRealtime());
		chronometer.start();

		// This must follow setContentView because it finds the answer fields in this layout.
		initlizeViews();
		ok.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// verifyAnswers comes from AdditionActivity and runs before the elapsed time is
				// taken.
				verifyAnswers();
				// Elapsed time is computed from the base, not from the stopped display, so
				// pressing ok again later still counts from the original start.
				final long elapsedMillis = SystemClock.elapsedRealtime() - chronometer.getBase();
				int hours   = (int) (elapsedMillis / 3600000);
				// For example, 125,000 ms gives hours 0, minutes 125,000 / 60,000 = 2 and seconds
				// (125,000 − 120,000) / 1000 = 5, which the toast shows as "0:2:5".
				int minutes = (int) (elapsedMillis - hours * 3600000) / 60000;
				int seconds = (int) (elapsedMillis - hours * 3600000 - minutes * 60000) / 1000;

				Toast.makeText(ExceriseAdditiontwo.this, "you have finished in "+hours+":"+minutes+":"+seconds,10).show();
				// stop freezes only the on-screen count and leaves the base unchanged.
				chronometer.stop();

			}

		});
		cancel.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				chronometer.stop();
				// Resetting the base to now restarts the count from zero, matching the start in
				// onCreate.
				chronometer.setBase(SystemClock.elapsedRealtime());
				chronometer.start();
				// The inherited clearAll is called after the clock restarts.
				clearAll();

			}

		});
	}

	/**
	 * Limits each answer field to three characters and tags the fields with consecutive Integers,
	 * from 3 on answer1 to 12 on answer10. This starting value is what separates this screen's
	 * field setup from its sibling screens.
	 */
	private void initlizeViews() {
		EditText answer1=(EditText)findViewById(R.id.answer1);
		EditText answer2= (EditText)findViewById(R.id.answer2);
		EditText answer3=(EditText)findViewById(R.id.answer3);
		EditText answer4=(EditText)findViewById(R.id.answer4);
		EditText answer5=(EditText)findViewById(R.id.answer5);
		EditText answer6=(EditText)findViewById(R.id.answer6);
		EditText answer7=(EditText)findViewById(R.id.answer7);
		EditText answer8=(EditText)findViewById(R.id.answer8);
		EditText answer9=(EditText)findViewById(R.id.answer9);
		EditText answer10=(EditText)findViewById(R.id.answer10);
		// setFilters swaps out any filters declared in the layout for this one LengthFilter.
		answer1.setFilters(new InputFilter[] {new InputFilter.LengthFilter(3)});
		answer2.setFilters(new InputFilter[] {new InputFilter.LengthFilter(3)});
		answer3.setFilters(new InputFilter[] {new InputFilter.LengthFilter(3)});
		answer4.setFilters(new InputFilter[] {new InputFilter.LengthFilter(3)});
		answer5.setFilters(new InputFilter[] {new InputFilter.LengthFilter(3)});
		answer6.setFilters(new InputFilter[] {new InputFilter.LengthFilter(3)});
		answer7.setFilters(new InputFilter[] {new InputFilter.LengthFilter(3)});
		answer8.setFilters(new InputFilter[] {new InputFilter.LengthFilter(3)});
		answer9.setFilters(new InputFilter[] {new InputFilter.LengthFilter(3)});
		answer10.setFilters(new InputFilter[] {new InputFilter.LengthFilter(3)});
		// Each tag is stored as an autoboxed Integer object.
		answer1.setTag(3);
		answer2.setTag(4);
		answer3.setTag(5);
		answer4.setTag(6);
		answer5.setTag(7);
		answer6.setTag(8);
		answer7.setTag(9);
		answer8.setTag(10);
		answer9.setTag(11);
		answer10.setTag(12);
	}
	@Override
	public  boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back finishes this screen and opens Second with a fade transition, then continues into
		// super.onKeyDown.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			Intent in = new Intent(ExceriseAdditiontwo.this,Second.class);
			finish();
			startActivity(in);
			overridePendingTransition(R.anim.fadein, R.anim.fadeout);
		}
		// Home finishes this activity without starting another screen.
		if (keyCode == KeyEvent.KEYCODE_HOME)
		{
			finish();
		}
		return super.onKeyDown(keyCode, event);
	}
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// This screen uses the same excerise_additionone menu resource as its sibling screens, and
		// returning true lets the menu display.
		getMenuInflater().inflate(R.menu.excerise_additionone, menu);
		return true;
	}
}
