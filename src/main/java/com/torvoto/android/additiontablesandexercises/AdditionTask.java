/*
 * Runs an addition drill screen. Each round picks one of 100 stored sums at random, shows both
 * operands as number images, and checks the child's answer digit by digit as they tap image keys 0
 * to 9. getQuestion sets up a round and turns the keys on. The key listeners feed answers, which
 * compares taps against the stored sum string answer1 and keeps the first accepted digit in the
 * answer view's tag. A right digit is drawn in the answer area, a wrong one vibrates and plays an
 * animation, and a complete correct answer locks the keys and starts the next round after half a
 * second.
 */
package com.torvoto.android.additiontablesandexercises;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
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

public class AdditionTask extends Activity
{
	
	/**
	 * Operands are shown as compound drawables looked up in numbers, not as text.
	 */
	TextView questionLeft;
	TextView questionRight;
	/**
	 * Shows the digits accepted so far as compound drawables. Its tag holds the accepted first
	 * digit of a two-digit answer as a string, or null while none has been accepted.
	 */
	TextView answer;
	/**
	 * Feedback area whose background switches between the plain answer image and the wrong-answer
	 * animation; answers restores the plain image at the start of each tap.
	 */
	ImageView answerRight;
	ImageView answerWrong;
	/**
	 * Digit keys. onCreate gives each one a tag string of its own digit, which its click listener
	 * passes to answers.
	 */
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
	int count = 0;
	/**
	 * min and max bound generateRandomNumber to 1..100, the keys of questions, so resizing the
	 * table needs max changed too.
	 */
	int max = 100;
	int min = 1;
	int randomNumber;
	/**
	 * Key of the last question drawn, used by getQuestion to draw again once on a repeat.
	 */
	int previous = 1;
	/**
	 * Incremented after each correct answer and reset to 0 by getQuestion when it reaches 4.
	 */
	int adCount=0;
	RelativeLayout questionLayout;
	
	// Each entry is "left,right,sum"
	static HashMap<Integer, String> questions = new HashMap<Integer, String>();
	static 
	{
		// Keys run 1 to 100 without gaps, so any value generateRandomNumber returns finds an
		// entry. Every operand lies in 0..25, so numbers has an image for each, and every sum has
		// two digits.
		questions.put(1,"8,5,13");
		questions.put(2,"13,23,36");
		questions.put(3,"24,12,36");
		questions.put(4,"10,10,20");
		questions.put(5,"24,8,32");
		questions.put(6,"22,22,44");
		questions.put(7,"16,12,28");
		questions.put(8,"2,10,12");
		questions.put(9,"19,20,39");
		questions.put(10,"23,20,43");
		questions.put(11,"16,19,35");
		questions.put(12,"19,2,21");
		questions.put(13,"14,0,14");
		questions.put(14,"20,9,29");
		questions.put(15,"14,17,31");
		questions.put(16,"5,16,21");
		questions.put(17,"25,14,39");
		questions.put(18,"18,9,27");
		questions.put(19,"7,10,17");
		questions.put(20,"10,17,27");
		questions.put(21,"8,3,11");
		questions.put(22,"9,4,13");
		questions.put(23,"3,14,17");
		questions.put(24,"15,3,18");
		questions.put(25,"22,25,47");
		questions.put(26,"4,19,23");
		questions.put(27,"15,2,17");
		questions.put(28,"4,7,11");
		questions.put(29,"3,15,18");
		questions.put(30,"25,10,35");
		questions.put(31,"18,23,41");
		questions.put(32,"22,15,37");
		questions.put(33,"21,0,21");
		questions.put(34,"24,11,35");
		questions.put(35,"17,20,37");
		questions.put(36,"22,12,34");
		questions.put(37,"23,8,31");
		questions.put(38,"17,12,29");
		questions.put(39,"14,23,37");
		questions.put(40,"21,14,35");
		questions.put(41,"6,5,11");
		questions.put(42,"18,6,24");
		questions.put(43,"15,16,31");
		questions.put(44,"5,14,19");
		questions.put(45,"9,15,24");
		questions.put(46,"16,18,34");
		questions.put(47,"17,13,30");
		questions.put(48,"20,10,30");
		questions.put(49,"21,19,40");
		questions.put(50,"25,19,44");
		questions.put(51,"12,16,28");
		questions.put(52,"12,13,25");
		questions.put(53,"17,15,32");
		questions.put(54,"19,9,28");
		questions.put(55,"18,19,37");
		questions.put(56,"14,21,35");
		questions.put(57,"11,8,19");
		questions.put(58,"13,8,21");
		questions.put(59,"13,14,27");
		questions.put(60,"15,9,24");
		questions.put(61,"25,19,44");
		questions.put(62,"24,4,28");
		questions.put(63,"8,21,29");
		questions.put(64,"20,8,28");
		questions.put(65,"10,17,27");
		questions.put(66,"21,10,31");
		questions.put(67,"25,25,50");
		questions.put(68,"15,12,27");
		questions.put(69,"22,16,38");
		questions.put(70,"18,18,36");
		questions.put(71,"17,20,37");
		questions.put(72,"23,17,40");
		questions.put(73,"20,22,42");
		questions.put(74,"16,20,36");
		questions.put(75,"18,25,43");
		questions.put(76,"24,19,43");
		questions.put(77,"14,24,38");
		questions.put(78,"22,12,34");
		questions.put(79,"21,25,46");
		questions.put(80,"20,0,20");
		questions.put(81,"19,14,33");
		questions.put(82,"13,21,34");
		questions.put(83,"11,18,29");
		questions.put(84,"13,11,24");
		questions.put(85,"13,21,34");
		questions.put(86,"13,14,27");
		questions.put(87,"12,13,25");
		questions.put(88,"9,8,17");
		questions.put(89,"2,9,11");
		questions.put(90,"9,10,19");
		questions.put(91,"22,13,35");
		questions.put(92,"12,15,27");
		questions.put(93,"14,17,31");
		questions.put(94,"19,14,33");
		questions.put(95,"22,13,35");
		questions.put(96,"21,17,38");
		questions.put(97,"22,19,41");
		questions.put(98,"18,13,31");
		questions.put(99,"14,14,28");
		questions.put(100,"12,18,30");
	}
	
	
	/**
	 * Sum of the current question as a string, for example "13"; answers compares taps against its
	 * digits.
	 */
	String answer1;
	int ival = 0;
	
