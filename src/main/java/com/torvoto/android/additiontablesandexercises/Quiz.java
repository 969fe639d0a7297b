/*
 * Runs an addition quiz card: each card shows two addends and their sum with one of the three
 * replaced by "?", and the player fills it in using ten digit keys. setCard picks the first addend
 * from the comma-separated selectedTables list and the second from 0 to 15, then stores the
 * expected digits in correctAnswer and the hidden view in missingAnswer. setAnswer checks each key
 * press against those two fields. A two-digit answer is entered one digit at a time, and the first
 * accepted digit is kept as the tag of missingAnswer. A fully correct answer disables the keys,
 * and 500 ms later a new card pops in and the keys are re-enabled.
 */
package com.torvoto.android.additiontablesandexercises;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.animation.TimeInterpolator;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Vibrator;
import android.util.Log;
import android.view.GestureDetector;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.OvershootInterpolator;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.HashMap;
import java.util.StringTokenizer;

public class Quiz extends Activity {
	
	
	  /**
	   * Animation lengths in milliseconds, as passed to setDuration; LONG_DURATION times the
	   * card's pop-in before the key rows are revealed.
	   */
	  static long SHORT_DURATION = 100;
	  static long MEDIUM_DURATION = 200;
	  static long REGULAR_DURATION = 300;
	  static long LONG_DURATION = 500;
	  
	  /**
	   * The view showing "?" on the current card. Its tag also holds the first digit already
	   * accepted for a two-digit answer, and it is reset to an empty string once the card is
	   * solved.
	   */
	  TextView missingAnswer;
	  
	  private GestureDetector gestureDetector;
	  View.OnTouchListener gestureListener;
	  
	  /**
	   * Digit keys; setListeners tags each one with its digit, so every key can share the same
	   * click handling.
	   */
	  TextView one =null;
	    TextView two = null;
	    TextView three = null;
	    TextView four = null;
	    TextView five = null;
	    TextView six = null;
	    TextView seven = null;
	    TextView eight = null;
	    TextView nine = null;
	    TextView zero = null;
	  /**
	   * Comma-separated tables the first addend is drawn from; with these sixteen entries, every
	   * value from 0 to 15 can appear.
	   */
	  String selectedTables = "1,2,3,4,5,6,7,8,9,0,10,11,12,13,14,15";
	  int currentTable = 1;
	  
	int navigateType = 1;
	  int currentSufix = 0;
	  int missingNumberPos = 0;
	  int adCount = 0;
	  /**
	   * Expected answer for the current card as a decimal string; it is at most "30", since both
	   * addends are at most 15.
	   */
	  String correctAnswer;
	  int ival = 0;

	  /**
	   * The card layout, scaled from 0 to 1 whenever a card appears; its background carries the
	   * border recolored by setCorrectBorder and setWrongBorder.
	   */
	  ViewGroup mContainer;

