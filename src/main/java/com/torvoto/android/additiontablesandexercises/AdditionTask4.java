/*
 * Runs an addition drill for sums of four plus a number from one to ten, shown as digit images.
 * onCreate wires ten digit keys whose view tags hold their digit. getQuestion then picks a random
 * entry from the static question table, draws both operands and keeps the expected sum in answer1.
 * Each tap goes to answers, which checks a one-digit sum at once and a two-digit sum one digit at
 * a time, keeping the accepted first digit in the answer view's tag. A correct sum locks the keys
 * and loads the next question after half a second; a wrong digit vibrates and tints the
 * background.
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

public class AdditionTask4 extends Activity{

	ImageView numberOne, numberTwo, numberThree, numberFour, numberFive, numberSix, numberSeven,
	numberEight, numberNine, numberZero;
	RelativeLayout questionLayout;

	/**
	 * Each entry is first operand, second operand and sum, separated by commas; the keys run from
	 * 1 to 10 to match the range of generateRandomNumber.
	 */
	static HashMap<Integer, String> questions = new HashMap<Integer, String>();
	/**
	 * Maps a value to its digit image. Key 10 has its own image, used when the second operand is
	 * ten, while answers only looks up single digits 0 to 9.
	 */
	static HashMap<Integer, Integer> numbers;
	TextView question, answer;
	/**
	 * adCount starts at 0, getQuestion raises it to 1 on the first load, and each correct answer
	 * adds one; min and max bound the random question key.
	 */
	int count = 0,adCount=0,max=10,min=1,ival=0;
	/**
	 * Expected sum as text for the current question; its length decides whether answers expects
	 * one digit or two.
	 */
	String answer1;

	static {
		questions.put(1, "4,1,5");
		questions.put(2, "4,2,6");
		questions.put(3, "4,3,7");
		questions.put(4, "4,4,8");
		questions.put(5, "4,5,9");
		questions.put(6, "4,6,10");
		questions.put(7, "4,7,11");
		questions.put(8, "4,8,12");
		questions.put(9, "4,9,13");
		questions.put(10, "4,10,14");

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
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.addition_task4);

		numberOne = (ImageView) findViewById(R.id.numberOne);
		numberTwo = (ImageView) findViewById(R.id.numberTwo); 
		numberThree = (ImageView) findViewById(R.id.numberThree);
		numberFour = (ImageView) findViewById(R.id.numberFour); 
		numberFive = (ImageView)findViewById(R.id.numberFive);
		numberSix = (ImageView) findViewById(R.id.numberSix); 
		numberSeven = (ImageView) findViewById(R.id.numberSeven); 
		numberEight = (ImageView) findViewById(R.id.numberEight);
		numberNine = (ImageView) findViewById(R.id.numberNine); 
		numberZero = (ImageView) findViewById(R.id.numberZero); 

		questionLayout = (RelativeLayout) findViewById(R.id.questionLayout);

		// The tags hold the digit each key types; every click handler reads its tag back and
		// passes it to answers.
		numberOne.setTag("1"); numberTwo.setTag("2"); numberThree.setTag("3"); numberFour.setTag("4"); 
		numberFive.setTag("5"); numberSix.setTag("6"); numberSeven.setTag("7"); numberEight.setTag("8"); 
		numberNine.setTag("9");  numberZero.setTag("0"); 

		question = (TextView) findViewById(R.id.question);
		answer = (TextView) findViewById(R.id.answer); 
		// The first question is loaded before the listeners exist, so answer1 is set by the time
		// any tap reaches answers.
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
	 * Checks one tapped digit against answer1. Example for 4 + 6: answer1 is "10". Tapping 1 with
	 * no tag stored matches the first character, so "1" is saved as the answer view's tag and
	 * drawn. Tapping 0 then builds "10", which parses to 10 and equals the sum, so both digits are
	 * shown and the next question is scheduled.
	 */
	private void answers(String tag) {

		Log.d("answer1>>>>>>>>", answer1);

		if(answer1.length() > 1 )
		{
			// A non-null tag means the first digit was already accepted for this question;
			// getQuestion clears it for each new one.
			if(answer.getTag()!=null)
			{
				questionLayout.setBackgroundResource(R.drawable.background);
				String tagValue = (String) answer.getTag();
				Log.d("answer1>>>>>>>>", tagValue);

				//for second digits of two digit number
				if(tagValue.length()>=1)
				{
					String tagValue1 = tagValue + tag;
					Log.d("answer1>>>>>>>>", tagValue);
					Log.d("answervalue>>>>>>>>", tagValue1);
					Log.d("answer2>>>>>>>>", tag);

					// The saved first digit and the new tap are joined as text and compared as
					// numbers, so the second tap completes the two-digit guess.
					int answerValue = Integer.parseInt(tagValue1);
					int answervalue1 = Integer.parseInt(answer1);
					if(answervalue1==answerValue)
					{
						questionLayout.setBackgroundResource(R.drawable.background);
						Drawable image1 = (getResources().getDrawable(numbers.get(Integer.parseInt(tagValue))));
						// setCompoundDrawables draws with the bounds already set on each drawable,
						// so every digit image is given 45 by 87 before use.
						image1.setBounds(0, 0, 45, 87);
						// Keys are locked so that no tap counts during the 500 ms pause before the
						// next question.
						disableKeys();
						Drawable image2 = (getResources().getDrawable(numbers.get(Integer.parseInt(tag))));
						image2.setBounds(0, 0, 45, 87);
						answer.setCompoundDrawables(
								image1, null, image2, null);
						// After the delay, getQuestion re-enables the keys, clears the tag and
						// picks a new random question, which may repeat the last one.
						Handler handlerTimer = new Handler();
						handlerTimer.postDelayed(new Runnable(){
							public void run() {
								adCount=adCount+1;
								disableKeys();
								getQuestion();
							}},500);

					}
					else
					{
						// A wrong second digit leaves the saved first digit in the tag, so only
						// the second digit has to be tried again.
						Vibrator v = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
						v.vibrate(90);
						questionLayout.setBackgroundResource(R.drawable.layoutcolor);
					}
				}
				else
				{
					questionLayout.setBackgroundResource(R.drawable.background);
					String firstDigit = answer1.substring(0, 1);
					int value1 = Integer.parseInt(firstDigit);
					int tagvalue = Integer.parseInt(tag);
					if(value1==tagvalue)
					{
						answer.setTag(tag);
						Drawable image1 = (getResources().getDrawable(numbers.get(Integer.parseInt(tag))));
						image1.setBounds(0, 0, 45, 87);
						answer.setCompoundDrawables(image1, null, null, null);
					}
					else
					{
						Vibrator v = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
						v.vibrate(90);
						questionLayout.setBackgroundResource(R.drawable.layoutcolor);
					}
				}




			}

			//for first digit of two digit number
			else
			{
				// Only the leading character of answer1 is compared here; the second character is
				// checked on the next tap.
				questionLayout.setBackgroundResource(R.drawable.background);
				String firstDigit = answer1.substring(0, 1);
				int value1 = Integer.parseInt(firstDigit);
				int tagvalue = Integer.parseInt(tag);
				if(value1==tagvalue)
				{
					answer.setTag(tag);
					Drawable image1 = (getResources().getDrawable(numbers.get(Integer.parseInt(tag))));
					image1.setBounds(0, 0, 45, 87);
					answer.setCompoundDrawables(image1, null, null, null);
				}
				else
				{
					Vibrator v = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
					v.vibrate(90);
					questionLayout.setBackgroundResource(R.drawable.layoutcolor);
				}
			}
		}
		else
		{

			// One-digit sums, 4 + 1 to 4 + 5, are judged on a single tap, with no tag involved.
			int answerValue = Integer.parseInt(tag);
			int answervalue1 = Integer.parseInt(answer1);
			questionLayout.setBackgroundResource(R.drawable.background);
			if(answervalue1==answerValue)
			{
				Drawable image1 = (getResources().getDrawable(numbers.get(answerValue)));
				image1.setBounds(0, 0, 45, 87);
				answer.setCompoundDrawables(
						image1, null, null, null);

				disableKeys();
				Handler handlerTimer = new Handler();
				handlerTimer.postDelayed(new Runnable(){
					public void run() {
						disableKeys();
						adCount=adCount+1;
						getQuestion();
					}},500);

			}
			else
			{
				Vibrator v = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
				v.vibrate(90);
				questionLayout.setBackgroundResource(R.drawable.layoutcolor);
			}
		}

	}

	/**
	 * Disables every digit key; enableKeys re-enables them.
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
	 * Resets all per-question state before drawing a new question: keys on, expected sum and tag
	 * cleared, background restored, answer image removed.
	 */
	private void getQuestion()
	{
		enableKeys();
		if(adCount==0)
		{	adCount=1;}

		answer1="";
		answer.setTag(null);
		questionLayout.setBackgroundResource(R.drawable.background);
		answer.setCompoundDrawables(null, null, null, null);

		int number=generateRandomNumber();
		String pattern = questions.get(number);
		// Tokens come in the table's order: first operand, second operand, then the sum.
		StringTokenizer st = new StringTokenizer(pattern, ",");
		String question1 = st.nextToken();
		String question2 = st.nextToken();
		answer1 =st.nextToken();
		Log.d("answer>>>>>>>>", answer1);
		
		Drawable drawableLeft = (getResources().getDrawable(numbers.get(Integer.parseInt(question1))));
		drawableLeft.setBounds(0, 0, 44, 87);
		Drawable drawableRight;
		// The image for ten is wider than a single digit, so it gets a width of 112 instead of 50.
		if(question2.equals("10"))
		{
			drawableRight = (getResources().getDrawable(numbers.get(Integer.parseInt(question2))));
			drawableRight.setBounds(0, 0, 112, 87);
		}
		else
		{
			drawableRight = (getResources().getDrawable(numbers.get(Integer.parseInt(question2))));
			drawableRight.setBounds(0, 0, 50, 87);
		}
	
		question.setCompoundDrawables(drawableLeft, null, drawableRight, null);

	}

	private int generateRandomNumber(){
		// Math.random() lies in [0, 1), so with min 1 and max 10 the product lies in [0, 10) and
		// truncates to 0 to 9. The result is therefore 1 to 10 inclusive, matching every key of
		// questions.
		return min + (int)(Math.random() * ((max - min) + 1));
	}




	/**
	 * Back finishes this screen and opens Four with a fade transition. In every case the event is
	 * still passed to the superclass afterwards.
	 */
	public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {

		if (keyCode == KeyEvent.KEYCODE_BACK)
		{
			Intent in = new Intent(this, Four.class);
			finish();
			startActivity(in);
			overridePendingTransition(R.anim.fadein, R.anim.fadeout);
		}
		if(keyCode == KeyEvent.KEYCODE_HOME)
		{
			finish();
		}

		return super.onKeyDown(keyCode, event);
	}
}
