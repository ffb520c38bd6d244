/*
 * Robolectric tests drive the lottery activity only through its widgets. A helper fills the range,
 * count and group fields and the repeat checkbox, clicks the button and returns the result text,
 * which the tests match by regex.
 */
package com.j.generator.basic.eisel.randomlotterynumbergenerator;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.CheckBox;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RandomLotteryNumberGeneratorTest {
    /**
     * Each call sets up a new activity, so no input or output carries over between draws.
     */
    private static String draw(String min, String max, String perGroup, String groups, boolean repeats) {
        Activity a = Robolectric.setupActivity(RandomLotteryNumberGenerator.class);
        ((TextView) a.findViewById(R.id.minNumVal)).setText(min);
        ((TextView) a.findViewById(R.id.maxNumVal)).setText(max);
        ((TextView) a.findViewById(R.id.numGroupsVal)).setText(perGroup);
        ((TextView) a.findViewById(R.id.howManyGroupsVal)).setText(groups);
        ((CheckBox) a.findViewById(R.id.chkBoxRepeatsAllowed)).setChecked(repeats);
        // performClick returns true only when a click listener is attached, so this also checks
        // that the button is wired.
        assertTrue(a.findViewById(R.id.btnGetMyLuckyNumbers).performClick());
        return ((TextView) a.findViewById(R.id.txtLuckyNumbers)).getText().toString();
    }

    @Test
    public void drawsOneLineOfNumbersInRangePerGroup() {
        String text = draw("1", "3", "4", "2", true);
        // Four in-range numbers with a trailing space follow each label.
        assertTrue(text, text.matches("Group 1: ([1-3] ){4}\nGroup 2: ([1-3] ){4}\n"));
        // An empty minimum, or a minimum above the maximum, yields empty text.
        assertTrue(draw("", "3", "4", "2", true).isEmpty());
        assertTrue(draw("4", "3", "4", "2", true).isEmpty());
    }

    @Test
    public void withoutRepeatsEachGroupHoldsEveryNumberOnce() {
        String text = draw("3", "5", "3", "2", false);
        // The lookaheads require 3, 4 and 5 to appear, and with three slots each appears exactly
        // once.
        String group = ": (?=.*3 )(?=.*4 )(?=.*5 )([3-5] ){3}\n";
        assertTrue(text, text.matches("Group 1" + group + "Group 2" + group));
        // Four distinct numbers cannot come from the three values 3 to 5, so nothing is drawn.
        assertTrue(draw("3", "5", "4", "2", false).isEmpty());
    }
}
