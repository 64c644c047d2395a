/*
 * Mutable holder for one search hit, with ten string fields and a plain getter and setter for
 * each. It carries both title and image fields and media fields, and nothing here forces any of
 * them to be set, so each one starts null. Accessor names keep the upper-case field names,
 * underscores included, such as getCONTENT_URL.
 */
package com.wd.lntv.model;

public class SearchContent {
	private String CONTENT_URL;
	private String TITLE;
	private String TITLE_IMG;
	private String MEDIAID;
	private String PCOLUMNCODE;
	private String MEDIANAME;
	private String IMGURL;
	private String MEDIATIME;
	private String PCHANNELNAME;
	/**
	 * Kept as a plain string; no set of allowed values is checked here, so callers must handle any
	 * text or null.
	 */
	private String TYPE;
	public String getCONTENT_URL() {
		return CONTENT_URL;
	}
	public void setCONTENT_URL(String cONTENT_URL) {
		CONTENT_URL = cONTENT_URL;
	}
	public String getTITLE() {
		return TITLE;
	}
	public void setTITLE(String tITLE) {
		TITLE = tITLE;
	}
	public String getTITLE_IMG() {
		return TITLE_IMG;
	}
	public void setTITLE_IMG(String tITLE_IMG) {
		TITLE_IMG = tITLE_IMG;
	}
	public String getMEDIAID() {
		return MEDIAID;
	}
	public void setMEDIAID(String mEDIAID) {
		MEDIAID = mEDIAID;
	}
	public String getPCOLUMNCODE() {
		return PCOLUMNCODE;
	}
	public void setPCOLUMNCODE(String pCOLUMNCODE) {
		PCOLUMNCODE = pCOLUMNCODE;
	}
	public String getMEDIANAME() {
		return MEDIANAME;
	}
	public void setMEDIANAME(String mEDIANAME) {
		MEDIANAME = mEDIANAME;
	}
	public String getIMGURL() {
		return IMGURL;
	}
	public void setIMGURL(String iMGURL) {
		IMGURL = iMGURL;
	}
	public String getMEDIATIME() {
		return MEDIATIME;
	}
	public void setMEDIATIME(String mEDIATIME) {
		MEDIATIME = mEDIATIME;
	}
	public String getPCHANNELNAME() {
		return PCHANNELNAME;
	}
	public void setPCHANNELNAME(String pCHANNELNAME) {
		PCHANNELNAME = pCHANNELNAME;
	}
	public String getTYPE() {
		return TYPE;
	}
	public void setTYPE(String tYPE) {
		TYPE = tYPE;
	}
	
}
