/*
 * Checks that the AppConst URL builders put their arguments into fixed query strings under the
 * host from the lntv.server system property. It also checks, by reflection, that every public
 * String constant of AppConst starts with that base or with the base built from
 * lntv.search.server. The loop therefore also covers any new public String constant.
 */
package com.wd.lntv;

import com.wd.lntv.http.AppConst;

import org.junit.Test;

import java.lang.reflect.Field;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The URL builders and the configured hosts. */
public class AppConstTest extends LnTest {
	@Test
	public void buildersFillPlaceholdersOnConfiguredHosts() throws Exception {
		// The expected bases are built from the same two properties the build sets, so the test
		// follows whichever host the server runs on.
		String b = "http://" + System.getProperty("lntv.server") + "/videoclientinteface/";
		String s = "http://" + System.getProperty("lntv.search.server") + "/videoclientinteface/";
		assertEquals(b + "liveinterface_liveprogram.do?date=2014-12-15&liveid=101",
				AppConst.getLivePrograme("2014-12-15", "101"));
		assertEquals(b + "vodinterface_searchVodByGuid.do?mediaid=m0001", AppConst.getVideoInfoByMediaid("m0001"));
		assertEquals(b + "vodinterface_vodrecommed.do?columcode=A1&mediaid=m0002", AppConst.getVideoRecommend("A1", "m0002"));
		assertEquals(b + "liveinterface_searchPlayUrlByGuid.do?guid=ch01", AppConst.getLiveByGuid(AppConst.LIVE_PLAY_URL, "ch01"));
		assertEquals(b + "liveinterface_liverecommed.do?guid=ch03", AppConst.getLiveByGuid(AppConst.LIVE_RECOMMEND_URL, "ch03"));
		assertEquals(b + "liveinterface_liveFirstList.do?categoryID=1003",
				AppConst.getLiveByCategoryID(AppConst.LIVE_FIRST_URL, "1003"));
		assertEquals(b + "vodinterface_search.do?columcode=B2&startpage=2&counts=30",
				AppConst.getVideoByColumcode(AppConst.VIDEO_SECOND_URL, "B2", "2"));
		assertEquals(b + "newsinterface_newsList.do?channel_id=n02", AppConst.getNewsByChannelId("n02"));
		// getFields returns only public fields, and f.get(null) reads each one as a static, so a
		// public instance String field would make this call throw.
		for (Field f : AppConst.class.getFields())
			if (f.getType() == String.class) {
				String url = (String) f.get(null);
				// The message carries the field name and its value, so a failure shows which
				// constant points at neither host.
				assertTrue(f.getName() + " " + url, url.startsWith(b) || url.startsWith(s)); // BASE_URL, SEARCH_BASE too
			}
	}
}
