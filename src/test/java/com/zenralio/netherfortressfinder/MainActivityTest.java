/*
 * Drives MainActivity under Robolectric, with each test starting it fresh from the launcher intent
 * through AppStart.launch. Inputs are typed and Find is tapped through AppStart.find, and the test
 * checks the intent it returns (null when nothing started) along with the fields' error messages.
 * Other tests open the About dialog through a menu built by hand, and take the activity through
 * its lifecycle to destruction with the banner view in place.
 */
package com.zenralio.netherfortressfinder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.view.MenuItem;
import android.widget.EditText;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Test
    public void launcherShowsTheMainScreen() throws Exception {
        // get() returns the activity after setup has taken it through create, start and resume, so
        // its layout is already inflated when the views are looked up.
        MainActivity main = (MainActivity) AppStart.launch().get();
        assertEquals(main.getString(R.string.activity_main), main.getTitle());
        assertTrue(main.findViewById(R.id.seed) instanceof EditText);
        assertTrue(main.findViewById(R.id.x) instanceof EditText);
        assertTrue(main.findViewById(R.id.z) instanceof EditText);
        assertEquals(main.getString(R.string.action_find), ((TextView) main.findViewById(R.id.find)).getText());
    }

    @Test
    public void findStartsTheResultWithSeedAndPosition() throws Exception {
        MainActivity main = (MainActivity) AppStart.launch().get();
        // A twelve-digit seed is beyond int range, so it only round-trips if it is read as a long;
        // -345 checks that a signed position keeps its sign.
        Intent intent = AppStart.find(main, "123456789012", "-345", "678");
        assertEquals(ResultActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(123456789012L, intent.getLongExtra("seed", 0));
        assertEquals(-345, intent.getIntExtra("x", 0));
        assertEquals(678, intent.getIntExtra("z", 0));

        // A word seed becomes its text's hash, written back so that the next tap reads a number.
        intent = AppStart.find(main, "nether", "1", "2");
        assertEquals("nether".hashCode(), intent.getLongExtra("seed", 0));
        assertEquals(String.valueOf("nether".hashCode()),
                ((EditText) main.findViewById(R.id.seed)).getText().toString());
    }

    @Test
    public void emptyFieldsAreEachFlaggedAndNothingStarts() throws Exception {
        MainActivity main = (MainActivity) AppStart.launch().get();
        EditText seed = main.findViewById(R.id.seed), x = main.findViewById(R.id.x), z = main.findViewById(R.id.z);
        // Find returns null here because no activity was started, and each empty field gets its
        // own error, the seed's message differing from the positions'.
        assertNull(AppStart.find(main, "", "", ""));
        assertEquals(main.getString(R.string.error_seed), seed.getError().toString());
        assertEquals(main.getString(R.string.error_position), x.getError().toString());
        assertEquals(main.getString(R.string.error_position), z.getError().toString());

        // The next tap clears the old errors first.
        assertNull(AppStart.find(main, "42", "", "7"));
        assertNull(seed.getError());
        assertEquals(main.getString(R.string.error_position), x.getError().toString());
        assertNull(z.getError());

        // A lone minus sign or a number beyond int range is flagged too, not a crash.
        assertNull(AppStart.find(main, "42", "-", "99999999999"));
        // 99999999999 is above Integer.MAX_VALUE (2147483647), so z cannot be read as an int
        // position.
        assertEquals(main.getString(R.string.error_position), x.getError().toString());
        assertEquals(main.getString(R.string.error_position), z.getError().toString());
    }

    @Test
    public void aboutOpensADialogThatCloses() throws Exception {
        MainActivity main = (MainActivity) AppStart.launch().get();
        // RoboMenu gives onCreateOptionsMenu a menu to fill without a toolbar, so the About item
        // can then be looked up by its id.
        RoboMenu menu = new RoboMenu(main);
        main.onCreateOptionsMenu(menu);
        MenuItem about = menu.findItem(R.id.action_about);
        assertEquals(main.getString(R.string.action_about), about.getTitle());
        // A true return means the activity handled the item, and it does so by showing the dialog
        // checked below.
        assertTrue(main.onOptionsItemSelected(about));

        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals(main.getString(R.string.string_about),
                ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling the main looper runs the tasks the button click posted, so the dismissal has
        // taken effect before isShowing is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void bannerIsLoadedWithTheScreenAndDestroyedWithIt() throws Exception {
        ActivityController<?> controller = AppStart.launch();
        assertTrue(controller.get().findViewById(R.id.adView) instanceof AdView);
        // The controller calls pause, stop and destroy in the framework's order, so MainActivity's
        // teardown callbacks, including its work on the banner, must run without throwing.
        controller.pause().stop().destroy();
        assertTrue(controller.get().isDestroyed());
    }
}
