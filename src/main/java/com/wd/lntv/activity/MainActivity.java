/*
 * Hosts the launcher screen: a title bar whose search button opens SearchActivity, and a row of
 * radio buttons kept in step with a fragment pager built from the same title array. Each radio
 * button gets its array index as its view id. That is what lets the check listener pass checkedId
 * straight to setCurrentItem and the page listener pass position straight back to check.
 */
package com.wd.lntv.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.wd.lntv.R;
import com.wd.lntv.adapter.TabFragmentPagerAdapter;

/**
 * Launcher: title bar with search, four tabs kept in step with the pager.
 */
public class MainActivity extends FragmentActivity {

	private String[] titleArray = { "首页", "直播", "点播", "新闻" };
	private RadioGroup navRadioGroup;
	private ViewPager viewPager;
	private Button searchBtn;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		searchBtn = (Button) findViewById(R.id.main_title_layout).findViewById(R.id.search_btn);
		navRadioGroup = (RadioGroup) findViewById(R.id.mainNavRadioGroup);
		viewPager = (ViewPager) findViewById(R.id.mainViewPager);

		// 每个标题一个按钮，id 即其序号
		for (int i = 0; i < titleArray.length; i++) {
			RadioButton button = (RadioButton) getLayoutInflater().inflate(
					R.layout.radiogroup_item, navRadioGroup, false);
			button.setText(titleArray[i]);
			// The ids 0 to 3 work only because no other child of navRadioGroup uses them. Adding a
			// title adds both a button and a pager page.
			button.setId(i);
			navRadioGroup.addView(button);
		}
		viewPager.setAdapter(new TabFragmentPagerAdapter(getSupportFragmentManager(), titleArray));

		navRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(RadioGroup group, int checkedId) {
				viewPager.setCurrentItem(checkedId);
			}
		});
		viewPager.setOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
			@Override
			public void onPageSelected(int position) {
				navRadioGroup.check(position);
			}
		});
		searchBtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				startActivity(new Intent(MainActivity.this, SearchActivity.class));
			}
		});
		// Checking button 0 fires the check listener, which selects page 0. RadioGroup.check
		// ignores an id that is already checked, so when the page listener re-checks the same
		// button the round trip ends there.
		navRadioGroup.check(0);
	}
}
