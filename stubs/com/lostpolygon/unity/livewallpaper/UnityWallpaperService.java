// Stand-in for the Unity live-wallpaper plug-in's service: Unity is not to be had here, so its engine
// draws nothing.
package com.lostpolygon.unity.livewallpaper;

import android.service.wallpaper.WallpaperService;
import android.util.Log;

public class UnityWallpaperService extends WallpaperService {
	@Override
	public void onCreate() {
		super.onCreate();
		Log.i("LiveWallpaper", "onCreate");
	}

	@Override
	public Engine onCreateEngine() {
		return new Engine();
	}
}
