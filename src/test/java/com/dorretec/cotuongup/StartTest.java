/*
 * Follows a cold start: the splash scene comes first and is still showing after 2.5 seconds. By
 * 3.5 seconds the main menu singleton is both SceneManager's current scene and the engine's scene,
 * and the menu music is playing.
 */
package com.dorretec.cotuongup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.dorretec.cotuongup.managers.SceneManager;
import com.dorretec.cotuongup.scenes.MainMenu;
import com.dorretec.cotuongup.scenes.SplashScreen;

import org.andengine.audio.music.Music;
import org.andengine.entity.IEntity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

	@Test
	public void startShowsTheSplashThenTheMainMenuWithItsMusic() {
		final GameDriver driver = GameDriver.start();
		assertTrue(SceneManager.getCurrentScene() instanceof SplashScreen);
		// The logo grows at the centre of the screen
		final IEntity logo = GameDriver.field(SplashScreen.class, "publisherLogoSprite");
		assertEquals(240, logo.getY(), 0);
		// The checks at 2.5 and 3.5 seconds bound the switch to the menu between them.
		driver.advance(2.5);
		assertTrue(SceneManager.getCurrentScene() instanceof SplashScreen);
		driver.advance(1);
		assertSame(MainMenu.getInstance(), SceneManager.getCurrentScene());
		assertSame(MainMenu.getInstance(), driver.activity.getEngine().getScene());
		assertTrue(GameDriver.<Music>sfx("musicMenu").isPlaying());
	}
}
