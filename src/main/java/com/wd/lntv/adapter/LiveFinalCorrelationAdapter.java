/*
 * Shows one button per map in the list, labelled with that map's LONGTITLE value. Tapping a button
 * starts VideoFinalActivity with the item's GUID, PCOLUMNCODE and LONGTITLE as the mediaid,
 * columcode and videoname extras. It then finishes the activity passed to the constructor.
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

public class LiveFinalCorrelationAdapter extends BaseAdapter {
	private List<HashMap<String, Object>> list;
	private LayoutInflater mInflater;

	private Context context;
	
	private Activity activity;
	

	private int selectedPosition = 0;

	/**
	 * The list is kept by reference, not copied, so getCount and getView always read its current
	 * contents.
	 */
	public LiveFinalCorrelationAdapter(Activity activity,Context context, List<HashMap<String, Object>> list) {
		this.list = list;
		this.activity =activity;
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
	 * A row is inflated only when convertView is null; otherwise the button is taken from the
	 * GridHolder cached in the view's tag.
	 */
	public View getView(final int index, View convertView, ViewGroup parent) {
		GridHolder holder = null;

		if (convertView == null) {
			convertView = mInflater.inflate(
					R.layout.live_correlation_listview_item, null);
			holder = new GridHolder();
			holder.button = (Button) convertView.findViewById(R.id.live_correlation_item_btn);
			convertView.setTag(holder);
		} else {
			holder = (GridHolder) convertView.getTag();
		}

		// The listener is attached on every bind because a recycled row may have shown another
		// index before. The final index ties the click to the item shown now.
		holder.button.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				final Intent intent = new Intent(context, VideoFinalActivity.class);
				// GUID, PCOLUMNCODE and LONGTITLE must be non-null in each map, or toString throws
				// when the button is tapped.
				intent.putExtra("mediaid",list.get(index).get("GUID").toString());
				intent.putExtra("columcode",list.get(index).get("PCOLUMNCODE").toString());
				intent.putExtra("videoname",list.get(index).get("LONGTITLE").toString());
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
