/*
 * Team record for a match entry: the team's own Stats, its numeric _id bound as teamId, and its
 * participants list.
 */
package com.misatro.pubgstats.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Team{

	@SerializedName("stats")
	private Stats stats;

	@SerializedName("_id")
	private int teamId;

	/**
	 * Elements are untyped, so Gson builds maps, strings or Doubles for them depending on the
	 * JSON.
	 */
	@SerializedName("participants")
	private List<Object> participants;

	@Override
 	public String toString(){
		return 
			"Team{" + 
			"stats = '" + stats + '\'' + 
			",_id = '" + teamId + '\'' + 
			",participants = '" + participants + '\'' + 
			"}";
		}
}
