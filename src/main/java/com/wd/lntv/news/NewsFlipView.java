/*
 * A ViewFlipper whose pages each hold up to three news-channel cells. drawView rebuilds every page
 * from a list while keeping the shown page index. It also keeps a flat cells list in the same
 * order as the data, so notifyDataByIndex can refresh one cell by its list index. A
 * GestureDetector sees every touch first: a fling flips the page and turns the event into a
 * cancel, so the cell underneath does not also register a click. The item click listener and the
 * loading-bar visibility are applied through that flat list.
 */
package com.wd.lntv.news;

import android.content.Context;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.wd.lntv.R;

import java.util.ArrayList;
import java.util.List;

/**
 * News channel cells,
 * three to a page (view_news), one page shown at a time; a fling shows the next or previous page.
 */
public class NewsFlipView extends ViewFlipper {

	private static final int[] SLOTS = { R.id.layout1, R.id.layout2, R.id.layout3 };

	private List<View> cells = new ArrayList<View>();
	private View.OnClickListener itemOnClickListener;
	private GestureDetector detector;

	public NewsFlipView(Context context) {
		super(context);
		setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.MATCH_PARENT));
		detector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {

			@Override
			public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
				// 左/上滑下一页，右/下滑上一页
				float v = Math.abs(velocityX) > Math.abs(velocityY) ? velocityX : velocityY;
				if (v < 0) {
					showNext();
				} else {
					showPrevious();
				}
				return true;
			}
		});
	}

	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {
		if (detector.onTouchEvent(ev)) {
			// 翻页了，取消单元格的点击
			ev.setAction(MotionEvent.ACTION_CANCEL);
		}
		return super.dispatchTouchEvent(ev);
	}

	/**
	 * 绘制所有频道，每页三个
	 */
	public void drawView(List<NewsData> list) {
		// removeAllViews resets the displayed index, so it is saved first and restored after
		// rebuilding. If the new list has fewer pages, setDisplayedChild wraps an index past the
		// end back to 0.
		int page = getDisplayedChild();
		removeAllViews();
		cells.clear();
		LayoutInflater inflater = LayoutInflater.from(getContext());
		View pageView = null;
		for (int i = 0; i < list.size(); i++) {
			// A new page is inflated at indexes 0, 3, 6 and so on. For example, index 7 lands on
			// the third page in slot SLOTS[1].
			if (i % 3 == 0) {
				pageView = inflater.inflate(R.layout.view_news, this, false);
				addView(pageView);
			}
			ViewGroup slot = (ViewGroup) pageView.findViewById(SLOTS[i % 3]);
			View cell = inflater.inflate(R.layout.view_listview_item_cell, slot, false);
			// The listener stored earlier is applied here, so setItemOnClickListener may be called
			// either before or after drawView.
			cell.setOnClickListener(itemOnClickListener);
			slot.addView(cell);
			cells.add(cell);
			setCell(cell, list.get(i));
		}
		setDisplayedChild(page);
	}

	public void notifyDataByIndex(int index, NewsData data) {
		// An index beyond the cells drawn so far is ignored.
		if (index < cells.size()) {
			setCell(cells.get(index), data);
		}
	}

	public void showAllBar() {
		setBarVisibility(View.VISIBLE);
	}

	public void gonAllBar() {
		setBarVisibility(View.GONE);
	}

	public void setItemOnClickListener(View.OnClickListener listener) {
		itemOnClickListener = listener;
		for (View cell : cells) {
			cell.setOnClickListener(listener);
		}
	}

	private void setCell(View cell, NewsData data) {
		// The tag holds the NewsData, which lets a click listener read from the clicked view which
		// channel was tapped.
		cell.setTag(data);
		((TextView) cell.findViewById(R.id.textview_item_channel_name)).setText(data.getChannel_name());
		((TextView) cell.findViewById(R.id.textview_item_title)).setText(data.getTitle());
	}

	private void setBarVisibility(int visibility) {
		for (View cell : cells) {
			cell.findViewById(R.id.progressBar_loading).setVisibility(visibility);
		}
	}
}
