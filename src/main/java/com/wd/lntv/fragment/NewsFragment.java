/*
 * Shows news channels in a NewsFlipView built in code and kept in step with the NewsManger
 * singleton. The fragment registers with it as loaded, change and connection listener in
 * onCreateView and unregisters in onDestroyView. If a cache exists, it is drawn one second after
 * the activity is created. Each resume waits 1.2 seconds, sets the bars by hasCache and asks the
 * manager for fresh data. Results arrive in newsDataLoaden, which chooses between the loading,
 * failure and no-network views and redraws from the manager's list; tapping a cell opens
 * NewsActivity for that channel.
 */
package com.wd.lntv.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.wd.lntv.R;
import com.wd.lntv.news.NetworkStateUtil;
import com.wd.lntv.news.NewsActivity;
import com.wd.lntv.news.NewsData;
import com.wd.lntv.news.NewsFlipView;
import com.wd.lntv.news.NewsManger;

import java.util.ArrayList;
import java.util.List;

public class NewsFragment extends Fragment implements NewsManger.NewsDataLoadedLisener,
		NewsManger.NewsDataChangeLisener, NewsManger.ConnectionChangeListener {

	private NewsFlipView newsView;

	private Activity activity;
	private Context mContext;
	private RelativeLayout imageLoading;
	private RelativeLayout mLayout;
	private NewsManger manger;
	private RelativeLayout imageLoadFaild;
	private ImageView imageNoNetwork;

	/**
	 * Local copy of what is drawn; its size decides whether a FAILED load shows the failure view.
	 */
	private List<NewsData> newsDataList = new ArrayList<NewsData>();

	/**
	 * Set once data has been shown, from the cache or from a load; onResume then shows the bars
	 * instead of hiding them.
	 */
	private boolean hasCache = false;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		manger = NewsManger.getInstance();
		System.out.println("onCreateView");
		/* 监听数据刷新 */
		manger.setNewsDataLoadedLisener(this);
		manger.setNewsDataChangeListener(this);
		manger.setConnectionChangeListener(this);

		View view = inflater.inflate(R.layout.view_listview_xw, null);

		initView(view);
		return view;
	}

	@Override
	public void onResume() {

		super.onResume();
		System.out.println("刷新数据...");
		// The 1.2 s delay is longer than the 1 s cache draw that onActivityCreated posted earlier
		// on the same handler, so the cache draw runs first.
		handler.postDelayed(new Runnable() {

			@Override
			public void run() {
				if (hasCache) {
					newsView.showAllBar();
				} else {
					newsView.gonAllBar();
				}
				manger.getNewsData();
			}
		}, 1200);

	}

	@Override
	public void onDestroyView() {
		// The singleton would otherwise keep this fragment and its views; onCreateView sets them again.
		manger.setNewsDataLoadedLisener(null);
		manger.setNewsDataChangeListener(null);
		manger.setConnectionChangeListener(null);
		super.onDestroyView();
	}

	@Override
	public void onPause() {

		super.onPause();
	}

	/**
	 * 初始化控件
	 * 
	 * @param view
	 */
	private void initView(View view) {
		mLayout = (RelativeLayout) view.findViewById(R.id.layout_xw);
		// Created and added to the layout here; onActivityCreated attaches its cell click listener
		// afterwards.
		newsView = new NewsFlipView(getActivity());
		mLayout.addView(newsView);
		imageLoading = (RelativeLayout) view.findViewById(R.id.image_loading);
		imageLoadFaild = (RelativeLayout) view
				.findViewById(R.id.image_news_loadfiald);
		imageNoNetwork = (ImageView) view.findViewById(R.id.image_no_newwork);
		imageLoadFaild.setOnClickListener(faildClickListener);
		if (!NetworkStateUtil.isConnected(getActivity())) {
			imageNoNetwork.setVisibility(View.VISIBLE);
		}
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		mContext = getActivity();
		activity = getActivity();
		// Relies on manger, which onCreateView has already set. A null or empty cache leaves the
		// loading view visible until newsDataLoaden runs.
		List<NewsData> list = manger.getNewsDataCache();
		if (list != null && list.size() > 0) {
			System.out.println("有缓存。。。");
			hasCache = true;
			newsDataList.clear();
			newsDataList.addAll(list);
			handler.postDelayed(new Runnable() {

				@Override
				public void run() {
					imageLoading.setVisibility(View.GONE);
					newsView.drawView(newsDataList);
					newsView.showAllBar();

				}
			}, 1000);
		}
		newsView.setItemOnClickListener(cellItemClickListener);
	}

	/**
	 * 失败时点击重新获取
	 */
	private View.OnClickListener faildClickListener = new View.OnClickListener() {

		@Override
		public void onClick(View v) {
			getData();

		}
	};

	/**
	 * 开始获取数据
	 */
	private void getData() {
		imageLoading.setVisibility(View.VISIBLE);
		imageLoadFaild.setVisibility(View.GONE);
		manger.getNewsData();
	}

	@Override
	public void newsDataLoaden(int type) {
		System.out.println("newsDataLoaden type:" + type);

		// FAILED shows the failure view only when nothing is displayed yet; UNCHANGED and NO_NETWORK
		// only hide the bars; any other type is handled as loaded data.
		if (type == NewsManger.FAILED) {
			if (newsDataList.size() <= 0) {
				// 加载错误
				imageLoadFaild.setVisibility(View.VISIBLE);
			}
		} else if (type == NewsManger.UNCHANGED) {
			newsView.gonAllBar();

		} else if (type == NewsManger.NO_NETWORK) {
			newsView.gonAllBar();
		} else {
			hasCache = true;
			imageLoading.setVisibility(View.GONE);
			newsDataList.clear();
			newsDataList.addAll(manger.getDataList());
			System.out.println("newsDataList.size():" + newsDataList.size());
			if (newsDataList.size() != 0) {
				newsView.drawView(newsDataList);
				newsView.gonAllBar();
			}
		}

	}

	private View.OnClickListener cellItemClickListener = new View.OnClickListener() {

		@Override
		public void onClick(View v) {
			// Each cell must carry its NewsData as the view tag; its channel name and id become
			// the title and channel_id extras.
			NewsData data = (NewsData) v.getTag();
			Intent intent = new Intent();
			intent.setClass(mContext, NewsActivity.class);
			intent.putExtra("title", data.getChannel_name());
			intent.putExtra("channel_id", data.getChannel_id());
			startActivity(intent);
			activity.overridePendingTransition(R.anim.left_in, R.anim.main_out);
			System.out.println("3432424");
		}

	};

	@Override
	public void notifyDataByIndex(int index, NewsData data) {
		// newsView exists only once initView has run in onCreateView; earlier calls are dropped.
		if (newsView != null) {
			newsView.notifyDataByIndex(index, data);
		}

	}

	@Override
	public void connectionChange(boolean isConnection) {
		System.out.println(" connectionChange :" + isConnection);
		if (isConnection) {
			imageNoNetwork.setVisibility(View.GONE);
		} else {
			imageNoNetwork.setVisibility(View.VISIBLE);
		}

	}

	/**
	 * Field initializers run at construction, before any lifecycle method, so the delayed runs in
	 * onActivityCreated and onResume can use this handler.
	 */
	Handler handler = new Handler();

}
