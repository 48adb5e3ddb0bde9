/*
 * Declares two pull events, two enable switches, two completion calls, and a call that attaches
 * the list component.
 */
package com.e4a.runtime.components.impl.android.pullrefreshlist;

public interface oku7279u6548u4e0bu62c9 {
	void 开始下拉();
	void 开始上拉();
	void 可否上拉(boolean enable);
	void 可否下拉(boolean enable);
	void 上拉完毕();
	void 下拉完毕();
	void 添加组件(com.e4a.runtime.components.impl.android.ViewComponent list);
}
