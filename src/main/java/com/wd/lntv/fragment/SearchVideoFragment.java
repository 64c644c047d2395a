/*
 * Shows video-type search results in a GridView. It works the same way as the news results, but
 * sends the mark vod and fills each cell with a media name and time. On view creation it attaches
 * an adapter over an empty list and posts a first-page request. The callback swaps in the parsed
 * items and triggers a redraw. The adapter reads the fragment's list field whenever the grid asks,
 * so the new reference takes effect at the next refresh.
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
import android.widget.GridView;
import android.widget.ImageView;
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

/**
 * 
 * 类描述：搜索结果视频Fragment
 */
public class SearchVideoFragment extends Fragment {

	private GridView videoGridView;

	private SearchVideoListAdapter adater;

	/**
	 * Empty until the request succeeds; the callback then points this field at the parsed list
	 * instead of adding to it.
	 */
	private List<SearchContent> list;

	@SuppressWarnings("unused")
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View view = inflater
				.inflate(R.layout.fragment_search_video, null);
		// Created before the adapter is set on the grid, since getCount dereferences this field as
		// soon as the grid asks for its size.
		list = new ArrayList<SearchContent>();
		adater = new SearchVideoListAdapter(getActivity());
		videoGridView = (GridView) view.findViewById(R.id.search_grid_video);
		videoGridView.setAdapter(adater);
		getInforList();
		return view;
	}

	/**
	 * 从网络获取当前搜索字符串包含的视频列表
	 */
	private void getInforList() {
		/*
		 * 获取第一页列表
		 */
			RequestParams params = new RequestParams();
			params.addQueryStringParameter("searchStr", "1");
			params.addQueryStringParameter("startpage", "1");
			params.addQueryStringParameter("counts", "30");
			// Same search address and paging as the news results; only the mark value vod differs,
			// selecting video results.
			params.addQueryStringParameter("mark", "vod");
			HttpUtils http = new HttpUtils();
			// Asynchronous: the grid first draws with zero cells, and the cells appear after
			// onSuccess runs.
			http.send(HttpRequest.HttpMethod.POST,
					AppConst.SEARCH_URL, params,
					new RequestCallBack<String>() {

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
							// If parsing yields nothing usable, the old list stays but the grid is
							// still refreshed.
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

	/**
	 * 
	 * 类描述：搜索结果视频适配器
	 */
	class SearchVideoListAdapter extends BaseAdapter {

		private LayoutInflater inflater;

		public SearchVideoListAdapter(Context context) {
			// 使用LayoutInflater将指定XML文件打包为View
			inflater = LayoutInflater.from(context);
		}

		/**
		 * GridView需要显示的数据数量
		 */
		public int getCount() {
			// Reads the outer field, so the size follows whichever list the callback last
			// assigned.
			return list.size();
		}

		/**
		 * 获得某一位置的数据
		 */
		public Object getItem(int position) {
			return null;
		}

		/**
		 * 获得唯一标识
		 */
		public long getItemId(int position) {
			return 0;
		}

		/**
		 * 绘制Item的函数
		 */
		public View getView(int position, View convertView, ViewGroup parent) {
			ViewHolder holder = null;
			// 使用自定义的控件
			if (convertView == null) {
				// Inflated only when no recycled cell is offered; the holder then goes into the
				// tag for later reuse.
				convertView = inflater.inflate(R.layout.search_grid_video, null);
				holder = new ViewHolder();
				holder.titleText = (TextView) convertView
						.findViewById(R.id.title_text);
				holder.timeText = (TextView) convertView
						.findViewById(R.id.time_text);
				holder.imageHead = (ImageView) convertView
						.findViewById(R.id.search_list_live_image);
				convertView.setTag(holder);
			} else {
				holder = (ViewHolder) convertView.getTag();
			}
			// 设置资源
			if (list.get(position).getMEDIANAME() != null) {
				// Null names become empty text so a recycled cell does not show the previous
				// item's name.
				holder.titleText.setText(list.get(position)
						.getMEDIANAME());
			} else {
				holder.titleText.setText("");
			}
			// Same rule for the time: a missing value clears the text instead of leaving it as it
			// was.
			if (list.get(position).getMEDIATIME() != null) {
				holder.timeText.setText(list.get(position)
						.getMEDIATIME());
			} else {
				holder.timeText.setText("");
			}
			list.get(position).getTITLE_IMG();
			return convertView;
		}

		/**
		 * 
		 * 类描述：控件集合
		 */
		public final class ViewHolder {
			public ImageView imageHead;
			public TextView titleText;
			public TextView timeText;
		}
	}
}
