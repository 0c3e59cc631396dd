package com.dorretec.cotuongup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.dorretec.cotuongup.constants.GameConstants;
import com.dorretec.cotuongup.managers.SceneManager;
import com.dorretec.cotuongup.model.board.Board;
import com.dorretec.cotuongup.scenes.GameTwoPlayers;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class TwoPlayersTest {

	@Test
	public void redMovesFirstThenBlack() {
		final GameDriver driver = GameDriver.startAtMainMenu();
		driver.startGame(false);
		assertTrue(SceneManager.getCurrentScene() instanceof GameTwoPlayers);
		final Board board = driver.board();

		driver.tapBoard(81);
		assertEquals(GameConstants.IT_IS_RED_TURN, ShadowToast.getTextOfLatestToast());
		assertEquals(0, board.getPiece(81).getTiledSprite().getCurrentTileIndex());

		driver.tapBoard(0);
		driver.tapBoard(18);
		driver.advance(0.5);
		assertTrue(board.getPiece(18).isHumanSide());

		driver.tapBoard(18);
		assertEquals(GameConstants.IT_IS_BLACK_TURN, ShadowToast.getTextOfLatestToast());

		driver.tapBoard(81);
		driver.tapBoard(63);
		driver.advance(0.5);
		assertFalse(board.hasPiece(81));
		assertTrue(board.getPiece(63).isComputerSide());
		assertFalse(board.getPiece(63).isDarkPiece());
	}
}