	/**
	 * Images for question operands, keyed by value 0 to 25; getQuestion looks up both operands
	 * here.
	 */
	static HashMap<Integer, Integer> numbers;
	static 
	{
		numbers = new HashMap<Integer,Integer>();
		numbers.put(0, R.drawable.numbertxt0);
		numbers.put(1, R.drawable.numbertxt1);
		numbers.put(2, R.drawable.numbertxt2);
		numbers.put(3, R.drawable.numbertxt3);
		numbers.put(4, R.drawable.numbertxt4);
		numbers.put(5, R.drawable.numbertxt5);
		numbers.put(6, R.drawable.numbertxt6);
		numbers.put(7, R.drawable.numbertxt7);
		numbers.put(8, R.drawable.numbertxt8);
		numbers.put(9, R.drawable.numbertxt9);
		numbers.put(10, R.drawable.numbertxt10);
		numbers.put(11, R.drawable.numbertxt11);
		numbers.put(12, R.drawable.numbertxt12);
		numbers.put(13, R.drawable.numbertxt13);
		numbers.put(14, R.drawable.numbertxt14);
		numbers.put(15, R.drawable.numbertxt15);
		numbers.put(16, R.drawable.numbertxt16);
		numbers.put(17, R.drawable.numbertxt17);
		numbers.put(18, R.drawable.numbertxt18);
		numbers.put(19, R.drawable.numbertxt19);
		numbers.put(20, R.drawable.numbertxt20);
		numbers.put(21, R.drawable.numbertxt21);
		numbers.put(22, R.drawable.numbertxt22);
		numbers.put(23, R.drawable.numbertxt23);
		numbers.put(24, R.drawable.numbertxt24);
		numbers.put(25, R.drawable.numbertxt25);
	}
	
	/**
	 * Single-digit images for the answer area, keyed 0 to 9. answers looks up each tapped digit
	 * here, so each digit of a sum is drawn separately.
	 */
	static HashMap<Integer, Integer> numbersAns;
	static 
	{
		numbersAns = new HashMap<Integer,Integer>();
		numbersAns.put(0, R.drawable.numbertxt00);
		numbersAns.put(1, R.drawable.numbertxt01);
		numbersAns.put(2, R.drawable.numbertxt02);
		numbersAns.put(3, R.drawable.numbertxt03);
		numbersAns.put(4, R.drawable.numbertxt04);
		numbersAns.put(5, R.drawable.numbertxt05);
		numbersAns.put(6, R.drawable.numbertxt06);
		numbersAns.put(7, R.drawable.numbertxt07);
		numbersAns.put(8, R.drawable.numbertxt08);
		numbersAns.put(9, R.drawable.numbertxt09);
	}
	
