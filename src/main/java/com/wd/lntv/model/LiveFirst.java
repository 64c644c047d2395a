/*
 * Mutable holder for one entry of a first-level live list, with eight string fields and a matching
 * getter and setter for each. Nothing is checked or converted, every field starts null, and even
 * progress is kept as text rather than a number.
 */
package com.wd.lntv.model;

public class LiveFirst {
	private String imgurl;
	private String channelname;
	private String belivename;
	private String channelcode;
	private String id;
	private String guid;
	/**
	 * Stored as given with no parsing, so the caller decides how to use the stream text.
	 */
	private String livestream;
	private String progress;
	public String getImgurl() {
		return imgurl;
	}
	public void setImgurl(String imgurl) {
		this.imgurl = imgurl;
	}
	public String getChannelname() {
		return channelname;
	}
	public void setChannelname(String channelname) {
		this.channelname = channelname;
	}
	public String getBelivename() {
		return belivename;
	}
	public void setBelivename(String belivename) {
		this.belivename = belivename;
	}
	public String getChannelcode() {
		return channelcode;
	}
	public void setChannelcode(String channelcode) {
		this.channelcode = channelcode;
	}
	public String getId() {
		return id;
	}
	public void setId(String id) {
		this.id = id;
	}
	public String getGuid() {
		return guid;
	}
	public void setGuid(String guid) {
		this.guid = guid;
	}
	public String getLivestream() {
		return livestream;
	}
	public void setLivestream(String livestream) {
		this.livestream = livestream;
	}
	public String getProgress() {
		return progress;
	}
	public void setProgress(String progress) {
		this.progress = progress;
	}

    
}
