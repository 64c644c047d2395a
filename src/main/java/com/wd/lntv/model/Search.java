/*
 * Mutable holder for one page of search results: integer counts and paging values, plus a list of
 * SearchContent items. The int fields default to zero when never set.
 */
package com.wd.lntv.model;

import java.util.List;

public class Search {
	private int pages;
	private int vodsize;
	private int allsize;
	private int currentpage;
	private int padsize;
	private int livesize;
	
	public int getPages() {
		return pages;
	}
	public void setPages(int pages) {
		this.pages = pages;
	}
	public int getVodsize() {
		return vodsize;
	}
	public void setVodsize(int vodsize) {
		this.vodsize = vodsize;
	}
	public int getAllsize() {
		return allsize;
	}
	public void setAllsize(int allsize) {
		this.allsize = allsize;
	}
	public int getCurrentpage() {
		return currentpage;
	}
	public void setCurrentpage(int currentpage) {
		this.currentpage = currentpage;
	}
	public int getPadsize() {
		return padsize;
	}
	public void setPadsize(int padsize) {
		this.padsize = padsize;
	}
	public int getLivesize() {
		return livesize;
	}
	public void setLivesize(int livesize) {
		this.livesize = livesize;
	}
	/**
	 * The field is named info but its accessors use infor, so any mapping by bean property name
	 * sees infor; the setter keeps the list reference it is handed.
	 */
	private List<SearchContent> info;
	public List<SearchContent> getInfor() {
		return info;
	}
	public void setInfor(List<SearchContent> infor) {
		this.info = infor;
	}
}