	/**
	 * Views must be found and tagged before getQuestion runs, since it enables the keys and writes
	 * to answer and questionLayout.
	 */
	public void onCreate(Bundle saved)
	{
		super.onCreate(saved);
		setContentView(R.layout.additiontask);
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
		questionLayout=(RelativeLayout)findViewById(R.id.questionLayout);
		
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
		
		questionLeft = (TextView)findViewById(R.id.questionleftvalue);
		questionRight = (TextView)findViewById(R.id.questionrightvalue);
		answer= (TextView)findViewById(R.id.answertxt);
		answerRight= (ImageView)findViewById(R.id.answerright);
		
		// Draws the first question and clears any answer state before any key listener can fire.
		getQuestion();
		
		// Each listener reads its own key's tag, so tapping seven passes "7" to answers.
		numberOne.setOnClickListener(new View.OnClickListener()
		{
			
			public void onClick(View v)
			{
				String oneValue = (String)numberOne.getTag();
				answers(oneValue);
			}
		});
		
		numberTwo.setOnClickListener(new View.OnClickListener()
		{
			
			public void onClick(View v)
			{
				String twoValue = (String)numberTwo.getTag();
				answers(twoValue);
			}
		});
		
		numberThree.setOnClickListener(new View.OnClickListener()
		{
			
			public void onClick(View v)
			{
				String threeValue = (String)numberThree.getTag();
				answers(threeValue);
			}
		});
		
		numberFour.setOnClickListener(new View.OnClickListener()
		{
			
			public void onClick(View v)
			{
				answers((String)numberFour.getTag());
			}
		});
		
		numberFive.setOnClickListener(new View.OnClickListener()
		{
			
			public void onClick(View v)
			{
				answers((String)numberFive.getTag());
			}
		});
		
		numberSix.setOnClickListener(new View.OnClickListener()
		{
			
			public void onClick(View v)
			{
				answers((String)numberSix.getTag());
			}
		});
		
		numberSeven.setOnClickListener(new View.OnClickListener()
		{
			
			public void onClick(View v)
			{
				answers((String)numberSeven.getTag());
			}
		});
		
		numberEight.setOnClickListener(new View.OnClickListener()
		{
			
			public void onClick(View v)
			{
				answers((String)numberEight.getTag());
			}
		});
		
		numberNine.setOnClickListener(new View.OnClickListener()
		{
			
			public void onClick(View v)
			{
				answers((String)numberNine.getTag());
			}
		});
		
		numberZero.setOnClickListener(new View.OnClickListener()
		{
			
			public void onClick(View v)
			{
				answers((String)numberZero.getTag());
			}
		});
		
	}

	
	
