package com.wd.lntv.model;

/**
 * Mutable holder for one entry of a second-level video list, with five string fields and plain
 * accessors. Id and time are kept as strings, and no check ties one field to another.
 */
public class VideoSecond {
	private String videoname;
	private String videotime;
	private String playurl;
	private String videoid;
	private String imgurl;
	public String getVideoname() {
		return videoname;
	}
	public void setVideoname(String videoname) {
		this.videoname = videoname;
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
	public String getVideoid() {
		return videoid;
	}
	public void setVideoid(String videoid) {
		this.videoid = videoid;
	}
	public String getImgurl() {
		return imgurl;
	}
	public void setImgurl(String imgurl) {
		this.imgurl = imgurl;
	}
	
}
