/*
 * Holds the walk_distance and ride_distance values nested under Combat's distance_traveled key.
 * Both are doubles, and Gson leaves 0.0 when a key is absent.
 */
package com.misatro.pubgstats.model;

import com.google.gson.annotations.SerializedName;

public class DistanceTraveled{

	@SerializedName("walk_distance")
	private double walkDistance;

	@SerializedName("ride_distance")
	private double rideDistance;

	public double getWalkDistance(){
		return walkDistance;
	}

	public double getRideDistance() {
		return rideDistance;
	}

	@Override
 	public String toString(){
		return 
			"DistanceTraveled{" + 
			"walk_distance = '" + walkDistance + '\'' +
			",ride_distance = '" + rideDistance + '\'' +
			"}";
		}
}
