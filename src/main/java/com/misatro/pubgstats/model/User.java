/*
 * Player identity bound from the user object of a Participant: a profile link string and a
 * nickname.
 */
package com.misatro.pubgstats.model;

import com.google.gson.annotations.SerializedName;

public class User{

	@SerializedName("profile_url")
	private String profileUrl;

	@SerializedName("nickname")
	private String nickname;

	@Override
 	public String toString(){
		return 
			"User{" + 
			"profile_url = '" + profileUrl + '\'' + 
			",nickname = '" + nickname + '\'' + 
			"}";
		}
}
