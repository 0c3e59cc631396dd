/*
 * Unit-checks each piece type's isMovable on a bare Board by placing pieces and probing target
 * squares. The cases cover blocking rules, the river and palace limits of the Original elephant
 * and guard, and face-down pieces, which move as the piece of their starting square.
 */
package com.dorretec.cotuongup.model;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.dorretec.cotuongup.enums.PieceTypeEnum;
import com.dorretec.cotuongup.model.board.Board;
import com.dorretec.cotuongup.model.piece.ElephantOriginal;
import com.dorretec.cotuongup.model.piece.GuardOriginal;
import com.dorretec.cotuongup.model.piece.Piece;

import org.junit.Test;

/** Squares are row * 9 + column; side 1 starts on rows 0 to 3, side 2 on rows 6 to 9. */
public class PiecesTest {

	/**
	 * JUnit makes a new test instance for each method, so each test starts from its own new Board.
	 */
	private final Board board = new Board();

	/**
	 * Creates the piece, then returns the instance the board holds on that square.
	 */
	private Piece put(final int pSquare, final PieceTypeEnum pType, final int pSide) {
		board.createPiece(pSquare, pType, pSide);
		return board.getPiece(pSquare);
	}

	@Test
	public void rookMovesAlongLinesUntilBlockedAndCaptures() {
		final Piece rook = put(40, PieceTypeEnum.ROOK, 1);
		// From 40 (row 4, column 4), square 44 is on the same row and square 4 on the same column;
		// 50 is a diagonal.
		assertTrue(rook.isMovable(board, 44));
		assertTrue(rook.isMovable(board, 4));
		assertFalse(rook.isMovable(board, 50));
		put(58, PieceTypeEnum.SOLDIER, 2);
		assertTrue(rook.isMovable(board, 58));
		assertFalse(rook.isMovable(board, 67));
		put(38, PieceTypeEnum.SOLDIER, 1);
		assertFalse(rook.isMovable(board, 38));
		// The rook can reach neither its own soldier on 38 nor square 37 behind it.
		assertFalse(rook.isMovable(board, 37));
	}

	@Test
	public void catapultCapturesOnlyOverOneScreen() {
		final Piece catapult = put(19, PieceTypeEnum.CATAPULT, 1);
		// With 28, 37 and 46 empty, 55 is a plain move down column 1.
		assertTrue(catapult.isMovable(board, 55));
		put(64, PieceTypeEnum.CATAPULT, 2);
		assertFalse(catapult.isMovable(board, 64));
		put(46, PieceTypeEnum.SOLDIER, 1);
		// The catapult's own soldier on 46 now screens the capture on 64 but blocks the plain move
		// to 55; 73 lies past two pieces.
		assertTrue(catapult.isMovable(board, 64));
		assertFalse(catapult.isMovable(board, 55));
		assertFalse(catapult.isMovable(board, 73));
	}

	@Test
	public void cavalryIsStoppedByAPieceOnItsLeg() {
		final Piece cavalry = put(40, PieceTypeEnum.CAVALRY, 1);
		assertTrue(cavalry.isMovable(board, 59));
		assertTrue(cavalry.isMovable(board, 29));
		assertFalse(cavalry.isMovable(board, 50));
		put(49, PieceTypeEnum.SOLDIER, 2);
		// Both 59 and 57 are two rows down from 40, so both have their leg on 49.
		assertFalse(cavalry.isMovable(board, 59));
		assertFalse(cavalry.isMovable(board, 57));
		assertTrue(cavalry.isMovable(board, 21));
	}

	@Test
	public void elephantIsStoppedByItsEyeAndTheOriginalKeepsToItsHalf() {
		final Piece elephant = put(38, PieceTypeEnum.ELEPHANT, 1);
		assertTrue(elephant.isMovable(board, 58));
		assertTrue(elephant.isMovable(board, 18));
		// 65 is row 7, column 2, which is not a two-by-two diagonal step from 38.
		assertFalse(elephant.isMovable(board, 56 + 9));
		put(48, PieceTypeEnum.SOLDIER, 2);
		assertFalse(elephant.isMovable(board, 58));

		final Piece original = new ElephantOriginal(1, 38);
		board.putPiece(original, 38);
		assertFalse(original.isMovable(board, 56));
		assertTrue(original.isMovable(board, 18));
		final Piece blackOriginal = new ElephantOriginal(2, 51);
		board.putPiece(blackOriginal, 51);
		// 31 is on row 3, across the river from the black side, so the Original refuses it; 71
		// (eye 61) stays on row 7.
		assertFalse(blackOriginal.isMovable(board, 31));
		assertTrue(blackOriginal.isMovable(board, 71));
	}

