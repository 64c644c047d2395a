/*
 * Lists the videos of one column in a grid and opens VideoFinalActivity for the tapped one.
 * onCreate sets the column name as the title, attaches an adapter that reads the shared list
 * field, and requests page 1 of the column by columcode. The success callback appends the parsed
 * videos to that list and notifies the adapter, which is the only way the grid learns of new
 * items. Taps index into the same list, so a grid position and a list position always refer to the
 * same video.
 */
package com.wd.lntv.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lidroid.xutils.BitmapUtils;
import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;
import com.wd.lntv.R;
import com.wd.lntv.http.AppConst;
import com.wd.lntv.model.VideoSecond;

import java.util.ArrayList;
import java.util.List;

/**
 * The videos of one column (first page). Extras columcode, name.
 */
public class VideoSecondActivity extends FragmentActivity {

	private ImageView backImage;
	private TextView titleText;
	private GridView gridView;
	private String columcode = "";
	/**
	 * Owned by this activity and read directly by GridAdapter, which keeps no copy. It is only
	 * ever appended to, in getVideoData's success callback.
	 */
	private List<VideoSecond> list = new ArrayList<VideoSecond>();
	private BitmapUtils bitmapUtils;
	private GridAdapter adapter;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_video_second);
		columcode = getIntent().getStringExtra("columcode");
		backImage = (ImageView) findViewById(R.id.video_second_back_imageview);
		titleText = (TextView) findViewById(R.id.video_second_title_textview);
		gridView = (GridView) findViewById(R.id.video_second_gridview);
		titleText.setText(getIntent().getStringExtra("name"));
		bitmapUtils = new BitmapUtils(this);
		adapter = new GridAdapter();
		gridView.setAdapter(adapter);

		backImage.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});
		gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				Intent intent = new Intent(VideoSecondActivity.this, VideoFinalActivity.class);
				intent.putExtra("mediaid", list.get(position).getVideoid());
				// The column code travels with the video id, because VideoFinalActivity passes
				// both to its related-videos fragment.
				intent.putExtra("columcode", columcode);
				startActivity(intent);
			}
		});
		getVideoData();
	}

	/**
	 * 栏目视频列表（第一页）
	 */
	private void getVideoData() {
		HttpUtils http = new HttpUtils();
		// The page argument is fixed at "1", so only the first page of the column is requested
		// here.
		http.send(HttpRequest.HttpMethod.GET,
				AppConst.getVideoByColumcode(AppConst.VIDEO_SECOND_URL, columcode, "1"),
				new RequestCallBack<String>() {
					@Override
					public void onSuccess(ResponseInfo<String> responseInfo) {
						List<VideoSecond> videoList = new Gson().fromJson(responseInfo.result,
								new TypeToken<List<VideoSecond>>() {}.getType());
						// The list is appended to in place rather than swapped for a new one,
						// because GridAdapter reads this same list object.
						list.addAll(videoList);
						adapter.notifyDataSetChanged();
					}

					@Override
					public void onFailure(HttpException error, String msg) {
					}
				});
	}

	private class GridAdapter extends BaseAdapter {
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
		 * convertView is reused when present, but the three child views are looked up again on
		 * every call because no holder is kept. The image view is handed to BitmapUtils together
		 * with imgurl.
		 */
		public View getView(int position, View convertView, ViewGroup parent) {
			if (convertView == null) {
				convertView = getLayoutInflater().inflate(R.layout.video_second_gridview_item, parent, false);
			}
			VideoSecond video = list.get(position);
			bitmapUtils.display((ImageView) convertView.findViewById(R.id.video_second_item_imageview), video.getImgurl());
			((TextView) convertView.findViewById(R.id.video_second_item_time)).setText(video.getVideotime());
			((TextView) convertView.findViewById(R.id.video_second_item_name)).setText(video.getVideoname());
			return convertView;
		}
	}
}
