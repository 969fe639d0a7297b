/*
 * Runs a ten-question addition exercise screen with a running stopwatch. On creation it loads its
 * layout, hides the ten result images, blanks the ten result messages, starts the chronometer from
 * zero and prepares the ten answer fields. The ok button hands checking to verifyAnswers from
 * AdditionActivity, then shows the elapsed time in a toast and freezes the stopwatch. The cancel
 * button restarts the stopwatch from zero and calls the inherited clearAll. Both click listeners
 * share the chronometer field, so they depend on onCreate assigning it before either can fire;
 * Back leads to the Five screen.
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

public class ExceriseAdditionfeive extends AdditionActivity {
	/**
	 * Assigned in onCreate and shared by both click listeners: ok reads its base to compute the
	 * elapsed time, and cancel rewinds that base.
	 */
	Chronometer chronometer;
	/**
	 * Looked up from okone and cancelone; onCreate attaches the two click handlers to these
	 * images.
	 */
	ImageView ok, cancel;
	int adCount=0;
	int ival=0;
@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Must run before every findViewById below, because those lookups search this layout and
		// would find nothing without it.
		setContentView(R.layout.excerise_additionfeive);
		ImageView answerimage1 = (ImageView) findViewById(R. id.answerimage1);
		ImageView answerimage2 = (ImageView) findViewById(R. id.answerimage2);
		ImageView answerimage3 = (ImageView) findViewById(R. id.answerimage3);
		ImageView answerimage4 = (ImageView) findViewById(R. id.answerimage4);
		ImageView answerimage5 = (ImageView) findViewById(R. id.answerimage5);
		ImageView answerimage6 = (ImageView) findViewById(R. id.answerimage6);
		ImageView answerimage7 = (ImageView) findViewById(R. id.answerimage7);
		ImageView answerimage8 = (ImageView) findViewById(R. id.answerimage8);
		ImageView answerimage9 = (ImageView) findViewById(R. id.answerimage9);
		ImageView answerimage10 = (ImageView) findViewById(R. id.answerimage10);
		// set images visible to inVisible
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
// TextViews
		TextView answermsg1 = (TextView) findViewById(R. id.answermsg1);
		TextView answermsg2 = (TextView) findViewById(R. id.answermsg2);
		TextView answermsg3 = (TextView) findViewById(R. id.answermsg3);
		TextView answermsg4 = (TextView) findViewById(R. id.answermsg4);
		TextView answermsg5 = (TextView) findViewById(R. id.answermsg5);
		TextView answermsg6 = (TextView) findViewById(R. id.answermsg6);
		TextView answermsg7 = (TextView) findViewById(R. id.answermsg7);
		TextView answermsg8 = (TextView) findViewById(R. id.answermsg8);
		TextView answermsg9 = (TextView) findViewById(R. id.answermsg9);
		TextView answermsg10 = (TextView) findViewById(R. id.answermsg10);
		//clear answermsg texviews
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
// ok cancel Imageviews
ok = (ImageView) findViewById(R.id.okone);
cancel = (ImageView) findViewById(R.id.cancelone);
//stopwatch
chronometer = (Chronometer) findViewById(R.id.chronometer1);
// reset and start
chronometer.setBase(SystemClock.elapsedRealtime());
chronometer.start();
// Runs after setContentView so the ten answer fields exist when it caps their length and tags
// them.
initlizeViews();
ok.setOnClickListener(new View.OnClickListener() {
@Override
public void onClick(View v) {
	// Delegated to AdditionActivity; the timing below runs only after it returns.
	verifyAnswers();
	// Measured from the chronometer base rather than from its displayed text, giving milliseconds
	// since onCreate or since the last cancel.
	long elapsedMillis = SystemClock.elapsedRealtime()- chronometer.getBase();
	 int hours = (int) (elapsedMillis / 3600000);
     // Splits the total into h:m:s by integer division. For 3,725,000 ms, hours is 1, minutes is
     // 125,000 / 60,000 = 2 and seconds is 5,000 / 1,000 = 5, so the toast reads 1:2:5 with no
     // zero padding.
     int minutes = (int) (elapsedMillis - hours * 3600000) / 60000;
     int seconds = (int) (elapsedMillis - hours * 3600000 - minutes * 60000) / 1000;
		Toast.makeText(ExceriseAdditionfeive.this, "you have finished in "+hours + ":" +minutes+":"+seconds,10).show();
		// Stopping freezes the display but leaves the base unchanged, so a second ok press
		// measures from the same start and reports a larger time.
		chronometer.stop();
		}
});
cancel.setOnClickListener(new View.OnClickListener() {
@Override
public void onClick(View v) {
	// Stop, rebase and start restarts the display at zero, and the next ok press times from this
	// moment.
	chronometer.stop();
	chronometer.setBase(SystemClock.elapsedRealtime());
	chronometer.start();
	clearAll();
		// clear all edit texts and textviews
	}
});
}

/**
 * Looks up the ten answer fields, limits each to three characters and stores an Integer tag on
 * each. The fields stay local, and nothing in this class reads the tags.
 */
private void initlizeViews() {
	// initalise Edit text view
	 final EditText answer1 = (EditText) findViewById(R.id.answer1);
	 final EditText answer2 = (EditText) findViewById(R.id.answer2);
	 final EditText answer3 = (EditText) findViewById(R.id.answer3);
	 final EditText answer4 = (EditText) findViewById(R.id.answer4);
	 final EditText answer5 = (EditText) findViewById(R.id.answer5);
	 final EditText answer6 = (EditText) findViewById(R.id.answer6);
	 final EditText answer7 = (EditText) findViewById(R.id.answer7);
	 final EditText answer8 = (EditText) findViewById(R.id.answer8);
	 final EditText answer9 = (EditText) findViewById(R.id.answer9);
	 final EditText answer10 = (EditText) findViewById(R.id.answer10);
	
	 // setFilters replaces the field's whole filter array, so this three-character cap overrides
	 // any length limit set in the layout; a fourth typed character is dropped.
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
	 // Tags run from 6 to 15, one higher for each field in order.
	 answer1.setTag(Integer.valueOf(6));
	 answer2.setTag(Integer.valueOf(7));
	 answer3.setTag(Integer.valueOf(8));
	 answer4.setTag(Integer.valueOf(9));
	 answer5.setTag(Integer.valueOf(10));
	 answer6.setTag(Integer.valueOf(11));
	 answer7.setTag(Integer.valueOf(12));
	 answer8.setTag(Integer.valueOf(13));
	 answer9.setTag(Integer.valueOf(14));
	 answer10.setTag(Integer.valueOf(15));
}
@Override
public boolean onKeyDown(int keyCode, KeyEvent event) 
{
	if(keyCode == KeyEvent.KEYCODE_BACK) 
	{
		// Back finishes this screen and opens Five with a fade transition.
		Intent in = new Intent(ExceriseAdditionfeive.this, Five.class);
		finish();
        startActivity(in);
        overridePendingTransition(R.anim.fadein, R.anim.fadeout);
	}
	if(keyCode== KeyEvent.KEYCODE_HOME)
	{
		finish();
	}
		// Every key, including the ones handled above, still goes to the superclass, and its
		// result is returned.
		return super.onKeyDown(keyCode, event);
	}

@Override
public boolean onCreateOptionsMenu(Menu menu) {
	// Uses the same menu resource as ExceriseAdditionone and ExceriseAdditionnine; returning true
	// lets the menu be shown.
	getMenuInflater().inflate(R.menu.excerise_additionone, menu);
	return true;
} 
}
