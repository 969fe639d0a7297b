/*
 * Runs a three-sum addition exercise: each round picks a random row from a table of preset sums,
 * draws both operands of each sum as number images, and checks the three typed answers. Three
 * level buttons set the key range (min, max) that generateRandomNumber draws from, then call
 * getQuestion for a fresh round. getQuestion stores the expected sums in answer1 to answer3, and
 * checkAnswer reads them back, so a round must be loaded before OK is pressed. After each check, a
 * delayed task loads the next round on its own.
 */
package com.torvoto.android.additiontablesandexercises;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.HashMap;
import java.util.StringTokenizer;

public class AddActivity extends Activity{
	
	/**
	 * Each value holds three sums split by ':', and each sum is "left,right,sum". getQuestion
	 * needs exactly that shape, with at least three ':' parts and three ',' parts each, or
	 * StringTokenizer.nextToken throws NoSuchElementException.
	 */
	static final HashMap<Integer, String> easy = new HashMap<Integer, String>();
	TextView easyText,mediumText,hardText,one,two,three,answerMessage1,answerMessage2,answerMessage3;
	/**
	 * Inclusive key range for the next draw from easy. The start values 1 to 45 match the easy
	 * level that onCreate highlights.
	 */
	int max =45;
	int min = 1;
	/**
	 * Starts at 2 and goes up by one in each getQuestion call. Nothing else in this class reads
	 * it.
	 */
	int count = 2;
	/**
	 * Goes up by one each time the delayed reload in checkAnswer runs, and getQuestion puts it
	 * back to 0 once it reaches 5.
	 */
	int adCount = 0;
	int ival = 0;
	EditText answerOne,answerTwo,answerThree;
	/**
	 * The expected sums of the current round as text. getQuestion sets them, and checkAnswer
	 * parses them and shows them as the right answer when a guess is wrong.
	 */
	String answer1, answer2, answer3;
	ImageView answerimage1, answerimage2,answerimage3;
	ImageView ok,cancel;
	
