/*
 * Exercises the GameService rules on hand-built positions: facing generals, check, suicide moves
 * and whether a trial move is undone, and the win test. It also covers board evaluation and the
 * computer's move choice, with its repeat counter and mate avoidance.
 */
package com.dorretec.cotuongup.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.dorretec.cotuongup.dtos.PieceMove;
import com.dorretec.cotuongup.enums.PieceTypeEnum;
import com.dorretec.cotuongup.exceptions.GeneralNotFoundException;
import com.dorretec.cotuongup.model.board.Board;
import com.dorretec.cotuongup.model.piece.Piece;
import com.dorretec.cotuongup.service.impl.GameService;
import com.dorretec.cotuongup.service.inteface.IGameService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GameServiceTest {

	/**
	 * JUnit builds a new instance for each test, so each test gets a fresh service and board.
	 */
	private final IGameService service = new GameService();
	private final Board board = new Board();

	private void put(final int pSquare, final PieceTypeEnum pType, final int pSide) {
		board.createPiece(pSquare, pType, pSide);
	}

	@Test
	public void generalsFaceOnAnOpenColumnOnly() {
		put(4, PieceTypeEnum.GENERAL, 1);
		put(85, PieceTypeEnum.GENERAL, 2);
		// 4 and 85 share column 4 with nothing between them; in the last call, 3 is on column 3.
		assertTrue(service.isKingFace(board, 85, 4));
		put(40, PieceTypeEnum.SOLDIER, 1);
		assertFalse(service.isKingFace(board, 4, 85));
		assertFalse(service.isKingFace(board, 3, 85));
	}

	@Test
	public void checkComesFromAnAttackerOrFromFacingGenerals() throws GeneralNotFoundException {
		put(4, PieceTypeEnum.GENERAL, 1);
		put(86, PieceTypeEnum.GENERAL, 2);
		assertFalse(service.isCheck(board, 1));
		put(50, PieceTypeEnum.ROOK, 1);
		// The side passed is the one giving check: red's rook on 50 attacks black's general on 86
		// down column 5.
		assertTrue(service.isCheck(board, 1));
		assertFalse(service.isCheck(board, 2));
		board.movePiece(86, 85);
		board.takePiece(50);
		// After 86 moves to 85 and the rook is removed, the generals face each other on column 4,
		// which counts as check for side 2 as well.
		assertTrue(service.isCheck(board, 2));
	}

	@Test
	public void aMissingGeneralIsReported() {
		put(4, PieceTypeEnum.GENERAL, 1);
		assertThrows(GeneralNotFoundException.class, () -> service.isCheck(board, 1));
	}

	@Test
	public void suicideMoveIsFoundAndTheBoardIsLeftAsItWas() throws GeneralNotFoundException {
		put(4, PieceTypeEnum.GENERAL, 1);
		put(40, PieceTypeEnum.ROOK, 1);
		put(85, PieceTypeEnum.GENERAL, 2);
		put(76, PieceTypeEnum.ROOK, 2);
		final Piece captured = board.getPiece(76);
		// Moving the rook off column 4 leaves red's general open to black's rook on 76; taking
		// that rook instead keeps the column closed.
		assertTrue(service.isSuicideMove(board, 1, 40, 41));
		assertFalse(service.isSuicideMove(board, 1, 40, 76));
		// The trial moves are undone: the rook is back on 40, and the same captured object is back
		// on 76 with its position restored.
		assertTrue(board.hasPiece(40));
		assertFalse(board.hasPiece(41));
		assertSame(captured, board.getPiece(76));
		assertEquals(76, captured.getPositionInBoard());
	}

	@Test
	public void aSideWinsWhenTheOtherHasNoMoveLeft() throws GeneralNotFoundException {
		put(3, PieceTypeEnum.GENERAL, 1);
		put(80, PieceTypeEnum.ROOK, 1);
		put(85, PieceTypeEnum.GENERAL, 2);
		// Black's general on 85 can still reach 86, since 76 is covered by rook 80 along row 8 and
		// 84 would face red's general on column 3.
		assertFalse(service.checkWin(board, 1));
		put(81, PieceTypeEnum.ROOK, 1);
		// Rook 81 adds check along row 9 and covers 86 once the general leaves 85, so black has no
		// move and side 1 wins.
		assertTrue(service.checkWin(board, 1));
		assertFalse(service.checkWin(board, 2));
	}

	@Test
	public void boardValueIsTheComputersPiecesLessTheHumans() {
		put(4, PieceTypeEnum.GENERAL, 1);
		put(85, PieceTypeEnum.GENERAL, 2);
		assertEquals(0, service.evaluateBoard(board));
		// A rook on 81 has no bonus; a human cavalry on 1 loses 5.
		put(81, PieceTypeEnum.ROOK, 2);
		put(1, PieceTypeEnum.CAVALRY, 1);
		// Computer side 2 counts as positive: 90 for its rook less 35 for the human cavalry gives
		// 55.
		assertEquals(90 - (40 - 5), service.evaluateBoard(board));
	}

	@Test
	public void computerMoveIsLegalAndARepeatedMoveIsCountedThenAvoided() throws GeneralNotFoundException {
		put(4, PieceTypeEnum.GENERAL, 1);
		put(9, PieceTypeEnum.ROOK, 1);
		put(85, PieceTypeEnum.GENERAL, 2);
		put(81, PieceTypeEnum.ROOK, 2);
		final PieceMove first = service.generateComputerMove(board);
		assertTrue(board.getPiece(first.getFrom()).isComputerSide());
		assertTrue(board.getPiece(first.getFrom()).isMovable(board, first.getTo()));
		assertFalse(service.isSuicideMove(board, 2, first.getFrom(), first.getTo()));

		// The board is not changed, so the same move comes again and again until it is refused.
		service.generateComputerMove(board);
		final PieceMove third = service.generateComputerMove(board);
		assertEquals(first.getFrom(), third.getFrom());
		assertEquals(first.getTo(), third.getTo());
		// Three equal moves leave the count at 2, one for each repeat.
		assertEquals(2, board.getCountLoopingMove());
		final PieceMove fourth = service.generateComputerMove(board);
		// from * 90 + to gives each pair of squares its own number, as squares run 0 to 89, so
		// this asserts a different move.
		assertNotEquals(first.getFrom() * 90 + first.getTo(), fourth.getFrom() * 90 + fourth.getTo());
		assertEquals(0, board.getCountLoopingMove());
	}

	@Test
	public void computerAvoidsAMoveAfterWhichItIsMated() throws GeneralNotFoundException {
		// Taking the catapult on 75 clears 84: rook 9 to 81 then mates along row 9, as rook 80 holds row 8.
		put(3, PieceTypeEnum.GENERAL, 1);
		put(9, PieceTypeEnum.ROOK, 1);
		put(80, PieceTypeEnum.ROOK, 1);
		put(75, PieceTypeEnum.CATAPULT, 1);
		put(84, PieceTypeEnum.SOLDIER, 2);
		put(85, PieceTypeEnum.GENERAL, 2);
		final PieceMove safe = service.generateComputerMove(board);
		assertEquals(85, safe.getFrom());
		assertEquals(86, safe.getTo());

		// With 86 held by rook 14 as well, the capture is the only move left, and it is played.
		put(14, PieceTypeEnum.ROOK, 1);
		final PieceMove only = service.generateComputerMove(board);
		assertEquals(84, only.getFrom());
		// When every move loses, one is still returned.
		assertEquals(75, only.getTo());
	}
}
