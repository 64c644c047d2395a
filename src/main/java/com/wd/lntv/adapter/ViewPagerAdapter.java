/*
 * Pages a prepared list of ImageViews and, on tap, opens LiveFinalActivity for the channel at the
 * same index in a parallel list of maps. The page count comes from imageList alone, so list must
 * hold at least as many maps, each with liveID, channelId and channelName entries. The pages are
 * the ImageViews themselves, added on instantiate and removed on destroy, which is why
 * isViewFromObject compares by identity.
 */
package com.wd.lntv.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.wd.lntv.activity.LiveFinalActivity;

import java.util.HashMap;
import java.util.List;

/**
 * 首页推荐频道图片; page i is imageList i, a tap opens LiveFinalActivity for list i.
 */
public class ViewPagerAdapter extends PagerAdapter {
	private Context context;
	private List<ImageView> imageList;
	private List<HashMap<String, Object>> list;

	public ViewPagerAdapter(Context context, List<ImageView> imageList,
			List<HashMap<String, Object>> list) {
		this.context = context;
		this.imageList = imageList;
		this.list = list;
	}

	@Override
	public int getCount() {
		return imageList.size();
	}

	@Override
	public boolean isViewFromObject(View view, Object object) {
		return view == object;
	}

	@Override
	public Object instantiateItem(ViewGroup container, final int position) {
		// The same ImageView object is reused whenever its page is rebuilt. Its click listener is
		// simply replaced with one that captures this position.
		ImageView imageView = imageList.get(position);
		imageView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(context, LiveFinalActivity.class);
				intent.putExtra("liveid", list.get(position).get("liveID").toString());
				intent.putExtra("guid", list.get(position).get("channelId").toString());
				intent.putExtra("title", list.get(position).get("channelName").toString());
				context.startActivity(intent);
			}
		});
		container.addView(imageView);
		return imageView;
	}

	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
		container.removeView((View) object);
	}
}