	static {

	// Example: key 1 gives the rounds 2+1=3, 3+5=8 and 5+4=9. In each triple, the first two
	// numbers pick operand images and the third is the answer to match.
	easy.put(1, "2,1,3:3,5,8:5,4,9");
	easy.put(2, "6,4,10:3,8,11:5,2,7");
	easy.put(3, "1,2,3:3,2,5:5,3,8");
	easy.put(4, "8,2,10:3,10,13:6,6,12");
	easy.put(5, "8,5,13:3,1,4:9,6,15");
	easy.put(6, "5,6,11:3,7,10:4,3,7");
	easy.put(7, "9,1,10:4,10,14:9,2,11");
	easy.put(8, "11,3,14:2,2,4:4,6,10");
	easy.put(9, "3,9,12:4,9,13:7,1,8");
	easy.put(10, "6,2,8:5,5,10:4,11,15");
	easy.put(11, "8,4,12:2,6,8:12,2,14");
	easy.put(12, "6,8,14:7,4,11:2,7,9");
	easy.put(13, "1,5,6:6,9,15:4,5,9");
	easy.put(14, "3,3,6:9,5,14:7,8,15");
	easy.put(15, "12,1,13:2,4,6:1,10,11");
	easy.put(16, "1,4,5:10,5,15:1,9,10");
	easy.put(17, "10,4,14:1,8,9:11,1,12");
	easy.put(18, "10,1,11:1,7,8:11,4,15");
	easy.put(19, "1,6,7:7,3,10:8,7,15");
	easy.put(20, "2,12,14:6,1,7:5,1,6");
	easy.put(21, "4,2,6:7,6,13:13,1,14");
	easy.put(22, "4,1,5:14,1,15:6,7,13");
	easy.put(23, "1,14,15:4,7,11:7,7,14");
	easy.put(24, "13,1,14:6,5,11:2,10,12");
	easy.put(25, "1,12,13:5,7,12:10,3,13");
	easy.put(26, "1,11,12:5,8,13:1,3,4");
	easy.put(27, "4,8,12:2,3,5:2,11,13");
	easy.put(28, "10,2,12:9,4,13:2,5,7");
	easy.put(29, "12,3,15:8,6,14:11,2,13");
	easy.put(30, "13,2,15:9,3,12:3,12,15");
	easy.put(31, "5,9,14:3,4,7:8,3,11");
	easy.put(32, "5,10,15:4,4,8:3,11,14");
	easy.put(33, "2,8,10:6,3,9:7,5,12");
	easy.put(34, "3,6,9:2,9,11:3,7,10");
	// Up to key 35, every sum is at most 15. From key 36, sums go up to 30.
	easy.put(35, "2,13,15:7,2,9:1,1,2");
	easy.put(36, "15,1,16:18,4,22:3,15,18");
	easy.put(37, "10,7,17:14,4,18:17,2,19");
	easy.put(38, "12,8,20:16,8,24:4,21,25");
	easy.put(39, "7,14,21:13,16,29:9,21,30");
	easy.put(40, "1,25,26:19,2,21:12,11,23");
	easy.put(41, "27,1,28:24,5,29:15,8,23");
	easy.put(42, "14,3,17:22,1,23:16,4,20");
	easy.put(43, "19,1,20:16,2,18:10,9,19");
	easy.put(44, "29,1,30:11,10,21:9,13,22");
	easy.put(45, "8,8,16:28,1,29:10,18,28");
	easy.put(46, "25,1,26:6,13,19:19,11,30");
	easy.put(47, "6,20,26:5,17,22:21,1,22");
	easy.put(48, "12,4,16:17,1,18:4,26,30");
	easy.put(49, "1,18,19:12,10,22:6,23,29");
	easy.put(50, "19,6,25:20,6,26:4,20,24");
	easy.put(51, "18,1,19:20,5,25:17,2,19");
	easy.put(52, "24,3,27:16,1,17:6,12,18");
	easy.put(53, "23,1,24:24,6,30:20,1,21");
	easy.put(54, "17,9,26:17,11,28:8,10,18");
	easy.put(55, "10,19,29:24,1,25:15,6,21");
	easy.put(56, "26,1,27:14,8,22:12,18,30");
	easy.put(57, "2,18,20:1,22,23:5,23,28");
	easy.put(58, "1,24,25:12,7,19:17,6,23");
	easy.put(59, "24,4,28:1,29,30:8,9,17");
	easy.put(60, "10,10,20:8,11,19:1,27,28");
	easy.put(61, "1,28,29:14,5,19:5,22,27");
	easy.put(62, "12,6,18:22,8,30:1,21,22");
	easy.put(63, "5,15,20:10,6,16:21,8,29");
	easy.put(64, "9,14,23:5,11,16:14,14,28");
	easy.put(65, "18,9,27:4,13,17:17,13,30");
	easy.put(66, "1,20,21:8,20,28:7,13,20");
	easy.put(67, "10,12,22:1,15,16:7,23,30");
	easy.put(68, "2,19,21:14,6,20:12,16,28");
	easy.put(69, "1,17,18:14,16,30:20,8,28");
	easy.put(70, "8,21,29:1,23,24:4,25,29");
	easy.put(71, "1,17,18:16,5,21:10,20,30");
	easy.put(72, "15,14,29:1,19,20:4,17,21");
	easy.put(73, "1,16,17:16,14,30:5,18,23");
	easy.put(74, "2,28,30:9,11,20:1,26,27");
	easy.put(75, "18,6,24:7,9,16:2,27,29");
	easy.put(76, "13,11,24:3,26,29:14,13,27");
	easy.put(77, "27,3,30:15,10,25:3,20,23");
	easy.put(78, "10,8,18:26,3,29:21,6,27");
	easy.put(79, "13,8,21:3,23,26:8,17,25");
	easy.put(80, "10,17,27:7,18,25:8,18,26");
	easy.put(81, "2,26,28:5,25,30:12,5,17");
	easy.put(82, "5,19,24:13,13,26:3,24,27");
	easy.put(83, "9,12,21:2,25,27:11,19,30");
	easy.put(84, "2,24,26:3,16,19:6,22,28");
	easy.put(85, "12,15,27:3,22,25:6,11,17");
	easy.put(86, "2,16,18:22,3,25:13,17,30");
	easy.put(87, "3,13,16:14,10,24:15,13,28");
	easy.put(88, "9,8,17:2,15,17:19,10,29");
	easy.put(89, "5,24,29:7,15,22:17,4,21");
	easy.put(90, "3,19,22:19,4,23:10,16,26");
	easy.put(91, "14,2,16:15,15,30:11,17,28");
	easy.put(92, "7,16,23:23,6,29:16,11,27");
	easy.put(93, "17,8,25:18,12,30:20,4,24");
	easy.put(94, "5,12,17:3,17,20:13,10,23");
	easy.put(95, "23,4,27:16,3,19:10,13,23");
	easy.put(96, "12,17,29:4,14,18:8,19,27");
	easy.put(97, "5,20,25:22,2,24:11,14,25");
	easy.put(98, "14,9,23:15,11,26:13,2,15");
	easy.put(99, "22,6,28:7,17,24:7,10,17");
	easy.put(100, "6,10,16:25,5,30:16,6,22");
	// From key 101 on, the sums run into the forties. Every operand still has to be a key of
	// numbers.
	easy.put(101, "34,9,43:31,1,32:29,5,34");
	easy.put(102, "19,13,32:30,1,31:23,10,33");
	easy.put(103, "41,4,45:43,1,44:30,3,33");
	easy.put(104, "23,19,42:29,6,35:35,2,37");
	easy.put(105, "19,17,36:38,3,41:30,9,39");
	easy.put(106, "35,1,36:21,13,34:33,9,42");
	easy.put(107, "29,9,38:34,1,35:23,17,40");
	easy.put(108, "43,2,45:29,15,44:22,9,31");
	easy.put(109, "30,3,33:38,1,39:19,19,38");
	easy.put(110, "23,18,41:34,6,40:37,2,39");
	easy.put(111, "27,10,37:24,8,32:33,12,45");
	easy.put(112, "33,1,34:26,6,32:26,17,43");
	easy.put(113, "21,18,39:32,1,33:26,5,31");
	easy.put(114, "37,1,38:28,12,40:22,13,35");
	easy.put(115, "19,14,33:24,14,38:41,1,42");
	easy.put(116, "26,19,45:42,1,43:20,20,40");
	easy.put(117, "18,16,34:29,13,42:29,16,45");
	easy.put(118, "30,13,43:17,15,32:24,12,36");
	easy.put(119, "23,21,44:27,6,33:27,5,32");
	easy.put(120, "27,15,42:16,15,31:31,6,37");
	easy.put(121, "28,3,31:36,1,37:37,8,45");
	easy.put(122, "21,11,32:33,8,41:26,15,41");
	easy.put(123, "36,6,42:21,20,41:32,12,44");
	easy.put(124, "25,14,39:31,10,41:27,9,36");
	easy.put(125, "21,12,33:26,8,34:27,8,35");
	easy.put(126, "31,14,45:21,17,38:40,1,41");
	easy.put(127, "39,5,44:36,8,44:39,1,40");
	easy.put(128, "34,5,39:23,14,37:34,10,44");
	easy.put(129, "25,8,33:22,19,41:23,9,32");
	easy.put(130, "18,17,35:33,5,38:22,21,43");
	easy.put(131, "26,12,38:25,17,42:34,11,45");
	easy.put(132, "20,17,37:22,14,36:39,1,40");
	easy.put(133, "38,4,42:35,3,38:18,18,36");
	easy.put(134, "31,3,34:28,5,33:20,14,34");
	easy.put(135, "19,12,31:32,9,41:44,1,45");
	easy.put(136, "40,2,42:31,7,38:32,3,35");
	easy.put(137, "18,15,33:24,10,34:32,8,40");
	easy.put(138, "36,4,40:27,17,44:40,5,45");
	easy.put(139, "29,3,32:34,2,36:25,12,37");
	easy.put(140, "30,2,32:40,3,43:25,15,40");
	easy.put(141, "31,2,33:31,11,42:20,15,35");
	easy.put(142, "27,11,38:32,2,34:37,6,43");
	easy.put(143, "26,6,32:33,4,37:21,19,40");
	easy.put(144, "29,2,31:16,16,32:41,3,44");
	easy.put(145, "32,5,37:26,9,35:29,7,36");
	easy.put(146, "33,2,35:31,9,40:25,16,41");
	easy.put(147, "38,2,40:39,6,45:25,11,36");
	easy.put(148, "34,3,37:27,12,39:36,7,43");
	easy.put(149, "36,3,39:31,13,44:33,3,36");
	easy.put(150, "21,21,42:28,15,43:36,2,38");	
	easy.put(151, "20,11,31:38,2,40:33,10,43");	
	easy.put(152, "42,2,44:29,12,41:37,4,41");
	easy.put(153, "29,8,37:31,4,35:27,14,41");
	easy.put(154, "40,4,44:17,17,34:28,6,34");
	easy.put(155, "41,2,43:30,6,36:17,16,33");
	easy.put(156, "23,15,38:39,2,41:36,9,45");
	easy.put(157, "39,3,42:34,7,41:24,19,43");
	easy.put(158, "27,4,31:23,11,34:31,5,36");
	easy.put(159, "30,4,34:29,11,40:31,12,43");
	easy.put(160, "27,7,34:24,21,45:28,4,32");
	easy.put(161, "37,3,40:24,11,35:21,10,31");
	easy.put(162, "20,19,39:39,4,43:29,14,43");
	easy.put(163, "23,20,43:26,7,33:19,15,34");
	easy.put(164, "30,4,34:18,13,31:22,18,40");
	easy.put(165, "28,7,35:35,6,41:25,19,44");
	easy.put(166, "29,4,33:15,16,31:18,14,32");
	easy.put(167, "20,16,36:35,10,45:28,16,44");
	easy.put(168, "25,13,38:36,5,41:28,8,36");
	easy.put(169, "30,10,40:33,6,39:28,17,45");
	easy.put(170, "33,11,44:35,7,42:28,13,41");
	easy.put(171, "30,7,37:22,22,44:38,6,44");
	easy.put(172, "28,14,42:37,5,42:25,10,35");
	easy.put(173, "21,10,31:25,7,32:29,13,42");
	easy.put(174, "24,20,44:35,7,42:27,13,40");
	easy.put(175, "22,17,39:28,9,37:30,5,35");
	easy.put(176, "30,12,42:27,16,43:23,22,45");
	easy.put(177, "32,7,39:30,11,41:17,14,31");
	easy.put(178, "25,20,45:35,8,43:26,11,37");
	easy.put(179, "32,10,42:37,7,44:30,15,45");
	easy.put(180, "20,12,32:25,6,31:22,12,34");
	easy.put(181, "20,13,33:22,20,42:30,14,44");
	easy.put(182, "26,18,44:27,18,45:34,8,42");
	easy.put(183, "38,7,45:35,9,44:24,16,40");
	easy.put(184, "24,17,41:20,18,38:22,11,33");
	easy.put(185, "30,8,38:35,5,40:29,10,39");
	}
	
