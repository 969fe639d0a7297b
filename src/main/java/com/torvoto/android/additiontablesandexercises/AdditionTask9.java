/*
 * Runs a quiz on adding to 9. Each question is picked at random from a fixed table, its two
 * addends are drawn as digit images, and the player taps digit keys to build the sum. getQuestion
 * loads a question and stores the expected sum in answer1. Each key tap goes to answers, which
 * keeps the accepted first digit in the answer view's tag and checks each tap against answer1. A
 * correct sum locks the keys, and after 500 ms getQuestion loads the next question and unlocks
 * them. The static maps are filled once, when the class loads, and are shared by every instance.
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

public class AdditionTask9 extends Activity {
/**
 * Keys 1 to 10 give entries of the form "first addend,second addend,sum". The keys match the range
 * of generateRandomNumber, so every draw finds an entry.
 */
static HashMap<Integer, String> questions = new HashMap<Integer, String>();
/**
 * Maps a number from 0 to 10 to its image resource. Keys 0 to 9 draw single digits. Key 10 is used
 * only when the second addend is 10.
 */
static HashMap<Integer, Integer> numbers;
ImageView numberOne, numberTwo, numberThree, numberFour, numberFive,
		numberSix, numberSeven, numberEight, numberNine, numberZero;
TextView question, answer;
/**
 * Holds the expected sum as text, such as "12". getQuestion sets it, and answers compares taps
 * against it.
 */
String answer1;
RelativeLayout questionLayout;
int count = 0,adCount=0;
	static {
		questions.put(1, "9,1,10");
		questions.put(2, "9,2,11");
		questions.put(3, "9,3,12");
		questions.put(4, "9,4,13");
		questions.put(5, "9,5,14");
		questions.put(6, "9,6,15");
		questions.put(7, "9,7,16");
		questions.put(8, "9,8,17");
		questions.put(9, "9,9,18");
		questions.put(10, "9,10,19");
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
	setContentView(R.layout.addition_task9);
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
	// The tags are the digit strings that each click listener passes to answers, so a key's tag
	// must match the digit it shows.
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
	// getQuestion uses the question, answer and questionLayout views, so it can only run after the
	// findViewById calls above.
	getQuestion();
	numberOne.setOnClickListener(new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			String oneValue = (String)numberOne.getTag();
			answers(oneValue);
		}
	});
	numberTwo.setOnClickListener(new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			String twoValue = (String)numberTwo.getTag();
			answers(twoValue);
		}
	});
	numberThree.setOnClickListener(new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			String threeValue = (String)numberThree.getTag();
			answers(threeValue);
		}
	});
	numberFour.setOnClickListener(new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			answers((String)numberFour.getTag());
		}
	});
	numberFive.setOnClickListener(new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			answers((String)numberFive.getTag());
		}
	});
	numberSix.setOnClickListener(new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			answers((String)numberSix.getTag());
		}
	});
	numberSeven.setOnClickListener(new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			answers((String)numberSeven.getTag());
		}
	});
	numberEight.setOnClickListener(new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			answers((String)numberEight.getTag());
		}
	});
	numberNine.setOnClickListener(new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			answers((String)numberNine.getTag());
		}
	});
	numberZero.setOnClickListener(new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			answers((String)numberZero.getTag());
		}
	});
}
/**
 * Checks one tapped digit against answer1. For a two-character sum, the first tap must match
 * answer1's first character and is then kept in the answer view's tag. The next tap is appended to
 * it and the pair is compared with the whole sum. A wrong tap vibrates and sets the layoutcolor
 * background, and nothing already accepted is changed.
 */
