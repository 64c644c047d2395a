/*
 * Shows live search results in a list. When the view is created, it POSTs a fixed query to the
 * search URL and parses the JSON reply into a Search object. If that object holds an infor list,
 * it replaces the field the adapter reads. The inner adapter takes both its count and its rows
 * straight from that outer field, so swapping the reference and calling notifyDataSetChanged is
 * enough to redraw.
 */
package com.wd.lntv.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;
import com.wd.lntv.R;
import com.wd.lntv.http.AppConst;
import com.wd.lntv.model.Search;
import com.wd.lntv.model.SearchContent;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class SearchLiveFragment extends Fragment {
	private ListView liveListView;

	private SearchLiveListAdapter adater;
	/**
	 * Read by the adapter on every call rather than copied into it; it starts empty so getCount
	 * works before the reply arrives.
	 */
	private List<SearchContent> list;
	

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fragment_search_live, null);
		liveListView = (ListView) view.findViewById(R.id.search_list_live);

		// Must be set before setAdapter, because the ListView calls getCount, and so list.size(),
		// as soon as it has an adapter.
		list = new ArrayList<SearchContent>();

		adater = new SearchLiveListAdapter(getActivity());
		liveListView.setAdapter(adater);
		getInforList();
		return view;
	}

	class SearchLiveListAdapter extends BaseAdapter {
		private LayoutInflater inflater;

		public SearchLiveListAdapter(Context context) {
			this.inflater = LayoutInflater.from(context);
		}

		@Override
		public int getCount() {
			return list.size();
		}

		@Override
		public Object getItem(int position) {
			return null;
		}

		@Override
		public long getItemId(int position) {
			return 0;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			ViewHolder holder;
			// Only a new row inflates and looks up its three views; a recycled row gets its holder
			// back from the tag.
			if (convertView == null) {
				convertView = inflater.inflate(R.layout.search_list_live, null);
				holder = new ViewHolder();
				holder.typeText = (TextView) convertView
						.findViewById(R.id.type_text);
				holder.titleText = (TextView) convertView
						.findViewById(R.id.title_text);
				holder.imageHead = (ImageView) convertView
						.findViewById(R.id.search_list_live_image);
				convertView.setTag(holder);
			} else {
				holder = (ViewHolder) convertView.getTag();
			}
			// A null MEDIANAME or TYPE clears its text, so a reused row shows nothing of the row before.
			if (list.get(position).getMEDIANAME() != null)
				holder.titleText.setText(list.get(position).getMEDIANAME());
			else
				holder.titleText.setText("");
			if (list.get(position).getTYPE() != null)
				holder.typeText.setText(list.get(position).getTYPE());
			else
				holder.typeText.setText("");
			list.get(position).getIMGURL();

			return convertView;
		}

		public final class ViewHolder {
			public ImageView imageHead;
			public TextView titleText;
			public TextView typeText;
		}
	}

	private void getInforList() {
		RequestParams params = new RequestParams();
		// Fixed query values: start page 1, up to 30 results, mark vod.
		params.addQueryStringParameter("searchStr", "1");
		params.addQueryStringParameter("startpage", "1");
		params.addQueryStringParameter("counts", "30");
		params.addQueryStringParameter("mark", "vod");
		HttpUtils http = new HttpUtils();
		http.send(HttpRequest.HttpMethod.POST,
				AppConst.SEARCH_URL,
				params, new RequestCallBack<String>() {

					@Override
					public void onLoading(long total, long current,
							boolean isUploading) {
						Log.w("SearchActivity", "onLoading");
					}

					@Override
					public void onSuccess(ResponseInfo<String> responseInfo) {
						Log.w("SearchActivity", responseInfo.result);
						Gson gson = new Gson();
						Type type = new TypeToken<Search>() {
						}.getType();
						Search search = gson.fromJson(responseInfo.result,
								type);
						// A null parse result or a missing infor list keeps the current list; the
						// adapter is notified in either case.
						if (search != null && search.getInfor() != null) {
							list = search.getInfor();
						}
						adater.notifyDataSetChanged();

					}

					@Override
					public void onFailure(HttpException error, String msg) {
						Log.w("SearchActivity", "onFailure");

					}
				});

	}

}
