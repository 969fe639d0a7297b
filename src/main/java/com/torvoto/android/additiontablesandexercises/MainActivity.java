/*
 * Builds the table 1 page and turns its four image views into navigation buttons. Each button
 * starts another activity. Each navigation finishes this activity before starting the next one,
 * with the same fade pair, so the page never stays under the screen it opens. That is why Back
 * cannot simply return and instead starts Menu2 explicitly.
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
 * The page of table 1: forward steps to Second, pencil opens the exercise and quiz opens the task;
 * as the first table it has no backward link.
 */
public class MainActivity extends Activity {
	/**
	 * Assigned in onCreate and null before it; these are the only state the page keeps.
	 */
	ImageView fwd1, bckwd1, pencil1,quiz1;
	
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		// Lookups work only after setContentView has inflated activity_main. The ids forward,
		// backward, pencil and quiz are the same ones Second looks up in its own layout.
		fwd1=(ImageView)findViewById(R.id.forward);
		bckwd1= (ImageView)findViewById(R.id.backward);
		pencil1=(ImageView)findViewById(R.id.pencil);
		quiz1=(ImageView)findViewById(R.id.quiz);
		
		// first table: no backward navigation
		bckwd1.setVisibility(View.INVISIBLE);
		bckwd1.setClickable(false);
		
		fwd1.setOnClickListener(new View.OnClickListener() 
		{
			
			@Override
			public void onClick(View v) {
				Intent i= new Intent(MainActivity.this, Second.class);
				// Finishing first drops this page from the back stack, so Back on the next screen
				// is handled by that screen's own onKeyDown, not by returning here.
				MainActivity.this.finish();
				startActivity(i);
				overridePendingTransition(R.anim.fadein, R.anim.fadeout);
				
			}
		});
		
		pencil1.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				
				Intent i = new Intent (MainActivity.this, ExceriseAdditionone.class);
				MainActivity.this.finish();
				startActivity(i);
				overridePendingTransition(R.anim.fadein, R.anim.fadeout);
				
			}
		});
		
		quiz1.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				Intent i= new Intent(MainActivity.this, AdditionTask1.class );
				MainActivity.this.finish();
				startActivity(i);
				overridePendingTransition(R.anim.fadein, R.anim.fadeout);
			}
		});

	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.activity_main, menu);
		return true;
	}
	
	@Override
	
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		
		if (keyCode == KeyEvent.KEYCODE_BACK) 
			{
				// No earlier activity is left to fall back to, because the menu and the other
				// pages finish themselves when they navigate, so Back has to start Menu2 itself.
				Intent in= new Intent(MainActivity.this, Menu2.class);
				MainActivity.this.finish();
				startActivity(in);
				overridePendingTransition(R.anim.fadein, R.anim.fadeout);
				
			}
		if (keyCode == KeyEvent.KEYCODE_HOME) 
			{
				MainActivity.this.finish();
				
			}
			 // Both keys still fall through to the default handling after the custom steps above.
			 return super.onKeyDown(keyCode, event);
	
		
	}

}
