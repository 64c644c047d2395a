/*
 * Gson model of one schedule entry. playmark is kept as a string rather than a number, and every
 * field is filled only by parsing, with no setters.
 */
package com.wd.lntv.model;

/**
 * 节目单条目; playmark 1 ended, 2 on air, 3 later.
 */
public class LivePrograme {
	private String starttime;
	private String playmark;
	private String playurl;
	private String programid;
	private String programname;
	public String getStarttime() {
		return starttime;
	}
	public String getPlaymark() {
		return playmark;
	}
	public String getPlayurl() {
		return playurl;
	}
	public String getProgramid() {
		return programid;
	}
	public String getProgramname() {
		return programname;
	}
}
