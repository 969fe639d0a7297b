/*
 * An addition drill that adds 1 to a random number from 1 to 10. It shows the two addends as digit
 * images and checks the digits the user taps. getQuestion loads a question and resets the answer
 * state. Each digit key passes its tag to answers, which compares it with the stored sum. A
 * two-digit sum is checked one digit at a time, and the first correct digit waits in the answer
 * view's tag. A correct answer locks the keys and loads the next question 500 ms later, while a
 * wrong digit vibrates and changes the background.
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

public class AdditionTask1 extends Activity {

	ImageView numberOne, numberTwo, numberThree, numberFour, numberFive, numberSix,
	numberSeven, numberEight, numberNine, numberZero;
	RelativeLayout questionLayout;
	int count = 0;
	int adCount = 0;
	/**
	 * Bounds for generateRandomNumber, which returns a key from min to max inclusive; they must
	 * match the keys 1 to 10 of questions, or questions.get returns null.
	 */
	int max = 10, min = 1;
	int position = 0;
	/**
	 * Each value is "addend,addend,sum"; getQuestion splits it on commas in that order.
	 */
	static HashMap<Integer, String> questions = new HashMap<Integer, String> ();
	TextView question, answer;
	int ival = 0;
	/**
	 * The expected sum as text; its length sends answers to the one-digit or two-digit path, e.g.
	 * "5" versus "11".
	 */
	String answer1;
	/**
	 * Maps a value from 0 to 10 to its digit image; two-digit sums are drawn as two single-digit
	 * images, so 10 is looked up only for the addend "10".
	 */
	static HashMap<Integer, Integer> numbers;
	static{
		questions.put(1, "1,1,2");
		questions.put(2, "1,2,3");
		questions.put(3, "1,3,4");
		questions.put(4, "1,4,5");
		questions.put(5, "1,5,6");
		questions.put(6, "1,6,7");
		questions.put(7, "1,7,8");
		questions.put(8, "1,8,9");
		questions.put(9, "1,9,10");
		questions.put(10, "1,10,11");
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
		setContentView(R.layout.addition_task1);
		numberOne = (ImageView) findViewById (R.id.numberOne);
		numberTwo = (ImageView) findViewById (R.id.numberTwo);
		numberThree = (ImageView) findViewById (R.id.numberThree);
		numberFour = (ImageView) findViewById (R.id.numberFour);
		numberFive = (ImageView) findViewById (R.id.numberFive);
		numberSix = (ImageView) findViewById (R.id.numberSix);
		numberSeven = (ImageView) findViewById (R.id.numberSeven);
		numberEight = (ImageView) findViewById (R.id.numberEight);
		numberNine = (ImageView) findViewById (R.id.numberNine);
		numberZero = (ImageView) findViewById (R.id.numberZero);
		questionLayout = (RelativeLayout) findViewById(R.id.questionLayout);
		// The tags hold each key's digit as a string, so every click handler can forward it to the
		// single answers method.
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
		question = (TextView) findViewById (R.id.question);
		answer = (TextView) findViewById (R.id.answer);
		// Runs after question and answer are looked up because it writes to both, and it sets
		// answer1 before any key can be tapped.
		getQuestion();
		numberOne.setOnClickListener( new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				String oneValue = (String) numberOne.getTag();
				answers(oneValue);
			}
		});

		numberTwo.setOnClickListener( new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				String twoValue = (String) numberTwo.getTag();
				answers(twoValue);
			}
		});

		numberThree.setOnClickListener( new View.OnClickListener() {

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
	 * For sum "11": the first tap of 1 finds no tag, matches the first digit, stores "1" in the
	 * tag and draws it. A second tap of 1 forms "11", which equals 11, so both digits are drawn
	 * and the next question follows. A second tap of 2 forms 12, vibrates and keeps the tag, so
	 * the second digit can be tried again.
	 */
	private void answers(String tag) {
		int answerValue;
		int answervalue1;
		Log.d("answer1>>>>>>>>", answer1);
		// Two-digit answers are entered one digit at a time; the first correct digit is kept in the answer view's tag
		if (answer1.length() > 1 ){
			if(answer.getTag()!= null){
				questionLayout.setBackgroundResource(R.drawable.background);
				String tagValue = (String) answer.getTag();
				Log.d("answer1>>>>>>>>", tagValue);
				// Tags set by answers are single digits, so this is the usual path; an empty tag
				// falls to the else branch and is treated like no tag.
				if (tagValue.length() >= 1){
					String tagValue1 = tagValue + tag;
					Log.d("answer1>>>>>>>>", tagValue);
					Log.d("answervalue>>>>>>>>", tagValue1);
					Log.d("answer2>>>>>>>>", tag);
					answerValue = Integer.parseInt(tagValue1);
					answervalue1 = Integer.parseInt(answer1);
					if (answervalue1 == answerValue){
						questionLayout.setBackgroundResource(R.drawable.background);
						// The stored first digit goes on the left and the digit just tapped on the
						// right; setCompoundDrawables needs bounds set on each drawable before it
						// is drawn.
						Drawable numberitem1 = getResources().getDrawable(numbers.get(Integer.parseInt(tagValue)));
						numberitem1.setBounds(0, 0, 45, 87);
						// The keys are locked before the delay, so taps during the 500 ms are not
						// checked against the old sum.
						disableKeys();
						Drawable numberitem2 = getResources().getDrawable(numbers.get(Integer.parseInt(tag)));
						numberitem2.setBounds(0, 0, 45, 87);
						answer.setCompoundDrawables(numberitem1, null, numberitem2, null);
						// The Handler is created on the UI thread, so the delayed runnable also
						// runs there and can update the views.
						Handler handlerTimer = new Handler();   
						handlerTimer.postDelayed(new Runnable() {      
							@Override
							public void run() {
								adCount = adCount + 1;
								disableKeys();
								getQuestion();
							}
						}, 500);
					} else {
						Vibrator v = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);    			
						v.vibrate(90);
						questionLayout.setBackgroundResource(R.drawable.layoutcolor);
					}
				} else {
					questionLayout.setBackgroundResource(R.drawable.background);
					// For sum "10" this is "1"; only that digit is accepted as the first tap.
					String firstDigit = answer1.substring(0, 1);
					int value1 = Integer.parseInt(firstDigit);
					int tagvalue = Integer.parseInt(tag);
					if(value1 == tagvalue){
						answer.setTag(tag);
						Drawable numberitem1 = getResources().getDrawable(numbers.get(Integer.parseInt(tag)));
						numberitem1.setBounds(0, 0, 45, 87);
						answer.setCompoundDrawables(numberitem1, null, null, null);
					} else {
						Vibrator v = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);    			
						v.vibrate(90);
						questionLayout.setBackgroundResource(R.drawable.layoutcolor);
					}
				}
			}else{
				questionLayout.setBackgroundResource(R.drawable.background);
				String firstDigit = answer1.substring(0, 1);
				int value1 = Integer.parseInt(firstDigit);
				int tagvalue = Integer.parseInt(tag);
				if(value1 == tagvalue){
					answer.setTag(tag);
					Drawable numberitem1 = getResources().getDrawable(numbers.get(Integer.parseInt(tag)));
					numberitem1.setBounds(0, 0, 45, 87);
					answer.setCompoundDrawables(numberitem1, null, null, null);
				} else {
					Vibrator v = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);    			
					v.vibrate(90);
					questionLayout.setBackgroundResource(R.drawable.layoutcolor);
				}
			}
		} else {
			// A one-digit sum is settled by one tap, e.g. "1,4,5" accepts only 5.
			answerValue = Integer.parseInt(tag);
			answervalue1 = Integer.parseInt(answer1);
			questionLayout.setBackgroundResource(R.drawable.background);
			if (answervalue1 == answerValue){
				Drawable numberitem1 = getResources().getDrawable(numbers.get(answerValue));
				numberitem1.setBounds(0, 0, 45, 87);
				answer.setCompoundDrawables(numberitem1, null, null, null);
				disableKeys();
				Handler handlerTimer = new Handler();   
				handlerTimer.postDelayed(new Runnable() {      
					@Override
					public void run() {
						disableKeys();
						adCount = adCount + 1;
						getQuestion();
					}
				}, 500);
			} else {
				Vibrator v = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);    			
				v.vibrate(90);
				questionLayout.setBackgroundResource(R.drawable.layoutcolor);
			}
		}
	}

	/**
	 * Clears answer1, the answer tag, the background and the answer images before loading the next
	 * question; answers depends on the tag being null to know no first digit has been entered yet.
	 */
	private void getQuestion() {
		// Digits are made clickable again here after disableKeys() locked them while a correct
		// answer was showing.
		enableKeys();
		if ( adCount == 0){
			adCount = 1;
		}
		answer1 = "";
		answer.setTag(null);
		questionLayout.setBackgroundResource(R.drawable.background);
		answer.setCompoundDrawables(null, null, null, null);
		// The key from generateRandomNumber is always from 1 to 10, so the lookup finds a pattern.
		String pattern = questions.get(generateRandomNumber());
		StringTokenizer st = new StringTokenizer(pattern, ",");
		String question1 = st.nextToken();
		String question2 = st.nextToken();
		answer1 = st.nextToken();
		Log.d("answer>>>>>>>>", answer1);
		Drawable numberitem1 = getResources().getDrawable(numbers.get(Integer.parseInt(question1)));    
		numberitem1.setBounds(0, 0, 44, 87);
		// The image for 10 gets bounds 112 wide, and any other second addend gets bounds 50 wide.
		if (question2.equals("10")){
			Drawable numberitem2 = getResources().getDrawable(numbers.get(Integer.parseInt(question2)));    
			numberitem2.setBounds(0, 0, 112, 87);
			question.setCompoundDrawables(numberitem1, null, numberitem2, null);
		} else {
			Drawable numberitem2 = getResources().getDrawable(numbers.get(Integer.parseInt(question2)));    
			numberitem2.setBounds(0, 0, 50, 87);
			question.setCompoundDrawables(numberitem1, null, numberitem2, null);
		}
	}

	/**
	 * Used while a correct answer is shown; getQuestion calls enableKeys to unlock the keys again.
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
	
	private int generateRandomNumber(){
		// Math.random() is in [0,1), so scaling by 10 and truncating gives 0 to 9, and adding min
		// gives 1 to 10; for example, 0.97 becomes 9.7, then 9, then 10.
		return min + (int) (Math.random() * ((max - min) + 1));
	}	

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {  
		// Back finishes this screen, starts MainActivity and applies a fade transition.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			Intent in = new Intent(AdditionTask1.this, MainActivity.class);
			finish();
			startActivity(in);
			overridePendingTransition(R.anim.fadein, R.anim.fadeout);
		}
		if(keyCode == KeyEvent.KEYCODE_HOME ){
			finish();
		}
		// The event is passed to the superclass after either key has been handled.
		return super.onKeyDown(keyCode, event);  
	}
}
