/*
 * Wraps an Okxiala pull-to-refresh view around a list component and turns its refresh and
 * load-more callbacks into component events. 添加组件 must run first, since it hands the ListView to
 * Okxiala and registers this object as its listener. Each callback passes through the
 * single-thread executor to the handler, which dispatches the event.
 */
package com.e4a.runtime.components.impl.android.pullrefreshlist;

import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;

import com.e4a.runtime.android.mainActivity;
import com.e4a.runtime.components.ComponentContainer;
import com.e4a.runtime.components.impl.android.ViewComponent;
import com.e4a.runtime.events.EventDispatcher;

import java.util.concurrent.Executors;

import medusa.theone.waterdroplistview.view.Okxiala;

public class oku7279u6548u4e0bu62c9Impl extends ViewComponent implements oku7279u6548u4e0bu62c9, Okxiala.IWaterDropListViewListener {
	private String backgroundImage = "";
	Okxiala waterDropListView;
	/**
	 * One worker thread, so posted messages keep their callback order.
	 */
	java.util.concurrent.Executor executor = Executors.newSingleThreadExecutor();

	public oku7279u6548u4e0bu62c9Impl(ComponentContainer container) {
		super(container);
	}
	@Override
	protected View createView() {
		waterDropListView = new Okxiala(mainActivity.getContext());
		return waterDropListView;
	}

	@Override
	public void 开始下拉() {
		EventDispatcher.dispatchEvent(this, "开始下拉");
	}

	@Override
	public void 开始上拉() {
		EventDispatcher.dispatchEvent(this, "开始上拉");
	}

	@Override
	public void 可否上拉(boolean enable) {
		waterDropListView.set可否上拉(enable);

	}

	@Override
	public void 可否下拉(boolean enable) {
		waterDropListView.set可否下拉(enable);
	}

	/**
	 * Built without a Looper argument, this Handler posts to the constructing thread's looper, so
	 * events are dispatched there and never on the executor thread.
	 */
	private Handler handler = new Handler() {
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			switch (msg.what) {
				case 1:
					开始上拉();
					break;
				case 2:
					开始下拉();
					break;
			}
		}
	};

	@Override
	public void 上拉完毕() {
		waterDropListView.stopRefresh();
	}

	@Override
	public void 下拉完毕() {
		waterDropListView.stopLoadMore();
	}

	@Override
	public void 添加组件(ViewComponent list) {
		list.销毁();
		ListView lv = (ListView) list.getView();
		ListAdapter adapter = lv.getAdapter();
		// The adapter is cleared before initWithContext takes the ListView and is set again
		// afterwards, so the list keeps its original adapter.
		lv.setAdapter(null);
		waterDropListView.initWithContext(mainActivity.getContext(),(ListView) list.getView());
		// 重新设置适配器
		lv.setAdapter(adapter);
		waterDropListView.setAdapter();
		// After this, Okxiala calls onRefresh and onLoadMore.
		waterDropListView.setWaterDropListViewListener(this); // 是listview的事件
		waterDropListView.setPullLoadEnable(true);
	}

	@Override
	public void onRefresh() {
		// Message 1 ends up dispatching 开始上拉.
		executor.execute(new Runnable() {
			@Override
			public void run() {
				handler.sendEmptyMessage(1);
			}
		});
	}

	@Override
	public void onLoadMore() {
		// Message 2 ends up dispatching 开始下拉.
		executor.execute(new Runnable() {
			@Override
			public void run() {
				handler.sendEmptyMessage(2);
			}
		});

	}

}
