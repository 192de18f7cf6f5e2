package com.zenralio.netherfortressfinder;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * The app's start, with Robolectric as its host: it launches the manifest's launcher activity
 * and prints the screen it shows. Given -Dseed, -Dx and -Dz it types them in, taps Find, starts
 * the activity that Find asked for with that intent, waits for its search and prints the result.
 * Its name keeps it out of the plain test run: mvn -q test -Dtest=AppStart -Dseed=42 -Dx=0 -Dz=0
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {
    @Test
    public void start() throws Exception {
        Activity main = launch().get();
        print(main.getWindow().getDecorView());
        String seed = System.getProperty("seed");
        if (seed == null) return;

        Intent intent = find(main, seed, System.getProperty("x", ""), System.getProperty("z", ""));
        if (intent == null) {
            print(main.getWindow().getDecorView());
            return;
        }
        System.out.println("-- Find: " + intent.getComponent().getShortClassName() + " seed "
                + intent.getLongExtra("seed", 0) + ", x " + intent.getIntExtra("x", 0) + ", z "
                + intent.getIntExtra("z", 0));
        Activity result = start(intent).get();
        awaitResult(result);
        print(result.getWindow().getDecorView());
    }

    static ActivityController<? extends Activity> launch() throws ClassNotFoundException {
        Context app = RuntimeEnvironment.getApplication();
        return start(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
    }

    static ActivityController<? extends Activity> start(Intent intent) throws ClassNotFoundException {
        Class<?> activity = Class.forName(intent.getComponent().getClassName());
        return Robolectric.buildActivity(activity.asSubclass(Activity.class), intent).setup();
    }

    /** Types the fields in, taps Find and returns the intent it started, or null. */
    static Intent find(Activity main, String seed, String x, String z) {
        ((EditText) main.findViewById(R.id.seed)).setText(seed);
        ((EditText) main.findViewById(R.id.x)).setText(x);
        ((EditText) main.findViewById(R.id.z)).setText(z);
        main.findViewById(R.id.find).performClick();
        return shadowOf(main).getNextStartedActivity();
    }

    /** Runs the main looper until the search's result is shown, and returns its text. */
    static String awaitResult(Activity result) throws InterruptedException {
        TextView view = result.findViewById(R.id.result);
        for (int i = 0; i < 600 && view.length() == 0; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return view.getText().toString();
    }

    private static void print(View view) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) print(((ViewGroup) view).getChildAt(i));
        } else if (view instanceof EditText) {
            EditText field = (EditText) view;
            System.out.println("[" + field.getHint() + ": " + field.getText() + "]"
                    + (field.getError() == null ? "" : "  ! " + field.getError()));
        } else if (view instanceof Button) {
            System.out.println("(" + ((Button) view).getText() + ")");
        } else if (view instanceof TextView) {
            System.out.println(((TextView) view).getText());
        } else if (view.getContentDescription() != null) {
            System.out.println("(" + view.getContentDescription() + ")");
        } else {
            System.out.println("<" + view.getClass().getSimpleName() + ">");
        }
    }
}
