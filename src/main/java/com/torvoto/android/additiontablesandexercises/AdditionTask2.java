/*
 * Runs a drill for adding 2 to each number from 1 to 10: the static tables hold the ten sums and
 * the digit images, and onCreate wires ten digit buttons whose tags feed answers. getQuestion
 * picks a random entry, shows both addends as images and stores the expected sum in answer1.
 * answers then checks each press: sums under 10 take one press, while sums of 10 to 12 take two
 * presses, with the accepted first digit held in the answer view's tag. A correct answer locks the
 * keys and loads the next question after 500 ms, and getQuestion unlocks them again. A wrong press
 * vibrates and changes the layout background.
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

public class AdditionTask2 extends Activity {
    /**
     * Keys run from 1 to 10, the same range generateRandomNumber returns, so each draw finds an
     * entry. Sums run from 3 to 12, so the sums 10, 11 and 12 need two presses.
     */
    static HashMap<Integer, String> questions = new HashMap<Integer, String>();
    ImageView numberOne, numberTwo, numberThree, numberFour, numberFive,
            numberSix, numberSeven, numberEight, numberNine, numberZero;
    /**
     * Maps a value from 0 to 10 to its image resource. Key 10 is looked up only for a second
     * addend of "10" in getQuestion; answers only looks up single digits.
     */
    static HashMap<Integer, Integer> numbers;
    int count = 0;
    TextView question, answer;
    /**
     * Holds the expected sum as text. Its length chooses the one-press or two-press path in
     * answers, and getQuestion replaces it for each question.
     */
    String answer1;
    RelativeLayout questionLayout;
    /**
     * Counts correct answers: it rises by one after each correct answer, and getQuestion raises it
     * from 0 to 1 the first time it runs.
     */
    int adCount = 0;

    static {
        // Each entry is "first addend,second addend,sum"
        questions.put(1, "2,1,3");
        questions.put(2, "2,2,4");
        questions.put(3, "2,3,5");
        questions.put(4, "2,4,6");
        questions.put(5, "2,5,7");
        questions.put(6, "2,6,8");
        questions.put(7, "2,7,9");
        questions.put(8, "2,8,10");
        questions.put(9, "2,9,11");
        // This is the only entry whose second addend has two digits; getQuestion gives that image
        // a wider width.
        questions.put(10, "2,10,12");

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
        // The layout must be set before the findViewById calls below, or they find no views.
        setContentView(R.layout.addition_task2);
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
        questionLayout = (RelativeLayout) findViewById(R.id.questionLayout);
        // answers passes each tag to Integer.parseInt and to numbers, so each tag must be one
        // digit string from "0" to "9".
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
        // This call must come after question, answer and questionLayout are found, because
        // getQuestion writes to all three. It also sets answer1 before any click can reach
        // answers, which reads answer1.length().
        getQuestion();
        // Each listener reads its own button's tag and passes that digit string to answers.
        numberOne.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                String oneValue = (String) numberOne.getTag();
                answers(oneValue);
            }
        });
        numberTwo.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                String twoValue = (String) numberTwo.getTag();
                answers(twoValue);
            }
        });
        numberThree.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                String threeValue = (String) numberThree.getTag();
                answers(threeValue);
            }
        });
        numberFour.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                String fourValue = (String) numberFour.getTag();
                answers(fourValue);
            }
        });
        numberFive.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                String fiveValue = (String) numberFive.getTag();
                answers(fiveValue);
            }
        });
        numberSix.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                String sixValue = (String) numberSix.getTag();
                answers(sixValue);
            }
        });
        numberSeven.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                String sevenValue = (String) numberSeven.getTag();
                answers(sevenValue);
            }
        });
        numberEight.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                String eightValue = (String) numberEight.getTag();
                answers(eightValue);
            }
        });
        numberNine.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                String nineValue = (String) numberNine.getTag();
                answers(nineValue);
            }
        });
        numberZero.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                String zeroValue = (String) numberZero.getTag();
                answers(zeroValue);
            }
        });

    }

    // Checks a pressed digit; two-digit answers are entered one digit at a
    // time, with the first correct digit kept in the answer view's tag.
    private void answers(String tag) {
        Log.d("answer1>>>>>>>>", answer1);
        // A sum of 10, 11 or 12 takes the two-press path below; a sum from 3 to 9 takes the
        // single-press path at the end.
        if (answer1.length() > 1) {

            // A null tag means no first digit has been accepted yet. For a sum of 12, pressing 1
            // stores "1" and shows a 1 on the left of the answer view; pressing 3 instead triggers
            // the wrong-press signal.
            if (answer.getTag() == null) {
                // Resets the background first, so the color from an earlier wrong press is cleared
                // before this press is judged.
                questionLayout.setBackgroundResource(R.drawable.background);
                String firstDigit = answer1.substring(0, 1);
                int value1 = Integer.parseInt(firstDigit);
                int tagvalue = Integer.parseInt(tag);
                if (value1 == tagvalue) {
                    answer.setTag(tag);
                    Drawable img = getResources().getDrawable(
                            numbers.get(Integer.parseInt(tag)));
                    img.setBounds(0, 0, 45, 87);
                    answer.setCompoundDrawables(img, null,
                            null, null);
                } else {
                    Vibrator v = (Vibrator) this
                            .getSystemService(Context.VIBRATOR_SERVICE);
                    // The tag stays null after a wrong first digit, so the next press is again
                    // judged as a first digit.
                    v.vibrate(90);
                    questionLayout
                            .setBackgroundResource(R.drawable.layoutcolor);

                }

            }// End of AnswerTag
            else {
                // A non-null tag means the first digit was already accepted, so this press is
                // judged as the second digit.
                questionLayout.setBackgroundResource(R.drawable.background);
                String tagValue = (String) answer.getTag();
                Log.d("answer1>>>>>>>>", tagValue);
                // The tag is only ever set to a one-digit button string, so this test holds
                // whenever a first digit is stored.
                if (tagValue.length() >= 1) {
                    // Joins the two digits as text before parsing. A stored "1" followed by a
                    // press of "1" gives "11", which matches a sum of 11.
                    String tagValue1 = tagValue + tag;
                    Log.d("answer1>>>>>>>>", tagValue);
                    Log.d("answervalue>>>>>>>>", tagValue1);
                    Log.d("answer2>>>>>>>>", tag);
                    int answerValue = Integer.parseInt(tagValue1);
                    int answervalue1 = Integer.parseInt(answer1);
                    if (answervalue1 == answerValue) {
                        questionLayout.setBackgroundResource(R.drawable.background);
                        // The first digit comes from the stored tag and the second from this
                        // press, placed left and right so the answer view reads as the full
                        // number.
                        Drawable img = getResources().getDrawable(
                                numbers.get(Integer.parseInt(tagValue)));

                        img.setBounds(0, 0, 45, 87);
                        // Locks the buttons at once, so presses made during the 500 ms pause do
                        // not reach answers.
                        disableKeys();

                        Drawable img1 = getResources()
                                .getDrawable(numbers.get(Integer.parseInt(tag)));

                        img1.setBounds(0, 0, 45, 87);

                        answer.setCompoundDrawables(img,
                                null, img1, null);
                        // The Handler is created on the UI thread during a click, so the delayed
                        // task runs on that thread and may touch the views.
                        final Handler handlerTimer = new Handler();
                        handlerTimer.postDelayed(new Runnable() {
                            public void run() {

                                disableKeys();
                                adCount++;
                                // getQuestion calls enableKeys, which undoes both disableKeys
                                // calls.
                                getQuestion();

                            }
                        }, 500);
                    } else {
                        Vibrator v = (Vibrator) this
                                .getSystemService(Context.VIBRATOR_SERVICE);
                        // After a wrong second digit the tag still holds the first digit, so only
                        // the second digit needs retrying. For a sum of 11 with "1" stored,
                        // pressing 2 gives "12", which does not match, and the stored "1" is kept.
                        v.vibrate(90);
                        questionLayout
                                .setBackgroundResource(R.drawable.layoutcolor);

                    }

                } else {
                    questionLayout.setBackgroundResource(R.drawable.background);
                    String firstDigit = answer1.substring(0, 1);
                    int value1 = Integer.parseInt(firstDigit);
                    int tagvalue = Integer.parseInt(tag);
                    if (value1 == tagvalue) {
                        answer.setTag(tag);
                        Drawable img = getResources().getDrawable(
                                numbers.get(Integer.parseInt(tag)));
                        img.setBounds(0, 0, 45, 87);
                        answer.setCompoundDrawables(img, null,
                                null, null);
                    } else {
                        Vibrator v = (Vibrator) this
                                .getSystemService(Context.VIBRATOR_SERVICE);
                        v.vibrate(90);
                        questionLayout
                                .setBackgroundResource(R.drawable.layoutcolor);

                    }
                }

            } // end of else
        }// End of GreaterThan 1
        else {
            // Single-digit path: for 2 + 5, answer1 is "7", so only a press of 7 matches.
            int answerValue = Integer.parseInt(tag);
            int answervalue1 = Integer.parseInt(answer1);
            questionLayout.setBackgroundResource(R.drawable.background);
            if (answervalue1 == answerValue) {
                // answerValue comes from a button tag, so it is 0 to 9 and always has an entry in
                // numbers.
                Drawable img = getResources().getDrawable(numbers.get(answerValue));
                img.setBounds(0, 0, 45, 87);
                answer.setCompoundDrawables(img, null, null,
                        null);
                disableKeys();
                final Handler handlerTimer = new Handler();
                handlerTimer.postDelayed(new Runnable() {
                    public void run() {

                        disableKeys();
                        adCount++;
                        getQuestion();

                    }
                }, 500);
            } else {
                Vibrator v = (Vibrator) this
                        .getSystemService(Context.VIBRATOR_SERVICE);
                v.vibrate(90);
                questionLayout.setBackgroundResource(R.drawable.layoutcolor);

            }

        } // end of else

    }

    /**
     * Clears the clickable flag on all ten digit buttons; enableKeys sets it back.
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
     * Resets the round before loading a new one. It unlocks the keys, clears answer1 and the tag,
     * restores the background and blanks the answer images, so answers starts each question in the
     * first-digit state.
     */
    private void getQuestion() {
        enableKeys();
        if (adCount == 0) {
            adCount = 1;
        }
        answer1 = "";
        // Clearing the tag sends the next two-digit press back to the first-digit branch in
        // answers.
        answer.setTag(null);
        questionLayout.setBackgroundResource(R.drawable.background);
        answer.setCompoundDrawables(null, null, null, null);

        // The key is always 1 to 10, so get always finds an entry. The same question can be drawn
        // twice in a row.
        String questionValue = questions.get(generateRandomNumber());
        StringTokenizer st = new StringTokenizer(questionValue, ",");
        // Tokens come in the order first addend, second addend, sum; the sum stays text in answer1
        // so answers can read its length and first character.
        String digit1 = st.nextToken();
        String digit2 = st.nextToken();
        answer1 = st.nextToken();
        Log.d("answer>>>>>>>>", answer1);
        Drawable img = getResources()
                .getDrawable(numbers.get(Integer.parseInt(digit1)));

        img.setBounds(0, 0, 44, 87);

        Drawable img1;
        // The image for 10 is given a width of 112 instead of 50; the first addend uses 44.
        if (digit2.equals("10")) {
            img1 = getResources()
                    .getDrawable(numbers.get(Integer.parseInt(digit2)));
            img1.setBounds(0, 0, 112, 87);
        } else {
            img1 = getResources().getDrawable(
                    numbers.get(Integer.parseInt(digit2)));
            img1.setBounds(0, 0, 50, 87);
        }
        question.setCompoundDrawables(img, null, img1, null);

    }

    /**
     * min and max bound the key drawn for questions, so they must stay within the keys put into
     * questions.
     */
    int min = 1, max = 10;
    int ival = 0;

    // Returns a random number between min and max, both inclusive
    private int generateRandomNumber() {
        // Math.random() is in [0, 1). Multiplying by 10 gives [0, 10), the cast gives 0 to 9, and
        // adding min gives 1 to 10. For example, 0.97 becomes 9.7, then 9, then 10.
        return min + (int) (Math.random() * ((max - min) + 1));

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back finishes this screen, opens Second and applies the fade animations in place of the
        // default transition.
        if (keyCode == KeyEvent.KEYCODE_BACK) {

            Intent in = new Intent(AdditionTask2.this, Second.class);

            this.finish();
            startActivity(in);

            overridePendingTransition(R.anim.fadein, R.anim.fadeout);

        }
        if (keyCode == KeyEvent.KEYCODE_HOME) {

            this.finish();
        }
        // Every key, Back included, is still passed to the default handling after the branches
        // above.
        return super.onKeyDown(keyCode, event);
    }

}
