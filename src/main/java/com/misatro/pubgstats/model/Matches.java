/*
 * The matches block of a response: an aggregate Summary plus the list of per-match ItemsItem
 * entries. Gson builds the list itself, so getItems returns null, not an empty list, when the
 * items key is absent.
 */
package com.misatro.pubgstats.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Matches{

	@SerializedName("summary")
	private Summary summary;

	@SerializedName("items")
	private List<ItemsItem> items;

	public Summary getSummary() {
		return summary;
	}

	public List<ItemsItem> getItems() {
		return items;
	}

	@Override
 	public String toString(){
		return 
			"Matches{" + 
			"summary = '" + summary + '\'' + 
			",items = '" + items + '\'' + 
			"}";
		}
}
