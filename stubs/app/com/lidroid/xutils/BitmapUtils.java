package com.lidroid.xutils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

import com.lidroid.xutils.bitmap.BitmapDisplayConfig;

import java.net.URL;

/**
 * Stand-in for xUtils 2's BitmapUtils: display() downloads the image on a background thread and
 * sets it into the view on the main looper. With a config the view shows its loading drawable
 * meanwhile and its load-failed drawable when the download fails; without one a failure changes
 * nothing.
 */
public class BitmapUtils {

	/**
	 * Takes no cache setup from the context and keeps no cache, unlike xUtils 2's memory and disk
	 * caches, so every display call downloads the image again.
	 */
	public BitmapUtils(Context context) {
	}

	public void display(ImageView view, String url) {
		display(view, url, null);
	}

	public void display(final ImageView view, final String url, final BitmapDisplayConfig config) {
		if (config != null) {
			view.setImageDrawable(config.getLoadingDrawable());
		}
		final Handler handler = new Handler(Looper.getMainLooper());
		HttpUtils.EXECUTOR.execute(new Runnable() {
			public void run() {
				Bitmap bitmap = null;
				try {
					byte[] data = HttpUtils.readAll(new URL(url).openStream());
					bitmap = BitmapFactory.decodeByteArray(data, 0, data.length);
				} catch (Exception e) {
					// 下载失败
				}
				final Bitmap shown = bitmap;
				if (shown == null && config == null) {
					return;
				}
				handler.post(new Runnable() {
					public void run() {
						if (shown != null) {
							view.setImageBitmap(shown);
						} else {
							view.setImageDrawable(config.getLoadFailedDrawable());
						}
					}
				});
			}
		});
	}
}
