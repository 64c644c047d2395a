/*
 * Keeps the news channel list and loads it together with one headline per channel. getNewsData
 * checks connectivity first and then fetches the channel list. A response identical to the
 * previous one reports UNCHANGED and keeps the existing list. Otherwise the list is replaced,
 * LOADED is reported, and one request per channel fetches its news to fill in the headline,
 * reporting the index through the change listener. Each of the three listeners is a single slot,
 * so setting one replaces the previous one.
 */
package com.wd.lntv.news;

import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.google.gson.Gson;
import com.wd.lntv.application.MyApp;
import com.wd.lntv.http.AppConst;

import java.util.Arrays;
import java.util.List;

/**
 * Loads the news channels
 * and their headlines through MyApp's Volley queue (answers arrive on the main thread).
 */
public class NewsManger {

	public static final int LOADED = 200;		//新数据
	public static final int FAILED = 201;		//加载失败
	public static final int UNCHANGED = 202;	//频道列表未变
	public static final int NO_NETWORK = 203;	//无网络，未请求

	public interface NewsDataLoadedLisener {
		void newsDataLoaden(int type);
	}

	public interface NewsDataChangeLisener {
		void notifyDataByIndex(int index, NewsData data);
	}

	public interface ConnectionChangeListener {
		void connectionChange(boolean isConnection);
	}

	/**
	 * Created lazily. getInstance is synchronized, so two first calls on different threads cannot
	 * build two managers.
	 */
	private static NewsManger instance;

	private NewsDataLoadedLisener loadedLisener;
	private NewsDataChangeLisener changeLisener;
	private ConnectionChangeListener connectionListener;

	private List<NewsData> dataList;	//最近一次加载的频道，null 表示尚未加载
	/**
	 * The raw body of the last parsed channel response. UNCHANGED is detected by comparing the
	 * next body with it as a whole string, so any character difference, even a different order,
	 * counts as new data.
	 */
	private String lastResponse;
	private Gson gson = new Gson();

	public static synchronized NewsManger getInstance() {
		if (instance == null) {
			instance = new NewsManger();
		}
		return instance;
	}

	public void setNewsDataLoadedLisener(NewsDataLoadedLisener lisener) {
		loadedLisener = lisener;
	}

	public void setNewsDataChangeListener(NewsDataChangeLisener lisener) {
		changeLisener = lisener;
	}

	public void setConnectionChangeListener(ConnectionChangeListener listener) {
		connectionListener = listener;
	}

	public List<NewsData> getDataList() {
		return dataList;
	}

	/** 缓存：最近一次加载的频道列表 */
	public List<NewsData> getNewsDataCache() {
		return dataList;
	}

	public void notifyConnectionChange(boolean isConnection) {
		if (connectionListener != null) {
			connectionListener.connectionChange(isConnection);
		}
	}

	/**
	 * 获取新闻频道，结果经 newsDataLoaden 返回
	 */
	public void getNewsData() {
		if (!NetworkStateUtil.isConnected(MyApp.getInstance())) {
			loaded(NO_NETWORK);
			return;
		}
		queue().add(new StringRequest(AppConst.NEWS_CHANNEL_URL, new Response.Listener<String>() {

			@Override
			public void onResponse(String response) {
				// When the response is unchanged, the headline requests are not sent again, so
				// titles already filled into dataList stay as they are.
				if (dataList != null && response.equals(lastResponse)) {
					loaded(UNCHANGED);
					return;
				}
				lastResponse = response;
				// Arrays.asList returns a fixed-size list backed by the parsed array, so callers
				// can replace items but not add or remove them.
				dataList = Arrays.asList(gson.fromJson(response, NewsData[].class));
				// LOADED is reported before any headline request is queued. The listener can
				// therefore draw the channels first, and the headlines then arrive one by one
				// through the change listener.
				loaded(LOADED);
				for (int i = 0; i < dataList.size(); i++) {
					getTitle(i, dataList.get(i));
				}
			}
		}, new Response.ErrorListener() {

			@Override
			public void onErrorResponse(VolleyError error) {
				loaded(FAILED);
			}
		}));
	}

	/**
	 * 加载频道头条（新闻列表的第一条）
	 */
	private void getTitle(final int index, final NewsData data) {
		queue().add(new StringRequest(AppConst.getNewsByChannelId(data.getChannel_id()),
				new Response.Listener<String>() {

			@Override
			public void onResponse(String response) {
				// {title, time} 数组，只取 title
				NewsData[] news = gson.fromJson(response, NewsData[].class);
				// An empty news array leaves the channel's title null and sends no change notice.
				if (news.length > 0) {
					data.setTitle(news[0].getTitle());
					if (changeLisener != null) {
						// index is the channel's position in dataList, which matches the cell
						// order when that same list was drawn with NewsFlipView.drawView.
						changeLisener.notifyDataByIndex(index, data);
					}
				}
			}
		}, null));
	}

	/** 通知加载结果；界面已销毁时监听为 null，不再通知 */
	private void loaded(int type) {
		if (loadedLisener != null) {
			loadedLisener.newsDataLoaden(type);
		}
	}

	private RequestQueue queue() {
		return MyApp.getInstance().getRequestQueue();
	}
}
