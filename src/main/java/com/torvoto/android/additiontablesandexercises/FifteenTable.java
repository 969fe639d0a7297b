/*
 * Shows one addition table screen by loading the shared layout eight and painting its background
 * with the fifteent drawable. The backward arrow opens FourteenTable, the pencil opens
 * ExceriseAddition15 and the quiz icon opens AdditionTask15, while the back key returns to Menu2.
 * Every move finishes this activity before starting the next one and then applies the
 * fadein/fadeout transition, so table screens replace each other instead of piling up on the back
 * stack.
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
import android.widget.RelativeLayout;

public class FifteenTable extends Activity {
	ImageView fwd15,bckwd15;
	ImageView pencil15,quiz15;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.eight);
		// The layout is shared with FourteenTable, so this background drawable is what makes the
		// screen show a different table; the layout's root must carry the id layout1 for this
		// lookup.
		RelativeLayout layout=(RelativeLayout)this.findViewById(R.id.layout1);
		layout.setBackgroundResource(R.drawable.fifteent);
		
		// last table: no forward navigation
		fwd15=(ImageView)findViewById(R.id.forward);
		// INVISIBLE rather than GONE keeps the arrow's space, so the other controls in the
		// relative layout stay where they are.
		fwd15.setVisibility(View.INVISIBLE);
		fwd15.setClickable(false);
		bckwd15=(ImageView)findViewById(R.id.backward);
		pencil15=(ImageView)findViewById(R.id.pencil);
		quiz15=(ImageView)findViewById(R.id.quiz);
		
		fwd15.setOnClickListener((new OnClickListener() {
			public void onClick(View v) {
			}
		}));
		bckwd15.setOnClickListener((new OnClickListener() {
			public void onClick(View v) {
				Intent i = new Intent(FifteenTable.this,  FourteenTable.class);
				// Finishing first means the next screen cannot come back here through the back
				// stack.
				finish();
		        startActivity(i);
		        overridePendingTransition(R.anim.fadein,R.anim.fadeout);
				
			}
		}));
		
		pencil15.setOnClickListener((new OnClickListener() {
			public void onClick(View v) {
				Intent i = new Intent(FifteenTable.this,  ExceriseAddition15.class);
				finish();
		        startActivity(i);
		        overridePendingTransition(R.anim.fadein,R.anim.fadeout);
			}
		}));
		
		quiz15.setOnClickListener((new OnClickListener() {
			public void onClick(View v) {
				Intent i = new Intent(FifteenTable.this,  AdditionTask15.class);
				finish();
		        startActivity(i);
		        overridePendingTransition(R.anim.fadein,R.anim.fadeout);
			}
		}));
		
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.eight, menu);
		return true;
	}
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		    // Back jumps to Menu2 rather than the previous table; super.onKeyDown still runs below
		    // and its result is returned for every key.
		    if(keyCode == KeyEvent.KEYCODE_BACK) {
		    	
		    	Intent in = new Intent(FifteenTable.this,  Menu2.class);
		        finish();
		        startActivity(in);
		        overridePendingTransition(R.anim.fadein,R.anim.fadeout);
		    }
		    if (keyCode == KeyEvent.KEYCODE_HOME) { 
		        finish();
		    }
		    return super.onKeyDown(keyCode, event);
		}

}
