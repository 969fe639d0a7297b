/*
 * Shows the twelve page of the table chain on the shared eight layout, and sets it apart only by
 * the twelvet background on layout1. Forward opens ThirteenTable and backward ElevenTable.
 * Together with ThirteenTable's backward link, this makes the two pages reachable from each other
 * in both directions. Pencil opens ExceriseAddition12 and quiz opens AdditionTask12. Each tap
 * finishes this screen first, then starts the target with a fade.
 */
package com.torvoto.android.additiontablesandexercises;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

public class TwelveTable extends Activity {
	ImageView fwd12, bckwd12, pencil12,quiz12;
	
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.eight);
		RelativeLayout rlayout = (RelativeLayout)findViewById(R.id.layout1);
		// This drawable replaces the shared layout's background after inflation.
		rlayout.setBackgroundResource(R.drawable.twelvet);
		fwd12=(ImageView)findViewById(R.id.forward);
		bckwd12= (ImageView)findViewById(R.id.backward);
		pencil12=(ImageView)findViewById(R.id.pencil);
		quiz12=(ImageView)findViewById(R.id.quiz);
		
		
		fwd12.setOnClickListener(new View.OnClickListener() 
		{
			
			@Override
			public void onClick(View v) {
				Intent i= new Intent(TwelveTable.this, ThirteenTable.class);
				// Because each page finishes itself, only one page of the chain exists at a time.
				// Twelve, then forward to Thirteen, then backward ends on a fresh TwelveTable.
				TwelveTable.this.finish();
				startActivity(i);
				overridePendingTransition(R.anim.fadein, R.anim.fadeout);
				
				
			}
		});
		
		bckwd12.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				Intent i = new Intent(TwelveTable.this, ElevenTable.class);
				TwelveTable.this.finish();
				startActivity(i);
				overridePendingTransition(R.anim.fadein, R.anim.fadeout);
				
			}
		});
		
		pencil12.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				
				Intent i = new Intent (TwelveTable.this, ExceriseAddition12.class);
				TwelveTable.this.finish();
				startActivity(i);
				overridePendingTransition(R.anim.fadein, R.anim.fadeout);
				
			}
		});
		
		quiz12.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				Intent i= new Intent(TwelveTable.this, AdditionTask12.class );
				
				TwelveTable.this.finish();
				
				startActivity(i);
				
				overridePendingTransition(R.anim.fadein, R.anim.fadeout);
			}
		});

	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.eight, menu);
		return true;
	}
	
	@Override
	
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		
		if (keyCode == KeyEvent.KEYCODE_BACK) 
			{
				// Back goes to Menu2 rather than to ElevenTable.
				Intent in= new Intent(TwelveTable.this, Menu2.class);
				TwelveTable.this.finish();
				startActivity(in);
				overridePendingTransition(R.anim.fadein, R.anim.fadeout);
				
			
			}
		if (keyCode == KeyEvent.KEYCODE_HOME) 
			{
				TwelveTable.this.finish();
				
			}
			 return super.onKeyDown(keyCode, event);
	
		
	}

}
