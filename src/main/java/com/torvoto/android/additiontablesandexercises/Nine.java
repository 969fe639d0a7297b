/*
 * One page in a chain of table screens. Four image buttons lead to the neighbouring pages Ten and
 * Eight, to the exercise screen ExceriseAdditionnine, or to AdditionTask9, each with a fade
 * transition. Every move finishes this activity before starting the next, so paging back and forth
 * never builds up a stack. The back key replaces this screen with Menu2 rather than returning to
 * whatever opened it.
 */
package com.torvoto.android.additiontablesandexercises;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.View;
import android.widget.ImageView;

public class Nine extends Activity {

	/**
	 * Looked up in onCreate from R.layout.nine, so each id must exist in that layout. Otherwise
	 * findViewById returns null and setting the listener fails.
	 */
	ImageView bckwd9, fwd9, pencil9, quiz9;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.nine);
		fwd9 = (ImageView) findViewById(R.id.forward);
		bckwd9 = (ImageView) findViewById(R.id.backward);
		pencil9 = (ImageView) findViewById(R.id.pencil);
		quiz9 = (ImageView) findViewById(R.id.quiz);
		fwd9.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				final Intent i = new Intent(Nine.this, Ten.class);
				finish();
				startActivity(i);
				overridePendingTransition(R.anim.fadein, R.anim.fadeout);
			}
		});

		bckwd9.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				final Intent i = new Intent(Nine.this, Eight.class);
				finish();
				startActivity(i);
				overridePendingTransition(R.anim.fadein, R.anim.fadeout);
			}
		});

		pencil9.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				final Intent i = new Intent(Nine.this,
						ExceriseAdditionnine.class);
				finish();
				startActivity(i);
				overridePendingTransition(R.anim.fadein, R.anim.fadeout);
			}
		});
		quiz9.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				final Intent i = new Intent(Nine.this, AdditionTask9.class);
				finish();
				startActivity(i);
				overridePendingTransition(R.anim.fadein, R.anim.fadeout);
			}
		});
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.nine, menu);
		return true;
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			Intent in = new Intent(this, Menu2.class);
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
