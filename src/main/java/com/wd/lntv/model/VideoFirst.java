/*
 * Gson model of one column, holding its image URL, name and column code as strings with getters
 * only.
 */
package com.wd.lntv.model;

/**
 * 点播栏目.
 */
public class VideoFirst {
	private String imgurl;
	private String columnname;
	private String columncode;
	public String getImgurl() {
		return imgurl;
	}
	public String getColumnname() {
		return columnname;
	}
	public String getColumncode() {
		return columncode;
	}
}
