/*
 * Adapts a list of maps to a grid of cells. Each cell shows the map's "image" URL through
 * BitmapUtils and its "name" text. A GridHolder stored as the view tag keeps the two child views,
 * so a recycled cell skips the lookups. The list is held by reference, so the caller changes it
 * and then notifies the adapter.
 */
package com.wd.lntv.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.lidroid.xutils.BitmapUtils;
import com.wd.lntv.R;

import java.util.HashMap;
import java.util.List;

/**
 * 点播栏目; each cell shows the map's image and name.
 */
public class ClassifyGridViewAdapter extends BaseAdapter {
	private List<HashMap<String, Object>> list;
	private LayoutInflater mInflater;
	private BitmapUtils utils;

	public ClassifyGridViewAdapter(Context context,
			List<HashMap<String, Object>> list) {
		this.list = list;
		mInflater = LayoutInflater.from(context);
		utils = new BitmapUtils(context);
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

	public View getView(int position, View convertView, ViewGroup parent) {
		GridHolder holder;
		if (convertView == null) {
			convertView = mInflater.inflate(R.layout.video_gridview_item, null);
			holder = new GridHolder();
			holder.imageView = (ImageView) convertView
					.findViewById(R.id.video_gridview_item_imageview);
			holder.textView = (TextView) convertView
					.findViewById(R.id.video_gridview_item_textview);
			convertView.setTag(holder);
		} else {
			holder = (GridHolder) convertView.getTag();
		}
		// Every map must hold non-null "name" and "image" entries, because both values are read
		// with toString.
		holder.textView.setText(list.get(position).get("name").toString());
		utils.display(holder.imageView, list.get(position).get("image").toString());
		return convertView;
	}

	private class GridHolder {
		ImageView imageView;
		TextView textView;
	}
}
