/*
 * Shows videos related to one item. On view creation it reads the "guid" argument and requests the
 * related list for it over HTTP. When the request succeeds, each parsed record is copied into a
 * map with six keys, and the adapter draws those maps. The list and the adapter are made fresh for
 * each view.
 */
package com.wd.lntv.fragment;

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
import com.wd.lntv.adapter.LiveFinalCorrelationAdapter;
import com.wd.lntv.http.AppConst;
import com.wd.lntv.model.LiveCorrelation;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class LiveFinalCorrelationFragment extends Fragment {
	private ListView correlationListView;
	/**
	 * The same list instance is handed to the adapter, so it is filled in place and the adapter is
	 * then notified.
	 */
	private List<HashMap<String, Object>> correlationList;
	private String guid = "";
	private LiveFinalCorrelationAdapter adapter;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fragment_live_final_correlation,
				container, false);
		correlationListView = (ListView) view
				.findViewById(R.id.live_final_correlation_listview);
		correlationList = new ArrayList<HashMap<String, Object>>();
		adapter = new LiveFinalCorrelationAdapter(getActivity(), getActivity(), correlationList);
		correlationListView.setAdapter(adapter);
		correlationListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position,
					long id) {
			}
		});
		// The arguments must be set with a "guid" entry before the view is created; the request is
		// sent with whatever string comes back.
		guid = getArguments().getString("guid");
		getCorrelationData(guid);
		return view;
	}

	/**
	 * 相关视频
	 * @param guid
	 */
	private void getCorrelationData(String guid) {
		HttpUtils http = new HttpUtils();
		http.send(
				HttpRequest.HttpMethod.GET,
				AppConst.getLiveByGuid(
						AppConst.LIVE_RECOMMEND_URL,
						guid), new RequestCallBack<String>() {

					@Override
					public void onSuccess(ResponseInfo<String> responseInfo) {
						Gson gson = new Gson();
						List<LiveCorrelation> list = gson
								.fromJson(
										responseInfo.result,
										new TypeToken<List<LiveCorrelation>>() {
										}.getType());
						// Rows are appended without clearing, so running the request again would
						// add to the existing rows rather than replace them.
						for (int i = 0; i < list.size(); i++) {
							HashMap<String, Object> map = new HashMap<String, Object>();
							map.put("TIME", list.get(i).getTIME());
							map.put("GUID", list.get(i).getGUID());
							map.put("PCOLUMNCODE", list.get(i).getPCOLUMNCODE());
							map.put("IMGURL", list.get(i).getIMGURL());
							map.put("MEDIATIME", list.get(i).getMEDIATIME());
							map.put("LONGTITLE", list.get(i).getLONGTITLE());
							correlationList.add(map);
						}
						// Needed because the adapter shares correlationList; without it the
						// ListView keeps drawing the old row count.
						adapter.notifyDataSetChanged();
					}

					// On failure nothing changes and the list stays as it was, empty on first
					// load.
					@Override
					public void onFailure(HttpException error, String msg) {
					}
				});
	}
}
