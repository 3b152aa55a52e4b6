/*
 * Gson target for the stats object of an overview response: per-player totals, counts, averages
 * and maxima, each with a read-only getter. Any key absent from the JSON leaves its field at 0 or
 * 0.0, so a zero cannot be told apart from a missing value.
 */
package com.misatro.pubgstats.model.overview;

import com.google.gson.annotations.SerializedName;

public class Stats {

    /**
     * Counts and sums are ints, so Gson's int parsing rejects a fractional JSON number here and
     * fails the whole parse instead of rounding it.
     */
    @SerializedName("topten_matches_cnt")
    private int topTenMatchesCnt;

    @SerializedName("kills_sum")
    private int killsSum;

    /**
     * deathsSum and matchesCnt can be 0, for example for a player with no matches, so any ratio
     * divided by them needs a zero check.
     */
    @SerializedName("deaths_sum")
    private int deathsSum;

    @SerializedName("win_matches_cnt")
    private int winMatchesCnt;

    @SerializedName("rating")
    private int rating;

    @SerializedName("assists_sum")
    private int assistsSum;

    /**
     * _model_0 has no getter and is used only by toString.
     */
    @SerializedName("_model_0")
    private String model0;

    @SerializedName("matches_cnt")
    private int matchesCnt;

    @SerializedName("headshot_kills_sum")
    private int headshotKillsSum;

    /**
     * Averages and maxima are doubles, so whole and fractional JSON numbers are both accepted.
     */
    @SerializedName("rank_avg")
    private double rankAvg;

    @SerializedName("kills_max")
    private int killsMax;

    @SerializedName("time_survived_avg")
    private double timeSurvivedAvg;

    @SerializedName("damage_dealt_avg")
    private double damageDealtAvg;

    @SerializedName("longest_kill_max")
    private double longestKillMax;

    public int getTopTenMatchesCnt() {
        return topTenMatchesCnt;
    }

    public int getKillsSum() {
        return killsSum;
    }

    public int getDeathsSum() {
        return deathsSum;
    }

    public int getWinMatchesCnt() {
        return winMatchesCnt;
    }

    public int getRating() {
        return rating;
    }

    public int getAssistsSum() {
        return assistsSum;
    }

    public int getMatchesCnt() {
        return matchesCnt;
    }

    public int getHeadshotKillsSum() {
        return headshotKillsSum;
    }

    public double getRankAvg() {
        return rankAvg;
    }

    public int getKillsMax() {
        return killsMax;
    }

    public double getTimeSurvivedAvg() {
        return timeSurvivedAvg;
    }

    public double getDamageDealtAvg() {
        return damageDealtAvg;
    }

    public double getLongestKillMax() {
        return longestKillMax;
    }

    @Override
    public String toString() {
        return
                "Stats{" +
                        "topten_matches_cnt = '" + topTenMatchesCnt + '\'' +
                        ",kills_sum = '" + killsSum + '\'' +
                        ",deaths_sum = '" + deathsSum + '\'' +
                        ",win_matches_cnt = '" + winMatchesCnt + '\'' +
                        ",rating = '" + rating + '\'' +
                        ",assists_sum = '" + assistsSum + '\'' +
                        ",_model_0 = '" + model0 + '\'' +
                        ",matches_cnt = '" + matchesCnt + '\'' +
                        ",headshot_kills_sum = '" + headshotKillsSum + '\'' +
                        ",rank_avg = '" + rankAvg + '\'' +
                        ",kills_max = '" + killsMax + '\'' +
                        ",time_survived_avg = '" + timeSurvivedAvg + '\'' +
                        ",damage_dealt_avg = '" + damageDealtAvg + '\'' +
                        ",longest_kill_max = '" + longestKillMax + '\'' +
                        "}";
    }
}
