/*
 * Runs a five-by-five addition bingo board. onCreate reads the level from the launching intent,
 * starts a timer and tags each of the 25 buttons with the lines it lies on. newGame then draws
 * addition pairs from the level's set into the shared questions map, shows one pair as the current
 * question and writes the sums onto the buttons five per row. Tapping a button whose number equals
 * the current sum flips the flag in its tag, animates it and has checkBingo test every line
 * through that cell; the cell is then cleared and the next question asked. A complete line is
 * spelled out with b, i, n, g, o backgrounds, the board is disabled and the timer stopped. Five
 * seconds later a result dialog shows the time and leads back to BingoMenu, unless the back key
 * has already left the game.
 */
package com.torvoto.android.additiontablesandexercises;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.LayerDrawable;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.text.Html;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.HashMap;
import java.util.Iterator;
import java.util.StringTokenizer;

/**
 * Uses the managed-dialog calls of Activity (showDialog, onCreateDialog, removeDialog), so the
 * result dialog for DIALOG_ID is built once and reused until removeDialog drops it.
 */
public class AdditionBingo extends Activity {

	/**
	 * Each name gives the column first and the row second: buttonXrowY sits in column X of row Y,
	 * matching the cX and rY ids used in the button tags and in views.
	 */
	Button button1row1, button2row1, button3row1, button4row1, button5row1;
	Button button1row2, button2row2, button3row2, button4row2, button5row2;
	Button button1row3, button2row3, button3row3, button4row3, button5row3;
	Button button1row4, button2row4, button3row4, button4row4, button5row4;
	Button button1row5, button2row5, button3row5, button4row5, button5row5;
	
	/**
	 * Row containers, top to bottom; initializeBingoAnswers reaches cells through child indices 0
	 * to 4 and disableButtons through every child, both casting to Button, so each row must hold
	 * its buttons left to right and nothing else.
	 */
	LinearLayout line1, line2, line3, line4, line5;
	
	/**
	 * Static, so it is shared by every instance of this activity and outlives a single game;
	 * setCurrentQuestionSet replaces it at the start of each game with keys 1 to 26 mapping to
	 * "a,b" pairs, and both the board numbers and the current question are read from it.
	 */
	public static HashMap<Integer, String> questions = new HashMap<Integer, String>();
	
	/**
	 * One more than the number of questions shown so far: setQuestion increments it on each new
	 * question and stops asking once it has passed 25, that is after 25 questions.
	 */
	int questionNumber = 1;
	/**
	 * Keys of questions already asked in this game; setQuestion keeps drawing until it hits a key
	 * absent from this map, so no key from 1 to 25 is asked twice. Each value repeats its key.
	 */
	HashMap askedQuestions = new HashMap();
	/**
	 * Id passed to showDialog after a bingo and matched again in onCreateDialog and removeDialog.
	 */
	public static final int DIALOG_ID = 1;
	/**
	 * ComingSoon typeface for the question text, loaded from the assets in onCreate.
	 */
	Typeface tf1;
	/**
	 * leftGame is set to 1 when the back key leaves the game, which stops the delayed result dialog
	 * from opening. level comes from the launching intent and picks the question set.
	 */
	int leftGame =0, level = 0, ival = 0;
	/**
	 * Started in onCreate and stopped in playMusic when a bingo is found; its displayed text at
	 * that moment is copied into the result dialog.
	 */
	Chronometer chronometer;
	/**
	 * Maps each line id to the names of its five buttons in order: c1 to c5 are columns, r1 to r5
	 * rows, d1 runs from top left to bottom right and d2 from top right to bottom left. The same
	 * ids form the part of each button tag before the semicolon.
	 */
	public static final HashMap<String, String> views = new HashMap<String, String>();

	static {
		views.put("c1", "button1row1,button1row2,button1row3,button1row4,button1row5");
		views.put("c2", "button2row1,button2row2,button2row3,button2row4,button2row5");
		views.put("c3", "button3row1,button3row2,button3row3,button3row4,button3row5");
		views.put("c4", "button4row1,button4row2,button4row3,button4row4,button4row5");
		views.put("c5", "button5row1,button5row2,button5row3,button5row4,button5row5");
		views.put("r1", "button1row1,button2row1,button3row1,button4row1,button5row1");
		views.put("r2", "button1row2,button2row2,button3row2,button4row2,button5row2");
		views.put("r3", "button1row3,button2row3,button3row3,button4row3,button5row3");
		views.put("r4", "button1row4,button2row4,button3row4,button4row4,button5row4");
		views.put("r5", "button1row5,button2row5,button3row5,button4row5,button5row5");
		views.put("d1", "button1row1,button2row2,button3row3,button4row4,button5row5");
		views.put("d2", "button5row1,button4row2,button3row3,button2row4,button1row5");
	}	
	
	
	/**
	 * Level 1 pairs keyed from 1; each value is two addends joined by a comma, so "3,4" stands for
	 * 3 + 4 with the answer 7. Only keys 1 to 25 are ever looked up, because setCurrentQuestionSet
	 * draws keys from generateRandomNumber, which tops out at max1.
	 */
	public static final HashMap<Integer, String> questionset = new HashMap<Integer, String>();
	static {
	questionset.put(1, "1,1");
	questionset.put(2, "1,2");
	questionset.put(3, "1,3");
	questionset.put(4, "1,4");
	questionset.put(5, "1,5");
	questionset.put(6, "1,6");
	questionset.put(7, "1,7");
	questionset.put(8, "1,8");
	questionset.put(9, "1,9");
	questionset.put(10, "1,10");
	questionset.put(11, "1,11");
	questionset.put(12, "2,1");
	questionset.put(13, "2,2");
	questionset.put(14, "2,3");
	questionset.put(15, "2,4");
	questionset.put(16, "2,5");
	questionset.put(17, "2,6");
	questionset.put(18, "2,7");
	questionset.put(19, "2,8");
	questionset.put(20, "2,9");
	questionset.put(21, "2,10");
	questionset.put(22, "2,11");
	questionset.put(23, "2,12");
	questionset.put(24, "3,1");
	questionset.put(25, "3,2");
	questionset.put(26, "3,3");
	questionset.put(27, "3,4");
	questionset.put(28, "3,5");
	questionset.put(29, "3,6");
	questionset.put(30, "3,7");
	questionset.put(31, "3,8");
	questionset.put(32, "3,9");
	questionset.put(33, "4,1");
	questionset.put(34, "4,2");
	questionset.put(35, "4,3");
	questionset.put(36, "4,4");
	questionset.put(37, "4,5");
	questionset.put(38, "4,6");
	questionset.put(39, "4,7");
	questionset.put(40, "4,8");
	questionset.put(41, "5,1");
	questionset.put(42, "5,2");
	questionset.put(43, "5,3");
	questionset.put(44, "5,4");
	questionset.put(45, "5,5");
	questionset.put(46, "6,1");
	questionset.put(47, "6,2");
	questionset.put(48, "6,3");
	questionset.put(49, "7,1");
	questionset.put(50, "7,2");
	questionset.put(51, "7,3");
	questionset.put(52, "8,1");
	questionset.put(53, "8,2");
	questionset.put(54, "8,3");
	questionset.put(55, "9,1");
	questionset.put(56, "9,2");
	}	
	
	
	/**
	 * Level 2 pairs in the same "a,b" form; as with the other sets, setCurrentQuestionSet only
	 * draws keys 1 to 25, so entries from key 26 on lie outside the drawn range.
	 */
	public static final HashMap<Integer, String> mediumquestionset = new HashMap<Integer, String>();
	
	static {
		mediumquestionset.put(1, "2,13");
		mediumquestionset.put(2, "2,14");
		mediumquestionset.put(3, "3,10");
		mediumquestionset.put(4, "3,11");
		mediumquestionset.put(5, "3,12");
		mediumquestionset.put(6, "3,13");
		mediumquestionset.put(7, "4,9");
		mediumquestionset.put(8, "4,10");
		mediumquestionset.put(9, "4,11");
		mediumquestionset.put(10, "4,12");
		mediumquestionset.put(11, "4,13");
		mediumquestionset.put(12, "5,6");
		mediumquestionset.put(13, "5,7");
		mediumquestionset.put(14, "5,8");
		mediumquestionset.put(15, "5,9");
		mediumquestionset.put(16, "5,10");
		mediumquestionset.put(17, "5,11");
		mediumquestionset.put(18, "5,12");
		mediumquestionset.put(19, "6,4");
		mediumquestionset.put(20, "6,5");
		mediumquestionset.put(21, "6,6");
		mediumquestionset.put(22, "6,7");
		mediumquestionset.put(23, "6,8");
		mediumquestionset.put(24, "6,9");
		mediumquestionset.put(25, "6,10");
		mediumquestionset.put(26, "6,11");
		mediumquestionset.put(27, "6,12");
		mediumquestionset.put(28, "6,13");
		mediumquestionset.put(29, "7,4");
		mediumquestionset.put(30, "7,5");
		mediumquestionset.put(31, "7,6");
		mediumquestionset.put(32, "7,7");
		mediumquestionset.put(33, "7,8");
		mediumquestionset.put(34, "7,9");
		mediumquestionset.put(35, "7,10");
		mediumquestionset.put(36, "7,11");
		mediumquestionset.put(37, "7,12");
		mediumquestionset.put(38, "7,13");
		mediumquestionset.put(39, "8,4");
		mediumquestionset.put(40, "8,5");
		mediumquestionset.put(41, "8,6");
		mediumquestionset.put(42, "8,7");
		mediumquestionset.put(43, "8,8");
		mediumquestionset.put(44, "8,9");
		mediumquestionset.put(45, "8,10");
		mediumquestionset.put(46, "8,11");
		mediumquestionset.put(47, "8,12");
		mediumquestionset.put(48, "8,13");
		mediumquestionset.put(49, "9,3");
		mediumquestionset.put(50, "9,4");
		mediumquestionset.put(51, "9,5");
		mediumquestionset.put(52, "9,6");
		mediumquestionset.put(53, "9,7");
		mediumquestionset.put(54, "9,8");
		mediumquestionset.put(55, "9,9");
		mediumquestionset.put(56, "9,10");
		mediumquestionset.put(57, "9,11");
		mediumquestionset.put(58, "9,12");
		mediumquestionset.put(59, "10,1");
		mediumquestionset.put(60, "10,2");
		mediumquestionset.put(61, "10,3");
		mediumquestionset.put(62, "10,4");
		mediumquestionset.put(63, "10,5");
		mediumquestionset.put(64, "10,6");
		
		mediumquestionset.put(67, "10,7");
		mediumquestionset.put(68, "10,8");
		mediumquestionset.put(69, "10,9");
		mediumquestionset.put(70, "10,10");
		mediumquestionset.put(71, "10,11");
		mediumquestionset.put(72, "10,12");
		mediumquestionset.put(73, "10,13");
		mediumquestionset.put(74, "10,14");
		mediumquestionset.put(75, "10,15");
		mediumquestionset.put(76, "10,16");
		
		mediumquestionset.put(77, "11,1");
		mediumquestionset.put(78, "11,2");
		mediumquestionset.put(79, "11,3");
		mediumquestionset.put(80, "11,4");
		mediumquestionset.put(81, "11,5");
		mediumquestionset.put(82, "11,6");
		mediumquestionset.put(83, "11,7");
		mediumquestionset.put(84, "11,8");
		mediumquestionset.put(85, "11,9");
		mediumquestionset.put(86, "11,10");
		mediumquestionset.put(87, "11,11");
		mediumquestionset.put(88, "11,12");
		
		mediumquestionset.put(89, "12,1");
		mediumquestionset.put(90, "12,2");
		mediumquestionset.put(91, "12,3");
		mediumquestionset.put(92, "12,4");
		mediumquestionset.put(93, "12,5");
		mediumquestionset.put(94, "12,6");
		mediumquestionset.put(95, "12,7");
		mediumquestionset.put(96, "12,8");
		mediumquestionset.put(97, "12,9");
		mediumquestionset.put(98, "12,10");
		mediumquestionset.put(99, "12,11");
		mediumquestionset.put(100,"12,12");
		
			
		}	
	
		
		/**
		 * Level 3 pairs in the same "a,b" form, read through keys 1 to 25 only.
		 */
		public static final HashMap<Integer, String> hardquestionset = new HashMap<Integer, String>();
		
