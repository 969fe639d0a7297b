/*
 * Hub screen for the 8 table. Four image buttons lead to the Nine table, the Seven table, the
 * exercise screen and the quiz. Each one finishes this activity before starting the next one, with
 * a fade. Back goes to Menu2 in the same way.
 */
package com.torvoto.android.additiontablesandexercises;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.View;
import android.widget.ImageView;

public class Eight extends Activity {
	ImageView pencil8;
	ImageView fwd8;
	ImageView bckwd8;
	ImageView quiz8;
	
	 @Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.eight);


	        // These ids come from the eight layout, and ElevenTable looks up the same ids in that
	        // layout.
	        fwd8 = (ImageView) findViewById(R.id.forward);
	        bckwd8 = (ImageView) findViewById(R.id.backward);
	        pencil8 = (ImageView) findViewById(R.id.pencil);
	        quiz8 = (ImageView) findViewById(R.id.quiz);
	        
	        fwd8.setOnClickListener(new View.OnClickListener() {
	            
			

				@Override
	            public void onClick(View v) {
	            	        Intent i = new Intent(Eight.this, Nine.class);
	    	                // Finishing before starting the next screen removes this hub from the
	    	                // back stack, so screens replace each other instead of piling up.
	    	                finish();
	    	                startActivity(i);
	    	                overridePendingTransition(R.anim.fadein,R.anim.fadeout);
	            }
	        });
	        
	        bckwd8.setOnClickListener(new View.OnClickListener() {
	            
				@Override
	            public void onClick(View v) {
	            	       Intent i = new Intent(Eight.this, Seven.class);
      	                 finish();
      	                 startActivity(i);
      	                 overridePendingTransition(R.anim.fadein,R.anim.fadeout);
	            }
	        });

	        
	        pencil8.setOnClickListener(new View.OnClickListener() {
	            
				@Override
	            public void onClick(View v) {
	            	           Intent i = new Intent(Eight.this, ExceriseAdditioneight.class);
      	                   finish();
      	                  startActivity(i);
      	                 overridePendingTransition(R.anim.fadein,R.anim.fadeout);
	            }
	        });
	        
	        quiz8.setOnClickListener(new View.OnClickListener() {
	            
				@Override
	            public void onClick(View v) {
	            	          Intent i = new Intent(Eight.this, AdditionTask8.class);
    	                      finish();
    	                      startActivity(i);
    	                      overridePendingTransition(R.anim.fadein,R.anim.fadeout);
	            }
	        });
	        

	        
	}
	
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.eight, menu);
		// Returning true makes the inflated menu show.
		return true;
	}
    
	public boolean onKeyDown (int keyCode, KeyEvent event)  {
		if((keyCode == KeyEvent.KEYCODE_BACK)) {
                  // Back leads to Menu2 rather than to the previous screen, because each screen
                  // change here finishes the screen it leaves.
                  Intent in = new Intent(Eight.this, Menu2.class);
                  finish();
			startActivity(in);
			overridePendingTransition(R.anim.fadein,R.anim.fadeout);
		}
			if(keyCode==KeyEvent.KEYCODE_HOME){
               finish();
		}
		
		    return super.onKeyDown(keyCode, event);
		  }
}
