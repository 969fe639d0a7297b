/*
 * Shows the thirteen page of the table chain on the shared eight layout, and sets it apart only by
 * swapping the background drawable of layout1. Forward opens FourteenTable, backward TwelveTable,
 * pencil ExceriseAddition13 and quiz AdditionTask13. Each handler finishes this screen, starts the
 * target and applies a fade. The back key opens Menu2, and the options menu also comes from the
 * eight resource.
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

public class ThirteenTable extends Activity {
	ImageView fwd13, bckwd13, pencil13,quiz13;
	
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.eight);
		// This must run after setContentView, because layout1 only exists once the shared layout
		// is inflated. This background is what makes the page differ from the other pages built on
		// the same layout.
		RelativeLayout rlayout = (RelativeLayout)findViewById(R.id.layout1);
		rlayout.setBackgroundResource(R.drawable.thirteent);
		fwd13=(ImageView)findViewById(R.id.forward);
		bckwd13= (ImageView)findViewById(R.id.backward);
		pencil13=(ImageView)findViewById(R.id.pencil);
		quiz13=(ImageView)findViewById(R.id.quiz);
		
		
		fwd13.setOnClickListener(new View.OnClickListener() 
		{
			
			@Override
			public void onClick(View v) {
				Intent i= new Intent(ThirteenTable.this, FourteenTable.class);
				// Finishing first keeps screens from piling up. Tapping forward three times from
				// here leaves only the newest page alive, not four.
				ThirteenTable.this.finish();
				startActivity(i);
				overridePendingTransition(R.anim.fadein, R.anim.fadeout);
				
				
			}
		});
		
		bckwd13.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				Intent i = new Intent(ThirteenTable.this, TwelveTable.class);
				ThirteenTable.this.finish();
				startActivity(i);
				overridePendingTransition(R.anim.fadein, R.anim.fadeout);
				
			}
		});
		
		pencil13.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				
				Intent i = new Intent (ThirteenTable.this, ExceriseAddition13.class);
				ThirteenTable.this.finish();
				startActivity(i);
				overridePendingTransition(R.anim.fadein, R.anim.fadeout);
				
			}
		});
		
		quiz13.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				Intent i= new Intent(ThirteenTable.this, AdditionTask13.class );
				
				ThirteenTable.this.finish();
				
				startActivity(i);
				
				// The fade is applied to the switch to AdditionTask13 that startActivity just
				// queued.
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
				// Back leaves the table chain for Menu2 rather than stepping back to TwelveTable.
				Intent in= new Intent(ThirteenTable.this, Menu2.class);
				ThirteenTable.this.finish();
				startActivity(in);
				overridePendingTransition(R.anim.fadein, R.anim.fadeout);
				
			
			}
		if (keyCode == KeyEvent.KEYCODE_HOME) 
			{
				ThirteenTable.this.finish();
				
			}
			 return super.onKeyDown(keyCode, event);
	
		
	}

}
