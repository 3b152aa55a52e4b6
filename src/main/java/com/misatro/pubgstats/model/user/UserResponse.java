package com.misatro.pubgstats.model.user;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson target for the user lookup response, holding the nickname and the seasons and servers
 * lists. The lists keep the JSON order and are null, not empty, when their key is missing. _id and
 * _model_5 have no getters and are read only by toString.
 */
public class UserResponse {

    @SerializedName("_model_5")
    private String model5;

    @SerializedName("seasons")
    private List<SeasonsItem> seasons;

    @SerializedName("servers")
    private List<ServersItem> servers;

    @SerializedName("nickname")
    private String nickname;

    @SerializedName("_id")
    private String id;

    public List<SeasonsItem> getSeasons() {
        return seasons;
    }

    public List<ServersItem> getServers() {
        return servers;
    }

    public String getNickname() {
        return nickname;
    }

    @Override
    public String toString() {
        // The text starts with "GsonUser", not the class name, and the nested lists print through
        // each item's own toString.
        return
                "GsonUser{" +
                        "_model_5 = '" + model5 + '\'' +
                        ",seasons = '" + seasons + '\'' +
                        ",servers = '" + servers + '\'' +
                        ",nickname = '" + nickname + '\'' +
                        ",_id = '" + id + '\'' +
                        "}";
    }
}
