/*
 * Drives the live tab of MainActivity and LiveFinalActivity against the catalogue that VideoServer
 * serves. The tests check the category list, the channel list and their progress bars, and the
 * Intent extras a row click sends. They also check the seven-day tab strip, the replay and live
 * marks of programme rows, and the related list. Row texts and marks are read by building each
 * adapter row afresh with getView, so rows that are not laid out count too.
 */
package com.wd.lntv;

import android.content.Intent;
import android.view.View;
import android.widget.*;

import com.google.gson.JsonParser;
import com.wd.lntv.activity.*;
import com.wd.lntv.stub.VideoServer;

import org.junit.Test;

import java.time.LocalDate;
import java.util.Map;

import static com.wd.lntv.MainScreenTest.extras;
import static java.time.format.DateTimeFormatter.ofPattern;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** The live tab and one live channel. */
public class LiveTest extends LnTest {
	@Test
	public void liveTabListsCategoriesAndChannelsAndOpensChannel() {
		// a live category that no channel is in
		VideoServer.catalogue().getAsJsonArray("banners").get(1).getAsJsonObject().getAsJsonArray("bannerContent")
				.add(JsonParser.parseString("{\"categoryName\":\"空\",\"categoryID\":\"1009\",\"categoryType\":\"2\"}"));
		MainActivity a = start(MainActivity.class, null);
		((RadioGroup) a.findViewById(R.id.mainNavRadioGroup)).getChildAt(1).performClick();
		ListView left = a.findViewById(R.id.live_left_listview), right = a.findViewById(R.id.live_right_listview);
		// The first category's two channels are the sign that the first answer has arrived.
		waitFor(() -> right.getAdapter().getCount() == 2);
		assertEquals("央视 卫视 本地 空", texts(left, R.id.live_left_item_textview));
		assertEquals("CCTV-1 综合 CCTV-13 新闻", texts(right, R.id.live_right_listview_textview));
		ProgressBar bar = right.getAdapter().getView(1, null, right).findViewById(R.id.live_right_listview_progress);
		// The served progress is a fraction, while the bar holds progress out of getMax. For
		// example, 0.42 gives 42, and a bar at 420 of 1000 also gives 42; the delta of 1 allows
		// rounding.
		Object served = ((Map<?, ?>) right.getAdapter().getItem(1)).get("progress"); // 0..1
		assertEquals(Double.parseDouble("" + served) * 100, bar.getProgress() * 100.0 / bar.getMax(), 1);
		// Position 3 is the added empty category, so the right list must drop to zero rows before
		// category 2 fills it with three.
		shadowOf(left).performItemClick(3);
		waitFor(() -> right.getAdapter().getCount() == 0);
		shadowOf(left).performItemClick(2);
		waitFor(() -> right.getAdapter().getCount() == 3);
		assertEquals("辽宁卫视 辽宁都市 大连1套", texts(right, R.id.live_right_listview_textview));
		shadowOf(right).performItemClick(2);
		// The third channel of category 2 carries liveid 302 and guid ch06 in its extras.
		assertEquals("302 ch06 大连1套", extras(next(a, LiveFinalActivity.class), "liveid", "guid", "title"));
	}

