/*
 * Per-match result for a participant or team. It holds the placement rank, the rating change as a
 * double, and the nested Combat figures. Participant and Team each hold one under their stats key.
 */
package com.misatro.pubgstats.model;

import com.google.gson.annotations.SerializedName;

public class Stats{

	@SerializedName("rank")
	private int rank;

	/**
	 * Double because the rating change can be fractional; Gson leaves 0.0 when the key is absent.
	 */
	@SerializedName("rating_delta")
	private double ratingDelta;

	@SerializedName("combat")
	private Combat combat;

	public int getRank() {
		return rank;
	}

	public double getRatingDelta() {
		return ratingDelta;
	}

	public Combat getCombat() {
		return combat;
	}

	@Override
 	public String toString(){
		return 
			"Stats{" + 
			"rank = '" + rank + '\'' + 
			",rating_delta = '" + ratingDelta + '\'' + 
			",combat = '" + combat + '\'' + 
			"}";
		}
}
