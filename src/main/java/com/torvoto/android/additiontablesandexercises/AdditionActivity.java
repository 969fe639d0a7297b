/*
 * Checks and resets a fixed sheet of ten addition answers laid out as rows, each row made of an
 * answer EditText, a message TextView and a result ImageView found by numbered ids. verifyAnswers
 * walks all ten rows and passes each one to checkAnswer. checkAnswer compares the typed number
 * with the integer stored as the field's tag, then shows a tick, or a cross plus the right sum.
 * clearAll empties every row, hides the marks and puts focus back on the first field. The three
 * methods share no fields; each looks its views up again on every call, so the layout must hold
 * all thirty ids.
 */
package com.torvoto.android.additiontablesandexercises;

import android.app.Activity;
import android.text.InputFilter;
import android.text.Selection;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Both public methods rebuild the same thirty view lookups, so adding or removing a row means
 * editing both of them in step.
 */
public class AdditionActivity extends Activity {


    /**
     * A layout missing any answer, answermsg or answerimage id makes findViewById return null, and
     * the later calls on it throw a NullPointerException.
     */
    public void verifyAnswers() {
        EditText answer1 = findViewById(R.id.answer1);
        EditText answer2 = findViewById(R.id.answer2);
        EditText answer3 = findViewById(R.id.answer3);
        EditText answer4 = findViewById(R.id.answer4);
        EditText answer5 = findViewById(R.id.answer5);
        EditText answer6 = findViewById(R.id.answer6);
        EditText answer7 = findViewById(R.id.answer7);
        EditText answer8 = findViewById(R.id.answer8);
        EditText answer9 = findViewById(R.id.answer9);
        EditText answer10 = findViewById(R.id.answer10);

        TextView answermsg1 = findViewById(R.id.answermsg1);
        TextView answermsg2 = findViewById(R.id.answermsg2);
        TextView answermsg3 = findViewById(R.id.answermsg3);
        TextView answermsg4 = findViewById(R.id.answermsg4);
        TextView answermsg5 = findViewById(R.id.answermsg5);
        TextView answermsg6 = findViewById(R.id.answermsg6);
        TextView answermsg7 = findViewById(R.id.answermsg7);
        TextView answermsg8 = findViewById(R.id.answermsg8);
        TextView answermsg9 = findViewById(R.id.answermsg9);
        TextView answermsg10 = findViewById(R.id.answermsg10);

        ImageView answerimage1 = findViewById(R.id.answerimage1);
        ImageView answerimage2 = findViewById(R.id.answerimage2);
        ImageView answerimage3 = findViewById(R.id.answerimage3);
        ImageView answerimage4 = findViewById(R.id.answerimage4);
        ImageView answerimage5 = findViewById(R.id.answerimage5);
        ImageView answerimage6 = findViewById(R.id.answerimage6);
        ImageView answerimage7 = findViewById(R.id.answerimage7);
        ImageView answerimage8 = findViewById(R.id.answerimage8);
        ImageView answerimage9 = findViewById(R.id.answerimage9);
        ImageView answerimage10 = findViewById(R.id.answerimage10);

        // setFilters replaces any filters the field already had, leaving a cap of three
        // characters, so the largest typeable value is 999 and the most negative is -99.
        answer1.setFilters(new InputFilter[]{new InputFilter.LengthFilter(3)});
        answer2.setFilters(new InputFilter[]{new InputFilter.LengthFilter(3)});
        answer3.setFilters(new InputFilter[]{new InputFilter.LengthFilter(3)});
        answer4.setFilters(new InputFilter[]{new InputFilter.LengthFilter(3)});
        answer5.setFilters(new InputFilter[]{new InputFilter.LengthFilter(3)});
        answer6.setFilters(new InputFilter[]{new InputFilter.LengthFilter(3)});
        answer7.setFilters(new InputFilter[]{new InputFilter.LengthFilter(3)});
        answer8.setFilters(new InputFilter[]{new InputFilter.LengthFilter(3)});
        answer9.setFilters(new InputFilter[]{new InputFilter.LengthFilter(3)});
        answer10.setFilters(new InputFilter[]{new InputFilter.LengthFilter(3)});

        // Each row is checked on its own.
        checkAnswer(answer1,answermsg1,answerimage1);
        checkAnswer(answer2,answermsg2,answerimage2);
        checkAnswer(answer3,answermsg3,answerimage3);
        checkAnswer(answer4,answermsg4,answerimage4);
        checkAnswer(answer5,answermsg5,answerimage5);
        checkAnswer(answer6,answermsg6,answerimage6);
        checkAnswer(answer7,answermsg7,answerimage7);
        checkAnswer(answer8,answermsg8,answerimage8);
        checkAnswer(answer9,answermsg9,answerimage9);
        checkAnswer(answer10,answermsg10,answerimage10);
    }

