/*
 * Shows the top-level video categories in a grid and opens the second-level screen for the
 * category tapped. A request fetches the categories, and the callback appends one map per
 * category, holding image, name and columncode, to the list the adapter shows. The click handler
 * reads the same maps by position and passes columncode and name to the next activity.
 */
package com.wd.lntv.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;
import com.wd.lntv.R;
import com.wd.lntv.activity.VideoSecondActivity;
import com.wd.lntv.adapter.ClassifyGridViewAdapter;
import com.wd.lntv.http.AppConst;
import com.wd.lntv.model.VideoFirst;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class VideoFragment extends Fragment {

	private GridView classifyGridView;		//列表信息栏
	private ClassifyGridViewAdapter classifyGridViewAdapter;		//列表适配器
	/**
	 * Shared with the grid adapter: the callback appends maps to it, and the click handler indexes
	 * into it by the tapped position.
	 */
	private List<HashMap<String, Object>> list; 					//列表数据表
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View rootView=inflater.inflate(R.layout.fragment_video, container,false);
		
		list = new ArrayList<HashMap<String, Object>>();
		classifyGridView = (GridView) rootView.findViewById(R.id.video_classify_gridview);
		classifyGridViewAdapter = new ClassifyGridViewAdapter(getActivity(), list);
		classifyGridView.setAdapter(classifyGridViewAdapter);
		
		classifyGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position,
					long id) {
				Intent intent = new Intent(getActivity(), VideoSecondActivity.class);
				// The extra names columcode and name are what the second-level screen reads back
				// from the intent.
				intent.putExtra("columcode", list.get(position).get("columncode").toString());
				intent.putExtra("name", list.get(position).get("name").toString());
				startActivity(intent);
			}
		});
		// Called after the adapter and click listener are in place; the categories arrive later,
		// asynchronously.
		getClassifyData();
		return rootView;
	}
	
	
	/**
	 * 初始化列表信息
	 */
	private void getClassifyData(){
		HttpUtils http = new HttpUtils();
		http.send(HttpRequest.HttpMethod.GET,AppConst.VIDEO_FIRST_URL,
				new RequestCallBack<String>(){
			@Override
			public void onSuccess(ResponseInfo<String> responseInfo) {
				Gson gson = new Gson();
				// The reply is parsed as a JSON array of categories; for example, an array of two
				// items adds two maps and two grid cells.
				List<VideoFirst>videoList = gson.fromJson(responseInfo.result, new TypeToken<List<VideoFirst>>() {}.getType());
				for(int i=0;i<videoList.size();i++){
				HashMap<String, Object> map = new HashMap<String, Object>();
				map.put("image", videoList.get(i).getImgurl());
				map.put("name", videoList.get(i).getColumnname());
				map.put("columncode", videoList.get(i).getColumncode());
				// Appends to the list the adapter holds, then refreshes once for the whole batch.
				list.add(map);
				}
				classifyGridViewAdapter.notifyDataSetChanged();
			}
			@Override
			public void onFailure(HttpException error, String msg) {
			}
	});
	}
}
