/*
 * A participant record that links the per-match Stats, the _id value and the User. Only stats has
 * a getter.
 */
package com.misatro.pubgstats.model;

import com.google.gson.annotations.SerializedName;

public class Participant{

	@SerializedName("stats")
	private Stats stats;

	/**
	 * The JSON key _id is bound to documentId, and toString prints it back under _id.
	 */
	@SerializedName("_id")
	private String documentId;

	@SerializedName("user")
	private User user;

	public Stats getStats(){
		return stats;
	}

	@Override
 	public String toString(){
		return 
			"Participant{" + 
			"stats = '" + stats + '\'' + 
			",_id = '" + documentId + '\'' + 
			",user = '" + user + '\'' + 
			"}";
		}
}
