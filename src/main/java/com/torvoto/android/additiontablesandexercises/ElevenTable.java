/*
 * Hub screen for the 11 table. It reuses the eight layout and only swaps the background image. Its
 * buttons lead to the Twelve table, the Ten table, the 11 exercise and the 11 quiz. Each one
 * finishes this activity before starting the target, with a fade. Back goes to Menu2.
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

public class ElevenTable extends Activity {
	ImageView pencil11;
	ImageView fwd11;
	ImageView bckwd11;
	ImageView quiz11;
	
	 @Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Reusing the eight layout means the button ids below must stay the same in that layout
		// for both screens.
		setContentView(R.layout.eight);
		RelativeLayout main = (RelativeLayout) findViewById (R.id.layout1);
		// Only the background differs from the 8 screen. It is set on layout1 after inflation.
		main.setBackgroundResource(R.drawable.elevent);
		 
	        fwd11 = (ImageView) findViewById(R.id.forward);
	        bckwd11 = (ImageView) findViewById(R.id.backward);
	        pencil11 = (ImageView) findViewById(R.id.pencil);
	        quiz11 = (ImageView) findViewById(R.id.quiz);
	        
	        fwd11.setOnClickListener(new View.OnClickListener() {
	            
			

				@Override
	            public void onClick(View v) {
	            	        // Forward goes to TwelveTable, and backward goes to Ten.
	            	        Intent i = new Intent(ElevenTable.this, TwelveTable.class);
	    	                finish();
	    	                startActivity(i);
	    	                overridePendingTransition(R.anim.fadein,R.anim.fadeout);
	            }
	        });
	        
	        bckwd11.setOnClickListener(new View.OnClickListener() {
	            
				@Override
	            public void onClick(View v) {
	            	       Intent i = new Intent(ElevenTable.this, Ten.class);
    	                   finish();
    	                   startActivity(i);
    	                   overridePendingTransition(R.anim.fadein,R.anim.fadeout);
	            }
	        });

	        
	        pencil11.setOnClickListener(new View.OnClickListener() {
	            
				@Override
	            public void onClick(View v) {
	            	           Intent i = new Intent(ElevenTable.this, ExceriseAddition11.class);
    	                   finish();
    	                   startActivity(i);
    	                 overridePendingTransition(R.anim.fadein,R.anim.fadeout);
	            }
	        });
	        
	        quiz11.setOnClickListener(new View.OnClickListener() {
	            
				@Override
	            public void onClick(View v) {
	            	          Intent i = new Intent(ElevenTable.this, AdditionTask11.class);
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
		// Returning true shows the options menu, which reuses the eight menu resource.
		return true;
	}
    
	public boolean onKeyDown (int keyCode, KeyEvent event)  {
		if((keyCode == KeyEvent.KEYCODE_BACK)) {
			           // Back goes to Menu2 with the same fade as the button transitions.
			           Intent in = new Intent(ElevenTable.this, Menu2.class);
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
