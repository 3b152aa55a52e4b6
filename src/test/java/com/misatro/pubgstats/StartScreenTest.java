package com.misatro.pubgstats;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StartScreenTest {
    @Test
    public void withNoSavedPlayerTheSnackbarAsksForOne() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        UserSteps.settle();

        TextView text = activity.findViewById(R.id.snackbar_text);
        TextView action = activity.findViewById(R.id.snackbar_action);
        assertEquals("Player name is empty", text.getText().toString());
        assertEquals("Add player", action.getText().toString());
        assertEquals(View.GONE, activity.imageViewSplash.getVisibility());
    }
}
