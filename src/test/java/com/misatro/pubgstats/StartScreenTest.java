/*
 * Robolectric tests of the main activity's first screen, each reading the snackbar that says why
 * no profile is loaded: one with no saved player and one with no active network.
 */
package com.misatro.pubgstats;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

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

    @Test
    public void offlineTheSnackbarSaysTheConnectionIsNotAvailable() {
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // Set before the activity is built, so the device already looks offline when the activity
        // first runs; setting it after setup would come too late for anything the activity does
        // while it is created.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        UserSteps.settle();

        assertEquals("Internet connection not available, player profile can not be obtained", UserSteps.snackbar(activity));
    }
}
