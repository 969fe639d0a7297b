/*
 * An Android addition drill in which five is always the first addend. getQuestion picks a random
 * row from a fixed table, shows both addends as digit images and stores the expected sum in
 * answer1. Each keypad image passes its digit tag to answers, which checks one-digit sums at once
 * and builds two-digit sums through the answer view's tag. A correct answer disables the keys and
 * loads the next question after 500 ms. A wrong digit vibrates and tints the background, and Back
 * returns to Five.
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

public class AdditionTask5 extends Activity{
	/**
	 * Keys 1 to 10 map to "first addend,second addend,sum", and the key range must match min..max
	 * used by generateRandomNumber.
	 */
	static HashMap<Integer,String> questions=new HashMap<Integer,String>();
	/**
	 * Maps a number to its digit image; 10 is only needed for the second addend of the "5,10,15"
	 * row.
	 */
	static HashMap<Integer,Integer> numbers;
	TextView  question,answer;
	/**
	 * Expected sum as text, set by getQuestion; its length decides whether answers expects one
	 * digit or two.
	 */
	String answer1;
	int count=0;	
	/**
	 * Incremented on every correct answer and forced to at least 1 by getQuestion, which is the
	 * only place its value is tested.
	 */
	int adCount=0;
	/**
	 * Inclusive bounds for the random question key.
	 */
	int max=10;
	int min=1;
	int  ival=0;
	ImageView numberOne,numberTwo,numberThree,numberFour,numberFive,numberSix,numberSeven,numberEight,numberNine,numberZero;
	RelativeLayout questionLayout;

	static {
		questions.put(1, "5,1,6");
		questions.put(2, "5,2,7");
		questions.put(3, "5,3,8");
		questions.put(4, "5,4,9");  
		questions.put(5, "5,5,10"); 
		questions.put(6, "5,6,11"); 
		questions.put(7, "5,7,12"); 
		questions.put(8, "5,8,13"); 
		questions.put(9, "5,9,14"); 
		questions.put(10,"5,10,15");

		numbers=new HashMap<Integer,Integer>();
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
		setContentView(R.layout.addition_task5);	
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

		questionLayout=(RelativeLayout)findViewById(R.id.questionLayout);		

		// answers parses these tags with Integer.parseInt and uses them as keys into numbers, so
		// each tag must stay a single decimal digit.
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

		// answers reads answer1, which only getQuestion sets, so a question is loaded before any
		// key can be tapped.
		getQuestion();
		numberOne.setOnClickListener(new View.OnClickListener() {

			public void onClick(View v) {
				String oneValue=(String) numberOne.getTag();	

				answers(oneValue);
			}

		});

		numberTwo.setOnClickListener(new View.OnClickListener() {

			public void onClick(View v) {
				String twoValue=(String) numberTwo.getTag();
				answers(twoValue);

			}

		});

		numberThree.setOnClickListener(new View.OnClickListener() {

			public void onClick(View v) {
				String threeValue=(String) numberThree.getTag();
				answers(threeValue);

			}

		});

		numberFour.setOnClickListener(new View.OnClickListener() {

			public void onClick(View v) {
				String fourValue=(String) numberFour.getTag();
				answers(fourValue);

			}

		});
		
		numberFive.setOnClickListener(new View.OnClickListener() {

			public void onClick(View v) {
				String fiveValue=(String) numberFive.getTag();
				answers(fiveValue);

			}

		});

		numberSix.setOnClickListener(new View.OnClickListener() {

			public void onClick(View v) {
				String sixValue=(String) numberSix.getTag();
				answers(sixValue);

			}

		});

		numberSeven.setOnClickListener(new View.OnClickListener() {

			public void onClick(View v) {
				String sevenValue=(String) numberSeven.getTag();
				answers(sevenValue);

			}

		});

		numberEight.setOnClickListener(new View.OnClickListener() {

			public void onClick(View v) {
				String eightValue=(String) numberEight.getTag();
				answers(eightValue);

			}

		});

		numberNine.setOnClickListener(new View.OnClickListener() {

			public void onClick(View v) {
				String nineValue=(String) numberNine.getTag();
				answers(nineValue);

			}

		});

		numberZero.setOnClickListener(new View.OnClickListener() {

			public void onClick(View v) {
				String zeroValue=(String) numberZero.getTag();
				answers(zeroValue);
			}

		});
	}

	/**
	 * For a two-digit sum the answer view's tag remembers the accepted first digit. Example with
	 * 5+7=12: tapping 1 matches answer1's first character, so the tag becomes "1" and its image is
	 * shown. Tapping 2 then gives "12", equal to 12, and the question is solved. Tapping 3 instead
	 * gives 13, which vibrates but keeps the tag, so only the second digit has to be tried again.
	 */
	private void answers(String tag) {
		Log.d("answer1>>>>>>>>", answer1);
		// Sums 10 to 15 take this two-digit path, and sums 6 to 9 take the single-digit path
		// below.
		if(answer1.length()>1){
			if(answer.getTag()!=null){
				questionLayout.setBackgroundResource(R.drawable.background);
				String firstValue=(String) answer.getTag();
				Log.d("answer1>>>>>>>>", firstValue);
				if(firstValue.length()>=1){
					String answervalue=firstValue+tag;
					Log.d("answer1>>>>>>>>", firstValue);	
					Log.d("answervalue>>>>>>>>", answervalue);
					Log.d("answer2>>>>>>>>", tag);
					int  answerValue=Integer.parseInt(answervalue);
					int getAnswer=Integer.parseInt(answer1);					
					if(getAnswer==answerValue){
						questionLayout.setBackgroundResource(R.drawable.background);
						// The left image repeats the stored first digit and the right image shows
						// the digit just tapped, so the whole sum is displayed.
						Drawable	drawableLeft = getResources().getDrawable(numbers.get(Integer.parseInt(firstValue)));
						drawableLeft.setBounds( 0, 0,45, 87 );
						// Keys go dead before the delayed reload, so taps during the 500 ms wait
						// cannot be scored against the solved question.
						disableKeys();
						Drawable	drawableRight =  getResources().getDrawable(numbers.get(Integer.parseInt(tag)));
						drawableRight.setBounds( 0, 0,45, 87 );					
						answer.setCompoundDrawables(drawableLeft, null,drawableRight,null);

						// The Handler is created on the UI thread, so the reload runs there after
						// 500 ms.
						Handler handlerTimer = new Handler();
						handlerTimer.postDelayed(new Runnable() {							
							@Override
							public void run() {								
								adCount++;
								disableKeys();
								// getQuestion clears the tag and re-enables the keys, undoing the
								// disableKeys call just before it.
								getQuestion();
							}
						},500);	
					}else{
						// A wrong digit gives a 90 ms vibration and the layoutcolor background;
						// the next tap restores the normal background first.
						Vibrator vb=(Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
						vb.vibrate(90);
						questionLayout.setBackgroundResource(R.drawable.layoutcolor);							
					}
				}else{					
					questionLayout.setBackgroundResource(R.drawable.background);
					// Only the first character of the sum is compared here, for example "1" for
					// 14. On a match it is stored in the tag, which switches later taps to the
					// second-digit branch.
					String firstDigit=answer1.substring(0,1);
					int value1=Integer.parseInt(firstDigit);
					int	tagvalue=Integer.parseInt(tag);
					if(value1==tagvalue){
						answer.setTag(tag);
						Drawable	drawableLeft = getResources().getDrawable(numbers.get(Integer.parseInt(tag)));
						drawableLeft.setBounds( 0, 0,45, 87 );
						answer.setCompoundDrawables(drawableLeft, null,null,null);
					}else{
						Vibrator vb=(Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
						vb.vibrate(90);
						questionLayout.setBackgroundResource(R.drawable.layoutcolor);
					}
				}				
			}else{
				questionLayout.setBackgroundResource(R.drawable.background);
				String firstDigit=answer1.substring(0,1);
				int value1=Integer.parseInt(firstDigit);
				int	tagvalue=Integer.parseInt(tag);
				if(value1==tagvalue){
					answer.setTag(tag);
					Drawable	drawableLeft = getResources().getDrawable(numbers.get(Integer.parseInt(tag)));
					drawableLeft.setBounds( 0, 0,45, 87 );
					answer.setCompoundDrawables(drawableLeft, null,null,null);
				}else{
					Vibrator vb=(Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
					vb.vibrate(90);
					questionLayout.setBackgroundResource(R.drawable.layoutcolor);
				}
			}
		}else{
			// Here the sum is a single digit, so one tap is compared with the whole answer, for
			// example 8 for 5+3.
			int	getTagValue=Integer.parseInt(tag);
			int getAnswer=Integer.parseInt(answer1);
			questionLayout.setBackgroundResource(R.drawable.background);
			if(getAnswer==getTagValue){
				Drawable	drawableRight = getResources().getDrawable(numbers.get(getTagValue));
				drawableRight.setBounds( 0, 0,45, 87 );
				answer.setCompoundDrawables( drawableRight, null,null,null);
				disableKeys();	
				Handler handlerTimer = new Handler();
				handlerTimer.postDelayed(new Runnable() {					
					@Override
					public void run() {
						disableKeys();
						adCount++;
						getQuestion();
					}
				},500);
			}else{
				Vibrator vb=(Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
				vb.vibrate(90);
				questionLayout.setBackgroundResource(R.drawable.layoutcolor);
			}			
		}		
	}
	/**
	 * Disables every keypad digit. Its counterpart enableKeys enables them all again.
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
	 * Resets the per-question state so that answers starts again on the first-digit path, then
	 * draws a new question.
	 */
	private void getQuestion() {
		enableKeys();
		// Raises adCount to 1 only when no question has yet been answered correctly.
		if(adCount==0){
			adCount++;
		}
		answer1="";
		// A null tag tells answers that no first digit has been accepted yet.
		answer.setTag(null);	
		questionLayout.setBackgroundResource(R.drawable.background);
		answer.setCompoundDrawables(null, null, null, null);
		String que=questions.get(generateRandomNumber());	
		// Tokens come out in order: first addend, second addend, then the sum kept in answer1.
		StringTokenizer st=new StringTokenizer(que,",");
		String ques1=st.nextToken();
		String ques2=st.nextToken();
		answer1=st.nextToken();
		Log.d("answer>>>>>>>>", answer1);
		Drawable drawableLeft = getResources().getDrawable(numbers.get(Integer.parseInt(ques1)));
			drawableLeft.setBounds( 0, 0,44, 87 );

		Drawable drawableRight;
		// The image for 10 is given a wider bound (112 instead of 50) because it holds two digits.
		if (ques2.equals("10")) {
			drawableRight = getResources().getDrawable(numbers.get(Integer.parseInt(ques2)));
			drawableRight.setBounds( 0, 0,112, 87 );
		} else {
			drawableRight = getResources().getDrawable(numbers.get(Integer.parseInt(ques2)));
			drawableRight.setBounds( 0, 0,50, 87);
		}
		question.setCompoundDrawables( drawableLeft, null, drawableRight, null);
	}

	private int generateRandomNumber() {	
		// Math.random() is in [0,1), so multiplying by 10 and casting gives 0 to 9, and adding min
		// gives 1 to 10 inclusive, matching the questions keys.
		return min + (int)(Math.random() * ((max - min) + 1));
	}	
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			// Back finishes this screen, opens Five with a fade, and still passes the event on to
			// super.onKeyDown below.
			Intent in=new Intent(AdditionTask5.this,Five.class);
			finish();
			startActivity(in);	
			overridePendingTransition(R.anim.fadein, R.anim.fadeout);
		}
		if(keyCode==KeyEvent.KEYCODE_HOME){		
			finish();					

		}
		return super.onKeyDown(keyCode, event);
	}
}
