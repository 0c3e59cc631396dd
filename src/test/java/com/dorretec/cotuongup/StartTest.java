package com.dorretec.cotuongup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.dorretec.cotuongup.managers.SFXManager;
import com.dorretec.cotuongup.managers.SceneManager;
import com.dorretec.cotuongup.scenes.MainMenu;
import com.dorretec.cotuongup.scenes.SplashScreen;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

	@Test
	public void startShowsTheSplashThenTheMainMenuWithItsMusic() {
		final GameDriver driver = GameDriver.start();
		assertTrue(SceneManager.getCurrentScene() instanceof SplashScreen);
		driver.advance(4);
		assertSame(MainMenu.getInstance(), SceneManager.getCurrentScene());
		assertSame(MainMenu.getInstance(), driver.activity.getEngine().getScene());
		assertTrue(SFXManager.isMusicEnabled());
		assertEquals(400, driver.button("btnPlay").getX(), 0.5f);
	}
}
