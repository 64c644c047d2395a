/*
 * Gson model pairing the recommended channel list with the recommended video list. Either list is
 * null when its key is absent from the JSON.
 */
package com.wd.lntv.model;

import java.util.List;

/**
 * 首页推荐: the recommended channels and videos.
 */
public class Recommend {
	private List<Channel> channel;
	private List<Video> video;
	public List<Channel> getChannel() {
		return channel;
	}
	public List<Video> getVideo() {
		return video;
	}
}
