/*
 * Covers MainActivity's four radio tabs and view pager, the search button, and the home page. The
 * home page has a recommend panel whose pager advances by itself, a two-videos-per-row list, and a
 * pull-to-refresh that replaces its content. The tests edit VideoServer's catalogue or wrap its
 * handler before acting. They then wait on the main looper and check texts, Intent extras and
 * refresh state. One test only checks that an answer arriving after the activity is destroyed
 * causes no crash.
 */
package com.wd.lntv;

import android.content.Intent;
import android.os.SystemClock;
import android.support.v4.view.ViewPager;
import android.view.MotionEvent;
import android.view.View;
import android.widget.*;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.wd.lntv.activity.*;
import com.wd.lntv.fragment.*;
import com.wd.lntv.stub.VideoServer;

import com.sun.net.httpserver.HttpHandler;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.io.IOException;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import static org.junit.Assert.*;

/** The tabs and search button, and the home page. */
public class MainScreenTest extends LnTest {
	@Test
	public void tabsAndPagerStayInStepAndSearchOpens() {
		MainActivity a = start(MainActivity.class, null);
		RadioGroup tabs = a.findViewById(R.id.mainNavRadioGroup);
		ViewPager pager = a.findViewById(R.id.mainViewPager);
		String[] titles = { "首页", "直播", "点播", "新闻" };
		Class<?>[] pages = { MainFragment.class, LiveFragment.class, VideoFragment.class, NewsFragment.class };
		assertEquals(4, tabs.getChildCount());
		// The radio buttons' ids equal their positions, so id 0 is the first tab; the check after
		// setCurrentItem(2) relies on the same mapping.
		assertEquals(0, tabs.getCheckedRadioButtonId());
		// The loop runs from the last tab down, so each click moves the pager to a page other than
		// the current one.
		for (int i = 3; i >= 0; i--) {
			RadioButton tab = (RadioButton) tabs.getChildAt(i);
			assertEquals(titles[i], tab.getText().toString());
			tab.performClick();
			assertEquals(i, pager.getCurrentItem());
			// "android:switcher:<pager id>:<position>" is the tag FragmentPagerAdapter gives its
			// fragments, so the fragment at position i can be found and checked for its class.
			assertTrue(pages[i].isInstance(a.getSupportFragmentManager()
					.findFragmentByTag("android:switcher:" + R.id.mainViewPager + ":" + i)));
		}
		pager.setCurrentItem(2);
		assertEquals(2, tabs.getCheckedRadioButtonId());
		a.findViewById(R.id.search_btn).performClick();
		next(a, SearchActivity.class);
	}

	@Test
	public void homeAnswerAfterLeavingIsDropped() {
		// The handler already installed is wrapped, so the catalogue answer is unchanged and only
		// delayed. The latch holds each answer until the activity is destroyed, for at most 5
		// seconds.
		HttpHandler served = (HttpHandler) System.getProperties().get(SERVER_HANDLER);
		CountDownLatch left = new CountDownLatch(1);
		System.getProperties().put(SERVER_HANDLER, (HttpHandler) ex -> {
			try {
				left.await(5, TimeUnit.SECONDS); // answers only once the activity is gone
			} catch (InterruptedException e) {
				throw new IOException(e);
			}
			served.handle(ex);
		});
		// The activity is destroyed before the latch opens. settle then lets the late answer reach
		// the main looper, and the test passes if nothing throws.
		Robolectric.buildActivity(MainActivity.class).setup().pause().stop().destroy();
		left.countDown();
		settle();
	}