	  @Override  protected void onCreate(Bundle savedInstanceState) { super.onCreate(savedInstanceState);
	    setContentView(R.layout.flashcardquestions);
	    // Passing 0 for both resources shows this screen without a window transition.
	    overridePendingTransition(0, 0);
	    one = (TextView)findViewById(R.id.one);
	    two = (TextView)findViewById(R.id.two);
	    three = (TextView)findViewById(R.id.three);
	    four = (TextView)findViewById(R.id.four);
	    five = (TextView)findViewById(R.id.five);
	    six = (TextView)findViewById(R.id.six);
	    seven = (TextView)findViewById(R.id.seven);
	    eight = (TextView)findViewById(R.id.eight);
	    nine = (TextView)findViewById(R.id.nine);
	    zero = (TextView)findViewById(R.id.zero);
	    
	    mContainer = (ViewGroup) findViewById(R.id.card);
	    mContainer.getViewTreeObserver().addOnPreDrawListener(mPreDrawListener);
	    
	    // Start the card collapsed and grow it with an overshoot; only when this 500 ms animation
	    // ends are the two key rows made visible and popped in.
	    mContainer.setScaleX(0);
        mContainer.setScaleY(0);
        mContainer.animate().scaleX(1).scaleY(1).setInterpolator(new OvershootInterpolator());
        
        mContainer.animate().setDuration(LONG_DURATION).withEndAction(new Runnable () {
            @Override
            public void run() {
                ViewGroup buttonsParent = (ViewGroup) findViewById(R.id.line1);
                buttonsParent.setVisibility(View.VISIBLE);
                popChildrenIn(buttonsParent, null);

                ViewGroup buttonsParent2 = (ViewGroup) findViewById(R.id.line2);
                buttonsParent2.setVisibility(View.VISIBLE);
                popChildrenIn(buttonsParent2, null);
            }
        });
        TextView txt;
        LinearLayout line1 = (LinearLayout) findViewById(R.id.line1);
		LinearLayout line2 = (LinearLayout) findViewById(R.id.line2);
		 // Every child of both rows is cast to TextView, so these rows may hold only text keys;
		 // each gets a gray shadow offset by 3 pixels.
		 for (int i=0; i<line1.getChildCount(); i++) {
		        txt = (TextView) line1.getChildAt(i);
		        txt.setShadowLayer(3, 3, 3, Color.GRAY);
		    }
		  for (int i=0; i<line2.getChildCount(); i++) {
		        txt = (TextView) line2.getChildAt(i);
		        txt.setShadowLayer(3, 3, 3, Color.GRAY);
		    }
	     
    // Listeners are attached before the first card is dealt; setAnswer relies on correctAnswer,
    // which setCard fills in.
    setListeners();
    setCard();
	  }
	  
	  private void setListeners()
	  {
		  one.setTag("1");
	      two.setTag("2");
	      three.setTag("3");
	      four.setTag("4");
	      five.setTag("5");
	      six.setTag("6");
	      seven.setTag("7");
	      eight.setTag("8");
	      nine.setTag("9");
	      zero.setTag("0");
	      
	      one.setOnClickListener(new View.OnClickListener() {
          
	            public void onClick(View view) {
	                 setAnswer((String)view.getTag());
	            }
	        });
	      two.setOnClickListener(new View.OnClickListener() {
	          
	            public void onClick(View view) {
	                 setAnswer((String)view.getTag());
	            }
	        });
	      three.setOnClickListener(new View.OnClickListener() {
	          
	            public void onClick(View view) {
	                 setAnswer((String)view.getTag());
	            }
	        });
	      four.setOnClickListener(new View.OnClickListener() {
	          
	            public void onClick(View view) {
	                 setAnswer((String)view.getTag());
	            }
	        });
	      five.setOnClickListener(new View.OnClickListener() {
	          
	            public void onClick(View view) {
	                 setAnswer((String)view.getTag());
	            }
	        });
	      six.setOnClickListener(new View.OnClickListener() {
	          
	            public void onClick(View view) {
	                 setAnswer((String)view.getTag());
	            }
	        });
	      seven.setOnClickListener(new View.OnClickListener() {
	          
	            public void onClick(View view) {
	                 setAnswer((String)view.getTag());
	            }
	        });
	      eight.setOnClickListener(new View.OnClickListener() {
	          
	            public void onClick(View view) {
	                 setAnswer((String)view.getTag());
	            }
	        });
	      nine.setOnClickListener(new View.OnClickListener() {
	          
	            public void onClick(View view) {
	                 setAnswer((String)view.getTag());
	            }
	        });
	      zero.setOnClickListener(new View.OnClickListener() {
	          
	            public void onClick(View view) {
	                 setAnswer((String)view.getTag());
	            }
	        });
	  }
	  
