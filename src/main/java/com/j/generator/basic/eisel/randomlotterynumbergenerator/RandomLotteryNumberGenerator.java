package com.j.generator.basic.eisel.randomlotterynumbergenerator;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class RandomLotteryNumberGenerator extends AppCompatActivity {
    /**
     * One generator is shared by every click and activity instance, so it is seeded only once.
     */
    private static final Random rnd = new Random();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_random_lottery_number_generator);
    }

    public void onClickGetMyLuckyNumbers(View view) {
        //REM: Grab our UI widgets
        EditText txtLuckyNumbers = (EditText) findViewById(R.id.txtLuckyNumbers);
        EditText txtMinNumVal = (EditText) findViewById(R.id.minNumVal);
        EditText txtMaxNumVal = (EditText) findViewById(R.id.maxNumVal);
        EditText txtNumGroupsVal = (EditText) findViewById(R.id.numGroupsVal);
        EditText txtHowManyGroupsVal = (EditText) findViewById(R.id.howManyGroupsVal);

        //REM: Init our textview before any app processing
        txtLuckyNumbers.setText("");

        try {
            //REM: Parse user input to integers
            int minNum = Integer.parseInt(txtMinNumVal.getText().toString());
            int maxNum = Integer.parseInt(txtMaxNumVal.getText().toString());
            int groupSize = Integer.parseInt(txtNumGroupsVal.getText().toString());
            int howManyGroups = Integer.parseInt(txtHowManyGroupsVal.getText().toString());

            //REM: Get our checkbox specific values
            CheckBox repeats = (CheckBox) findViewById(R.id.chkBoxRepeatsAllowed);
            boolean repeatsAllowed = repeats.isChecked();
            if (!repeatsAllowed && groupSize > maxNum - minNum + 1) return;

            //REM: Main looping logic
            for (int h = 1; h <= howManyGroups; h++) {
                List<Integer> selectedNums = new ArrayList<Integer>(groupSize);
                StringBuilder sb = new StringBuilder();
                sb.append("Group" + " " + String.valueOf(h) + ": ");
                for (int i = 0; i < groupSize; i++) {
                    // Values run from minNum to maxNum, both included. nextInt throws if maxNum is
                    // below minNum.
                    int rndint = rnd.nextInt(maxNum - minNum + 1) + minNum;

                    //REM: If repeat numbers are allowed, just sample into our list
                    if (repeatsAllowed)
                        selectedNums.add(rndint);
                    else //REM: No repeats allowed, so check if the number is already in our list
                    {
                        while (selectedNums.contains(rndint))
                            rndint = rnd.nextInt(maxNum - minNum + 1) + minNum;
                        selectedNums.add(rndint);
                    }

                    //Append result of lotto group
                    sb.append(String.valueOf(rndint) + " ");
                }
                // Each group is appended as its own line after the earlier ones, which is why the
                // field was cleared first.
                txtLuckyNumbers.append(sb.toString() + "\n");
            }
        } catch (IllegalArgumentException e) {
            // An empty or non-numeric field makes parseInt throw NumberFormatException before any
            // number is drawn.
        }
    }
}