	 /**
	  * Maps an operand value from 1 to 44 to its image. getQuestion unboxes the lookup straight
	  * into getDrawable, so an operand outside these keys makes null unboxing throw
	  * NullPointerException.
	  */
	 static HashMap<Integer, Integer> numbers;
     static {
         numbers   = new HashMap<Integer, Integer>();
         numbers.put(1, R.drawable.zone);
         numbers.put(2, R.drawable.ztwo);
         numbers.put(3, R.drawable.zthree);
         numbers.put(4, R.drawable.zfour);
         numbers.put(5, R.drawable.zfive);
         numbers.put(6, R.drawable.zsix);
         numbers.put(7, R.drawable.zseven);
         numbers.put(8, R.drawable.zeight);
         numbers.put(9, R.drawable.znine);
         numbers.put(10, R.drawable.zten);
         numbers.put(11, R.drawable.eleven);
         numbers.put(12, R.drawable.twelve);
         numbers.put(13, R.drawable.thirteen);
         numbers.put(14, R.drawable.fourteen);
         numbers.put(15, R.drawable.fifteen);
         numbers.put(16, R.drawable.sixteen);
         numbers.put(17, R.drawable.seventeen);
         numbers.put(18, R.drawable.eighteen);
         numbers.put(19, R.drawable.nineteen);
         numbers.put(20, R.drawable.twenty);
         numbers.put(21, R.drawable.twentyone);
         numbers.put(22, R.drawable.twentytwo);
         numbers.put(23, R.drawable.twentythree);
         numbers.put(24, R.drawable.twentyfour);
         numbers.put(25, R.drawable.twentyfive);
         numbers.put(26, R.drawable.twentysix);
         numbers.put(27, R.drawable.twentyseven);
         numbers.put(28, R.drawable.twentyeight);
         numbers.put(29, R.drawable.twentynine);
         numbers.put(30, R.drawable.thirty);
         numbers.put(31, R.drawable.thirtyone);
         numbers.put(32, R.drawable.thirtytwo);
         numbers.put(33, R.drawable.thirtythree);
         numbers.put(34, R.drawable.thirtyfour);
         numbers.put(35, R.drawable.thirtyfive);
         numbers.put(36, R.drawable.thirtysix);
         numbers.put(37, R.drawable.thirtyseven);
         numbers.put(38, R.drawable.thirtyeight);
         numbers.put(39, R.drawable.thirtynine);
         numbers.put(40, R.drawable.fourty);
         numbers.put(41, R.drawable.fourtyone);
         numbers.put(42, R.drawable.fourtytwo);
         numbers.put(43, R.drawable.fourtythree);
         numbers.put(44, R.drawable.fourtyfour);
     }
  
