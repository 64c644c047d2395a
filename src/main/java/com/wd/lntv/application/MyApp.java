/*
 * Application subclass that, at process start, stores itself in a static field, registers a
 * receiver for connectivity broadcasts and creates the one Volley request queue handed out by
 * getRequestQueue().
 */
package com.wd.lntv.application;

import android.app.Application;
import android.content.IntentFilter;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;
import com.wd.lntv.broadcast.NetworkBroadcastReceiver;

public class MyApp extends Application{
	private static MyApp instance;
	private RequestQueue mQueue;
	/**
	 * Returns null until onCreate() has run.
	 */
	public static MyApp getInstance() {
		return instance;
	}

	@Override
	public void onCreate() {
		super.onCreate();
		instance = this;
		NetworkBroadcastReceiver recevier = new NetworkBroadcastReceiver();
		IntentFilter filter = new IntentFilter();
		filter.addAction(android.net.ConnectivityManager.CONNECTIVITY_ACTION);
		this.registerReceiver(recevier, filter);
		mQueue = Volley.newRequestQueue(this);
	}

	public RequestQueue getRequestQueue(){
		return mQueue;
	}
}
