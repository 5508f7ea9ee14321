/*
 * Starts the wallpaper service to check that its creation writes the default-values flag, logs
 * onCreate and yields an engine. Separately, it resolves the package's wallpaper service from the
 * manifest to check which settings activity the system chooser would open.
 */
package com.Calvaria.Geometry;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.WallpaperInfo;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.service.wallpaper.WallpaperService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class LiveWallpaperServiceTest {
	@Test
	public void createWritesDefaultsAndStartsUnityService() {
		LiveWallpaperService service = Robolectric.setupService(LiveWallpaperService.class);
		assertTrue(service.getSharedPreferences("_has_set_default_values", Context.MODE_PRIVATE).getBoolean("_has_set_default_values", false));
		// The first "LiveWallpaper" entry must be onCreate, so nothing may log under that tag
		// before the service starts.
		assertEquals("onCreate", ShadowLog.getLogsForTag("LiveWallpaper").get(0).msg);
		assertNotNull(service.onCreateEngine());
	}

	@Test
	public void chooserOpensSettingsActivity() throws Exception {
		Context context = RuntimeEnvironment.getApplication();
		Intent intent = new Intent(WallpaperService.SERVICE_INTERFACE).setPackage(context.getPackageName());
		// GET_META_DATA is needed so that WallpaperInfo can read the wallpaper description the
		// service declares. Its constructor throws if that XML is missing or malformed, hence the
		// throws clause.
		WallpaperInfo info = new WallpaperInfo(context, context.getPackageManager().resolveService(intent, PackageManager.GET_META_DATA));
		assertEquals(SettingsActivity.class.getName(), info.getSettingsActivity());
	}
}
