/*
 * Query parameters bound from the params object of a response: mode, server, queue size and
 * season.
 */
package com.misatro.pubgstats.model;

import com.google.gson.annotations.SerializedName;

public class Params{

	@SerializedName("mode")
	private String mode;

	@SerializedName("server")
	private String server;

	@SerializedName("queue_size")
	private int queueSize;

	/**
	 * Declared as Object so any JSON shape binds here. Gson turns a string into a String, a number
	 * into a Double, an object into a map, and JSON null into null.
	 */
	@SerializedName("season")
	private Object season;

	@Override
 	public String toString(){
		return 
			"Params{" + 
			"mode = '" + mode + '\'' + 
			",server = '" + server + '\'' + 
			",queue_size = '" + queueSize + '\'' + 
			",season = '" + season + '\'' + 
			"}";
		}
}
