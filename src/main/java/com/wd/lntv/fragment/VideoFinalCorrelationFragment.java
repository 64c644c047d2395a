/*
 * Lists videos recommended alongside the one being shown. It reads a column code and media id from
 * the fragment arguments and requests recommendations for that pair. Each returned item becomes a
 * map with keys TIME, GUID, PCOLUMNCODE and LONGTITLE, in the form the shared adapter displays.
 * The adapter and the callback share one list instance, which the callback appends to before
 * triggering a single refresh.
 */
package com.wd.lntv.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;
import com.wd.lntv.R;
import com.wd.lntv.adapter.VideoFinalCorrelationAdapter;
import com.wd.lntv.http.AppConst;
import com.wd.lntv.model.VideoCorrelation;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class VideoFinalCorrelationFragment extends Fragment{

	private ListView correlationListView;
	private VideoFinalCorrelationAdapter adapter;
	private String mediaid="",columcode="";
	/**
	 * Given to the adapter at construction and only appended to afterward, so the adapter and the
	 * callback must keep sharing this same instance.
	 */
	private List<HashMap<String, Object>> correlationList;
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View rootView=inflater.inflate(R.layout.fragment_live_final_correlation, container,false);
		correlationListView=(ListView) rootView.findViewById(R.id.live_final_correlation_listview);
		correlationList=new ArrayList<HashMap<String,Object>>();
		adapter=new VideoFinalCorrelationAdapter(getActivity(), getActivity(), correlationList);
		correlationListView.setAdapter(adapter);
		// The arguments must be set, holding mediaid and columcode, before the view is created;
		// without them getArguments gives null.
		Bundle bundle=this.getArguments();
		 mediaid=bundle.getString("mediaid");
		 columcode=bundle.getString("columcode");
		getCorrelationData(columcode,mediaid);
		return rootView;
	}
	
	/**
	 * 相关推荐视频的接口调用
	 */
	private void getCorrelationData(String columcode,String mediaid){
		HttpUtils http = new HttpUtils();
		http.send(HttpRequest.HttpMethod.GET, AppConst.getVideoRecommend(columcode, mediaid),
				new RequestCallBack<String>() {
					@Override
					public void onStart() {
						super.onStart();
					}
					@Override
					public void onSuccess(ResponseInfo<String> responseInfo) {
						Gson gson=new Gson();
						// The reply body is read as a JSON array, and each element becomes one
						// row.
						List<VideoCorrelation> correlationLists=gson.fromJson(responseInfo.result, new TypeToken<List<VideoCorrelation>>(){}.getType());
						for (int i = 0; i < correlationLists.size(); i++) {
							 // The map keys are the names the adapter looks up; a key renamed here
							 // must be renamed there as well.
							 HashMap<String, Object> map = new HashMap<String,Object>();
							   map.put("TIME", correlationLists.get(i).getMediatime());
							   map.put("GUID", correlationLists.get(i).getMediaid());
							   map.put("PCOLUMNCODE", correlationLists.get(i).getPcolumncode());
							   map.put("LONGTITLE", correlationLists.get(i).getMedianame());
							correlationList.add(map);
						}
						// One refresh after the whole batch is added, not one per item.
						adapter.notifyDataSetChanged();
					}
					@Override
					public void onFailure(HttpException error, String msg) {
					}
				});
	}
}
