/*
 * Checks SearchActivity's four tab buttons, each of which swaps its fragment into
 * search_framelayout. SearchAllFragment is shown at start, and each other fragment sends its fixed
 * query and lists the results. tab() clicks a button, waits for the fragment and for its list to
 * get rows, and returns the rows' texts through cells(). The second test makes the server answer
 * every request with a body that has no result list, or with no body. It then checks that each tab
 * shows zero rows.
 */
package com.wd.lntv;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.widget.AdapterView;
import android.widget.ListAdapter;

import com.wd.lntv.activity.SearchActivity;
import com.wd.lntv.fragment.SearchAllFragment;
import com.wd.lntv.fragment.SearchLiveFragment;
import com.wd.lntv.fragment.SearchNewsFragment;
import com.wd.lntv.fragment.SearchVideoFragment;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The four search tabs in one frame, each with its fixed query for "1". */
public class SearchTest extends LnTest {

	/** Taps tab button, waits for the fragment of type in the frame and its list, returns the rows' texts. */
	@SuppressWarnings("unchecked")
	private static String tab(SearchActivity a, int button, Class<? extends Fragment> type, int list, int... ids) {
		a.findViewById(button).performClick();
		// Fragment transactions commit on the looper, so the frame holds the new fragment only
		// after waiting.
		waitFor(() -> type.isInstance(a.getSupportFragmentManager().findFragmentById(R.id.search_framelayout)));
		AdapterView<ListAdapter> l = (AdapterView<ListAdapter>) a.getSupportFragmentManager()
				.findFragmentById(R.id.search_framelayout).getView().findViewById(list);
		// At least one row must arrive, so a tab whose search finds nothing times out here rather
		// than returning an empty string.
		waitFor(() -> l.getAdapter().getCount() > 0);
		return cells(l, ids);
	}

	@Test
	public void tabsShowTheirFragmentsAndResults() {
		SearchActivity a = start(SearchActivity.class, new Intent());
		assertTrue(a.getSupportFragmentManager().findFragmentById(R.id.search_framelayout) instanceof SearchAllFragment);

		// SearchLiveFragment's fixed query sends mark "vod": its rows are the videos, with their type
		assertEquals("大河 第1集|vod;新闻1+1|vod;欢乐喜剧人 第10期|vod;",
				tab(a, R.id.search_live_btn, SearchLiveFragment.class, R.id.search_list_live, R.id.title_text, R.id.type_text));
		// Video rows show the duration where live rows showed the type.
		assertEquals("大河 第1集|00:45:10;新闻1+1|00:28:00;欢乐喜剧人 第10期|01:35:00;",
				tab(a, R.id.search_video_btn, SearchVideoFragment.class, R.id.search_grid_video, R.id.title_text, R.id.time_text));
		// news rows carry TITLE only (no MEDIANAME)
		assertEquals("全省1月份经济运行平稳;辽宁新增11个旅游景区;",
				tab(a, R.id.search_news_btn, SearchNewsFragment.class, R.id.search_list_news, R.id.title_text));

		// The all tab puts SearchAllFragment back into the frame.
		a.findViewById(R.id.search_all_btn).performClick();
		waitFor(() -> a.getSupportFragmentManager().findFragmentById(R.id.search_framelayout) instanceof SearchAllFragment);
	}

	@Test
	public void answersWithoutResultListShowNoRows() {
		SearchActivity a = start(SearchActivity.class, new Intent());
		int[][] tabs = { { R.id.search_live_btn, R.id.search_list_live }, { R.id.search_video_btn, R.id.search_grid_video },
				{ R.id.search_news_btn, R.id.search_list_news } };
		for (String body : new String[] { "{\"pages\":0}", "" }) // no "info"; an empty body
			for (int[] tab : tabs) {
				// The handler is set before each click, so each tab's request gets this body.
				serverAnswers(200, body);
				a.findViewById(tab[0]).performClick();
				settle();
				AdapterView<?> l = a.findViewById(tab[1]);
				// getAdapter must be non-null even when no result list arrived, or the count would
				// throw.
				assertEquals(0, l.getAdapter().getCount());
			}
	}
}
