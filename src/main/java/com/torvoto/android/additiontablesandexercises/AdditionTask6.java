/*
 * Runs a drill of sums with six as the first addend: a random entry from the questions table is
 * shown as two digit images, and the child taps digit keys to enter the sum. getQuestion picks and
 * draws a question and stores the expected sum in answer1. Each key's click listener passes that
 * key's tag to answers, which checks it against answer1. Two-digit sums are entered one digit at a
 * time, with the accepted first digit held in the answer view's tag between taps. A wrong tap
 * vibrates and tints the layout; a complete correct answer locks the keys and, after half a
 * second, loads the next question.
 */
package com.torvoto.android.additiontablesandexercises;

import android.app.Activity;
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

public class AdditionTask6 extends Activity{

	/**
	 * Each value is "first addend, second addend, sum" and is split on commas in getQuestion; keys
	 * 1 to 10 match the range that generateRandomNumber returns.
	 */
	static HashMap<Integer, String> questions = new HashMap<Integer, String>();
	static {
		questions.put(1, "6,1,7");
		questions.put(2, "6,2,8");
		questions.put(3, "6,3,9");
		questions.put(4, "6,4,10");
		questions.put(5, "6,5,11");
		questions.put(6, "6,6,12");
		questions.put(7, "6,7,13");
		questions.put(8, "6,8,14");
		questions.put(9, "6,9,15");
		questions.put(10, "6,10,16");
	}
	int count = 0;
	int adCount = 0;

	TextView question, answer; 
	ImageView numberOne;
	ImageView numberTwo;
	ImageView numberThree;
	ImageView numberFour;
	ImageView numberFive;
	ImageView numberSix;
	ImageView numberSeven;
	ImageView numberEight;
	ImageView numberNine;
	ImageView numberZero;
	RelativeLayout questionLayout;
	String answer1;

	/**
	 * Inclusive bounds for generateRandomNumber, set to match the keys of questions.
	 */
	int max = 10;
	int min = 1;
	int ival = 0;
	/**
	 * Maps a number to its digit image; keys 0 to 9 serve the answer digits, and key 10 serves a
	 * second addend of ten, which has its own image.
	 */
	static HashMap<Integer, Integer> numbers = new HashMap<Integer, Integer>();
	static {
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
    @Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.addition_task6);

		numberOne=(ImageView)findViewById(R.id.numberOne);
		numberTwo=(ImageView)findViewById(R.id.numberTwo);
		numberThree=(ImageView)findViewById(R.id.numberThree);
		numberFour=(ImageView)findViewById(R.id.numberFour);
		numberFive=(ImageView)findViewById(R.id.numberFive);
		numberSix=(ImageView)findViewById(R.id.numberSix);
		numberSeven=(ImageView)findViewById(R.id.numberSeven);
		numberEight=(ImageView)findViewById(R.id.numberEight);
		numberNine=(ImageView)findViewById(R.id.numberNine);
		numberZero=(ImageView)findViewById(R.id.numberZero);

		questionLayout = (RelativeLayout)findViewById(R.id.questionLayout);

		// The tags carry each key's digit as text; answers parses them with Integer.parseInt, so
		// each must stay a single numeric character.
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

		question=(TextView)findViewById(R.id.question);
		answer=(TextView)findViewById(R.id.answer);



		// Runs before the listeners are attached, so answer1 already holds a sum when answers
		// first reads it; answers would fail on a null answer1.
		getQuestion();

		numberOne.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				String strOneValue = (String) numberOne.getTag();