	  private void setCard()
	  {
		TextView prefix = (TextView) findViewById(R.id.prefix);
        TextView sufix = (TextView) findViewById(R.id.sufix);
        TextView answer = (TextView) findViewById(R.id.ans);

        // adCount cycles 1, 2, 3, 4, 5, 1, and so on: at 5 it is reset to 0 just before the
        // increment.
        if (adCount == 5) {
            adCount = 0;
        }
        adCount++;


        // Second addend, uniform over 0 to 15 inclusive.
        int sufixNum =  generateRandomNumber(0, 15);
 
       int prefixNum ;
 
         
        // A one-character list is a single table and is parsed directly; anything longer is split
        // on commas.
        if(selectedTables.length() == 1)
    	 {
         prefixNum =  Integer.parseInt(selectedTables);
    	 }
         else
         {
          int i=1;
          StringTokenizer tokenizer = null;
          
          final HashMap<Integer,String> tables = new HashMap<Integer,String>();
          
          // Tokens are keyed 1..n in list order, which leaves i at n+1, so a random key from 1 to
          // i-1 picks each table with equal chance. With the default list, n is 16 and i ends at
          // 17.
          tokenizer  = new StringTokenizer(selectedTables, ",");
          while (tokenizer.hasMoreTokens()) 
          { 
              String  token = tokenizer.nextToken();
              tables.put(i, token);
                           
              i++;
          }
         int num =  generateRandomNumber(1,i-1);
         prefixNum = Integer.parseInt(tables.get(num));
         }
         
         
         // Position 1 hides the prefix addend, 2 hides the sufix addend and 3 hides the sum.
         // Example: with prefix 7, sufix 12 and position 3, the card shows 7, 12 and ?, and
         // correctAnswer is "19".
         missingNumberPos = generateRandomNumber(1,3);

         	if(missingNumberPos == 1)
         	{
         		prefix.setText("?");
         		sufix.setText(String.valueOf(sufixNum));
         		 answer.setText(String.valueOf(sufixNum + prefixNum));
                 correctAnswer = String.valueOf(prefixNum);
                 missingAnswer = prefix;
         	}
         	else if(missingNumberPos == 2)
         	{
         		sufix.setText("?");
         		prefix.setText(String.valueOf(prefixNum));
        		 answer.setText(String.valueOf(sufixNum + prefixNum));
                 correctAnswer = String.valueOf(sufixNum);
                 missingAnswer = sufix;
         	}
         	else if(missingNumberPos == 3)
         	{
         		prefix.setText(String.valueOf(prefixNum));
         		sufix.setText(String.valueOf(sufixNum));
         		answer.setText("?");
         		correctAnswer = String.valueOf(sufixNum + prefixNum);
                missingAnswer = answer;
         	}
	  }
	  
