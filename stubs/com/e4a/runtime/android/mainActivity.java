// E4A runtime stand-in
package com.e4a.runtime.android;

public class mainActivity extends android.app.Activity {
	static mainActivity context;

	{
		context = this;
	}

	public static mainActivity getContext() {
		return context;
	}
}
