/*
 * Navigation screen for table 10, the last one shown here. Forward leads to ElevenTable, backward
 * to Nine, pencil to an exercise screen and quiz to a quiz screen. Every button finishes this
 * screen and then starts its target with a fade, so one table screen is open at a time. The back
 * key returns to Menu2.
 */
package com.torvoto.android.additiontablesandexercises;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.View;
import android.widget.ImageView;

public class Ten extends Activity {

	ImageView forward,bckwd10,pencil10,quiz10;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.ten);

		// These views are looked up by the ids forward, backward, pencil and quiz, the same ids
		// the Six and Seven screens use.
		forward = (ImageView)findViewById(R.id.forward);
		bckwd10 = (ImageView)findViewById(R.id.backward);
		pencil10 = (ImageView)findViewById(R.id.pencil);
		quiz10 = (ImageView)findViewById(R.id.quiz);
		
		forward.setOnClickListener(new View.OnClickListener() {
	        @Override
	        public void onClick(View v) {
	        	Intent i = new Intent(Ten.this, ElevenTable.class);
				// This screen is finished before the next one starts, so returning from the target
				// does not land here; the fade is requested after startActivity.
				Ten.this.finish();
				Ten.this.startActivity(i);
				overridePendingTransition(R.anim.fadein, R.anim.fadeout);
	        }
	    });
		
		bckwd10.setOnClickListener(new View.OnClickListener() {
	        @Override
	        public void onClick(View v) {
	        	Intent i = new Intent(Ten.this, Nine.class);
				Ten.this.finish();
				Ten.this.startActivity(i);
				overridePendingTransition(R.anim.fadein, R.anim.fadeout);
	        }
	    });
		
		pencil10.setOnClickListener(new View.OnClickListener() {
	        @Override
	        public void onClick(View v) {
	        	Intent i = new Intent(Ten.this, ExceriseAdditionten.class);
				Ten.this.finish();
				Ten.this.startActivity(i);
				overridePendingTransition(R.anim.fadein, R.anim.fadeout);
	        }
	    });
		
		quiz10.setOnClickListener(new View.OnClickListener() {
	        @Override
	        public void onClick(View v) {
	        	Intent i = new Intent(Ten.this, AdditionTask10.class);
				Ten.this.finish();
				Ten.this.startActivity(i);
				overridePendingTransition(R.anim.fadein, R.anim.fadeout);
	        }
	    });
		
	}
	
	/**
	 * Shows the ten menu resource; returning true makes it visible.
	 */
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.ten, menu);
		return true;
	}
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back replaces this screen with Menu2 using a fade; the key event is then passed to the
		// superclass in every case.
		if (keyCode == event.KEYCODE_BACK) {
			Intent in = new Intent(this, Menu2.class);
			finish();
			startActivity(in);
			overridePendingTransition(R.anim.fadein, R.anim.fadeout);
		}
		if (keyCode == event.KEYCODE_HOME) {
			finish();
		}
		return super.onKeyDown(keyCode, event);
	
	}

}
