/*
 * Gson model of one category, with its name, id and type all kept as strings. Fields absent from
 * the JSON stay null.
 */
package com.wd.lntv.model;

/**
 * 直播分类.
 */
public class BannerContent {
	private String categoryName;
	private String categoryID;
	private String categoryType;
	public String getCategoryName() {
		return categoryName;
	}
	public String getCategoryID() {
		return categoryID;
	}
	public String getCategoryType() {
		return categoryType;
	}
}
