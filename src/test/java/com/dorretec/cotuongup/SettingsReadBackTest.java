/*
 * Checks that the music, sound and snow settings written to the default shared preferences before
 * launch are the ones the managers report after start. It also checks what those settings make the
 * game do: no menu or game music, and snow particles in the game scene.
 */
package com.dorretec.cotuongup;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.preference.PreferenceManager;

import com.dorretec.cotuongup.managers.ResourceManager;
import com.dorretec.cotuongup.managers.SFXManager;
import com.dorretec.cotuongup.managers.SceneManager;
import com.dorretec.cotuongup.managers.SharedPrefManager;

import org.andengine.audio.music.Music;
import org.andengine.entity.IEntity;
import org.andengine.entity.particle.SpriteParticleSystem;
import org.andengine.entity.scene.Scene;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SettingsReadBackTest {

	@Test
	public void savedSettingsAreReadBackAtStart() {
		// Written before the driver starts, so the start sees these values instead of the
		// defaults.
		PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
				.putBoolean(SharedPrefManager.KEY_MUSIC_ENABLED, false)
				.putBoolean(SharedPrefManager.KEY_SOUNDS_ENABLED, false)
				.putBoolean(SharedPrefManager.KEY_SNOW_EFFECT, true).commit();

		final GameDriver driver = GameDriver.startAtMainMenu();
		assertFalse(SFXManager.isMusicEnabled());
		assertFalse(SFXManager.isSoundEnabled());
		assertTrue(ResourceManager.isEnabledSnowEffect());
		// Music is off, so the menu track is not playing, whereas StartTest finds it playing with
		// the default settings.
		assertFalse(GameDriver.<Music>sfx("musicMenu").isPlaying());

		driver.startGame(true);
		final Scene game = SceneManager.getCurrentScene();
		// Only direct children of the game scene are counted; with snow on, two
		// SpriteParticleSystem entities are expected there.
		int particleSystems = 0;
		for (int i = 0; i < game.getChildCount(); i++) {
			final IEntity child = game.getChildByIndex(i);
			if (child instanceof SpriteParticleSystem) {
				particleSystems++;
			}
		}
		assertTrue(particleSystems == 2);
		assertFalse(GameDriver.<Music>sfx("musicGame").isPlaying());
	}
}
