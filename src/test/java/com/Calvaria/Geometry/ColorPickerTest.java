/*
 * Tests the two color pickers under Robolectric: each opens, takes a color and saves it when the
 * save button is clicked. The colors are checked in the package-named preferences file, and the
 * message sent to the scene is checked in the "Unity" log. The main picker and the touch picker
 * save under separate keys and send to different targets.
 */
package com.Calvaria.Geometry;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

import com.larswerkman.holocolorpicker.ColorPicker;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class ColorPickerTest {
	private final SharedPreferences prefs = RuntimeEnvironment.getApplication().getSharedPreferences("com.Calvaria.Geometry", Context.MODE_PRIVATE);

	/**
	 * Sets the color, clicks save, then expects the first "Unity" log entry to be the sent message
	 * and the activity to be finishing. Because get(0) is used, the save must be the first thing
	 * in the test to log under that tag.
	 */
	private void pickAndSave(Activity activity, int color, String sent) {
		((ColorPicker) activity.findViewById(R.id.picker)).setColor(color);
		activity.findViewById(R.id.button_save_color).performClick();
		assertEquals(sent, ShadowLog.getLogsForTag("Unity").get(0).msg);
		assertTrue(activity.isFinishing());
	}

	@Test
	public void mainColorOpensOnDefaultAndIsSavedAndSent() {
		Activity_HoloColorPicker activity = Robolectric.setupActivity(Activity_HoloColorPicker.class);
		ColorPicker picker = (ColorPicker) activity.findViewById(R.id.picker);
		assertEquals(333333, picker.getColor());
		assertEquals(333333, picker.getOldCenterColor());
		// The expected text is object, method and message joined by spaces: "inf", "ColorCube",
		// "#336699".
		pickAndSave(activity, 0xFF336699, "inf ColorCube #336699");
		assertEquals(0xFF336699, prefs.getInt("colorint", 0));
		assertFalse(prefs.contains("colorint_touch"));
	}

	@Test
	public void touchColorIsSavedApartAndSent() {
		// Seeds a main color first, so the last assert shows that a touch save leaves "colorint"
		// alone.
		prefs.edit().putInt("colorint", 0xFF112233).commit();
		pickAndSave(Robolectric.setupActivity(Activity_HoloColorTouch.class), 0xFF336699, "ParticleSystem changeColorCube #336699");
		assertEquals(0xFF336699, prefs.getInt("colorint_touch", 0));
		assertEquals(0xFF112233, prefs.getInt("colorint", 0));
	}

	@Test
	public void reopenedPickerShowsSavedColor() {
		((ColorPicker) Robolectric.setupActivity(Activity_HoloColorPicker.class).findViewById(R.id.picker)).setColor(0xFF336699);
		ColorPicker picker = (ColorPicker) Robolectric.setupActivity(Activity_HoloColorPicker.class).findViewById(R.id.picker);
		assertEquals(0xFF336699, picker.getColor());
		assertEquals(0xFF336699, picker.getOldCenterColor());
		assertEquals(0xFF336699, prefs.getInt("colorint", 0));
	}
}