		static {
			hardquestionset.put(1, "2,15");
			hardquestionset.put(2, "2,16");
			hardquestionset.put(3, "2,17");
			hardquestionset.put(4, "2,18");
			hardquestionset.put(5, "2,19");
			hardquestionset.put(6, "2,20");
			hardquestionset.put(7, "2,21");
			hardquestionset.put(8, "2,22");
			hardquestionset.put(9, "2,23");
			hardquestionset.put(10, "2,24");
			hardquestionset.put(11, "2,25");
			hardquestionset.put(12, "2,26");
			
			hardquestionset.put(13, "3,13");
			hardquestionset.put(14, "3,14");
			hardquestionset.put(15, "3,15");
			hardquestionset.put(16, "3,16");
			hardquestionset.put(17, "3,17");
			hardquestionset.put(18, "3,18");
			hardquestionset.put(19, "3,19");
			hardquestionset.put(20, "3,20");
			
			hardquestionset.put(21, "4,14");
			hardquestionset.put(22, "4,15");
			hardquestionset.put(23, "4,16");
			hardquestionset.put(24, "4,17");
			hardquestionset.put(25, "4,18");
			
			hardquestionset.put(26, "5,13");
			hardquestionset.put(27, "5,14");
			hardquestionset.put(28, "5,15");
			hardquestionset.put(29, "5,16");
			hardquestionset.put(30, "5,17");
			
			hardquestionset.put(31, "6,13");
			hardquestionset.put(32, "6,14");
			hardquestionset.put(33, "6,15");
			hardquestionset.put(34, "6,16");
			
			hardquestionset.put(35, "7,13");
			hardquestionset.put(36, "7,14");
			hardquestionset.put(37, "7,15");
			hardquestionset.put(38, "7,16");
			hardquestionset.put(39, "7,17");
			
			hardquestionset.put(40, "8,13");
			hardquestionset.put(41, "8,14");
			hardquestionset.put(42, "8,15");
			hardquestionset.put(43, "8,16");
			
			hardquestionset.put(44, "9,13");
			hardquestionset.put(45, "9,14");
			hardquestionset.put(46, "9,15");
			hardquestionset.put(47, "9,15");
			
			
			hardquestionset.put(48, "13,2");
			hardquestionset.put(49, "13,3");
			hardquestionset.put(50, "13,4");
			hardquestionset.put(51, "13,5");
			hardquestionset.put(52, "13,6");
			hardquestionset.put(53, "13,7");
			
			
			hardquestionset.put(54, "14,3");
			hardquestionset.put(55, "14,4");
			hardquestionset.put(56, "14,5");
			hardquestionset.put(57, "14,6");
			hardquestionset.put(58, "14,7");
			hardquestionset.put(59, "14,8");
			hardquestionset.put(60, "14,9");
			hardquestionset.put(61, "14,10");
			
			hardquestionset.put(62, "15,2");
			hardquestionset.put(63, "15,3");
			hardquestionset.put(64, "15,4");
			hardquestionset.put(65, "15,5");
			hardquestionset.put(66, "15,6");
			hardquestionset.put(67, "15,7");
			hardquestionset.put(68, "15,8");
		
			
			hardquestionset.put(69, "16,2");
			hardquestionset.put(70, "16,3");
			hardquestionset.put(71, "16,4");
			hardquestionset.put(72, "16,5");
			hardquestionset.put(73, "16,6");
			
			hardquestionset.put(74, "17,2");
			hardquestionset.put(75, "17,3");
			hardquestionset.put(76, "17,4");
			
			hardquestionset.put(77, "18,2");
			hardquestionset.put(78, "18,3");
			hardquestionset.put(79, "18,4");
			hardquestionset.put(80, "18,5");
			
			hardquestionset.put(81, "19,2");
			hardquestionset.put(82, "19,3");
			hardquestionset.put(83, "19,4");
		
			hardquestionset.put(84, "20,2");
			hardquestionset.put(85, "20,3");
			hardquestionset.put(86, "20,4");
			hardquestionset.put(87, "20,5");
			hardquestionset.put(88, "20,6");
			hardquestionset.put(89, "20,7");
			hardquestionset.put(90, "20,8");
			hardquestionset.put(91, "20,9");
			
			hardquestionset.put(92, "21,2");
			hardquestionset.put(93, "21,3");
			hardquestionset.put(94, "21,4");
			hardquestionset.put(95, "21,5");
			hardquestionset.put(96, "21,6");
			hardquestionset.put(97, "21,7");
			
			hardquestionset.put(98, "22,2");
			hardquestionset.put(99, "22,3");
			hardquestionset.put(100,"22,4");
			hardquestionset.put(101,"22,5");
			hardquestionset.put(102,"22,6");
			
			hardquestionset.put(103,"23,2");
			hardquestionset.put(104,"23,3");
			hardquestionset.put(105,"23,4");
			hardquestionset.put(105, "23,5");
			hardquestionset.put(106, "23,6");
			
			hardquestionset.put(107,"24,2");
			hardquestionset.put(108,"24,3");
			hardquestionset.put(109,"24,4");
			hardquestionset.put(110,"24,5");
			
			hardquestionset.put(111,"25,2");
			hardquestionset.put(112,"25,3");
			hardquestionset.put(113,"25,4");
			hardquestionset.put(114,"25,5");
			
			hardquestionset.put(115,"26,2");
			hardquestionset.put(116,"26,3");
			hardquestionset.put(117,"26,4");
			hardquestionset.put(118,"26,5");
			
			
				
				
			}
			
	 
    /**
     * Wires up the board and starts the first game. The layout must be set before any findViewById
     * call, and initializeButtons must run before newGame so that every cell has its tag and click
     * handler by the time answers are written onto it.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.bingo);
      
        // getExtras returns null for an intent without extras, so the caller must supply them; a
        // missing level key reads as 0, which matches none of the three question sets in
        // setCurrentQuestionSet.
        Bundle extras2 = getIntent().getExtras(); 
        level = extras2.getInt("level");
       
        TextView questionView = (TextView) findViewById(R.id.question);
        tf1 = Typeface.createFromAsset(getAssets(), "ComingSoon.ttf");
       
    chronometer = (Chronometer)findViewById(R.id.img);
    // Setting the base to the current elapsed-realtime clock makes the display count from zero at
    // the moment the board opens.
    chronometer.setBase(SystemClock.elapsedRealtime());
    chronometer.start();
        
    questionView.setTypeface(tf1);
    // The second call replaces the first, leaving the question in the bold style of the ComingSoon
    // face.
    questionView.setTypeface(tf1, Typeface.BOLD);
    
        // Each cell is stored in its own field; checkBingo reads tags and sets backgrounds through
        // these fields, so every id must exist in the bingo layout.
        button1row1 = (Button) findViewById(R.id.button1row1);
        button2row1 = (Button) findViewById(R.id.button2row1);
        button3row1 = (Button) findViewById(R.id.button3row1);
        button4row1 = (Button) findViewById(R.id.button4row1);
        button5row1 = (Button) findViewById(R.id.button5row1);
        
        button1row2 = (Button) findViewById(R.id.button1row2);
        button2row2 = (Button) findViewById(R.id.button2row2);
        button3row2 = (Button) findViewById(R.id.button3row2);
        button4row2 = (Button) findViewById(R.id.button4row2);
        button5row2 = (Button) findViewById(R.id.button5row2);
        
        button1row3 = (Button) findViewById(R.id.button1row3);
        button2row3 = (Button) findViewById(R.id.button2row3);
        button3row3 = (Button) findViewById(R.id.button3row3);
        button4row3 = (Button) findViewById(R.id.button4row3);
        button5row3 = (Button) findViewById(R.id.button5row3);
        
        button1row4 = (Button) findViewById(R.id.button1row4);
        button2row4 = (Button) findViewById(R.id.button2row4);
        button3row4 = (Button) findViewById(R.id.button3row4);
        button4row4 = (Button) findViewById(R.id.button4row4);
        button5row4 = (Button) findViewById(R.id.button5row4);
        
        button1row5 = (Button) findViewById(R.id.button1row5);
        button2row5 = (Button) findViewById(R.id.button2row5);
        button3row5 = (Button) findViewById(R.id.button3row5);
        button4row5 = (Button) findViewById(R.id.button4row5);
        button5row5 = (Button) findViewById(R.id.button5row5);
        
        // The row containers are kept as well, because initializeBingoAnswers fills cells by child
        // position rather than by button field.
        line1 = (LinearLayout) findViewById(R.id.firstrow);
        line2 = (LinearLayout) findViewById(R.id.secondrow);
        line3 = (LinearLayout) findViewById(R.id.thirdrow);
        line4 = (LinearLayout) findViewById(R.id.fourthrow);
        line5 = (LinearLayout) findViewById(R.id.fifthrow);
        
        // Tags and listeners come first, so clicks and checkBingo always find an "ids;flag" tag on
        // every cell.
        initializeButtons();
        
    
        
        newGame();
       
       
    }
    
    
    /**
     * Bounds for both random generators: min1 to max1 picks a key of the level's question set,
     * min1 to qmax1 picks a key of questions. Both spans are 1 to 25.
     */
    int min1 = 1, max1 = 25, qmax1 = 25;
    
