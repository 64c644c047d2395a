package com.directionalviewpager;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * Stand-in for DirectionalViewPager: a support ViewPager that, after setOrientation(1) (vertical),
 * pages on a vertical swipe. The pages stay side by side; only the gesture axis is turned: each touch
 * event is handed to ViewPager with x and y swapped (scaled to the view's size).
 */
public class DirectionalViewPager extends ViewPager {

	public static final int VERTICAL = 1;

	private int orientation;

	public DirectionalViewPager(Context context) {
		super(context);
	}

	public DirectionalViewPager(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setOrientation(int orientation) {
		this.orientation = orientation;
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev) {
		if (orientation != VERTICAL) {
			return super.onInterceptTouchEvent(ev);
		}
		MotionEvent e = swapXY(ev);
		boolean result = super.onInterceptTouchEvent(e);
		e.recycle();
		return result;
	}

	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		if (orientation != VERTICAL) {
			return super.onTouchEvent(ev);
		}
		MotionEvent e = swapXY(ev);
		boolean result = super.onTouchEvent(e);
		e.recycle();
		return result;
	}

	// 交换横竖坐标：竖向滑动当作横向滑动
	private MotionEvent swapXY(MotionEvent ev) {
		float w = getWidth();
		float h = getHeight();
		MotionEvent e = MotionEvent.obtain(ev);
		e.setLocation(ev.getY() / h * w, ev.getX() / w * h);
		return e;
	}
}
