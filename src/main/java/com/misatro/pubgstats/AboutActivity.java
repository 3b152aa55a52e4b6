/*
 * Shows the about screen with an untitled toolbar as the action bar, whose up arrow goes back to
 * the previous screen, and answers a click on the app name with a short toast.
 */
package com.misatro.pubgstats;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

public class AboutActivity extends AppCompatActivity {

    /**
     * Filled by ButterKnife.bind from the toolbarAbout view in activity_about.
     */
    @BindView ( R.id.toolbarAbout)
    Toolbar toolbar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about);
        // Binding must come after setContentView, since the views are looked up in that layout.
        ButterKnife.bind(this);
        toolbar = findViewById(R.id.toolbarAbout);
        toolbar.setTitle("");
        setSupportActionBar(toolbar);

        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // Only the up arrow is handled, yet true is returned for any id, so every item is reported
        // as consumed.
        switch (id) {
            case android.R.id.home:
                onBackPressed();

        }
        return true;
    }

    public void onClickAppName(View view) {
        Toast.makeText(getApplicationContext(), "hola", Toast.LENGTH_SHORT).show();
    }
}
