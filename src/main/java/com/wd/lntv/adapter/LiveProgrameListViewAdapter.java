/*
 * Binds programme schedule rows. Each map supplies a start time, a programme name and a playmark
 * code. The code decides the button's label, whether the button shows, and the colours of all
 * three views. Rows are recycled through a GridHolder kept in the view's tag.
 */
package com.wd.lntv.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.TextView;

import com.wd.lntv.R;

import java.util.HashMap;
import java.util.List;

public class LiveProgrameListViewAdapter extends BaseAdapter {
	private List<HashMap<String, Object>> list;
	private LayoutInflater mInflater;

	private Context context;

	public LiveProgrameListViewAdapter(Context context, List<HashMap<String, Object>> list) {
		this.list = list;
		this.context = context;

		mInflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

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
	 * Only a null convertView inflates live_programe_listview_item and caches its three views.
	 * Otherwise the cached holder is rebound to the new index.
	 */
	public View getView(final int index, View convertView, ViewGroup parent) {
		GridHolder holder = null;

		if (convertView == null) {
			convertView = mInflater.inflate(
					R.layout.live_programe_listview_item, null);
			holder = new GridHolder();

			holder.timeTextView = (TextView) convertView
					.findViewById(R.id.live_programe_listview_time);
			holder.nameTextView = (TextView) convertView
					.findViewById(R.id.live_programe_listview_name);
			holder.huikanBtn = (Button) convertView
					.findViewById(R.id.live_programe_huikan_btn);
			
			convertView.setTag(holder);
		} else {
			holder = (GridHolder) convertView.getTag();
		}
		// starttime, programname and playmark must be non-null in every map, since toString is
		// called on each without a check.
		holder.timeTextView.setText(list.get(index).get("starttime").toString());
		holder.nameTextView.setText(list.get(index).get("programname").toString());
		
		// playmark is compared as a string. "2" shows the 正在直播 label, with all three views in the
		// selected colour. "1" shows the 回看 label, using the playmark3 and playmark1 colours. "3"
		// hides the button and greys the text with playmark3. A value outside these three matches
		// no branch, so a recycled row keeps the label, visibility and colours of the item it
		// showed last.
		if (list.get(index).get("playmark").toString().equals("2")) {
			//正在直播
			holder.huikanBtn.setText("正在直播");
			holder.huikanBtn.setVisibility(View.VISIBLE);
			holder.huikanBtn.setTextColor(context.getResources().getColor(R.color.selected));
			holder.timeTextView.setTextColor(context.getResources().getColor(R.color.selected));
			holder.nameTextView.setTextColor(context.getResources().getColor(R.color.selected));
		}else if (list.get(index).get("playmark").toString().equals("1")) {
			//回看
			holder.huikanBtn.setText("回看");
			holder.huikanBtn.setVisibility(View.VISIBLE);
			holder.huikanBtn.setTextColor(context.getResources().getColor(R.color.playmark3));
			holder.timeTextView.setTextColor(context.getResources().getColor(R.color.playmark1));
			holder.nameTextView.setTextColor(context.getResources().getColor(R.color.playmark1));
		}else if (list.get(index).get("playmark").toString().equals("3")) {
			//没有直播
			holder.huikanBtn.setVisibility(View.GONE);
			holder.timeTextView.setTextColor(context.getResources().getColor(R.color.playmark3));
			holder.nameTextView.setTextColor(context.getResources().getColor(R.color.playmark3));
		}
		return convertView;
	}

	private class GridHolder {
		TextView timeTextView;
		TextView nameTextView;
		Button huikanBtn;
	}

}
