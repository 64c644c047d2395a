/*
 * Gson model of one date tab, with two string fields and getters only.
 */
package com.wd.lntv.model;

/**
 * 直播日期; date is yyyy-MM-dd, day the tab label.
 */
public class LiveDate {
	private String day;
	private String date;
	public String getDay() {
		return day;
	}
	public String getDate() {
		return date;
	}
}