	@Test
	public void channelPlaysStreamWeekScheduleRelatedAndBack() {
		Intent in = new Intent().putExtra("liveid", "101").putExtra("guid", "ch01").putExtra("title", "CCTV-1 综合");
		LiveFinalActivity a = start(LiveFinalActivity.class, in);
		assertEquals("CCTV-1 综合", text(a, R.id.live_final_title_text));
		VideoView video = a.findViewById(R.id.live_final_surface_view);
		// The stream URL is expected on the lntv.server host under play/<guid>.m3u8.
		String play = "http://" + System.getProperty("lntv.server") + "/videoclientinteface/play/ch01.m3u8";
		waitFor(() -> play.equals(shadowOf(video).getVideoURIString()));

		ListView list = a.findViewById(R.id.live_right_listview);
		// Nine programmes are served for today's date.
		waitFor(() -> list.getAdapter().getCount() == 9);
		int[] ids = { R.id.live_final_week1, R.id.live_final_week2, R.id.live_final_week3, R.id.live_final_week4,
				R.id.live_final_week5, R.id.live_final_week6, R.id.live_final_week7 };
		// Tab i shows the day i-3 from today, so i=3 is today. getDayOfWeek().ordinal() is 0 for
		// Monday, which indexes 一 in the weekday string. For example, a Sunday is ordinal 6 and
		// shows 日.
		for (int i = 0; i < 7; i++) { // the served labels, today fourth
			LocalDate d = LocalDate.now().plusDays(i - 3);
			assertEquals(d.format(ofPattern("MM-dd 周")) + "一二三四五六日".charAt(d.getDayOfWeek().ordinal()), text(a, ids[i]));
		}
		// Today's list must read as zero or more replays, exactly one live row, then zero or more
		// rows without a button.
		assertTrue(marks(list), marks(list).matches("1*23*")); // replays, one live, later ones
		// ids[2] is one day back, so every programme is a replay; ids[4] is one day ahead, so no
		// row gets a button.
		a.findViewById(ids[2]).performClick(); // yesterday
		waitFor(() -> marks(list).equals("111111111"));
		// Only the tapped tab takes the selected colour, and the other six use playmark3.
		assertColours(a, ids, 2);
		a.findViewById(ids[4]).performClick(); // tomorrow
		waitFor(() -> marks(list).equals("333333333"));
		assertColours(a, ids, 4);

		a.findViewById(R.id.liveFinalCorrelationBtn).performClick();
		settle();
		ListView related = a.findViewById(R.id.live_final_correlation_listview);
		waitFor(() -> related.getAdapter().getCount() == 2);
		assertEquals("新闻1+1 新闻联播", texts(related, R.id.live_correlation_item_btn));
		// The second related row's button opens VideoFinalActivity for media m0007.
		related.getAdapter().getView(1, null, related).findViewById(R.id.live_correlation_item_btn).performClick();
		assertEquals("m0007", extras(next(a, VideoFinalActivity.class), "mediaid"));

		// A fresh activity is started for the back button, so the state left by the earlier taps
		// does not matter.
		LiveFinalActivity b = start(LiveFinalActivity.class, in);
		b.findViewById(R.id.live_final_back_imame).performClick();
		assertTrue(b.isFinishing());
	}

	@Test
	public void dayTabBeforeAnyDatesDoesNothing() {
		serverAnswers(500, ""); // the day list never arrives
		LiveFinalActivity a = start(LiveFinalActivity.class,
				new Intent().putExtra("liveid", "101").putExtra("guid", "ch01").putExtra("title", "CCTV-1 综合"));
		settle();
		// The day tab is tapped before any dates are known, so the test passes only if the tap
		// neither throws nor fills the list.
		a.findViewById(R.id.live_final_week1).performClick();
		settle();
		assertEquals(0, ((ListView) a.findViewById(R.id.live_right_listview)).getAdapter().getCount());
	}

	private static void assertColours(LiveFinalActivity a, int[] ids, int on) {
		for (int i = 0; i < 7; i++)
			assertEquals(a.getColor(i == on ? R.color.selected : R.color.playmark3),
					((TextView) a.findViewById(ids[i])).getCurrentTextColor());
	}

	/** Per row: 1 replay, 2 live, 3 no button. */
	private static String marks(ListView list) {
		StringBuilder s = new StringBuilder();
		for (int i = 0; i < list.getAdapter().getCount(); i++) {
			Button b = list.getAdapter().getView(i, null, list).findViewById(R.id.live_programe_huikan_btn);
			s.append(b.getVisibility() != View.VISIBLE ? "3" : "正在直播".contentEquals(b.getText()) ? "2" : "回看".contentEquals(b.getText()) ? "1" : "?");
		}
		return s.toString();
	}

	/**
	 * Space-joined texts of one view per row, e.g. "CCTV-1 综合 CCTV-13 新闻" for two rows.
	 */
	private static String texts(ListView list, int id) {
		StringBuilder s = new StringBuilder();
		for (int i = 0; i < list.getAdapter().getCount(); i++)
			s.append(i > 0 ? " " : "").append(text(list.getAdapter().getView(i, null, list), id));
		return s.toString();
	}
}