    /**
     * Returns an integer from min1 to max1 inclusive: Math.random gives a value in [0, 1), scaling
     * by the span of 25 and truncating yields 0 to 24, and adding min1 shifts that to 1 to 25. For
     * example 0.5 gives 12.5, truncated to 12, returned as 13.
     */
    private int generateRandomNumber(){
    	return min1 + (int)(Math.random() * ((max1 - min1) + 1));
    }	
    
    /**
     * Same formula with qmax1 as the top, giving 1 to 25, so key 26 of questions is never chosen
     * as a question.
     */
    private int generateQuestionRandomNumber(){
    	return min1 + (int)(Math.random() * ((qmax1 - min1) + 1));
    }	
    
    /**
     * setCurrentQuestionSet must run first because it replaces the static questions map that both
     * setQuestion and initializeBingoAnswers read; the first question's answer is on the question
     * view's tag before any cell can be tapped.
     */
    private void newGame(){
    	setCurrentQuestionSet();
    	setQuestion() ;
    	initializeBingoAnswers();
    }
    
    /**
     * Writes the sum of each entry of questions onto a cell, walking the map in its iteration
     * order. count is the 1-based position in that walk and picks the row (1 to 5 row one, 6 to 10
     * row two, up to 21 to 25 row five), while i is the column index. As questions holds 26
     * entries, the entry at position 26 falls in no range and gets no cell.
     */
    private void initializeBingoAnswers(){
    	Iterator<Integer> iterator = questions.keySet().iterator();
    	int i =0, count=1, ans = 0;
    	while(iterator.hasNext()){
    			Integer num=iterator.next();
    		    	String questionTxt = questions.get(num);
	    	
	    	 // Each value is "a,b"; the two tokens are parsed and added, so "4,7" becomes 11. A
	    	 // null value, which a level outside 1 to 3 produces, would make the StringTokenizer
	    	 // constructor throw a NullPointerException.
	    	 StringTokenizer tokenizer = new StringTokenizer(questionTxt, ",");
	         String num1 = tokenizer.nextToken();
	         String num2 = tokenizer.nextToken(); 
	         
	         ans = Integer.parseInt(num1) + Integer.parseInt(num2);
	    	 String answer = String.valueOf(ans);
	    	 Log.d("Answer >>>>>>..","answer >>>"+answer);
	    	 	// Wraps the column index: after five cells the walk moves to the next row, so
	    	 	// position 6 arrives with i at 5, is reset to 0 and lands in the first cell of row
	    	 	// two.
	    	 	if(i > 4){
	    		 i=0;
	    	 }
			    	 	// Only one of the five range tests can hold for a given count, so each
			    	 	// entry writes at most one cell.
			    	 	if(count>=1 && count<=5){
			    	 	Button b = (Button)line1.getChildAt(i);
			    	 	b.setText(answer);
			    	 	}
			    	 if(count>=6 && count<=10){
					    	 	Button b = (Button)line2.getChildAt(i);
					    	 	b.setText(answer);
					
			   }
			    	 	if(count>=11 && count<=15){
					    	 	Button b = (Button)line3.getChildAt(i);
					    	 	b.setText(answer);
					
			   }
			    	 	if(count>=16 && count<=20){
					    	 	Button b = (Button)line4.getChildAt(i);
					    	 	b.setText(answer);
					
			   }
			    	 	if(count>=21 && count<=25){
					    	 	Button b = (Button)line5.getChildAt(i);
					    	 	b.setText(answer);
					
			   }
			    	 	
			    	 	
			    	
			    	 	
			    	 	
	    	 	count++;
	    	 	i++;
    		 
    	 }
    	
    	
		
    }
    
    /**
     * Gives each cell a tag of the form "ids;flag": the ids before the semicolon name the column,
     * the row and any diagonals through the cell, in that order, and the flag after it starts at 0
     * and becomes 1 once the cell is answered. checkBingo relies on the column id coming first and
     * the row second, and on the centre being the only cell with four ids.
     */
    private void initializeButtons(){
    	
    	
    	// Top-left corner: column 1, row 1 and the start of the d1 diagonal.
    	button1row1.setTag("c1:r1:d1;0");
    	initializeListener(button1row1);
        
    	button2row1.setTag("c2:r1;0");
    	initializeListener(button2row1);
    	
        button3row1.setTag("c3:r1;0");
    	initializeListener(button3row1);
    	
    	button4row1.setTag("c4:r1;0");
    	initializeListener(button4row1);
    	
    	// Top-right corner: column 5, row 1 and the start of the d2 diagonal.
    	button5row1.setTag("c5:r1:d2;0");
    	initializeListener(button5row1);
    	

        
        button1row2.setTag("c1:r2;0");
    	initializeListener(button1row2);
    	
        // Second cell of the d1 diagonal, one step down and right from the top-left corner.
        button2row2.setTag("c2:r2:d1;0");
    	initializeListener(button2row2);
    	
        button3row2.setTag("c3:r2;0");
    	initializeListener(button3row2);
    	
        // Second cell of the d2 diagonal, one step down and left from the top-right corner.
        button4row2.setTag("c4:r2:d2;0");
    	initializeListener(button4row2);
    	
        button5row2.setTag("c5:r2;0");
    	initializeListener(button5row2);

    	
        button1row3.setTag("c1:r3;0");
    	initializeListener(button1row3);
    	
        button2row3.setTag("c2:r3;0");
    	initializeListener(button2row3);
    	
        // The only cell listed on both diagonals.
        button3row3.setTag("c3:r3:d1:d2;0");
    	initializeListener(button3row3);
    	
        button4row3.setTag("c4:r3;0");
    	initializeListener(button4row3);
    	
        button5row3.setTag("c5:r3;0");
    	initializeListener(button5row3);
        
        
        
        button1row4.setTag("c1:r4;0");
    	initializeListener(button1row4);
    	
        // Fourth cell of d2, between the centre and the bottom-left corner.
        button2row4.setTag("c2:r4:d2;0");
    	initializeListener(button2row4);
    	
        button3row4.setTag("c3:r4;0");
    	initializeListener(button3row4);
    	
        // Fourth cell of d1, between the centre and the bottom-right corner.
        button4row4.setTag("c4:r4:d1;0");
    	initializeListener(button4row4);
    	
        button5row4.setTag("c5:r4;0");
    	initializeListener(button5row4);
        
        
    	
        // Bottom-left corner, the last cell of d2, which runs from button5row1 through the centre
        // to here.
        button1row5.setTag("c1:r5:d2;0");
    	initializeListener(button1row5);
    	
        button2row5.setTag("c2:r5;0");
    	initializeListener(button2row5);
    	
        button3row5.setTag("c3:r5;0");
    	initializeListener(button3row5);
    	
        button4row5.setTag("c4:r5;0");
    	initializeListener(button4row5);
    	
        // Bottom-right corner, the last cell of d1, which runs from button1row1 through the centre
        // to here.
        button5row5.setTag("c5:r5:d1;0");
    	initializeListener(button5row5);

    	
    
    
    }
    
