/*
 * Pins down helper results: density-based application sizes and asset suffixes from ScreenUtils,
 * and device screen metrics under a Robolectric qualifier. It also covers asset, file and
 * external-storage reads in two IOUtils classes, and SharedPrefManager defaults, writes and
 * clearing.
 */
package vn.velvonex.screenutils;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.os.Environment;

import com.dorretec.cotuongup.managers.SharedPrefManager;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
public class LibraryHelpersTest {

	@Test
	public void sizesAndSuffixesFollowTheDensityGroups() {
		assertEquals(960, ScreenUtils.getApplicationWidth(240));
		assertEquals(1440, ScreenUtils.getApplicationWidth(320));
		assertEquals(1920, ScreenUtils.getApplicationWidth(480));
		// 213 dpi gets the width of the 240 group.
		assertEquals(960, ScreenUtils.getApplicationWidth(213));
		assertEquals(800, ScreenUtils.getApplicationHeight(160));
		assertEquals(1600, ScreenUtils.getApplicationHeight(480));
		// For 160 dpi the StickToDevice sizes are 640 by 480, against 800 for the plain height.
		assertEquals(640, ScreenUtils.getApplicationWidthStickToDevice(160));
		assertEquals(480, ScreenUtils.getApplicationHeightStickToDevice(160));
		// At 480 dpi the OnlyLargeAndXLarge forms give width 1440 and suffix _xl, the 320 group's
		// values, instead of 1920 and _xxl.
		assertEquals(1440, ScreenUtils.getApplicationWidthOnlyLargeAndXLarge(480));
		assertEquals(1200, ScreenUtils.getApplicationHeightOnlyLargeAndXLarge(480));
		assertEquals("bg_l", ScreenUtils.getAssetFileName("bg", 240));
		assertEquals("bg_xl", ScreenUtils.getAssetFileName("bg", 320));
		assertEquals("bg_xxl", ScreenUtils.getAssetFileName("bg", 480));
		// 120 dpi, below every group tested here, still gets _l.
		assertEquals("bg_l", ScreenUtils.getAssetFileName("bg", 120));
		assertEquals("bg_xl", ScreenUtils.getAssetFileNameOnlyLargeAndXLarge("bg", 480));
		assertEquals("_xl", ScreenUtils.getScreenSizePostFixOnlyLargeAndXLarge(480));
		assertEquals("_l", ScreenUtils.getScreenSizePostFixOnlyLargeAndXLarge(160));
	}

	@Test
	@Config(qualifiers = "w480dp-h320dp-xhdpi")
	public void screenSizeAndDensityAreTheDevices() {
		final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		assertEquals(960, ScreenUtils.getScreenWidth(activity));
		assertEquals(640, ScreenUtils.getScreenHeight(activity));
		assertEquals(320, ScreenUtils.getScreenDensity(activity));
	}

	@Test
	public void ioUtilsReadAnAssetAFileAndAFileOnExternalStorage() throws IOException {
		final Context context = RuntimeEnvironment.getApplication();
		assertEquals("isAssetEncrypted=false\n", new String(
				com.dorretec.cotuongup.utils.IOUtils.getFileFromAssets(context, "default.properties"), StandardCharsets.UTF_8));
		// A missing asset gives null rather than an exception.
		assertNull(com.dorretec.cotuongup.utils.IOUtils.getFileFromAssets(context, "missing.bin"));

		final File file = new File(Environment.getExternalStorageDirectory(), "saved.bin");
		// The folder under external storage may not exist yet, and FileOutputStream does not
		// create folders.
		file.getParentFile().mkdirs();
		try (FileOutputStream out = new FileOutputStream(file)) {
			out.write(new byte[] { 1, 2, 3 });
		}
		// getFileFromSdCard takes a name relative to the external storage root.
		assertArrayEquals(new byte[] { 1, 2, 3 }, com.dorretec.cotuongup.utils.IOUtils.getFileFromSdCard("saved.bin"));
		assertNull(com.dorretec.cotuongup.utils.IOUtils.getFileFromSdCard("missing.bin"));
		assertArrayEquals(new byte[] { 1, 2, 3 }, vn.solravia.encrytdecrypt.utils.IOUtils.convertFileToByteArray(file));
	}

	@Test
	public void sharedPrefManagerDefaultsAndWrites() {
		final Context context = RuntimeEnvironment.getApplication();
		// Robolectric gives each test fresh preferences, so values written by other tests do not
		// show here.
		assertEquals(0, SharedPrefManager.getIntValue(context, SharedPrefManager.KEY_APP_OPEN_TIMES));
		assertFalse(SharedPrefManager.getBooleanValue(context, SharedPrefManager.KEY_RATING_SUCCESS));
		assertTrue(SharedPrefManager.getBooleanValueDefaultTrue(context, SharedPrefManager.KEY_MUSIC_ENABLED));
		assertNull(SharedPrefManager.getStringValue(context, "name"));
		// writeIntValue returns the value it wrote.
		assertEquals(7, SharedPrefManager.writeIntValue(context, SharedPrefManager.KEY_APP_OPEN_TIMES, 7));
		SharedPrefManager.writeStringValue(context, "name", "value");
		assertEquals("value", SharedPrefManager.getStringValue(context, "name"));
		SharedPrefManager.clearSharedPreferences(context);
		// After clearing, the written count reads its default of 0 again.
		assertEquals(0, SharedPrefManager.getIntValue(context, SharedPrefManager.KEY_APP_OPEN_TIMES));
	}
}
