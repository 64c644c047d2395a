/*
 * Shows news-type search results in a ListView. When the view is created it attaches an adapter
 * over an empty list and sends one request for the first page of results. When a reply parses, the
 * callback swaps in the returned items and tells the adapter to redraw. The adapter reads the
 * fragment's list field each time the view asks for it, so the callback can replace the list
 * object instead of filling it. Each row shows only the item title, and the type label is hidden.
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

/**
 * 
 * 类描述：搜索结果新闻Fragment
 */
public class SearchNewsFragment extends Fragment {

	private ListView newsListView;

	/**
	 * Inner adapter with no list of its own: getCount and getView go through the outer fragment's
	 * list field, so it always sees the newest reference.
	 */
	private SearchNewsListAdapter adater;

	/**
	 * Starts empty so the list shows zero rows before the reply comes in; the request callback
	 * replaces it as a whole rather than appending.
	 */
	private List<SearchContent> list;
	
	@SuppressWarnings("unused")
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fragment_search_news, null);
		newsListView = (ListView) view.findViewById(R.id.search_list_news);
		
		// Must be created before the adapter is attached, because the ListView can call getCount
		// straight away and list.size() needs a non-null list.
		list = new ArrayList<SearchContent>();
		adater = new SearchNewsListAdapter(getActivity());
		newsListView.setAdapter(adater);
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
			// Asks for the first page with at most 30 results; the mark value pad selects this
			// result set, while the video fragment sends vod to the same address.
			params.addQueryStringParameter("searchStr", "1");
			params.addQueryStringParameter("startpage", "1");
			params.addQueryStringParameter("counts", "30");
			params.addQueryStringParameter("mark", "pad");
			HttpUtils http = new HttpUtils();
			// send returns at once and the callbacks run later, so onCreateView returns a view
			// whose list is still empty.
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
							// A reply that parses to null or carries no item list keeps the
							// current list, but the adapter is still asked to refresh.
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
	 * 类描述：搜索结果新闻适配器
	 */
	class SearchNewsListAdapter extends BaseAdapter {

		private LayoutInflater inflater;

		public SearchNewsListAdapter(Context context) {
			// 使用LayoutInflater将指定XML文件打包为View
			inflater = LayoutInflater.from(context);
		}

		/**
		 * ListView需要显示的数据数量
		 */
		public int getCount() {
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
			// The holder caches the row's child views so findViewById runs only when a row is
			// first inflated, not each time a row is reused.
			ViewHolder holder = null;
			// 使用自定义的控件
			if (convertView == null) {
				convertView = inflater.inflate(R.layout.search_list_news, null);
				holder = new ViewHolder();
				holder.typeText = (TextView) convertView
						.findViewById(R.id.type_text);
				holder.titleText = (TextView) convertView
						.findViewById(R.id.title_text);
				holder.imageHead = (ImageView) convertView
						.findViewById(R.id.search_list_live_image);
				convertView.setTag(holder);
			} else {
				// A recycled row already carries its holder in the tag set when it was first
				// inflated.
				holder = (ViewHolder) convertView.getTag();
			}
			// 设置资源
			if (list.get(position).getTITLE() != null) {
				// A null title is replaced by empty text so a reused row does not keep the
				// previous item's title.
				holder.titleText.setText(list.get(position).getTITLE());
			} else {
				holder.titleText.setText("");
			}
			// Set on every call, so reused rows stay hidden too.
			holder.typeText.setVisibility(View.GONE);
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
			public TextView typeText;
		}

	}
}
