/*
 * Gson model of one recommended channel with getters only. Every field, including the ids and the
 * channelImages value, is a string and stays null when its key is absent from the JSON.
 */
package com.wd.lntv.model;

/**
 * 推荐频道; channelID is the channel's guid, liveID its live id.
 */
public class Channel {
	private String channelID;
	private String channelName;
	private String channelInfo;
	private String channelImages;
	private String liveID;
	public String getChannelID() {
		return channelID;
	}
	public String getChannelName() {
		return channelName;
	}
	public String getChannelInfo() {
		return channelInfo;
	}
	public String getChannelImages() {
		return channelImages;
	}
	public String getLiveID() {
		return liveID;
	}
}
