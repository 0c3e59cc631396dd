/*
 * Checks the banner, which is the second child of the frame around the game's view. It starts
 * hidden, shows once Back on the sub menu returns to the main menu, and hides again once a
 * one-player game has started.
 */
package com.dorretec.cotuongup;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BannerTest {

	@Test
	public void bannerShowsOnLaterMenuShowsAndHidesWhileAGameLoads() {
		final GameDriver driver = GameDriver.startAtMainMenu();
		final View banner = ((ViewGroup) driver.gameView().getParent()).getChildAt(1);
		assertEquals(View.INVISIBLE, banner.getVisibility());

		driver.tapCenterOf(driver.button("btnPlay"));
		driver.advance(1);
		driver.tapCenterOf(driver.button("btnBack"));
		assertEquals(View.VISIBLE, banner.getVisibility());

		driver.advance(1);
		driver.startGame(true);
		assertEquals(View.INVISIBLE, banner.getVisibility());
	}
}
