/*
 * Mutable holder of six string fields for one related live item, each with a plain getter and
 * setter and no checks. Field and accessor names keep their upper-case form, so bean property
 * names such as LONGTITLE stay upper case.
 */
package com.wd.lntv.model;

public class LiveCorrelation {
	private String LONGTITLE;
	private String MEDIATIME;
	private String IMGURL;
	private String PCOLUMNCODE;
	private String GUID;
	private String TIME;
	public String getTIME() {
		return TIME;
	}
	public void setTIME(String tIME) {
		TIME = tIME;
	}
	public String getGUID() {
		return GUID;
	}
	public void setGUID(String gUID) {
		GUID = gUID;
	}
	public String getPCOLUMNCODE() {
		return PCOLUMNCODE;
	}
	public void setPCOLUMNCODE(String pCOLUMNCODE) {
		PCOLUMNCODE = pCOLUMNCODE;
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
	public String getLONGTITLE() {
		return LONGTITLE;
	}
	public void setLONGTITLE(String lONGTITLE) {
		LONGTITLE = lONGTITLE;
	}
	
}