	@Test
	public void homeShowsRecommendAndOpensVideoAndChannel() {
		// ch03 airs one programme all day, so its info row is known
		channel(2).add("programs", JsonParser.parseString("[{\"time\":\"00:00\",\"name\":\"全天节目\"}]"));
		MainActivity a = start(MainActivity.class, null);
		waitFor(() -> text(a, R.id.recommend_right_name_textview2).length() > 0);
		assertEquals("CCTV-1 综合", text(a, R.id.recommend_right_name_textview0));
		assertEquals("辽宁卫视", text(a, R.id.recommend_right_name_textview1));
		assertEquals("全天节目", text(a, R.id.recommend_right_info_textview1));
		assertEquals("辽宁都市", text(a, R.id.recommend_right_name_textview2));
		ListView list = a.findViewById(android.R.id.list);
		// The list has header views, so the rows come from the wrapped adapter; each row holds two
		// videos.
		assertEquals(2, rows(list).getCount()); // two videos a row
		View row = rows(list).getView(1, null, list);
		assertEquals("快乐大本营", text(row, R.id.main_gridview_item_name_textview1));
		assertEquals("大河 第2集", text(row, R.id.main_gridview_item_name_textview2));
		assertEquals("渡口风波", text(row, R.id.main_gridview_item_info_textview2));
		row.findViewById(R.id.main_gridview_item_imageview2).performClick();
		// The second video of the second row opens media m0002 with column A1.
		assertEquals("m0002 A1", extras(next(a, VideoFinalActivity.class), "mediaid", "columcode"));

		// the pager advances by itself to the second channel and highlights its row
		ViewPager pager = a.findViewById(R.id.recommend_left_viewPager);
		// page() is non-null only once the pager is laid out, so the wait covers both the advance
		// and the layout.
		waitFor(() -> pager.getCurrentItem() == 1 && page(pager, 1) != null);
		// The highlighted right-hand row has a background, and the others have none.
		assertNotNull(a.findViewById(R.id.recommend_right_layout1).getBackground());
		assertNull(a.findViewById(R.id.recommend_right_layout0).getBackground());
		page(pager, 1).performClick();
		assertEquals("201 ch03 辽宁卫视", extras(next(a, LiveFinalActivity.class), "liveid", "guid", "title"));
	}

	@Test
	public void pullReloadsAndFailedReloadKeepsShown() {
		MainActivity a = start(MainActivity.class, null);
		waitFor(() -> text(a, R.id.recommend_right_name_textview0).equals("CCTV-1 综合"));
		PullToRefreshListView ptr = a.findViewById(R.id.main_gridview);
		// Renaming the channel in the catalogue makes the reloaded content tell itself apart from
		// the first load.
		channel(0).addProperty("name", "CCTV-1 高清");
		pull(ptr);
		waitFor(() -> text(a, R.id.recommend_right_name_textview0).equals("CCTV-1 高清") && !ptr.isRefreshing());
		assertEquals(3, ((ViewPager) a.findViewById(R.id.recommend_left_viewPager)).getAdapter().getCount());
		assertEquals(2, rows(ptr.getRefreshableView()).getCount()); // replaced, not appended

		VideoServer.catalogue().remove("recommend"); // the endpoint answers 500
		settle();
		pull(ptr);
		// Right after the gesture the list must be refreshing. After the 500 answer it must stop
		// refreshing and keep the name and the two rows it had.
		assertTrue(ptr.isRefreshing());
		waitFor(() -> !ptr.isRefreshing());
		assertEquals("CCTV-1 高清", text(a, R.id.recommend_right_name_textview0));
		assertEquals(2, rows(ptr.getRefreshableView()).getCount());
	}

	/** Channel i of the catalogue: 0 is ch01, 2 is ch03. */
	private static JsonObject channel(int i) {
		return VideoServer.catalogue().getAsJsonArray("channels").get(i).getAsJsonObject();
	}

	private static Adapter rows(ListView list) {
		// The cast holds because the list has header views, which makes the ListView wrap its
		// adapter in a HeaderViewListAdapter.
		return ((HeaderViewListAdapter) list.getAdapter()).getWrappedAdapter();
	}

	/**
	 * Extras are space-joined in key order, and a missing key shows as "null".
	 */
	static String extras(Intent in, String... keys) {
		StringBuilder s = new StringBuilder();
		for (String k : keys)
			s.append(s.length() > 0 ? " " : "").append(in.getStringExtra(k));
		return s.toString();
	}

	/** The laid-out page at position (the pages lie side by side), or null. */
	private static View page(ViewPager pager, int position) {
		// Pages lie side by side, so page p has its left edge at p times the pager width. A pager
		// of width 0, not yet laid out, gives null.
		for (int i = 0; i < pager.getChildCount(); i++)
			if (pager.getWidth() > 0 && pager.getChildAt(i).getLeft() == position * pager.getWidth())
				return pager.getChildAt(i);
		return null;
	}

	/** A pull-down gesture from the top of the list. */
	private static void pull(View v) {
		// All events share one timestamp. The gesture goes down at y 5 and moves in 20-pixel steps
		// to 625 (31 moves), then lifts there, dragging 620 pixels down from the top.
		long t = SystemClock.uptimeMillis();
		float x = v.getWidth() / 2f;
		v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, 5, 0));
		for (int y = 25; y <= 625; y += 20)
			v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, x, y, 0));
		v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, x, 625, 0));
	}
}