	  @Override  
	    public void onCreate(Bundle savedInstanceState) {
			
	        super.onCreate(savedInstanceState);
	
	        
	        
	        // The layout must be set before the findViewById calls below, or they find no views.
	        setContentView(R.layout.addactivity);
	        
	        easyText=(TextView)findViewById(R.id.easy);
  	        mediumText=(TextView)findViewById(R.id.medium);
  	        hardText=(TextView)findViewById(R.id.hard);
  	        one=(TextView)findViewById(R.id.onexone);
  	        two=(TextView)findViewById(R.id.onextwo);
  	        three=(TextView)findViewById(R.id.onexthree);	      
  	      answerimage1=(ImageView)findViewById(R.id.answerimage1);
  	      answerimage2=(ImageView)findViewById(R.id.answerimage2);
	      answerimage3=(ImageView)findViewById(R.id. answerimage3);
	      answerMessage1=(TextView)findViewById(R.id.answermsg1);
	      answerMessage2=(TextView)findViewById(R.id.answermsg2);
	      answerMessage3=(TextView)findViewById(R.id.answermsg3);
  	        answerOne=(EditText)findViewById(R.id.answer1);
  	        answerTwo=(EditText)findViewById(R.id.answer2);
    	    answerThree=(EditText)findViewById(R.id.answer3);
    	    
    	    ok=(ImageView)findViewById(R.id.ok);
    	    cancel=(ImageView)findViewById(R.id.cancel);
    	    // Marks easy as selected at start, which matches the default range of 1 to 45.
    	    easyText.setBackgroundResource(R.drawable.e1);
  	        // Loads the first round before the OK listener exists, so answer1 to answer3 are
  	        // already set when checkAnswer first runs.
  	        getQuestion();
  	        
  	      
  	       
  	        
  	      										

  	        
  	        // keep the soft keyboard from taking over the whole screen
  	        answerOne.setImeOptions(EditorInfo.IME_FLAG_NO_EXTRACT_UI);
    		answerTwo.setImeOptions(EditorInfo.IME_FLAG_NO_EXTRACT_UI);
    		answerThree.setImeOptions(EditorInfo.IME_FLAG_NO_EXTRACT_UI);
   
    		
    		ok.setOnClickListener(new View.OnClickListener() {
				
    			public void onClick(View arg0) {
    				checkAnswer();
    			}
    		});
    		// Clears only the typed text. The tick or cross images and the shown right answers
    		// stay until the next getQuestion.
    		cancel.setOnClickListener(new View.OnClickListener() {
    			public void onClick(View arg0) {
    				answerOne.setText("");
    				answerTwo.setText("");
    				answerThree.setText("");
    			}
    		});
    		easyText.setOnClickListener(new View.OnClickListener() {
				
				public void onClick(View arg0) {
					
					// Shakes the tapped label. Each level handler then gives only its own label
					// the selected background and resets the other two.
					Animation anim = AnimationUtils.loadAnimation(getApplicationContext(),R.anim.myshake);
					easyText.startAnimation(anim); 
		   			easyText.setBackgroundResource(R.drawable.e1);
		   			mediumText.setBackgroundResource(R.drawable.m);
		   			hardText.setBackgroundResource(R.drawable.h);
		   			// Easy draws keys 1 to 45. The round changes at once, so any typed answers are
		   			// dropped.
		   			min = 1;
		   			max = 45;
		   			getQuestion();
				}
			});
		   mediumText.setOnClickListener(new View.OnClickListener() {
			            @Override
			             public void onClick(View v) {
		            	Animation anim = AnimationUtils.loadAnimation(getApplicationContext(),R.anim.myshake);
		   				mediumText.startAnimation(anim); 
			   			easyText.setBackgroundResource(R.drawable.e);
			   			mediumText.setBackgroundResource(R.drawable.m1);
			   			hardText.setBackgroundResource(R.drawable.h);
			   			// Medium draws keys 46 to 100.
			   			min = 46;
			   			max = 100;
			   			getQuestion();
			   			}
		   			});

		   hardText.setOnClickListener(new View.OnClickListener() {
			   
		            @Override
		            public void onClick(View v) {

		   				Animation anim = AnimationUtils.loadAnimation(getApplicationContext(),R.anim.myshake);
		   				hardText.startAnimation(anim); 
			   			easyText.setBackgroundResource(R.drawable.e);
			   			mediumText.setBackgroundResource(R.drawable.m);
			   			hardText.setBackgroundResource(R.drawable.h1);
			   			// Hard draws keys 99 to 185, so keys 99 and 100 can come up at both medium
			   			// and hard.
			   			min = 99;
			   			max = 185;
			   			getQuestion();
			   			}
		   			});
	  }
	  	  
