/*
 * Runs a drill for the 14 addition table. Each round picks one of ten stored sums, shows its two
 * addends as number images, and checks the sum the user taps in on ten digit image buttons.
 * onCreate wires each button to pass its digit tag to answers. answers keeps the entered digits in
 * the answer view's tag and compares them with answer1, the expected sum that getQuestion sets. A
 * wrong digit vibrates and recolors the background; a full correct sum is drawn, the keys are
 * locked, and getQuestion runs 500 ms later to reset the state and start a new round.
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

public class AdditionTask14 extends Activity {

	/**
	 * Keys 1 to 10 map to "first,second,sum" strings; getQuestion splits them on commas, so each
	 * entry must hold exactly three integer fields.
	 */
	static HashMap<Integer, String> questions = new HashMap<Integer, String>();
	TextView question;
	/**
	 * Maps a value to its number image for keys 0 to 15; a value outside that range makes get
	 * return null, and unboxing that null for getDrawable fails.
	 */
	static HashMap<Integer, Integer> numbers;
	/**
	 * Shows the digits entered so far as images; its tag holds the first correct digit of a
	 * two-digit sum, or null before one is entered.
	 */
	TextView answer;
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
	/**
	 * Expected sum as a string, for example "17" for 14 + 3, set by getQuestion and compared
	 * against the tapped digits in answers.
	 */
	String answer1;
	
	int count =0;
	/**
	 * Set from 0 to 1 on the first round, then raised by one each time a correct answer leads to
	 * the next round.
	 */
	int adCount = 0;
	
	static {
		// "first,second,sum"
		questions.put(1,"14,1,15");
		questions.put(2, "14,2,16");
		questions.put(3, "14,3,17");
		questions.put(4, "14,4,18");
		questions.put(5, "14,5,19");
		questions.put(6, "14,6,20");
		questions.put(7, "14,7,21");
		questions.put(8, "14,8,22");
		questions.put(9, "14,9,23");
		questions.put(10, "14,10,24");
		//question images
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
		numbers.put(11, R.drawable.number11);
		numbers.put(12, R.drawable.number12);
		numbers.put(13, R.drawable.number13);
		numbers.put(14, R.drawable.number14);
		numbers.put(15, R.drawable.number15);
	}
	/**
	 * Range of keys that generateRandomNumber draws from questions; it must stay within the keys 1
	 * to 10 stored there.
	 */
	int max=10;
	int min=1;
	int ival=0;
	
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.addition_task10);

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
	
		
		
		// Each button's tag is its digit as a string; the click listeners read it back and pass it
		// to answers, which parses it.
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

		
		
		question = (TextView)findViewById(R.id.question);
		answer = (TextView)findViewById(R.id.answer);
		
		

		// Runs before the listeners are set, so answer1 is filled before any tap can reach
		// answers.
		getQuestion();
		numberOne.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				String oneValue=(String) numberOne.getTag();
				
				answers(oneValue);

			
			
				
			
			
			}
		});
		numberTwo.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				String twoValue=(String) numberTwo.getTag();
				answers(twoValue);
		
				
			}
		});
		numberThree.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				String threeValue=(String) numberThree.getTag();
				answers(threeValue);
				
			}

			
		});
		numberFour.setOnClickListener(new View.OnClickListener() {

			

			@Override
			public void onClick(View v) {
				String fourValue=(String) numberFour.getTag();
				answers(fourValue);
	
				
			}

			
		});
		numberFive.setOnClickListener(new View.OnClickListener() {


			@Override
			public void onClick(View v) {
				String fiveValue=(String) numberFive.getTag();
				answers(fiveValue);
				
			}

		
		});
		numberSix.setOnClickListener(new View.OnClickListener() {


			@Override
			public void onClick(View v) {
				String sixValue=(String) numberSix.getTag();
				answers(sixValue);
				
			}

			
		});
		numberSeven.setOnClickListener(new View.OnClickListener() {

	

			@Override
			public void onClick(View v) {
				String sevenValue=(String) numberSeven.getTag();
				answers(sevenValue);
				
			}

		
		});
		numberEight.setOnClickListener(new View.OnClickListener() {

	
			
			@Override
			public void onClick(View v) {
				String eightValue=(String) numberEight.getTag();
				answers(eightValue);
				
		
			}

			
		});
		numberNine.setOnClickListener(new View.OnClickListener() {

	
			@Override
			public void onClick(View v) {
				String nineValue=(String) numberNine.getTag();
				answers(nineValue);
		
			}

		
		});
		numberZero.setOnClickListener(new View.OnClickListener() {


		
			@Override
			public void onClick(View v) {
				String zerovalue=(String) numberZero.getTag();
				answers(zerovalue);	
			
			}

		
		});

	}
	/**
	 * Turns off every digit button. Paired with enableKeys, which turns them back on.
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
	 * Restores clicks on all ten digit buttons; getQuestion calls it at the start of every round.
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
	 * Handles one tapped digit. For a two-digit sum it works in two steps. If the answer view has
	 * no tag, the digit must equal the sum's first character and is then stored as the tag. If it
	 * has a tag, the tag plus the digit is parsed and compared with the whole sum. Example for
	 * answer1 "17": tapping 1 stores "1"; then 7 makes "17" and matches, while 8 makes "18",
	 * vibrates and leaves "1" stored for another try.
	 */
	private void answers(String tag) {
		Log.d("answer1>>>>>>>>", answer1);
		Integer.parseInt(answer1);
		
		if(answer1.length()>2)
		{
			
		}
		// Sums in questions run from 15 to 24, so they take this two-digit path.
		if(answer1.length()>1)
		
		{
			if(answer.getTag()!=null){
				
		
				questionLayout.setBackgroundResource(R.drawable.background);
			
				String tagValue=(String) answer.getTag();
				Log.d("answer1>>>>>>>>", tagValue);
				// Tags set in this method are one digit long, so this holds whenever a first digit
				// is stored; the else branch treats an empty tag as if no digit were stored yet.
				if(tagValue.length()>=1)
				{
					
						
							String tagValue1 = tagValue+tag;
							
							
							Log.d("answer1>>>>>>>>", tagValue);
							Log.d("answervalue>>>>>>>>", tagValue1);
							Log.d("answer2>>>>>>>>", tag);
							int answerValue = Integer.parseInt(tagValue1);
				
							int answervalue1=Integer.parseInt(answer1);
							if(answervalue1 == answerValue)
							{
								
						        questionLayout.setBackgroundResource(R.drawable.background);
								
								
								// tagValue and tag each come from a single button, so both keys
								// lie within numbers.
								Drawable drawableLeft = this.getResources().getDrawable(numbers.get(Integer.parseInt(tagValue)));
								// setCompoundDrawables draws with the bounds already set on each
								// drawable, so every image gets explicit bounds, here 45 by 87.
								drawableLeft.setBounds(0, 0, 45, 87);
								// Keys stay locked during the 500 ms delay, so taps cannot reach
								// answers while the solved sum is still shown.
								disableKeys();
								
								
								Drawable drawableRight = this.getResources().getDrawable(numbers.get(Integer.parseInt(tag)));
								drawableRight.setBounds(0, 0, 45, 87);
							
								answer.setCompoundDrawables(drawableLeft,null,drawableRight, null);
					
							
								
								// The no-argument Handler uses the looper of the click's thread.
								// After 500 ms the round count rises and getQuestion clears
								// answer1, the tag and the images, then enables the keys again.
								Handler handlerTimer = new Handler();
						        handlerTimer.postDelayed(new Runnable() {
						      
						       public void run() {
						         
						         adCount=adCount+1;
						         disableKeys();
						         getQuestion();
						       }
						      }, 500);
							
							}
							else
							{			
					    		// A wrong second digit vibrates for 90 ms and shows the
					    		// layoutcolor background; the stored first digit is kept, so only
					    		// the second digit has to be tapped again.
					    		Vibrator v = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
					    		v.vibrate(90);
								questionLayout.setBackgroundResource(R.drawable.layoutcolor);
								
							}
						
					
				}
				else 
				{
					questionLayout.setBackgroundResource(R.drawable.background);
					
					// Only the sum's first character is compared, for example "1" for "17".
					String firstDigit = answer1.substring(0,1);
					int value1=Integer.parseInt(firstDigit);
					int tagvalue=Integer.parseInt(tag);
					if(value1 ==tagvalue)
					{
						// Storing the digit in the tag sends the next tap to the two-digit
						// comparison.
						answer.setTag(tag);
						Drawable drawableLeft = this.getResources().getDrawable(numbers.get(Integer.parseInt(tag)));
						drawableLeft.setBounds(0, 0, 45, 87);
					
						answer.setCompoundDrawables(drawableLeft,null,null, null);
					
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
				
				// Same first-digit check as in the empty-tag branch above, taken when no digit has
				// been stored yet.
				questionLayout.setBackgroundResource(R.drawable.background);
				String firstDigit = answer1.substring(0,1);
				
				int value1=Integer.parseInt(firstDigit);
				int tagvalue=Integer.parseInt(tag);
				if(value1 ==tagvalue)
				{
					answer.setTag(tag);
					Drawable drawableLeft = this.getResources().getDrawable(numbers.get(Integer.parseInt(tag)));
					drawableLeft.setBounds(0, 0, 45, 87);
					answer.setCompoundDrawables(drawableLeft,null,null, null);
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
			// One-digit sum: the tap is the whole answer, so a match ends the round at once, with
			// the same lock and 500 ms delay as the two-digit case.
			int answerValue = Integer.parseInt(tag);
		
			int answervalue1=Integer.parseInt(answer1);
			
			questionLayout.setBackgroundResource(R.drawable.background);
			if(answervalue1 == answerValue)
			{
				Drawable drawableLeft = this.getResources().getDrawable(numbers.get(answerValue));
				drawableLeft.setBounds(0, 0, 45, 87);

				answer.setCompoundDrawables(drawableLeft,null,null, null);
				disableKeys();
				Handler handlerTimer = new Handler();
		        handlerTimer.postDelayed(new Runnable() {
		      
		       public void run() {
		         disableKeys();
		         adCount=adCount+1;
		         getQuestion();
		       }
		      }, 500);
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
	 * Starts a round. It enables the keys, clears answer1, the stored first digit, the answer
	 * images and the error background, then draws a question. answer1 becomes the third field, so
	 * "14,3,17" shows addend images 14 and 3 and expects "17".
	 */
	private void getQuestion() 
	{
		enableKeys();
		if(adCount==0)
		{
			adCount=adCount+1;
		}
		
		answer1 = "";
		answer.setTag(null);
		questionLayout.setBackgroundResource(R.drawable.background);
		answer.setCompoundDrawables(null, null, null, null);
		// The keys drawn run from min to max (1 to 10), every entry in questions.
		final String pattern = questions.get(generateRandomNumber());
		
		final StringTokenizer st = new StringTokenizer(pattern, ",");
		final String question1 = st.nextToken();
		final String question2 = st.nextToken();
		answer1 = st.nextToken();
		Log.d("answer>>>>>>>>", answer1);
		// Bounds must be set before setCompoundDrawables, as with the answer images; the left
		// image is 44 by 87.
		Drawable drawableLeft = this.getResources().getDrawable(numbers.get(Integer.parseInt(question1)));
		drawableLeft.setBounds(0, 0, 44, 87);
		Drawable drawableRight;
		// The image for 10 gets a width of 112 instead of 50, since it has two digits. It is
		// reached when key 10 is drawn.
		if(question2.equals("10"))
		{
			drawableRight = this.getResources().getDrawable(numbers.get(Integer.parseInt(question2)));
			drawableRight.setBounds(0, 0, 112, 87);
		}
		else
		{
			drawableRight = this.getResources().getDrawable(numbers.get(Integer.parseInt(question2)));
			drawableRight.setBounds(0, 0, 50, 87);
		}
			
	question.setCompoundDrawables(drawableLeft,null,drawableRight, null);

	}
	
	
	


	private int generateRandomNumber() {
		  // Returns a uniform integer from min to max inclusive. For min 1 and max 10 that is 1 +
		  // (0..9), giving 1 to 10.
		  return min+(int)(Math.random()*(max-min+1));
	}
	/**
	 * Back finishes this screen and starts FourteenTable with a fade transition; Home only
	 * finishes it. In both cases the key event is still passed on to the superclass.
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event){
   	  if(keyCode == KeyEvent.KEYCODE_BACK)
   	  {
   		Intent in = new Intent(AdditionTask14.this,FourteenTable.class);
   		this.finish();
		startActivity(in);
   		overridePendingTransition(R.anim.fadein, R.anim.fadeout);
   		
   	  }
   	  if(keyCode == KeyEvent.KEYCODE_HOME){
   		  
   		  finish();
   		  
   	  }
   	  
   	  return super.onKeyDown(keyCode, event);
   }

}
