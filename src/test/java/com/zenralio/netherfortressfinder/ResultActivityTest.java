/*
 * Follows the whole path from the main screen: Find with seed 42 at block 0,0, then the result
 * activity that Find asked for, then its search text. The text must name the 1st through 5th
 * fortress, and tapping Up must finish the activity.
 */
package com.zenralio.netherfortressfinder;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ResultActivityTest {
    @Test
    public void listsTheFortressesFindAskedForAndUpGoesBack() throws Exception {
        Activity main = AppStart.launch().get();
        Activity result = AppStart.start(AppStart.find(main, "42", "0", "0")).get();
        // Polls up to 600 times at 50 ms, about 30 seconds, idling the main looper until the
        // result text is non-empty.
        String text = AppStart.awaitResult(result);
        for (String ordinal : new String[]{"1st", "2nd", "3rd", "4th", "5th"}) {
            assertTrue(text, text.contains("The " + ordinal + " Nether Fortress"));
        }

        shadowOf(result).clickMenuItem(android.R.id.home);
        assertTrue(result.isFinishing());
    }
}
