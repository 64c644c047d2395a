/*
 * Supplies the tab fragments to a pager. Positions 0 to 3 map to MainFragment, LiveFragment,
 * VideoFragment and NewsFragment, and the page count is the length of titleArray.
 */
package com.wd.lntv.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.wd.lntv.fragment.LiveFragment;
import com.wd.lntv.fragment.MainFragment;
import com.wd.lntv.fragment.NewsFragment;
import com.wd.lntv.fragment.VideoFragment;

public class TabFragmentPagerAdapter extends FragmentPagerAdapter {

	private String[] titleArray;

	public TabFragmentPagerAdapter(FragmentManager fm, String[] titleArray) {
		super(fm);
		this.titleArray = titleArray;
	}

	public Fragment getItem(int position) {
		Fragment fragment = null;
		// Each call creates a new fragment. titleArray must have at most four entries, since any
		// other position leaves fragment null.
		switch (position) {
		case 0:
			fragment = new MainFragment();
			break;

		case 1:
			fragment = new LiveFragment();
			break;

		case 2:
			fragment = new VideoFragment();
			break;

		case 3:
			fragment = new NewsFragment();
			break;

		}

		return fragment;
	}

	public int getCount() {

		return titleArray.length;
	}

}
