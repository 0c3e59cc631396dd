/*
 * Plays a two-player game. A tap out of turn gives a toast naming whose turn it is and selects
 * nothing, and moves alternate red then black. A set-up position where red has no legal reply ends
 * with player two's win text, drawn in black.
 */
package com.dorretec.cotuongup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.dorretec.cotuongup.constants.GameConstants;
import com.dorretec.cotuongup.enums.PieceTypeEnum;
import com.dorretec.cotuongup.managers.SceneManager;
import com.dorretec.cotuongup.model.board.Board;
import com.dorretec.cotuongup.scenes.BaseScene;
import com.dorretec.cotuongup.scenes.GameTwoPlayers;

import org.andengine.entity.text.Text;
import org.andengine.util.adt.color.Color;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class TwoPlayersTest {

	@Test
	public void turnsAlternateAndPlayerTwoWinsWhenRedHasNoMove() {
		final GameDriver driver = GameDriver.startAtMainMenu();
		driver.startGame(false);
		assertTrue(SceneManager.getCurrentScene() instanceof GameTwoPlayers);
		final Board board = driver.board();

		driver.tapBoard(81);
		assertEquals(GameConstants.IT_IS_RED_TURN, ShadowToast.getTextOfLatestToast());
		// Tile 0 means the black piece was not selected; a selected piece shows tile 1.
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
		// Black's pieces count as the computer side even with two players, and the moved piece is
		// no longer face down.
		assertTrue(board.getPiece(63).isComputerSide());
		assertFalse(board.getPiece(63).isDarkPiece());

		// Black leaves red no move: the text for player two shows, in black.
		driver.setUpBoard(4, PieceTypeEnum.GENERAL, 1, 36, PieceTypeEnum.SOLDIER, 1,
				86, PieceTypeEnum.GENERAL, 2, 9, PieceTypeEnum.ROOK, 2, 89, PieceTypeEnum.ROOK, 2);
		driver.tapBoard(36);
		driver.tapBoard(45);
		driver.advance(0.5);
		// Rook 89 to 8 checks red's general on 4 along row 0 and covers 3 and 5. Rook 9 covers 13
		// along row 1, and no soldier move can block, so red has no legal move.
		driver.tapBoard(89);
		driver.tapBoard(8);
		driver.advance(0.5);
		final BaseScene game = SceneManager.getCurrentScene();
		// The result text is read as the scene's last child.
		final Text result = (Text) game.getChildByIndex(game.getChildCount() - 1);
		assertEquals(GameConstants.TXT_WIN_PLAYER_TWO, result.getText());
		assertEquals(Color.BLACK, result.getColor());
	}
}
