/*
 * Fills in default preference values, then starts the Unity wallpaper service.
 */
package com.Calvaria.Geometry;

import android.preference.PreferenceManager;

import com.lostpolygon.unity.livewallpaper.UnityWallpaperService;

public class LiveWallpaperService extends UnityWallpaperService {
	@Override
	public void onCreate() {
		// Set default settings
		PreferenceManager.setDefaultValues(getApplicationContext(), R.xml.preferences, false);
		// The defaults are written before the base service starts, so they exist when it first
		// reads settings.
		super.onCreate();
	}
}
