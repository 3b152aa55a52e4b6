/*
 * Gson target for one entry of a user's seasons list. getSeason returns the raw season string, or
 * null if the key is absent. _model_2 is used only by toString.
 */
package com.misatro.pubgstats.model.user;

import com.google.gson.annotations.SerializedName;

public class SeasonsItem {

    @SerializedName("season")
    private String season;

    @SerializedName("_model_2")
    private String model2;

    public String getSeason() {
        return season;
    }

    @Override
    public String toString() {
        return
                "SeasonsItem{" +
                        "season = '" + season + '\'' +
                        ",_model_2 = '" + model2 + '\'' +
                        "}";
    }
}