	  /**
	   * Resets the marks and inputs of the last round, then draws a key in the current range,
	   * splits its entry into three sums, and puts each left and right operand image on either
	   * side of the rows one, two and three.
	   */
	  public void getQuestion(){    
		  if(adCount==5)
		    	{	
		    		adCount = 0;
		    		
		    	}		  
		  
		  answerMessage1.setText("");
  	        answerMessage2.setText("");
  	        answerMessage3.setText("");
  	        answerimage1.setVisibility(View.INVISIBLE);
  	        answerimage2.setVisibility(View.INVISIBLE);
  	        answerimage3.setVisibility(View.INVISIBLE);
  	        // Empties all three inputs and puts the cursor in the first one, so a new round starts
  	        // blank even if the last one was half filled.
  	        answerOne.setText(null);
  	        answerTwo.setText(null);
  	        answerThree.setText(null);
  	        answerOne.requestFocus();
	        count++;
	    
	          // The key comes from generateRandomNumber in the range min to max. Every key from 1
	          // to 185 is in easy, so each draw finds an entry.
	          String pattern = easy.get(generateRandomNumber());
		           
		    	// First split on ':' into the three sums. Each sum is then split on ',' into left,
		    	// right and answer, in that order.
		    	StringTokenizer st=new StringTokenizer(pattern,":");
		    	String question1=st.nextToken();
		    	String question2=st.nextToken();
		    	String question3=st.nextToken();
		    	
		    	Log.d("question1",question1);
		    	Log.d("question2",question2);
		    	Log.d("question3",question3);
		    	
		    	StringTokenizer st1=new StringTokenizer(question1,",");
		    	String questionleft1=st1.nextToken();
		    	String questionright1=st1.nextToken();
		    	Log.d("questionleft11",questionleft1);
		    	Log.d("questionright1",questionright1);
		    	// The third token is the answer. Only it is kept in a field, because checkAnswer
		    	// needs it later, while the operands are used only for images.
		    	answer1=st1.nextToken();
		        
		    	// Integer.parseInt throws NumberFormatException if a token is not plain digits.
		    	Drawable imgleft1 = getResources().getDrawable(numbers.get(Integer.parseInt(questionleft1)));	
		    	// Every operand image gets the same 112x87 bounds so the three rows line up.
		    	imgleft1.setBounds(0, 0, 112, 87);
		  		Drawable imgright1 = getResources().getDrawable(numbers.get(Integer.parseInt(questionright1)));
	  			imgright1.setBounds(0, 0, 112, 87);
	  			// setCompoundDrawables uses the bounds each drawable already has, which is why
	  			// setBounds is called on both images first. The left image goes before the row's
	  			// text and the right one after it.
	  			one.setCompoundDrawables(imgleft1,null, imgright1, null);
	  			
	  			
	  			
	  			StringTokenizer st2=new StringTokenizer(question2,",");
		    	String questionleft2=st2.nextToken();
		    	String questionright2=st2.nextToken();
		    	answer2=st2.nextToken();
		    	Log.d("questionleft12",questionleft2);
		    	Log.d("questionright2",questionright2);
	  			Drawable imgleft2 = getResources().getDrawable(numbers.get(Integer.parseInt(questionleft2)));	
	  			imgleft2.setBounds(0, 0, 112, 87);
		  		Drawable imgright2 = getResources().getDrawable(numbers.get(Integer.parseInt(questionright2)));
		  		imgright2.setBounds(0, 0, 112, 87);
		  		two.setCompoundDrawables(imgleft2,null, imgright2, null);
		  		
		  		 
		  		
		  		StringTokenizer st3=new StringTokenizer(question3,",");
		    	String questionleft3=st3.nextToken();
		    	String questionright3=st3.nextToken();
		    	answer3=st3.nextToken();
		    	Log.d("questionleft13",questionleft3);
		    	Log.d("questionright3",questionright3);
	  			Drawable imgleft3 = getResources().getDrawable(numbers.get(Integer.parseInt(questionleft3)));	
	  			imgleft3.setBounds(0, 0, 112, 87);
		  		Drawable imgright3 = getResources().getDrawable(numbers.get(Integer.parseInt(questionright3)));
		  		imgright3.setBounds(0, 0, 112, 87);
		  		three.setCompoundDrawables(imgleft3,null, imgright3, null);	     		  		
 	  
	  } 
	  
