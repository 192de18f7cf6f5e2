/*
 * Reads the seed and position extras, runs the fortress search on a background thread and shows
 * the returned descriptions as HTML in one text view; the up arrow acts as back.
 */
package com.zenralio.netherfortressfinder;

import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.Html;
import android.view.MenuItem;
import android.widget.TextView;

import java.util.ArrayList;

public class ResultActivity extends AppCompatActivity {
    private TextView resultView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_result);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        resultView = findViewById(R.id.result);

        // findFortresses runs in doInBackground, off the main thread, while onPostExecute runs on
        // the main thread, where the text view may be touched.
        AsyncTask<Void, Void, ArrayList<String>> task = new AsyncTask<Void, Void, ArrayList<String>>() {
            @Override
            protected ArrayList<String> doInBackground(Void... params) {
                return FortressFinder.findFortresses(getIntent().getLongExtra("seed", 0L),
                        getIntent().getIntExtra("x", 0),
                        getIntent().getIntExtra("z", 0));
            }

            @Override
            protected void onPostExecute(ArrayList<String> messages) {
                String resultText = "<p>";
                for (String msg : messages) {
                    // Each description is followed by two breaks, so entries sit a blank line
                    // apart; an empty list gives just <p></p>.
                    resultText = resultText + msg + "<br><br>";
                }
                resultText = resultText + "</p>";

                resultView.setText(Html.fromHtml(resultText));
            }
        };
        // The thread pool lets this search run alongside other tasks instead of queuing on the
        // default serial executor.
        task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
