/*
 * Runs a timed ten-question exercise screen from the excerise_addition12 layout. onCreate hides
 * the result images, blanks the messages, starts the chronometer at zero and sets up the ten
 * answer fields. Pressing OK calls the inherited verifyAnswers, then stops the clock. Pressing
 * cancel restarts the clock, then calls the inherited clearAll. Back opens TwelveTable in place of
 * this screen.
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

/**
 * Answer checking and clearing are inherited from AdditionActivity; this class supplies the
 * layout, tags, menu and back target.
 */
public class ExceriseAddition12  extends AdditionActivity
{
	/**
	 * Images acting as buttons, wired with click listeners in onCreate.
	 */
	ImageView ok,cancel;
	/**
	 * Stopped by the OK listener and reset by the cancel listener.
	 */
	Chronometer chronometer;
	int adCount=0,ival=0;
	@Override
	protected void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		// Has to precede the findViewById calls, which look up views in this layout.
		setContentView(R.layout.excerise_addition12);
		ImageView answerimage1=(ImageView) findViewById(R.id.answerimage1);
		ImageView answerimage2=(ImageView) findViewById(R.id.answerimage2);
		ImageView answerimage3=(ImageView) findViewById(R.id.answerimage3);
		ImageView answerimage4=(ImageView) findViewById(R.id.answerimage4);
		ImageView answerimage5=(ImageView) findViewById(R.id.answerimage5);
		ImageView answerimage6=(ImageView) findViewById(R.id.answerimage6);
		ImageView answerimage7=(ImageView) findViewById(R.id.answerimage7);
		ImageView answerimage8=(ImageView) findViewById(R.id.answerimage8);
		ImageView answerimage9=(ImageView) findViewById(R.id.answerimage9);
		ImageView answerimage10=(ImageView) findViewById(R.id.answerimage10);
		// Images and messages start hidden and empty regardless of the layout's own settings.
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
		TextView answermsg1=(TextView) findViewById(R.id.answermsg1);
		TextView answermsg2=(TextView) findViewById(R.id.answermsg2);
		TextView answermsg3=(TextView) findViewById(R.id.answermsg3);
		TextView answermsg4=(TextView) findViewById(R.id.answermsg4);
		TextView answermsg5=(TextView) findViewById(R.id.answermsg5);
		TextView answermsg6=(TextView) findViewById(R.id.answermsg6);
		TextView answermsg7=(TextView) findViewById(R.id.answermsg7);
		TextView answermsg8=(TextView) findViewById(R.id.answermsg8);
		TextView answermsg9=(TextView) findViewById(R.id.answermsg9);
		TextView answermsg10=(TextView) findViewById(R.id.answermsg10);	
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
		ok=(ImageView) findViewById(R.id.okone);
		cancel=(ImageView) findViewById(R.id.cancelone);	
		chronometer=(Chronometer) findViewById(R.id.chronometer1);
		// A base equal to the current elapsedRealtime starts the display at 00:00, and the elapsed
		// time is now minus this base.
		chronometer.setBase(SystemClock.elapsedRealtime());
		chronometer.start();
		initlizeViews();
		ok.setOnClickListener(new View.OnClickListener() 
		{									
			public void onClick(View v) 
			{				
				verifyAnswers();
				long elapsedMillis = SystemClock.elapsedRealtime() - chronometer.getBase();
				// For 125,000 ms elapsed: hour is 0, minute is 125,000 / 60,000 = 2, and second is
				// (125,000 − 120,000) / 1,000 = 5.
				int hour=(int) (elapsedMillis / 3600000);
				int minute=(int) (elapsedMillis -(hour*3600000)) / 60000;
				int second=(int) (elapsedMillis-(hour*3600000)-(minute*60000))/1000;
				// The base survives stop(), so pressing OK again measures from the original start.
				chronometer.stop();
			
			}
		});			
		cancel.setOnClickListener(new View.OnClickListener()
		{			
			public void onClick(View v) 
			{
				// Resets the clock to zero for a new attempt; clearing the fields follows.
				chronometer.stop();
				chronometer.setBase(SystemClock.elapsedRealtime());
	            chronometer.start();
	            clearAll();								
			}
		});
	}
	private void initlizeViews() 
	{
		EditText answer1=(EditText) findViewById(R.id.answer1);
		EditText answer2=(EditText) findViewById(R.id.answer2);
		EditText answer3=(EditText) findViewById(R.id.answer3);
		EditText answer4=(EditText) findViewById(R.id.answer4);
		EditText answer5=(EditText) findViewById(R.id.answer5);
		EditText answer6=(EditText) findViewById(R.id.answer6);
		EditText answer7=(EditText) findViewById(R.id.answer7);
		EditText answer8=(EditText) findViewById(R.id.answer8);
		EditText answer9=(EditText) findViewById(R.id.answer9);
		EditText answer10=(EditText) findViewById(R.id.answer10);		
		// LengthFilter limits each field to three characters, trimming anything longer.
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
		// Tags are Integers equal to twelve plus the field's position: answer1 gets 13, answer10
		// gets 22.
		answer1.setTag(13);
		answer2.setTag(14);
		answer3.setTag(15);
		answer4.setTag(16);
		answer5.setTag(17);
		answer6.setTag(18);
		answer7.setTag(19);
		answer8.setTag(20);
		answer9.setTag(21);
		answer10.setTag(22);		
	}	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) 
	{
		if (keyCode == KeyEvent.KEYCODE_BACK)
		{
	        // Finishing first keeps this screen off the back stack; the fade pair replaces the
	        // default transition.
	        Intent in=new Intent(this,TwelveTable.class);
	        finish();
	        startActivity(in);
			overridePendingTransition(R.anim.fadein, R.anim.fadeout);
		}
		if(keyCode==KeyEvent.KEYCODE_HOME)
		{
			finish();
		}
		return super.onKeyDown(keyCode, event);
	}	
	@Override
	public boolean onCreateOptionsMenu(Menu menu) 
	{
		getMenuInflater().inflate(R.menu.excerise_additionone, menu);
		return true;
	}
	
}
