/*
 * Gson model with getters only and no setters. Its fields are filled only by parsing, so any key
 * missing from the JSON leaves its field null.
 */
package com.wd.lntv.model;

import java.util.List;

/**
 * 轮播; bannerContent holds its categories.
 */
public class Banner {
	private String bannerID;
	private String bannerName;
	private List<BannerContent> bannerContent;
	public String getBannerID() {
		return bannerID;
	}
	public String getBannerName() {
		return bannerName;
	}
	public List<BannerContent> getBannerContent() {
		return bannerContent;
	}
}
