/*
 * Robolectric tests that build the about and detail screens, press their controls and check the
 * visible reaction: a toast text, a snackbar text, and that the home menu item finishes the
 * activity.
 */
package com.misatro.pubgstats;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {
    /**
     * Depth-first search of the view tree for the first TextView whose text equals the string
     * exactly. It returns null when nothing matches, so a missing app name makes the caller's
     * performClick throw NullPointerException instead of failing an assertion.
     */
    private static TextView withText(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) return (TextView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = withText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    @Test
    public void aboutHasAnUpArrowThatGoesBackAndItsAppNameShowsAToast() {
        AboutActivity about = Robolectric.buildActivity(AboutActivity.class).setup().get();
        assertNotNull(about.toolbar.getNavigationIcon());

        withText(about.findViewById(android.R.id.content), about.getString(R.string.app_name)).performClick();
        assertEquals("hola", ShadowToast.getTextOfLatestToast());

        // clickMenuItem passes android.R.id.home through the activity's menu-item handling, which
        // is the path the toolbar's up arrow takes.
        shadowOf(about).clickMenuItem(android.R.id.home);
        assertTrue(about.isFinishing());
    }

    @Test
    public void detailsFabShowsASnackbarAndUpGoesBack() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DetailActivity.class);
        DetailActivity detail = Robolectric.buildActivity(DetailActivity.class, intent).setup().get();
        assertNotNull(detail.getSupportActionBar());

        detail.findViewById(R.id.fab).performClick();
        // A Snackbar is shown through a Handler on the main looper, so the looper is drained
        // before its text view can be found.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Replace with your own action", ((TextView) detail.findViewById(R.id.snackbar_text)).getText().toString());

        shadowOf(detail).clickMenuItem(android.R.id.home);
        assertTrue(detail.isFinishing());
    }
}
