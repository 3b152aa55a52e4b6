/*
 * Three strings are set by the constructor and read back through getters; nothing in the class
 * changes them afterwards or parses them, so a getter returns exactly what was passed in, null
 * included.
 */
package com.misatro.pubgstats.adapters.Items;

/**
 * One match row for {@link MatchQueueAdapterItem}. Values are kept as the text the row shows:
 * rank like "#7", team size like "4" and a whole-number rating change like "-12".
 */
public class MatchData {
    private String rank;
    private String teamSize;
    private String ratingDelta;

    public MatchData(String rank, String teamSize, String ratingDelta) {
        this.rank = rank;
        this.teamSize = teamSize;
        this.ratingDelta = ratingDelta;
    }

    public String getRank() {
        return rank;
    }

    public String getTeamSize() {
        return teamSize;
    }

    public String getRatingDelta() {
        return ratingDelta;
    }
}
