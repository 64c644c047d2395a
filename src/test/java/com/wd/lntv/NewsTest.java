/*
 * Exercises the 新闻 tab of MainActivity and NewsActivity. The tab shows the channels with one
 * headline each, opens a channel, and switches between the loading, failure and no-network views.
 * Each test first clears NewsManger's static instance, so a list cached by an earlier test cannot
 * show. Connectivity is set through the ConnectivityManager shadow and, when asked, announced with
 * a CONNECTIVITY_ACTION broadcast that is delivered before returning. Cells are found by their
 * NewsData tag anywhere under layout_xw.
 */
package com.wd.lntv;

import static android.net.ConnectivityManager.TYPE_MOBILE;
import static android.net.ConnectivityManager.TYPE_WIFI;
import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import com.wd.lntv.activity.MainActivity;
import com.wd.lntv.news.NewsActivity;
import com.wd.lntv.news.NewsData;
import com.wd.lntv.news.NewsManger;
import com.wd.lntv.stub.VideoServer;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

public class NewsTest extends LnTest {
	/** NewsManger keeps its last list for the process: start each test without it. */
	@Before
	public void noCache() throws Exception {
		// The static field instance is set to null by reflection, so the next getInstance starts
		// without a list.
		java.lang.reflect.Field f = NewsManger.class.getDeclaredField("instance");
		f.setAccessible(true);
		f.set(null, null);
	}

	/** MainActivity on its 新闻 tab, past the fragment's delayed load. */
	private static Activity newsTab() {
		return newsTab(Robolectric.buildActivity(MainActivity.class).setup());
	}

	private static Activity newsTab(ActivityController<MainActivity> c) {
		MainActivity a = c.get();
		((RadioGroup) a.findViewById(R.id.mainNavRadioGroup)).check(3);
		// The no-network image exists once the news fragment's layout is in the window.
		waitFor(() -> a.findViewById(R.id.image_no_newwork) != null);
		// idleFor moves the paused looper's clock forward 1.3 s and runs what falls due, without
		// waiting that long in real time.
		shadowOf(getMainLooper()).idleFor(Duration.ofMillis(1300));
		return a;
	}

