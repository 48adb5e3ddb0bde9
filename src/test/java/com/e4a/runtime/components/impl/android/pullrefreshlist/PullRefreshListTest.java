/*
 * Runs the pull component under Robolectric with a one-row list, simulates drags, and reads the
 * dispatched event names back from the log to check when the finish and enable calls let each pull
 * fire.
 */
package com.e4a.runtime.components.impl.android.pullrefreshlist;

import static org.junit.Assert.*;
import android.view.*;
import android.widget.*;
import com.e4a.runtime.android.*;
import com.e4a.runtime.components.impl.android.*;
import org.junit.*;
import org.junit.runner.*;
import org.robolectric.*;
import org.robolectric.shadows.*;

@RunWith(RobolectricTestRunner.class)
public class PullRefreshListTest {
	mainActivity form = Robolectric.setupActivity(mainActivity.class);
	ListView list = new ListView(form);

	/**
	 * Presses at y 0 and releases at y dy, so a positive dy is a downward drag. Returns the first
	 * logged message, or empty if there is none. The sleep and looper idle let any delayed or
	 * posted work run first.
	 */
	String drag(int dy) throws Exception {
		ShadowLog.clear();
		list.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
		list.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, dy, 0));
		Thread.sleep(500);
		ShadowLooper.idleMainLooper();
		return ShadowLog.getLogs().isEmpty() ? "" : ShadowLog.getLogs().get(0).msg;
	}

	@Test
	public void pullsRaiseEvents() throws Exception {
		list.setAdapter(new ArrayAdapter<>(form, android.R.layout.simple_list_item_1, new String[] {"a"}));
		form.setContentView(list);
		var pull = new oku7279u6548u4e0bu62c9Impl(null);
		pull.添加组件(new ViewComponent(null) {
			protected View createView() {
				return list;
			}
		});
		form.setContentView(pull.getView());
		// One data row plus the header and footer rows that the wrapper adds.
		assertEquals(3, list.getCount());
		// drag(9) is below the threshold, and the repeated 99 and -99 drags log nothing while the
		// first of each pull is unfinished.
		assertEquals("开始上拉开始下拉", drag(9) + drag(99) + drag(99) + drag(-99) + drag(-99));
		pull.上拉完毕();
		assertEquals("开始上拉", drag(99) + drag(-99));
		pull.下拉完毕();
		// With 可否上拉 off, a downward drag logs nothing, while an upward drag still logs 开始下拉.
		pull.可否上拉(false);
		pull.上拉完毕();
		assertEquals("开始下拉", drag(99) + drag(-99));
		pull.可否下拉(false);
		pull.下拉完毕();
		assertEquals("", drag(-99));
		// Fails if the drags leave any thread running beyond the two expected.
		assertEquals(2, Thread.activeCount());
	}
}
