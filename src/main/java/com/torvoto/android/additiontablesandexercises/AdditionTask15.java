/*
 * Runs a drill for the fifteen addition table: it shows 15 plus a random addend from 1 to 10 as
 * number images and checks the sum the user taps on a ten-key pad. onCreate binds the keys and
 * loads the first question through getQuestion, which picks an entry from the static questions
 * map, stores its sum in answer1 and clears the answer view. Each key tap goes to answers, which
 * takes a two-digit sum one digit at a time and uses the answer view's tag to hold the accepted
 * first digit. A correct sum locks the keys, and after 500 ms getQuestion loads the next question
 * and unlocks them; a wrong digit vibrates and tints the layout.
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

public class AdditionTask15  extends Activity  {

    /**
     * Ten keypad images. Each one's tag holds its digit as a String, which its click listener
     * reads back and passes to answers.
     */
    ImageView numberOne,numberTwo,numberThree,numberFour,numberFive,numberSix,
            numberSeven,numberEight,numberNine,numberZero;
    int count = 0,adCount = 0;
    int max = 10;

    int min = 1;
    int ival = 0;
    TextView question,answer;
    RelativeLayout questionLayout;
    /**
     * Expected sum as text, taken from the third token of the chosen entry, for example "22" for
     * "15,7,22"; answers compares taps against it digit by digit.
     */
    String answer1;
    // Each entry is "first addend,second addend,sum"
    static HashMap<Integer, String> questions = new HashMap<Integer, String>();
    /**
     * Maps a number to the drawable that shows it. Keys run from 0 to 15, so every value looked up
     * here, whether an addend, a tapped digit or a first digit, must fall in that range.
     */
    static HashMap<Integer,Integer> numbers;
    static {
        questions.put(1, "15,1,16");
        questions.put(2, "15,2,17");
        questions.put(3, "15,3,18");
        questions.put(4, "15,4,19");
        questions.put(5, "15,5,20");
        questions.put(6, "15,6,21");
        questions.put(7, "15,7,22");
        questions.put(8, "15,8,23");
        questions.put(9, "15,9,24");
        questions.put(10, "15,10,25");
    };
    static {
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
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.addition_task10);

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
        questionLayout = (RelativeLayout)findViewById(R.id.questionLayout);
        // These tags are the only link between a key and the digit it enters; the listeners below
        // read them back rather than hard-coding the digit.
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
        answer =(TextView)findViewById(R.id.answer);
        // Must run after question and answer are bound, because getQuestion writes to both views
        // and sets answer1, which every later tap in answers reads.
        getQuestion();


        numberOne.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                String oneValue = (String)numberOne.getTag();
                answers(oneValue);

            }
        });

        numberTwo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                String twoValue = (String)numberTwo.getTag();
                answers(twoValue);

            }
        });

        numberThree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                String threeValue = (String)numberThree.getTag();
                answers(threeValue);

            }
        });

        numberFour.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                answers((String)numberFour.getTag());

            }
        });

        numberFive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                answers((String)numberFive.getTag());

            }
        });

        numberSix.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                answers((String)numberSix.getTag());

            }
        });

        numberSeven.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                answers((String)numberSeven.getTag());

            }
        });

        numberEight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

               answers((String)numberEight.getTag());

            }
        });

        numberNine.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                answers((String)numberNine.getTag());

            }
        });

        numberZero.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                answers((String)numberZero.getTag());

            }
        });


    }

    /**
     * Used once a sum is correct, so taps made while the finished answer is shown during the 500
     * ms delay do not start a new answer.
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
     * Checks one tapped digit against answer1. For a sum longer than one character, the answer
     * view's tag records the state: null means no digit is accepted yet, and otherwise it holds
     * the accepted first digit. The first tap must match the sum's first digit, and the second tap
     * is appended to the tag and the pair compared with the whole sum. On a wrong tap the state is
     * left unchanged, so the user retries the same digit.
     */
    private void answers(String tag)
    {
        Log.d("answer1>>>>>>>>",answer1);
        Integer.parseInt(answer1);
        if(answer1.length() > 2)
        {

        }

        if(answer1.length() > 1)
        {

            // A non-null tag means the first digit was already accepted and this tap is the second
            // one.
            if(answer.getTag() != null)
            {
                questionLayout.setBackgroundResource(R.drawable.background);
                String tagValue = (String)answer.getTag();
                Log.d("answer1>>>>>>>>",tagValue);

                if(tagValue.length() >= 1)
                {

                    // Example with answer1 "22" and stored tag "2": tapping "2" gives "22", which
                    // parses to 22 and matches; tapping "3" gives 23, which does not match and
                    // leads to the vibrate branch.
                    String tagValue1 = tagValue+tag;
                    Log.d("answer1>>>>>>>>",tagValue);
                    Log.d("answervalue>>>>>>>>",tagValue1);
                    Log.d("answer2>>>>>>>>",tag);
                    int answerValue = Integer.parseInt(tagValue1);
                    int answervalue1 = Integer.parseInt(answer1);

                    if(answervalue1 == answerValue)
                    {
                        questionLayout.setBackgroundResource(R.drawable.background);
                        Drawable drawableLeft = getResources().getDrawable(
                                numbers.get(Integer.parseInt(tagValue)));
                        // setCompoundDrawables draws each drawable within the bounds it already
                        // has, so the bounds must be set before the call or the image does not
                        // appear at the intended size.
                        drawableLeft.setBounds(0, 0, 45, 87);

                        disableKeys();
                        Drawable drawableRight = getResources().getDrawable(
                                numbers.get(Integer.parseInt(tag)));
                        drawableRight.setBounds(0, 0, 45, 87);
                        // Shows both digits side by side: the stored first digit on the left and
                        // the tapped second digit on the right.
                        answer.setCompoundDrawables(drawableLeft,null,drawableRight,null);

                        Handler handlerTimer = new Handler();
                        // The Runnable runs on the thread that created the Handler, here the UI
                        // thread, after 500 ms. It must call getQuestion last, because getQuestion
                        // turns the buttons back on through enableKeys.
                        handlerTimer.postDelayed(new Runnable() {
                            public void run() {

                                // adCount goes up by one for each correct sum.
                                adCount = adCount + 1;
                                disableKeys();
                                getQuestion();
                            }

                        }, 500);
                    }
                    else
                    {
                        Vibrator v = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
                        v.vibrate(90);
                        // The tag still holds the first digit, so only the second digit has to be
                        // tapped again; the next tap resets the background.
                        questionLayout.setBackgroundResource(R.drawable.layoutcolor);
                    }
                }
                else
                {

                    questionLayout.setBackgroundResource(R.drawable.background);
                    String firstDigit = answer1.substring(0,1);
                    int value1 = Integer.parseInt(firstDigit);
                    int tagvalue = Integer.parseInt(tag);
                    if(value1 == tagvalue)
                    {
                        answer.setTag(tag);
                        Drawable drawableLeft = getResources().getDrawable(
                                numbers.get(Integer.parseInt(tag)));
                        drawableLeft.setBounds(0, 0, 45, 87);
                        answer.setCompoundDrawables(drawableLeft,null,null,null);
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
                // First tap of a two-digit sum. Example with answer1 "22": tapping "2" matches the
                // first character, so "2" is stored as the tag and drawn on the left; tapping "1"
                // vibrates for 90 ms, tints the layout and leaves the tag null.
                questionLayout.setBackgroundResource(R.drawable.background);
                String firstDigit = answer1.substring(0,1);
                int value1 = Integer.parseInt(firstDigit);
                int tagvalue = Integer.parseInt(tag);
                if(value1 == tagvalue)
                {
                    answer.setTag(tag);
                    Drawable drawableLeft = getResources().getDrawable(
                            numbers.get(Integer.parseInt(tag)));
                    drawableLeft.setBounds(0, 0, 45, 87);
                    answer.setCompoundDrawables(drawableLeft,null,null,null);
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

            // Handles a one-character sum, where the single tapped digit must equal the whole
            // value.
            int answerValue = Integer.parseInt(tag);
            int answervalue1 = Integer.parseInt(answer1);
            questionLayout.setBackgroundResource(R.drawable.background);

            if(answervalue1 == answerValue)
            {
                Drawable drawableLeft = getResources().getDrawable(
                        numbers.get(Integer.parseInt(tag)));
                drawableLeft.setBounds(0, 0, 45, 87);
                answer.setCompoundDrawables(drawableLeft,null,null,null);
                disableKeys();
                Handler handlerTimer = new Handler();
                // Same delayed step as in the two-digit branch: after 500 ms it counts the answer
                // and loads a new question, which turns the keys back on.
                handlerTimer.postDelayed(new Runnable() {
                    public void run() {

                        disableKeys();
                        adCount = adCount + 1;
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
    private void getQuestion()
    {
        // Turns the buttons back on after the disableKeys() call made when the previous answer was
        // right.
        enableKeys();

        // Keeps adCount at least 1 from the first question onward.
        if(adCount == 0)
        {
            adCount = 1;
        }
        // Resets all per-question state: clearing the answer tag makes the next tap count as a
        // first digit, and the background and answer images are cleared from the last attempt.
        answer1 = "";
        answer.setTag(null);
        questionLayout.setBackgroundResource(R.drawable.background);
        answer.setCompoundDrawables(null,null,null,null);
        // generateRandomNumber returns 1 to 10, which are exactly the keys in questions, so a
        // pattern is always found.
        String pattern = questions.get(generateRandomNumber());

        // Splits an entry such as "15,7,22" into the first addend "15", the second addend "7" and
        // the sum "22".
        StringTokenizer st = new StringTokenizer(pattern, ",");
        String question1 = st.nextToken();
        String question2 = st.nextToken();
        answer1 = st.nextToken();
        Log.d("answer>>>>>>>>",answer1);
        Drawable drawableLeft = getResources().getDrawable(
                numbers.get(Integer.parseInt(question1)));
        drawableLeft.setBounds(0, 0, 44, 87);

        Drawable drawableRight;
        // The addend 10 gets a wider box, 112 instead of 50, so its image keeps a width in
        // proportion to the 87 height.
        if(question2.equals("10")){
           drawableRight = getResources().getDrawable(
                    numbers.get(Integer.parseInt(question2)));
            drawableRight.setBounds(0, 0, 112, 87);
        }
        else
        {
            drawableRight = getResources().getDrawable(
                    numbers.get(Integer.parseInt(question2)));
            drawableRight.setBounds(0, 0, 50, 87);
        }

        question.setCompoundDrawables(drawableLeft, null,drawableRight,null);
    }

    /**
     * Returns a key from min to max inclusive. Math.random() is below 1, so with min 1 and max 10
     * the cast gives 0 to 9 and the result is 1 to 10.
     */
    private int generateRandomNumber()
    {
        return min + (int) (Math.random() * ((max - min) + 1));
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event)
    {

            // Finishes this screen and opens FifteenTable with a fade transition.
            if(keyCode == KeyEvent.KEYCODE_BACK)
            {
                Intent in = new Intent(this,FifteenTable.class);

                // finish runs before startActivity, and overridePendingTransition then applies the
                // fade in and fade out to the switch to FifteenTable.
                finish();
                startActivity(in);
                overridePendingTransition(R.anim.fadein,
                        R.anim.fadeout);
            }
            // Only finishes this screen.
            if(keyCode == KeyEvent.KEYCODE_HOME)
            {

                finish();
            }
        // Every key, including back and home handled above, is still passed on to the default
        // handling, and its result is returned.
        return super.onKeyDown(keyCode, event);
    }
}
