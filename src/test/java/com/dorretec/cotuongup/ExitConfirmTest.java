/*
 * Drives the exit confirm layer from the main menu. While the layer shows, a tap on Play leaves
 * the layer in place. Its No child hides the layer and keeps the activity running. Its Yes child
 * finishes the activity and raises the interstitial count by one.
 */
package com.dorretec.cotuongup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.dorretec.cotuongup.layers.GameExitConfirmLayer;
import com.dorretec.cotuongup.managers.SceneManager;
import com.dorretec.cotuongup.scenes.SubMenu;
import com.heyzap.sdk.ads.InterstitialAd;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ExitConfirmTest {

	@Test
	public void noSlidesTheLayerAwayAndYesFinishesWithAnInterstitial() {
		final GameDriver driver = GameDriver.startAtMainMenu();
		final GameExitConfirmLayer layer = GameExitConfirmLayer.getInstance();

		driver.tapCenterOf(driver.button("btnExit"));
		driver.advance(0.5);
		assertSame(layer, SceneManager.getCurrentLayer());
		// The menu takes no touches while the layer is shown.
		driver.tapCenterOf(driver.button("btnPlay"));
		assertSame(layer, SceneManager.getCurrentLayer());

		// Children: background, question, Yes, No.
		driver.tapCenterOf(layer.getChildByIndex(3));
		driver.advance(0.5);
		assertFalse(SceneManager.isLayerShown());
		assertFalse(driver.activity.isFinishing());
		// With the layer gone, Play works again, and Back brings the test back to the main menu so
		// the layer can be opened a second time.
		driver.tapCenterOf(driver.button("btnPlay"));
		assertSame(SubMenu.getInstance(), SceneManager.getCurrentScene());
		driver.advance(1);
		driver.tapCenterOf(driver.button("btnBack"));
		driver.advance(1);

		driver.tapCenterOf(driver.button("btnExit"));
		driver.advance(0.5);
		// The count is read just before Yes, so only the request that Yes makes is compared.
		final int interstitials = InterstitialAd.getDisplayRequestCount();
		driver.tapCenterOf(layer.getChildByIndex(2));
		assertTrue(driver.activity.isFinishing());
		assertEquals(interstitials + 1, InterstitialAd.getDisplayRequestCount());
	}
}
