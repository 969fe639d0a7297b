/*
 * Shows an addition table screen by reusing layout eight and replacing its background with the
 * fourteent drawable. Forward opens FifteenTable, backward opens ThirteenTable, the pencil opens
 * ExceriseAddition14 and the quiz icon opens AdditionTask14, and the back key returns to Menu2.
 * Each of these moves finishes this activity, starts the target and then sets the fadein/fadeout
 * transition, so the screens replace one another on the back stack instead of accumulating.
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

public class FourteenTable extends Activity {
	ImageView fwd14,bckwd14;
	ImageView pencil14,quiz14;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Layout eight is shared with FifteenTable; the background set next is what tells the two
		// tables apart, so both depend on the layout's root having the id layout1.
		setContentView(R.layout.eight);
		RelativeLayout layout=(RelativeLayout)this.findViewById(R.id.layout1);
		layout.setBackgroundResource(R.drawable.fourteent);
		
		fwd14=(ImageView)findViewById(R.id.forward);
		bckwd14=(ImageView)findViewById(R.id.backward);
		pencil14=(ImageView)findViewById(R.id.pencil);
		quiz14=(ImageView)findViewById(R.id.quiz);
		
		fwd14.setOnClickListener((new OnClickListener() {
			public void onClick(View v) {
				Intent i = new Intent(FourteenTable.this,  FifteenTable.class);
				finish();
		        startActivity(i);
		        overridePendingTransition(R.anim.fadein,R.anim.fadeout);
			}
		}));
		bckwd14.setOnClickListener((new OnClickListener() {
			public void onClick(View v) {
				Intent i = new Intent(FourteenTable.this,  ThirteenTable.class);
				// Finishing before starting means the next screen cannot return here through the
				// back stack.
				finish();
		        startActivity(i);
		        overridePendingTransition(R.anim.fadein,R.anim.fadeout);
				
			}
		}));
		
		pencil14.setOnClickListener((new OnClickListener() {
			public void onClick(View v) {
				Intent i = new Intent(FourteenTable.this,  ExceriseAddition14.class);
				finish();
		        startActivity(i);
		        overridePendingTransition(R.anim.fadein,R.anim.fadeout);
			}
		}));
		
		quiz14.setOnClickListener((new OnClickListener() {
			public void onClick(View v) {
				Intent i = new Intent(FourteenTable.this,  AdditionTask14.class);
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
		    if(keyCode == KeyEvent.KEYCODE_BACK) {
		    	
		    	Intent in = new Intent(FourteenTable.this,  Menu2.class);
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
