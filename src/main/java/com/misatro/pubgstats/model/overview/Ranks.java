/*
 * Gson target for the ranks object, exposing only its rating. A missing key leaves rating at 0,
 * and _model_1 is read only by toString.
 */
package com.misatro.pubgstats.model.overview;

import com.google.gson.annotations.SerializedName;

public class Ranks {

    @SerializedName("rating")
    private int rating;

    @SerializedName("_model_1")
    private String model1;

    public int getRating() {
        return rating;
    }

    @Override
    public String toString() {
        return
                "Ranks{" +
                        "rating = '" + rating + '\'' +
                        ",_model_1 = '" + model1 + '\'' +
                        "}";
    }
}
