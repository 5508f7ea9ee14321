// Stand-in for the Unity live-wallpaper plug-in's facade: the events meant for Unity are only logged.
package com.lostpolygon.unity.livewallpaper;

import android.util.Log;

public class LiveWallpaperUnityFacade {
	private static final EventsProxy sEventsProxy = new EventsProxy();

	public static EventsProxy getEventsProxy() {
		return sEventsProxy;
	}

	public static class EventsProxy {
		public void preferenceChanged(String key) {
			Log.i("LiveWallpaper", "preferenceChanged " + key);
		}

		public void preferencesActivityTriggered() {
			Log.i("LiveWallpaper", "preferencesActivityTriggered");
		}
	}
}
