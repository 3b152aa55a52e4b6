/*
 * Shows a detail screen with a toolbar as the action bar, an up arrow that goes back to the
 * previous screen, and a floating button that shows a long snackbar. The toolbar is found and
 * installed before the home button is enabled, and the menu handler treats every item as consumed.
 */
package com.misatro.pubgstats;

import android.os.Bundle;
import android.support.design.widget.FloatingActionButton;
import android.support.design.widget.Snackbar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;

public class DetailActivity extends AppCompatActivity {


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detail);
        Toolbar toolbar = findViewById(R.id.toolbar);
        // The toolbar must be installed before getSupportActionBar() is called below.
        setSupportActionBar(toolbar);

        FloatingActionButton fab = findViewById(R.id.fab);
        // The lambda receives the clicked button, which Snackbar uses to find a parent to show in.
        fab.setOnClickListener(view -> Snackbar.make(view, "Replace with your own action", Snackbar.LENGTH_LONG)
                .setAction("Action", null).show());

        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // Only the up arrow triggers navigation; true is returned for any id, so every item counts
        // as handled.
        switch (id) {
            case android.R.id.home:
                onBackPressed();

        }
        return true;
    }

}
