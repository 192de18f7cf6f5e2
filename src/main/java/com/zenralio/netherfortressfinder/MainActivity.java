/*
 * Collects a seed and an X and Z block position from three text fields, checks and parses them,
 * and passes them to ResultActivity as intent extras. onCreate must run first, since it binds the
 * fields and loads the banner ad that onDestroy later releases.
 */
package com.zenralio.netherfortressfinder;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

public class MainActivity extends AppCompatActivity {
    private EditText seedInput, xInput, zInput;
    private AdView adView;

    /**
     * Errors accumulate in cancel rather than returning at the first one, so every empty or bad
     * field is flagged in one pass, and nothing starts unless all three pass.
     */
    public void onClickFind(View view) {
        // Clearing old errors first stops a field that is now valid from still showing the message
        // of an earlier attempt.
        seedInput.setError(null);
        xInput.setError(null);
        zInput.setError(null);

        boolean cancel = false;
        if (seedInput.getText().toString().length() == 0) {
            seedInput.setError(getString(R.string.error_seed));
            cancel = true;
        }
        if (xInput.getText().toString().length() == 0) {
            xInput.setError(getString(R.string.error_position));
            cancel = true;
        }
        if (zInput.getText().toString().length() == 0) {
            zInput.setError(getString(R.string.error_position));
            cancel = true;
        }

        // Empty fields stop here before any parsing, so an empty seed is never turned into a
        // number.
        if (cancel) return;

        long seed;
        try {
            seed = Long.parseLong(seedInput.getText().toString());
        } catch (NumberFormatException e) {
            // Non-numeric seeds are turned into a number from their text
            seed = seedInput.getText().toString().hashCode();
            // Writing the hash back shows the user the number that will be searched.
            // String.hashCode gives an int widened to long, so text seeds stay within int range;
            // text with spaces, such as " 42", also fails parseLong and gets hashed.
            seedInput.setText(String.valueOf(seed));
        }
        // A lone minus sign or a number beyond int range is no block position: flag it like an
        // empty field.
        int x = 0, z = 0;
        try {
            x = Integer.parseInt(xInput.getText().toString());
        } catch (NumberFormatException e) {
            xInput.setError(getString(R.string.error_position));
            cancel = true;
        }
        try {
            z = Integer.parseInt(zInput.getText().toString());
        } catch (NumberFormatException e) {
            zInput.setError(getString(R.string.error_position));
            cancel = true;
        }
        // Only a parse failure can set cancel here, since the earlier check already returned on
        // any empty field.
        if (cancel) return;

        Intent intent = new Intent(this, ResultActivity.class);
        // Keys and types must match what ResultActivity reads: seed as a long and x, z as ints,
        // otherwise it falls back to its 0 defaults.
        intent.putExtra("seed", seed);
        intent.putExtra("x", x);
        intent.putExtra("z", z);
        startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        setTitle(R.string.activity_main);

        // The ad SDK is initialised before the banner's first load request.
        MobileAds.initialize(this, getString(R.string.banner_ad_unit_id));
        adView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        seedInput = findViewById(R.id.seed);
        xInput = findViewById(R.id.x);
        zInput = findViewById(R.id.z);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_about) {
            new AlertDialog.Builder(this)
                    .setTitle(R.string.action_about)
                    .setMessage(R.string.string_about)
                    .setPositiveButton(R.string.action_close, null)
                    .show();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onDestroy() {
        // The banner view is released before the activity itself is torn down.
        adView.destroy();
        super.onDestroy();
    }
}
