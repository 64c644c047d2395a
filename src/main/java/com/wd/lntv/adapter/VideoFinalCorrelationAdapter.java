/*
 * Renders related videos as a list of buttons, each labelled with its map's LONGTITLE. A tap
 * starts VideoFinalActivity with the item's GUID, PCOLUMNCODE and LONGTITLE as the mediaid,
 * columcode and videoname extras, then finishes the activity passed in.
 */
package com.wd.lntv.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;

import com.wd.lntv.R;
import com.wd.lntv.activity.VideoFinalActivity;

import java.util.HashMap;
import java.util.List;

public class VideoFinalCorrelationAdapter extends BaseAdapter {
	private List<HashMap<String, Object>> list;

	private Context context;

	private LayoutInflater mInflater;

	private Activity activity;

	private int selectedPosition = 0;

	public VideoFinalCorrelationAdapter(Activity activity, Context context,
			List<HashMap<String, Object>> list) {
		this.list = list;

		this.context = context;
		this.activity = activity;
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
	 * A given convertView brings its GridHolder in the tag. Only a null convertView inflates
	 * video_correlation_listview_item.
	 */
	public View getView(final int index, View convertView, ViewGroup parent) {
		GridHolder holder = null;

		if (convertView == null) {
			convertView = mInflater.inflate(
					R.layout.video_correlation_listview_item, null);
			holder = new GridHolder();
			holder.button = (Button) convertView
					.findViewById(R.id.video_correlation_item_btn);
			convertView.setTag(holder);
		} else {
			holder = (GridHolder) convertView.getTag();
		}

		// Reattached on each bind because the row may be recycled from another index. The final
		// index ties the click to the current item.
		holder.button.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				final Intent intent = new Intent(context,
						VideoFinalActivity.class);
				// GUID, PCOLUMNCODE and LONGTITLE must be non-null in the map, or toString throws
				// when the button is tapped.
				intent.putExtra("mediaid", list.get(index).get("GUID")
						.toString());
				intent.putExtra("columcode",
						list.get(index).get("PCOLUMNCODE").toString());
				intent.putExtra("videoname",
						list.get(index).get("LONGTITLE").toString());

				context.startActivity(intent);
				activity.finish();
			}
		});

		if (list.get(index) != null) {
			holder.button.setText(list.get(index).get("LONGTITLE").toString());
		}

		return convertView;
	}

	private class GridHolder {

		Button button;
	}

}
