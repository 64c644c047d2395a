/*
 * Lists the news titles of one channel. onCreate sets the screen title from the extra, wires the
 * back button, attaches an empty ArrayAdapter and queues a Volley request for the channel's news.
 * The response is parsed as NewsData items, and only each item's title is added to the adapter,
 * which refreshes the list as items arrive.
 */
package com.wd.lntv.news;

import android.app.ListActivity;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;
import com.google.gson.Gson;
import com.wd.lntv.R;
import com.wd.lntv.application.MyApp;
import com.wd.lntv.http.AppConst;

/**
 * The news titles of one channel (extras "title" and "channel_id").
 */
public class NewsActivity extends ListActivity {

	private ArrayAdapter<String> adapter;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_title);
		((TextView) findViewById(R.id.textview_title)).setText(getIntent().getStringExtra("title"));
		findViewById(R.id.imageview_back).setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				finish();
			}
		});
		adapter = new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1);
		setListAdapter(adapter);
		String url = AppConst.getNewsByChannelId(getIntent().getStringExtra("channel_id"));
		// No error listener is passed, so a failed request leaves the list as it was.
		MyApp.getInstance().getRequestQueue().add(new StringRequest(url, new Response.Listener<String>() {

			@Override
			public void onResponse(String response) {
				// {title, time} 数组
				for (NewsData news : new Gson().fromJson(response, NewsData[].class)) {
					adapter.add(news.getTitle());
				}
			}
		}, null));
	}
}
