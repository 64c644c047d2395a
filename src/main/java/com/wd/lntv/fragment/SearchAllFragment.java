/*
 * Inflates the search-all layout without a parent and keeps a reference to its list view.
 */
package com.wd.lntv.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.wd.lntv.R;

public class SearchAllFragment extends Fragment {
	private ListView allListView;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fragment_search_all, null);
		allListView = (ListView) view.findViewById(R.id.search_list_all);
		return view;
	}

}