	  /**
	   * Compares each filled input with its expected sum, shows a tick, or a cross with the right
	   * sum, and then schedules the next round, whatever was typed.
	   */
	  private void checkAnswer(){
			

			// These parse the table's own answer tokens, which are digits, not user input.
			int ans1 = Integer.parseInt(answer1);
			int ans2 = Integer.parseInt(answer2);
			int ans3 = Integer.parseInt(answer3);
			
			String answerValue1 = answerOne.getText().toString();
			String answerValue2 = answerTwo.getText().toString();
			String answerValue3 = answerThree.getText().toString();
			
	    	    	
			// An empty field is skipped. Its image stays hidden and no answer is shown, so leaving
			// a row blank reveals nothing.
			if(answerValue1!= null && answerValue1.length()>0)
			{
				answerimage1.setVisibility(View.VISIBLE);
			
			if((ans1 == typed(answerValue1)))
			{
				answerimage1.setBackgroundResource(R.drawable.tick);
				
				answerMessage1.setText("");
			}		
			else
			{
				answerimage1.setBackgroundResource(R.drawable.wrong);
				// On a wrong guess, the right sum is shown next to the cross. For example, typing
				// 10 for 5+4 shows 9.
				answerMessage1.setText(answer1); 
			}
			
	    	    	
			}
			if(answerValue2!= null && answerValue2.length()>0)
			{
				answerimage2.setVisibility(View.VISIBLE);
			
			if((ans2 == typed(answerValue2)))
			{
				answerimage2.setBackgroundResource(R.drawable.tick);
				
				answerMessage2.setText("");
			}		
			else
			{
				answerimage2.setBackgroundResource(R.drawable.wrong);
				answerMessage2.setText(answer2); 
			}
			
	    	    	
			}
                if(answerValue3!= null && answerValue3.length()>0)
    			{
				answerimage3.setVisibility(View.VISIBLE);
			
                     if((ans3 == typed(answerValue3)))
		     {
			 answerimage3.setBackgroundResource(R.drawable.tick);
			
			 answerMessage3.setText("");
		     }		
		    else
		     {
			  answerimage3.setBackgroundResource(R.drawable.wrong);
			  answerMessage3.setText(answer3); 
		      }

      }
			
			
			// The Handler is created on the UI thread, so the reload runs there after 2100 ms,
			// which leaves time to see the marks. Each OK press posts its own reload, so two quick
			// presses load two rounds in turn.
			Handler handlerTimer = new Handler();
			handlerTimer.postDelayed(new Runnable() {
			      public void run() {
			    	  adCount++;
				     getQuestion();
			      }
			}, 2100);    	    	
			  }
	  
	  

