/*
 * Runs an addition drill for the 13 times table: each question shows 13 plus a random number from
 * 1 to 10 as digit images, and the child enters the sum on a ten-key image keypad. getQuestion
 * draws a row from the questions table and stores the expected sum in answer1. Each key tap goes
 * to answers, which checks the digit against answer1; the first correct digit of a two-digit sum
 * is held in the answer view's tag until the second digit is tapped. A wrong digit vibrates and
 * recolours the background; a full correct sum locks the keypad and loads the next question after
 * 500 ms.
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

public class AdditionTask13 extends Activity {
	int count = 0;
	ImageView numberOne,numberTwo,numberThree,numberFour,numberFive,numberSix,
	numberSeven,numberEight,numberNine,numberZero;
	TextView  question, answer;
	RelativeLayout questionLayout;
	/**
	 * Expected sum for the current question as text, such as "20"; set by getQuestion and read
	 * digit by digit in answers.
	 */
	String answer1;
	/**
	 * Set to 1 when the first question loads and incremented after each correct answer.
	 */
	int adCount = 0;
	/**
	 * Inclusive bounds for generateRandomNumber; they must match the keys of questions, or a
	 * lookup returns null and the tokenizer fails.
	 */
	int max = 10;
	int min = 1;
	int ival = 0;
	/**
	 * Each value is "first,second,sum" with sum equal to 13 plus second, so every sum has two
	 * digits (14 to 23).
	 */
	static HashMap<Integer, String> questions = new HashMap<Integer, String>();
	static {
		questions.put(1, "13,1,14");
		questions.put(2, "13,2,15");
		questions.put(3, "13,3,16");
		questions.put(4, "13,4,17");
		questions.put(5, "13,5,18");
		questions.put(6, "13,6,19");
		questions.put(7, "13,7,20");
		questions.put(8, "13,8,21");
		questions.put(9, "13,9,22");
		questions.put(10, "13,10,23");
	}
	/**
	 * Maps a number to its digit image; keys run 0 to 15, and any other key gives null, which
	 * fails when the result is unboxed to a resource id.
	 */
	static HashMap<Integer, Integer> numbers;
	static {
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
		numbers.put(10, R.drawable.numberten);
		numbers.put(11, R.drawable.number11);
		numbers.put(12, R.drawable.number12);
		numbers.put(13, R.drawable.number13);
		numbers.put(14, R.drawable.number14);
		numbers.put(15, R.drawable.number15);

	}
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.addition_task10);//// Reuses the task 10 layout
			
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
		
		questionLayout=(RelativeLayout)findViewById(R.id.questionLayout);
		
		// The tag is the digit each key stands for; the click listeners read it back as the string
		// passed to answers.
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
		
		////// Calling method to get questions////
		getQuestion();	
		
		/////===onClick actions for Clickable numbers ====////
		numberOne.setOnClickListener(new View.OnClickListener() {
			// Every listener has the same shape: read its own key's tag and hand it to answers.
			public void onClick(View v) {
				String oneValue=(String)numberOne.getTag();
				answers(oneValue);
			}
		});
		
		numberTwo.setOnClickListener(new View.OnClickListener() {
			
			public void onClick(View v) {
               String twoValue=(String)numberTwo.getTag();
				answers(twoValue);
			}
		});
		
		numberThree.setOnClickListener(new View.OnClickListener() {
			
			public void onClick(View v) {
				String threeValue=(String)numberThree.getTag();
				answers(threeValue);
			}
		});
		
		numberFour.setOnClickListener(new View.OnClickListener() {
			
			public void onClick(View v) {
				String fourValue=(String)numberFour.getTag();
				answers(fourValue);
			}
		});
		
		numberFive.setOnClickListener(new View.OnClickListener() {
			
			public void onClick(View v) {
				String fiveValue=(String)numberFive.getTag();
				answers(fiveValue);
			}
		});
		
		numberSix.setOnClickListener(new View.OnClickListener() {
			
			public void onClick(View v) {
				String sixValue=(String)numberSix.getTag();
				answers(sixValue);
			}
		});
		
		numberSeven.setOnClickListener(new View.OnClickListener() {
			
			public void onClick(View v) {
				String sevenValue=(String)numberSeven.getTag();
				answers(sevenValue);
			}
		});
		
		numberEight.setOnClickListener(new View.OnClickListener() {
			
			public void onClick(View v) {
				String eightValue=(String)numberEight.getTag();
				answers(eightValue);
			}
		});
		
		numberNine.setOnClickListener(new View.OnClickListener() {
			
			public void onClick(View v) {
				String nineValue=(String)numberNine.getTag();
				answers(nineValue);
			}
		});
		
		numberZero.setOnClickListener(new View.OnClickListener() {
			
			public void onClick(View v) {
				String zeroValue=(String)numberZero.getTag();
				answers(zeroValue);
			}
		});
	} 
	
	//own method for making keypad as non clickable
		private void disableKeys() {
			// Disabling clicks stops taps from reaching answers while a solved question waits its
			// 500 ms before the next one loads.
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
		
	//method to show question keypad as clickable	
		private void enableKeys() {
							
							// Called by getQuestion, so keys locked after a correct answer come
							// back with the new question.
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
	// Own method to check answer for question
				private void answers(String tag) {
					
					Log.d("answer1>>>>>>>>", answer1);
					Integer.parseInt(answer1);
					if(answer1.length()>2){

					}
					
					// Two-digit sums need two taps; the answer view's tag is null until the first
					// digit is accepted and then holds that digit.
					if(answer1.length()>1){
						if(answer.getTag()!=null){
							
							questionLayout.setBackgroundResource(R.drawable.background);
							
							// Holds the single digit stored when the first tap was accepted.
							String tagValue=(String) answer.getTag();
							Log.d("answer1>>>>>>>>", tagValue);
							
							if(tagValue.length()>=1){
								// Joins the stored digit and the new tap; for answer1 "20", stored
								// "2" plus tap "0" gives "20", which matches, while tap "5" gives
								// "25" and fails.
								String tagValue1=tagValue+tag;
								Log.d("answer1>>>>>>>>", tagValue);
								Log.d("answervalue>>>>>>>>", tagValue1);
								Log.d("answer2>>>>>>>>", tag);
								int answerValue=Integer.parseInt(tagValue1);
								int answervalue1=Integer.parseInt(answer1);
								
								
								// On a mismatch the stored first digit is kept, so the next tap is
								// tried again as the second digit.
								if(answervalue1==answerValue){
									
									questionLayout.setBackgroundResource(R.drawable.background);
									
									/////==== Setting Drawable images of ImageView to Textview===//////
									Drawable d1 = getResources().getDrawable(numbers.get(Integer.parseInt(tagValue)));
									// setCompoundDrawables uses the bounds already on a drawable,
									// so each digit image gets a fixed 45 by 87 box before it is
									// attached.
									d1.setBounds(0, 0, 45, 87);
									
									disableKeys();
									
									Drawable d=getResources().getDrawable(numbers.get(Integer.parseInt(tag)));
									d.setBounds(0, 0, 45, 87);
									
									// First digit on the left and second on the right of the
									// answer view, showing the full sum.
									answer.setCompoundDrawables(d1, null, d, null);
									//// Calling method after 500 milli seconds ////
									Handler handlerTimer = new Handler();
									// Runs on the thread that created the Handler, so getQuestion
									// updates the views from the UI thread.
									handlerTimer.postDelayed(new Runnable() {
							           public void run() {
							        	adCount++;
							 	        disableKeys();
							 	        getQuestion();
							           }
							       }, 500);
								}
								else{
									///=== Vibrate function====////
									Vibrator v = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
									// A 90 ms buzz marks a wrong digit, along with the background
									// change below.
									v.vibrate(90);
									////=== Change back ground color===////
									questionLayout.setBackgroundResource(R.drawable.layoutcolor);
								}
							}
							else{
								// An empty stored tag is handled like no first digit yet, with the
								// same steps as the null case further down.
								questionLayout.setBackgroundResource(R.drawable.background);
								// Only the tens digit is checked here; for answer1 "17", tapping 1
								// is accepted and any other key is rejected.
								String firstDigit=answer1.substring(0, 1);
								int value=Integer.parseInt(firstDigit);
								int tagvalue=Integer.parseInt(tag);
								
								if(value==tagvalue){
									// Storing the accepted digit moves the next tap into the
									// second-digit branch above.
									answer.setTag(tag);
									Drawable d=getResources().getDrawable(numbers.get(Integer.parseInt(tag)));
									d.setBounds(0, 0, 45, 87);
									answer.setCompoundDrawables(d, null, null, null);
									
								}
								else{
									///=== Vibrate function====////
									Vibrator v = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
									v.vibrate(90);
									////=== Change back ground color===////
									questionLayout.setBackgroundResource(R.drawable.layoutcolor);
								}
								
								
							}
							
						}
						else{
							// Resets any error colour from an earlier wrong tap before checking
							// this one.
							questionLayout.setBackgroundResource(R.drawable.background);
							// First tap of a two-digit sum: it must equal the leading digit of
							// answer1.
							String firstDigit=answer1.substring(0, 1);
							int value=Integer.parseInt(firstDigit);
							int tagvalue=Integer.parseInt(tag);
							
							if(value==tagvalue){
								answer.setTag(tag);
								Drawable d=getResources().getDrawable(numbers.get(Integer.parseInt(tag)));
								d.setBounds(0, 0, 45, 87);
								answer.setCompoundDrawables(d, null, null, null);
								
							}
							else{
								///=== Vibrate function====////
								Vibrator v = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
								v.vibrate(90);
								////=== Change back ground color===////
								questionLayout.setBackgroundResource(R.drawable.layoutcolor);
							}
							
							
						}
					}
					else{
						// Single-digit sums are settled in one tap by comparing the whole value.
						int answerValue=Integer.parseInt(tag);
						int answervalue1=Integer.parseInt(answer1);
						questionLayout.setBackgroundResource(R.drawable.background);
						
						if(answervalue1==answerValue){
							Drawable d=getResources().getDrawable(numbers.get(answerValue));
							d.setBounds(0, 0, 45, 87);
							answer.setCompoundDrawables(d, null, null, null);
							// Keys stay locked until getQuestion runs after the delay and enables
							// them again.
							disableKeys();
							//// Calling method after 500 milli seconds ////
							Handler handlerTimer = new Handler();
							handlerTimer.postDelayed(new Runnable() {
					           public void run() {
					              disableKeys();
					        	  adCount++;
					 	        getQuestion();
					 	       
					           }
					       }, 500);
						}else{
							///=== Vibrate function====////
							Vibrator v = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
					        v.vibrate(90);
					        ////=== Change back ground color===////
					        questionLayout.setBackgroundResource(R.drawable.layoutcolor);
						}
					}
				}


	/////==== Own method to get random question ====////
	private void getQuestion() {
        // Keys locked after the previous correct answer become tappable again for the new
        // question.
        enableKeys();
		if (adCount == 0) {
          
        	adCount=1;
         
        }
		   answer1="";
		   // Clearing the tag makes the next tap count as the first digit of the new sum.
		   answer.setTag(null);
		   questionLayout.setBackgroundResource(R.drawable.background);
		   // Removes the digit images of the previous answer.
		   answer.setCompoundDrawables(null, null, null, null);
		   
		   // Every key from 1 to 10 exists in questions, so the row is found and splits into
		   // exactly three tokens.
		   String pattern = questions.get(generateRandomNumber());
			StringTokenizer st = new StringTokenizer(pattern, ",");
			String question1 = st.nextToken();
			String question2 = st.nextToken();
			answer1 = st.nextToken();			
			Log.d("answer>>>>>>>>", answer1);
			
			
			// The first addend (13) gets a 44 by 87 box.
			Drawable d1 = getResources().getDrawable(numbers.get(Integer.parseInt(question1)));
			d1.setBounds(0, 0, 44, 87);
			Drawable d2;
			// The number 10 gets a wider 112 box than the 50 given to single digits.
			if(question2.equals("10")){
			   d2=getResources().getDrawable(numbers.get(Integer.parseInt(question2)));
			   d2.setBounds(0, 0, 112, 87);
			}else{
				 d2 = getResources().getDrawable(numbers.get(Integer.parseInt(question2)));
			   d2.setBounds(0, 0, 50, 87);
			}
			
			/////==== Setting Drawable images of ImageView to Textview===//////
			question.setCompoundDrawables(d1, null, d2, null);
			
			
		
		
	}
	
  //// ====Own method to genrate random number from question table ====////
	private int generateRandomNumber() {
		
		// Math.random() is in [0, 1), so this yields min to max inclusive; with min 1 and max 10
		// the keys drawn are 1 to 10.
		return min + (int)(Math.random() * ((max - min) + 1)); 
	}
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {

		// Back returns to the ThirteenTable screen with a fade instead of the previous screen on
		// the stack.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			Intent in = new Intent(this, ThirteenTable.class);
			// Finishing first removes this drill from the back stack before the table screen
			// starts.
			finish();
			startActivity(in);
			overridePendingTransition(R.anim.fadein, R.anim.fadeout);

		}

		if (keyCode == KeyEvent.KEYCODE_HOME) {
			finish();
		}
		// The event is also passed on to the default handling after the cases above.
		return super.onKeyDown(keyCode, event);
	}


}
