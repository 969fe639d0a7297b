/*
 * Navigation screen for table 6, built like the other table screens: forward opens Seven, backward
 * opens Five, pencil opens an exercise screen and quiz opens a quiz screen. Each button finishes
 * this activity and then starts its target with a fade, so moving between tables does not deepen
 * the back stack. The back key goes to Menu2 instead of a previous table.
 */
package com.torvoto.android.additiontablesandexercises;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.View;
import android.widget.ImageView;

public class Six extends Activity {

	ImageView fwd6,bckwd6,pencil6,quiz6;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.six);
		// The four ids match those used by the neighboring table layouts, so each button finds its
		// view by the same name.
		fwd6 = (ImageView)findViewById(R.id.forward);
		bckwd6 = (ImageView)findViewById(R.id.backward);
		pencil6 = (ImageView)findViewById(R.id.pencil);
		quiz6 = (ImageView)findViewById(R.id.quiz);
		
		fwd6.setOnClickListener(new View.OnClickListener() {
	        @Override
	        public void onClick(View v) {
	        	Intent i = new Intent(Six.this, Seven.class);
				// Finishing before startActivity still starts the target; the fade requested on
				// the next line applies to this switch.
				Six.this.finish();
				Six.this.startActivity(i);
				overridePendingTransition(R.anim.fadein, R.anim.fadeout);
	        }
	    });
		
		bckwd6.setOnClickListener(new View.OnClickListener() {
	        @Override
	        public void onClick(View v) {
	        	Intent i = new Intent(Six.this, Five.class);
				Six.this.finish();
				Six.this.startActivity(i);
				overridePendingTransition(R.anim.fadein, R.anim.fadeout);
	        }
	    });
		
		pencil6.setOnClickListener(new View.OnClickListener() {
	        @Override
	        public void onClick(View v) {
	        	Intent i = new Intent(Six.this, ExceriseAdditionsix.class);
				Six.this.finish();
				Six.this.startActivity(i);
				overridePendingTransition(R.anim.fadein, R.anim.fadeout);
	        }
	    });
		
		quiz6.setOnClickListener(new View.OnClickListener() {
	        @Override
	        public void onClick(View v) {
	        	Intent i = new Intent(Six.this, AdditionTask6.class);
				Six.this.finish();
				Six.this.startActivity(i);
				overridePendingTransition(R.anim.fadein, R.anim.fadeout);
	        }
	    });
		
	}
	
	/**
	 * Inflates the six menu resource and returns true so it is shown.
	 */
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.six, menu);
		return true;
	}
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back opens Menu2 with a fade and finishes this screen; super.onKeyDown still runs for
		// every key.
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
