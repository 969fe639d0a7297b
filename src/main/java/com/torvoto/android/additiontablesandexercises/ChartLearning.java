/*
 * Shows the addition chart layout. Back returns to the menu screen.
 */
package com.torvoto.android.additiontablesandexercises;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;

public class ChartLearning extends Activity {
	
	
	 @Override
	    public void onCreate(Bundle savedInstanceState) {
	        super.onCreate(savedInstanceState);
	        setContentView(R.layout.additionchart);
	        
	 }
		
		public boolean onKeyDown (int keyCode, KeyEvent event)  {
			if((keyCode == KeyEvent.KEYCODE_BACK)) {
                    Intent in = new Intent(this, MenuScreen.class);
     		        // With CLEAR_TOP, an existing MenuScreen in the task is brought forward and
     		        // every activity above it is closed.
     		        in.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);	
     		       finish();
		      startActivity(in);
				
		       }
	       
				if(keyCode==KeyEvent.KEYCODE_HOME){
                  finish();
			}
			
			    return super.onKeyDown(keyCode, event);
			  }

}
