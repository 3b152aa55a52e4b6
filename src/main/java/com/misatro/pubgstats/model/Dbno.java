/*
 * Holds the knock_downs and revives counts nested under Combat's dbno key; Gson fills both by
 * reflection and leaves 0 when a key is absent.
 */
package com.misatro.pubgstats.model;

import com.google.gson.annotations.SerializedName;

public class Dbno{

	@SerializedName("knock_downs")
	private int knockDowns;

	@SerializedName("revives")
	private int revives;

	public int getKnockDowns(){
		return knockDowns;
	}

	public int getRevives() {
		return revives;
	}

	@Override
 	public String toString(){
		return 
			"Dbno{" + 
			"knock_downs = '" + knockDowns + '\'' + 
			",revives = '" + revives + '\'' +
			"}";
		}
}
