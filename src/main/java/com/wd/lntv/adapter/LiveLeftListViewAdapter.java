/*
 * Adapts a list of maps to a list of category rows, each showing the map's "categoryName" text.
 * The row's TextView itself is stored as the view tag, so a recycled row is cast straight back to
 * it without another lookup. Every map needs a non-null categoryName entry, because it is read
 * with toString.
 */
package com.wd.lntv.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.wd.lntv.R;

import java.util.HashMap;
import java.util.List;

/**
 * 直播分类; each row shows the map's categoryName.
 */
public class LiveLeftListViewAdapter extends BaseAdapter {
	private List<HashMap<String, Object>> list;
	private LayoutInflater mInflater;

	public LiveLeftListViewAdapter(Context context,
			List<HashMap<String, Object>> list) {
		this.list = list;
		mInflater = LayoutInflater.from(context);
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
		TextView textView;
		if (convertView == null) {
			convertView = mInflater.inflate(R.layout.live_left_listview_item, null);
			textView = (TextView) convertView
					.findViewById(R.id.live_left_item_textview);
			convertView.setTag(textView);
		} else {
			textView = (TextView) convertView.getTag();
		}
		textView.setText(list.get(position).get("categoryName").toString());
		return convertView;
	}
}
