/*
 * Runs an addition drill with ten as the first operand. It picks one of ten stored "a,b,sum"
 * entries at random, shows both operands as digit images, and takes the answer from ten tappable
 * digit images. onCreate binds the views, tags each key with its digit, shows the first question,
 * then sends every tap to answers(). answers checks taps against answer1, keeping a correct first
 * digit in the answer view's tag until the second arrives. A full match locks the keys and shows
 * the next question after 500 ms; a wrong tap vibrates and switches the background.
 */
package com.torvoto.android.additiontablesandexercises;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Vibrator;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.HashMap;
import java.util.StringTokenizer;

public class AdditionTask10 extends Activity {
	
	/**
	 * min and max bound the random key passed to questions, so they must stay within its keys
	 * 1..10. adCount rises by one after each solved question, and getQuestion lifts it from 0 to 1
	 * on the first call.
	 */
	int count = 0, adCount=0, max = 10, min = 1, ival = 0;
	ImageView numberOne,numberTwo,numberThree,numberFour,numberFive,numberSix,numberSeven,numberEight,numberNine,numberZero;
	RelativeLayout questionLayout;
	TextView question, answer;
	String answer1;
	// Each entry is "first operand,second operand,sum"
	static HashMap<Integer, String> questions = new HashMap<Integer, String>();
	/**
	 * Maps a value 0..10 to the drawable showing it; 0..9 draw answer digits and 10 draws the ten
	 * operand.
	 */
	static HashMap<Integer, Integer> numbers;
	
	static {

		questions.put(1, "10,1,11");
		questions.put(2, "10,2,12");
		questions.put(3, "10,3,13");
		questions.put(4, "10,4,14");
		questions.put(5, "10,5,15");
		questions.put(6, "10,6,16");
		questions.put(7, "10,7,17");
		questions.put(8, "10,8,18");
		questions.put(9, "10,9,19");
		questions.put(10,"10,10,20");
		
		numbers = new HashMap<Integer, Integer>();
	 	
		numbers.put(0, R.drawable.numberzero);
		numbers.put(1, R.drawable.numberone);
		numbers.put(2, R.drawable.numbertwo);
		numbers.put(3, R.drawable.numberthree);
		numbers.put(4, R.drawable.numberfour);
		numbers.put(5, R.drawable.numberfive);
		numbers.put(6, R.drawable.numbersix);
		numbers.put(7, R.drawable.numberseven);
		numbers.put(8, R.drawable.numbereight);
		numbers.put(9, R.drawable.numbernine);
		numbers.put(10,R.drawable.numberten);
		
	}
     