    /**
     * Styles a cell with the Salsa typeface, a 25-unit text size and black text, then attaches the
     * handler that marks the cell on a correct answer.
     */
    private void initializeListener(Button b){
    	
    	Typeface tf = Typeface.createFromAsset(getAssets(), "Salsa-Regular.ttf");
    	b.setTypeface(tf);
    	b.setTextSize(25);
    	b.setTextColor(Color.BLACK);
    	
    	// The handler compares the tapped cell's number with the answer held in the question
    	// view's tag, so any cell showing that sum matches, not only the cell the question was
    	// drawn for. A wrong tap does nothing: no sound, no mark, and the same question stays.
    	b.setOnClickListener(new OnClickListener() {

    		/**
    		 * Marks the cell when it holds the answer to the current question
    		 **/
    		
    		public void onClick(View view) {
    			


    			// The answer is read on every tap because setQuestion replaces this tag after each
    			// correct one.
    			TextView questionView = (TextView) findViewById(R.id.question);
    			String correctAnswer = (String) questionView.getTag();
    			Button bt = (Button)view;
    			String answer = bt.getText().toString();
    		    	// Both strings come from String.valueOf of a sum, here and in
    		    	// initializeBingoAnswers, so equal sums give equal strings; a cleared cell has
    		    	// no number to match.
    		    	if(correctAnswer.equals(answer)){
    		    		
    		    		
    		    	
                        String tag = (String)bt.getTag();
                      
                   
                        // Each correct tap creates its own player for the short correct sound.
                        MediaPlayer   player = MediaPlayer.create(bt.getContext(), R.raw.correct);
          		     	
          		     	player.start();
          		     	// Each tap makes its own player, released once the sound has played.
          		     	player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
          		     		public void onCompletion(MediaPlayer mp) {
          		     			mp.release();
          		     		}
          		     	});
          		     	// Flips the flag after the semicolon from 0 to 1. The ids only use the
          		     	// digits 1 to 5, so the only 0 in the tag is the flag: "c2:r1;0" becomes
          		     	// "c2:r1;1". checkBingo reads just the part after the last semicolon.
          		     	tag =tag.replace("0", "1");
          		     	Log.d("Tag >>>>>> >>>>>>..","Tag >>>>>>>>>>>."+tag);
          		     	
          		     	bt.setTag(tag);
          		     	Log.d("Tag >>>>>>>>>>>>..",(String)bt.getTag());
          		    	// The marked background must be a LayerDrawable with a layer whose id is
          		    	// animation_image holding an AnimationDrawable, because the next statement
          		    	// casts to both types; any other resource here would throw a
          		    	// ClassCastException.
          		    	bt.setBackgroundResource(R.drawable.boxborder1);
                AnimationDrawable animation; 
                

                animation = (AnimationDrawable)((LayerDrawable) view.getBackground()).findDrawableByLayerId(R.id.animation_image); 
                   
                   // Start the animation.
                   animation.start(); 

    		    	// The flag must be stored before this call, since checkBingo tests the saved
    		    	// tags of all five cells of each line, including the one just tapped.
    		    	checkBingo(bt);
                        
    		    	// Clearing the number after the check stops the cell from matching a later
    		    	// question with the same sum. The next question is asked even after a bingo,
    		    	// but disableButtons has run by then, so no further tap reaches this handler.
    		    	bt.setText("");
    		    	setQuestion();
    		  }
    		}

    	});
    	
    	
    }
    /**
     * Runs the win sequence that checkBingo starts: plays the bingo sound on a new player released
     * when it finishes, stops the timer so the dialog shows the time at the moment of bingo,
     * starts the frame animation on the music image and schedules the result dialog.
     */
    private void playMusic(){
    	
    	 MediaPlayer   player = MediaPlayer.create(AdditionBingo.this, R.raw.bingo);
    	
    	player.start();
    	player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
    		public void onCompletion(MediaPlayer mp) {
    			mp.release();
    		}
    	});
    	chronometer.stop();
    	// The music image's background must be an AnimationDrawable, as the cast below requires.
    	ImageView music = (ImageView)findViewById(R.id.music);
            
          // Get the background, which has been compiled to an AnimationDrawable object.
          AnimationDrawable animation = (AnimationDrawable) music.getBackground();
          // Start the animation.
          animation.start();

         
    	
    	// A Handler made with no arguments binds to the current thread's looper; this runs on the
    	// UI thread, so the posted runnable runs there too, where showDialog has to be called.
    	Handler handlerTimer = new Handler();
		
		
		// The delay lets the bingo animation and sound play before the dialog covers the board.
		// The leftGame check skips the dialog if the back key has already left the game.
		handlerTimer.postDelayed(new Runnable() {


			// Runs once, 5000 milliseconds after the post.
			public void run() {
				// Show the result dialog unless the player has left the game
				if(leftGame == 0){
					showDialog(DIALOG_ID);
				}
			}
		}, 5000);
    	

    }
    /**
     * Decides whether the tapped cell completes any line through it. The tag is split at ";" into
     * the id list and the flag, and the id list at ":" into column, row and an optional diagonal.
     * Checks run in the order column, row, d1, d2, and the first complete line wins: it gets the
     * b, i, n, g, o backgrounds from its first to its last cell, playMusic starts the win sequence
     * and disableButtons freezes the board.
     */
    protected void checkBingo(Button bt){
    	String position = (String)bt.getTag();
        StringTokenizer tokenizer = new StringTokenizer(position, ";");
       
        Log.d("Position >>>>>>>>>>>>.", "Position >>>>>>>>"+position);
        String prefix = tokenizer.nextToken();
        // Skips the flag; only the ids of this cell matter here, while each line check below reads
        // the flags of all five cells from their tags.
        tokenizer.nextToken(); 
        StringTokenizer tokenizer2 = new StringTokenizer(prefix, ":");
        int noOfTokens = tokenizer2.countTokens();
        String col ="";String row = ""; String diag = "";
        // Two ids mean the cell lies on a column and a row only. Three ids add one diagonal; four
        // (the centre) add both: diag reads d1, and the d2 test below also runs on four ids.
        if(noOfTokens == 2){
        	col =tokenizer2.nextToken();
        	row =tokenizer2.nextToken();
        }
        if(noOfTokens>=3){
        	col =tokenizer2.nextToken();
        	row =tokenizer2.nextToken();
        	diag =tokenizer2.nextToken();
        }
        Log.d("Column >>>>>>>>> row >>>>", "col = "+col+" row "+row);
        // The loop body runs exactly once, since i starts at 0 and the test fails after i++. It
        // exists so that each break leaves the whole check after the first complete line, and a
        // tap that completes two lines at once shows only one of them.
        for(int i=0; i==0;i++){
        
        	// Only the column named in the tag is checked, so each tap tests at most one column,
        	// one row and the diagonals the cell lies on.
        	if(col.equals("c1")){
                String column1Row2Sel = (String)button1row2.getTag();
                String column1Row3Sel = (String)button1row3.getTag();
                String column1Row4Sel = (String)button1row4.getTag();
                String column1Row5Sel = (String)button1row5.getTag();
                String column1Row1Sel = (String)button1row1.getTag();
                // The substring after the last ";" keeps just the flag, so "c1:r2;1" yields "1"
                // and an unanswered "c1:r2;0" yields "0".
                column1Row2Sel = column1Row2Sel.substring(column1Row2Sel.lastIndexOf(";")+1);
                column1Row3Sel = column1Row3Sel.substring(column1Row3Sel.lastIndexOf(";")+1);
        		column1Row4Sel = column1Row4Sel.substring(column1Row4Sel.lastIndexOf(";")+1);
        		column1Row5Sel = column1Row5Sel.substring(column1Row5Sel.lastIndexOf(";")+1);
        		column1Row1Sel = column1Row1Sel.substring(column1Row1Sel.lastIndexOf(";")+1);
                  
        	// All five flags must be "1"; a single unanswered cell leaves the column open, and
        	// control falls through to the row check.
        	if(column1Row2Sel.equals("1") && column1Row3Sel.equals("1") && column1Row4Sel.equals("1") && column1Row5Sel.equals("1") && column1Row1Sel.equals("1")){
        		Log.d("column1Row1Sel >>", "column1Row1Sel "+column1Row1Sel);
        		Log.d("column1Row2Sel >>", "column1Row2Sel "+column1Row2Sel);
        		Log.d("column1Row3Sel >>", "column1Row3Sel "+column1Row3Sel);
        		Log.d("column1Row4Sel >>", "column1Row4Sel "+column1Row4Sel);
        		Log.d("column1Row5Sel >>", "column1Row5Sel "+column1Row5Sel);
        		Log.d("Column C1 Bingo >>>>>>>>>..", "Column C1 Bingo >>>>>>>>>..");
        	
		 	// Letters go top to bottom, b on row 1 down to o on row 5; each cell gets its own
		 	// animation instance loaded from the same resource.
		 	button1row1.setBackgroundDrawable(getResources().getDrawable(R.drawable.b));
            Animation animation = AnimationUtils.loadAnimation(bt.getContext(), R.anim.buttonanim);
            button1row1.startAnimation(animation);	
            
            button1row2.setBackgroundDrawable(getResources().getDrawable(R.drawable.i));
            Animation animation2 = AnimationUtils.loadAnimation(bt.getContext(), R.anim.buttonanim);
            button1row2.startAnimation(animation2);	
            
            button1row3.setBackgroundDrawable(getResources().getDrawable(R.drawable.n));
            Animation animation3 = AnimationUtils.loadAnimation(bt.getContext(), R.anim.buttonanim);
            button1row3.startAnimation(animation3);	
            
            button1row4.setBackgroundDrawable(getResources().getDrawable(R.drawable.g));
            Animation animation4 = AnimationUtils.loadAnimation(bt.getContext(), R.anim.buttonanim);
            button1row4.startAnimation(animation4);	
            
            button1row5.setBackgroundDrawable(getResources().getDrawable(R.drawable.o));
            Animation animation5 = AnimationUtils.loadAnimation(bt.getContext(), R.anim.buttonanim);
            button1row5.startAnimation(animation5);	
            
		 	// The board is disabled right after the win sequence starts, so no other cell can be
		 	// marked while the dialog is pending.
		 	playMusic();
		 	disableButtons();
		 	// Leaves the single-pass loop, skipping the row and diagonal checks.
		 	break;
		 	}
        	}
        	
        	// Column 2 check, the same pattern as column 1: read the five flags, and if all are 1,
        	// spell the letters from button2row1 down to button2row5.
        	if(col.equals("c2")){
        			
        		String column2Row1Sel = (String)button2row1.getTag();
        		String column2Row3Sel = (String)button2row3.getTag();
                String column2Row4Sel = (String)button2row4.getTag();
                String column2Row5Sel = (String)button2row5.getTag();
                String column2Row2Sel = (String)button2row2.getTag();
                column2Row1Sel = column2Row1Sel.substring(column2Row1Sel.lastIndexOf(";")+1);
                column2Row3Sel = column2Row3Sel.substring(column2Row3Sel.lastIndexOf(";")+1);
                column2Row4Sel = column2Row4Sel.substring(column2Row4Sel.lastIndexOf(";")+1);
                column2Row5Sel = column2Row5Sel.substring(column2Row5Sel.lastIndexOf(";")+1);
                column2Row2Sel = column2Row2Sel.substring(column2Row2Sel.lastIndexOf(";")+1);
    		
        		if(column2Row1Sel.equals("1") && column2Row3Sel.equals("1") && column2Row4Sel.equals("1") && column2Row5Sel.equals("1") && column2Row2Sel.equals("1")){
        			Log.d("column2Row1Sel  >>", "column2Row1Sel "+column2Row1Sel);
        			Log.d("column2Row2Sel >>", "column2Row2Sel "+column2Row2Sel);
        			Log.d("column2Row3Sel >>", "column2Row3Sel "+column2Row3Sel);
        			Log.d("column2Row4Sel >>", "column2Row4Sel "+column2Row4Sel);
        			Log.d("column2Row5Sel >>", "column2Row5Sel "+column2Row5Sel);
        			Log.d("Column C2 Bingo >>>>>>>>>..", "Column C2 Bingo >>>>>>>>>..");
        			button2row1.setBackgroundDrawable(getResources().getDrawable(R.drawable.b));
                    Animation animation = AnimationUtils.loadAnimation(bt.getContext(), R.anim.buttonanim);
                    button2row1.startAnimation(animation);	
                    
                    button2row2.setBackgroundDrawable(getResources().getDrawable(R.drawable.i));
                    Animation animation2 = AnimationUtils.loadAnimation(bt.getContext(), R.anim.buttonanim);
                    button2row2.startAnimation(animation2);	
                    
                    button2row3.setBackgroundDrawable(getResources().getDrawable(R.drawable.n));
                    Animation animation3 = AnimationUtils.loadAnimation(bt.getContext(), R.anim.buttonanim);
                    button2row3.startAnimation(animation3);	
                    
                    button2row4.setBackgroundDrawable(getResources().getDrawable(R.drawable.g));
                    Animation animation4 = AnimationUtils.loadAnimation(bt.getContext(), R.anim.buttonanim);
                    button2row4.startAnimation(animation4);	
                    
                    button2row5.setBackgroundDrawable(getResources().getDrawable(R.drawable.o));
                    Animation animation5 = AnimationUtils.loadAnimation(bt.getContext(), R.anim.buttonanim);
                    button2row5.startAnimation(animation5);	
                    
                    playMusic();
                    disableButtons();
        			break;
        		}
        	}
        	// Column 3 check; the centre cell button3row3 takes the n here, as it does on every
        	// line through it.
        	if(col.equals("c3")){
    			
        		String column3Row2Sel = (String)button3row2.getTag();
        		String column3Row1Sel = (String)button3row1.getTag();
                String column3Row4Sel = (String)button3row4.getTag();
                String column3Row5Sel = (String)button3row5.getTag();
                String column3Row3Sel = (String)button3row3.getTag();
                column3Row2Sel = column3Row2Sel.substring(column3Row2Sel.lastIndexOf(";")+1);
                column3Row1Sel = column3Row1Sel.substring(column3Row1Sel.lastIndexOf(";")+1);
                column3Row4Sel = column3Row4Sel.substring(column3Row4Sel.lastIndexOf(";")+1);
                column3Row5Sel = column3Row5Sel.substring(column3Row5Sel.lastIndexOf(";")+1);
                column3Row3Sel = column3Row3Sel.substring(column3Row3Sel.lastIndexOf(";")+1);
                
        		if(column3Row2Sel.equals("1") && column3Row1Sel.equals("1") && column3Row4Sel.equals("1") && column3Row5Sel.equals("1") && column3Row3Sel.equals("1")){
        			Log.d("column3Row1Sel >>", "column3Row1Sel "+column3Row1Sel);
        			Log.d("column3Row2Sel >>", "column3Row2Sel "+column3Row2Sel);
        			Log.d("column3Row3Sel >>", "column3Row3Sel "+column3Row3Sel);
        			Log.d("column3Row4Sel >>", "column3Row4Sel "+column3Row4Sel);
        			Log.d("column3Row5Sel >>", "column3Row5Sel "+column3Row5Sel);
        			Log.d("Column C3 Bingo >>>>>>>>>..", "Column C3 Bingo >>>>>>>>>..");
        			
        			button3row1.setBackgroundDrawable(getResources().getDrawable(R.drawable.b));
                    Animation animation = AnimationUtils.loadAnimation(bt.getContext(), R.anim.buttonanim);
                    button3row1.startAnimation(animation);	
                    
                    button3row2.setBackgroundDrawable(getResources().getDrawable(R.drawable.i));
                    Animation animation2 = AnimationUtils.loadAnimation(bt.getContext(), R.anim.buttonanim);
                    button3row2.startAnimation(animation2);	
                    
                    button3row3.setBackgroundDrawable(getResources().getDrawable(R.drawable.n));
                    Animation animation3 = AnimationUtils.loadAnimation(bt.getContext(), R.anim.buttonanim);
                    button3row3.startAnimation(animation3);	
                    
                    button3row4.setBackgroundDrawable(getResources().getDrawable(R.drawable.g));
                    Animation animation4 = AnimationUtils.loadAnimation(bt.getContext(), R.anim.buttonanim);
                    button3row4.startAnimation(animation4);	
                    
                    button3row5.setBackgroundDrawable(getResources().getDrawable(R.drawable.o));
                    Animation animation5 = AnimationUtils.loadAnimation(bt.getContext(), R.anim.buttonanim);
                    button3row5.startAnimation(animation5);	
                    
                    playMusic();
                    disableButtons();
                
        			break;
        		}
        	}
         // Column 4 check, with the letters placed from button4row1 down to button4row5.
         if(col.equals("c4")){
    			
     		String column4Row2Sel = (String)button4row2.getTag();
     		String column4Row1Sel = (String)button4row1.getTag();
             String column4Row3Sel = (String)button4row3.getTag();
             String column4Row5Sel = (String)button4row5.getTag();
             String column4Row4Sel = (String)button4row4.getTag();
             column4Row2Sel = column4Row2Sel.substring(column4Row2Sel.lastIndexOf(";")+1);
             column4Row1Sel = column4Row1Sel.substring(column4Row1Sel.lastIndexOf(";")+1);
             column4Row3Sel = column4Row3Sel.substring(column4Row3Sel.lastIndexOf(";")+1);
             column4Row5Sel = column4Row5Sel.substring(column4Row5Sel.lastIndexOf(";")+1);
             column4Row4Sel = column4Row4Sel.substring(column4Row4Sel.lastIndexOf(";")+1);
             
     		if(column4Row2Sel.equals("1") && column4Row1Sel.equals("1") && column4Row3Sel.equals("1") && column4Row5Sel.equals("1") && column4Row4Sel.equals("1")){
     			Log.d("Column C4 Bingo >>>>>>>>>..", "Column C4 Bingo >>>>>>>>>..");
     			Log.d("column4Row1Sel >>", "column4Row1Sel "+column4Row1Sel);
     			Log.d("column4Row2Sel >>", "column4Row2Sel "+column4Row2Sel);
     			Log.d("column4Row3Sel >>", "column4Row3Sel "+column4Row3Sel);
     			Log.d("column4Row4Sel >>", "column4Row4Sel "+column4Row4Sel);
     			Log.d("column4Row5Sel >>", "column4Row5Sel "+column4Row5Sel);
     			button4row1.setBackgroundDrawable(getResources().getDrawable(R.drawable.b));
                Animation animation = AnimationUtils.loadAnimation(bt.getContext(), R.anim.buttonanim);
                button4row1.startAnimation(animation);	
                
                button4row2.setBackgroundDrawable(getResources().getDrawable(R.drawable.i));
                Animation animation2 = AnimationUtils.loadAnimation(bt.getContext(), R.anim.buttonanim);
                button4row2.startAnimation(animation2);	
                
                button4row3.setBackgroundDrawable(getResources().getDrawable(R.drawable.n));
                Animation animation3 = AnimationUtils.loadAnimation(bt.getContext(), R.anim.buttonanim);
                button4row3.startAnimation(animation3);	
                
                button4row4.setBackgroundDrawable(getResources().getDrawable(R.drawable.g));
                Animation animation4 = AnimationUtils.loadAnimation(bt.getContext(), R.anim.buttonanim);
                button4row4.startAnimation(animation4);	
                
                button4row5.setBackgroundDrawable(getResources().getDrawable(R.drawable.o));
                Animation animation5 = AnimationUtils.loadAnimation(bt.getContext(), R.anim.buttonanim);
                button4row5.startAnimation(animation5);	
                
                playMusic();
                disableButtons();
     			
     			break;
     		}
     	}
         // Column 5 check, the last of the column tests; only one of the five ever runs per tap,
         // since col holds a single id.
         if(col.equals("c5")){
 			
      		String column5Row2Sel = (String)button5row2.getTag();
      		String column5Row1Sel = (String)button5row1.getTag();
              String column5Row3Sel = (String)button5row3.getTag();
              String column5Row4Sel = (String)button5row4.getTag();
              String column5Row5Sel = (String)button5row5.getTag();
              column5Row2Sel = column5Row2Sel.substring(column5Row2Sel.lastIndexOf(";")+1);
              column5Row1Sel = column5Row1Sel.substring(column5Row1Sel.lastIndexOf(";")+1);
              column5Row3Sel = column5Row3Sel.substring(column5Row3Sel.lastIndexOf(";")+1);
              column5Row4Sel = column5Row4Sel.substring(column5Row4Sel.lastIndexOf(";")+1);
              column5Row5Sel = column5Row5Sel.substring(column5Row5Sel.lastIndexOf(";")+1);
              
      		if(column5Row2Sel.equals("1") && column5Row1Sel.equals("1") && column5Row3Sel.equals("1") && column5Row4Sel.equals("1") && column5Row5Sel.equals("1")){
      			Log.d("Column C5 Bingo >>>>>>>>>..", "Column C5 Bingo >>>>>>>>>..");
      			Log.d("column5Row1Sel >>", "column5Row1Sel "+column5Row1Sel);
      			Log.d("column5Row2Sel >>", "column5Row2Sel "+column5Row2Sel);
      			Log.d("column5Row3Sel >>", "column5Row3Sel "+column5Row3Sel);
      			Log.d("column5Row4Sel >>", "column5Row4Sel "+column5Row4Sel);
      			Log.d("column5Row5Sel >>", "column5Row5Sel "+column5Row5Sel);
      			button5row1.setBackgroundDrawable(getResources().getDrawable(R.drawable.b));
                Animation animation = AnimationUtils.loadAnimation(bt.getContext(), R.anim.buttonanim);
                button5row1.startAnimation(animation);	
                
                button5row2.setBackgroundDrawable(getResources().getDrawable(R.drawable.i));
                Animation animation2 = AnimationUtils.loadAnimation(bt.getContext(), R.anim.buttonanim);
                button5row2.startAnimation(animation2);	
                
                button5row3.setBackgroundDrawable(getResources().getDrawable(R.drawable.n));
                Animation animation3 = AnimationUtils.loadAnimation(bt.getContext(), R.anim.buttonanim);
                button5row3.startAnimation(animation3);	
                
                button5row4.setBackgroundDrawable(getResources().getDrawable(R.drawable.g));
                Animation animation4 = AnimationUtils.loadAnimation(bt.getContext(), R.anim.buttonanim);
                button5row4.startAnimation(animation4);	
                
                button5row5.setBackgroundDrawable(getResources().getDrawable(R.drawable.o));
                Animation animation5 = AnimationUtils.loadAnimation(bt.getContext(), R.anim.buttonanim);
                button5row5.startAnimation(animation5);	
                
                playMusic();
                disableButtons();
      		
      			break;
      		}
      	}
         // Row checks come after the column check, so a tap that completes both its column and its
         // row shows only the column. Here the letters run left to right, b on button1row1 to o on
         // button5row1.
         if(row.equals("r1")){
        	 String column1Row1Sel = (String)button1row1.getTag();
             String column2Row1Sel = (String)button2row1.getTag();
             String column3Row1Sel = (String)button3row1.getTag();
             String column4Row1Sel = (String)button4row1.getTag();
             String column5Row1Sel = (String)button5row1.getTag();
             column1Row1Sel = column1Row1Sel.substring(column1Row1Sel.lastIndexOf(";")+1);
             column2Row1Sel = column2Row1Sel.substring(column2Row1Sel.lastIndexOf(";")+1);
             column3Row1Sel = column3Row1Sel.substring(column3Row1Sel.lastIndexOf(";")+1);
             column4Row1Sel = column4Row1Sel.substring(column4Row1Sel.lastIndexOf(";")+1);
             column5Row1Sel = column5Row1Sel.substring(column5Row1Sel.lastIndexOf(";")+1);
              
        	 if(column1Row1Sel.equals("1") && column2Row1Sel.equals("1") && column3Row1Sel.equals("1") && column4Row1Sel.equals("1") && column5Row1Sel.equals("1")){
      			Log.d("Column R1 Bingo >>>>>>>>>..", "Column R1 Bingo >>>>>>>>>..");
      			Log.d("column1Row1Sel >>", "column1Row1Sel "+column1Row1Sel);
      			Log.d("column2Row1Sel >>", "column2Row1Sel "+column2Row1Sel);
      			Log.d("column3Row1Sel >>", "column3Row1Sel "+column3Row1Sel);
      			Log.d("column4Row1Sel >>", "column4Row1Sel "+column4Row1Sel);
      			Log.d("column5Row1Sel >>", "column5Row1Sel "+column5Row1Sel);
      			button1row1.setBackgroundDrawable(getResources().getDrawable(R.drawable.b));
                Animation animation = AnimationUtils.loadAnimation(bt.getContext(), R.anim.buttonanim);
                button1row1.startAnimation(animation);	
                
                button2row1.setBackgroundDrawable(getResources().getDrawable(R.drawable.i));
                Animation animation2 = AnimationUtils.loadAnimation(bt.getContext(), R.anim.buttonanim);
                button2row1.startAnimation(animation2);	
                
                button3row1.setBackgroundDrawable(getResources().getDrawable(R.drawable.n));
                Animation animation3 = AnimationUtils.loadAnimation(bt.getContext(), R.anim.buttonanim);
                button3row1.startAnimation(animation3);	
                
                button4row1.setBackgroundDrawable(getResources().getDrawable(R.drawable.g));
                Animation animation4 = AnimationUtils.loadAnimation(bt.getContext(), R.anim.buttonanim);
                button4row1.startAnimation(animation4);	
                
                button5row1.setBackgroundDrawable(getResources().getDrawable(R.drawable.o));
                Animation animation5 = AnimationUtils.loadAnimation(bt.getContext(), R.anim.buttonanim);
                button5row1.startAnimation(animation5);	
      			playMusic();
      			disableButtons();
      		
      			break;
      		}
        }
        // Row 2 check, with the letters running from button1row2 on the left to button5row2 on the
        // right.
        if(row.equals("r2")){
        	 String column1Row2Sel = (String)button1row2.getTag();
             String column2Row2Sel = (String)button2row2.getTag();
             String column3Row2Sel = (String)button3row2.getTag();
             String column4Row2Sel = (String)button4row2.getTag();
             String column5Row2Sel = (String)button5row2.getTag();
             column1Row2Sel = column1Row2Sel.substring(column1Row2Sel.lastIndexOf(";")+1);
             column2Row2Sel = column2Row2Sel.substring(column2Row2Sel.lastIndexOf(";")+1);
             column3Row2Sel = column3Row2Sel.substring(column3Row2Sel.lastIndexOf(";")+1);
             column4Row2Sel = column4Row2Sel.substring(column4Row2Sel.lastIndexOf(";")+1);
             column5Row2Sel = column5Row2Sel.substring(column5Row2Sel.lastIndexOf(";")+1);
              
        	 if(column1Row2Sel.equals("1") && column2Row2Sel.equals("1") && column3Row2Sel.equals("1") && column4Row2Sel.equals("1") && column5Row2Sel.equals("1")){
      			Log.d("Column R2 Bingo >>>>>>>>>..", "Column R2 Bingo >>>>>>>>>..");
      			Log.d("column1Row2Sel >>", "column1Row2Sel "+column1Row2Sel);
      			Log.d("column2Row2Sel >>", "column2Row2Sel "+column2Row2Sel);
      			Log.d("column3Row2Sel >>", "column3Row2Sel "+column3Row2Sel);
      			Log.d("column4Row2Sel >>", "column4Row2Sel "+column4Row2Sel);
      			Log.d("column5Row2Sel >>", "column5Row2Sel "+column5Row2Sel);
      			button1row2.setBackgroundDrawable(getResources().getDrawable(R.drawable.b));
                Animation animation = AnimationUtils.loadAnimation(bt.getContext(), R.anim.buttonanim);
                button1row2.startAnimation(animation);	
                
                button2row2.setBackgroundDrawable(getResources().getDrawable(R.drawable.i));
                Animation animation2 = AnimationUtils.loadAnimation(bt.getContext(), R.anim.buttonanim);
                button2row2.startAnimation(animation2);	
                
                button3row2.setBackgroundDrawable(getResources().getDrawable(R.drawable.n));
                Animation animation3 = AnimationUtils.loadAnimation(bt.getContext(), R.anim.buttonanim);
                button3row2.startAnimation(animation3);	
                
                button4row2.setBackgroundDrawable(getResources().getDrawable(R.drawable.g));
                Animation animation4 = AnimationUtils.loadAnimation(bt.getContext(), R.anim.buttonanim);
                button4row2.startAnimation(animation4);	
                
                button5row2.setBackgroundDrawable(getResources().getDrawable(R.drawable.o));
                Animation animation5 = AnimationUtils.loadAnimation(bt.getContext(), R.anim.buttonanim);
                button5row2.startAnimation(animation5);	
                playMusic();
      			disableButtons();
      		
      			break;
      		}
        }
        // Row 3 check, through the centre cell; a full row 3 here still wins before either
        // diagonal is tested.
        if(row.equals("r3")){
       	 String column1Row3Sel = (String)button1row3.getTag();
            String column2Row3Sel = (String)button2row3.getTag();
            String column3Row3Sel = (String)button3row3.getTag();
            String column4Row3Sel = (String)button4row3.getTag();
            String column5Row3Sel = (String)button5row3.getTag();
            column1Row3Sel = column1Row3Sel.substring(column1Row3Sel.lastIndexOf(";")+1);
            column2Row3Sel = column2Row3Sel.substring(column2Row3Sel.lastIndexOf(";")+1);
            column3Row3Sel = column3Row3Sel.substring(column3Row3Sel.lastIndexOf(";")+1);
            column4Row3Sel = column4Row3Sel.substring(column4Row3Sel.lastIndexOf(";")+1);
            column5Row3Sel = column5Row3Sel.substring(column5Row3Sel.lastIndexOf(";")+1);
            
       	 if(column1Row3Sel.equals("1") && column2Row3Sel.equals("1") && column3Row3Sel.equals("1") && column4Row3Sel.equals("1") && column5Row3Sel.equals("1")){
     			Log.d("Column R3 Bingo >>>>>>>>>..", "Column R3 Bingo >>>>>>>>>..");
     			Log.d("column1Row3Sel >>", "column1Row3Sel "+column1Row3Sel);
     			Log.d("column2Row3Sel >>", "column2Row3Sel "+column2Row3Sel);
     			Log.d("column3Row3Sel >>", "column3Row3Sel "+column3Row3Sel);
     			Log.d("column4Row3Sel >>", "column4Row3Sel "+column4Row3Sel);
     			Log.d("column5Row3Sel >>", "column5Row3Sel "+column5Row3Sel);
     			button1row3.setBackgroundDrawable(getResources().getDrawable(R.drawable.b));
                Animation animation = AnimationUtils.loadAnimation(bt.getContext(), R.anim.buttonanim);
                button1row3.startAnimation(animation);	
                
                button2row3.setBackgroundDrawable(getResources().getDrawable(R.drawable.i));
                Animation animation2 = AnimationUtils.loadAnimation(bt.getContext(), R.anim.buttonanim);
                button2row3.startAnimation(animation2);	
                
                button3row3.setBackgroundDrawable(getResources().getDrawable(R.drawable.n));
                Animation animation3 = AnimationUtils.loadAnimation(bt.getContext(), R.anim.buttonanim);
                button3row3.startAnimation(animation3);	
                
                button4row3.setBackgroundDrawable(getResources().getDrawable(R.drawable.g));
                Animation animation4 = AnimationUtils.loadAnimation(bt.getContext(), R.anim.buttonanim);
                button4row3.startAnimation(animation4);	
                
                button5row3.setBackgroundDrawable(getResources().getDrawable(R.drawable.o));
                Animation animation5 = AnimationUtils.loadAnimation(bt.getContext(), R.anim.buttonanim);
                button5row3.startAnimation(animation5);	
     			playMusic();
     			disableButtons();
     		
     			break;
     		}
       }
       // Row 4 check, the same pattern with the letters across button1row4 to button5row4.
       if(row.equals("r4")){
       	 String column1Row4Sel = (String)button1row4.getTag();
            String column2Row4Sel = (String)button2row4.getTag();
            String column3Row4Sel = (String)button3row4.getTag();
            String column4Row4Sel = (String)button4row4.getTag();
            String column5Row4Sel = (String)button5row4.getTag();
            column1Row4Sel = column1Row4Sel.substring(column1Row4Sel.lastIndexOf(";")+1);
            column2Row4Sel = column2Row4Sel.substring(column2Row4Sel.lastIndexOf(";")+1);
            column3Row4Sel = column3Row4Sel.substring(column3Row4Sel.lastIndexOf(";")+1);
            column4Row4Sel = column4Row4Sel.substring(column4Row4Sel.lastIndexOf(";")+1);
            column5Row4Sel = column5Row4Sel.substring(column5Row4Sel.lastIndexOf(";")+1);
            
       	 if(column1Row4Sel.equals("1") && column2Row4Sel.equals("1") && column3Row4Sel.equals("1") && column4Row4Sel.equals("1") && column5Row4Sel.equals("1")){
     			Log.d("Column R4 Bingo >>>>>>>>>..", "Column R4 Bingo >>>>>>>>>..");
     			Log.d("column1Row4Sel >>", "column1Row4Sel "+column1Row4Sel);
     			Log.d("column2Row4Sel >>", "column2Row4Sel "+column2Row4Sel);
     			Log.d("column3Row4Sel >>", "column3Row4Sel "+column3Row4Sel);
     			Log.d("column4Row4Sel >>", "column4Row4Sel "+column4Row4Sel);
     			Log.d("column5Row4Sel >>", "column5Row4Sel "+column5Row4Sel);
     			button1row4.setBackgroundDrawable(getResources().getDrawable(R.drawable.b));
                Animation animation = AnimationUtils.loadAnimation(bt.getContext(), R.anim.buttonanim);
                button1row4.startAnimation(animation);	
                
                button2row4.setBackgroundDrawable(getResources().getDrawable(R.drawable.i));
                Animation animation2 = AnimationUtils.loadAnimation(bt.getContext(), R.anim.buttonanim);
                button2row4.startAnimation(animation2);	
                
                button3row4.setBackgroundDrawable(getResources().getDrawable(R.drawable.n));
                Animation animation3 = AnimationUtils.loadAnimation(bt.getContext(), R.anim.buttonanim);
                button3row4.startAnimation(animation3);	
                
                button4row4.setBackgroundDrawable(getResources().getDrawable(R.drawable.g));
                Animation animation4 = AnimationUtils.loadAnimation(bt.getContext(), R.anim.buttonanim);
                button4row4.startAnimation(animation4);	
                
                button5row4.setBackgroundDrawable(getResources().getDrawable(R.drawable.o));
                Animation animation5 = AnimationUtils.loadAnimation(bt.getContext(), R.anim.buttonanim);
                button5row4.startAnimation(animation5);	
     			playMusic();
     			disableButtons();
     		
     			break;
     		}
       }
       // Row 5 check, the last row test before the diagonals.
       if(row.equals("r5")){
        	 String column1Row5Sel = (String)button1row5.getTag();
             String column2Row5Sel = (String)button2row5.getTag();
             String column3Row5Sel = (String)button3row5.getTag();
             String column4Row5Sel = (String)button4row5.getTag();
             String column5Row5Sel = (String)button5row5.getTag();
             column1Row5Sel = column1Row5Sel.substring(column1Row5Sel.lastIndexOf(";")+1);
             column2Row5Sel = column2Row5Sel.substring(column2Row5Sel.lastIndexOf(";")+1);
             column3Row5Sel = column3Row5Sel.substring(column3Row5Sel.lastIndexOf(";")+1);
             column4Row5Sel = column4Row5Sel.substring(column4Row5Sel.lastIndexOf(";")+1);
             column5Row5Sel = column5Row5Sel.substring(column5Row5Sel.lastIndexOf(";")+1);
             
        	 if(column1Row5Sel.equals("1") && column2Row5Sel.equals("1") && column3Row5Sel.equals("1") && column4Row5Sel.equals("1") && column5Row5Sel.equals("1")){
      			Log.d("Column R5 Bingo >>>>>>>>>..", "Column R5 Bingo >>>>>>>>>..");
      			Log.d("column1Row5Sel >>", "column1Row5Sel "+column1Row5Sel);
      			Log.d("column2Row5Sel >>", "column2Row5Sel "+column2Row5Sel);
      			Log.d("column3Row5Sel >>", "column3Row5Sel "+column3Row5Sel);
      			Log.d("column4Row5Sel >>", "column4Row5Sel "+column4Row5Sel);
      			Log.d("column5Row5Sel >>", "column5Row5Sel "+column5Row5Sel);
      			button1row5.setBackgroundDrawable(getResources().getDrawable(R.drawable.b));
                Animation animation = AnimationUtils.loadAnimation(bt.getContext(), R.anim.buttonanim);
                button1row5.startAnimation(animation);	
                
                button2row5.setBackgroundDrawable(getResources().getDrawable(R.drawable.i));
                Animation animation2 = AnimationUtils.loadAnimation(bt.getContext(), R.anim.buttonanim);
                button2row5.startAnimation(animation2);	
                
                button3row5.setBackgroundDrawable(getResources().getDrawable(R.drawable.n));
                Animation animation3 = AnimationUtils.loadAnimation(bt.getContext(), R.anim.buttonanim);
                button3row5.startAnimation(animation3);	
                
                button4row5.setBackgroundDrawable(getResources().getDrawable(R.drawable.g));
                Animation animation4 = AnimationUtils.loadAnimation(bt.getContext(), R.anim.buttonanim);
                button4row5.startAnimation(animation4);	
                
                button5row5.setBackgroundDrawable(getResources().getDrawable(R.drawable.o));
                Animation animation5 = AnimationUtils.loadAnimation(bt.getContext(), R.anim.buttonanim);
                button5row5.startAnimation(animation5);	
                
      			playMusic();
      			disableButtons();
      		
      			break;
      		}
        }
      // Diagonal from top left to bottom right
        if(diag.equals("d1") && (col.equals("c1")  || col.equals("c2") || col.equals("c3") || col.equals("c4") || col.equals("c5"))){
       	 // Reached when diag is d1: button1row1, button2row2, button4row4 and button5row5 carry it
       	 // as their third id, and the centre's four-id tag also yields d1. The column test in the
       	 // condition holds for every tag set by initializeButtons.
       	 String column1Row1Sel = (String)button1row1.getTag();
            String column2Row2Sel = (String)button2row2.getTag();
            String column3Row3Sel = (String)button3row3.getTag();
            String column4Row4Sel = (String)button4row4.getTag();
            String column5Row5Sel = (String)button5row5.getTag();
            column1Row1Sel = column1Row1Sel.substring(column1Row1Sel.lastIndexOf(";")+1);
            column2Row2Sel = column2Row2Sel.substring(column2Row2Sel.lastIndexOf(";")+1);
            column3Row3Sel = column3Row3Sel.substring(column3Row3Sel.lastIndexOf(";")+1);
            column4Row4Sel = column4Row4Sel.substring(column4Row4Sel.lastIndexOf(";")+1);
            column5Row5Sel = column5Row5Sel.substring(column5Row5Sel.lastIndexOf(";")+1);
            
            
       	 // Letters follow the diagonal from the top-left corner (b) through the centre (n) to the
       	 // bottom-right corner (o).
       	 if(column1Row1Sel.equals("1") && column2Row2Sel.equals("1") && column3Row3Sel.equals("1") && column4Row4Sel.equals("1") && column5Row5Sel.equals("1")){
       		 Log.d("Column D1 Bingo >>>>>>>>>..", "Column D1 Bingo >>>>>>>>>..");
       		 Log.d("column1Row1Sel >>", "column1Row1Sel "+column1Row1Sel);
     			Log.d("column2Row2Sel >>", "column2Row2Sel "+column2Row2Sel);
     			Log.d("column3Row3Sel >>", "column3Row3Sel "+column3Row3Sel);
     			Log.d("column4Row4Sel >>", "column4Row4Sel "+column4Row4Sel);
     			Log.d("column5Row5Sel >>", "column5Row5Sel "+column5Row5Sel);
     			
     			button1row1.setBackgroundDrawable(getResources().getDrawable(R.drawable.b));
                Animation animation = AnimationUtils.loadAnimation(bt.getContext(), R.anim.buttonanim);
                button1row1.startAnimation(animation);	
                
                button2row2.setBackgroundDrawable(getResources().getDrawable(R.drawable.i));
                Animation animation2 = AnimationUtils.loadAnimation(bt.getContext(), R.anim.buttonanim);
                button2row2.startAnimation(animation2);	
                
                button3row3.setBackgroundDrawable(getResources().getDrawable(R.drawable.n));
                Animation animation3 = AnimationUtils.loadAnimation(bt.getContext(), R.anim.buttonanim);
                button3row3.startAnimation(animation3);	
                
                button4row4.setBackgroundDrawable(getResources().getDrawable(R.drawable.g));
                Animation animation4 = AnimationUtils.loadAnimation(bt.getContext(), R.anim.buttonanim);
                button4row4.startAnimation(animation4);	
                
                button5row5.setBackgroundDrawable(getResources().getDrawable(R.drawable.o));
                Animation animation5 = AnimationUtils.loadAnimation(bt.getContext(), R.anim.buttonanim);
                button5row5.startAnimation(animation5);	
     			playMusic();
     			disableButtons();
     		
     			break;
     		}
      }
     // Diagonal from top right to bottom left
      if((diag.equals("d2") || noOfTokens==4) && (col.equals("c1")  || col.equals("c2") || col.equals("c3") || col.equals("c4") || col.equals("c5"))){
     	 // Reached for the cells whose third id is d2 and for the centre through the four-id test;
     	 // for "c3:r3:d1:d2;1" diag is d1, so only noOfTokens == 4 brings the centre here. Because
     	 // d1 is tested first, a centre tap that completes both diagonals shows d1.
     	 String column5Row1Sel = (String)button5row1.getTag();
          String column4Row2Sel = (String)button4row2.getTag();
          String column3Row3Sel = (String)button3row3.getTag();
          String column2Row4Sel = (String)button2row4.getTag();
          String column1Row5Sel = (String)button1row5.getTag();
          column5Row1Sel = column5Row1Sel.substring(column5Row1Sel.lastIndexOf(";")+1);
          column4Row2Sel = column4Row2Sel.substring(column4Row2Sel.lastIndexOf(";")+1);
          column3Row3Sel = column3Row3Sel.substring(column3Row3Sel.lastIndexOf(";")+1);
          column2Row4Sel = column2Row4Sel.substring(column2Row4Sel.lastIndexOf(";")+1);
          column1Row5Sel = column1Row5Sel.substring(column1Row5Sel.lastIndexOf(";")+1);
          
          
     	 if(column5Row1Sel.equals("1") && column4Row2Sel.equals("1") && column3Row3Sel.equals("1") && column2Row4Sel.equals("1") && column1Row5Sel.equals("1")){
     		 Log.d("Column D2 Bingo >>>>>>>>>..", "Column D2 Bi ngo >>>>>>>>>..");
     		 Log.d("column5Row1Sel >>", "column5Row1Sel "+column5Row1Sel);
   			Log.d("column4Row2Sel >>", "column4Row2Sel "+column4Row2Sel);
   			Log.d("column3Row3Sel >>", "column3Row3Sel "+column3Row3Sel);
   			Log.d("column2Row4Sel >>", "column2Row4Sel "+column2Row4Sel);
   			Log.d("column1Row5Sel >>", "column1Row5Sel "+column1Row5Sel);
   			// Letters go from the top-right corner (b) through the centre (n) to the bottom-left
   			// corner (o).
   			button5row1.setBackgroundDrawable(getResources().getDrawable(R.drawable.b));
            Animation animation = AnimationUtils.loadAnimation(bt.getContext(), R.anim.buttonanim);
            button5row1.startAnimation(animation);	
            
            button4row2.setBackgroundDrawable(getResources().getDrawable(R.drawable.i));
            Animation animation2 = AnimationUtils.loadAnimation(bt.getContext(), R.anim.buttonanim);
            button4row2.startAnimation(animation2);	
            
            button3row3.setBackgroundDrawable(getResources().getDrawable(R.drawable.n));
            Animation animation3 = AnimationUtils.loadAnimation(bt.getContext(), R.anim.buttonanim);
            button3row3.startAnimation(animation3);	
            
            button2row4.setBackgroundDrawable(getResources().getDrawable(R.drawable.g));
            Animation animation4 = AnimationUtils.loadAnimation(bt.getContext(), R.anim.buttonanim);
            button2row4.startAnimation(animation4);	
            
            button1row5.setBackgroundDrawable(getResources().getDrawable(R.drawable.o));
            Animation animation5 = AnimationUtils.loadAnimation(bt.getContext(), R.anim.buttonanim);
            button1row5.startAnimation(animation5);	
   			playMusic();
   			disableButtons();
   		
   			// Last possible break; with no complete line the loop simply ends and the click
   			// handler moves on to the next question.
   			break;
   		}
    }

        }
    }
   
    /**
     * Disables every child of the five row containers, found again by id rather than through the
     * line fields; disabled buttons receive no clicks, which ends play on the board. Every child
     * is cast to Button, so the rows must contain only buttons.
     */
    private void disableButtons(){
    	LinearLayout line1 = (LinearLayout) findViewById(R.id.firstrow);
        LinearLayout line2 = (LinearLayout) findViewById(R.id.secondrow);
        LinearLayout line3= (LinearLayout) findViewById(R.id.thirdrow);
        LinearLayout line4 = (LinearLayout) findViewById(R.id.fourthrow);
        LinearLayout line5 = (LinearLayout) findViewById(R.id.fifthrow);
        int i =0;
        for(i=0; i< line1.getChildCount(); i++){
    	 Button b = (Button)line1.getChildAt(i);
    	b.setEnabled(false);
        }
    	
    	 for(i=0; i< line2.getChildCount(); i++){
        	 Button b = (Button)line2.getChildAt(i);
        	b.setEnabled(false);
            }
    	 for(i=0; i< line3.getChildCount(); i++){
        	 Button b = (Button)line3.getChildAt(i);
        	b.setEnabled(false);
            }
    	 for(i=0; i< line4.getChildCount(); i++){
        	 Button b = (Button)line4.getChildAt(i);
        	b.setEnabled(false);
            }
    	 for(i=0; i< line5.getChildCount(); i++){
        	 Button b = (Button)line5.getChildAt(i);
        	b.setEnabled(false);
            }
    }
    
    /**
     * 
     * Creates a hashmap of question set based on level selected
     */
    
    private void setCurrentQuestionSet(){
    	// Starts as an empty map, so a level other than 1, 2 or 3 leaves nothing to draw from:
    	// every lookup then yields null and the "a,b" parsing in initializeBingoAnswers and
    	// setQuestion has no pair to read.
    	HashMap<Integer, String> currentQuestions = new HashMap<Integer, String>();
    	
    	
    	if(level==1){
    		// The level's static set is used by reference and only read here, never changed.
    		currentQuestions = questionset;
    	}else if(level==2){
    		currentQuestions = mediumquestionset;
    	}else if(level ==3){
    		currentQuestions = hardquestionset;
    	}
    	int i=1;
    	// A fresh map each game, replacing the static one left by any earlier game.
    	questions = new HashMap<Integer, String>();
    	int qnum;
    	String question;
    	// The test is size <= 25, so the loop ends once the 26th entry is added, giving keys 1 to
    	// 26. Each pick is drawn independently from keys 1 to 25 of the level set, so the same
    	// pair, and so the same sum, can appear on several cells.
    	while(questions.size() <= 25){
    		qnum = generateRandomNumber();
    		question = currentQuestions.get(qnum);
    		questions.put(i, question);
    		 i++;
    	}
    	
    	
    }
    /**
     * Asks the next question: draws keys 1 to 25 until one not yet in askedQuestions turns up,
     * records it, shows its pair and stores its sum as the question view's tag, which the click
     * handler compares with tapped cells. Once 25 questions have been asked, questionNumber is 26
     * and the method returns without change, so the last question stays on screen.
     */
    private void setQuestion() {
    	 boolean isDifferent = false;
    	if(questionNumber<=25){
    		
    		// Keeps drawing until an unused key appears. The questionNumber bound guarantees one
    		// exists: after k questions questionNumber is k + 1, so the loop only starts when k is
    		// at most 24 and at least one of the 25 keys is still free.
    		while(!isDifferent){
    			int qnum = generateQuestionRandomNumber();
    			
    			// askedQuestions is a raw map; the int key is boxed to Integer both here and in
    			// put, so lookups and insertions use equal keys.
    			if(askedQuestions.get(qnum) == null){
    				isDifferent = true;
    			}
    			if(isDifferent){
    				askedQuestions.put(qnum, qnum);
    				questionNumber++;
    				TextView questionView = (TextView) findViewById(R.id.question);
    				// Keys 1 to 25 always exist in questions after setCurrentQuestionSet, so the
    				// lookup finds a pair, which is null only when the level matched no set.
    				String questionTxt = questions.get(qnum);
    			    Log.d("Question >>>>>", "Question number ="+qnum+"question "+questionTxt);
    			    
    			    
    			    StringTokenizer tokenizer = new StringTokenizer(questionTxt, ",");
    			    String num1 = tokenizer.nextToken();
    			    String num2 = tokenizer.nextToken(); 
    			    
    			    // The sum is formed the same way as in initializeBingoAnswers, so "6,9" gives
    			    // 15, stored as the string "15" that the cell showing it also displays.
    			    int ans = Integer.parseInt(num1) + Integer.parseInt(num2);
    			    String answer = String.valueOf(ans);
    			    
    			    questionView.setTag(answer);
    			    // Html.fromHtml renders the two addends in one colour and the plus sign in
    			    // another; only the tag, not this text, is used when checking taps.
    			    questionView.setText(Html.fromHtml("<font color='#84b407'>"+num1+" </font><font color='#e72e06'> + </font>"+"<font color='#84b407'>"+num2+"</font>"));   
           	
				}
    		}
    	
    	}
    	 
    }
 
    
    
    /**
     * Called through the managed-dialog mechanism the first time showDialog runs with DIALOG_ID;
     * any other id returns null. The message reads the chronometer's text, which stopped changing
     * when playMusic stopped it, e.g. "You Got Bingo in 02:15 min".
     */
    @Override
    protected Dialog onCreateDialog(int id) {
    	 Dialog resultDialog = null;
    	switch(id) {
	    case DIALOG_ID:
	    
	    	
	    	resultDialog = new Dialog(this);
	    	resultDialog.getWindow();
	    	resultDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
	    	resultDialog.setContentView(R.layout.bingodialog);
	    	resultDialog.setCancelable(true);
	    	 TextView text = (TextView) resultDialog.findViewById(R.id.text1);
	         text.setText("You Got Bingo in "+chronometer.getText()+" min");
	    	
	    	ImageView ok = (ImageView)resultDialog.findViewById(R.id.ok);
	    	// Non-cancelable from here on, overriding the earlier true, so the back key cannot
	    	// dismiss the dialog and the OK image is the only way out.
	    	resultDialog.setCancelable(false);
	    	
	    	
	    	// OK drops the cached dialog, finishes this activity and opens BingoMenu.
	    	ok.setOnClickListener(new OnClickListener() {

	    		/**
	    		 * Close the dialog and return to the bingo menu
	    		 **/
	    		
	    		public void onClick(View v) {
	    			
	    	    	// removeDialog discards the managed instance, so a later showDialog with this
	    	    	// id would build a fresh dialog with the current time.
	    	    	AdditionBingo.this.removeDialog(DIALOG_ID);
	    			Intent intent = new Intent(AdditionBingo.this,BingoMenu.class);
	    			 
	    			 AdditionBingo.this.finish();
	    			      AdditionBingo.this.startActivity(intent);
	    			
	    		}

	    	});
	    break;
    	}
    	return resultDialog;

    }

    /**
	 * Handle the back and home buttons
	 * 
	 * @param keyCode
	 *            - The key code of the pressed button
	 * @param event
	 *            - The key event
	 * @see android.app.Activity#onKeyDown(int, KeyEvent)
	 **/
	 
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
	    // Back sets leftGame, finishes this activity and opens BingoMenu; the event is then passed
	    // on to the superclass as well.
	    if (keyCode == KeyEvent.KEYCODE_BACK) {
	    	// Setting leftGame stops the pending result dialog from opening after the activity has
	    	// finished.
	    	leftGame = 1;
	    	Log.d("cvlal",""+leftGame);
	    	Intent in=new Intent(this,BingoMenu.class);
	    	 
	    	 finish();
	    	 startActivity(in);
	    }
	    // The home key only finishes the activity, without opening BingoMenu.
	    if (keyCode == KeyEvent.KEYCODE_HOME) {
	    	   finish();
	    }
	    // Returns the superclass result for every key, including back and home, after the handling
	    // above.
	    return super.onKeyDown(keyCode, event);
	}
    
}
