// E4A runtime stand-in
package com.e4a.runtime.components.impl.android;

import android.view.*;

public abstract class ViewComponent {
	View view = createView();

	public ViewComponent(com.e4a.runtime.components.ComponentContainer container) {
	}

	protected abstract View createView();

	public View getView() {
		return view;
	}

	public void 销毁() {
		((ViewGroup) view.getParent()).removeView(view);
	}
}
