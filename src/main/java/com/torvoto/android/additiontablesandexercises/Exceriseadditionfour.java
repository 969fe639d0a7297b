/*
 * Runs a timed exercise screen with ten answer fields. onCreate loads the exceriseadditionfour
 * layout, hides the ten result images, blanks the ten result messages, starts a chronometer at
 * zero and prepares the answer fields. The ok image calls the inherited verifyAnswers, shows the
 * time taken in a toast and stops the clock. The cancel image restarts the clock from zero and
 * calls the inherited clearAll. The back key swaps this screen for Four, and the options menu
 * comes from excerise_additionone.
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

public class Exceriseadditionfour extends AdditionActivity {
	/**
	 * These clickable images get their listeners in onCreate.
	 */
	ImageView ok, cancel;
	/**
	 * The clock is shared by both listeners, which read, stop, reset and restart it.
	 */
	Chronometer chronometer;
	int adCount=0;
	int ival=0;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// setContentView has to run first; without it each findViewById below returns null and the
		// next setVisibility or setText throws.
		setContentView(R.layout.exceriseadditionfour);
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
		// On every creation, all result images start hidden and all result messages start blank.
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
		// Basing the clock on the current elapsedRealtime starts the display at zero and gives the
		// ok listener its reference point.
		chronometer.setBase(SystemClock.elapsedRealtime());
		chronometer.start();

		// This depends on the layout already being set, since it looks up the answer fields.
		initlizeViews();
		ok.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// verifyAnswers is inherited from AdditionActivity and is called before the time
				// is measured.
				verifyAnswers();
				// Measuring from the base instead of the frozen display means a repeated ok press
				// reports time since the original start.
				final long elapsedMillis = SystemClock.elapsedRealtime() - chronometer.getBase();
				int hours   = (int) (elapsedMillis / 3600000);
				// For example, elapsedMillis 7,261,000 gives hours 2, minutes (7,261,000 −
				// 7,200,000) / 60,000 = 1 and seconds (61,000 − 60,000) / 1000 = 1, shown as
				// "2:1:1".
				int minutes = (int) (elapsedMillis - hours * 3600000) / 60000;
				int seconds = (int) (elapsedMillis - hours * 3600000 - minutes * 60000) / 1000;

				Toast.makeText(Exceriseadditionfour.this, "you have finished in "+hours+":"+minutes+":"+seconds,10).show();
				// Stopping the clock freezes the display but keeps the base.
				chronometer.stop();

			}

		});
		cancel.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				chronometer.stop();
				// Moving the base to now makes the count restart from zero, as it does in
				// onCreate.
				chronometer.setBase(SystemClock.elapsedRealtime());
				chronometer.start();
				// The inherited clearAll is called once the clock has been restarted.
				clearAll();

			}

		});
	}

	/**
	 * Caps each answer field at three characters and tags the fields with consecutive Integers,
	 * from 5 on answer1 to 14 on answer10. This tag range is what sets this screen's field setup
	 * apart from its sibling screens.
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
		// setFilters drops any filters from the layout and keeps only this LengthFilter.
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
		// The tag is stored as an autoboxed Integer, so it is read back as an Integer.
		answer1.setTag(5);
		answer2.setTag(6);
		answer3.setTag(7);
		answer4.setTag(8);
		answer5.setTag(9);
		answer6.setTag(10);
		answer7.setTag(11);
		answer8.setTag(12);
		answer9.setTag(13);
		answer10.setTag(14);
	}
	@Override
	public  boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back ends this screen and opens Four with a fade transition, then still falls through to
		// super.onKeyDown.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			Intent in = new Intent(Exceriseadditionfour.this,Four.class);
			finish();
			startActivity(in);
			overridePendingTransition(R.anim.fadein, R.anim.fadeout);
		}
		// Home closes only this activity.
		if (keyCode == KeyEvent.KEYCODE_HOME)
		{
			finish();
		}
		return super.onKeyDown(keyCode, event);
	}
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// The sibling screens use the same excerise_additionone menu, and returning true makes it
		// visible.
		getMenuInflater().inflate(R.menu.excerise_additionone, menu);
		return true;
	}
}