	/** "name|headline" of each drawn cell, in order. */
	private static List<String> cells(View v, List<String> out) {
		// A view tagged with NewsData is one cell and is not searched further, so a cell's
		// children are never counted twice.
		if (v.getTag() instanceof NewsData)
			out.add(text(v, R.id.textview_item_channel_name) + "|" + text(v, R.id.textview_item_title));
		else if (v instanceof ViewGroup)
			for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++)
				cells(((ViewGroup) v).getChildAt(i), out);
		return out;
	}

	private static List<String> cells(Activity a) {
		return cells(a.findViewById(R.id.layout_xw), new ArrayList<>());
	}

	private static int shown(Activity a, int id) {
		return a.findViewById(id).getVisibility();
	}

	/** Sets Wi-Fi (mobile stays off) and, with send, broadcasts the change. */
	private static void wifi(boolean on, boolean send) {
		ConnectivityManager cm = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
		NetworkInfo.State s = on ? NetworkInfo.State.CONNECTED : NetworkInfo.State.DISCONNECTED;
		// Arguments are the detailed state, the type, subtype 0, available, and the coarse state
		// matching the detailed one.
		NetworkInfo w = ShadowNetworkInfo.newInstance(on ? NetworkInfo.DetailedState.CONNECTED : NetworkInfo.DetailedState.DISCONNECTED, TYPE_WIFI, 0, true, s);
		shadowOf(cm).setActiveNetworkInfo(on ? w : null); // null clears the per-type infos: set them after
		shadowOf(cm).setNetworkInfo(TYPE_WIFI, w);
		// Mobile is always reported disconnected, so the Wi-Fi state alone decides whether a
		// network is up.
		shadowOf(cm).setNetworkInfo(TYPE_MOBILE, ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.DISCONNECTED,
				TYPE_MOBILE, 0, true, NetworkInfo.State.DISCONNECTED));
		if (send)
			broadcast();
	}

	private static void broadcast() {
		RuntimeEnvironment.getApplication().sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
		// idle runs the receivers now, so callers can check views right after the call.
		shadowOf(getMainLooper()).idle();
	}

	@Test
	public void newsTabShowsChannelsWithHeadlinesAndOpensChannel() {
		Activity a = newsTab();
		// A cell ending in "|" has no headline yet, so the wait lasts until all three channels
		// have one.
		waitFor(() -> cells(a).size() == 3 && cells(a).stream().noneMatch(c -> c.endsWith("|")));
		assertEquals(List.of("要闻|沈阳地铁新线开通", "辽宁|大连港新航线开通", "体育|冰雪运动季开幕"), cells(a));
		assertEquals(View.GONE, shown(a, R.id.image_loading));
		// findViewWithTag matches the tag with equals against the manager's second NewsData, which
		// is the 辽宁 channel.
		View cell = a.findViewById(R.id.layout_xw).findViewWithTag(NewsManger.getInstance().getDataList().get(1));
		cell.performClick();
		Intent i = next(a, NewsActivity.class);
		assertEquals("辽宁", i.getStringExtra("title"));
		assertEquals("n02", i.getStringExtra("channel_id"));
	}

	@Test
	public void newsActivityListsChannelNewsNewestFirst() {
		NewsActivity a = start(NewsActivity.class,
				new Intent().putExtra("title", "要闻").putExtra("channel_id", "n01"));
		waitFor(() -> a.getListAdapter().getCount() == 3);
		assertEquals("要闻", text(a.getWindow().getDecorView(), R.id.textview_title));
		List<Object> titles = new ArrayList<>();
		for (int i = 0; i < 3; i++)
			titles.add(a.getListAdapter().getItem(i));
		assertEquals(List.of("沈阳地铁新线开通", "全省1月份经济运行平稳", "冬季供暖全面启动"), titles);
	}

	@Test
	public void connectivityBroadcastTogglesNoNetworkIcon() {
		Activity a = newsTab();
		// The active network starts out unset in the shadow, so the first call puts Wi-Fi on
		// before switching it off.
		wifi(true, true); // the state the system's sticky broadcast reports at start
		assertEquals(View.GONE, shown(a, R.id.image_no_newwork));
		wifi(false, true);
		assertEquals(View.VISIBLE, shown(a, R.id.image_no_newwork));
		wifi(true, true);
		assertEquals(View.GONE, shown(a, R.id.image_no_newwork));
	}

	@Test
	public void wifiOnlyDeviceTogglesNoNetworkIcon() {
		Activity a = newsTab();
		for (boolean on : new boolean[] { true, false }) {
			// The change is not broadcast until mobile has been removed, so the receiver first
			// sees a device with no mobile type.
			wifi(on, false);
			shadowOf(RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class))
					.setNetworkInfo(TYPE_MOBILE, null); // no mobile radio
			broadcast();
			assertEquals(on ? View.GONE : View.VISIBLE, shown(a, R.id.image_no_newwork));
		}
	}

	@Test
	public void destroyedNewsTabNoLongerFollowsConnectivity() {
		wifi(true, true);
		ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class).setup();
		View icon = newsTab(c).findViewById(R.id.image_no_newwork);
		// After destroy, the disconnect broadcast must leave the icon GONE, as the connected state
		// set before start left it.
		c.pause().stop().destroy();
		wifi(false, true);
		assertEquals(View.GONE, icon.getVisibility());
	}

	@Test
	public void failedChannelListShowsFailureViewAndTapRetries() {
		// Without newsChannels in the catalogue the channel request fails.
		VideoServer.catalogue().remove("newsChannels");
		Activity a = newsTab();
		waitFor(() -> shown(a, R.id.image_news_loadfiald) == View.VISIBLE);
		// The catalogue is restored before the tap, so the retry succeeds. The failure view must
		// hide at once on tap, before the answer arrives.
		VideoServer.reload();
		a.findViewById(R.id.image_news_loadfiald).performClick();
		assertEquals(View.GONE, shown(a, R.id.image_news_loadfiald));
		waitFor(() -> cells(a).size() == 3);
		assertEquals(View.GONE, shown(a, R.id.image_loading));
	}

	@Test
	public void failedRefreshKeepsCachedCells() {
		// The first MainActivity fills NewsManger's list, which stays for the second one started
		// after the endpoint is removed.
		newsTab();
		waitFor(() -> NewsManger.getInstance().getDataList() != null);
		VideoServer.catalogue().remove("newsChannels");
		Activity a = newsTab();
		settle();
		// The three cached cells stay shown, and the failed refresh does not bring up the failure
		// view.
		assertEquals(3, cells(a).size());
		assertEquals(View.GONE, shown(a, R.id.image_news_loadfiald));
	}

	@Test
	public void offlineAsksNothingAndKeepsState() {
		wifi(false, false);
		VideoServer.catalogue().remove("newsChannels"); // a request would now fail and show the failure view
		Activity a = newsTab();
		settle();
		assertEquals(View.VISIBLE, shown(a, R.id.image_no_newwork));
		// With no network the loading image stays up and no cells appear.
		assertEquals(View.VISIBLE, shown(a, R.id.image_loading));
		assertEquals(View.GONE, shown(a, R.id.image_news_loadfiald));
		assertEquals(0, cells(a).size());
	}
}
