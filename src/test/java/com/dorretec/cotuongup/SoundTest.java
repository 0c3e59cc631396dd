/*
 * Checks that tapping a board square plays the select sound only while sound is enabled, by
 * comparing the effect's play count before and after the taps.
 */
package com.dorretec.cotuongup;

import static org.junit.Assert.assertEquals;

import com.dorretec.cotuongup.managers.SFXManager;

import org.andengine.audio.sound.Sound;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SoundTest {

	@Test
	public void selectPlaysItsSoundOnlyWhenSoundIsOn() {
		final GameDriver driver = GameDriver.startAtMainMenu();
		driver.startGame(true);
		final Sound select = GameDriver.sfx("soundSelect");

		// With sound off, the tap adds no play and the effect's volume reads 0.
		SFXManager.setSoundEnable(false);
		final int plays = select.getPlayCount();
		driver.tapBoard(0);
		assertEquals(plays, select.getPlayCount());
		assertEquals(0, select.getVolume(), 0);
		driver.tapBoard(0);

		SFXManager.setSoundEnable(true);
		driver.tapBoard(0);
		assertEquals(plays + 1, select.getPlayCount());
	}
}
