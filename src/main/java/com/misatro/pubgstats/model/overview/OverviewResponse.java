/*
 * Gson target for the top-level overview JSON, holding its ranks, stats and max_ranks objects.
 * Each getter returns the nested object exactly as parsed, which is null when its key is absent,
 * so callers need a null check before they read ratings or stats. _model_3 appears only in
 * toString.
 */
package com.misatro.pubgstats.model.overview;

import com.google.gson.annotations.SerializedName;

public class OverviewResponse {

    @SerializedName("ranks")
    private Ranks ranks;

    @SerializedName("stats")
    private Stats stats;

    @SerializedName("max_ranks")
    private MaxRanks maxRanks;

    @SerializedName("_model_3")
    private String model3;

    public Ranks getRanks() {
        return ranks;
    }

    public Stats getStats() {
        return stats;
    }

    public MaxRanks getMaxRanks() {
        return maxRanks;
    }

    @Override
    public String toString() {
        // The text starts with "GsonOverview" rather than the class name, so a log search for
        // OverviewResponse will not find it.
        return
                "GsonOverview{" +
                        "ranks = '" + ranks + '\'' +
                        ",stats = '" + stats + '\'' +
                        ",max_ranks = '" + maxRanks + '\'' +
                        ",_model_3 = '" + model3 + '\'' +
                        "}";
    }
}