	/**
	 * Every view must be bound before getQuestion runs, because it re-enables the keys and draws
	 * into question and answer.
	 */
	public void onCreate(Bundle savedInstanceState) {
	        super.onCreate(savedInstanceState);
	        setContentView(R.layout.addition_task10);
	        

	        numberOne = (ImageView)findViewById(R.id.numberOne);
	        numberTwo = (ImageView)findViewById(R.id.numberTwo);
	        numberThree = (ImageView)findViewById(R.id.numberThree);
	        numberFour = (ImageView)findViewById(R.id.numberFour);
	        numberFive = (ImageView)findViewById(R.id.numberFive);
	        numberSix = (ImageView)findViewById(R.id.numberSix);
	        numberSeven = (ImageView)findViewById(R.id.numberSeven);
	        numberEight = (ImageView)findViewById(R.id.numberEight);
	        numberNine = (ImageView)findViewById(R.id.numberNine);
	        numberZero = (ImageView)findViewById(R.id.numberZero);
	        questionLayout = (RelativeLayout)findViewById(R.id.questionLayout);
	        // Each tag is the key's digit as a string; the click handlers read it back and pass it
	        // to answers, so the tag is the only source of the tapped value.
	        numberOne.setTag("1");
	        numberTwo.setTag("2");
	        numberThree.setTag("3");
	        numberFour.setTag("4");
	        numberFive.setTag("5");
	        numberSix.setTag("6");
	        numberSeven.setTag("7");
	        numberEight.setTag("8");
	        numberNine.setTag("9");
	        numberZero.setTag("0");
	        question = (TextView)findViewById(R.id.question);
	        answer = (TextView)findViewById(R.id.answer);
	        // Sets answer1 before any listener exists, so answers always has a target sum to
	        // compare against.
	        getQuestion();
	       
	        numberOne.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					String oneValue = (String) numberOne.getTag();
					answers(oneValue);	
				}
			});
	       
	       numberTwo.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					String twoValue = (String) numberTwo.getTag();
					answers(twoValue);
				}
			});
	       
	       numberThree.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					String threeValue = (String) numberThree.getTag();
					answers(threeValue);	
				}
			});
	       numberFour.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					String fourValue = (String) numberFour.getTag();
					answers(fourValue);	
				}
			});
	       
	       numberFive.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					String fiveValue = (String) numberFive.getTag();
					answers(fiveValue);
				}
			});
	       
	       numberSix.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					String sixValue = (String) numberSix.getTag();
					answers(sixValue);
					
				}
			});
	       
	      numberSeven.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					String sevenValue = (String) numberSeven.getTag();
					answers(sevenValue);
				}
			});
	      
	      numberEight.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					String eightValue = (String) numberEight.getTag();
					answers(eightValue);
				}
			});
	      
	      numberNine.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					String nineValue = (String) numberNine.getTag();
					answers(nineValue);
				}
			});
	      
	      numberZero.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					String zeroValue = (String) numberZero.getTag();
					answers(zeroValue);
				}
			});
	        
	    }

	/**
	 * Called as soon as a question is solved, so taps during the 500 ms delay are not scored
	 * against an answer that is already complete.
	 */
	private void disableKeys(){
		
		numberOne.setClickable(false);
		numberTwo.setClickable(false);
		numberThree.setClickable(false);
		numberFour.setClickable(false);
		numberFive.setClickable(false);
		numberSix.setClickable(false);
		numberSeven.setClickable(false);
		numberEight.setClickable(false);
		numberNine.setClickable(false);
		numberZero.setClickable(false);
		
	}
	
	/**
	 * Called by getQuestion at the start of every question, undoing disableKeys from the previous
	 * one.
	 */
	private void enableKeys(){
		
		numberOne.setClickable(true);
		numberTwo.setClickable(true);
		numberThree.setClickable(true);
		numberFour.setClickable(true);
		numberFive.setClickable(true);
		numberSix.setClickable(true);
		numberSeven.setClickable(true);
		numberEight.setClickable(true);
		numberNine.setClickable(true);
		numberZero.setClickable(true);
	}
	    
	// Two-digit answers are entered one digit at a time; the first correct digit is kept in the answer view's tag
	private void answers(String tag){
		
		    Log.d("answer1>>>>>>>>",answer1);
		    Integer.parseInt(answer1);
		    if(answer1.length()>2);
		    
		    // Sums of two or more characters take the two-tap path. For "13", a tap on 1 with no
		    // stored tag matches the first digit and stores "1"; a tap on 3 then builds "13",
		    // which equals 13 and completes the answer.
		    if(answer1.length()>1){
		    	if(answer.getTag()!=null){
		    		
		    		questionLayout.setBackgroundResource(R.drawable.background);
			    	String tagValue = (String) answer.getTag();
			    	Log.d("answer1>>>>>>>>",tagValue);
			    	// The stored tag comes from a single key, so it holds one digit; an empty
			    	// string is handled like no stored digit by re-checking the tap as a first
			    	// digit.
			    	if(tagValue.length()>=1){
			    		
			    		String ansVal = tagValue+tag;
			    		Log.d("answer1>>>>>>>>",tagValue);
			    		Log.d("answervalue>>>>>>>>",ansVal);
			    		Log.d("answer2>>>>>>>>",tag);
			    		// Compares numbers, not strings, so the stored first digit plus this tap
			    		// must equal the whole sum; only the first two digits of an answer can
			    		// ever be matched.
			    		int answerValue = Integer.parseInt(ansVal);
			    		int answervalue1 = Integer.parseInt(answer1);
			    		if(answervalue1==answerValue){
			    			
			    			questionLayout.setBackgroundResource(R.drawable.background);
			    			// setCompoundDrawables draws with each drawable's existing bounds, so
			    			// setBounds must run first or the digits would have no size.
			    			Drawable drawableLeft = getResources().getDrawable(numbers.get(Integer.parseInt(tagValue)));
			    	    	drawableLeft.setBounds(0, 0, 45, 87);
			    	    	disableKeys();
			    	    	Drawable drawableRight = getResources().getDrawable(numbers.get(Integer.parseInt(tag)));
			    			drawableRight.setBounds(0, 0, 45, 87);
			    			answer.setCompoundDrawables(drawableLeft, null, drawableRight, null);
			    			// The Handler is created on the UI thread, so getQuestion runs there
			    			// after 500 ms, leaving the completed answer on screen until then.
			    			Handler handlerTimer = new Handler();
			    			handlerTimer.postDelayed(new Runnable() {
			    				public void run() {
			    					adCount = adCount + 1;
			    					disableKeys();
			    					getQuestion();
			    				}
			    			}, 500);
			    			
			    		}
			    		else{
			    			
			    			// A wrong second digit leaves the stored tag as it is, so the correct
			    			// first digit stays shown and only the second needs retrying.
			    			Vibrator v = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
			    	        v.vibrate(90);
			    	        questionLayout.setBackgroundResource(R.drawable.layoutcolor);
			    	        
			    		}
			    	}
			    	else{
			    		
			    		questionLayout.setBackgroundResource(R.drawable.background);
			    		// Only the leading character of the sum is compared here. For "17", a tap
			    		// on 1 passes and a tap on 7 vibrates.
			    		String firstDigit = answer1.substring(0, 1);
			    		int value1 = Integer.parseInt(firstDigit);
			    		int tagvalue = Integer.parseInt(tag);
			    		if(value1==tagvalue){
			    			
			    			// Storing the tag is what sends the next tap down the second-digit
			    			// branch above.
			    			answer.setTag(tag);
			    			Drawable drawableLeft = getResources().getDrawable(numbers.get(Integer.parseInt(tag)));
			    			drawableLeft.setBounds(0, 0, 45, 87);
			    			answer.setCompoundDrawables(drawableLeft, null, null, null);
			    			
			    		}
			    		else{
			    			
			    			Vibrator v = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
			    	        v.vibrate(90);
			    	        questionLayout.setBackgroundResource(R.drawable.layoutcolor);	
			    	        
			    		}
			    		

			    		
			    	}
		    		
		    	}
		    	else{
		    		
		    		// First tap of a two-digit answer: the tag is still null because getQuestion
		    		// cleared it.
		    		questionLayout.setBackgroundResource(R.drawable.background);
		    		String firstDigit = answer1.substring(0, 1);
		    		int value1 = Integer.parseInt(firstDigit);
		    		int tagvalue = Integer.parseInt(tag);
		    		if(value1==tagvalue){
		    			
		    			answer.setTag(tag);
		    			Drawable drawableLeft = getResources().getDrawable(numbers.get(Integer.parseInt(tag)));
		    			drawableLeft.setBounds(0, 0, 45, 87);
		    			answer.setCompoundDrawables(drawableLeft, null, null, null);
		    			
		    		}
		    		else{
		    			
		    			Vibrator v = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
			 	        v.vibrate(90);
			 	        questionLayout.setBackgroundResource(R.drawable.layoutcolor);
		    		}
		    	}
		    }
		    	else{
		    			    		
		    			// Single-digit sums are checked in one tap by comparing the tapped value
		    			// with the whole answer.
		    			int answerValue = Integer.parseInt(tag);
		    			int answervalue1 = Integer.parseInt(answer1);
		    			questionLayout.setBackgroundResource(R.drawable.background);
		    			if(answervalue1==answerValue){
		    				
		    				// numbers.get(answerValue) finds a drawable here because a single
		    				// tapped digit is always 0..9.
		    				Drawable drawableRight = getResources().getDrawable(numbers.get(answerValue));
		    				drawableRight.setBounds(0, 0, 45, 87);
		    				answer.setCompoundDrawables(drawableRight, null, null, null);
		    				disableKeys();
		    				Handler handlerTimer = new Handler();
		    				handlerTimer.postDelayed(new Runnable() {
		    					public void run() {
		    						
		    						disableKeys();
		    						adCount = adCount + 1;
		    						getQuestion();
		    					}
		    				}, 500);
		    				
		    				
		    			}
		    			else{
		    				
		    				Vibrator v = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
		    		        v.vibrate(90);
		    		        questionLayout.setBackgroundResource(R.drawable.layoutcolor);
		    			}
		    		}
		    	
		    	
		 }
	    
	    /**
	     * Resets all per-question state before picking a new entry: the null tag makes the next
	     * tap count as a first digit, and clearing the drawables removes the previous answer.
	     */
	    private void getQuestion(){
	    	
	    	enableKeys();
	    	if(adCount == 0) {
	    		
				adCount = 1;
			}

	    	answer1 = "";
	    	answer.setTag(null);
	    	questionLayout.setBackgroundResource(R.drawable.background);
	    	answer.setCompoundDrawables(null,null, null, null);
	    	
	    	// generateRandomNumber returns 1..10, matching the keys of questions; a key outside
	    	// them would give null, and the tokenizer would fail.
	    	String patterns = questions.get(generateRandomNumber());
	    	StringTokenizer st = new StringTokenizer(patterns,",");
	    	
	    	// The tokens come in order: first operand, second operand, then the sum, which is kept
	    	// as a string in answer1.
	    	String question1 = st.nextToken();
	    	String question2 = st.nextToken();
	    	answer1 = st.nextToken();
	    	
	    	Log.d("answer>>>>>>>>",answer1);
	    	
	    	// The first operand is always "10" in the stored entries and is drawn 44 wide.
	    	Drawable drawableLeft = getResources().getDrawable(numbers.get(Integer.parseInt(question1)));
	    	drawableLeft.setBounds(0, 0, 44, 87);
	    	Drawable drawableRight;
	    	// A second operand of 10 uses a 112-wide image, versus 50 for a single digit, so that
	    	// the two-digit ten is not squeezed.
	    	if(question2.equals("10")){
	    		drawableRight = getResources().getDrawable(numbers.get(Integer.parseInt(question2)));
	    		drawableRight.setBounds(0, 0, 112, 87);
	    	}else {
	    		drawableRight = getResources().getDrawable(numbers.get(Integer.parseInt(question2)));
		    	drawableRight.setBounds(0, 0, 50, 87);
			}

	    	question.setCompoundDrawables(drawableLeft, null, drawableRight, null);
	    	
	    }

	   	private int generateRandomNumber() {

		    // Picks a key from min to max inclusive, so 1..10; for example Math.random() = 0.95
		    // gives 1 + (int)(0.95 * 10) = 10, key 10 ("10,10,20").
		    return min + (int)(Math.random() * ((max - min) + 1));
	   	}
	   	
	    /**
	     * Back returns to Ten with a fade transition and finishes this screen.
	     */
	    public boolean onKeyDown(int keyCode, KeyEvent event) {
	            // Back opens Ten explicitly instead of relying on the task stack, with a fade
	            // transition, and finishes this screen.
	            if (keyCode == KeyEvent.KEYCODE_BACK){
	            	
	            	Intent in = new Intent(AdditionTask10.this,Ten.class);
	            	finish();
	            	startActivity(in);
	            	overridePendingTransition(R.anim.fadein, R.anim.fadeout);
	            	
	            }
	            if (keyCode == KeyEvent.KEYCODE_HOME){
	            	
	            	finish();

	            }
	            
			// Every key, including Back and Home, still reaches the superclass, so its default
			// handling runs after these branches.
			return super.onKeyDown(keyCode, event);
	    }

}