	  /**
	   * Scores one digit key press against correctAnswer. A one-digit answer is judged at once.
	   * For a two-digit answer, the first press must match its first digit; that digit is then
	   * shown and kept in missingAnswer's tag, and the second press is appended to it and compared
	   * as a whole number. Example: for "17", pressing 1 stores "1", then 7 forms 17 and completes
	   * the card, while 5 forms 15, vibrates and leaves "1" in place for another try.
	   */
	  private void setAnswer(String tag)
	  {
		  
		if(correctAnswer.length() > 1)
	 	  {
		  // A null tag means this view has never received a digit, and an empty tag means it was
		  // cleared after an earlier solved card; both lead to a first-digit check.
		  if(missingAnswer.getTag()!=null)
		  {
	 	  String tagValue = (String) missingAnswer.getTag();
	 	 Log.d("answer1>>>>>>>>", tagValue);
			  if(tagValue.length() >= 1)
	   	   {
	   		   
	   		  tagValue = tagValue + tag;
	   		   int answerValue = Integer.parseInt(tagValue);
	   		   int answervalue1 =  Integer.parseInt(correctAnswer);
	   		   if(answervalue1 == answerValue)
	   		   {
	   			missingAnswer.setText(tagValue);
	   			setCorrectBorder();
	   			 // The keys stay disabled during the 500 ms pause, so extra presses cannot be
	   			 // scored against the solved card.
	   			 textUnClick();
	   			 Handler handlerTimer = new Handler();
	    	        handlerTimer.postDelayed(new Runnable() {
	   		   public void run() { 
	   			mContainer.setScaleX(0);
	   	        mContainer.setScaleY(0);
	   	        mContainer.animate().scaleX(1).scaleY(1).setInterpolator(new OvershootInterpolator());
	   	        // Clearing the tag before setCard stops this view's accepted digit from being
	   	        // joined to later input when the view holds "?" again.
	   	        missingAnswer.setTag("");
				
				 setCard();
				  textClick();}
	    	        }, 500);
	   		   
	   			
	   		   }
	   		   else
	   		   {
	   			// Wrong digit: a 90 ms vibration and a red border; the card and any accepted first
	   			// digit are left as they are.
	   			Vibrator v = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
				v.vibrate(90);
	   			   setWrongBorder();
	   		   }
	   	   }
	   	   else
	   	   {
	   		   
	   	   
	   	   String firstDigit = correctAnswer.substring(0, 1);
	   	   int  value1 =  Integer.parseInt(firstDigit);
	   	   int tagvalue = Integer.parseInt(tag);
	   	  
	   	   if(value1 == tagvalue)
	   	   {
	   		   setCorrectBorder();
	   		   missingAnswer.setTag(tag);
	   		   missingAnswer.setText(tag);
	   		
	   		   
	   	   }
	   	   else
	   	   {
	   		Vibrator v = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
			v.vibrate(90);
	   		   setWrongBorder();
	   	   }
	   	   }
		  }
		  else
		   {
			  String firstDigit = correctAnswer.substring(0, 1);
		   	   int  value1 =  Integer.parseInt(firstDigit);
		   	   int tagvalue = Integer.parseInt(tag);
		   	  
		   	   if(value1 == tagvalue)
		   	   {
		   		missingAnswer.setText(tag);
		   		missingAnswer.setTag(tag);
		   		 setCorrectBorder();
		   	   }
		   	   else
		   	   {
		   		Vibrator v = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
				v.vibrate(90);
		   		   setWrongBorder();
		   	   }
		   }	 
	 	  }
	 	  else
	 	   {
		  // The answer has a single digit, so one press decides the card.
		  int answerValue = Integer.parseInt(tag);
		   int answervalue1 =  Integer.parseInt(correctAnswer);
		   if(answervalue1 == answerValue)
		   {
			setCorrectBorder();
			missingAnswer.setText(tag);
			 textUnClick();
			
			 Handler handlerTimer = new Handler();
 	        handlerTimer.postDelayed(new Runnable() {
			public void run() { 
    				mContainer.setScaleX(0);
    	        mContainer.setScaleY(0);
    	        mContainer.animate().scaleX(1).scaleY(1).setInterpolator(new OvershootInterpolator());
    	        missingAnswer.setTag("");
				
				 setCard();
				  textClick();}
        }, 500);
			
			
		   }
		   else
		   {
			Vibrator v = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
			v.vibrate(90);
			setWrongBorder();
		   }
	 	   }
	  }
	  
	
	    /**
	     * Runs once, just before the card is first drawn. It unregisters itself, restarts the
	     * card's pop-in and the key-row reveal, and returns false so that frame is skipped and
	     * drawing begins from the collapsed card.
	     */
	    ViewTreeObserver.OnPreDrawListener mPreDrawListener =
	        new ViewTreeObserver.OnPreDrawListener() {
	            @Override
	            public boolean onPreDraw() {
	                mContainer.getViewTreeObserver().removeOnPreDrawListener(this);
	                mContainer.setScaleX(0);
	                mContainer.setScaleY(0);
	                mContainer.animate().scaleX(1).scaleY(1).setInterpolator(
	                        new OvershootInterpolator());

	             // Animate the buttons after the card, at the LONG duration
	                mContainer.animate().setDuration(LONG_DURATION).withEndAction(new Runnable() {
	                    @Override
	                    public void run() {
	                        ViewGroup buttonsParent = (ViewGroup) findViewById(R.id.line1);
	                        buttonsParent.setVisibility(View.VISIBLE);
	                        popChildrenIn(buttonsParent, null);

	                        ViewGroup buttonsParent2 = (ViewGroup) findViewById(R.id.line2);
	                        buttonsParent2.setVisibility(View.VISIBLE);
	                        popChildrenIn(buttonsParent2, null);
	                    }
	                });
	                return false;
	            }
	        };
	        
	   
	  /**
	   * Collapses every child of parent and grows them back one after another, 150 ms each with an
	   * overshoot, so a row of five keys takes 750 ms. endAction, when not null, runs after the
	   * last child finishes.
	   */
	  private void popChildrenIn(final ViewGroup parent, final Runnable endAction) {
	      final TimeInterpolator overshooter = new OvershootInterpolator();
	      int childCount = parent.getChildCount();

	      ObjectAnimator[] childAnims = new ObjectAnimator[childCount];

	          for (int i = 0; i < childCount; ++i) {
	              View child = parent.getChildAt(i);
	              child.setScaleX(0);
	              child.setScaleY(0);

	              PropertyValuesHolder pvhSX = PropertyValuesHolder.ofFloat(View.SCALE_X, 1);
	              PropertyValuesHolder pvhSY = PropertyValuesHolder.ofFloat(View.SCALE_Y, 1);
	              ObjectAnimator anim = ObjectAnimator.ofPropertyValuesHolder(child, pvhSX, pvhSY);

	              anim.setDuration(150);
	              anim.setInterpolator(overshooter);
	              childAnims[i] = anim;
	        
	      }

	      // Now run the animation sequence
	      AnimatorSet set = new AnimatorSet();

	      set.playSequentially(childAnims);
	      set.start();

	      // If provided, run the endAction at the end of the last animation
	      if (endAction != null) {
	          set.addListener(new AnimatorListenerAdapter() {
	              @Override
	              public void onAnimationEnd(Animator animation) {
	                  endAction.run();
	              }
	          });
	      }
	  }
	  
