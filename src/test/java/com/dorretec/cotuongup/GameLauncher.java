package com.dorretec.cotuongup;

import com.dorretec.cotuongup.managers.SceneManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Starts the game under Robolectric, its host here, and prints what shows once the splash is over.
 * Its name matches no test pattern, so only the README's start command runs it.
 */
@RunWith(RobolectricTestRunner.class)
public class GameLauncher {

	@Test
	public void launch() {
		final GameDriver driver = GameDriver.startAtMainMenu();
		System.out.println("Activity: " + driver.activity.getClass().getSimpleName()
				+ ", scene: " + SceneManager.getCurrentScene().getClass().getSimpleName()
				+ ", layer: " + (SceneManager.isLayerShown() ? SceneManager.getCurrentLayer().getClass().getSimpleName() : "none"));
	}
}
