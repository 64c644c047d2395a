/*
 * Mutable holder of five strings for one related video: name, column code, play URL, time and id.
 * Each field has a plain getter and setter, nothing is validated, and any field not set stays
 * null.
 */
package com.wd.lntv.model;

public class VideoCorrelation {
	private String medianame;
	private String pcolumncode;
	private String playurl;
	private String mediatime;
	private String mediaid;
	
	public String getMedianame() {
		return medianame;
	}
	public void setMedianame(String medianame) {
		this.medianame = medianame;
	}
	public String getPcolumncode() {
		return pcolumncode;
	}
	public void setPcolumncode(String pcolumncode) {
		this.pcolumncode = pcolumncode;
	}
	public String getPlayurl() {
		return playurl;
	}
	public void setPlayurl(String playurl) {
		this.playurl = playurl;
	}
	public String getMediatime() {
		return mediatime;
	}
	public void setMediatime(String mediatime) {
		this.mediatime = mediatime;
	}
	public String getMediaid() {
		return mediaid;
	}
	public void setMediaid(String mediaid) {
		this.mediaid = mediaid;
	}
	
}
