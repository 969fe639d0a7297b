/*
 * Runs an addition drill for the eleven table in which the player answers by tapping digit images
 * instead of typing. getQuestion picks a random pattern from the questions map, draws both addends
 * as images from the numbers map and stores the expected sum in answer1. Each keypad tap sends its
 * digit tag to answers, which accepts a two-digit sum one digit at a time and keeps the accepted
 * first digit in the tag of the answer view. A correct full answer locks the keypad, and half a
 * second later a new question is loaded. The back key returns to ElevenTable.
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

public class AdditionTask11 extends Activity{
	
	ImageView numberOne,numberTwo,numberThree, numberFour,numberFive,numberSix,numberSeven,
	numberEight,numberNine,numberZero;
	TextView question,answer;
	String answer1;
	RelativeLayout questionLayout;
	 /**
	  * min and max bound the random key drawn by generateRandomNumber, so they must stay within
	  * the keys of questions (1 to 10) or the lookup finds no pattern.
	  */
	 int count = 0,adCount = 0,max = 10, min = 1,ival=0;
	 /**
	  * Each value holds three comma-separated numbers: the two addends shown as images and the
	  * expected sum that getQuestion stores in answer1.
	  */
	 static HashMap<Integer,String> questions = new HashMap<Integer, String>();
	
		static {
			questions.put(1, "11,1,12");
	        questions.put(2, "11,2,13");
	        questions.put(3, "11,3,14");
	        questions.put(4, "11,4,15");
	        questions.put(5, "11,5,16");
	        questions.put(6, "11,6,17");
	        questions.put(7, "11,7,18");
	        questions.put(8, "11,8,19");
	        questions.put(9, "11,9,20");
	        questions.put(10, "11,10,21");

		}
		/**
		 * Maps a number to its image resource, for 0 to 15. It draws the addends (11 and 1 to 10)
		 * and the single answer digits 0 to 9.
		 */
		static HashMap<Integer,Integer> numbers = new HashMap<Integer, Integer>();
		
		static {
			numbers.put(0,R.drawable.numberzero);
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
			numbers.put(11,R.drawable.number11);
			numbers.put(12,R.drawable.number12);
			numbers.put(13,R.drawable.number13);
			numbers.put(14,R.drawable.number14);
			numbers.put(15, R.drawable.number15);



		}
		

		public void onCreate(Bundle savedInstanceState) {
			super.onCreate(savedInstanceState);
			setContentView(R.layout.addition_task10);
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
			questionLayout = (RelativeLayout) findViewById(R.id.questionLayout);
			
			// The tag of each key is the digit it enters. Each listener below reads its own key's
			// tag and passes it to answers.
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
			// Called before any listener is attached, so answer1 already holds a sum when the
			// first tap reaches answers, which logs and parses it.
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
		 * Checks one tapped digit against answer1. For a two-digit sum such as 11 + 5 = "16",
		 * tapping 1 matches the first digit, stores "1" as the answer tag and shows it. Tapping 6
		 * next builds "16", matches and finishes the question. Tapping 7 instead builds 17, which
		 * vibrates and tints the layout, but the tag stays "1" so the player can retry the second
		 * digit.
		 */
		private void answers(String tag) {

			Log.d("answer1>>>>>>>>",answer1);


			// tag is always one digit, because only the keypad tags "0" to "9" reach here.
			int answerValue = Integer.parseInt(tag);
			int answervalue1 = Integer.parseInt(answer1);
				
			
			if(answer1.length()>2)
			{
			
			
			}	
				
				// Every sum in questions is 12 to 21, so the table always takes this two-digit
				// branch. The else branch compares a single tap with a one-digit sum.
				if(answer1.length()>1)
				{
						
					// A non-null tag means the first digit was already accepted. getQuestion
					// resets the tag to null for each new question.
					if(answer.getTag()!=null){
						questionLayout.setBackgroundResource(R.drawable.background);
						String tagValue = (String) answer.getTag();
						Log.d("answer1>>>>>>>>",tagValue);
						// An empty tag is handled like a missing one, by checking the tap as the
						// first digit again.
						if (tagValue.length() >= 1) {

							String answervalue = tagValue + tag;
							Log.d("answer1>>>>>>>>", tagValue);
							Log.d("answervalue>>>>>>>>", answervalue);
							Log.d("answer2>>>>>>>>", tag);
							// Joins the stored and the new digit as text before parsing, so "1"
							// and "6" give 16, not 7.
							answerValue = Integer.parseInt(answervalue);
							answervalue1 = Integer.parseInt(answer1);
							if (answervalue1 == answerValue) {
								questionLayout.setBackgroundResource(R.drawable.background);
								Drawable drawableLeft = getResources().getDrawable(
										numbers.get(Integer.parseInt(tagValue)));
								// setCompoundDrawables draws only with bounds already set, so
								// every drawable here gets an explicit size.
								drawableLeft.setBounds(0, 0, 45, 87);
								// Locks the keypad so no tap can change the finished answer during
								// the 500 ms before the next question.
								disableKeys();
								Drawable drawableRight = getResources()
										.getDrawable(numbers.get(Integer.parseInt(tag)));
								drawableRight.setBounds(0, 0, 45, 87);
								answer.setCompoundDrawables(drawableLeft, null,
										drawableRight, null);
								// The Handler is created on the UI thread, so the delayed Runnable
								// runs there and may touch the views.
								Handler handlerTimer = new Handler();
								handlerTimer.postDelayed(new Runnable() {

									public void run() {

										adCount = adCount + 1;
										// getQuestion calls enableKeys first, so after this pair
										// the keypad ends up enabled for the new question.
										disableKeys();
										getQuestion();

									}
								}, 500);

							} 
							else {

								Vibrator v = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
								v.vibrate(90);
								// The wrong-answer tint stays until the next tap, when each
								// checking path resets the background before testing the digit.
								questionLayout.setBackgroundResource(R.drawable.layoutcolor);

							}

						}

							else{
							
							questionLayout.setBackgroundResource(R.drawable.background);
							// Only the first character of the sum is compared here, e.g. "2" for
							// "21".
							String firstDigit = answer1.substring(0, 1);
							int value1 = Integer.parseInt(firstDigit);
							int tagvalue = Integer.parseInt(tag);
							if (value1 == tagvalue) {

								answer.setTag(tag);
								Drawable drawableLeft = getResources().getDrawable(
										numbers.get(Integer.parseInt(tag)));
								drawableLeft.setBounds(0, 0, 45, 87);
								answer.setCompoundDrawables(
										drawableLeft, null, null, null);
								
							} else {
								Vibrator v = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
								v.vibrate(90);
								questionLayout.setBackgroundResource(R.drawable.layoutcolor);

							}

						}
							
					
					}
					else{
						
						questionLayout.setBackgroundResource(R.drawable.background);
						String firstDigit = answer1.substring(0, 1);
						int value1 = Integer.parseInt(firstDigit);
						int tagvalue = Integer.parseInt(tag);
						if (value1 == tagvalue) {

							answer.setTag(tag);
							Drawable drawableLeft = getResources().getDrawable(
									numbers.get(Integer.parseInt(tag)));
							drawableLeft.setBounds(0, 0, 45, 87);
							answer.setCompoundDrawables(
									drawableLeft, null, null, null);
							
						} else {
							Vibrator v = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
							v.vibrate(90);
							questionLayout.setBackgroundResource(R.drawable.layoutcolor);

						}

					}
				}
				else{

					// Reached only for a sum of one digit, where a single tap must equal the whole
					// answer.
					answerValue = Integer.parseInt(tag);
					answervalue1 = Integer.parseInt(answer1);
			
							
							
					questionLayout.setBackgroundResource(R.drawable.background);
					if (answervalue1 == answerValue) {
						
					
						Drawable drawableLeft = getResources().getDrawable(numbers.get(answerValue));
						drawableLeft.setBounds(0, 0, 45, 87);
						answer.setCompoundDrawables(drawableLeft, null, null, null);
							
					
						// Same lock and delayed advance as the two-digit success path.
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
					else {

							Vibrator v = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
							v.vibrate(90);
						questionLayout.setBackgroundResource(R.drawable.layoutcolor);
					}

				}
				

		}

		/**
		 * Resets all per-question state (expected sum, accepted first digit, background, answer
		 * images) before drawing a new pattern, so nothing from the previous question leaks into
		 * answers.
		 */
		private void getQuestion() {

		
			enableKeys();
			

			if (adCount == 0) {

				adCount = 1;

			} 
			
				answer1="";
				answer.setTag(null);
				questionLayout.setBackgroundResource(R.drawable.background);
					
				answer.setCompoundDrawables(null, null, null, null);	
					
				// The random key comes from min to max. Tokens are read in order: first addend,
				// second addend, sum.
				String pattern = questions.get(generateRandomNumber());
				StringTokenizer st = new StringTokenizer(pattern, ",");
				String question1 = st.nextToken();
				String question2 = st.nextToken();

				answer1 = st.nextToken();
				Log.d("answer>>>>>>>>",answer1);
				
				Drawable drawableLeft = getResources().getDrawable(numbers.get(Integer.parseInt(question1)));
				drawableLeft.setBounds( 0, 0, 44, 87 );
				Drawable drawableRight;
				// 10 is the only two-digit second addend, so its image gets a wider box (112
				// instead of 50).
				if(question2.equals("10"))
				{
					
					drawableRight = getResources().getDrawable(numbers.get(
							Integer.parseInt(question2)));
					drawableRight.setBounds(0, 0, 112,87);
			
				}
				else
				{
					
					drawableRight = getResources().getDrawable(numbers.get(
							Integer.parseInt(question2)));
					drawableRight.setBounds(0, 0, 50,87);
				}
					
				question.setCompoundDrawables(drawableLeft, null , drawableRight, null);

		}

		/**
		 * Must return a key present in questions. Both bounds are inclusive.
		 */
		private int generateRandomNumber() {


			// The result is an integer from min to max inclusive. With min 1 and max 10, a
			// Math.random() of 0.999 gives 1 + (int)(9.99) = 10, and 0.0 gives 1.
			return min + (int)(Math.random() * ((max - min) + 1));
		}

	

		/**
		 * Back finishes this screen and opens ElevenTable with a fade. The event is still passed
		 * to the superclass afterwards.
		 */
		public boolean onKeyDown(int keyCode, KeyEvent event) {

			if (keyCode == KeyEvent.KEYCODE_BACK) {

				Intent in = new Intent(this, ElevenTable.class);
				finish();
				startActivity(in);

				overridePendingTransition(R.anim.fadein, R.anim.fadeout);
			}
			if (keyCode == KeyEvent.KEYCODE_HOME) {

				finish();

			}
			return super.onKeyDown(keyCode, event);
		}
	}