    /**
     * Fields, messages, marks and drawables are all reset, so after this call a later
     * verifyAnswers sees only empty rows and changes nothing until new digits are typed.
     */
    public void clearAll(){

        EditText answer1 = findViewById(R.id.answer1);
        EditText answer2 = findViewById(R.id.answer2);
        EditText answer3 = findViewById(R.id.answer3);
        EditText answer4 = findViewById(R.id.answer4);
        EditText answer5 = findViewById(R.id.answer5);
        EditText answer6 = findViewById(R.id.answer6);
        EditText answer7 = findViewById(R.id.answer7);
        EditText answer8 = findViewById(R.id.answer8);
        EditText answer9 = findViewById(R.id.answer9);
        EditText answer10 = findViewById(R.id.answer10);

        TextView answermsg1 = findViewById(R.id.answermsg1);
        TextView answermsg2 = findViewById(R.id.answermsg2);
        TextView answermsg3 = findViewById(R.id.answermsg3);
        TextView answermsg4 = findViewById(R.id.answermsg4);
        TextView answermsg5 = findViewById(R.id.answermsg5);
        TextView answermsg6 = findViewById(R.id.answermsg6);
        TextView answermsg7 = findViewById(R.id.answermsg7);
        TextView answermsg8 = findViewById(R.id.answermsg8);
        TextView answermsg9 = findViewById(R.id.answermsg9);
        TextView answermsg10 = findViewById(R.id.answermsg10);

        // Message views are emptied but left visible, while checkAnswer is what turns them visible
        // in the first place.
        answermsg1.setText("");
        answermsg2.setText("");
        answermsg3.setText("");
        answermsg4.setText("");
        answermsg5.setText("");
        answermsg6.setText("");
        answermsg7.setText("");
        answermsg8.setText("");
        answermsg9.setText("");
        answermsg10.setText("");

        // The three-character cap is applied again here, so it holds even if the user clears the
        // sheet before ever checking it.
        answer1.setFilters(new InputFilter[]{new InputFilter.LengthFilter(3)});
        answer2.setFilters(new InputFilter[]{new InputFilter.LengthFilter(3)});
        answer3.setFilters(new InputFilter[]{new InputFilter.LengthFilter(3)});
        answer4.setFilters(new InputFilter[]{new InputFilter.LengthFilter(3)});
        answer5.setFilters(new InputFilter[]{new InputFilter.LengthFilter(3)});
        answer6.setFilters(new InputFilter[]{new InputFilter.LengthFilter(3)});
        answer7.setFilters(new InputFilter[]{new InputFilter.LengthFilter(3)});
        answer8.setFilters(new InputFilter[]{new InputFilter.LengthFilter(3)});
        answer9.setFilters(new InputFilter[]{new InputFilter.LengthFilter(3)});
        answer10.setFilters(new InputFilter[]{new InputFilter.LengthFilter(3)});

        answer1.setText("");
        answer2.setText("");
        answer3.setText("");
        answer4.setText("");
        answer5.setText("");
        answer6.setText("");
        answer7.setText("");
        answer8.setText("");
        answer9.setText("");
        answer10.setText("");

        ImageView answerimage1 = findViewById(R.id.answerimage1);
        ImageView answerimage2 = findViewById(R.id.answerimage2);
        ImageView answerimage3 = findViewById(R.id.answerimage3);
        ImageView answerimage4 = findViewById(R.id.answerimage4);
        ImageView answerimage5 = findViewById(R.id.answerimage5);
        ImageView answerimage6 = findViewById(R.id.answerimage6);
        ImageView answerimage7 = findViewById(R.id.answerimage7);
        ImageView answerimage8 = findViewById(R.id.answerimage8);
        ImageView answerimage9 = findViewById(R.id.answerimage9);
        ImageView answerimage10 = findViewById(R.id.answerimage10);

        // INVISIBLE rather than GONE keeps each row's layout width, so rows do not shift when
        // marks appear or vanish.
        answerimage1.setVisibility(View.INVISIBLE);
        answerimage2.setVisibility(View.INVISIBLE);
        answerimage3.setVisibility(View.INVISIBLE);
        answerimage4.setVisibility(View.INVISIBLE);
        answerimage5.setVisibility(View.INVISIBLE);
        answerimage6.setVisibility(View.INVISIBLE);
        answerimage7.setVisibility(View.INVISIBLE);
        answerimage8.setVisibility(View.INVISIBLE);
        answerimage9.setVisibility(View.INVISIBLE);
        answerimage10.setVisibility(View.INVISIBLE);

        // Passing four nulls removes any drawables attached around the message text, leaving only
        // the plain, now empty, string.
        answermsg1.setCompoundDrawables(null,null,null,null);
        answermsg2.setCompoundDrawables(null,null,null,null);
        answermsg3.setCompoundDrawables(null,null,null,null);
        answermsg4.setCompoundDrawables(null,null,null,null);
        answermsg5.setCompoundDrawables(null,null,null,null);
        answermsg6.setCompoundDrawables(null,null,null,null);
        answermsg7.setCompoundDrawables(null,null,null,null);
        answermsg8.setCompoundDrawables(null,null,null,null);
        answermsg9.setCompoundDrawables(null,null,null,null);
        answermsg10.setCompoundDrawables(null,null,null,null);

        // The first field's text has just been emptied, so this puts its cursor inside that empty
        // text before it takes focus, ready for the next attempt.
        Selection.setSelection(answer1.getText(), answer1.getSelectionStart());
        answer1.requestFocus();

    }

