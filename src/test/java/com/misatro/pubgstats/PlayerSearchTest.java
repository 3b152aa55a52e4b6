/*
 * Drives the player name dialog on a freshly set up MainActivity with a local StatsServer running.
 * A known name is checked through the toolbar, the saved preference, the six tabs and the first
 * page's figures; an unknown name and a cleared name each end in a snackbar message. The server's
 * request log shows whether a search reached the network.
 */
package com.misatro.pubgstats;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.preference.PreferenceManager;
import android.support.v7.app.AlertDialog;
import android.widget.EditText;
import android.widget.TextView;

import com.misatro.pubgstats.server.StatsServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class PlayerSearchTest {
    private StatsServer server;
    private MainActivity activity;

    @Before
    public void start() throws Exception {
        server = StatsServer.start();
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        UserSteps.settle();
    }

    @After
    public void stop() throws Exception {
        server.close();
    }

    private String text(int id) {
        return ((TextView) UserSteps.visiblePage(activity).getView().findViewById(id)).getText().toString();
    }

    @Test
    public void aKnownNameShowsTheServersSpellingSixTabsAndItsFigures() {
        // The name is typed in lower case; the toolbar and the saved preference then hold the
        // server's spelling.
        UserSteps.search(activity, "kestrel", R.id.action_north_america);

        assertEquals("Kestrel", activity.textViewPlayerName.getText().toString());
        assertEquals("Kestrel", PreferenceManager.getDefaultSharedPreferences(activity).getString("PLAYER_NAME", ""));
        String[] titles = {"SOLO", "DUO", "SQUAD", "SOLO FPP", "DUO FPP", "SQUAD FPP"};
        assertEquals(titles.length, activity.tabLayout.getTabCount());
        for (int i = 0; i < titles.length; i++) assertEquals(titles[i], activity.tabLayout.getTabAt(i).getText().toString());
        // Kestrel's eight solo third-person matches of preseason 3 in North America
        assertEquals("8", text(R.id.textViewOverviewValueGames));
        assertEquals("1924 [33.33 %]", text(R.id.textViewOverviewValueRating));
        assertEquals("#1", text(R.id.textViewOverviewValueRank));
        assertEquals("#17.62", text(R.id.textViewOverviewValueAverageRank));
        // 2 wins in 8 games is 25.00 %.
        assertEquals("2 [25.00 %]", text(R.id.textViewOverviewValueWin));
        // 43 kills over 6 deaths is 7.1667, shown to two places.
        assertEquals("7.17", text(R.id.textViewOverviewValueAverageKillsAndDeaths));
    }

    @Test
    public void anUnknownNameDoesNotExistAndAClearedNameIsEmpty() {
        UserSteps.search(activity, "nobody", R.id.action_north_america);
        assertEquals("Player name does not exist", UserSteps.snackbar(activity));

        // The snackbar's action and the toolbar's name open the dialog too
        activity.findViewById(R.id.snackbar_action).performClick();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        ShadowDialog.getLatestDialog().dismiss();
        activity.textViewPlayerName.performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        EditText name = dialog.findViewById(R.id.editTextPlayerName);
        name.setText("kestrel");
        // The delete icon empties the field before Search is tapped.
        dialog.findViewById(R.id.imageViewDeletePlayerName).performClick();
        assertEquals("", name.getText().toString());
        // Counted just before Search, so any request made for the empty name would show.
        int requests = server.requests().size();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        UserSteps.settle();

        assertEquals("Player name is empty", UserSteps.snackbar(activity));
        // Equal counts show the empty name never reached the server.
        assertEquals(requests, server.requests().size());
    }
}
