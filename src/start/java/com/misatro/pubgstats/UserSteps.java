/*
 * Drives the app as a user would and reads back what is shown. Each step acts on a view or menu,
 * then advances the Robolectric main looper in 100 ms slices while also sleeping real time, so
 * loads on other threads can finish and post back. search leads into pickFromMenu, which waits for
 * the refresh spinner to stop and then for pageLoaded; visiblePage, snackbar and lines turn the
 * screen into text for assertions and printing.
 */
package com.misatro.pubgstats;

import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.robolectric.shadows.ShadowDialog;

/**
 * What a user does on the main screen, under Robolectric: the main looper runs with its clock
 * moving on while the app's background loads go over the network.
 */
public class UserSteps {
    /**
     * Runs the main looper until the condition holds or 30 seconds of real time pass, then lets
     * the animations finish.
     */
    public static void waitFor(BooleanSupplier condition) {
        // The deadline is wall-clock time because the loads run on real threads; on timeout it
        // returns without failing, leaving the caller's own assertion to report what was shown.
        long end = System.currentTimeMillis() + 30_000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            // The looper clock moves 100 ms so delayed posts fire, then the 20 ms sleep gives
            // background threads time to finish.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            sleep(20);
        }
        settle();
    }

    /**
     * Lets three seconds of animations (typed text, colours, reveals) run.
     */
    public static void settle() {
        // 30 slices of 100 ms make the three seconds of looper time, while the 5 ms sleeps cost
        // only about 150 ms of real time.
        for (int i = 0; i < 30; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            sleep(5);
        }
    }

    /**
     * Opens the player name dialog from the options menu.
     */
    public static AlertDialog openPlayerNameDialog(MainActivity activity) {
        activity.menu.performIdentifierAction(R.id.action_player_name, 0);
        shadowOf(Looper.getMainLooper()).idle();
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    /**
     * Types the name, taps Search, picks the server from the menu that opens, and waits for the
     * player's pages or the prompt.
     */
    public static void search(MainActivity activity, String name, int serverItemId) {
        AlertDialog dialog = openPlayerNameDialog(activity);
        ((EditText) dialog.findViewById(R.id.editTextPlayerName)).setText(name);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        pickFromMenu(activity, serverItemId);
    }

    /**
     * Picks a menu item (a server or a season) and waits for the player's load, then for the
     * page it shows.
     */
    public static void pickFromMenu(MainActivity activity, int itemId) {
        activity.menu.performIdentifierAction(itemId, 0);
        // The second wait applies only with a pager adapter; without one there is no page to wait
        // for.
        waitFor(() -> !activity.swipeRefreshLayoutMainActivity.isRefreshing());
        if (activity.pagerAdapter != null) waitFor(() -> pageLoaded(activity));
    }

    /**
     * Swipes the view pager to the page at position and waits for it to load.
     */
    public static void showPage(MainActivity activity, int position) {
        activity.viewPager.setCurrentItem(position);
        waitFor(() -> pageLoaded(activity));
    }

    /**
     * The page the view pager shows.
     */
    public static Fragment visiblePage(MainActivity activity) {
        // A fragment without the user-visible hint or without a view is skipped; null when none
        // qualifies.
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment.getUserVisibleHint() && fragment.getView() != null) return fragment;
        }
        return null;
    }

    /**
     * A page with the games figure counts as loaded once that text is non-empty; any other page
     * must have the last-matches layout and counts once it is visible, so every visible page needs
     * one of the two views.
     */
    static boolean pageLoaded(MainActivity activity) {
        Fragment page = visiblePage(activity);
        if (page == null) return false;
        TextView games = page.getView().findViewById(R.id.textViewOverviewValueGames);
        View matches = page.getView().findViewById(R.id.linearLayoutLast20Matches);
        return games != null ? games.getText().length() > 0 : matches.getVisibility() == View.VISIBLE;
    }

    /**
     * The snackbar's text, or null when none shows.
     */
    public static String snackbar(MainActivity activity) {
        TextView text = activity.findViewById(R.id.snackbar_text);
        // isShown also checks every ancestor, so a snackbar text still attached but hidden reads
        // as null.
        return text == null || !text.isShown() ? null : text.getText().toString();
    }

    /**
     * The texts of the shown views under root, a line for each group of texts side by side.
     */
    public static List<String> lines(View root) {
        List<String> lines = new ArrayList<>();
        collect(root, lines);
        return lines;
    }

    private static void collect(View view, List<String> lines) {
        // A hidden group hides its whole subtree, and a view that is not a group adds nothing
        // itself, so a lone TextView passed as root gives no lines.
        if (!(view instanceof ViewGroup) || view.getVisibility() != View.VISIBLE) return;
        ViewGroup group = (ViewGroup) view;
        StringBuilder line = new StringBuilder();
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (child instanceof TextView && child.getVisibility() == View.VISIBLE) {
                // Sibling texts are joined with two spaces, e.g. "Rank" and "#7" give "Rank  #7".
                if (line.length() > 0) line.append("  ");
                line.append(((TextView) child).getText());
            }
        }
        // A line of only blanks is dropped; a group's line comes before its children's, so lines
        // follow the tree depth first.
        if (line.toString().trim().length() > 0) lines.add(line.toString());
        for (int i = 0; i < group.getChildCount(); i++) collect(group.getChildAt(i), lines);
    }

    private static void sleep(long millis) {
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            // The flag is set again, so later sleeps return at once and the waits carry on without
            // pausing.
            Thread.currentThread().interrupt();
        }
    }
}