private void answers(String tag) {
	String answervalue;
	Log.d("answer1>>>>>>>>", answer1);
	// Two-character sums are entered one digit at a time. Every sum in this table, 10 to 18, has
	// two characters.
	if (answer1.length() > 1) {
		// A non-null tag means the first digit has already been accepted, so this tap is the
		// second digit.
		if (answer.getTag() != null) {
			questionLayout.setBackgroundResource(R.drawable.background);
			String tagValue = (String) answer.getTag();
			Log.d("answer1>>>>>>>>", tagValue);
			if (tagValue.length() >= 1) {
				// For the question "9,3,12", the tag is "1" and a tap of 2 gives "12", which
				// parses to 12 and equals answer1, so the answer is correct. A tap of 3 gives 13,
				// which does not match.
				answervalue = tagValue + tag;
				Log.d("answer1>>>>>>>>", tagValue);
				Log.d("answervalue>>>>>>>>", answervalue);
				Log.d("answer2>>>>>>>>", tag);
				int answerValue = Integer.parseInt(answervalue);
				int answervalue1 = Integer.parseInt(answer1);
				if (answervalue1 == answerValue) {
					questionLayout.setBackgroundResource(R.drawable.background);
					// Shows both accepted digits, with the tag's digit on the left of the answer
					// text and the tapped digit on its right.
					Drawable drawableLeft = getResources().getDrawable(
							numbers.get(Integer.parseInt(tagValue)));
					drawableLeft.setBounds(0, 0, 45, 87);
					Drawable drawableRight = getResources().getDrawable(
							numbers.get(Integer.parseInt(tag)));
					drawableRight.setBounds(0, 0, 45, 87);
					answer.setCompoundDrawables(
							drawableLeft, null, drawableRight, null);
					Handler handlerTimer = new Handler();
					// Turning the keys off before the delay stops any further taps from reaching
					// answers while the correct sum is shown.
					disableKeys();
					// After 500 ms the runnable calls getQuestion, which turns the keys back on
					// and clears the tag and drawables.
					handlerTimer.postDelayed(new Runnable() {
						public void run() {
							adCount=adCount+1;
							
								disableKeys();
							
						getQuestion();
						}
					}, 500);

				} else {
					// The tag keeps the accepted first digit, so the player only has to retry the
					// second digit.
					Vibrator vibrate = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
					vibrate.vibrate(90);
					questionLayout.setBackgroundResource(R.drawable.layoutcolor);
				}
			} else {
				questionLayout.setBackgroundResource(R.drawable.background);
				// An empty tag is treated the same as no tag, so this tap is checked as the first
				// digit.
				String firstDigit = answer1.substring(0, 1);
				int value1 = Integer.parseInt(firstDigit);
				int tagvalue = Integer.parseInt(tag);
				if (value1 == tagvalue) {
					// Storing the tag moves later taps into the second-digit branch above.
					answer.setTag(tag);

					Drawable drawableLeft = getResources().getDrawable(
							numbers.get(Integer.parseInt(tag)));
					drawableLeft.setBounds(0, 0, 45, 87);
					answer.setCompoundDrawables(
							drawableLeft, null, null, null);
				} else {

					Vibrator vibrate = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
					vibrate.vibrate(90);
					questionLayout.setBackgroundResource(R.drawable.layoutcolor);
				}

			}

		} else {
			// This is the first tap of a two-character sum. For answer1 "15", only a tap of 1 is
			// accepted and drawn at the left of the answer view.
			questionLayout.setBackgroundResource(R.drawable.background);
			String firstDigit = answer1.substring(0, 1);
			int value1 = Integer.parseInt(firstDigit);
			int tagvalue = Integer.parseInt(tag);
			if (value1 == tagvalue) {
				answer.setTag(tag);
				Drawable drawableLeft = getResources().getDrawable(
						numbers.get(Integer.parseInt(tag)));
				drawableLeft.setBounds(0, 0, 45, 87);
				answer.setCompoundDrawables(drawableLeft,
						null, null, null);
			} else {
				Vibrator vibrate = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
				vibrate.vibrate(90);
				questionLayout.setBackgroundResource(R.drawable.layoutcolor);
			}
		}

	} else {
		// A one-character sum is checked whole on a single tap, with no tag stored.
		int answerValue = Integer.parseInt(tag);
		int answervalue1 = Integer.parseInt(answer1);
		questionLayout.setBackgroundResource(R.drawable.background);
		if (answervalue1 == answerValue) {
			
			Drawable drawableLeft = getResources().getDrawable(
					numbers.get(answerValue));
			drawableLeft.setBounds(0, 0, 45, 87);
			answer.setCompoundDrawables(drawableLeft,
					null, null, null);
			// The keys go off before the delay, as in the two-digit path, so taps are locked until
			// getQuestion runs.
			disableKeys();
			Handler handlerTimer = new Handler();
			handlerTimer.postDelayed(new Runnable() {
				public void run() {
					disableKeys();
					adCount=adCount+1;
					getQuestion();
				}
			}, 500);

		} else {
			Vibrator vibrate = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
			vibrate.vibrate(90);
			questionLayout.setBackgroundResource(R.drawable.layoutcolor);
		}
	}

}

/**
 * Turns all digit keys off; enableKeys is the matching call that turns them on.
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
 * Only getQuestion calls this, so the keys turn back on only when a new question is shown.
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
private void getQuestion() {
enableKeys();
if(adCount==0){
adCount=1;
}
	// Clearing answer1 and the tag makes the next tap count as the first digit of the new
	// question.
	answer1 = "";
	answer.setTag(null);
	questionLayout.setBackgroundResource(R.drawable.background);
	// Removes the digit images left over from the previous answer.
	answer.setCompoundDrawables(null, null, null, null);
	// The tokens come out in order: first addend, second addend, expected sum. For "9,6,15" that
	// gives "9", "6" and "15".
	String questionAnswer = questions.get(generateRandomNumber());
	StringTokenizer st = new StringTokenizer(questionAnswer, ",");
	String question1 = st.nextToken();
	String question2 = st.nextToken();
	answer1 = st.nextToken();
	Log.d("answer>>>>>>>>", answer1);
	Drawable drawableLeft = getResources().getDrawable(
			numbers.get(Integer.parseInt(question1)));
	drawableLeft.setBounds(0, 0, 44, 87);
	// The image for 10 gets a wider box than a single digit, 112 instead of 50.
	if (question2.equals("10")) {
		Drawable drawableRight = getResources().getDrawable(
				numbers.get(Integer.parseInt(question2)));
		drawableRight.setBounds(0, 0, 112, 87);
		question.setCompoundDrawables(drawableLeft, null,
				drawableRight, null);
	} else {
		Drawable drawableRight = getResources().getDrawable(
				numbers.get(Integer.parseInt(question2)));
		drawableRight.setBounds(0, 0, 50, 87);
		question.setCompoundDrawables(drawableLeft, null,
				drawableRight, null);
	}

}
int min = 1, max = 10, ival = 0;

/**
 * Math.random returns a value in [0, 1). Times 10 that is [0, 10), which casts to 0 through 9, and
 * adding 1 gives 1 through 10. For example, 0.57 becomes 5.7, then 5, then 6.
 */
private int generateRandomNumber() {
	return min + (int) (Math.random() * ((max - min) + 1));
}
public boolean onKeyDown (int keyCode, KeyEvent event)  {
	// Back closes the quiz and opens the Nine screen with a fade, and the key event is still
	// passed on to super.
	if((keyCode == KeyEvent.KEYCODE_BACK)) {
			  Intent in = new Intent(this, Nine.class);
		      finish();
		      startActivity(in);
		      overridePendingTransition(R.anim.fadein,R.anim.fadeout);
		     
	       }
			if(keyCode==KeyEvent.KEYCODE_HOME){
				finish();
			}
		
	    return super.onKeyDown(keyCode, event);
	  }
}
