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
	public void aMoveThatLeavesTheGeneralsFacingIsRefusedWithAWarning() {
		final GameDriver driver = GameDriver.startAtMainMenu();
		driver.startGame(true);
		final Board board = driver.board();
		for (int i = 0; i < 90; i++) {
			board.takePiece(i);
		}
		board.createPieceWithGraphic(4, PieceTypeEnum.GENERAL, 1);
		board.createPieceWithGraphic(13, PieceTypeEnum.ROOK, 1);
		board.createPieceWithGraphic(85, PieceTypeEnum.GENERAL, 2);

		driver.tapBoard(13);
		driver.tapBoard(12);
		assertEquals(GameConstants.SUICIDE_MOVE_WARNING, ShadowToast.getTextOfLatestToast());
		driver.advance(1);
		assertTrue(board.hasPiece(13));
		assertFalse(board.hasPiece(12));
		// The rook stays selected
		assertEquals(1, board.getPiece(13).getTiledSprite().getCurrentTileIndex());
	}
}
