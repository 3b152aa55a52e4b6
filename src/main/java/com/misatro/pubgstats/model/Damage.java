/*
 * Wraps the single damage_dealt value found under Combat's damage key, as a double so fractional
 * damage is kept.
 */
package com.misatro.pubgstats.model;

import com.google.gson.annotations.SerializedName;

public class Damage{

	@SerializedName("damage_dealt")
	private double damageDealt;

	public double getDamageDealt(){
		return damageDealt;
	}

	@Override
 	public String toString(){
		return 
			"Damage{" + 
			"damage_dealt = '" + damageDealt + '\'' + 
			"}";
		}
}
