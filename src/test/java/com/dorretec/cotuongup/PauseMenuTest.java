/*
 * Opens the pause menu of a one-player game with the back and menu keys and taps each of its
 * items. Resume restarts the game music; reset deals a new board and makes the old game's computer
 * search change nothing; options shows the settings layer; back returns to the main menu with one
 * interstitial request.
 */
package com.dorretec.cotuongup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.KeyEvent;

import com.dorretec.cotuongup.layers.GameSettingsLayer;
import com.dorretec.cotuongup.managers.SceneManager;
import com.dorretec.cotuongup.model.board.Board;
import com.dorretec.cotuongup.model.piece.Piece;
import com.dorretec.cotuongup.scenes.BaseScene;
import com.dorretec.cotuongup.scenes.MainMenu;
import com.heyzap.sdk.ads.InterstitialAd;

import java.util.ArrayList;
import java.util.List;

import org.andengine.audio.music.Music;
import org.andengine.entity.scene.menu.MenuScene;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowPausedAsyncTask;

@RunWith(RobolectricTestRunner.class)
public class PauseMenuTest {

	/** Items below the menu's background: resume, reset, options, back. */
	private static void tapMenuItem(final GameDriver pDriver, final BaseScene pGame, final int pItem) {
		// Child 0 of the pause menu is its background, so item n is child n + 1.
		pDriver.tapCenterOf(pGame.getChildScene().getChildByIndex(1 + pItem));
	}

	@Test
	public void backKeyOpensThePauseMenuAndItsItemsWork() {
		final GameDriver driver = GameDriver.startAtMainMenu();
		driver.startGame(true);
		final BaseScene game = SceneManager.getCurrentScene();
		final Music gameMusic = GameDriver.sfx("musicGame");

		driver.pressKey(KeyEvent.KEYCODE_BACK);
		assertTrue(game.getChildScene() instanceof MenuScene);
		assertFalse(gameMusic.isPlaying());
		tapMenuItem(driver, game, 0);
		assertFalse(game.hasChildScene());
		assertTrue(gameMusic.isPlaying());

		final Board firstBoard = driver.board();
		// The computer's search is held back until the game has been reset.
		final List<Runnable> searches = new ArrayList<>();
		// Searches are collected in a list instead of run inline, which replaces the inline
		// executor that GameDriver sets; the one search is run only after the reset.
		ShadowPausedAsyncTask.overrideExecutor(searches::add);
		driver.tapBoard(0);
		// Moving the face-down piece from 0 to 18 gives the turn to the computer, which queues
		// exactly one search.
		driver.tapBoard(18);
		driver.advance(2);
		assertEquals(1, searches.size());
		driver.pressKey(KeyEvent.KEYCODE_MENU);
		tapMenuItem(driver, game, 1);
		assertFalse(game.hasChildScene());
		final Board board = driver.board();
		assertNotSame(firstBoard, board);
		assertTrue(board.getPiece(0).isDarkPiece());
		assertFalse(board.hasPiece(18));
		// The old game's move is dropped: the new board stays as dealt, and the human moves first.
		searches.get(0).run();
		driver.advance(1);
		assertNull(board.getLatestMove());
		assertEquals(30, GameDriver.countPieces(board, Piece::isDarkPiece));
		assertTrue(GameDriver.<Boolean>field(game, "isHumanTurn"));

		driver.pressKey(KeyEvent.KEYCODE_BACK);
		tapMenuItem(driver, game, 2);
		assertSame(GameSettingsLayer.getInstance(), SceneManager.getCurrentLayer());
		driver.advance(0.5);
		// Child 2 of the settings layer is its Back button.
		driver.tapCenterOf(GameSettingsLayer.getInstance().getChildByIndex(2));
		driver.advance(0.5);
		assertFalse(SceneManager.isLayerShown());

		driver.pressKey(KeyEvent.KEYCODE_BACK);
		// The count is read after the menu opens, so only the request made by back is counted.
		final int interstitials = InterstitialAd.getDisplayRequestCount();
		tapMenuItem(driver, game, 3);
		assertSame(MainMenu.getInstance(), SceneManager.getCurrentScene());
		assertEquals(interstitials + 1, InterstitialAd.getDisplayRequestCount());
	}
}
