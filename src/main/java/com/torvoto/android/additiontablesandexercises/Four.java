/*
 * Shows the table screen built from layout four; forward opens Five, backward opens Third, the
 * pencil opens Exceriseadditionfour and the quiz icon opens AdditionTask4. Every click handler and
 * the back-key branch follow one order: build the intent, finish this activity, start the target,
 * then apply the fadein/fadeout pair, so table screens swap in place rather than stacking. The
 * back key sends the user to Menu2 instead of the previous table.
 */
package com.torvoto.android.additiontablesandexercises;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.ImageView;

public class Four extends Activity {

	ImageView fwd4, bckwd4;
	ImageView pencil4, quiz4;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.four);
		fwd4 = (ImageView) findViewById(R.id.forward);
		bckwd4 = (ImageView) findViewById(R.id.backward);
		pencil4 = (ImageView) findViewById(R.id.pencil);
		quiz4 = (ImageView) findViewById(R.id.quiz);

		fwd4.setOnClickListener((new OnClickListener() {

			public void onClick(View v) {
				Intent i = new Intent(Four.this, Five.class);
				finish();
				startActivity(i);
				overridePendingTransition(R.anim.fadein, R.anim.fadeout);
			}
		}));

		bckwd4.setOnClickListener((new OnClickListener() {

			public void onClick(View v) {
				Intent i = new Intent(Four.this, Third.class);
				finish();
				startActivity(i);
				overridePendingTransition(R.anim.fadein, R.anim.fadeout);

			}
		}));
		pencil4.setOnClickListener((new OnClickListener() {

			public void onClick(View v) {
				Intent i = new Intent(Four.this, Exceriseadditionfour.class);
				finish();
				startActivity(i);
				overridePendingTransition(R.anim.fadein, R.anim.fadeout);
			}
		}));
		quiz4.setOnClickListener((new OnClickListener() {

			public void onClick(View v) {
				Intent i = new Intent(Four.this, AdditionTask4.class);
				finish();
				startActivity(i);
				overridePendingTransition(R.anim.fadein, R.anim.fadeout);
			}
		}));

	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.four, menu);
		// Returning true lets the options menu inflated from menu four be displayed.
		return true;
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// The back key is turned into a jump to Menu2; super.onKeyDown is still called below and
		// its result is returned for every key.
		if (keyCode == KeyEvent.KEYCODE_BACK) {

			Intent in = new Intent(Four.this, Menu2.class);
			finish();
			startActivity(in);
			overridePendingTransition(R.anim.fadein, R.anim.fadeout);
		}
		if (keyCode == KeyEvent.KEYCODE_HOME) {
			finish();
		}
		return super.onKeyDown(keyCode, event);
	}
}
