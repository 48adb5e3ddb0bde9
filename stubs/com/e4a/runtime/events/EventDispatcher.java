// E4A runtime stand-in
package com.e4a.runtime.events;

public class EventDispatcher {
	public static void dispatchEvent(Object component, String eventName) {
		// Only logs the event name, whereas the E4A runtime passes the event to the component's
		// registered handlers.
		android.util.Log.i("EventDispatcher", eventName);
	}
}
