/*
 * Aggregate figures across the returned matches. It holds integer counts and maximum kills, double
 * averages for rank, survival time, kills, damage and deaths, a per-mode breakdown in Modes, and
 * the list of ranks. Only matchesCnt has a getter. Absent keys leave 0, 0.0 or null.
 */
package com.misatro.pubgstats.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Summary{

	@SerializedName("matches_cnt")
	private int matchesCnt;

	@SerializedName("topten_matches_cnt")
	private int toptenMatchesCnt;

	/**
	 * Nested per-mode breakdown whose numeric keys map to the duo and squad fields of Modes.
	 */
	@SerializedName("modes")
	private Modes modes;

	@SerializedName("win_matches_cnt")
	private int winMatchesCnt;

	@SerializedName("kills_max")
	private int killsMax;

	/**
	 * The averages are doubles, so fractional values bind without loss.
	 */
	@SerializedName("ranks_avg")
	private double ranksAvg;

	@SerializedName("time_survived_avg")
	private double timeSurvivedAvg;

	@SerializedName("kills_avg")
	private double killsAvg;

	@SerializedName("damage_avg")
	private double damageAvg;

	@SerializedName("deaths_avg")
	private double deathsAvg;

	/**
	 * Boxed Integer elements, because Java generics cannot hold int; null if the key is absent.
	 */
	@SerializedName("ranks_list")
	private List<Integer> ranksList;

	public int getMatchesCnt() {
		return matchesCnt;
	}

	@Override
 	public String toString(){
		return 
			"Summary{" + 
			"matches_cnt = '" + matchesCnt + '\'' + 
			",topten_matches_cnt = '" + toptenMatchesCnt + '\'' + 
			",modes = '" + modes + '\'' + 
			",win_matches_cnt = '" + winMatchesCnt + '\'' + 
			",kills_max = '" + killsMax + '\'' + 
			",ranks_avg = '" + ranksAvg + '\'' + 
			",time_survived_avg = '" + timeSurvivedAvg + '\'' + 
			",kills_avg = '" + killsAvg + '\'' + 
			",damage_avg = '" + damageAvg + '\'' + 
			",deaths_avg = '" + deathsAvg + '\'' + 
			",ranks_list = '" + ranksList + '\'' + 
			"}";
		}
}
