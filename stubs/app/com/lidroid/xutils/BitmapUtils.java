package com.lidroid.xutils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

import java.net.URL;

/**
 * Stand-in for xUtils 2's BitmapUtils: display() downloads the image on a background thread and
 * sets it into the view on the main looper; nothing happens when it fails.
 */
public class BitmapUtils {

	public BitmapUtils(Context context) {
	}

	public void display(final ImageView view, final String url) {
		final Handler handler = new Handler(Looper.getMainLooper());
		HttpUtils.EXECUTOR.execute(new Runnable() {
			public void run() {
				try {
					byte[] data = HttpUtils.readAll(new URL(url).openStream());
					final Bitmap bitmap = BitmapFactory.decodeByteArray(data, 0, data.length);
					if (bitmap == null) {
						return;
					}
					handler.post(new Runnable() {
						public void run() {
							view.setImageBitmap(bitmap);
						}
					});
				} catch (Exception e) {
					// 下载失败：不显示
				}
			}
		});
	}
}
