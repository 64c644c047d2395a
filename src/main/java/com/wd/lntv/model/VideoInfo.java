/*
 * Mutable holder for the detail of one video, with five string fields and plain accessors.
 * Duration and type are kept as text, not parsed, and each field stays null until its setter runs.
 */
package com.wd.lntv.model;

public class VideoInfo {
	private String title;
	private String videotime;
	private String playurl;
	private String vodType;
	private String description;
	public String getVodType() {
		return vodType;
	}
	public void setVodType(String vodType) {
		this.vodType = vodType;
	}
	public String getTitle() {
		return title;
	}
	public void setTitle(String title) {
		this.title = title;
	}
	public String getVideotime() {
		return videotime;
	}
	public void setVideotime(String videotime) {
		this.videotime = videotime;
	}
	public String getPlayurl() {
		return playurl;
	}
	public void setPlayurl(String playurl) {
		this.playurl = playurl;
	}
	public String getDescription() {
		return description;
	}
	public void setDescription(String description) {
		this.description = description;
	}
	
}
