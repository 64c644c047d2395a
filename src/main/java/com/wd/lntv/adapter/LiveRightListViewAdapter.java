/*
 * Binds channel rows. Each row shows a channel name, an image that xUtils BitmapUtils loads from
 * the item's imgurl, and a progress bar filled from the item's progress fraction. One
 * BitmapDisplayConfig shows the loading drawable both while an image loads and when the load
 * fails.
 */
package com.wd.lntv.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.lidroid.xutils.BitmapUtils;
import com.lidroid.xutils.bitmap.BitmapDisplayConfig;
import com.wd.lntv.R;

import java.util.HashMap;
import java.util.List;

public class LiveRightListViewAdapter extends BaseAdapter {
	private List<HashMap<String, Object>> list;
	private LayoutInflater mInflater;

	private Context context;
	private BitmapUtils utils;
	private BitmapDisplayConfig config;

	public LiveRightListViewAdapter(Context context,

			List<HashMap<String, Object>> list) {
		this.list = list;
		this.context = context;

		mInflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		utils = new BitmapUtils(context);

		config = new BitmapDisplayConfig();
		config.setLoadingDrawable(context.getResources().getDrawable(
				R.drawable.loading));
		config.setLoadFailedDrawable(context.getResources().getDrawable(
				R.drawable.loading));
	}

	public int getCount() {
		return list.size();
	}

	public Object getItem(int position) {
		return list.get(position);
	}

	public long getItemId(int position) {

		return position;
	}

	/**
	 * A row is inflated only when convertView is null, and its three views are cached in a
	 * GridHolder tag for later rebinding.
	 */
	public View getView(int position, View convertView, ViewGroup parent) {
		GridHolder holder = null;
		if (convertView == null) {
			convertView = mInflater.inflate(R.layout.live_right_listview_item,
					null);
			holder = new GridHolder();

			holder.textView = (TextView) convertView
					.findViewById(R.id.live_right_listview_textview);
			holder.imageView = (ImageView) convertView
					.findViewById(R.id.live_right_listview_imageView);

			holder.progressBar = (ProgressBar) convertView
					.findViewById(R.id.live_right_listview_progress);
			convertView.setTag(holder);
		} else {
			holder = (GridHolder) convertView.getTag();
		}
		// progress is read as a fraction and scaled onto the 0–100 bar. For example "0.375" gives
		// 37.5, which the int cast truncates to 37. The value must be a numeric string, or
		// Double.valueOf throws NumberFormatException.
		holder.progressBar.setMax(100);
		double progress = Double.valueOf(list.get(position).get("progress")
				.toString());
		holder.progressBar.setProgress((int) (progress * 100));

		// Without a channelname the text is not set, so a recycled row keeps the name it showed
		// before.
		if (list.get(position).get("channelname") != null) {
			holder.textView.setText(list.get(position).get("channelname")
					.toString());
		}
		// imgurl must be present in each map, because toString is called on it directly.
		utils.display(holder.imageView, list.get(position).get("imgurl")
				.toString(), config);

		return convertView;
	}

	private class GridHolder {
		ImageView imageView;
		TextView textView;

		ProgressBar progressBar;
	}

}
