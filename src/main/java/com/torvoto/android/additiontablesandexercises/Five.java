/*
 * Shows the table screen with its own layout five and wires four controls to navigation: forward
 * opens Six, backward opens Four, the pencil opens ExceriseAdditionfeive and the quiz icon opens
 * AdditionTask5. Each handler finishes this activity before starting the target and then sets the
 * fadein/fadeout animation, so moving between tables replaces the screen instead of stacking it.
 * The back key leaves the tables for Menu2 by the same pattern.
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

public class Five extends Activity {

	ImageView fwd5, bckwd5;
	ImageView pencil5, quiz5;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.five);
		fwd5 = (ImageView) findViewById(R.id.forward);
		bckwd5 = (ImageView) findViewById(R.id.backward);
		pencil5 = (ImageView) findViewById(R.id.pencil);
		quiz5 = (ImageView) findViewById(R.id.quiz);

		fwd5.setOnClickListener((new OnClickListener() {

			public void onClick(View v) {
				Intent i = new Intent(Five.this, Six.class);
				// Calling finish() before startActivity() drops this screen from the back stack
				// once the next one is shown.
				finish();
				startActivity(i);
				// overridePendingTransition takes effect only when called right after
				// startActivity or finish, so it must stay the last step.
				overridePendingTransition(R.anim.fadein, R.anim.fadeout);
			}
		}));

		bckwd5.setOnClickListener((new OnClickListener() {

			public void onClick(View v) {
				Intent i = new Intent(Five.this, Four.class);
				finish();
				startActivity(i);
				overridePendingTransition(R.anim.fadein, R.anim.fadeout);

			}
		}));
		pencil5.setOnClickListener((new OnClickListener() {

			public void onClick(View v) {
				Intent i = new Intent(Five.this, ExceriseAdditionfeive.class);
				finish();
				startActivity(i);
				overridePendingTransition(R.anim.fadein, R.anim.fadeout);
			}
		}));
		quiz5.setOnClickListener((new OnClickListener() {

			public void onClick(View v) {
				Intent i = new Intent(Five.this, AdditionTask5.class);
				finish();
				startActivity(i);
				overridePendingTransition(R.anim.fadein, R.anim.fadeout);
			}
		}));

	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.five, menu);
		return true;
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {

			Intent in = new Intent(Five.this, Menu2.class);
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
