/*
 * Two-pane live channel browser: a left list of categories and a right list of channels in the
 * chosen category. On view creation it fetches the banner list and fills the left pane from the
 * category entries of the second banner. It then loads channels for category "1001". Tapping a
 * category reloads the right pane for that category's ID. Tapping a channel opens
 * LiveFinalActivity with that channel's id, guid and name as extras.
 */
package com.wd.lntv.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;
import com.wd.lntv.R;
import com.wd.lntv.activity.LiveFinalActivity;
import com.wd.lntv.adapter.LiveLeftListViewAdapter;
import com.wd.lntv.adapter.LiveRightListViewAdapter;
import com.wd.lntv.http.AppConst;
import com.wd.lntv.model.Banner;
import com.wd.lntv.model.BannerContent;
import com.wd.lntv.model.LiveFirst;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class LiveFragment extends Fragment {
	// 默认是一级页面
	private ListView leftListView;
	private LiveLeftListViewAdapter leftListviewAdapter;
	private List<HashMap<String, Object>> leftList;
	// 默认二级页面
	private ListView rightListView;
	private LiveRightListViewAdapter rightListviewAdapter;
	private List<HashMap<String, Object>> rightList;

	/**
	 * Every banner from the response, in order; only the entry at index 1 supplies categories.
	 */
	private List<HashMap<String, Object>> bannerList;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fragment_live, container, false);
		leftListView = (ListView) view.findViewById(R.id.live_left_listview);
		rightListView = (ListView) view.findViewById(R.id.live_right_listview);
		leftList = new ArrayList<HashMap<String, Object>>();
		rightList = new ArrayList<HashMap<String, Object>>();
		bannerList = new ArrayList<HashMap<String, Object>>();
		leftListviewAdapter = new LiveLeftListViewAdapter(getActivity(),
				leftList);
		leftListView.setAdapter(leftListviewAdapter);
		rightListviewAdapter = new LiveRightListViewAdapter(getActivity(),
				rightList);
		rightListView.setAdapter(rightListviewAdapter);
		leftListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position,
					long id) {
				// The row must hold a categoryID. The left adapter is notified at once, while the
				// right pane changes only when the request answers.
				getRightListData(leftList.get(position).get("categoryID").toString());
				leftListviewAdapter.notifyDataSetChanged();
			}
		});
		rightListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position,
					long id) {
				Intent intent = new Intent(getActivity(), LiveFinalActivity.class);
				// Extras are keyed "liveid", "guid" and "title"; each value must be non-null
				// because toString() is called on it.
				intent.putExtra("liveid", rightList.get(position).get("id").toString());
				intent.putExtra("guid", rightList.get(position).get("guid").toString());
				intent.putExtra("title", rightList.get(position).get("channelname").toString());
				startActivity(intent);
			}
		});
		getLeftData();
		return view;
	}

	/**
	 * 获取一级目录页面对应的数据
	 */
	private void getLeftData() {
		HttpUtils http = new HttpUtils();
		http.send(
				HttpRequest.HttpMethod.GET,
				AppConst.MAIN_BANNER_URL,
				new RequestCallBack<String>() {

					@Override
					public void onStart() {
						super.onStart();
					}

					@Override
					public void onSuccess(ResponseInfo<String> responseInfo) {
						Gson gson = new Gson();
						List<Banner> list = gson.fromJson(
								responseInfo.result,
								new TypeToken<List<Banner>>() {
								}.getType());
						for (int i = 0; i < list.size(); i++) {
							HashMap<String, Object> map = new HashMap<String, Object>();
							map.put("bannerID", list.get(i).getBannerID());
							map.put("bannerName", list.get(i).getBannerName());
							map.put("bannerContent",
									list.get(i).getBannerContent());
							bannerList.add(map);
						}
						// Cleared so the categories replace earlier rows instead of adding to
						// them.
						leftList.clear();
						// Needs at least two banners in the response; the cast is unchecked, so
						// the second banner's bannerContent is taken as a list of BannerContent.
						List<BannerContent> bannerContentList = (List<BannerContent>) bannerList
								.get(1).get("bannerContent");
						for (int i = 0; i < bannerContentList.size(); i++) {
							HashMap<String, Object> map = new HashMap<String, Object>();
							map.put("categoryName", bannerContentList.get(i)
									.getCategoryName());
							map.put("categoryID", bannerContentList.get(i)
									.getCategoryID());
							map.put("categoryType", bannerContentList.get(i)
									.getCategoryType());
							leftList.add(map);
						}
						leftListviewAdapter.notifyDataSetChanged();
						// The first channel load uses the fixed id "1001", whichever category rows
						// were just added.
						getRightListData("1001");
					}

					@Override
					public void onFailure(HttpException error, String msg) {
					}
				});
	}

	/**
	 * 通过categoryID加载页面
	 * 
	 * @param id
	 */
	private void getRightListData(String id) {
		HttpUtils http = new HttpUtils();
		http.send(
				HttpRequest.HttpMethod.GET,
				AppConst.getLiveByCategoryID(
						AppConst.LIVE_FIRST_URL,
						id),
				new RequestCallBack<String>() {

					@Override
					public void onSuccess(ResponseInfo<String> responseInfo) {
						Gson gson = new Gson();
						List<LiveFirst> list = gson.fromJson(
								responseInfo.result,
								new TypeToken<List<LiveFirst>>() {
								}.getType());
						// Cleared for each answer, so switching categories replaces the channel
						// rows.
						rightList.clear();
						for (int i = 0; i < list.size(); i++) {
							HashMap<String, Object> map = new HashMap<String, Object>();
							map.put("id", list.get(i).getId());
							map.put("guid", list.get(i).getGuid());
							map.put("channelname",
									list.get(i).getChannelname());
							map.put("belivename", list.get(i).getBelivename());
							map.put("channelcode", list.get(i).getChannelcode());
							map.put("livestream", list.get(i).getLivestream());
							map.put("progress", list.get(i).getProgress());
							map.put("imgurl", list.get(i).getImgurl());
							rightList.add(map);
						}
						rightListviewAdapter.notifyDataSetChanged();
					}

					// On failure the right pane keeps the channels it already showed.
					@Override
					public void onFailure(HttpException error, String msg) {
					}
				});
	}

	private void getRightListData(int i) {

	}

}
