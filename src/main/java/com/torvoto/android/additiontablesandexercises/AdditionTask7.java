/*
 * Runs an addition drill where seven is added to a number from 1 to 10, showing each addend and
 * each answer digit as an image and taking input from ten image keys. getQuestion picks a random
 * entry from the static questions table, resets the answer state and draws the two addends. Each
 * key tap passes its digit to answers, which checks it against answer1 and builds a two-digit sum
 * one digit at a time, keeping progress in the answer view's tag. After a correct sum the keys are
 * disabled and a new question loads 500 ms later.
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

public class AdditionTask7 extends Activity {
	/**
	 * Keys 1 to 10 map to "first,second,sum" strings that getQuestion splits on commas.
	 */
	static HashMap<Integer, String> questions = new HashMap<Integer, String>();
	/**
	 * Maps values 0 to 10 to digit image resources; lookups here use only tapped digits 0-9, the
	 * addend 7 and second addends 1-10.
	 */
	static HashMap<Integer, Integer> numbers;
    ImageView numberOne,numberTwo,numberThree,numberFour,numberFive,numberSix,numberSeven,numberEight,numberNine,numberZero;
    TextView question,answer;
    RelativeLayout questionLayout;
    /**
     * Expected sum as text; its length decides whether answers takes the one-digit or two-digit
     * path.
     */
    String answer1;
    /**
     * adCount grows by one after each correct answer; getQuestion raises it from 0 to 1 on the
     * first call.
     */
    int count=0,adCount=0;
    /**
     * Bounds for generateRandomNumber, matching the ten keys of questions.
     */
    int max = 10;
	int min = 1;
	int ival = 0;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.addition_task7);
		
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
		 questionLayout=(RelativeLayout) findViewById(R.id.questionLayout);
		
		 // Each key's tag holds its digit as text, which its click handler reads back and passes
		 // to answers.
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
		 
		 // Called after the question and answer views are found, because getQuestion draws into
		 // both.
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
			    answers((String)  numberFour.getTag());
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
	 * Two-digit example for 7+5, answer1 "12": tapping 1 with no tag stores "1" in the tag and
	 * shows it; tapping 2 then joins "1"+"2" into 12, which matches, so both digits are drawn and
	 * the next question follows. A wrong tap vibrates for 90 ms and switches the background, but
	 * keeps the tag so the user can retry the same digit.
	 */
	private void answers(String tag) {
		Log.d("answer1>>>>>>>>", answer1);
		// Sums 10 to 17 take this branch; 8 and 9 take the single-digit branch below.
		if (answer1.length() > 1) {
			if(answer.getTag()!=null){
				questionLayout.setBackgroundResource(R.drawable.background);
				String tagValue=(String) answer.getTag();
				Log.d("answer1>>>>>>>>", tagValue);
				if(tagValue.length()>=1){
					String tagValue1=tagValue+tag;
					Log.d("answer1>>>>>>>>", tagValue);
					Log.d("answervalue>>>>>>>>", tagValue1);
					Log.d("answer2>>>>>>>>", tag);
					// Concatenating before parsing turns first digit "1" and tap "7" into 17.
					int answerValue=Integer.parseInt(tagValue1);
						int answervalue1=Integer.parseInt(answer1);
						if(answervalue1==answerValue){
							questionLayout.setBackgroundResource(R.drawable.background);
							// Left image is the stored first digit, right image the digit just
							// tapped.
							Drawable drawableLeft = getResources().getDrawable(numbers.get(Integer.parseInt(tagValue)));
					        // setCompoundDrawables draws only with bounds set, so each image gets
					        // a fixed 45 by 87 box.
					        drawableLeft.setBounds(0, 0, 45, 87);
					        // Keys are disabled before the delay so taps during the pause are
					        // ignored; getQuestion turns them back on.
					        disableKeys();
					        Drawable drawableRight = getResources().getDrawable(numbers.get(Integer.parseInt(tag)));
					        drawableRight.setBounds(0, 0, 45, 87);
					        answer.setCompoundDrawables(drawableLeft, null, drawableRight, null);
					        // The Handler is made on the UI thread, so the delayed run executes
					        // there and may update views.
					        final Handler handlerTimer = new Handler();
					        handlerTimer.postDelayed(new Runnable() {
						        	
						        	@Override
						        	public void run() {
						        		adCount=adCount+1;
						        		disableKeys();
										getQuestion();
										
										
						        	}
						        	
						        }, 500);
					       
						}else{
								((Vibrator) getSystemService(VIBRATOR_SERVICE)).vibrate(90);
								// The error background stays until the next tap, which first
								// resets it to the normal background.
								questionLayout.setBackgroundResource(R.drawable.layoutcolor);
							}
					
				}else{
					
					questionLayout.setBackgroundResource(R.drawable.background);
					// Only the first digit is checked on this tap, for "15" that is 1.
					String firstDigit=answer1.substring(0, 1);
					int value1=Integer.parseInt(firstDigit);
					int tagvalue=Integer.parseInt(tag);
					if(value1==tagvalue){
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
				questionLayout.setBackgroundResource(R.drawable.background);
				// With no tag yet, this is the first tap of a two-digit answer and is checked
				// against answer1's first digit.
				String firstDigit=answer1.substring(0, 1);
				int value1=Integer.parseInt(firstDigit);
				int tagvalue=Integer.parseInt(tag);
				if(value1==tagvalue){
					answer.setTag(tag);
					 Drawable drawableLeft = getResources().getDrawable(numbers.get(Integer.parseInt(tag)));
				        drawableLeft.setBounds(0, 0, 45, 87);
				        answer.setCompoundDrawables(drawableLeft, null, null, null);
				}else{
					((Vibrator) getSystemService(VIBRATOR_SERVICE)).vibrate(90);
					questionLayout.setBackgroundResource(R.drawable.layoutcolor);
				}
				
			}
			
		} else {
			
			// Single-digit sums 8 and 9 are compared directly with the tapped digit.
			int answerValue=Integer.parseInt(tag);
			int answervalue1=Integer.parseInt(answer1);
			questionLayout.setBackgroundResource(R.drawable.background);
				if(answervalue1==answerValue){
					Drawable drawableLeft = getResources().getDrawable(numbers.get(answerValue));
					drawableLeft.setBounds(0, 0, 45, 87);
					answer.setCompoundDrawables(drawableLeft, null, null, null);
					disableKeys();
					final Handler handlerTimer = new Handler();
			        handlerTimer.postDelayed(new Runnable() {
				        	
				        	@Override
				        	public void run() {
				        		disableKeys();
				        		adCount=adCount+1;
								getQuestion();
				        		
				        		
							} 
				        }, 500);
						
				}else{
						((Vibrator) getSystemService(VIBRATOR_SERVICE)).vibrate(90);
						questionLayout.setBackgroundResource(R.drawable.layoutcolor);
					}
			
			
		}
		
		
	}
	/**
	 * Clearing clickable stops each image key from passing taps to its listener.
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
	 * Restores taps on all ten keys; called at the start of every getQuestion.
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
	
	/**
	 * Clearing the tag matters: it sends the next tap into the first-digit branch of answers.
	 */
	private void getQuestion(){
		enableKeys();
		if(adCount ==0){
			adCount=1;
		}
		
		answer1="";
		answer.setTag(null);
		questionLayout.setBackgroundResource(R.drawable.background);
		answer.setCompoundDrawables(null,null,null,null);
		String pattern=questions.get(generateRandomNumber());
		// For "7,10,17" the tokens are question1 "7", question2 "10" and answer1 "17".
		StringTokenizer st=new StringTokenizer(pattern,",");
		String question1=st.nextToken();
		String question2=st.nextToken();
		answer1 = st.nextToken();
		Log.d("answer>>>>>>>>", answer1);
		Drawable drawableLeft = getResources().getDrawable(numbers.get(Integer.parseInt(question1)));
        drawableLeft.setBounds(0, 0, 44, 87);
        Drawable drawableRight;
        // The ten image gets bounds 112 wide, against 50 for the single-digit images.
        if(question2.equals("10")){
        	 drawableRight = getResources().getDrawable(numbers.get(Integer.parseInt(question2)));
        	 drawableRight.setBounds(0, 0, 112, 87);
        }else{
        	 drawableRight = getResources().getDrawable(numbers.get(Integer.parseInt(question2)));
        	 drawableRight.setBounds(0, 0, 50, 87);
        }
       
        question.setCompoundDrawables(drawableLeft, null, drawableRight, null);
       
	}
	
	/**
	 * Math.random is in [0,1); times range 10 and truncated gives 0 to 9, plus min gives 1 to 10.
	 */
	private int generateRandomNumber(){
		int range = (max - min) + 1;     
		return min + (int)(Math.random() * range);
	}
	
	 /**
	  * Runs once when the class loads, so both maps are filled before any onCreate calls
	  * getQuestion.
	  */
	 static
	    {
		 	questions.put(1, "7,1,8");
		 	questions.put(2, "7,2,9");
			questions.put(3, "7,3,10");
		    questions.put(4, "7,4,11");
		    questions.put(5, "7,5,12");
		    questions.put(6, "7,6,13");
		    questions.put(7, "7,7,14");
		    questions.put(8, "7,8,15");
		    questions.put(9, "7,9,16");
		    questions.put(10, "7,10,17");
		    
			
			 numbers= new HashMap<Integer, Integer>();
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
		public boolean onKeyDown(int keyCode, KeyEvent event) {
			if (keyCode == KeyEvent.KEYCODE_BACK) {
			
				// Back closes this screen and opens Seven with a fade, then still passes the key
				// to super.onKeyDown.
				Intent in = new Intent(AdditionTask7.this,Seven.class);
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