	/**
	 * Handles one tapped digit against answer1. For a two-digit sum the first tap must equal its
	 * first digit and is stored in the answer view's tag; the second tap is appended to that tag
	 * and the whole number compared with the sum. Example for 8+5: answer1 is "13", tapping 1
	 * stores "1" and draws it, then tapping 3 forms 13, which matches, so both digits are drawn
	 * and the next question follows. Tapping 4 instead forms 14, so the device vibrates and the
	 * tag stays "1", letting the child retry the second digit.
	 */
	private void answers(String tag)
	{
		Log.d("answer1>>>>>>>>", answer1);
		// Sums longer than one character take the digit-by-digit path; a one-character sum is
		// compared whole in the final else.
		if(answer1.length()>1)
		{
			// A non-null tag means the first digit was already accepted, so this tap is the second
			// digit.
			if(answer.getTag()!=null)
					{
						// Stops any running wrong-answer animation and restores the plain
						// background before this tap is judged.
						answerRight.clearAnimation();
						answerRight.setBackgroundResource(R.drawable.answer);
						
						String tagValue = (String)answer.getTag();
						Log.d("answer1>>>>>>>>", tagValue);
						if(tagValue.length()>=1)
						{
							String tagValue1 = tagValue + tag;
							Log.d("answer1>>>>>>>>", tagValue);
							Log.d("answervalue>>>>>>>>", tagValue1);
							Log.d("answer2>>>>>>>>", tag);
							// Concatenation forms the full answer: tag "1" plus tap "3" gives
							// "13", parsed to 13.
							int answerValue = Integer.parseInt(tagValue1);
							int answervalue1=Integer.parseInt(answer1);
							if(answervalue1==answerValue)
							{
								answerRight.clearAnimation();
								answerRight.setBackgroundResource(R.drawable.answer);
								// The stored first digit and the new tap are both single digits,
								// so each maps into numbersAns; they are drawn left and right
								// inside the answer view.
								Drawable drawableLeft = getResources().getDrawable(numbersAns.get(Integer.parseInt(tagValue)));
								// setCompoundDrawables draws nothing unless each drawable has
								// bounds, so every drawable gets explicit bounds before it is
								// attached.
								drawableLeft.setBounds(0, 0,45,87);
								// Keys are locked at once so no further taps are judged against
								// this solved question during the delay.
								disableKeys();
								Drawable drawableRight = getResources().getDrawable(numbersAns.get(Integer.parseInt(tag)));
								drawableRight.setBounds(0, 0, 45,87);
								answer.setCompoundDrawables(drawableLeft,null, drawableRight, null);
								Handler handlerTimer = new Handler();
								// Moves to the next question after a short delay so the completed
								// answer stays visible. getQuestion re-enables the keys through
								// enableKeys.
								handlerTimer.postDelayed(new Runnable()
								{
									public void run(){
										// This call disables the keys again.
										// The keys become clickable again only inside getQuestion.
										disableKeys();
										adCount+=1;
										getQuestion();
									}
								}, 500);
							}
							else
							{
								((Vibrator) getSystemService(Context.VIBRATOR_SERVICE)).vibrate(90);
								answerRight.clearAnimation();
								answerRight.setBackgroundResource(R.drawable.anianswer);
								// The cast holds only while the anianswer resource is an animation
								// list; start plays it to signal the wrong digit.
								AnimationDrawable aniAnswerWrong = (AnimationDrawable) answerRight.getBackground();
								aniAnswerWrong.start();
							}
						}
						else
						{
							// Reached when the stored tag is empty; handled like a first tap, the
							// same way as the outer else below.
							answerRight.clearAnimation();
							answerRight.setBackgroundResource(R.drawable.answer);
							// The first character of the sum is the digit expected first; for "36"
							// that is 3.
							String firstDigit = answer1.substring(0,1);
							int value1 = Integer.parseInt(firstDigit);
							int tagvalue = Integer.parseInt(tag);
							if(value1==tagvalue)
							{
								// Storing the digit marks the first step done, so the next tap
								// goes through the two-digit comparison above.
								answer.setTag(tag);
								Drawable drawableLeft = getResources().getDrawable(numbersAns.get(Integer.parseInt(tag)));
								
								drawableLeft.setBounds(0, 0, 45,87);
								answer.setCompoundDrawables(drawableLeft,null, null, null);
							}
							else
							{
								((Vibrator) getSystemService(Context.VIBRATOR_SERVICE)).vibrate(90);
								answerRight.clearAnimation();
								answerRight.setBackgroundResource(R.drawable.anianswer);
								AnimationDrawable aniAnswerWrong = (AnimationDrawable) answerRight.getBackground();
								aniAnswerWrong.start();
							}
						}
					}
			else
			{
				// No first digit yet, so the tap is accepted only if it matches the sum's leading
				// digit.
				answerRight.clearAnimation();
				answerRight.setBackgroundResource(R.drawable.answer);
				String firstDigit = answer1.substring(0,1);
				int value1 = Integer.parseInt(firstDigit);
				int tagvalue = Integer.parseInt(tag);
				if(value1==tagvalue)
				{
					answer.setTag(tag);
					Drawable drawableLeft = getResources().getDrawable(numbersAns.get(Integer.parseInt(tag)));
					drawableLeft.setBounds(0, 0, 45,87);
					answer.setCompoundDrawables(drawableLeft,null, null, null);
				}
				else
				{
					answerRight.clearAnimation();
					((Vibrator) getSystemService(Context.VIBRATOR_SERVICE)).vibrate(90);
					answerRight.setBackgroundResource(R.drawable.anianswer);
					AnimationDrawable aniAnswerWrong = (AnimationDrawable) answerRight.getBackground();
					aniAnswerWrong.start();
				}
			}
		}
		else
		{
			answerRight.clearAnimation();
			// A one-character sum is compared with the single tap directly, and a match finishes
			// the question.
			int answerValue = Integer.parseInt(tag);
			int answervalue1=Integer.parseInt(answer1);
			
			answerRight.setBackgroundResource(R.drawable.answer);
			
			if(answervalue1==answerValue)
			{
				Drawable drawableLeft = getResources().getDrawable(numbersAns.get(answerValue));
				drawableLeft.setBounds(0, 0, 45,87);
				answer.setCompoundDrawables(drawableLeft,null, null, null);
				disableKeys();
				Handler handlerTimer = new Handler();
				// Same lock-then-delay sequence as the two-digit match: keys stay locked for 500
				// ms, then getQuestion starts the next round.
				handlerTimer.postDelayed(new Runnable()
				{
					public void run(){
						disableKeys();
						adCount+=1;
						getQuestion();
					}
				}, 500);
			}
			else
			{
				((Vibrator) getSystemService(Context.VIBRATOR_SERVICE)).vibrate(90);
				answerRight.clearAnimation();
				answerRight.setBackgroundResource(R.drawable.anianswer);
				AnimationDrawable aniAnswerWrong = (AnimationDrawable) answerRight.getBackground();
				aniAnswerWrong.start();
			}
		}
	}
	
