/*
 * Shows one of four search result fragments in search_framelayout. A single click listener
 * switches on the clicked button's id and replaces the frame with a new fragment of the matching
 * kind. The all-results fragment is shown on start. Every tap builds a new fragment, so returning
 * to a tab starts it afresh rather than restoring its earlier state.
 */
package com.wd.lntv.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.Button;

import com.wd.lntv.R;
import com.wd.lntv.fragment.SearchAllFragment;
import com.wd.lntv.fragment.SearchLiveFragment;
import com.wd.lntv.fragment.SearchNewsFragment;
import com.wd.lntv.fragment.SearchVideoFragment;

/**
 * Search: four tabs (all / live / video / news) in one frame.
 */
public class SearchActivity extends FragmentActivity {

	private Button allBtn, liveBtn, videoBtn, newsBtn;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_search);
		allBtn = (Button) findViewById(R.id.search_all_btn);
		liveBtn = (Button) findViewById(R.id.search_live_btn);
		videoBtn = (Button) findViewById(R.id.search_video_btn);
		newsBtn = (Button) findViewById(R.id.search_news_btn);

		View.OnClickListener listener = new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Only the four search buttons are listed. Any other view given this listener
				// falls through and changes nothing.
				switch (v.getId()) {
				case R.id.search_all_btn:
					showFragment(new SearchAllFragment());
					break;
				case R.id.search_live_btn:
					showFragment(new SearchLiveFragment());
					break;
				case R.id.search_video_btn:
					showFragment(new SearchVideoFragment());
					break;
				case R.id.search_news_btn:
					showFragment(new SearchNewsFragment());
					break;
				}
			}
		};
		allBtn.setOnClickListener(listener);
		liveBtn.setOnClickListener(listener);
		videoBtn.setOnClickListener(listener);
		newsBtn.setOnClickListener(listener);
		showFragment(new SearchAllFragment());
	}

	/**
	 * No back-stack entry is added, so Back leaves the activity instead of stepping through
	 * earlier tabs.
	 */
	private void showFragment(Fragment fragment) {
		getSupportFragmentManager().beginTransaction()
				.replace(R.id.search_framelayout, fragment).commit();
	}
}
