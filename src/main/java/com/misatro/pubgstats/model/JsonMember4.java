/*
 * Per-mode totals bound from the object under the key "4" of summary.modes. It has the same four
 * fields as JsonMember2: match, top-ten and win counts plus the summed rating delta. Absent keys
 * leave 0.
 */
package com.misatro.pubgstats.model;

import com.google.gson.annotations.SerializedName;

public class JsonMember4{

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
			"JsonMember4{" + 
			"matches_cnt = '" + matchesCnt + '\'' + 
			",topten_matches_cnt = '" + toptenMatchesCnt + '\'' + 
			",win_matches_cnt = '" + winMatchesCnt + '\'' + 
			",rating_delta_sum = '" + ratingDeltaSum + '\'' + 
			"}";
		}
}
