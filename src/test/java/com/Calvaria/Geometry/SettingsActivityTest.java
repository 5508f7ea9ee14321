/*
 * Drives the settings screen and reads the "LiveWallpaper" log to see which events reach the
 * wallpaper. Opening the screen logs a trigger event, and each preference change logs its key
 * while the screen is active. Its three list entries show a toast, open the main picker or open
 * the touch picker. Pausing the screen finishes it and stops forwarding changes.
 */
package com.Calvaria.Geometry;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.preference.PreferenceManager;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SettingsActivityTest {
	private String lastEvent() {
		// Returns the newest entry under the tag, so each assert sees only the latest forwarded
		// event.
		return ShadowLog.getLogsForTag("LiveWallpaper").get(ShadowLog.getLogsForTag("LiveWallpaper").size() - 1).msg;
	}

	private void changePreference(SettingsActivity activity) {
		// Writes straight to the default preferences, so only a registered change listener can
		// produce the log entry.
		PreferenceManager.getDefaultSharedPreferences(activity).edit().putBoolean("changed", true).commit();
	}

	@Test
	public void showsEntriesAndForwardsChanges() {
		SettingsActivity activity = Robolectric.setupActivity(SettingsActivity.class);
		assertEquals("preferencesActivityTriggered", lastEvent());
		changePreference(activity);
		assertEquals("preferenceChanged changed", lastEvent());

		ListView list = activity.getListView();
		assertEquals(3, list.getCount());
		// Positions 0, 1 and 2 map to the about toast, the main color picker and the touch color
		// picker in that order.
		list.performItemClick(null, 0, 0);
		assertEquals(activity.getString(R.string.pref_about_toast), ShadowToast.getTextOfLatestToast());
		list.performItemClick(null, 1, 1);
		assertEquals(Activity_HoloColorPicker.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
		list.performItemClick(null, 2, 2);
		assertEquals(Activity_HoloColorTouch.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void leavingStopsForwarding() {
		// After setup then pause, the change in the next line must log nothing new, so the last
		// event stays the one from opening.
		ActivityController<SettingsActivity> controller = Robolectric.buildActivity(SettingsActivity.class).setup().pause();
		changePreference(controller.get());
		assertEquals("preferencesActivityTriggered", lastEvent());
		assertTrue(controller.get().isFinishing());
	}
}
