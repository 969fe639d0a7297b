/*
 * Runs an addition drill for the table of 3. Each round shows 3 plus a random addend from 1 to 10
 * as digit images, and the child enters the sum by tapping ten digit image keys. getQuestion picks
 * a row from the static questions table, draws the two addends and stores the expected sum in
 * answer1. Each key tap passes its tag to answers, which checks it against answer1; a two-digit
 * sum is entered one digit at a time, and the accepted first digit is kept in the answer view's
 * tag between taps. A correct sum disables the keys and loads the next question after 500 ms,
 * while a wrong digit vibrates and swaps the background.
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

public class AdditionTask3 extends Activity {
	ImageView numberOne, numberTwo, numberThree, numberFour, numberFive, numberSix,
			numberSeven, numberEight, numberNine, numberZero;
	TextView question;
	TextView answer;
	RelativeLayout questionLayout;
	int count = 0;
	/**
	 * Counts correctly answered questions: getQuestion raises it from 0 to 1 on the first
	 * question, and each correct answer adds one.
	 */
	int adCount = 0;
	
	/**
	 * Inclusive bounds for generateRandomNumber, which must stay within the keys of questions.
	 */
	int max = 10;
	int min = 1;
	int ival = 0;
	/**
	 * Each entry is "first addend, second addend, sum" keyed 1 to 10; getQuestion splits it on
	 * commas.
	 */
	static HashMap<Integer,String> questions = new HashMap<Integer,String>();
	static HashMap<Integer, Integer> numbers;
	static {
		questions.put(1, "3,1,4");
		questions.put(2, "3,2,5");
		questions.put(3, "3,3,6");
		questions.put(4, "3,4,7");
		questions.put(5, "3,5,8");
		questions.put(6, "3,6,9");
		questions.put(7, "3,7,10");
		questions.put(8, "3,8,11");
		questions.put(9, "3,9,12");
		questions.put(10, "3,10,13");
	
		// Maps a value to its digit image; keys 0 to 9 serve answer digits, and 10 serves only a
		// second addend of ten.
		numbers = new HashMap<Integer,Integer>();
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
		numbers.put(10, R.drawable.numberten);
	}

	/**
	 * Expected sum as text for the current question; its length picks the one-digit or two-digit
	 * path in answers.
	 */
	String answer1;

	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.addition_task3);

		numberOne = (ImageView) findViewById(R.id.numberOne);
		numberTwo = (ImageView) findViewById(R.id.numberTwo);
		numberThree = (ImageView) findViewById(R.id.numberThree);
		numberFour = (ImageView) findViewById(R.id.numberFour);
		numberFive = (ImageView) findViewById(R.id.numberFive);
		numberSix = (ImageView) findViewById(R.id.numberSix);
		numberSeven = (ImageView) findViewById(R.id.numberSeven);
		numberEight = (ImageView) findViewById(R.id.numberEight);
		numberNine = (ImageView) findViewById(R.id.numberNine);
		numberZero = (ImageView) findViewById(R.id.numberZero);
		questionLayout = (RelativeLayout)findViewById(R.id.questionLayout);
		// Each key carries its digit as a String tag, which the click listeners pass to answers to
		// be parsed as an int.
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
		question = (TextView) findViewById(R.id.question);
		answer = (TextView) findViewById(R.id.answer);
		// Must run before any key is pressed, because answers calls answer1.length(), which would
		// throw on null.
		getQuestion();
		// Every listener below reads its own view's tag and forwards it unchanged.
		numberOne.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) 
            { 
            	String oneValue = (String) numberOne.getTag();
            	
            	answers(oneValue);
            		
            } 
        });
		numberTwo.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) 
            { 
            	String twoValue = (String) numberTwo.getTag();  
            	
            	answers(twoValue);
            		
            } 
        });
		numberThree.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) 
            {
            	String threeValue = (String) numberThree.getTag(); 
            	
            	answers(threeValue);
            		
            } 
        });
		numberFour.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) 
            { 
            	String fourValue = (String) numberFour.getTag();
            	
            	answers(fourValue);
            		
            } 
        });
		numberFive.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) 
            {
            	String fiveValue = (String) numberFive.getTag();  
            	
            	answers(fiveValue);
            		
            } 
        });
		numberSix.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) 
            { 
            	String sixValue = (String) numberSix.getTag();  
            	
            	answers(sixValue);
            } 
        });
		numberSeven.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) 
            { 
            	String sevenValue = (String) numberSeven.getTag();  
            	
            	answers(sevenValue);
            } 
        });
		numberEight.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) 
            { 
            	String eightValue = (String) numberEight.getTag();  
            	
            	answers(eightValue);
            } 
        });
		numberNine.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) 
            { 
            	String nineValue = (String) numberNine.getTag(); 
            	
            	answers(nineValue);
            } 
        });
		numberZero.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) 
            { 
            	String zeroValue = (String) numberZero.getTag(); 
            	
            	answers(zeroValue);
            } 
        });

		

	}

	/**
	 * Checks one tapped digit against answer1. For 3 + 9, answer1 is "12": tapping 1 with no tag
	 * stored matches the first digit, so the tag becomes "1" and a 1 image appears. Tapping 2 next
	 * builds "12", which equals 12, so both digits are drawn and the next question is scheduled. A
	 * wrong digit at either step vibrates for 90 ms and shows the layoutcolor background, and any
	 * stored first digit stays so the second can be retried.
	 */
	private void answers(String tag) {
		Log.d("answer1>>>>>>>>", answer1);
		if (answer1.length()>1) {
			// two-digit answer: the answer view's tag holds the first digit once it was entered correctly
			if(answer.getTag() != null){

				// Each tap first restores the normal background, clearing the layoutcolor
				// background left by an earlier wrong tap.
				questionLayout.setBackgroundResource(R.drawable.background);
				String tagValue = (String)answer.getTag();
				Log.d("answer1>>>>>>>>", tagValue);
				if(tagValue.length() >= 1){
					String tagValue1 = tagValue + tag;
					Log.d("answer1>>>>>>>>", tagValue);
					Log.d("answervalue>>>>>>>>", tagValue1);
					Log.d("answer2>>>>>>>>", tag);
					// The stored first digit and this tap are joined as text and then parsed, so
					// "1" plus "3" gives 13.
					int answerValue = Integer.parseInt(tagValue1);
					int answervalue1 = Integer.parseInt(answer1);
					if (answervalue1 == answerValue) {
						questionLayout.setBackgroundResource(R.drawable.background);
						
				    
				    Drawable drawableLeft = getResources().getDrawable(numbers.get(Integer.parseInt(tagValue)));
					// setCompoundDrawables draws with the drawable's own bounds, so each digit
					// image gets a 45 by 87 box before it is set.
					drawableLeft.setBounds(0, 0, 45, 87);
					// Keys go off at once, so taps during the 500 ms wait cannot reach answers.
					disableKeys();
					Drawable drawableRight = getResources().getDrawable(numbers.get(Integer.parseInt(tag)));
						drawableRight.setBounds(0, 0, 45, 87);
						answer.setCompoundDrawables(drawableLeft, null, drawableRight, null);
					final Handler handlerTimer = new Handler();
					
					// After 500 ms the next question is loaded; getQuestion turns the keys back on
					// through enableKeys, so that call must stay after disableKeys here.
					handlerTimer.postDelayed(new Runnable() {
						public void run() {
							adCount = adCount + 1;
							
							disableKeys();

							getQuestion();
						}

					}, 500);
					} else {

						Vibrator v = (Vibrator) this.getSystemService(Context.VIBRATOR_SERVICE);
						v.vibrate(90);
						questionLayout.setBackgroundResource(R.drawable.layoutcolor);
					}

				}else{
					questionLayout.setBackgroundResource(R.drawable.background);
					String firstDigit = answer1.substring(0, 1);
					int value1 = Integer.parseInt(firstDigit);
					int tagvalue = Integer.parseInt(tag);
					if(value1 == tagvalue){
					answer.setTag(tag);
					Drawable drawableLeft = getResources().getDrawable(numbers.get(Integer.parseInt(tag)));
					drawableLeft.setBounds(0, 0, 45, 87);
				    answer.setCompoundDrawables(drawableLeft, null, null, null);
					}else{
						Vibrator v = (Vibrator) this.getSystemService(Context.VIBRATOR_SERVICE);
						v.vibrate(90);
						questionLayout.setBackgroundResource(R.drawable.layoutcolor);
					}
				}

			}else{
				
				
				questionLayout.setBackgroundResource(R.drawable.background);
				// For a two-digit sum the first tap is compared to the tens digit only: for
				// answer1 "10", a tap of 1 is stored in the answer tag and drawn on the left,
				// while any other digit counts as wrong.
				String firstDigit = answer1.substring(0, 1);
				int value1 = Integer.parseInt(firstDigit);
				int tagvalue = Integer.parseInt(tag);
				if(value1 == tagvalue){
				answer.setTag(tag);
				Drawable drawableLeft = getResources().getDrawable(numbers.get(Integer.parseInt(tag)));
				drawableLeft.setBounds(0, 0, 45, 87);
			    answer.setCompoundDrawables(drawableLeft, null, null, null);
				}else{
					Vibrator v = (Vibrator) this.getSystemService(Context.VIBRATOR_SERVICE);
					v.vibrate(90);
					questionLayout.setBackgroundResource(R.drawable.layoutcolor);
				}

			}

		} else {
			
			// Single-digit sums, 4 to 9 in this table, are decided by one tap; tapping 6 for 3 + 3
			// matches answer1 "6".
			int answerValue = Integer.parseInt(tag);
			int answervalue1 = Integer.parseInt(answer1);
			questionLayout.setBackgroundResource(R.drawable.background);
			if (answervalue1 == answerValue) {
			
				
				
				// The sum is a single digit here, so numbers has an image for it.
				Drawable drawableLeft = getResources().getDrawable(numbers.get(answerValue));
				drawableLeft.setBounds(0, 0, 45, 87);
				answer.setCompoundDrawables(drawableLeft, null, null, null);
				
				
				disableKeys();
				final Handler handlerTimer = new Handler();

				// Same delayed move to the next question as the two-digit path, with adCount
				// raised by one.
				handlerTimer.postDelayed(new Runnable() {
					public void run() {
						disableKeys();
						adCount = adCount + 1;

						getQuestion();
					}

				}, 500);

			} else {
				// A wrong tap only signals the error; answer1 and the question stay, so the child
				// can try again.
				Vibrator v = (Vibrator) this.getSystemService(Context.VIBRATOR_SERVICE);
				v.vibrate(90);
				questionLayout.setBackgroundResource(R.drawable.layoutcolor);
			}
		}
	}
	/**
	 * Disables all ten digit keys; enableKeys below enables them again.
	 */
	private void disableKeys() {
		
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
	 * Called only from getQuestion, so the keys come back on exactly when a new question is shown.
	 */
	private void enableKeys() {
		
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

	/**
	 * Resets the answer state before drawing a new question. The answer tag must be cleared so
	 * that the first tap of a two-digit sum is treated as the first digit again.
	 */
	private void getQuestion() {
		enableKeys();
		
		if(adCount == 0){
			
			
				adCount = 1;
			
			
		}
		
		answer1 = "";
		
		answer.setTag(null);
		questionLayout.setBackgroundResource(R.drawable.background);
		answer.setCompoundDrawables(null, null, null, null);
		// generateRandomNumber yields 1 to 10, each a key of questions, so pattern is found as
		// long as the table and the bounds agree.
		String pattern = questions.get(generateRandomNumber());
		
		// Tokens come out in order: first addend, second addend, then the sum kept in answer1.
		StringTokenizer st = new StringTokenizer(pattern, ",");
		String question1 = st.nextToken();
		String question2 = st.nextToken();
		answer1 = st.nextToken();
		Log.d("answer>>>>>>>>", answer1);
		Drawable drawableLeft = getResources().getDrawable(numbers.get(Integer.parseInt(question1)));
		drawableLeft.setBounds(0, 0, 44, 87);
		Drawable drawableRight;
		// The ten image gets a 112 px wide box against 50 for single digits, since
		// setCompoundDrawables uses these bounds as given.
		if(question2.equals("10")){
		drawableRight = getResources().getDrawable(numbers.get(Integer.parseInt(question2)));
		drawableRight.setBounds(0, 0, 112, 87);
		}else{
			drawableRight = getResources().getDrawable(numbers.get(Integer.parseInt(question2)));
			drawableRight.setBounds(0, 0, 50, 87);
		}
	    question.setCompoundDrawables(drawableLeft, null, drawableRight, null);
	    
		
	}

	private int generateRandomNumber() {
		// With min 1 and max 10 this is 1 + floor(r * 10) for r in [0, 1), so r = 0 gives 1 and r
		// = 0.95 gives 10.
		return min + (int) (Math.random() * ((max - min) + 1)); // generate random number and return it
	}


	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {

		// Back closes this screen and opens Third with a fade transition.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			Intent in = new Intent(this, Third.class);
			finish();
			startActivity(in);
			overridePendingTransition(R.anim.fadein, R.anim.fadeout);

		}
		if (keyCode == KeyEvent.KEYCODE_HOME) {
			finish();
		}
		// Every key, including back, still goes to the default handler, and its result is
		// returned.
		return super.onKeyDown(keyCode, event);
	}

}
