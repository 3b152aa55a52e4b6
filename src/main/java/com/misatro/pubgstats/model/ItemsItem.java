/*
 * One entry of the matches.items list. It carries match metadata such as mode, server, queue size,
 * rank count, offset and start time, plus the team and participant records. A player's combat
 * figures are reached through getParticipant().getStats().getCombat().
 */
package com.misatro.pubgstats.model;

import com.google.gson.annotations.SerializedName;

public class ItemsItem{

	@SerializedName("mode")
	private String mode;

	@SerializedName("server")
	private String server;

	@SerializedName("queue_size")
	private int queueSize;

	@SerializedName("total_rank")
	private int totalRank;

	/**
	 * Kept as a string exactly as sent, even though it may look numeric.
	 */
	@SerializedName("offset")
	private String offset;

	@SerializedName("match_id")
	private String matchId;

	@SerializedName("season")
	private String season;

	/**
	 * Raw timestamp string; no date parsing happens at this level.
	 */
	@SerializedName("started_at")
	private String startedAt;

	@SerializedName("team")
	private Team team;

	@SerializedName("participant")
	private Participant participant;

	public String getMode(){
		return mode;
	}

	public String getServer(){
		return server;
	}

	public int getQueueSize() {
		return queueSize;
	}

	public int getTotalRank() {
		return totalRank;
	}

	public String getOffset() {
		return offset;
	}

	public String getStartedAt() {
		return startedAt;
	}

	/**
	 * Returns null if the JSON entry has no participant key, so chained calls need a null check.
	 */
	public Participant getParticipant() {
		return participant;
	}

	@Override
 	public String toString(){
		return 
			"ItemsItem{" + 
			"mode = '" + mode + '\'' + 
			",server = '" + server + '\'' + 
			",queue_size = '" + queueSize + '\'' + 
			",total_rank = '" + totalRank + '\'' + 
			",offset = '" + offset + '\'' + 
			",match_id = '" + matchId + '\'' + 
			",season = '" + season + '\'' + 
			",started_at = '" + startedAt + '\'' + 
			",team = '" + team + '\'' + 
			",participant = '" + participant + '\'' + 
			"}";
		}
}
