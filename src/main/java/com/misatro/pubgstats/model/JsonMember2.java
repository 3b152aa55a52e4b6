/*
 * Per-mode totals bound from the object under the key "2" of summary.modes. It holds a match
 * count, top-ten and win counts, and the summed rating delta as a double. Absent keys leave 0.
 */
package com.misatro.pubgstats.model;

import com.google.gson.annotations.SerializedName;

public class JsonMember2{

	@SerializedName("matches_cnt")
	private int matchesCnt;

	@SerializedName("topten_matches_cnt")
	private int toptenMatchesCnt;

	@SerializedName("win_matches_cnt")
	private int winMatchesCnt;

	@SerializedName("rating_delta_sum")
	private double ratingDeltaSum;

	/**
	 * Prints the fields under their JSON key names.
	 */
	@Override
 	public String toString(){
		return 
			"JsonMember2{" + 
			"matches_cnt = '" + matchesCnt + '\'' + 
			",topten_matches_cnt = '" + toptenMatchesCnt + '\'' + 
			",win_matches_cnt = '" + winMatchesCnt + '\'' + 
			",rating_delta_sum = '" + ratingDeltaSum + '\'' + 
			"}";
		}
}
