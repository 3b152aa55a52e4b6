/*
 * Gson target for the max_ranks object, exposing only its rating. A missing key leaves rating at
 * 0, and _model_2 is read only by toString.
 */
package com.misatro.pubgstats.model.overview;

import com.google.gson.annotations.SerializedName;

public class MaxRanks {

    @SerializedName("rating")
    private int rating;

    @SerializedName("_model_2")
    private String model2;

    public int getRating() {
        return rating;
    }

    @Override
    public String toString() {
        return
                "MaxRanks{" +
                        "rating = '" + rating + '\'' +
                        ",_model_2 = '" + model2 + '\'' +
                        "}";
    }

}
