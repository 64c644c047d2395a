/*
 * Fills a grid where each row shows two videos side by side. The left video is list1's item at
 * that index and the right is list2's item at the same index. Each half shows an image loaded
 * through BitmapUtils, a name and an info line. Tapping either image opens VideoFinalActivity for
 * that video and leaves the current screen open. The row count and getItem come from list1 alone,
 * so list2 must hold at least as many items as list1, or list2.get(index) throws
 * IndexOutOfBoundsException.
 */
package com.wd.lntv.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.lidroid.xutils.BitmapUtils;
import com.lidroid.xutils.bitmap.BitmapDisplayConfig;
import com.wd.lntv.R;
import com.wd.lntv.activity.VideoFinalActivity;

import java.util.HashMap;
import java.util.List;

public class MainGridViewAdapter extends BaseAdapter {

	/**
	 * Left-hand videos. Its size sets the number of rows.
	 */
	private List<HashMap<String, Object>> list1;
	/**
	 * Right-hand videos, read at the same indexes as list1.
	 */
	private List<HashMap<String, Object>> list2;
	private LayoutInflater mInflater;

	private Context context;
	/**
	 * Shared across rows, so every image uses the same loader and the same loading and failure
	 * drawable from config.
	 */
	private BitmapUtils utils;
	private BitmapDisplayConfig config;

	public MainGridViewAdapter(Context context,
			List<HashMap<String, Object>> list1,
			List<HashMap<String, Object>> list2) {

		this.list1 = list1;
		this.list2 = list2;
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
		return list1.size();
	}

	public Object getItem(int index) {
		return list1.get(index);
	}

	public long getItemId(int index) {

		return index;
	}

	/**
	 * When convertView is given, its cached GridHolder is reused. A null convertView inflates
	 * main_gridview_item and caches all six views.
	 */
	public View getView(final int index, View convertView, ViewGroup parent) {
		GridHolder holder = null;

		if (convertView == null) {
			convertView = mInflater.inflate(R.layout.main_gridview_item, null);
			holder = new GridHolder();

			holder.mainGridviewImage1 = (ImageView) convertView
					.findViewById(R.id.main_gridview_item_imageview1);
			holder.mainGridviewImage2 = (ImageView) convertView
					.findViewById(R.id.main_gridview_item_imageview2);
			holder.nameTextView1 = (TextView) convertView
					.findViewById(R.id.main_gridview_item_name_textview1);
			holder.nameTextView2 = (TextView) convertView
					.findViewById(R.id.main_gridview_item_name_textview2);
			holder.infoTextView1 = (TextView) convertView
					.findViewById(R.id.main_gridview_item_info_textview1);
			holder.infoTextView2 = (TextView) convertView
					.findViewById(R.id.main_gridview_item_info_textview2);

			convertView.setTag(holder);
		} else {
			holder = (GridHolder) convertView.getTag();
		}

		// Both click listeners are reattached on every bind, since a recycled row may have shown a
		// different index. The final index makes each click open the pair shown now.
		holder.mainGridviewImage1.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				final Intent intent = new Intent(context,
						VideoFinalActivity.class);
				// The extras sent here are columcode, mediaid and title, read from columCode,
				// videoId and videoName. Each of these values must be non-null, or toString throws
				// on tap.
				intent.putExtra("columcode",
						list1.get(index).get("columCode").toString());
				intent.putExtra("mediaid",
						list1.get(index).get("videoId").toString());
				intent.putExtra("title",
						list1.get(index).get("videoName").toString());

				context.startActivity(intent);

			}
		});
		holder.mainGridviewImage2.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				final Intent intent = new Intent(context,
						VideoFinalActivity.class);
				intent.putExtra("columcode",
						list2.get(index).get("columCode").toString());
				intent.putExtra("mediaid",
						list2.get(index).get("videoId").toString());
				intent.putExtra("title",
						list2.get(index).get("videoName").toString());

				context.startActivity(intent);

			}
		});
		
		// Every map in both lists also needs videoImages, videoName and videoInfo values, since
		// each is converted with toString without a null check.
		utils.display(holder.mainGridviewImage1, list1.get(index)
				.get("videoImages").toString(), config);
		utils.display(holder.mainGridviewImage2, list2.get(index)
				.get("videoImages").toString(), config);
		holder.nameTextView1.setText(list1.get(index).get("videoName")
				.toString());
		holder.nameTextView2.setText(list2.get(index).get("videoName")
				.toString());
		holder.infoTextView1.setText(list1.get(index).get("videoInfo")
				.toString());
		holder.infoTextView2.setText(list2.get(index).get("videoInfo")
				.toString());

		// Moves each name label to the top of its parent's child order, so it is drawn above its
		// sibling views.
		holder.nameTextView1.bringToFront();
		holder.nameTextView2.bringToFront();
		return convertView;
	}

	private class GridHolder {
		ImageView mainGridviewImage1;
		ImageView mainGridviewImage2;
		TextView nameTextView1;
		TextView nameTextView2;
		TextView infoTextView1;
		TextView infoTextView2;

	}

}