				answers(strOneValue);
			}
		});

		numberTwo.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				String strTwoValue = (String) numberTwo.getTag();

				answers(strTwoValue);

			}
		});

		numberThree.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				String strThreeValue = (String) numberThree.getTag();

				answers(strThreeValue);

			}
		});

		numberFour.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				
				String strFourValue = (String) numberFour.getTag();

				answers(strFourValue);
				
			}
		});

		numberFive.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				
				String strFiveValue = (String) numberFive.getTag();

				answers(strFiveValue);
				
			}
		});

		numberSix.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				
				String strSixValue =  (String) numberSix.getTag();

				answers(strSixValue);
				
			}
		});

		numberSeven.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				
				String strSevenValue =  (String) numberSeven.getTag();

				answers(strSevenValue);
				
			}
		});

		numberEight.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				
				String strEightValue = (String) numberEight.getTag();

				answers(strEightValue);
				
			}
		});

		numberNine.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				
				String strNineValue =  (String) numberNine.getTag();

				answers(strNineValue);
				
			}
		});

		numberZero.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				
				String strZeroValue =  (String) numberZero.getTag();

				answers(strZeroValue);
				
			}
		});

	}

	  /**
	   * Checks one tapped digit against answer1 and updates the display; the answer view's tag
	   * stays null until the first digit of a two-digit sum is accepted, and getQuestion resets
	   * it.
	   */
	  private void answers(String strTag){

		  Log.d("answer1>>>>>>>>", answer1);
		// Two-digit sums (10 to 16 here) take two taps. For "6,4,10", tapping 1 matches the first
		// digit and is stored in the tag; tapping 0 then joins to "10", which parses to 10 and
		// matches.
		if(answer1.length()>1){
			if (answer.getTag()==null) {
				questionLayout.setBackgroundResource(R.drawable.background);
				String firstDigit = answer1.substring(0, 1);
				int value1 = Integer.parseInt(firstDigit);
				int tagvalue = Integer.parseInt(strTag);

				// A wrong first digit leaves the tag null, so the next tap is again treated as a
				// first digit.
				if(value1==tagvalue){

					answer.setTag(strTag);

					Drawable checkDrawable = getResources().getDrawable(numbers.get(Integer.parseInt(strTag)));
					// setCompoundDrawables draws with each drawable's own bounds, so the bounds
					// must be set first; 45 by 87 is the size used for every answer digit.
					checkDrawable.setBounds(0, 0, 45, 87);
					answer.setCompoundDrawables(checkDrawable,null,null,null);


				}else {

					((Vibrator) getSystemService(VIBRATOR_SERVICE)).vibrate(90);

					questionLayout.setBackgroundResource(R.drawable.layoutcolor);
				}

			}else{


				questionLayout.setBackgroundResource(R.drawable.background);
				String strAnswerTag = (String) answer.getTag();
				Log.d("answer1>>>>>>>>", strAnswerTag);

				if(strAnswerTag.length()>=1){
					// The stored first digit and the new tap are joined as text before parsing, so
					// "1" then "3" becomes 13, not 4.
					String strAnswerTagValue = strAnswerTag+strTag;
					Log.d("answer1>>>>>>>>", strAnswerTag);

					Log.d("answervalue>>>>>>>>", strAnswerTagValue);
					Log.d("answer2>>>>>>>>", strTag);
					
					int answerValue2 = Integer.parseInt(strAnswerTagValue);
					
					int answervalue1 = Integer.parseInt(answer1);

					if(answervalue1 == answerValue2){

						questionLayout.setBackgroundResource(R.drawable.background);

						// The left image reuses the stored first digit and the right image shows
						// the new tap, so both digits of the sum appear.
						Drawable checkDrawable = getResources().getDrawable(numbers.get(Integer.parseInt(strAnswerTag)));
						checkDrawable.setBounds(0, 0, 45, 87);

						// The keys are locked at once, so taps during the 500 ms delay do not
						// reach answers.
						disableKeys();

						Drawable checkDrawableRight = getResources().getDrawable(numbers.get(Integer.parseInt(strTag)));
						checkDrawableRight.setBounds(0, 0, 45, 87);
						answer.setCompoundDrawables(checkDrawable,null,checkDrawableRight,null);

						// The Handler is created on the UI thread, so the delayed runnable runs
						// there and can update views.
						Handler handlerTimer = new Handler();
						handlerTimer.postDelayed(new Runnable() {
							public void run() {

								adCount++;
								// This call disables the keys again; they are enabled only by
								// enableKeys at the start of getQuestion.
								disableKeys();
								getQuestion();
							}
						}, 500);




					}else {
						
						((Vibrator) getSystemService(VIBRATOR_SERVICE)).vibrate(90);
						// A wrong second digit keeps the tag, so the accepted first digit stays on
						// screen and only the second digit must be retried.
						questionLayout.setBackgroundResource(R.drawable.layoutcolor);
					}
				}else {

					questionLayout.setBackgroundResource(R.drawable.background);
					String firstDigit = answer1.substring(0, 1);
					int value1 = Integer.parseInt(firstDigit);
					int tagvalue = Integer.parseInt(strTag);

					if(value1==tagvalue){

						answer.setTag(strTag);

						Drawable checkDrawable = getResources().getDrawable(numbers.get(Integer.parseInt(strTag)));
						checkDrawable.setBounds(0, 0, 45, 87);

						answer.setCompoundDrawables(checkDrawable,null,null,null);

					}else {
						
						((Vibrator) getSystemService(VIBRATOR_SERVICE)).vibrate(90);
						questionLayout.setBackgroundResource(R.drawable.layoutcolor);
					}
				}
			}

		}else{

			// Single-digit sums (7, 8 and 9 here) are settled by one tap, compared as integers.
			int tagvalue = Integer.parseInt(strTag);
			int answerValue = Integer.parseInt(answer1);


			questionLayout.setBackgroundResource(R.drawable.background);

			if (answerValue==tagvalue) {
				
				Drawable checkDrawable = getResources().getDrawable(numbers.get(tagvalue));
				checkDrawable.setBounds(0, 0, 45, 87);
				answer.setCompoundDrawables(checkDrawable,null,null,null);

				// Same locking as the two-digit path, keeping further taps out until getQuestion
				// re-enables the keys.
				disableKeys();
				
				Handler handlerTimer = new Handler();
				handlerTimer.postDelayed(new Runnable() {
					public void run() {
						disableKeys();
						adCount++;
						getQuestion();
					}
				}, 500);


			}else {
				
				((Vibrator) getSystemService(VIBRATOR_SERVICE)).vibrate(90);
				questionLayout.setBackgroundResource(R.drawable.layoutcolor);
			}

		}
		  }

	/**
	 * Disables all ten digit keys; enableKeys below turns them back on.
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
	 * Called at the start of every getQuestion, which is where the keys become clickable again
	 * after a correct answer.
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

	  
	  

	private void getQuestion() {
		enableKeys();
		
		// adCount starts at 0 and is raised to 1 on the first question, then grows by one with
		// each correct answer before the next question.
		if (adCount==0 ) {

			adCount = 1;
		}

		// Clearing the tag and both compound drawables resets the two-step entry in answers, so no
		// digit from the previous question carries over.
		answer1="";
		answer.setTag(null);
		questionLayout.setBackgroundResource(R.drawable.background);

		answer.setCompoundDrawables(null, null, null, null);

		String quest = questions.get(generateRandomNumber());
		// Tokens come in order: first addend, second addend, then the sum, kept as text in answer1
		// so answers can check its length and first character.
		StringTokenizer st = new StringTokenizer(quest,",");
		String question1 = st.nextToken();
		String question2 = st.nextToken();
		answer1 = st.nextToken();
		Log.d("answer>>>>>>>>", answer1);

		Drawable imgDrawableOne = getResources().getDrawable(numbers.get(Integer.parseInt(question1)));
		imgDrawableOne.setBounds(0, 0, 44, 87);

		Drawable imgDrawableTwo = null;

		// The image for ten is drawn 112 wide, against 50 for a single digit, to fit its two
		// characters.
		if(question2.equals("10")){

			imgDrawableTwo = getResources().getDrawable(numbers.get(Integer.parseInt(question2)));
			imgDrawableTwo.setBounds(0, 0, 112, 87);

		}else {

			imgDrawableTwo = getResources().getDrawable(numbers.get(Integer.parseInt(question2)));
			imgDrawableTwo.setBounds(0, 0, 50, 87);
		}

		question.setCompoundDrawables(imgDrawableOne,null,imgDrawableTwo,null);
		
	}

	private int generateRandomNumber() {

		// Math.random returns a value in [0, 1), so scaling by max - min + 1 = 10 and truncating
		// gives 0 to 9, and adding min gives 1 to 10; for example 0.999 gives 1 + 9 = 10.
		return min + (int) (Math.random() * ((max - min) + 1));

	}

	  /**
	   * Back replaces this screen with Six and its fade transition; Home only finishes the
	   * activity.
	   */
	  @Override
		public boolean onKeyDown(int keyCode, KeyEvent event) {
			if (keyCode == KeyEvent.KEYCODE_BACK) {

				// finish runs before startActivity, and the fade transition is applied right after
				// the launch.
				Intent in = new Intent(this,Six.class);
				finish();
				startActivity(in);
				// animation
				overridePendingTransition(R.anim.fadein, R.anim.fadeout);
			}
			if(keyCode == KeyEvent.KEYCODE_HOME){

				finish();
			}
			// Both keys still fall through to the default key handling.
			return super.onKeyDown(keyCode, event);
		}
}
