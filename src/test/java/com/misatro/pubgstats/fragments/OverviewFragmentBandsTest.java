/*
 * Adds an OverviewFragment for a player the server does not know to a running MainActivity while
 * StatsServer answers its requests. The tests then overwrite the fragment's figure fields directly
 * and call displayStats, checking the text colour of twelve figures on both sides of each band
 * limit. The server is started anew for every test and closed after it.
 */
package com.misatro.pubgstats.fragments;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import com.misatro.pubgstats.MainActivity;
import com.misatro.pubgstats.R;
import com.misatro.pubgstats.UserSteps;
import com.misatro.pubgstats.server.StatsServer;

import java.text.DecimalFormat;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The colour bands of displayStats: plain text, orange or red for each figure.
 */
@RunWith(RobolectricTestRunner.class)
public class OverviewFragmentBandsTest {
    private OverviewFragment page;
    private int plain, orange, red;

    private StatsServer server;

    @Before
    public void showAPage() throws Exception {
        // The server starts before the activity because start() sets the JVM's https proxy and
        // trust store properties, and the app's first request must already see them.
        server = StatsServer.start();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        page = OverviewFragment.newInstance("unknown", "2018-01", "na", "agent", "1", "tpp");
        activity.getSupportFragmentManager().beginTransaction().add(R.id.viewPager, page).commitNow();
        // The page's own load finds no such player and leaves the figures to these tests.
        UserSteps.waitFor(() -> !page.swipeRefreshLayoutOverview.isRefreshing());
        // A fixed '0.00' pattern gives the two-decimal percentages, such as '1.00 %' and '0.00 %',
        // that the text checks expect.
        page.decimalFormat = new DecimalFormat("0.00");
        plain = activity.getResources().getColor(R.color.md_text);
        orange = activity.getResources().getColor(R.color.md_orange_900);
        red = activity.getResources().getColor(R.color.md_red_900);
    }

    @After
    public void stopServer() throws Exception {
        server.close();
    }

    private void show(int rating, int rank, double averageRank, double survived, int kills, int deaths, int assists,
                      int wins, int top10, int maxKills, double damage, int headshots, double longestKill) {
        // games and rankedPlayers stay the same for every call. With 100000 ranked players, rank
        // 999 is 0.999 %, which the '0.00' pattern prints as the '1.00 %' expected in the rating
        // text.
        page.games = 20;
        page.rankedPlayers = 100000;
        page.rating = rating;
        page.rank = rank;
        page.ratingRank = rank;
        page.averageRank = averageRank;
        page.averageSurvivalTime = survived;
        page.kills = kills;
        page.deaths = deaths;
        page.assists = assists;
        page.wins = wins;
        page.top10Count = top10;
        page.maxKills = maxKills;
        page.averageDamage = damage;
        page.headshotKills = headshots;
        page.averageLongestKill = longestKill;
        page.displayStats();
    }

    private void assertBand(int color) {
        // Each view is checked on its own, and a failure names the resource entry, for example
        // textViewOverviewValueWin, so the order of the ids does not matter.
        int[] ids = {R.id.textViewOverviewValueRating, R.id.textViewOverviewValueRank, R.id.textViewOverviewValueAverageRank,
                R.id.textViewOverviewValueAverageTimeSurvived, R.id.textViewOverviewValueAverageKillsAndDeaths,
                R.id.textViewOverviewValueAverageKillsDeathsAndAssists, R.id.textViewOverviewValueWin, R.id.textViewOverviewValueTop10,
                R.id.textViewOverviewValueKillsMax, R.id.textViewOverviewValueAverageDamage, R.id.textViewOverviewValueHeadshotKills,
                R.id.textViewOverviewValueAverageLongestKill};
        for (int id : ids) {
            TextView view = page.getView().findViewById(id);
            assertEquals(view.getResources().getResourceEntryName(id), color, view.getCurrentTextColor());
        }
    }

    @Test
    public void eachFigureFallsInItsBandAtTheLimits() {
        // Just under every orange limit
        show(1749, 20000, 45.5, 899, 9, 10, 10, 1, 4, 6, 299.9, 1, 299.9);
        // With 10 deaths, the kills-to-deaths figure is 9/10 = 0.9 here, 10/10 = 1.0 at the orange
        // limit and 30/10 = 3.0 at the red limit.
        assertBand(plain);
        // At the orange limits
        show(1750, 19999, 45, 900, 10, 10, 10, 2, 5, 7, 300, 2, 300);
        assertBand(orange);
        // At the red limits
        show(2000, 999, 20, 1200, 30, 10, 0, 5, 10, 15, 600, 12, 600);
        assertBand(red);
        assertEquals("2000 [1.00 %]", ((TextView) page.getView().findViewById(R.id.textViewOverviewValueRating)).getText().toString());
    }

    @Test
    public void averagePlaceLimitsFollowTheQueueSizeAndNoDeathsCountAsOne() {
        // queueSize is changed before show, so displayStats uses the squad limits; the page was
        // created with '1'.
        page.queueSize = "4";
        // 15 is orange for squads, and 4 kills with no deaths colour as a ratio of 4
        show(1000, 50000, 15, 0, 4, 0, 0, 0, 0, 0, 0, 0, 0);
        assertEquals(orange, ((TextView) page.getView().findViewById(R.id.textViewOverviewValueAverageRank)).getCurrentTextColor());
        assertEquals(red, ((TextView) page.getView().findViewById(R.id.textViewOverviewValueAverageKillsAndDeaths)).getCurrentTextColor());
        page.queueSize = "2";
        // For duos an average place of 10 is already red, while the red limit for solo was 20 in
        // the test above.
        show(1000, 50000, 10, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0);
        assertEquals(red, ((TextView) page.getView().findViewById(R.id.textViewOverviewValueAverageRank)).getCurrentTextColor());
        // No kills: no headshot share
        assertEquals("0 [0.00 %]", ((TextView) page.getView().findViewById(R.id.textViewOverviewValueHeadshotKills)).getText().toString());
    }
}
