/*
 * Root type a whole match-list response is bound to, with a params object and a matches block.
 * Callers reach the data through getMatches(), then getSummary() or getItems().
 */
package com.misatro.pubgstats.model;

import com.google.gson.annotations.SerializedName;

public class GsonMatch{

	@SerializedName("params")
	private Params params;

	@SerializedName("matches")
	private Matches matches;

	public Matches getMatches(){
		return matches;
	}

	@Override
 	public String toString(){
		return 
			"GsonMatch{" + 
			"params = '" + params + '\'' + 
			",matches = '" + matches + '\'' + 
			"}";
		}
}
