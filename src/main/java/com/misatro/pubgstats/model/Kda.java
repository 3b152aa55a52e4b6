/*
 * Kill-related counters nested under Combat's kda key, each bound by its JSON key. longest_kill is
 * a double; the rest are ints.
 */
package com.misatro.pubgstats.model;

import com.google.gson.annotations.SerializedName;

public class Kda{

	@SerializedName("kills")
	private int kills;

	@SerializedName("team_kills")
	private int teamKills;

	@SerializedName("headshot_kills")
	private int headshotKills;

	@SerializedName("assists")
	private int assists;

	/**
	 * Binding depends on this annotation matching the JSON key spelling kill_steaks exactly; a
	 * different spelling would leave the field at 0.
	 */
	@SerializedName("kill_steaks")
	private int killSteaks;

	@SerializedName("road_kills")
	private int roadKills;

	/**
	 * A double, so a fractional longest_kill value binds without loss.
	 */
	@SerializedName("longest_kill")
	private double longestKill;

	public int getKills() {
		return kills;
	}

	public int getTeamKills() {
		return teamKills;
	}

	public int getHeadshotKills() {
		return headshotKills;
	}

	public int getAssists() {
		return assists;
	}

	public double getLongestKill() {
		return longestKill;
	}

	@Override
 	public String toString(){
		return 
			"Kda{" + 
			"kills = '" + kills + '\'' +
			",team_kills = '" + teamKills + '\'' +
			",headshot_kills = '" + headshotKills + '\'' +
			",assists = '" + assists + '\'' +
			",kill_steaks = '" + killSteaks + '\'' +
			",road_kills = '" + roadKills + '\'' +
			",longest_kill = '" + longestKill + '\'' +
			"}";
		}
}