	  /**
	   * Draws the card's circle border as a 20-pixel red stroke. The card background must be a
	   * LayerDrawable holding a GradientDrawable under the circleborder id, or the casts throw.
	   */
	  private void setWrongBorder()
	  {
		  RelativeLayout cardlayout = (RelativeLayout)findViewById(R.id.card);
          LayerDrawable background = ( LayerDrawable ) cardlayout.getBackground();
       
          // Obtain the shape and set its color to specified color
          GradientDrawable shape = (GradientDrawable) background.findDrawableByLayerId(R.id.circleborder);
        
          shape.setStroke(20, Color.RED); 
	  }
	  
/**
 * Uses the same border lookup as setWrongBorder but with the color #0b83b8. setCard does not reset
 * the border, so it stays until the next wrong press.
 */
private void setCorrectBorder()
{
	RelativeLayout cardlayout = (RelativeLayout)findViewById(R.id.card);
    LayerDrawable background = ( LayerDrawable ) cardlayout.getBackground();
 
    // Obtain the shape and set its color to specified color
    GradientDrawable shape = (GradientDrawable) background.findDrawableByLayerId(R.id.circleborder);
  
    shape.setStroke(20, Color.parseColor("#0b83b8")); 
}
	  
	  /**
	   * Returns a value from min to max, both inclusive. Math.random() is below 1, so for 0 and 15
	   * the product lies in [0, 16) and truncates to a value from 0 to 15.
	   */
	  private int generateRandomNumber(int min, int max)
	  {
      return min + (int)(Math.random() * ((max - min) + 1));
	  }
	
/**
 * Restores taps on all ten digit keys once the next card has been dealt.
 */
public void textClick() {
		
	one.setClickable(true);
	two.setClickable(true);
	three.setClickable(true);
	four.setClickable(true);
	five.setClickable(true);
	six.setClickable(true);
	seven.setClickable(true);
    eight.setClickable(true);
    nine.setClickable(true);
    zero.setClickable(true);

	}

	/**
	 * Makes the digit keys ignore taps while a solved card waits to be replaced.
	 */
	public void textUnClick() {
	
	
        one.setClickable(false);
        two.setClickable(false);
        three.setClickable(false);
        four.setClickable(false);
        five.setClickable(false);
        six.setClickable(false);
        seven.setClickable(false);
        eight.setClickable(false);
        nine.setClickable(false);
        zero.setClickable(false);
	}
@Override
public boolean onKeyDown(int keyCode, KeyEvent event) {
    // Back closes this quiz and opens MenuScreen in its place; in both branches the event is still
    // passed on to the superclass.
    if (keyCode == event.KEYCODE_BACK) {
        Intent in = new Intent(this, MenuScreen.class);
        finish();
        startActivity(in);
    }if (keyCode == event.KEYCODE_HOME) {
        finish();
    }
    return super.onKeyDown(keyCode, event);

}
	  }
