/*
 * Holds the latest network flags in one shared instance. The Wi-Fi and mobile flags are stored as
 * given. The connected flag is forwarded to NewsManger only when it actually changes, so repeated
 * reports of the same state send no duplicate notice. Because the flag starts false, the first
 * report of true does notify.
 */
package com.wd.lntv.utils;

import android.content.Context;

import com.wd.lntv.news.NewsManger;

/**
 * 网络状态, kept by NetworkBroadcastReceiver; a change of the connected flag is passed to NewsManger.
 */
public class NetworkHelper {
	private static NetworkHelper instance;
	private boolean netWiFi;
	private boolean netMobile;
	private boolean netConnected;

	public static synchronized NetworkHelper getInstance(Context context) {
		if (instance == null) {
			instance = new NetworkHelper();
		}
		return instance;
	}

	public void setNetWiFi(boolean netWiFi) {
		this.netWiFi = netWiFi;
	}

	public void setNetMobile(boolean netMobile) {
		this.netMobile = netMobile;
	}

	public void setNetConnected(boolean netConnected) {
		if (this.netConnected != netConnected) {
			this.netConnected = netConnected;
			NewsManger.getInstance().notifyConnectionChange(netConnected);
		}
	}
}
