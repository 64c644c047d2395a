/*
 * Builds the home screen: a pull-to-refresh list whose header holds a vertical image pager and
 * three text panels, and whose rows come from an adapter fed by two lists. Each view creation or
 * pull-down sends one GET for the recommendation JSON. Its first element gives channels, which
 * become pager images and panel text, and videos, which are split by index between the two adapter
 * lists. While the fragment is started, a background timer advances a shared page index and
 * signals a main-thread Handler to move the pager. The page listener writes the same index and
 * moves the highlight between the three panels.
 */
package com.wd.lntv.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.ListFragment;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.directionalviewpager.DirectionalViewPager;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.lidroid.xutils.BitmapUtils;
import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.bitmap.BitmapDisplayConfig;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;
import com.wd.lntv.R;
import com.wd.lntv.adapter.MainGridViewAdapter;
import com.wd.lntv.adapter.ViewPagerAdapter;
import com.wd.lntv.http.AppConst;
import com.wd.lntv.model.Channel;
import com.wd.lntv.model.Recommend;
import com.wd.lntv.model.Video;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public class MainFragment extends ListFragment {
	private static final String TAG = "MainFragment";
	private DirectionalViewPager viewPager;// 推荐栏图片滑动
	// recommendTextList里面的id,用于设置图片点选中状态
	private List<View> recommendLiveLayout;
	// 推荐栏正在播出的节目名称
	private TextView recommendNameTextView0, recommendNameTextView1,
			recommendNameTextView2;
	// 推荐栏正在播出的节目备注
	private TextView recommendInfoTextView0, recommendInfoTextView1,
			recommendInfoTextView2;
	// 推荐栏文字列表，在代码中循环赋值
	private List<TextView> recommendTextList;
	// recommendTextList里面的imageview用于显示imageview
	private List<ImageView> recommendImageViewList;
	/**
	 * Written by ScrollTask on the executor thread and by onPageSelected on the main thread, so
	 * the timer steps on from the last page shown, whether the timer or a swipe reached it.
	 */
	private int currentRecommendImageItem = 0;// 推荐栏图片当前位置
	// 图片中名称，图片地址等
	private List<HashMap<String, Object>> recommendLiveList;
	// 文字中名称，图片地址等
	private List<HashMap<String, Object>> recommendVideoList;
	// 显示列表的ListView
	private PullToRefreshListView pullToRefreshListView;
	/**
	 * A new one is created in each onStart and shut down in onStop, so one scroll timer runs per
	 * started period.
	 */
	private ScheduledExecutorService scheduledExecutorService;

	private BitmapUtils utils;
	/**
	 * Shared by every pager image load; onCreateView sets the launcher icon as both the loading
	 * and the failure drawable.
	 */
	private BitmapDisplayConfig config;

	// listview中每个item对象成员
	private List<HashMap<String, Object>> gridviewDataList1;
	/**
	 * Odd-indexed videos land here and even-indexed ones in gridviewDataList1. The adapter is
	 * handed both list objects once, and later loads refill them in place, so the fields must keep
	 * pointing at the same lists.
	 */
	private List<HashMap<String, Object>> gridviewDataList2;

	private MainGridViewAdapter gridViewAdapter;

	/**
	 * Built with the no-argument constructor, so it serves the looper of the thread that
	 * constructs the fragment. ScrollTask only sends an empty message, and the pager move itself
	 * runs here rather than on the executor thread.
	 */
	@SuppressLint("HandlerLeak")
	private Handler handler = new Handler() {
		public void handleMessage(Message msg) {
			viewPager.setCurrentItem(currentRecommendImageItem);// 切换推荐栏图片
		}
	};

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		utils = new BitmapUtils(getActivity());
		config = new BitmapDisplayConfig();
		config.setLoadingDrawable(getResources().getDrawable(
				R.drawable.ic_launcher)); // 加载默认图片
		config.setLoadFailedDrawable(getResources().getDrawable(
				R.drawable.ic_launcher)); // 加载失败图片
		View view = inflater.inflate(R.layout.fragment_main, container, false);
		pullToRefreshListView = (PullToRefreshListView) view
				.findViewById(R.id.main_gridview);
		// 初始化推荐栏，包括图片，文字的view和相关数据资源
		View headerView = getActivity().getLayoutInflater().inflate(
				R.layout.gridview_header_view, null);
		viewPager = (DirectionalViewPager) headerView
				.findViewById(R.id.recommend_left_viewPager);
		// The header is added here, before setAdapter near the end of this method, because older
		// ListView versions reject a header once an adapter is set.
		pullToRefreshListView.getRefreshableView().addHeaderView(headerView);

		recommendLiveLayout = new ArrayList<View>();// 初始化加入正在播出layout,与recommendTextList的TextViewid叠加
		recommendLiveLayout.add(headerView.findViewById(R.id.recommend_right_layout0));
		recommendLiveLayout.add(headerView.findViewById(R.id.recommend_right_layout1));
		recommendLiveLayout.add(headerView.findViewById(R.id.recommend_right_layout2));

		recommendNameTextView0 = (TextView) headerView
				.findViewById(R.id.recommend_right_name_textview0);
		recommendNameTextView1 = (TextView) headerView
				.findViewById(R.id.recommend_right_name_textview1);
		recommendNameTextView2 = (TextView) headerView
				.findViewById(R.id.recommend_right_name_textview2);

		recommendInfoTextView0 = (TextView) headerView
				.findViewById(R.id.recommend_right_info_textview0);
		recommendInfoTextView1 = (TextView) headerView
				.findViewById(R.id.recommend_right_info_textview1);
		recommendInfoTextView2 = (TextView) headerView
				.findViewById(R.id.recommend_right_info_textview2);

		// 加入到list中,用于循环赋值
		recommendTextList = new ArrayList<TextView>();
		// Order matters: setRecommendText fills these six views by index from a flat name, info,
		// name, info list, so channel k's name goes to slot 2k and its info to slot 2k+1.
		recommendTextList.add(recommendNameTextView0);
		recommendTextList.add(recommendInfoTextView0);
		recommendTextList.add(recommendNameTextView1);
		recommendTextList.add(recommendInfoTextView1);
		recommendTextList.add(recommendNameTextView2);
		recommendTextList.add(recommendInfoTextView2);

		recommendImageViewList = new ArrayList<ImageView>();
		viewPager.setOnPageChangeListener(new MyPageChangeListener());
		viewPager.setOrientation(DirectionalViewPager.VERTICAL); // 设置直播栏为上下滑动
		viewPager.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {

			}
		});
		gridviewDataList1 = new ArrayList<HashMap<String, Object>>();
		gridviewDataList2 = new ArrayList<HashMap<String, Object>>();
		// The adapter keeps these two list objects; getGridViewData clears and refills them rather
		// than creating new ones.
		gridViewAdapter = new MainGridViewAdapter(getActivity(),
				gridviewDataList1, gridviewDataList2);
		pullToRefreshListView.getRefreshableView().setAdapter(gridViewAdapter);
		recommendLiveList = new ArrayList<HashMap<String, Object>>();
		recommendVideoList = new ArrayList<HashMap<String, Object>>();
		// The refresh listener is attached before the first load starts, and a pull-down calls the
		// same loader.
		allListener();
		getMainRecommendData();
		return view;
	}

	private void allListener() {
		pullToRefreshListView
				.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<ListView>() {

					@Override
					public void onRefresh(PullToRefreshBase<ListView> refreshView) {
						getMainRecommendData();
					}
				});
	}

	// 获取推荐栏的json数据
	private void getMainRecommendData() {
		// A new HttpUtils is made per call. The callbacks below run when the reply arrives, and
		// both success and failure call onRefreshComplete to close the pull-to-refresh spinner.
		HttpUtils http = new HttpUtils();

		http.send(HttpRequest.HttpMethod.GET,
				AppConst.MAIN_RECOMMEND_URL,
				new RequestCallBack<String>() {
					@Override
					public void onStart() {
						Log.d(TAG, "start");
						super.onStart();
					}

					@Override
					public void onSuccess(ResponseInfo<String> responseInfo) {
						// An answer that arrives after the fragment has left its activity is dropped.
						if (getActivity() == null) {
							return;
						}
						Gson gson = new Gson();
						int i = 0;
						// The body must be a JSON array of Recommend; only element 0 is read, for
						// both its channels and its videos.
						List<Recommend> recommend = gson.fromJson(
								responseInfo.result,
								new TypeToken<List<Recommend>>() {
								}.getType());
						List<Channel> channelList = recommend.get(0)
								.getChannel();
						// Cleared first so a refresh replaces rather than appends. Each channel
						// becomes a map keyed channelId, channelName, channelInfo, liveID and
						// channelImages, which the pager adapter and setRecommendText read by
						// those keys.
						recommendLiveList.clear();
						for (i = 0; i < channelList.size(); i++) {
							HashMap<String, Object> map = new HashMap<String, Object>();
							String channelId = channelList.get(i)
									.getChannelID();
							String channelName = channelList.get(i)
									.getChannelName();
							String channelInfo = channelList.get(i)
									.getChannelInfo();
							String channelImages = channelList.get(i)
									.getChannelImages();
							String liveID = channelList.get(i).getLiveID();
							map.put("channelId", channelId);
							map.put("channelName", channelName);
							map.put("channelInfo", channelInfo);
							map.put("liveID", liveID);
							map.put("channelImages", channelImages);
							recommendLiveList.add(map);
						}
						// The pager images are built before the text is set; both read the same
						// channel maps.
						getRecommendImage(recommendLiveList);
						setRecommendText(recommendLiveList);
						List<Video> videoList = recommend.get(0).getVideo();
						// Same replace-not-append rule as the channels; each video map also
						// carries a columCode key.
						recommendVideoList.clear();
						for (i = 0; i < videoList.size(); i++) {
							HashMap<String, Object> map = new HashMap<String, Object>();
							String videoId = videoList.get(i).getVideoID();
							String videoName = videoList.get(i).getVideoName();
							String videoInfo = videoList.get(i).getVideoInfo();
							String videoImages = videoList.get(i)
									.getVideoImages();
							String columCode = videoList.get(i).getColumCode();
							map.put("columCode", columCode);
							map.put("videoId", videoId);
							map.put("videoName", videoName);
							map.put("videoInfo", videoInfo);
							map.put("videoImages", videoImages);
							recommendVideoList.add(map);

						}
						getGridViewData(recommendVideoList);

						pullToRefreshListView.onRefreshComplete();
					}

					@Override
					public void onFailure(HttpException error, String msg) {
						Log.d(TAG, "http请求失败" + msg);
						pullToRefreshListView.onRefreshComplete();
					}
				});
	}

	private void getBannerInfo() {

	}

	// 获取推荐栏的文字
	@SuppressWarnings("unchecked")
	private void setRecommendText(List<HashMap<String, Object>> list) {
		// Flattens the maps into name and info pairs, so two channels give [name0, info0, name1,
		// info1]. The list needs at least three channels, because the six views read indices 0 to
		// 5.
		List<String> textList = new ArrayList<String>();
		int i = 0;
		for (i = 0; i < list.size(); i++) {
			textList.add(list.get(i).get("channelName").toString());
			textList.add(list.get(i).get("channelInfo").toString());
		}
		for (i = 0; i < recommendTextList.size(); i++) {
			recommendTextList.get(i).setText(textList.get(i));
		}
	}

	// 获取推荐栏的图片
	private void getRecommendImage(List<HashMap<String, Object>> list) {
		// Replacing the old views updates the page count that ScrollTask reads. Each image loads
		// asynchronously through BitmapUtils with the placeholder config.
		recommendImageViewList.clear();
		for (int i = 0; i < list.size(); i++) {
			ImageView imageView = new ImageView(getActivity());
			imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
			utils.display(imageView, list.get(i).get("channelImages").toString(), config);
			recommendImageViewList.add(imageView);
		}
		// A new adapter is set on every load and also receives the channel maps.
		viewPager.setAdapter(new ViewPagerAdapter(getActivity(),
				recommendImageViewList, list));
	}

	private void getGridViewData(List<HashMap<String, Object>> list) {
		gridviewDataList1.clear();
		gridviewDataList2.clear();
		// Even indices, 0 included, go to list 1 and odd ones to list 2; the i != 0 test adds
		// nothing, since 0 % 2 is 0. For example, five videos give list 1 = [0, 2, 4] and list 2 =
		// [1, 3].
		for (int i = 0; i < list.size(); i++) {
			if (i != 0 && i % 2 != 0) {
				gridviewDataList2.add(list.get(i));

			} else {
				gridviewDataList1.add(list.get(i));

			}
		}
		// The adapter is notified once, after both lists are full.
		gridViewAdapter.notifyDataSetChanged();
	}

	// 轮播啊轮播
	@Override
	public void onStart() {
		// The first step comes after one second, then one every two seconds while the fragment
		// stays started.
		scheduledExecutorService = Executors.newSingleThreadScheduledExecutor();
		scheduledExecutorService.scheduleAtFixedRate(new ScrollTask(), 1, 2,
				TimeUnit.SECONDS);
		super.onStart();
	}

	@Override
	public void onStop() {
		// shutdown stops further runs; onStart builds a fresh executor because a shut-down one
		// cannot take new tasks.
		scheduledExecutorService.shutdown();
		super.onStop();
	}

	/**
	 * 换行切换任务
	 * 
	 */
	private class ScrollTask implements Runnable {
		@Override
		public void run() {
			synchronized (viewPager) {
				// 图片未加载时跳过，避免除零异常终止定时任务
				// The UI thread clears and refills the list, so its size is read once.
				int size = recommendImageViewList.size();
				if (size == 0) {
					return;
				}
				// Wraps to 0 after the last page: with three images, item 2 becomes (2 + 1) % 3 =
				// 0.
				currentRecommendImageItem = (currentRecommendImageItem + 1)
						% size;
				// This is only a signal; the handler reads currentRecommendImageItem on the main
				// thread when the message arrives.
				handler.obtainMessage().sendToTarget();
			}
		}
	}

	/**
	 * Keeps the highlighted panel in step with the pager. The position indexes recommendLiveLayout
	 * directly, which holds three panels, so page k highlights panel k.
	 */
	private class MyPageChangeListener implements ViewPager.OnPageChangeListener {
		/**
		 * Starts at 0 to match the pager's first page, so the first selection clears panel 0.
		 */
		private int oldPosition = 0;

		@Override
		public void onPageSelected(int position) {
			// Syncing the shared index makes the timer continue from a page the user swiped to.
			currentRecommendImageItem = position;
			// 选中的position对应的layout设为选中背景,之前选中的清除背景
			recommendLiveLayout.get(oldPosition).setBackgroundDrawable(null);
			recommendLiveLayout.get(position).setBackgroundResource(
					R.drawable.main_focused);
			oldPosition = position;
		}

		@Override
		public void onPageScrollStateChanged(int state) {
		}

		@Override
		public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
		}
	}
}
