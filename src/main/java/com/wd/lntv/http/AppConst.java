/*
 * Builds the endpoint URLs of the video client interface as static strings, computed once when the
 * class loads. Most URLs sit on a host taken from the system property lntv.server, while the
 * search URLs use lntv.search.server, so the two can point at different servers. Templated URLs
 * carry #name# placeholders, and the static helpers fill them with String.replace, which swaps
 * every occurrence and throws NullPointerException when a value is null. The property must be set
 * before first use of the class, because later changes are not seen.
 */
package com.wd.lntv.http;

public class AppConst {

	/**
	 * The host comes from the system property lntv.server when it is set.
	 */
	public final static String BASE_URL = "http://"+System.getProperty("lntv.server", "203.0.113.10:8080")+"/videoclientinteface/";
	//首页推荐
	public final static String MAIN_RECOMMEND_URL= BASE_URL+"indexinterface_getRecommendInfo.do";
	//首页轮播
	public final static String MAIN_BANNER_URL= BASE_URL+"indexinterface_getBannerInfo.do";
	//直播列表推荐
	public final static String LIVE_RECOMMEND_URL= BASE_URL+"liveinterface_liverecommed.do?guid=#guid#";
	//直播播放
	public final static String LIVE_PLAY_URL= BASE_URL+"liveinterface_searchPlayUrlByGuid.do?guid=#guid#";
	//直播日期
	public final static String LIVE_DATE_URL= BASE_URL+"liveinterface_liveDate.do";
	//直播节目直播
	public final static String LIVE_PROGRAME_URL= BASE_URL+"liveinterface_liveprogram.do?date=#date#&liveid=#liveid#";
	//直播第一类
	public final static String LIVE_FIRST_URL= BASE_URL+"liveinterface_liveFirstList.do?categoryID=#categoryID#";
	//点播第一类
	public final static String VIDEO_FIRST_URL= BASE_URL+"vodinterface_searchVodFirstList.do";
	//点播第二类
	public final static String VIDEO_SECOND_URL= BASE_URL+"vodinterface_search.do?columcode=#columcode#&startpage=#page#&counts=30";
	/**
	 * Search gets its own base, so search can run on a host other than BASE_URL while the path
	 * prefix stays the same.
	 */
	public final static String SEARCH_BASE= "http://"+System.getProperty("lntv.search.server", "10.10.4.104:8080")+"/videoclientinteface/";
	public final static String SEARCH_URL= SEARCH_BASE+"vodinterface_searchVideo.do";
	public final static String SEARCH_HOT_WORD= SEARCH_BASE+"vodinterface_hotWord.do";
	public final static String VIDEO_INFO_URL= BASE_URL+"vodinterface_searchVodByGuid.do?mediaid=#mediaid#";
	public final static String VIDEO_RECOMMEND_URL= BASE_URL+"vodinterface_vodrecommed.do?columcode=#columcode#&mediaid=#mediaid#";
	//新闻频道
	public final static String NEWS_CHANNEL_URL= BASE_URL+"newsinterface_channelList.do";
	//新闻列表
	public final static String NEWS_LIST_URL= BASE_URL+"newsinterface_newsList.do?channel_id=#channel_id#";
	/**
	 * Swaps both placeholders in turn; liveid "7" puts liveid=7 after the date in the query
	 * string.
	 */
	public static final String getLivePrograme(String date,String liveid){
		return LIVE_PROGRAME_URL.replace("#date#", date).replace("#liveid#", liveid);
	}
	public static final String getNewsByChannelId(String channelId){
		return NEWS_LIST_URL.replace("#channel_id#", channelId);
	}
	public static final String getVideoInfoByMediaid(String mediaid){
		return VIDEO_INFO_URL.replace("#mediaid#", mediaid);
	}
	public static final String getVideoRecommend(String columcode,String mediaid){
		return VIDEO_RECOMMEND_URL.replace("#columcode#", columcode).replace("#mediaid#", mediaid);
	}
	/**
	 * The template is passed in, so one helper serves both LIVE_RECOMMEND_URL and LIVE_PLAY_URL; a
	 * template without #guid# comes back unchanged.
	 */
	public static final String getLiveByGuid(String url,String guid){
		return url.replace("#guid#", guid);
	}
	public static final String getLiveByCategoryID(String url,String categoryID){
		return url.replace("#categoryID#", categoryID);
	}
	/**
	 * Page stays a String and counts is fixed at 30; columcode "c1" with page "2" gives
	 * vodinterface_search.do?columcode=c1&startpage=2&counts=30.
	 */
	public static final String getVideoByColumcode(String url,String columcode,String page){
		return url.replace("#columcode#", columcode).replace("#page#", page);
	}
}
