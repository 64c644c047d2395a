/*
 * One class is parsed from two JSON shapes: channel entries fill channel_id and channel_name,
 * while news items fill only title. The setters let NewsManger write a channel's headline into an
 * already parsed entry.
 */
package com.wd.lntv.news;

/**
 * One news channel (Gson fills channel_id and channel_name)
 * and its headline, the title of its newest news (null until loaded).
 */
public class NewsData {

	private String channel_id;
	private String channel_name;
	private String title;		//头条

	public String getChannel_id() {
		return channel_id;
	}

	public void setChannel_id(String channel_id) {
		this.channel_id = channel_id;
	}

	public String getChannel_name() {
		return channel_name;
	}

	public void setChannel_name(String channel_name) {
		this.channel_name = channel_name;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}
}
