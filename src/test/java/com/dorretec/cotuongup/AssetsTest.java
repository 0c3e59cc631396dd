/*
 * Checks under Robolectric that the game's resources are in memory at each stage. Right after
 * start it expects the splash logo, the shared textures, both fonts and every sound; once the main
 * menu shows it expects the splash logo to be gone; once a one-player game starts it expects the
 * board and the piece sheets. A second test reads an empty asset and expects a zero-length array.
 */
package com.dorretec.cotuongup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.dorretec.cotuongup.enums.TextureTypeEnum;
import com.dorretec.cotuongup.managers.ResourceManager;
import com.dorretec.cotuongup.utils.IOUtils;

import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;

import org.andengine.opengl.texture.region.ITiledTextureRegion;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AssetsTest {

	/**
	 * Checks that a tiled sheet has pTiles tiles, that its last tile has exactly the given size
	 * (delta 0), and that its texture is on the hardware. pName labels each failure, and pTiles
	 * must be at least 1, since the last tile is read at pTiles - 1.
	 */
	private static void assertSheet(final TextureTypeEnum pType, final String pName, final int pTiles, final float pTileWidth, final float pTileHeight) {
		final ITiledTextureRegion sheet = ResourceManager.getTiledTextureRegion(pType, pName);
		assertEquals(pName, pTiles, sheet.getTileCount());
		assertEquals(pName, pTileWidth, sheet.getTextureRegion(pTiles - 1).getWidth(), 0);
		assertEquals(pName, pTileHeight, sheet.getTextureRegion(pTiles - 1).getHeight(), 0);
		assertTrue(pName, sheet.getTexture().isLoadedToHardware());
	}

	@Test
	public void everyTextureFontAndSoundTheGameAsksForIsLoaded() {
		final GameDriver driver = GameDriver.start();
		assertNotNull(ResourceManager.getTextureRegion(TextureTypeEnum.SPLASH, ResourceManager.COBA_GAME_LOGO));
		for (final String name : new String[] { ResourceManager.SHARED_BACKGROUND, ResourceManager.SHARED_SNOW_SMALL, ResourceManager.SHARED_SNOW_LARGE }) {
			assertTrue(name, ResourceManager.getTextureRegion(TextureTypeEnum.SHARED, name).getTexture().isLoadedToHardware());
		}
		assertEquals(800, ResourceManager.getTextureRegion(TextureTypeEnum.SHARED, ResourceManager.SHARED_BACKGROUND).getWidth(), 0);
		assertSheet(TextureTypeEnum.SHARED, ResourceManager.SHARED_BUTTON, 2, 300, 100);
		assertSheet(TextureTypeEnum.SHARED, ResourceManager.SHARED_TOGGLE_BUTTON, 2, 100, 50);
		assertTrue(ResourceManager.fontMain.isLoaded() && ResourceManager.fontTitle.isLoaded());
		// Each name is an SFXManager field read by reflection: a missing field fails inside
		// GameDriver.field, and a null one fails here.
		for (final String sound : new String[] { "musicGame", "musicMenu", "soundCheck", "soundEat", "soundHide", "soundSelect", "soundMoveFinish", "soundWin", "soundLose", "soundButtonClick" }) {
			assertNotNull(sound, GameDriver.sfx(sound));
		}

		// Four seconds is the same wait that startAtMainMenu uses to get past the splash.
		driver.advance(4);
		// The splash's textures go with it
		assertNull(ResourceManager.getTextureRegion(TextureTypeEnum.SPLASH, ResourceManager.COBA_GAME_LOGO));

		driver.startGame(true);
		assertNotNull(ResourceManager.getTextureRegion(TextureTypeEnum.GAME, ResourceManager.GAME_CHESS_BOARD));
		for (final String side : new String[] { "red", "blk" }) {
			// There are sixteen sheets, one for each side and piece kind, each named ss_2_1_ plus
			// the side plus the kind.
			for (final String piece : new String[] { "general", "guard", "rook", "elephant", "catapult", "cavalry", "darkpiece", "soldier" }) {
				assertSheet(TextureTypeEnum.GAME, "ss_2_1_" + side + "_" + piece, 2, 64, 64);
			}
		}
	}

	@Test
	public void anEmptyAssetIsReadAsNoBytes() throws Exception {
		// The read runs on a daemon thread and is waited on for at most ten seconds, so a read
		// that never returns ends in a TimeoutException instead of a hung test run.
		final FutureTask<byte[]> read = new FutureTask<>(() -> IOUtils.getFileFromAssets(RuntimeEnvironment.getApplication(), "empty.bin"));
		final Thread reader = new Thread(read);
		reader.setDaemon(true);
		reader.start();
		assertEquals(0, read.get(10, TimeUnit.SECONDS).length);
	}
}
