/*
 * Drills adding 12 to a number from 1 to 10, using a keypad of ten digit images. getQuestion()
 * picks a random entry from the static questions table, draws both operands as images and stores
 * the expected sum in answer1. Each key tap passes that key's tag string to answers(). answers()
 * checks a multi-digit sum one digit at a time, keeping the accepted first digit in the answer
 * view's tag between taps. On a full match it shows the digits, locks the keys and loads the next
 * question after half a second, while a wrong digit vibrates and switches the layout background.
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

public class AdditionTask12 extends Activity{
	/**
	 * Each value is "first operand,second operand,sum", which getQuestion() splits on commas. The
	 * keys run 1 to 10 to match generateRandomNumber(). For key 5, "12,5,17" shows 12 and 5 and
	 * expects 17.
	 */
	static HashMap<Integer,String> questions=new HashMap<Integer,String>();
	TextView question;
	TextView answer;
	/**
	 * Holds the expected sum as text for the current question and is set by getQuestion().
	 * answers() uses its length to choose one-digit or two-digit checking, and its first character
	 * to check the first tap.
	 */
	String answer1;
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
	int count=0;
	/**
	 * Incremented in each post-delayed callback after a correct answer, and raised from 0 to 1 by
	 * getQuestion().
	 */
	int adCount=0;
	/**
	 * Maps a value from 0 to 15 to its number image. It serves both single answer digits and the
	 * operands, so it must hold 12 for the first operand and 1 to 10 for the second.
	 */
	static HashMap<Integer,Integer> numbers;
	static {
		questions.put(1,"12,1,13");
		questions.put(2,"12,2,14");
		questions.put(3,"12,3,15");
		questions.put(4,"12,4,16");
		questions.put(5,"12,5,17");
		questions.put(6,"12,6,18");
		questions.put(7,"12,7,19");
		questions.put(8,"12,8,20");
		questions.put(9,"12,9,21");
		questions.put(10,"12,10,22");
		numbers=new HashMap<Integer,Integer>();
		numbers.put(0,R.drawable.numberzero);
		numbers.put(1,R.drawable.numberone);
		numbers.put(2,R.drawable.numbertwo);
		numbers.put(3,R.drawable.numberthree);
		numbers.put(4,R.drawable.numberfour);
		numbers.put(5,R.drawable.numberfive);
		numbers.put(6,R.drawable.numbersix);
		numbers.put(7,R.drawable.numberseven);
		numbers.put(8,R.drawable.numbereight);
		numbers.put(9,R.drawable.numbernine);
		numbers.put(10,R.drawable.numberten);
		numbers.put(11,R.drawable.number11);
		numbers.put(12,R.drawable.number12);
		numbers.put(13,R.drawable.number13);
		numbers.put(14,R.drawable.number14);
		numbers.put(15,R.drawable.number15);
		
	}
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Every findViewById call below depends on the ids in the addition_task10 layout.
		setContentView(R.layout.addition_task10);
		numberOne=(ImageView) findViewById(R.id.numberOne);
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
		// Each key's tag holds its digit as a string, and the listeners pass that tag to
		// answers(), so the tag decides which digit is entered.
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
		question=(TextView) findViewById(R.id.question);
		answer=(TextView) findViewById(R.id.answer);
		// This call must come after question and answer are looked up, because getQuestion()
		// clears and draws on both views.
		getQuestion();
		numberOne.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v)
			{
				String oneValue=(String) numberOne.getTag();
				answers(oneValue);
			}
		});
		numberTwo.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v)
			{
				String twoValue=(String) numberTwo.getTag();
				answers(twoValue);
			}
		});
		numberThree.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v)
			{
				String threeValue=(String) numberThree.getTag();
				answers(threeValue);
			}
		});
		
		numberFour.setOnClickListener(new View.OnClickListener() {
			
			public void onClick(View v) {
				answers((String) numberFour.getTag());
				
			}
		});
		numberFive.setOnClickListener(new View.OnClickListener() {
			
			public void onClick(View v) {
				answers((String) numberFive.getTag());
			}
		});
		numberSix.setOnClickListener(new View.OnClickListener() {
			
			public void onClick(View v) {
				answers((String) numberSix.getTag());
				
			}
		});
		numberSeven.setOnClickListener(new View.OnClickListener() {
			
			public void onClick(View v) {
				answers((String) numberSeven.getTag());
			}
		});
		
		numberEight.setOnClickListener(new View.OnClickListener() {
			
			public void onClick(View v) {
				answers((String) numberEight.getTag());
			}
		});
		numberNine.setOnClickListener(new View.OnClickListener() {
			
			public void onClick(View v) {
				answers((String) numberNine.getTag());
			}
		});
		numberZero.setOnClickListener(new View.OnClickListener() {
			
			public void onClick(View v) {
				answers((String) numberZero.getTag());
				
			}
		});
		
	}
	/**
	 * Turns all ten digit keys off. enableKeys() turns them back on.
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
	 * getQuestion() calls this first, so the keys locked after a correct answer work again once
	 * the next question is drawn.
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
	
	// Two-digit answers are entered one digit at a time; the first digit is kept in the answer's tag.
	private void answers(String tag)
	{
		
		Log.d("answer1>>>>>>>>",answer1);
		int answervalue1=0;
		int answerValue=0;
		Integer.parseInt(answer1);
		if(answer1.length()>2){
			
		}
		// A sum of two or more digits goes through the digit-by-digit path. A one-digit sum is
		// checked against a single tap in the final else.
		if(answer1.length()>1)
		{
			
			// A non-null tag means the first digit has already been accepted for this question.
			// getQuestion() resets the tag to null.
			if(answer.getTag()!=null)
			{
				
				questionLayout.setBackgroundResource(R.drawable.background);
				String tagValue=(String) answer.getTag();
				Log.d("answer1>>>>>>>>",tagValue);
				if(tagValue.length()>=1)
				{
					// Joins the stored first digit and the tapped one. With answer1 "17", a stored
					// tag "1" and a tap of "7" give "17", which matches. A wrong second tap leaves
					// the tag in place, so only the second digit has to be retried.
					String s=tagValue+tag;
					
					Log.d("answer1>>>>>>>>",tagValue);
					Log.d("answervalue>>>>>>>>",s);
					Log.d("answer2>>>>>>>>",tag);
					answerValue=Integer.parseInt(s);
					answervalue1=Integer.parseInt(answer1);
					if(answervalue1==answerValue)
					{
						questionLayout.setBackgroundResource(R.drawable.background);
						// The stored first digit is drawn to the left of the answer text and the
						// tapped second digit to the right.
						Drawable d=getResources().getDrawable(numbers.get(Integer.parseInt(tagValue)));
						// Each answer digit is drawn at 45 by 87.
						d.setBounds(0,0, 45, 87);
						// The keys are locked at once so that further taps during the 500 ms wait
						// do not reach answers() while the solved question's state is still set.
						disableKeys();
						Drawable d1=getResources().getDrawable(numbers.get(Integer.parseInt(tag)));
						d1.setBounds(0,0, 45, 87);
						answer.setCompoundDrawables(d, null,d1, null);
						// Created on the UI thread inside a click, so the Runnable runs on that
						// thread and may update views.
						Handler handlerTimer = new Handler();
					
						handlerTimer.postDelayed(new Runnable() {
						public void run() {
							adCount++;
							// This disables the keys again, but getQuestion() calls enableKeys()
							// right after and turns them back on for the next question.
							disableKeys();
							getQuestion();
						}
						}, 500);
					}
					else
					{
						// A wrong second digit vibrates for 90 ms and shows the layoutcolor
						// background.
						Vibrator v = (Vibrator) this.getSystemService(Context.VIBRATOR_SERVICE);
				        v.vibrate(90);
				        questionLayout.setBackgroundResource(R.drawable.layoutcolor);
					}
				}
				else
				{
					questionLayout.setBackgroundResource(R.drawable.background);
					// First tap of a two-digit sum: only the first character of answer1 is
					// compared. For example, answer1 "21" accepts a tap of 2, stores "2" in the
					// answer's tag and draws it on the left.
					String answer1s=answer1.substring(0, 1);
					int value1=Integer.parseInt(answer1s);
					int tagvalue=Integer.parseInt(tag);
					if(value1==tagvalue)
					{
						answer.setTag(tag);
						Drawable d=getResources().getDrawable(numbers.get(Integer.parseInt(tag)));
						d.setBounds(0,0, 45, 87);
						answer.setCompoundDrawables(d, null,null,null);
					}
					else {
						Vibrator v = (Vibrator) this.getSystemService(Context.VIBRATOR_SERVICE);
				        v.vibrate(90);
				        questionLayout.setBackgroundResource(R.drawable.layoutcolor);
					}
					
				}
				
					
			}
			else
			{
				// The same first-digit check as the empty-tag branch, taken when no digit has been
				// accepted yet for this question.
				questionLayout.setBackgroundResource(R.drawable.background);
				String answer1s=answer1.substring(0, 1);
				int value1=Integer.parseInt(answer1s);
				int tagvalue=Integer.parseInt(tag);
				if(value1==tagvalue)
				{
					answer.setTag(tag);
					Drawable d=getResources().getDrawable(numbers.get(Integer.parseInt(tag)));
					d.setBounds(0,0, 45, 87);
					answer.setCompoundDrawables(d, null,null,null);
				}
				else {
					Vibrator v = (Vibrator) this.getSystemService(Context.VIBRATOR_SERVICE);
			        v.vibrate(90);
			        questionLayout.setBackgroundResource(R.drawable.layoutcolor);
				}
				
			}
			
		}
		else{
				// One-digit sum: the single tap must equal the whole answer, and its image comes
				// straight from numbers.
				answerValue=Integer.parseInt(tag);
				answervalue1=Integer.parseInt(answer1);
				
				questionLayout.setBackgroundResource(R.drawable.background);
				if(answervalue1==answerValue)
				{
					
					Drawable d=getResources().getDrawable(numbers.get(answerValue));
					d.setBounds(0,0, 45, 87);
					answer.setCompoundDrawables(d,null,null,null);
					disableKeys();
					Handler handlerTimer = new Handler();
				
					handlerTimer.postDelayed(new Runnable() {
					public void run() {
						// The keys stay locked until getQuestion() turns them back on.
						disableKeys();
						adCount++;
						getQuestion();
					}
					}, 500);
					
				}
				else
				{
					Vibrator v = (Vibrator) this.getSystemService(Context.VIBRATOR_SERVICE);
			        v.vibrate(90);
			        questionLayout.setBackgroundResource(R.drawable.layoutcolor);
				}
			
		}
	}
		
	/**
	 * Resets the per-question state in order: keys on, answer1 and the answer's tag cleared,
	 * background restored, answer images removed. Only then is a new question parsed and drawn.
	 */
	private void getQuestion() {
		enableKeys();
		if(adCount==0)
		{
			adCount=1;
		}
		answer1="";
		// Clearing the tag is what makes answers() treat the next tap as a first digit.
		answer.setTag(null);
		questionLayout.setBackgroundResource(R.drawable.background);
		answer.setCompoundDrawables(null, null,null,null);
		// The random key must exist in questions; a value outside 1 to 10 would return null, which
		// the tokenizer cannot split.
		String pattern=questions.get(generateRandomNumber());
		String question1;
		String question2;
		StringTokenizer st=new StringTokenizer(pattern, ",");
		// The tokens arrive in table order: first operand, second operand, then the sum.
		question1=st.nextToken();
		question2=st.nextToken();
		answer1=st.nextToken();
		Log.d("answer>>>>>>>>",answer1);
		Drawable d=getResources().getDrawable(numbers.get(Integer.parseInt(question1)));
		d.setBounds(0, 0,  44, 87);
		Drawable d1;
		// The image for 10 gets a wider box of 112 by 87, while single-digit operands get 50 by
		// 87.
		if(question2.equals("10"))
		{
			d1=getResources().getDrawable(numbers.get(Integer.parseInt(question2)));
			d1.setBounds(0, 0, 112, 87);
		}
		else
		{
			d1=getResources().getDrawable(numbers.get(Integer.parseInt(question2)));
			d1.setBounds(0, 0, 50, 87);
		}
		question.setCompoundDrawables(d, null, d1, null);
	
	}
	/**
	 * These bounds feed generateRandomNumber() and must stay within the keys of questions.
	 */
	int min=1;
	int max=10;
	int ival=0;
    private int generateRandomNumber() {
    	// This returns a whole number from min to max inclusive, so with 1 and 10 the keys 1 to
    	// 10 of questions can be chosen.
    	return min + (int)(Math.random() * ((max - min) + 1));
	}
    /**
     * Back finishes this screen and opens TwelveTable with a fade, while Home only finishes. Both
     * then fall through to the superclass handler.
     */
    @Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
		  Intent in=new Intent(this,TwelveTable.class);
	      this.finish();
	      startActivity(in);
	      overridePendingTransition(R.anim.fadein, R.anim.fadeout);
		 }
        if (keyCode == KeyEvent.KEYCODE_HOME) {
        	this.finish();
        }
        return super.onKeyDown(keyCode, event);
	}

}