	/**
	 * Disables every digit key. enableKeys is the matching method that
	 * turns them back on.
	 */
	private void disableKeys()
	{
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
	 * Makes all ten digit keys respond again; getQuestion calls it at the start of every round.
	 */
	private void enableKeys()
	{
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
	 * Starts a round: unlocks keys, clears the typed answer and its tag, picks a question key,
	 * splits its entry on commas into the two operands and answer1, and draws the operands from
	 * numbers.
	 */
	private void getQuestion()
	{
		enableKeys();
		if(adCount==4)
		{
			adCount=0;
		}
		// Clearing answer1 and the tag returns answers to the first-digit state for the new sum.
		answer1="";
		answer.setTag(null);
		questionLayout.setBackgroundResource(R.drawable.background);
		answer.setCompoundDrawables(null, null, null, null);
		
		randomNumber = generateRandomNumber();
		// On a repeat of the previous key it draws once more and uses that result; previous is
		// updated only when the first draw differs.
		if(previous==randomNumber)
		{
			randomNumber=generateRandomNumber();
		}
		else
		{
			previous=randomNumber;
		}
		String pattern = questions.get(randomNumber);
		// Tokens come in the order left operand, right operand, sum; for "8,5,13" that gives "8",
		// "5" and "13".
		StringTokenizer st = new StringTokenizer(pattern,",");
		String question1 = st.nextToken();
		String question2 = st.nextToken();
		answer1 = st.nextToken();
		Log.d("answer>>>>>>>>", answer1);
		Drawable drawableLeft = getResources().getDrawable(numbers.get(Integer.parseInt(question1)));
		drawableLeft.setBounds(0, 0, 50,87);
		Drawable drawableRight = getResources().getDrawable(numbers.get(Integer.parseInt(question2)));
		drawableRight.setBounds(0, 0, 50,87);
		questionLeft.setCompoundDrawables(drawableLeft,null, null, null);
		questionRight.setCompoundDrawables(drawableRight,null, null, null);
	}
	
	/**
	 * Math.random returns a value in [0,1); scaled by 100 and truncated it gives 0 to 99, and
	 * adding min gives 1 to 100. For 0.999 that is 99.9, truncated to 99, plus 1 is 100.
	 */
	private int generateRandomNumber()
	{
		 return min + (int) (Math.random() * ((max - min) + 1));
	 }
	/**
	 * Back opens the menu screen with a fade transition and closes this one; the event is still
	 * passed to the superclass afterwards.
	 */
	public boolean onKeyDown(int keyCode, KeyEvent event)
	{
	if (keyCode == KeyEvent.KEYCODE_BACK)
	{	
		Intent in = new Intent(this,MenuScreen.class);
		finish();
		startActivity(in);
		overridePendingTransition(R.anim.fadein, R.anim.fadeout);

	}
	if (keyCode == KeyEvent.KEYCODE_HOME)
	{
		finish();

	}
	return super.onKeyDown(keyCode, event);

	}
	
}
