/*
 * Maps the summary.modes object, whose keys are the numbers 2 and 4, onto typed fields. Gson
 * ignores any other keys in that object.
 */
package com.misatro.pubgstats.model;

import com.google.gson.annotations.SerializedName;

public class Modes{

	@SerializedName("2")
	private JsonMember2 duo;

	@SerializedName("4")
	private JsonMember4 squad;

	@Override
 	public String toString(){
		return 
			"Modes{" + 
			"2 = '" + duo + '\'' + 
			",4 = '" + squad + '\'' + 
			"}";
		}
}