    /**
     * Marks one row by comparing the typed value with the Integer held in the field's tag; the
     * cast to int unboxes that tag, so a missing tag throws a NullPointerException and a
     * non-Integer tag throws a ClassCastException.
     */
    public void checkAnswer(EditText answer, TextView answermsg, ImageView answerimg){

        // An empty field returns before anything changes, so an unanswered row keeps whatever mark
        // and message it showed before rather than being graded wrong.
        if((answer.getText() == null) || (answer.getText().length()<=0)) return;

        // Both views are made visible before grading, since clearAll leaves the image hidden.
        answerimg.setVisibility(View.VISIBLE);
        answermsg.setVisibility(View.VISIBLE);

        // Input that is not a whole number, such as a lone "-", is marked wrong; no sum is -1.
        int answerValue;
        try {
            // trim lets input such as " 7" count as 7; a value of "007" also parses to 7 and is
            // accepted.
            answerValue = Integer.parseInt(answer.getText().toString().trim());
        } catch (NumberFormatException e) {
            answerValue = -1;
        }
        // the field's tag holds the expected result
        int answerTag = (int) answer.getTag();

        // Writes the expected sum to the debug log on every check that gets past the empty-field
        // return.
        Log.d("<<Answer message>>>>>", "" + answerTag);

        // With a tag of 12, typing "12" takes this branch and shows the tick with an empty
        // message, while typing "13", "-", or anything else takes the other branch.
        if(answerTag==answerValue){
            answerimg.setImageResource(R.drawable.tick);
            answermsg.setText("");
        }

        else{
            // On a wrong answer the message shows the correct sum, so with a tag of 12 and an
            // input of "13" the row shows the cross and the text "12".
            answerimg.setImageResource(R.drawable.wrong);
            answermsg.setText(String.valueOf(answerTag));
        }
    }

}
