/*
 * Exercises the matches pages end to end. Before each test a local StatsServer starts and a search
 * runs in North America; afterwards the server is closed, so every test begins from loaded pages.
 * Tests switch pages from the navigation drawer, then check tab titles, row texts and colours, the
 * requests behind each page and its paging, a fragment whose view is remade, a failed load, and
 * the row fold with the averages panel. Helpers always read the currently visible page, so
 * assertions see the selected tab.
 */
package com.misatro.pubgstats;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.AnimatedVectorDrawable;
import android.graphics.drawable.ColorDrawable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.misatro.pubgstats.server.StatsServer;
import com.ramotion.foldingcell.FoldingCell;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MatchesJobsTest {
    private StatsServer server;
    private MainActivity activity;

    @Before
    public void searchKestrel() throws Exception {
        // The server is up before the activity exists, so requests made at start-up already reach
        // it.
        server = StatsServer.start();
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        UserSteps.settle();
        UserSteps.search(activity, "kestrel", R.id.action_north_america);
    }

    @After
    public void stopServer() throws Exception {
        server.close();
    }

    private void openFromDrawer(int itemId) {
        // Uses the drawer's own menu, not the options menu.
        activity.navigationView.getMenu().performIdentifierAction(itemId, 0);
        UserSteps.waitFor(() -> UserSteps.pageLoaded(activity));
    }

    private View page() {
        return UserSteps.visiblePage(activity).getView();
    }

    private RecyclerView list() {
        return page().findViewById(R.id.recyclerView);
    }

    private String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private int requestsFor(String part) {
        // Counts recorded requests containing part, so one call can match just a query tail.
        return (int) server.requests().stream().filter(r -> r.contains(part)).count();
    }

    private void scrollTo(int position) {
        // scrollToPosition only asks for the scroll; settle lets the looper lay out and bind rows
        // there before anything is checked.
        list().scrollToPosition(position);
        UserSteps.settle();
    }

    @Test
    public void theDrawerSwitchesBetweenMatchAndOverviewPagesAndOpensAbout() {
        openFromDrawer(R.id.navigation_matches);
        // The matches pages put an ALL tab before the six modes, and the season item is hidden
        // here but shown again on the overview.
        String[] titles = {"ALL", "SOLO", "DUO", "SQUAD", "SOLO FPP", "DUO FPP", "SQUAD FPP"};
        assertEquals(titles.length, activity.tabLayout.getTabCount());
        for (int i = 0; i < titles.length; i++) assertEquals(titles[i], activity.tabLayout.getTabAt(i).getText().toString());
        assertFalse(activity.menu.findItem(R.id.action_season).isVisible());

        openFromDrawer(R.id.navigation_overview);
        assertEquals(6, activity.tabLayout.getTabCount());
        assertEquals("SOLO", activity.tabLayout.getTabAt(0).getText().toString());
        assertTrue(activity.menu.findItem(R.id.action_season).isVisible());

        activity.navigationView.getMenu().performIdentifierAction(R.id.navigation_about, 0);
        // The shadow records the started intent instead of launching it, so only its target class
        // is checked.
        assertEquals(AboutActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void eachMatchPageAsksForItsQueueSizeAndModeAndShowsItsRows() throws Exception {
        openFromDrawer(R.id.navigation_matches);
        assertEquals(20, list().getAdapter().getItemCount());
        assertEquals("LAST 20 MATCHES IN NA", text(page(), R.id.textViewLast20Matches));

        // The newest match: 23rd of 23 squads, in the orange band of squads
        View row = list().getLayoutManager().findViewByPosition(0);
        assertEquals("#23/23", text(row, R.id.textViewItemValueRank));
        assertEquals("SQUAD FPP", text(row, R.id.textViewItemQueueSize));
        assertEquals("2018-03-14", text(row, R.id.textViewMatchesDate));
        assertEquals("-13", text(row, R.id.textViewItemValueRating));
        assertEquals("1", text(row, R.id.textViewItemValueKills));
        assertEquals("01:54", text(row, R.id.textViewItemValueTimeSurvived));
        assertEquals("138", text(row, R.id.textViewItemValueDamage));
        // The background is cast to ColorDrawable, so the panel must be filled with a plain
        // colour.
        assertEquals(activity.getResources().getColor(R.color.md_orange_800),
                ((ColorDrawable) row.findViewById(R.id.linearLayoutItemLeftMainPanel).getBackground()).getColor());
        // Read through OverviewJobsTest.requested, the model of the last Glide request on that
        // view.
        assertEquals(R.drawable.ic_trending_down_black_24dp, OverviewJobsTest.requested(row.findViewById(R.id.imageViewItemRatingDelta)));

        String[] queries = {"queue_size=1&mode=tpp", "queue_size=2&mode=tpp", "queue_size=4&mode=tpp", "queue_size=1&mode=fpp", "queue_size=2&mode=fpp", "queue_size=4&mode=fpp"};
        // Row counts per mode page; 8+6+6+2+2+2 = 26, the count the ALL page reaches after paging.
        int[] rows = {8, 6, 6, 2, 2, 2};
        for (int i = 0; i < queries.length; i++) {
            UserSteps.showPage(activity, i + 1);
            // Position i + 1 because 0 is the ALL page; each mode page must send exactly one
            // request with its own queue size and mode and an empty after.
            assertEquals(1, requestsFor("/matches/recent?season=2018-pre3&server=na&" + queries[i] + "&after="));
            assertEquals(rows[i], list().getAdapter().getItemCount());
            assertEquals("LAST " + rows[i] + " MATCHES IN NA", text(page(), R.id.textViewLast20Matches));
        }
    }

    @Test
    public void aFullPageAsksForTheNextAfterItsLastOffsetAndAShortPageDoesNot() {
        openFromDrawer(R.id.navigation_matches);
        // Row 19 is the last of the first 20, which makes the ALL page ask again with after=19 and
        // empty queue size and mode.
        scrollTo(19);
        UserSteps.waitFor(() -> list().getAdapter().getItemCount() == 26);
        assertEquals(1, requestsFor("&queue_size=&mode=&after=19"));
        assertEquals("LAST 26 MATCHES IN NA", text(page(), R.id.textViewLast20Matches));

        // Only one more request is allowed from here, the solo page's first load: the 6 rows added
        // after row 19 and the 8 solo rows are short pages, so scrolling to their ends asks for
        // nothing.
        int requests = server.requests().size();
        scrollTo(25);
        UserSteps.showPage(activity, 1);
        scrollTo(7);
        assertEquals(8, list().getAdapter().getItemCount());
        assertEquals(requests + 1, server.requests().size());
    }

    @Test
    public void aPageWhoseViewIsMadeAgainShowsItsMatchesOnceMore() {
        openFromDrawer(R.id.navigation_matches);
        Fragment shown = UserSteps.visiblePage(activity);
        // Detach and attach destroy and remake the fragment's view while the fragment lives on;
        // the hint is set again so visiblePage finds it.
        activity.getSupportFragmentManager().beginTransaction().detach(shown).commitNow();
        activity.getSupportFragmentManager().beginTransaction().attach(shown).commitNow();
        shown.setUserVisibleHint(true);
        UserSteps.waitFor(() -> UserSteps.pageLoaded(activity));
        assertEquals(20, list().getAdapter().getItemCount());
        assertEquals("LAST 20 MATCHES IN NA", text(page(), R.id.textViewLast20Matches));
        // The averages come back too, not only the list.
        assertEquals("422", text(page(), R.id.textViewValueAverageDamage));
    }

    @Test
    public void aPageThatFailsToLoadSaysSo() throws Exception {
        openFromDrawer(R.id.navigation_matches);
        // With the server closed the next-page request fails, and the 20 rows already shown must
        // stay.
        server.close();
        scrollTo(19);
        UserSteps.waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("Matches could not be loaded", ShadowToast.getTextOfLatestToast());
        assertEquals(20, list().getAdapter().getItemCount());
    }

    @Test
    public void tappingARowFoldsItAndTheHeaderTogglesTheAverages() {
        openFromDrawer(R.id.navigation_matches);
        View panel = page().findViewById(R.id.linearLayoutLast20MatchesChild2);
        // The header click opens the averages panel and swaps the chevron for an animated
        // drawable.
        page().findViewById(R.id.linearLayoutLast20MatchesChild).performClick();
        UserSteps.settle();
        assertEquals(View.VISIBLE, panel.getVisibility());
        assertTrue(((ImageView) page().findViewById(R.id.imageViewChevronLast20Matches)).getDrawable() instanceof AnimatedVectorDrawable);
        // Averages over the 20 rows
        assertEquals("#22.20", text(page(), R.id.textViewValueAverageRank));
        assertEquals("422", text(page(), R.id.textViewValueAverageDamage));
        assertEquals("15.80", text(page(), R.id.textViewValueAverageRating));

        View row = list().getLayoutManager().findViewByPosition(0);
        FoldingCell cell = row.findViewById(R.id.folding_cell);
        // A first click unfolds the cell, showing knock-downs and hiding the averages panel; a
        // second folds it back to the rank face.
        row.performClick();
        UserSteps.settle();
        assertTrue(cell.isUnfolded());
        assertEquals(View.VISIBLE, row.findViewById(R.id.textViewItemValueKnockDowns).getVisibility());
        assertEquals(View.GONE, panel.getVisibility());

        row.performClick();
        UserSteps.settle();
        assertFalse(cell.isUnfolded());
        assertEquals(View.VISIBLE, row.findViewById(R.id.textViewItemValueRank).getVisibility());
    }
}
