/*
 * Plays the first human move of a one-player game. The game scene replaces the sub menu only after
 * the loading screen, and 32 pieces are dealt with 30 face down. Tapping a piece toggles its tile,
 * and a face-down rook moved two rows is revealed. The computer's move is then pending, with
 * touches answered by a toast, until it plays out.
 */
package com.dorretec.cotuongup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.dorretec.cotuongup.constants.GameConstants;
import com.dorretec.cotuongup.enums.PieceTypeEnum;
import com.dorretec.cotuongup.managers.SceneManager;
import com.dorretec.cotuongup.model.board.Board;
import com.dorretec.cotuongup.model.piece.Piece;
import com.dorretec.cotuongup.scenes.GameOnePlayer;
import com.dorretec.cotuongup.scenes.SubMenu;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class OnePlayerTest {

	@Test
	public void humanMovesAFaceDownPieceAndTheComputerAnswers() {
		final GameDriver driver = GameDriver.startAtMainMenu();
		driver.tapCenterOf(driver.button("btnPlay"));
		driver.advance(1);
		driver.tapCenterOf(driver.button("btnOnePlayer"));
		driver.advance(1);
		// Still on the loading screen after a second
		assertTrue(SceneManager.getCurrentScene() instanceof SubMenu);
		driver.advance(1.5);
		assertTrue(SceneManager.getCurrentScene() instanceof GameOnePlayer);

		final Board board = driver.board();
		assertEquals(32, GameDriver.countPieces(board, pPiece -> true));
		assertEquals(30, GameDriver.countPieces(board, Piece::isDarkPiece));

		// Select, deselect, select again the face-down rook of square 0
		final Piece rook = board.getPiece(0);
		driver.tapBoard(0);
		// Tile 1 marks a selected piece and tile 0 an unselected one.
		assertEquals(1, rook.getTiledSprite().getCurrentTileIndex());
		driver.tapBoard(0);
		assertEquals(0, rook.getTiledSprite().getCurrentTileIndex());
		driver.tapBoard(0);

		// It moves as a rook: two squares up its column
		driver.touch(android.view.MotionEvent.ACTION_DOWN, 224, 48 + 2 * 43);
		driver.touch(android.view.MotionEvent.ACTION_UP, 224, 48 + 2 * 43);
		driver.advance(0.55);
		assertFalse(board.hasPiece(0));
		final Piece revealed = board.getPiece(18);
		assertNotNull(revealed);
		assertFalse(revealed.isDarkPiece());
		assertTrue(revealed.isHumanSide());
		assertTrue(revealed.getTiledSprite().isVisible());
		// The piece at 18 is a new sprite; the face-down sprite that moved is hidden.
		assertFalse(rook.getTiledSprite().isVisible());

		// The computer has its move worked out and is playing it: a tap now is answered by a toast.
		final com.dorretec.cotuongup.dtos.PieceMove computerMove = board.getLatestMove();
		assertNotNull(computerMove);
		assertTrue(board.hasPiece(computerMove.getFrom()) && board.getPiece(computerMove.getFrom()).isComputerSide());
		// Any touch while the computer's move is pending is answered by the thinking toast.
		driver.touch(android.view.MotionEvent.ACTION_DOWN, 400, 48);
		assertEquals(GameConstants.TXT_COMPUTER_THINKING, ShadowToast.getTextOfLatestToast());

		// After 0.6 seconds the computer's piece stands on its target square, and its type is no
		// longer DARK_PIECE.
		driver.advance(0.6);
		assertFalse(board.hasPiece(computerMove.getFrom()));
		assertTrue(board.getPiece(computerMove.getTo()).isComputerSide());
		assertNotEquals(PieceTypeEnum.DARK_PIECE, board.getPiece(computerMove.getTo()).getType());
	}
}
