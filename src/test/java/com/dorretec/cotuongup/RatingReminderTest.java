/*
 * Drives the rating reminder through the stored app-open count. A seeded 1 becomes 2 at launch,
 * and no dialog appears yet. A direct showRatingReminder call then shows a dialog whose positive
 * button records the rating and opens the store page. A later call builds no new dialog.
 */
package com.dorretec.cotuongup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.preference.PreferenceManager;

import com.dorretec.cotuongup.managers.SharedPrefManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class RatingReminderTest {

	@Test
	public void asksFromTheThirdOpenUntilRated() {
		// Committed before the driver starts, since launching raises the count by one.
		PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
				.putInt(SharedPrefManager.KEY_APP_OPEN_TIMES, 1).commit();
		final GameDriver driver = GameDriver.startAtMainMenu();
		assertEquals(2, SharedPrefManager.getIntValue(driver.activity, SharedPrefManager.KEY_APP_OPEN_TIMES));
		assertNull(ShadowAlertDialog.getLatestAlertDialog());

		// Each call also raises the count by one: this one makes it 3, and the dialog shows.
		driver.activity.showRatingReminder();
		final AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(dialog.isShowing());
		dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		driver.advance(0.1);
		assertTrue(SharedPrefManager.getBooleanValue(driver.activity, SharedPrefManager.KEY_RATING_SUCCESS));
		final Intent storePage = shadowOf(driver.activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, storePage.getAction());
		assertEquals("market://details?id=com.dorretec.cotuongup", storePage.getDataString());

		driver.activity.showRatingReminder();
		assertEquals(4, SharedPrefManager.getIntValue(driver.activity, SharedPrefManager.KEY_APP_OPEN_TIMES));
		// The latest dialog is still the first one, so no new dialog is built once
		// KEY_RATING_SUCCESS is set, even though the count reaches 4.
		assertFalse(ShadowAlertDialog.getLatestAlertDialog() != dialog);
	}
}
