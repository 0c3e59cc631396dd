/*
 * Checks on a near-empty board that a move exposing a general to the facing rule is refused with a
 * warning toast and left unplayed. It also checks that the still-selected rook can then move and
 * bring the check toast.
 */
package com.dorretec.cotuongup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.dorretec.cotuongup.constants.GameConstants;
import com.dorretec.cotuongup.enums.PieceTypeEnum;
import com.dorretec.cotuongup.model.board.Board;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class RefusedMoveTest {

	@Test
	public void aMoveThatLeavesTheGeneralsFacingIsRefusedAndACheckIsAnnounced() {
		final GameDriver driver = GameDriver.startAtMainMenu();
		driver.startGame(true);
		// Squares 4, 13 and 85 all lie on column 4 (each leaves 4 when divided by 9), so the rook
		// is the only piece between the generals.
		final Board board = driver.setUpBoard(4, PieceTypeEnum.GENERAL, 1, 13, PieceTypeEnum.ROOK, 1, 85, PieceTypeEnum.GENERAL, 2);

		driver.tapBoard(13);
		// Square 12 is on column 3, so this move would open column 4 between the generals.
		driver.tapBoard(12);
		assertEquals(GameConstants.SUICIDE_MOVE_WARNING, ShadowToast.getTextOfLatestToast());
		driver.advance(1);
		assertTrue(board.hasPiece(13));
		assertFalse(board.hasPiece(12));
		// The rook stays selected
		assertEquals(1, board.getPiece(13).getTiledSprite().getCurrentTileIndex());

		// Up the open column: the rook now attacks the black general
		driver.tapBoard(22);
		driver.advance(0.5);
		assertTrue(board.getPiece(22).isHumanSide());
		assertEquals(GameConstants.TXT_CHECK, ShadowToast.getTextOfLatestToast());
	}
}
