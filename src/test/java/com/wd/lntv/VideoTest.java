/*
 * Covers the 点播 tab's column grid, VideoSecondActivity's list for one column, and
 * VideoFinalActivity for one video. VideoFinalActivity shows a playing stream, an info fragment,
 * and a related list that opens another video. Rows are read through LnTest.cells and clicked with
 * performItemClick or through their button. The Intent extras of the next started activity are
 * then checked. The last test opens an unknown media id and checks that the title stays empty and
 * that the info and back buttons do not crash.
 */
package com.wd.lntv;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListAdapter;
import android.widget.RadioGroup;
import android.widget.VideoView;

import com.wd.lntv.activity.MainActivity;
import com.wd.lntv.activity.VideoFinalActivity;
import com.wd.lntv.activity.VideoSecondActivity;
import com.wd.lntv.fragment.VideoFinalCorrelationFragment;
import com.wd.lntv.fragment.VideoInfoFragment;

import org.junit.Test;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowVideoView;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The columns (点播 tab), a column's videos, and one video. */
public class VideoTest extends LnTest {

	@SuppressWarnings("unchecked")
	private static AdapterView<ListAdapter> grid(View root, int id) {
		return (AdapterView<ListAdapter>) root.findViewById(id);
	}

	@Test
	public void videoTabShowsColumnsAndOpensColumn() {
		MainActivity main = start(MainActivity.class, new Intent());
		((RadioGroup) main.findViewById(R.id.mainNavRadioGroup)).check(2);
		// The grid is null until the fragment for that pager page has been created, so the lookup
		// is checked before its adapter is read.
		waitFor(() -> main.findViewById(R.id.video_classify_gridview) != null
				&& grid(main.getWindow().getDecorView(), R.id.video_classify_gridview).getAdapter().getCount() == 3);
		AdapterView<ListAdapter> grid = grid(main.getWindow().getDecorView(), R.id.video_classify_gridview);
		assertEquals("电视剧;新闻;综艺;", cells(grid, R.id.video_gridview_item_textview));

		// performItemClick with a null view, position 1 and id 1 opens column B2 named 新闻.
		grid.performItemClick(null, 1, 1);
		Intent i = next(main, VideoSecondActivity.class);
		assertEquals("B2", i.getStringExtra("columcode"));
		assertEquals("新闻", i.getStringExtra("name"));
	}

	@Test
	public void columnShowsItsFirstPageAndOpensVideo() {
		VideoSecondActivity a = start(VideoSecondActivity.class,
				new Intent().putExtra("columcode", "B2").putExtra("name", "新闻"));
		assertEquals("新闻", text(a.getWindow().getDecorView(), R.id.video_second_title_textview));
		AdapterView<ListAdapter> grid = grid(a.getWindow().getDecorView(), R.id.video_second_gridview);
		waitFor(() -> grid.getAdapter().getCount() > 0);
		// Column B2's first page has three videos, with their durations.
		assertEquals("新闻1+1|00:28:00;新闻联播|00:30:00;辽宁新闻|00:25:00;",
				cells(grid, R.id.video_second_item_name, R.id.video_second_item_time));

		// The third video of column B2 is m0008, and the column code is passed on.
		grid.performItemClick(null, 2, 2);
		Intent i = next(a, VideoFinalActivity.class);
		assertEquals("m0008", i.getStringExtra("mediaid"));
		assertEquals("B2", i.getStringExtra("columcode"));

		a.findViewById(R.id.video_second_back_imageview).performClick();
		assertTrue(a.isFinishing());

		// An unknown column gives no rows, but an adapter is still set, since its count is read.
		VideoSecondActivity none = start(VideoSecondActivity.class,
				new Intent().putExtra("columcode", "Z9").putExtra("name", "无"));
		settle();
		assertEquals(0, grid(none.getWindow().getDecorView(), R.id.video_second_gridview).getAdapter().getCount());
	}

	@Test
	public void videoPlaysShowsInfoAndOpensRelated() {
		VideoFinalActivity a = start(VideoFinalActivity.class,
				new Intent().putExtra("mediaid", "m0001").putExtra("columcode", "A1"));
		View root = a.getWindow().getDecorView();
		waitFor(() -> a.getSupportFragmentManager().findFragmentById(R.id.videoFinalBottomLayout) != null);
		assertEquals("大河 第1集", text(root, R.id.video_final_title_text));
		ShadowVideoView video = Shadows.shadowOf((VideoView) a.findViewById(R.id.video_final_surface_view));
		// Only the path suffix is checked, so the host in the play URL does not matter.
		assertTrue(video.getVideoURIString(), video.getVideoURIString().endsWith("/videoclientinteface/play/m0001.m3u8"));
		// START means start() was called on the VideoView after its URI was set.
		assertEquals(ShadowVideoView.START, video.getCurrentVideoState());
		Fragment info = a.getSupportFragmentManager().findFragmentById(R.id.videoFinalBottomLayout);
		assertTrue(info instanceof VideoInfoFragment);
		View v = info.getView();
		assertEquals("电视剧|大河 第1集|00:45:10|年代剧《大河》第1集：故事从1949年的辽河渡口讲起。",
				text(v, R.id.video_info_videotype) + "|" + text(v, R.id.video_info_videoname) + "|"
						+ text(v, R.id.video_info_videotime) + "|" + text(v, R.id.video_info_videodesc));

		// The related button replaces the info fragment in the same bottom layout.
		a.findViewById(R.id.videoFinalCorrelationBtn).performClick();
		waitFor(() -> a.getSupportFragmentManager().findFragmentById(R.id.videoFinalBottomLayout)
				instanceof VideoFinalCorrelationFragment);
		AdapterView<ListAdapter> list = grid(a.getSupportFragmentManager()
				.findFragmentById(R.id.videoFinalBottomLayout).getView(), R.id.live_final_correlation_listview);
		waitFor(() -> list.getAdapter().getCount() > 0);
		// The related list holds four more episodes of the same series.
		assertEquals("大河 第2集;大河 第3集;大河 第4集;大河 第5集;", cells(list, R.id.video_correlation_item_btn));

		((Button) list.getAdapter().getView(1, null, list).findViewById(R.id.video_correlation_item_btn)).performClick();
		Intent i = next(a, VideoFinalActivity.class);
		assertEquals("m0003", i.getStringExtra("mediaid"));
		assertEquals("A1", i.getStringExtra("columcode"));
		// Opening a related video finishes the current activity as well as starting a new one for
		// media m0003.
		assertTrue(a.isFinishing());
	}

	@Test
	public void unknownVideoLeavesTitleEmptyAndBackCloses() {
		VideoFinalActivity a = start(VideoFinalActivity.class,
				new Intent().putExtra("mediaid", "m9999").putExtra("columcode", "A1"));
		settle();
		// For unknown media m9999 no info arrives, and the title stays empty.
		assertEquals("", text(a.getWindow().getDecorView(), R.id.video_final_title_text));
		a.findViewById(R.id.videoFinalInfoBtn).performClick(); // no VideoInfo: must not crash
		a.findViewById(R.id.video_final_back_imame).performClick();
		assertTrue(a.isFinishing());
	}
}
