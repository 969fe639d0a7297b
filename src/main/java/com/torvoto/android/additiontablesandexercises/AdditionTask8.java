/*
 * Runs a drill of "8 + n" sums: it shows a random question as digit images and checks the answer
 * the user taps in on ten digit images. getQuestion picks a key from the static questions table,
 * splits the entry into two addends and the expected sum, draws the addends and clears the answer
 * state. Each tap sends its digit to answers, which checks a one-digit sum at once and a two-digit
 * sum one digit at a time. It keeps the first correct digit in the answer view's tag until the
 * second arrives. A correct sum locks the keys and loads a new question after 500 ms; a wrong
 * digit vibrates the device and changes the background.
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

public class AdditionTask8 extends Activity{
	ImageView numberOne, numberTwo, numberThree, numberFour, numberFive, 
	numberSix, numberSeven, numberEight, numberNine, numberZero;
	RelativeLayout questionLayout;
	/**
	 * Expected sum as text, the third field of the chosen question; its length picks the one-digit
	 * or two-digit check in answers.
	 */
	String answer1;
	int count = 0;
	/**
	 * Raised by one after each correct answer; getQuestion lifts it from 0 to 1.
	 */
	int adCount = 0;

	/**
	 * Maps 0..10 to digit drawables: 0..9 for single digits of the answer, 10 for the addend ten.
	 */
	static HashMap<Integer, Integer> numbers;
	/**
	 * Each value is "first,second,sum" for keys 1..10; key 3 gives 8 + 3 = 11.
	 */
	static HashMap<Integer, String> questions = new HashMap<Integer, String>();

	/**
	 * Inclusive bounds for the random question key, which must match the keys of questions.
	 */
	int max = 10, min = 1, ival = 0;

	TextView question;
	TextView answer;

	static{
		
		questions.put(1, "8,1,9");
		questions.put(2, "8,2,10");
		questions.put(3, "8,3,11");
		questions.put(4, "8,4,12");
		questions.put(5, "8,5,13");
		questions.put(6, "8,6,14");
		questions.put(7, "8,7,15");
		questions.put(8, "8,8,16");
		questions.put(9, "8,9,17");
		questions.put(10, "8,10,18");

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
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.addition_task8);
		
		
		numberOne = (ImageView) findViewById(R.id.numberOne);
		numberTwo=(ImageView) findViewById(R.id.numberTwo);
		numberThree=(ImageView) findViewById(R.id.numberThree);
		numberFour=(ImageView) findViewById(R.id.numberFour);
		numberFive=(ImageView) findViewById(R.id.numberFive);
		numberSix=(ImageView) findViewById(R.id.numberSix);
		numberSeven=(ImageView) findViewById(R.id.numberSeven);
		numberEight=(ImageView) findViewById(R.id.numberEight);
		numberNine=(ImageView) findViewById(R.id.numberNine);
		numberZero=(ImageView) findViewById(R.id.numberZero);
		questionLayout = (RelativeLayout) findViewById(R.id.questionLayout);
		
		// Each tag holds its image's digit as a string; the click listeners pass it to answers.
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
		// Must follow the lookups of question and answer, since getQuestion writes to both views.
		getQuestion();
		
		numberOne.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				String oneValue = (String) numberOne.getTag();
				answers(oneValue);
			}
		});
		
		numberTwo.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				String twoValue = (String) numberTwo.getTag();
				answers(twoValue);
			}
		});
		
		numberThree.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				String threeValue = (String) numberThree.getTag();
				answers(threeValue);
			}
		});
		
		numberFour.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				String fourValue = (String) numberFour.getTag();
				answers(fourValue);
			}
		});
		
		numberFive.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				String fiveValue = (String) numberFive.getTag();
				answers(fiveValue);
			}
		});
		
		numberSix.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				String sixValue = (String) numberSix.getTag();
				answers(sixValue);
			}
		});
		
		numberSeven.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				String sevenValue = (String) numberSeven.getTag();
				answers(sevenValue);
			}
		});
		
		numberEight.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				String eightValue = (String) numberEight.getTag();
				answers(eightValue);
			}
		});
		
		numberNine.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				String nineValue = (String) numberNine.getTag();
				answers(nineValue);
			}
		});
		
		numberZero.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				String zeroValue = (String) numberZero.getTag();
				answers(zeroValue);
			}
		});

	}

	/**
	 * Checks one tapped digit against answer1 and updates the answer view, the background and the
	 * key state.
	 */
	private void answers(String tag) {
		Log.d("answer1>>>>>>>>", answer1);
		// Every sum here lies from 9 to 18, so only the 8 + 1 question takes the one-digit path
		// below. For 13, tapping 1 stores "1" in the tag, then tapping 3 forms "13", which
		// matches.
		if(answer1.length()> 1){
			// the answer's tag holds the first digit once it has been entered correctly
			if(answer.getTag() != null){
				questionLayout.setBackgroundResource(R.drawable.background);
				String tagValue = (String) answer.getTag();
				Log.d("answer1>>>>>>>>", tagValue);
				if(tagValue.length()>=1){
					String tagValue1 = tagValue+tag;
					Log.d("answer1>>>>>>>>", tagValue);
					Log.d("answervalue>>>>>>>>", tagValue1);
					Log.d("answer2>>>>>>>>", tag);
					// Joins the stored first digit and this tap, so "1" + "3" parses to 13 for
					// comparison with the expected sum.
					int answerValue = Integer.parseInt(tagValue1);
					int answervalue1 = Integer.parseInt(answer1);

					if(answervalue1 == answerValue){
						questionLayout.setBackgroundResource(R.drawable.background);
						// Redraws both digits: the stored first digit on the left, the tapped
						// second digit on the right. Compound drawables need their bounds set
						// before they are attached.
						Drawable drawableLeft = getResources().getDrawable(numbers.get(Integer.parseInt(tagValue)));
						drawableLeft.setBounds(0, 0, 45, 87);

						Drawable drawableRight = getResources().getDrawable(numbers.get(Integer.parseInt(tag)));
						drawableRight.setBounds(0, 0, 45, 87);
						answer.setCompoundDrawables(drawableLeft, null, drawableRight, null);


						final Handler handlerTimer = new Handler();

						// Keys are locked at once so taps during the 500 ms delay are ignored;
						// getQuestion unlocks them again.
						disableKeys();
						handlerTimer.postDelayed(new Runnable() {
							public void run() {
								adCount = adCount +1;

								disableKeys();
								getQuestion();
							}
						}, 500);
						
					}
					else{
						((Vibrator) getSystemService(VIBRATOR_SERVICE)).vibrate(90);
						// A wrong second digit leaves the tag unchanged, so the first digit stays
						// accepted and only the second must be retried.
						questionLayout.setBackgroundResource(R.drawable.layoutcolor);
					}
				}
				else{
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
						((Vibrator) getSystemService(VIBRATOR_SERVICE)).vibrate(90);
						questionLayout.setBackgroundResource(R.drawable.layoutcolor);
					}
				}

			}else{
				// No digit accepted yet: the tap must equal the first character of answer1. On a
				// match it is kept in the tag and drawn alone.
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
					((Vibrator) getSystemService(VIBRATOR_SERVICE)).vibrate(90);
					questionLayout.setBackgroundResource(R.drawable.layoutcolor);
				}
			}
		}else{
			// One-digit sum: the tap is compared directly, e.g. 8 + 1 needs a tap on 9.
			int answerValue = Integer.parseInt(tag);
			int answervalue1 = Integer.parseInt(answer1);
			questionLayout.setBackgroundResource(R.drawable.background);

			if(answervalue1 == answerValue){
				Drawable drawableLeft = getResources().getDrawable(numbers.get(answerValue));
				drawableLeft.setBounds(0, 0, 45, 87);
				answer.setCompoundDrawables(drawableLeft, null, null, null);
				disableKeys();
				final Handler handlerTimer = new Handler();

				handlerTimer.postDelayed(new Runnable() {
					public void run() {

						disableKeys();
						adCount = adCount +1;
						getQuestion();
					}
				}, 500);

			}
			else{
				((Vibrator) getSystemService(VIBRATOR_SERVICE)).vibrate(90);
				questionLayout.setBackgroundResource(R.drawable.layoutcolor);				
			}
		}
	}

	/**
	 * Resets the answer state and key lock, then draws a new random question.
	 */
	private void getQuestion() {

		enableKeys();


		if(adCount == 0){
			adCount = 1;
		}
		// Clearing answer1 and the tag makes the next tap start at the first digit of the new sum.
		answer1 = "";
		answer.setTag(null);
		

		questionLayout.setBackgroundResource(R.drawable.background);
		// Removes the digits from the previous answer before the new question appears.
		answer.setCompoundDrawables(null, null, null, null);

		// Key 1..10, so the lookup always finds a "first,second,sum" entry with three tokens.
		int q = generateRandomNumber();
		String pattern = questions.get(q);
		StringTokenizer st = new StringTokenizer(pattern, ",");

		String question1 = st.nextToken();
		String question2 = st.nextToken();
		answer1 = st.nextToken();
		Log.d("answer>>>>>>>>", answer1);

		Drawable drawableLeft = getResources().getDrawable(numbers.get(Integer.parseInt(question1)));
		drawableLeft.setBounds(0, 0, 44, 87);
		Drawable drawableRight;
		// The addend 10 gets 112 px width instead of 50. The first addend, always 8, gets 44 px.
		if(question2.equals("10")){
			drawableRight = getResources().getDrawable(numbers.get(Integer.parseInt(question2)));
			drawableRight.setBounds(0, 0, 112, 87);
		}
		else{
			drawableRight = getResources().getDrawable(numbers.get(Integer.parseInt(question2)));
			drawableRight.setBounds(0, 0, 50, 87);
		}

		question.setCompoundDrawables(drawableLeft, null, drawableRight, null);			

	}
	/**
	 * Disables all ten digit images. enableKeys is its inverse.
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

	/**
	 * Math.random() is in [0, 1), so with min 1 and max 10 the product lies in [0, 10); truncation
	 * gives 0..9, and adding min gives 1..10.
	 */
	private int generateRandomNumber() {

		return min + (int)(Math.random() * ((max - min) + 1));                

	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back opens the Eight activity with a fade transition and finishes this one.
		if(keyCode == KeyEvent.KEYCODE_BACK)
		{
			Intent in = new Intent(this, Eight.class);
			finish();
			startActivity(in);
			overridePendingTransition(R.anim.fadein, R.anim.fadeout);
		}
		if(keyCode == KeyEvent.KEYCODE_HOME){

			finish();
		}

		// Both keys still pass to the default handler after the handling above.
		return super.onKeyDown(keyCode, event);
	}
}
