/*
 * Turns a Bundle of player settings into the pages of a stats ViewPager, in one of two modes
 * chosen by the FRAGMENT key: "overview" builds six OverviewFragment pages, and any other value
 * builds seven MatchesFragment pages. The constructor reads every setting once into fields, and
 * getCount, getItem and getPageTitle then switch on fragmentType alone. The three methods must
 * agree on how many positions there are and in what order, because the pager pairs the fragment
 * and the title for a position only by its index.
 */
package com.misatro.pubgstats.adapters;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.misatro.pubgstats.R;
import com.misatro.pubgstats.fragments.MatchesFragment;
import com.misatro.pubgstats.fragments.OverviewFragment;

/**
 * Adapter to handle ViewPager events and call the appropriate Fragment
 */
public class StatsPagerAdapter extends FragmentStatePagerAdapter {

    private Context context;
    private Bundle arguments = new Bundle();
    /**
     * These values are read from the Bundle once, in the constructor, so putting new values into
     * that Bundle later does not change pages that have not been built yet.
     */
    String playerId;
    String fragmentType;
    String season;
    String server;
    String userAgent;

    public StatsPagerAdapter(FragmentManager fm, Context context, Bundle arguments) {
        super(fm);
        this.context = context;
        this.arguments = arguments;
        // Missing keys fall back to "" for PLAYER_ID and SEASON and to "na" for SERVER, so a
        // player id or season is never null when it is passed on.
        playerId = arguments.getString("PLAYER_ID", "");
        // "overview" shows overview tabs, anything else shows match tabs
        fragmentType = arguments.getString("FRAGMENT", "overview");
        season = arguments.getString("SEASON", "");
        server = arguments.getString("SERVER", "na");
        // Java evaluates the default argument before the lookup, so context and the user_agents
        // array resource are used even when USER_AGENT is present. That means context must be
        // non-null and the array must have at least one entry, or the constructor throws.
        userAgent = arguments.getString("USER_AGENT", context.getResources().getStringArray(R.array.user_agents)[0]);
    }

    @Override
    public int getCount() {
        // The matches mode has one extra page because it puts an unfiltered page at position 0.
        // The case lists in getItem and getPageTitle cover exactly positions 0 to 5 and 0 to 6 to
        // match these counts.
        return fragmentType.equals("overview") ? 6 : 7;
    }

    @Override
    public Fragment getItem(int position) {
        // FragmentStatePagerAdapter calls this only for positions below getCount whose page has no
        // fragment alive, so the default branches are a fallback, not a tab.
        Fragment result;
        // Positions 0 to 2 are tpp and 3 to 5 are fpp, and the team size cycles through "1", "2",
        // "4". For example, position 4 gives size "2" in "fpp", which is the DUO FPP tab.
        if(fragmentType.equals("overview")) {
            switch (position) {
                case 0:
                    result = OverviewFragment.newInstance(playerId, season, server, userAgent, "1", "tpp");
                    break;
                case 1:
                    result = OverviewFragment.newInstance(playerId, season, server, userAgent, "2", "tpp");
                    break;
                case 2:
                    result = OverviewFragment.newInstance(playerId, season, server, userAgent, "4", "tpp");
                    break;
                case 3:
                    result = OverviewFragment.newInstance(playerId, season, server, userAgent, "1", "fpp");
                    break;
                case 4:
                    result = OverviewFragment.newInstance(playerId, season, server, userAgent, "2", "fpp");
                    break;
                case 5:
                    result = OverviewFragment.newInstance(playerId, season, server, userAgent, "4", "fpp");
                    break;
                default:
                    result = OverviewFragment.newInstance(playerId, season, server, userAgent, "1", "fpp");
                    break;
            }
        } else {
            // This is the overview sequence shifted right by one: position 0 passes "" for both
            // filters, and position p passes the values that the overview list gives at p - 1. For
            // example, position 5 gives "2" and "fpp".
            switch (position) {
                case 0:
                    result = MatchesFragment.newInstance(playerId, season, server, userAgent, "", "");
                    break;
                case 1:
                    result = MatchesFragment.newInstance(playerId, season, server, userAgent, "1", "tpp");
                    break;
                case 2:
                    result = MatchesFragment.newInstance(playerId, season, server, userAgent, "2", "tpp");
                    break;
                case 3:
                    result = MatchesFragment.newInstance(playerId, season, server, userAgent, "4", "tpp");
                    break;
                case 4:
                    result = MatchesFragment.newInstance(playerId, season, server, userAgent, "1", "fpp");
                    break;
                case 5:
                    result = MatchesFragment.newInstance(playerId, season, server, userAgent, "2", "fpp");
                    break;
                case 6:
                    result = MatchesFragment.newInstance(playerId, season, server, userAgent, "4", "fpp");
                    break;
                default:
                    result = MatchesFragment.newInstance(playerId, season, server, userAgent, "1", "fpp");
                    break;
            }
        }
        return result;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        String title;
        // The titles follow the same position order as getItem, so reordering one switch without
        // the other would put a label on the wrong stats.
        if(fragmentType.equals("overview")) {
            switch (position) {
                case 0:
                    title = "SOLO";
                    break;
                case 1:
                    title = "DUO";
                    break;
                case 2:
                    title = "SQUAD";
                    break;
                case 3:
                    title = "SOLO FPP";
                    break;
                case 4:
                    title = "DUO FPP";
                    break;
                case 5:
                    title = "SQUAD FPP";
                    break;
                default:
                    title = "SOLO";
                    break;
            }
        } else {
            // "ALL" at position 0 labels the page that is built with empty size and mode filters.
            switch (position) {
                case 0:
                    title = "ALL";
                    break;
                case 1:
                    title = "SOLO";
                    break;
                case 2:
                    title = "DUO";
                    break;
                case 3:
                    title = "SQUAD";
                    break;
                case 4:
                    title = "SOLO FPP";
                    break;
                case 5:
                    title = "DUO FPP";
                    break;
                case 6:
                    title = "SQUAD FPP";
                    break;
                default:
                    title = "ALL";
                    break;
            }
        }
        return title;
    }
}
