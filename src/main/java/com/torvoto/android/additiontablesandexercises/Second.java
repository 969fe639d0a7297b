/*
 * Builds the table 2 page and wires its four image views to navigation. Every click handler and
 * the Back key follow the same pattern: build an Intent, finish this activity, start the target,
 * then apply the fade in and fade out animations. Because each page finishes itself, the back
 * stack never holds a chain of table pages. Stepping backward and forward moves between sibling
 * activities rather than popping them.
 */
package com.torvoto.android.additiontablesandexercises;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.View;
import android.widget.ImageView;

/**
 * The page of table 2: forward and backward step to Third and MainActivity, pencil opens the
 * exercise and quiz opens the task.
 */
public class Second extends Activity {
	ImageView fwd2, bckwd2, pencil2,quiz2;
	
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.second);
		// Uses the same view ids as MainActivity, so each table page only differs by layout and
		// targets.
		fwd2=(ImageView)findViewById(R.id.forward);
		bckwd2= (ImageView)findViewById(R.id.backward);
		pencil2=(ImageView)findViewById(R.id.pencil);
		quiz2=(ImageView)findViewById(R.id.quiz);
		
		
		fwd2.setOnClickListener(new View.OnClickListener() 
		{
			
			@Override
			public void onClick(View v) {
				// Finishing before starting keeps exactly one table page alive while the user
				// steps through the tables.
				Intent i= new Intent(Second.this, Third.class);
				Second.this.finish();
				startActivity(i);
				overridePendingTransition(R.anim.fadein, R.anim.fadeout);
				
			}
		});
		
		bckwd2.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// Backward starts MainActivity anew instead of returning to it, since MainActivity
				// finished itself when it opened this page.
				Intent i = new Intent(Second.this, MainActivity.class);
				Second.this.finish();
				startActivity(i);
				overridePendingTransition(R.anim.fadein, R.anim.fadeout);
				
			}
		});
		
		pencil2.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				
				// The pencil opens the table 2 exercise; it is a separate class per table, as
				// MainActivity uses ExceriseAdditionone.
				Intent i = new Intent (Second.this, ExceriseAdditiontwo.class);
				Second.this.finish();
				startActivity(i);
				overridePendingTransition(R.anim.fadein, R.anim.fadeout);
				
			}
		});
		
		quiz2.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// The quiz opens the task class numbered for this table.
				Intent i= new Intent(Second.this, AdditionTask2.class );
				Second.this.finish();
				startActivity(i);
				overridePendingTransition(R.anim.fadein, R.anim.fadeout);
			}
		});

	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.second, menu);
		return true;
	}
	
	@Override
	
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		
		if (keyCode == KeyEvent.KEYCODE_BACK) 
			{
				// Back leads to the tables menu rather than to table 1, matching MainActivity's
				// Back.
				Intent in= new Intent(Second.this, Menu2.class);
				Second.this.finish();
				startActivity(in);
				overridePendingTransition(R.anim.fadein, R.anim.fadeout);
				
			}
		if (keyCode == KeyEvent.KEYCODE_HOME) 
			{
				Second.this.finish();
				
			}
			 return super.onKeyDown(keyCode, event);
	
		
	}

}
