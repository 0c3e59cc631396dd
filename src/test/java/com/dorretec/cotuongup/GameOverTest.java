/*
 * Plays a one-player game to a win from a set position and checks the result text and its colour.
 * It then checks when the game over confirm layer appears and both of its answers: Yes deals a new
 * game with face-down pieces, and No goes to the main menu with the game music stopped.
 */
package com.dorretec.cotuongup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.dorretec.cotuongup.constants.GameConstants;
import com.dorretec.cotuongup.enums.PieceTypeEnum;
import com.dorretec.cotuongup.layers.GameOverConfirmLayer;
import com.dorretec.cotuongup.managers.SceneManager;
import com.dorretec.cotuongup.scenes.BaseScene;
import com.dorretec.cotuongup.scenes.MainMenu;

import org.andengine.audio.music.Music;
import org.andengine.entity.text.Text;
import org.andengine.util.adt.color.Color;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GameOverTest {

	/**
	 * Leaves the black general alone on 85 with red rooks on 80 and 0, then plays the rook from 0
	 * to 81: black has no move left.
	 */
	private static Text win(final GameDriver pDriver) {
		final BaseScene game = SceneManager.getCurrentScene();
		pDriver.setUpBoard(3, PieceTypeEnum.GENERAL, 1, 80, PieceTypeEnum.ROOK, 1, 0, PieceTypeEnum.ROOK, 1, 85, PieceTypeEnum.GENERAL, 2);
		pDriver.tapBoard(0);
		pDriver.tapBoard(81);
		pDriver.advance(0.5);
		// The result text is taken as the scene's last child, so it must be attached after the
		// pieces that setUpBoard attaches.
		return (Text) game.getChildByIndex(game.getChildCount() - 1);
	}

	@Test
	public void aSideWithoutMovesLosesAndTheConfirmStartsAgainOrLeaves() {
		final GameDriver driver = GameDriver.startAtMainMenu();
		driver.startGame(true);
		final GameOverConfirmLayer layer = GameOverConfirmLayer.getInstance();

		final Text result = win(driver);
		assertEquals(GameConstants.TXT_WIN, result.getText());
		assertEquals(Color.RED, result.getColor());
		// Three seconds after the win no layer shows yet; by 5.5 seconds the confirm layer does.
		driver.advance(3);
		assertFalse(SceneManager.isLayerShown());
		driver.advance(2.5);
		assertSame(layer, SceneManager.getCurrentLayer());
		driver.advance(0.5);

		// Yes: a new game
		driver.tapCenterOf(layer.getChildByIndex(2));
		driver.advance(0.5);
		assertFalse(SceneManager.isLayerShown());
		// The new deal puts a face-down piece back on square 0, which the winning rook had left.
		assertTrue(driver.board().getPiece(0).isDarkPiece());

		win(driver);
		// Six seconds covers the 5.5 seconds before the layer shows plus the half second the first
		// round waited before tapping it.
		driver.advance(6);
		// No: the main menu, game music paused
		driver.tapCenterOf(layer.getChildByIndex(3));
		assertSame(MainMenu.getInstance(), SceneManager.getCurrentScene());
		assertFalse(SceneManager.isLayerShown());
		assertFalse(GameDriver.<Music>sfx("musicGame").isPlaying());
	}
}
