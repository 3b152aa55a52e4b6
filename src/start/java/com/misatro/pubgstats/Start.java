/*
 * Runs the main screen as a command: main stores the arguments in system properties and runs
 * Screen through JUnit so Robolectric can host MainActivity. Screen reads them back, starts a
 * local StatsServer, drives the search through UserSteps and prints the player name, tab titles,
 * visible page lines and any snackbar. The process exit code tells whether that run completed.
 */
package com.misatro.pubgstats;

import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;

import com.misatro.pubgstats.server.StatsServer;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The start command (see README): runs MainActivity under Robolectric with the stats server
 * stand-in. Given a player name, and optionally a server code (na, eu, krjp, as, oc, sa, sea), it
 * searches the player as a user would and prints what the screen shows.
 */
public class Start {
    public static void main(String[] args) {
        // JUnitCore builds Screen itself and passes it nothing, so system properties carry the
        // arguments; a missing one becomes an empty string, which Screen takes as not given.
        System.setProperty("start.player", args.length > 0 ? args[0] : "");
        System.setProperty("start.server", args.length > 1 ? args[1] : "");
        Result result = new JUnitCore().run(Screen.class);
        // Traces of anything that failed go to standard error, and the exit code is 0 only when
        // the run had no failure.
        for (Failure failure : result.getFailures()) System.err.println(failure.getTrace());
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    /**
     * Matching is exact and case-sensitive, so an empty code, "EU" or a typo all fall to North
     * America.
     */
    static int serverItem(String code) {
        switch (code) {
            case "eu": return R.id.action_europe;
            case "krjp": return R.id.action_korea_japan;
            case "as": return R.id.action_asia;
            case "oc": return R.id.action_oceania;
            case "sa": return R.id.action_south_and_central_america;
            case "sea": return R.id.action_south_east_asia;
            default: return R.id.action_north_america;
        }
    }

    @RunWith(RobolectricTestRunner.class)
    public static class Screen {
        @Test
        public void show() throws Exception {
            // The server is closed even when a step throws.
            try (StatsServer server = StatsServer.start()) {
                MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
                UserSteps.settle();
                String player = System.getProperty("start.player");
                String code = System.getProperty("start.server");
                if (!player.isEmpty()) {
                    // With no code this passes the North America item, the default of serverItem.
                    UserSteps.search(activity, player, serverItem(code));
                    // The first load picks the player's latest server; a given one is then picked
                    // from the server menu.
                    if (!code.isEmpty() && activity.pagerAdapter != null) UserSteps.pickFromMenu(activity, serverItem(code));
                }
                print(activity);
            }
        }

        private static void print(MainActivity activity) {
            System.out.println("Player: " + activity.textViewPlayerName.getText());
            TabLayout tabs = activity.tabLayout;
            StringBuilder titles = new StringBuilder();
            // Titles are joined with " | " after the first, e.g. "SOLO | DUO".
            for (int i = 0; i < tabs.getTabCount(); i++) titles.append(i == 0 ? "" : " | ").append(tabs.getTabAt(i).getText());
            System.out.println("Tabs: " + titles);
            // Null when no page is shown yet, and then the page block is skipped.
            Fragment page = UserSteps.visiblePage(activity);
            if (page != null) {
                System.out.println("Page " + tabs.getTabAt(tabs.getSelectedTabPosition()).getText() + ":");
                for (String line : UserSteps.lines(page.getView())) System.out.println("  " + line);
            }
            String snackbar = UserSteps.snackbar(activity);
            if (snackbar != null) System.out.println("Snackbar: " + snackbar);
        }
    }
}
