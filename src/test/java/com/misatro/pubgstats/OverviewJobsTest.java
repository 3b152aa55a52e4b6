/*
 * Checks the overview pages against a local StatsServer started before and closed after each test.
 * Most tests build MainActivity and search through searchKestrel before checking figures, colours,
 * covers, requests and menus; one instead seeds the saved player preference so the activity loads
 * on its own. Helpers read views from the visible page, while requested and scrim reach into the
 * Glide request tag and the toolbar scrim to see what the screen was asked to draw. requested is
 * shared with MatchesJobsTest.
 */
package com.misatro.pubgstats;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.drawable.ColorDrawable;
import android.preference.PreferenceManager;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.view.SubMenu;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.misatro.pubgstats.server.StatsServer;

import java.lang.reflect.Field;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class OverviewJobsTest {
    private StatsServer server;
    private MainActivity activity;

    @Before
    public void startServer() throws Exception {
        server = StatsServer.start();
    }

    @After
    public void stopServer() throws Exception {
        server.close();
    }

    private void searchKestrel() {
        // A new activity per call, built only after startServer has the server running.
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        UserSteps.settle();
        UserSteps.search(activity, "kestrel", R.id.action_north_america);
    }

    private TextView view(int id) {
        return UserSteps.visiblePage(activity).getView().findViewById(id);
    }

    private String text(int id) {
        return view(id).getText().toString();
    }

    private int color(int id) {
        return activity.getResources().getColor(id);
    }

    /**
     * The toolbar's scrim colour, whose alpha follows the collapse.
     */
    private int scrim() {
        // ORing in 0xFF000000 forces full alpha, so a partly faded scrim compares equal to the
        // opaque resource colour.
        return ((ColorDrawable) activity.collapsingToolbarLayout.getContentScrim()).getColor() | 0xFF000000;
    }

    /**
     * What the image view was last asked to load through Glide.
     */
    static Object requested(ImageView view) throws Exception {
        // The tag is expected to be the request Glide set on the view; its private field model is
        // read by reflection, and a missing field throws NoSuchFieldException.
        Object request = view.getTag();
        Field model = request.getClass().getDeclaredField("model");
        model.setAccessible(true);
        return model.get(request);
    }

    @Test
    public void aSavedPlayerLoadsOnTheLatestServerAndSeasonWithTheSeasonMenu() {
        // The name is saved in capitals before the activity is built, so start-up finds it; the
        // toolbar then shows the server's spelling.
        PreferenceManager.getDefaultSharedPreferences(org.robolectric.RuntimeEnvironment.getApplication()).edit().putString("PLAYER_NAME", "KESTREL").apply();
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // No search step: the activity loads the saved player itself, so only the page is waited
        // for.
        UserSteps.waitFor(() -> UserSteps.pageLoaded(activity));

        assertEquals("Kestrel", activity.textViewPlayerName.getText().toString());
        // North America's latest match is later than Europe's; preseason 3 counts as March 2018
        assertEquals("NORTH AMERICA", text(R.id.textViewOverviewServer));
        assertEquals("PRESEASON 3 - 2018", text(R.id.textViewOverviewSeason));
        // Item 1 of the options menu holds the season submenu; its entries are looked up by their
        // item ids.
        SubMenu seasons = activity.menu.getItem(1).getSubMenu();
        assertEquals(2, seasons.size());
        assertEquals("PRESEASON 3 - 2018", seasons.findItem(20183).getTitle().toString());
        assertEquals("SEASON 1 - 2018", seasons.findItem(201801).getTitle().toString());
        assertEquals(DrawerLayout.LOCK_MODE_UNLOCKED, activity.drawerLayout.getDrawerLockMode(GravityCompat.START));
        assertEquals(View.GONE, activity.imageViewSplash.getVisibility());
    }

    @Test
    public void eachPageAsksForItsQueueSizeAndModeAndColoursItsFigures() {
        searchKestrel();
        // Rating 1924, first place, 43 kills over 6 deaths, 2 wins in 8 games, average place 17.62
        assertEquals(color(R.color.md_orange_900), view(R.id.textViewOverviewValueRating).getCurrentTextColor());
        assertEquals(color(R.color.md_red_900), view(R.id.textViewOverviewValueRank).getCurrentTextColor());
        assertEquals(color(R.color.md_red_900), view(R.id.textViewOverviewValueAverageKillsAndDeaths).getCurrentTextColor());
        assertEquals(color(R.color.md_red_900), view(R.id.textViewOverviewValueWin).getCurrentTextColor());
        assertEquals(color(R.color.md_red_900), view(R.id.textViewOverviewValueAverageRank).getCurrentTextColor());

        String[] labels = {"SOLO", "DUO", "SQUAD", "SOLO FPP", "DUO FPP", "SQUAD FPP"};
        String[] queries = {"queue_size=1&mode=tpp", "queue_size=2&mode=tpp", "queue_size=4&mode=tpp", "queue_size=1&mode=fpp", "queue_size=2&mode=fpp", "queue_size=4&mode=fpp"};
        String[] games = {"8", "6", "6", "2", "2", "2"};
        for (int i = 0; i < labels.length; i++) {
            // Positions start at 0 since overview pages have no ALL tab.
            UserSteps.showPage(activity, i);
            assertEquals(labels[i], text(R.id.textViewOverviewQueueSize));
            assertEquals(games[i], text(R.id.textViewOverviewValueGames));
            String query = queries[i];
            // The query is the assertion message, so a failure names the request that never came.
            assertTrue(query, server.requests().stream().anyMatch(r -> r.endsWith("server=na&" + query)));
        }
    }

    @Test
    public void changingPageMovesTheCoverAndTheToolbarAndFabColours() throws Exception {
        searchKestrel();
        assertEquals(R.drawable.cover_solotpp, requested(activity.imageViewBackground));
        assertEquals(color(R.color.md_orange_700), scrim());

        // Position 2 is the squad page: its cover, the scrim and the button tint all change to
        // that page's look.
        UserSteps.showPage(activity, 2);
        assertEquals(R.drawable.cover_squadtpp, requested(activity.imageViewBackground));
        assertEquals(color(R.color.md_brown_700), scrim());
        assertEquals(color(R.color.md_brown_700), activity.floatingActionButton.getBackgroundTintList().getDefaultColor());
    }

    @Test
    public void eachRegionReloadsThePlayerThereAndAPageWithNoGamesShowsZeros() {
        searchKestrel();
        int[] items = {R.id.action_europe, R.id.action_korea_japan, R.id.action_asia, R.id.action_oceania,
                R.id.action_south_and_central_america, R.id.action_south_east_asia, R.id.action_north_america};
        String[] codes = {"eu", "krjp", "as", "oc", "sa", "sea", "na"};
        String[] names = {"EUROPE", "KOREA / JAPAN", "ASIA", "OCEANIA", "SOUTH AND CENTRAL AMERICA", "SOUTH EAST ASIA", "NORTH AMERICA"};
        for (int i = 0; i < items.length; i++) {
            UserSteps.pickFromMenu(activity, items[i]);
            assertEquals(names[i], text(R.id.textViewOverviewServer));
            // Only the newest request is checked, so it must be this region's reload.
            String last = server.requests().get(server.requests().size() - 1);
            // Wrapping the code in & signs keeps "sa" from matching "&server=sea&".
            assertTrue(last, last.contains("&server=" + codes[i] + "&"));
        }
        // This region has no games on the first page, so the figures read zero.
        UserSteps.pickFromMenu(activity, R.id.action_korea_japan);
        assertEquals("0", text(R.id.textViewOverviewValueGames));
        assertEquals("0 [0%]", text(R.id.textViewOverviewValueRating));
        assertEquals("0 [0%]", text(R.id.textViewOverviewValueWin));
    }

    @Test
    public void aPageThatFailsToLoadSaysSo() throws Exception {
        searchKestrel();
        server.close();
        // showPage's wait may run to its 30 second limit when the page cannot load; the toast is
        // read afterwards.
        UserSteps.showPage(activity, 3);
        assertEquals("Stats could not be loaded", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void pickingASeasonRebuildsThePagesForIt() {
        searchKestrel();
        // Season items are picked by id like servers, and the page then shows that season's
        // figures.
        UserSteps.pickFromMenu(activity, 201801);
        assertEquals("SEASON 1 - 2018", text(R.id.textViewOverviewSeason));
        assertEquals("3", text(R.id.textViewOverviewValueGames));
    }
}