	@Test
	public void soldierGoesSidewaysOnlyAfterTheRiver() {
		final Piece soldier = put(31, PieceTypeEnum.SOLDIER, 1);
		assertTrue(soldier.isMovable(board, 40));
		assertFalse(soldier.isMovable(board, 32));
		assertFalse(soldier.isMovable(board, 22));
		final Piece crossed = put(49, PieceTypeEnum.SOLDIER, 1);
		assertTrue(crossed.isMovable(board, 50));
		assertTrue(crossed.isMovable(board, 58));
		// A side-1 soldier on row 5 has crossed the river: sideways to 50 and forward to 58 are
		// allowed, but back to 40 is not.
		assertFalse(crossed.isMovable(board, 40));
		final Piece black = put(54, PieceTypeEnum.SOLDIER, 2);
		assertTrue(black.isMovable(board, 45));
		assertFalse(black.isMovable(board, 63));
		final Piece edge = put(44, PieceTypeEnum.SOLDIER, 2);
		// 45 is 44 + 1 but wraps to row 5, column 0, so it is not a sideways step.
		assertFalse(edge.isMovable(board, 45));
	}

	@Test
	public void guardMovesDiagonallyAndTheOriginalOnlyInThePalace() {
		final Piece guard = put(40, PieceTypeEnum.GUARD, 1);
		assertTrue(guard.isMovable(board, 50));
		assertTrue(guard.isMovable(board, 30));
		assertFalse(guard.isMovable(board, 41));
		final Piece original = new GuardOriginal(1, 3);
		board.putPiece(original, 3);
		assertTrue(original.isMovable(board, 13));
		// 11 is on column 2, outside the palace columns 3 to 5.
		assertFalse(original.isMovable(board, 11));
		final Piece blackOriginal = new GuardOriginal(2, 86);
		board.putPiece(blackOriginal, 86);
		assertTrue(blackOriginal.isMovable(board, 76));
		assertFalse(blackOriginal.isMovable(board, 78));
	}

	@Test
	public void generalStepsInsideItsPalace() {
		final Piece general = put(4, PieceTypeEnum.GENERAL, 1);
		assertTrue(general.isMovable(board, 13));
		assertTrue(general.isMovable(board, 3));
		assertFalse(general.isMovable(board, 22));
		final Piece edge = put(21, PieceTypeEnum.GENERAL, 1);
		assertFalse(edge.isMovable(board, 20));
		assertFalse(edge.isMovable(board, 30));
		final Piece black = put(85, PieceTypeEnum.GENERAL, 2);
		assertTrue(black.isMovable(board, 76));
		assertFalse(black.isMovable(board, 87));
	}

	@Test
	public void faceDownPieceMovesAsThePieceOfItsStartingSquare() {
		// 0 is a rook's starting square, so 36 down the clear column is allowed and the diagonal
		// 10 is not.
		final Piece rookSquare = put(0, PieceTypeEnum.DARK_PIECE, 1);
		assertTrue(rookSquare.isMovable(board, 36));
		assertFalse(rookSquare.isMovable(board, 10));
		final Piece cavalrySquare = put(1, PieceTypeEnum.DARK_PIECE, 1);
		assertTrue(cavalrySquare.isMovable(board, 20));
		assertFalse(cavalrySquare.isMovable(board, 19));
		final Piece guardSquare = put(84, PieceTypeEnum.DARK_PIECE, 2);
		assertTrue(guardSquare.isMovable(board, 76));
		assertFalse(guardSquare.isMovable(board, 74));
		// 62 is row 6, column 8, a black soldier's start, so the piece may step forward to 53 but
		// not sideways to 61.
		final Piece soldierSquare = put(62, PieceTypeEnum.DARK_PIECE, 2);
		assertTrue(soldierSquare.isMovable(board, 53));
		assertFalse(soldierSquare.isMovable(board, 61));
		final Piece elsewhere = put(40, PieceTypeEnum.DARK_PIECE, 1);
		// 40 is no piece's starting square, and even the step to 49 is refused.
		assertFalse(elsewhere.isMovable(board, 49));
	}
}