	    /**
	     * Returns the typed answer as a number, or -1, which is no sum, for input that is not
	     * one, such as more digits than an int holds.
	     */
	    private static int typed(String value) {
	    	// Example: "9" gives 9 and "abc" gives -1. A typed "-1" also gives -1, and it never
	    	// matches, because no sum in the table is negative.
	    	try {
	    		return Integer.parseInt(value);
	    	} catch (NumberFormatException e) {
	    		return -1;
	    	}
	    }

	    /**
	     * Returns a key from min to max, inclusive. For min 46 and max 100 there are 55 values.
	     * Math.random() of 0.5 gives 46 + (int)27.5 = 73. Because Math.random() stays below 1.0, a
	     * value of 0.999 gives (int)54.945 = 54, which reaches 100 but never 101.
	     */
	    private int generateRandomNumber() 
    {
       
            return min + (int)(Math.random() * ((max - min) + 1));
        
    }

	    
	    @Override
		public boolean onKeyDown(int keyCode,KeyEvent event)
		{
		
			if(keyCode == KeyEvent.KEYCODE_BACK)
			{
				

				// Back closes this screen and opens MenuScreen with a fade instead of the default
				// transition.
				Intent in = new Intent(AddActivity.this, MenuScreen.class);
				this.finish();
				startActivity(in);  
				overridePendingTransition(R.anim.fadein, R.anim.fadeout);
			}
			
			if(keyCode == KeyEvent.KEYCODE_HOME)
			{
				this.finish();
			}
			// Super is called for every key, including the two handled above, so the default key
			// handling also runs.
			return super.onKeyDown(keyCode,event);
		}
	   
}
