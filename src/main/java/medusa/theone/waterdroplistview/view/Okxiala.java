/*
 * Wraps a ListView in a frame and turns a vertical drag on the list into refresh or load-more
 * callbacks. initWithContext adds the list and a header row, setAdapter adds a footer row, and
 * onTouch compares the release point with the press point. The header and footer text also serves
 * as a busy flag: a label is set when a callback fires and the stop methods clear it. So each
 * callback fires only once until its stop call.
 */
package medusa.theone.waterdroplistview.view;

import android.content.Context;
import android.view.*;
import android.widget.*;

public class Okxiala extends FrameLayout implements View.OnTouchListener {
	/**
	 * Minimum drag in touch coordinates; the comparisons are strict, so a drag of exactly 80 does
	 * not count.
	 */
	static final int PULL_DISTANCE = 80;
	TextView header, footer;
	IWaterDropListViewListener listener;
	/**
	 * Downward drags start enabled and upward drags start disabled until the setters change them.
	 */
	boolean refreshEnable = true, loadEnable;
	float downY;

	public interface IWaterDropListViewListener {
		void onRefresh();
		void onLoadMore();
	}

	public Okxiala(Context context) {
		super(context);
	}

	public void initWithContext(Context context, ListView listView) {
		addView(listView);
		listView.addHeaderView(header = new TextView(context));
		listView.setOnTouchListener(this);
	}

	/**
	 * Must come after initWithContext, because it takes the list as child 0 of this frame.
	 */
	public void setAdapter() {
		((ListView) getChildAt(0)).addFooterView(footer = new TextView(getContext()));
	}

	public void setWaterDropListViewListener(IWaterDropListViewListener listener) {
		this.listener = listener;
	}

	public void setPullLoadEnable(boolean enable) {
		loadEnable = enable;
	}

	/**
	 * Sets loadEnable, which gates upward drags.
	 */
	public void set可否下拉(boolean enable) {
		setPullLoadEnable(enable);
	}

	/**
	 * Sets refreshEnable, which gates downward drags.
	 */
	public void set可否上拉(boolean enable) {
		refreshEnable = enable;
	}

	public void stopRefresh() {
		header.setText("");
	}

	public void stopLoadMore() {
		footer.setText("");
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		if (event.getAction() == MotionEvent.ACTION_DOWN) {
			downY = event.getY();
		} else if (event.getAction() == MotionEvent.ACTION_UP) {
			// A downward drag, for example a press at 0 and a release at 99, fires only while the
			// list cannot scroll further up and no refresh is still pending.
			if (event.getY() - downY > PULL_DISTANCE && refreshEnable && header.length() == 0 && !v.canScrollVertically(-1)) {
				header.setText("刷新中");
				listener.onRefresh();
			} else if (downY - event.getY() > PULL_DISTANCE && loadEnable && footer.length() == 0 && !v.canScrollVertically(1)) {
				footer.setText("加载中");
				listener.onLoadMore();
			}
		}
		// Returning false leaves the event to the ListView, so normal scrolling still happens.
		return false;
	}
}
