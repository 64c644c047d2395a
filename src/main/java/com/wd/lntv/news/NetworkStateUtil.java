/*
 * Asks the system ConnectivityManager for the active network and reports it as connected only when
 * one exists and says it is connected. With no active network, getActiveNetworkInfo returns null
 * and the answer is false.
 */
package com.wd.lntv.news;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Whether the active network is connected.
 */
public class NetworkStateUtil {

	/** 当前网络是否已连接 */
	public static boolean isConnected(Context context) {
		ConnectivityManager manager = (ConnectivityManager) context
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo info = manager.getActiveNetworkInfo();
		return info != null && info.isConnected();
	}
}
