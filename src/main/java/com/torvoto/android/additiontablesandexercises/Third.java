/*
 * Shows one page in a chain of pages and sends four image taps and the back key to other screens.
 * Each tap finishes this screen before starting the next one, so it never stays on the back stack.
 * onCreate binds the four images from R.layout.third and attaches their listeners. Forward opens
 * Four, backward opens Second, pencil opens ExceriseAdditionthree and quiz opens AdditionTask3,
 * all with the same fade animation.
 */
package com.torvoto.android.additiontablesandexercises;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.View;
import android.widget.ImageView;

public class Third extends Activity {
	/**
	 * These are bound once in onCreate, so the third layout must contain all four ids; each result
	 * is used without a null check.
	 */
	ImageView fwd3, bckwd3, pencil3,quiz3;
	
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.third);
		fwd3=(ImageView)findViewById(R.id.forward);
		bckwd3= (ImageView)findViewById(R.id.backward);
		pencil3=(ImageView)findViewById(R.id.pencil);
		quiz3=(ImageView)findViewById(R.id.quiz);
		
		
		fwd3.setOnClickListener(new View.OnClickListener() 
		{
			
			@Override
			public void onClick(View v) {
				Intent i= new Intent(Third.this, Four.class);
				// Calling finish before startActivity only marks this screen for closing, so the
				// next screen still launches and this one leaves the back stack.
				Third.this.finish();
				startActivity(i);
				// This must follow startActivity so that the fade pair replaces the default
				// transition.
				overridePendingTransition(R.anim.fadein, R.anim.fadeout);
				
				
			}
		});
		
		bckwd3.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				Intent i = new Intent(Third.this, Second.class);
				Third.this.finish();
				startActivity(i);
				overridePendingTransition(R.anim.fadein, R.anim.fadeout);
				
			}
		});
		
		pencil3.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				
				Intent i = new Intent (Third.this, ExceriseAdditionthree.class);
				Third.this.finish();
				startActivity(i);
				overridePendingTransition(R.anim.fadein, R.anim.fadeout);
				
			}
		});
		
		quiz3.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				Intent i= new Intent(Third.this, AdditionTask3.class );
				
				Third.this.finish();
				
				startActivity(i);
				
				overridePendingTransition(R.anim.fadein, R.anim.fadeout);
			}
		});

	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.third, menu);
		return true;
	}
	
	@Override
	
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		
		// Back opens Menu2 instead of returning to the previous page, and then still falls through
		// to the superclass handler.
		if (keyCode == KeyEvent.KEYCODE_BACK) 
			{
				Intent in= new Intent(Third.this, Menu2.class);
				Third.this.finish();
				startActivity(in);
				overridePendingTransition(R.anim.fadein, R.anim.fadeout);
				
			
			}
		if (keyCode == KeyEvent.KEYCODE_HOME) 
			{
				Third.this.finish();
				
			}
			 // Keys other than back and home get only the default handling.
			 return super.onKeyDown(keyCode, event);
	
		
	}

}
