/*
 * Gson model of one recommended video. Besides its id, name, info and image it carries a
 * columCode. All fields are strings with getters only and are null when absent from the JSON.
 */
package com.wd.lntv.model;

/**
 * 推荐视频.
 */
public class Video {
	private String videoID;
	private String videoName;
	private String videoInfo;
	private String videoImages;
	private String columCode;
	public String getVideoID() {
		return videoID;
	}
	public String getVideoName() {
		return videoName;
	}
	public String getVideoInfo() {
		return videoInfo;
	}
	public String getVideoImages() {
		return videoImages;
	}
	public String getColumCode() {
		return columCode;
	}
}
