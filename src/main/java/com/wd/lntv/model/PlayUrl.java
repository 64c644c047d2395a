/*
 * Holds a single play URL string, read and written through its upper-case accessors.
 */
package com.wd.lntv.model;

public class PlayUrl {

	private String PLAYURL450;

	public String getPLAYURL450() {
		return PLAYURL450;
	}

	public void setPLAYURL450(String pLAYURL450) {
		PLAYURL450 = pLAYURL450;
	}
	
}
