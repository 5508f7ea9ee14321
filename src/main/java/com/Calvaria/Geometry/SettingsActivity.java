/*
 * Shows the wallpaper's preference screen from R.xml.preferences and forwards each change in the
 * default shared preferences, by key, to the Unity live wallpaper events proxy. The listener is
 * registered in onResume and removed in onPause, so changes are reported only while the screen is
 * in front. The activity finishes whenever it pauses. The about entry shows a long toast.
 */
package com.Calvaria.Geometry;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.Preference;
import android.preference.PreferenceActivity;
import android.preference.PreferenceManager;
import android.widget.Toast;

import com.lostpolygon.unity.livewallpaper.LiveWallpaperUnityFacade;

@SuppressWarnings("deprecation")
public class SettingsActivity extends PreferenceActivity {
	private SharedPreferences mDefaultPreferences;

	/**
	 * Kept in a field because shared preferences hold listeners only weakly, and the same instance
	 * must be passed to unregister.
	 */
	private final SharedPreferences.OnSharedPreferenceChangeListener mOnSharedPreferenceChangeListener = new SharedPreferences.OnSharedPreferenceChangeListener() {
		@Override
		public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
			LiveWallpaperUnityFacade.getEventsProxy().preferenceChanged(key);
		}
	};

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		addPreferencesFromResource(R.xml.preferences);

		Preference button = findPreference(getString(R.string.pref_about_key));
		button.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
			@Override
			public boolean onPreferenceClick(Preference preference) {
				
				Toast toast = Toast.makeText(SettingsActivity.this, SettingsActivity.this.getString(R.string.pref_about_toast), Toast.LENGTH_LONG);
				toast.show();
				
				// Returning true marks the click as handled.
				return true;
			}
		});
	}

	@Override
	protected void onResume() {
		super.onResume();
		
		// Tells the wallpaper on every resume that the settings screen is open.
		LiveWallpaperUnityFacade.getEventsProxy().preferencesActivityTriggered();

		// Assigned here, so onPause depends on onResume having run first.
		mDefaultPreferences = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
		mDefaultPreferences.registerOnSharedPreferenceChangeListener(mOnSharedPreferenceChangeListener);
	}

	@Override
	protected void onPause() {
		super.onPause();
		mDefaultPreferences.unregisterOnSharedPreferenceChangeListener(mOnSharedPreferenceChangeListener);
		// Closing on pause means each visit starts a fresh screen.
		finish();
	}
}
