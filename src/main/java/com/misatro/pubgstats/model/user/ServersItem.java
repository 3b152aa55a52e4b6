package com.misatro.pubgstats.model.user;

import com.google.gson.annotations.SerializedName;

/**
 * Gson target for one entry of a user's servers list. Only server and startedAtMax have getters,
 * while matchesCount, userProfileUrl and _model_0 appear only in toString. startedAtMax is kept as
 * the unparsed JSON string, so callers have to parse any date it holds themselves.
 */
public class ServersItem {

    @SerializedName("server")
    private String server;

    @SerializedName("matches_count")
    private int matchesCount;

    @SerializedName("user_profile_url")
    private String userProfileUrl;

    @SerializedName("_model_0")
    private String model0;

    @SerializedName("started_at_max")
    private String startedAtMax;

    public String getServer() {
        return server;
    }

    public String getStartedAtMax() {
        return startedAtMax;
    }

    @Override
    public String toString() {
        return
                "ServersItem{" +
                        "server = '" + server + '\'' +
                        ",matches_count = '" + matchesCount + '\'' +
                        ",user_profile_url = '" + userProfileUrl + '\'' +
                        ",_model_0 = '" + model0 + '\'' +
                        ",started_at_max = '" + startedAtMax + '\'' +
                        "}";
    }
}
