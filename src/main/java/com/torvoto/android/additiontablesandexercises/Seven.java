/*
 * Navigation screen for table 7, with four image buttons: forward to Eight, backward to Six,
 * pencil to an exercise screen and quiz to a quiz screen. Every move finishes this activity before
 * starting its target with a fade, so these table screens replace one another instead of stacking
 * up. The back key returns to Menu2.
 */
package com.torvoto.android.additiontablesandexercises;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.View;
import android.widget.ImageView;

public class Seven extends Activity {

	ImageView fwd7,bckwd7,pencil7,quiz7;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.seven);
		
		// The ids forward, backward, pencil and quiz are the same ones the Six and Ten screens
		// look up in their own layouts.
		fwd7 = (ImageView)findViewById(R.id.forward);
		bckwd7 = (ImageView)findViewById(R.id.backward);
		pencil7 = (ImageView)findViewById(R.id.pencil);
		quiz7 = (ImageView)findViewById(R.id.quiz);
		
		fwd7.setOnClickListener(new View.OnClickListener() {
	        @Override
	        public void onClick(View v) {
	        	Intent i = new Intent(Seven.this, Eight.class);
				// Finishing first still lets the new activity launch; overridePendingTransition is
				// called right after startActivity, which is where it takes effect.
				Seven.this.finish();
				Seven.this.startActivity(i);
				overridePendingTransition(R.anim.fadein, R.anim.fadeout);
	        }
	    });
		
		bckwd7.setOnClickListener(new View.OnClickListener() {
	        @Override
	        public void onClick(View v) {
	        	Intent i = new Intent(Seven.this, Six.class);
				Seven.this.finish();
				Seven.this.startActivity(i);
				overridePendingTransition(R.anim.fadein, R.anim.fadeout);
	        }
	    });
		
		pencil7.setOnClickListener(new View.OnClickListener() {
	        @Override
	        public void onClick(View v) {
	        	Intent i = new Intent(Seven.this, ExceriseAdditionseven.class);
				Seven.this.finish();
				Seven.this.startActivity(i);
				overridePendingTransition(R.anim.fadein, R.anim.fadeout);
	        }
	    });
		
		quiz7.setOnClickListener(new View.OnClickListener() {
	        @Override
	        public void onClick(View v) {
	        	Intent i = new Intent(Seven.this, AdditionTask7.class);
				Seven.this.finish();
				Seven.this.startActivity(i);
				overridePendingTransition(R.anim.fadein, R.anim.fadeout);
	        }
	    });
		
	}
	
	/**
	 * Returning true makes the inflated menu visible.
	 */
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.seven, menu);
		return true;
	}
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back leaves for Menu2 with the same fade; the event then still reaches the superclass.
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
