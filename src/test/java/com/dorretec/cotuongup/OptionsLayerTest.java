/*
 * Opens the settings layer from the main menu and checks that each of its three toggles changes
 * the live setting and the saved preference, and that music also updates its own tile. It then
 * checks that Back moves the layer out of view and leaves no layer shown.
 */
package com.dorretec.cotuongup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.dorretec.cotuongup.constants.GameConstants;
import com.dorretec.cotuongup.layers.GameSettingsLayer;
import com.dorretec.cotuongup.managers.ResourceManager;
import com.dorretec.cotuongup.managers.SFXManager;
import com.dorretec.cotuongup.managers.SceneManager;
import com.dorretec.cotuongup.managers.SharedPrefManager;

import org.andengine.audio.music.Music;
import org.andengine.entity.IEntity;
import org.andengine.entity.sprite.TiledSprite;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class OptionsLayerTest {

	@Test
	public void togglesFlipAndSaveTheSettingsAndBackSlidesTheLayerAway() {
		final GameDriver driver = GameDriver.startAtMainMenu();
		driver.tapCenterOf(driver.button("btnOption"));
		final GameSettingsLayer layer = GameSettingsLayer.getInstance();
		assertSame(layer, SceneManager.getCurrentLayer());
		driver.advance(0.5);
		// After half a second the layer sits at y 240, the middle of the 480-high camera; Back
		// later moves it to 720, above the top of the view.
		assertEquals(240, layer.getY(), 0.01f);

		// The toggles are attached after their labels: music, sound, snow, each at index 4, 6, 8.
		final TiledSprite music = (TiledSprite) layer.getChildByIndex(4);
		driver.tapCenterOf(music);
		// Turning music off also stops the menu track at once, and the music toggle's tile drops
		// to 0.
		assertFalse(SFXManager.isMusicEnabled());
		assertFalse(GameDriver.<Music>sfx("musicMenu").isPlaying());
		assertEquals(0, music.getCurrentTileIndex());
		assertFalse(SharedPrefManager.getBooleanValueDefaultTrue(driver.activity, SharedPrefManager.KEY_MUSIC_ENABLED));

		driver.tapCenterOf(layer.getChildByIndex(6));
		assertFalse(SFXManager.isSoundEnabled());
		assertFalse(SharedPrefManager.getBooleanValueDefaultTrue(driver.activity, SharedPrefManager.KEY_SOUNDS_ENABLED));

		// One tap turns snow on, where the same tap turned music and sound off, because the
		// activity reads snow with getBooleanValue and the other two with the default-true getter.
		driver.tapCenterOf(layer.getChildByIndex(8));
		assertTrue(ResourceManager.isEnabledSnowEffect());
		assertTrue(SharedPrefManager.getBooleanValue(driver.activity, SharedPrefManager.KEY_SNOW_EFFECT));
		assertEquals(GameConstants.TXT_SNOW_EFFECT_IN_GAME_MSG, ShadowToast.getTextOfLatestToast());

		// Child 2 is the layer's Back button.
		final IEntity back = layer.getChildByIndex(2);
		driver.tapCenterOf(back);
		driver.advance(0.5);
		assertFalse(SceneManager.isLayerShown());
		assertEquals(720, layer.getY(), 0.01f);
	}
}
