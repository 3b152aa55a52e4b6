/*
 * Holds one participant's combat figures for a match as Gson binds them. Each field is filled from
 * the JSON key named in its @SerializedName. Damage, Kda, DistanceTraveled and Dbno are nested
 * objects; the rest are flat counters and values. A key missing from the JSON leaves the Java
 * default (0, 0.0 or null), so callers of the nested getters must be ready for null.
 */
package com.misatro.pubgstats.model;

import com.google.gson.annotations.SerializedName;

public class Combat{

	@SerializedName("damage")
	private Damage damage;

	@SerializedName("heals")
	private int heals;

	@SerializedName("kda")
	private Kda kda;

	@SerializedName("distance_traveled")
	private DistanceTraveled distanceTraveled;

	@SerializedName("dbno")
	private Dbno dbno;

	@SerializedName("win_place")
	private int winPlace;

	/**
	 * Declared as a double so fractional seconds in the JSON bind without loss.
	 */
	@SerializedName("time_survived")
	private double timeSurvived;

	@SerializedName("most_damage")
	private int mostDamage;

	@SerializedName("kill_place")
	private int killPlace;

	@SerializedName("weapon_acquired")
	private int weaponAcquired;

	@SerializedName("boosts")
	private int boosts;

	/**
	 * Kept as the raw string from the JSON; nothing here maps it to a fixed set of values.
	 */
	@SerializedName("death_type")
	private String deathType;

	@SerializedName("vehicle_destroys")
	private int vehicleDestroys;

	public Damage getDamage(){
		return damage;
	}

	public int getHeals(){
		return heals;
	}

	public Kda getKda(){
		return kda;
	}

	public DistanceTraveled getDistanceTraveled(){
		return distanceTraveled;
	}

	public Dbno getDbno(){
		return dbno;
	}

	public double getTimeSurvived() {
		return timeSurvived;
	}

	public int getWeaponAcquired() {
		return weaponAcquired;
	}

	public int getBoosts() {
		return boosts;
	}

	public String getDeathType() {
		return deathType;
	}

	/**
	 * Prints each field under its JSON key rather than its Java name (distanceTraveled appears as
	 * distance_traveled), and nested objects print through their own toString.
	 */
	@Override
 	public String toString(){
		return 
			"Combat{" + 
			"damage = '" + damage + '\'' + 
			",heals = '" + heals + '\'' + 
			",kda = '" + kda + '\'' + 
			",distance_traveled = '" + distanceTraveled + '\'' + 
			",dbno = '" + dbno + '\'' + 
			",win_place = '" + winPlace + '\'' + 
			",time_survived = '" + timeSurvived + '\'' + 
			",most_damage = '" + mostDamage + '\'' + 
			",kill_place = '" + killPlace + '\'' + 
			",weapon_acquired = '" + weaponAcquired + '\'' + 
			",boosts = '" + boosts + '\'' + 
			",death_type = '" + deathType + '\'' + 
			",vehicle_destroys = '" + vehicleDestroys + '\'' + 
			"}";
		}
}
