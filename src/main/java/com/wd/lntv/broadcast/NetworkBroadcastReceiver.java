/*
 * Recomputes the Wi-Fi, mobile and overall connected flags on NetworkHelper each time a
 * connectivity broadcast arrives. Wi-Fi is checked first, then mobile; either connected network
 * also sets the overall flag, and the last block clears all three when neither is connected.
 */
package com.wd.lntv.broadcast;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Log;

import com.wd.lntv.utils.NetworkHelper;

public class NetworkBroadcastReceiver extends BroadcastReceiver{
	/**
	 * Holds only the result of the latest onReceive call.
	 */
	public boolean netConnectd;

	@Override
	public void onReceive(Context context, Intent intent) {
		// Reset first so a previous broadcast's result cannot make this one look connected.
		netConnectd = false;
		ConnectivityManager connManager = (ConnectivityManager)context.getSystemService(Context.CONNECTIVITY_SERVICE);
		//检测Wi-Fi是否连接上 (a device without that radio has no NetworkInfo for it)
		NetworkInfo info = connManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
		// A null NetworkInfo gives a null state, which never equals CONNECTED, so that network
		// counts as disconnected.
		NetworkInfo.State state = info == null ? null : info.getState();
		if (NetworkInfo.State.CONNECTED == state) {
			netConnectd = true;
			Log.w("网络监测", "wifi");
			NetworkHelper.getInstance(context).setNetWiFi(true);
			NetworkHelper.getInstance(context).setNetConnected(true);
		} else {
			NetworkHelper.getInstance(context).setNetWiFi(false);
		}
		//检测移动数据是否连接上
		info = connManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
		state = info == null ? null : info.getState();
		if (NetworkInfo.State.CONNECTED == state) {
			netConnectd = true;
			Log.w("网络监测", "3g");
			NetworkHelper.getInstance(context).setNetMobile(true);
			NetworkHelper.getInstance(context).setNetConnected(true);
		} else {
			NetworkHelper.getInstance(context).setNetMobile(false);
		}
		// Each branch above sets its own network's flag; the connected flag is cleared only when
		// neither network is connected.
		if (!netConnectd) {
			Log.w("网络监测", "无");
			NetworkHelper.getInstance(context).setNetWiFi(false);
			NetworkHelper.getInstance(context).setNetMobile(false);
			NetworkHelper.getInstance(context).setNetConnected(false);
		}
	}
}
