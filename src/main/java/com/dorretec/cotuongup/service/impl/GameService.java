package com.dorretec.cotuongup.service.impl;

import android.util.Log;

import com.dorretec.cotuongup.constants.DevConstants;
import com.dorretec.cotuongup.dtos.PieceMove;
import com.dorretec.cotuongup.exceptions.GeneralNotFoundException;
import com.dorretec.cotuongup.model.board.Board;
import com.dorretec.cotuongup.model.piece.Piece;
import com.dorretec.cotuongup.service.inteface.IGameService;
import com.dorretec.cotuongup.utils.GameUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Rules and computer search for a 90-square board with 9 squares per row. Side 1 is the human and
 * side 2 the computer, and board scores are positive in the computer's favour.
 */
public class GameService implements IGameService {

	/**
	 * Once the latest move has been repeated or reversed this many times, generateMoves refuses to
	 * play it again.
	 */
	private static final int MAX_LOOP_MOVE = 2;
	/**
	 * Also marks the root of the search: the best move is stored on the board only when the
	 * current depth equals this value, so the root call must pass it unchanged.
	 */
	private static final int ALPHA_BETA_DEPTH_DARK_CHESS = 2;

	// -----------------------------------------------------------------------
	// PUBLIC METHODS
	// -----------------------------------------------------------------------

	@Override
	public PieceMove generateComputerMove(Board board) throws GeneralNotFoundException {
		Log.i(DevConstants.LOGGER_TAG, "Starting compute computer move using MinMax.");

		// Searches for side 2 with an open window. The value is only logged; the move used is the
		// one the search stored on the board.
		int valBoard = moveMax(board, 2, ALPHA_BETA_DEPTH_DARK_CHESS, -9999, 9999);

		Log.i(DevConstants.LOGGER_TAG, "After using MinMax value of board is: " + valBoard);

		int from = board.getComputerMove().getFrom();
		int to = board.getComputerMove().getTo();

		Log.i(DevConstants.LOGGER_TAG, "Computer move generated: from " + from + " to " + to);

		updateLoopingMove(board, from, to);

		return new PieceMove(from, to);
	}

	/**
	 * A move equal to the latest one, or its reverse, raises the loop count without replacing the
	 * latest move. Any other move resets the count and becomes the latest. After A-B, B-A, A-B the
	 * latest move is still A-B and the count is 2.
	 */
	private void updateLoopingMove(Board board, int from, int to) {
		if (board.getLatestMove() != null) {
			if ((from == board.getLatestMove().getFrom() && to == board.getLatestMove().getTo())
					|| (from == board.getLatestMove().getTo() && to == board.getLatestMove()
							.getFrom())) {
				board.setCountLoopingMove(board.getCountLoopingMove() + 1);
			} else {
				board.setCountLoopingMove(0);
				board.setLatestMove(new PieceMove(from, to));
			}
		} else {
			board.setCountLoopingMove(0);
			board.setLatestMove(new PieceMove(from, to));
		}
	}

	/**
	 * True when any piece of side can move onto the opposing General's square, or when the two
	 * Generals face each other on an open column. Throws if the opposing General is on none of its
	 * listed squares.
	 */
	@Override
	public boolean isCheck(Board board, int side) throws GeneralNotFoundException {
		boolean isCheck = true;

		// Find the opponent position.
		int opponentGeneralPos = this.findGeneralPos(board, GameUtils.getOpponentSide(side));

		int positionOfGeneralOfAttacker = -1;

		// Loops over all of BoardUnits to check whether opponent General is attacked by
		// any Piece or not?
		for (int i = 0; i < DevConstants.BOARD_UNIT_NUM; i++) {
			if (board.hasPiece(i) && board.getPiece(i).getSide() == side) {
				Piece piece = board.getPiece(i);

				if (piece.isMovable(board, opponentGeneralPos)) {
					return isCheck;
				} else {
					if (piece.isGeneral()) {
						positionOfGeneralOfAttacker = i;
					}
				}
			}
		}

		// If no Piece attacks the opponent General, the two Generals "facing" each
		// other is also a "check" case.
		if (this.isKingFace(board, positionOfGeneralOfAttacker, opponentGeneralPos)) {
			return isCheck;
		} else {
			// No Piece attacks the opponent General and the two Generals don't
			// "face" each other, so this isn't check.
			isCheck = false;
			return isCheck;
		}
	}

	/**
	 * Only the listed candidate squares are searched; side 1 uses the human list and every other
	 * value the computer list.
	 */
	private int findGeneralPos(Board board, int side) throws GeneralNotFoundException {
		int[] generalPosArray;

		if (side == 1) {
			generalPosArray = DevConstants.HUMAN_GENERAL_POS_ARRAY;
		} else {
			generalPosArray = DevConstants.COMPUTER_GENERAL_POS_ARRAY;
		}

		for (int generalPosition : generalPosArray) {
			if (board.hasPiece(generalPosition) && board.getPiece(generalPosition).isGeneral()) {
				return generalPosition;
			}
		}

		throw new GeneralNotFoundException("General position cannot be found.");
	}

	/**
	 * The lower index is walked upward one row (9 squares) at a time. With Generals on 4 and 85,
	 * squares 13, 22, ... 76 must all be empty for them to face.
	 */
	@Override
	public boolean isKingFace(Board board, int generalPos, int opponentGeneralPosition) {
		boolean isKingFace = false;

		int humanGeneralPos;
		int computerGeneralPos;

		// Assign positions of two generals
		if (generalPos < opponentGeneralPosition) {
			humanGeneralPos = generalPos;
			computerGeneralPos = opponentGeneralPosition;

		} else {
			humanGeneralPos = opponentGeneralPosition;
			computerGeneralPos = generalPos;
		}

		// If two generals are in the same column then check for Pieces in-between these
		// two pieces.
		if (GameUtils.isSameColumn(computerGeneralPos, humanGeneralPos)) {
			for (int i = humanGeneralPos + 9; i < computerGeneralPos; i = i + 9) {
				if (board.getBoardUnit(i).hasPiece()) {
					return isKingFace; // return false
				}
			}

			// If there isn't any Piece in-between of two generals, then two generals can
			// "face" to each other.
			isKingFace = true;
			return isKingFace;

		} else {
			// If two generals are in different columns then they cannot "face" each
			// other.
			return isKingFace; // return false
		}

	}

	/**
	 * Plays the move on the board, asks whether the opponent then gives check, and takes the move
	 * back; the board is changed during the call.
	 */
	@Override
	public boolean isSuicideMove(Board board, int side, int from, int to)
			throws GeneralNotFoundException {
		makeMove(board, from, to);
		boolean isCheck = isCheck(board, GameUtils.getOpponentSide(side));
		undoMove(board, from, to);

		return isCheck;
	}

	/**
	 * A side wins once the opponent has no legal move left, whether in check or not.
	 */
	@Override
	public boolean checkWin(Board board, int side) throws GeneralNotFoundException {
		// Find the opponent of the attacker's side.
		int opponentSide = GameUtils.getOpponentSide(side);

		// Generate all possible moves for opponent
		List<PieceMove> possibleMoves = generateMoves(board, opponentSide);

		return possibleMoves.size() == 0;
	}

	/**
	 * Each piece counts value plus bonus. A computer piece of 90+10 and a human piece of 40+5 give
	 * 100 - 45 = 55.
	 */
	@Override
	public int evaluateBoard(Board board) {
		int value = 0;

		for (int i = 0; i < DevConstants.BOARD_UNIT_NUM; i++) {
			if (board.hasPiece(i)) {
				Piece piece = board.getPiece(i);

				// Sum if piece is computer
				if (piece.isComputerSide()) {
					value = value + piece.getValue() + piece.getBonus();
				}

				// Sub if piece is human
				if (piece.isHumanSide()) {
					value = value - piece.getValue() - piece.getBonus();
				}
			}
		}

		return value;
	}

	// These are private methods using in computer move generation. The flow of
	// these methods is:
	// 1. In the original board, generating all of possible moves from the board.
	// (moveMax() and moveMin() methods called generateMove()).
	// 2. After generating all of possible moves, the game makes a move on the
	// board
	// with every move, moveMax() and moveMin() will be called.
	// 3. After that, undo move and continue the loop in step 1.

	private List<PieceMove> generateMoves(Board board, int side)
			throws GeneralNotFoundException {

		// Every own piece is tried against all 90 squares, and each candidate passing isMovable
		// also costs a make/undo pair in isSuicideMove.
		List<PieceMove> allMoves = new ArrayList<PieceMove>();

		// Loop over all BoardUnits on the board
		for (int i = 0; i < DevConstants.BOARD_UNIT_NUM; i++) {
			if (board.hasPiece(i) && board.getPiece(i).isOfSide(side)) {
				Piece piece = board.getPiece(i);

				for (int j = 0; j < 90; j++) {
					// A move is rejected when it repeats the latest move too
					// many times or leaves the own General in check.
					if (piece.isMovable(board, j)) {

						// Get the latest move before doing any moving
						PieceMove latestMove = board.getLatestMove();
						// Because && short-circuits, latestMove is read only once the loop count
						// has reached MAX_LOOP_MOVE, which in this class happens only after a
						// latest move has been recorded.
						int countMove = board.getCountLoopingMove();

						// Condition to check looping move
						boolean isLooping = (countMove >= MAX_LOOP_MOVE)
								&& (latestMove.getFrom() == i && latestMove.getTo() == j);

						// Compile all of:
						// 1. movable
						// 2. not looping
						// 3. not suicide
						if (!(isLooping) && !isSuicideMove(board, side, i, j)) {
							allMoves.add(new PieceMove(i, j));
						}
					}
				}
			}
		}

		return allMoves;

	}

	/**
	 * Exactly one entry, the captured piece or null, is pushed per move, so every makeMove must be
	 * matched by an undoMove in reverse order.
	 */
	private void makeMove(Board board, int from, int to) {

		// Remember the captured Piece (or null) so that undoMove can restore it.
		Piece toEatenPiece = null;

		if (board.hasPiece(to)) {
			toEatenPiece = board.getPiece(to);
		}

		board.getEatenPieces().push(toEatenPiece);
		board.movePiece(from, to);
	}

	/**
	 * Moving back first leaves the target square empty so the captured piece can be put back.
	 */
	private void undoMove(Board board, int oldFromPos, int oldToPos) {
		board.movePiece(oldToPos, oldFromPos);

		Piece eatenPiece = board.getEatenPieces().pop();
		if (eatenPiece != null) {
			board.getBoardUnit(oldToPos).putPiece(eatenPiece);
		}
	}

	private int negamaxWithAlphaBetaPruning(int side, Board board, int alpha, int beta, int depth)
			throws GeneralNotFoundException {
		int max = -999;

		// Generate all possible moves.
		List<PieceMove> allMoves = this.generateMoves(board, side);

		// If there aren't any possible move, then this is what we want to
		// find.
		if (allMoves.isEmpty()) {
			max = (side == 2 ? 1 : -1) * 9999;
			return max;
		}

		// If depth == 0 then we stop search more deep and return value of
		// the evaluate() function.
		if (depth == 0) {
			max = (side == 2 ? 1 : -1) * this.evaluateBoard(board);
			return max;
		} else {
			// If depth > 0 then MAX finds the child of current node
			// (or current board state) which has MIN-MAX value of the board.
			for (PieceMove move : allMoves) {
				// Conduct the move on the board before doing next step.
				this.makeMove(board, move.getFrom(), move.getTo());

				// Find the MIN-MAX value valMin corresponding to the current
				// move.
				int valMin = -this.negamaxWithAlphaBetaPruning(
						GameUtils.getOpponentSide(side), board, -beta, -alpha, depth - 1);

				// Undo move to prepare for next move generation.
				this.undoMove(board, move.getFrom(), move.getTo());

				// MAX finds the move which has maximum MIN-MAX value.
				if (valMin > max) {
					max = valMin;

					// If depth is root depth, we store the latest move is
					// the move corresponding to the MAX found which has
					// valume is the maxVal.
					if (depth == ALPHA_BETA_DEPTH_DARK_CHESS) {
						board.setComputerMove(move);
					}
				}

				// Do computing the best value for Alpha and Beta
				// Check whether return or continue loop
				if (valMin > alpha) {
					alpha = valMin;
				}

				if (alpha >= beta) {
					max = alpha;
					return max;
				}
			}

			// After finished the first loop, return the maxVal
			return max;
		}
	}

	/**
	 * Maximising level for the computer's score, alternating with moveMin. Moves are generated
	 * before the depth test, so a position where the computer (side 2) has no legal move scores
	 * -9999 even at depth 0.
	 */
	public int moveMax(Board board, int side, int depth, int alpha, int beta)
			throws GeneralNotFoundException {
		// Below every score, so the root stores a move even when each one loses.
		int max = -10000;

		// Generate all possible moves.
		List<PieceMove> allMoves = this.generateMoves(board, side);

		// If there aren't any possible move, then this is what we want to
		// find.
		if (allMoves.isEmpty()) {
			if (side == 2) {
				max = -9999;
				return max;
			} else {
				max = 9999;
				return max;
			}
		}

		// If depth == 0 then we stop search more deep and return value of
		// the evaluate() function.
		if (depth == 0) {
			max = this.evaluateBoard(board);
			return max;
		} else {
			// If depth > 0 then MAX finds the child of current node
			// (or current board state) which has MIN-MAX value of the board.
			for (PieceMove move : allMoves) {
				// Conduct the move on the board before doing next step.
				this.makeMove(board, move.getFrom(), move.getTo());

				// Find the MIN-MAX value valMin corresponding to the current
				// move.
				int oppositeSide = GameUtils.getOpponentSide(side);

				int valMin = this.moveMin(board, oppositeSide, depth - 1, alpha, beta);

				// Undo move to prepare for next move generation.
				this.undoMove(board, move.getFrom(), move.getTo());

				// MAX finds the move which has maximum MIN-MAX value.
				if (valMin > max) {
					max = valMin;

					// If depth is root depth, we store the latest move is
					// the move corresponding to the MAX found which has
					// valume is the maxVal.
					if (depth == ALPHA_BETA_DEPTH_DARK_CHESS) {
						board.setComputerMove(move);
					}
				}

				// Do computing the best value for Alpha and Beta
				// Check whether return or continue loop
				if (valMin > alpha) {
					alpha = valMin;
				}

				// Cut-off: the minimising caller already holds a better option, so the remaining
				// moves are skipped.
				if (alpha >= beta) {
					max = alpha;
					return max;
				}
			}

			// After finished the first loop, return the maxVal
			return max;
		}
	}

	/**
	 * Minimising level. Beta shrinks toward the lowest reply found, and the search stops once it
	 * meets alpha.
	 */
	public int moveMin(Board board, int side, int depth, int alpha, int beta)
			throws GeneralNotFoundException {
		int min = 9999;
		// Generate all possible moves.
		List<PieceMove> allMoves = this.generateMoves(board, side);

		// If there aren't any possible move, then this is what we want to
		// find.
		if (allMoves.isEmpty()) {
			if (side == 2) {
				min = 9999;
				return min;
			} else {
				min = 9999;
				return min;
			}
		}

		// If depth == 0 then we stop search more deep and return value of
		// the evaluate() function.
		if (depth == 0) {
			min = this.evaluateBoard(board);
			return min;
		} else {
			// If depth > 0 then MIN finds the child of current node
			// (or current board state) which has MIN-MAX value of the board.
			for (PieceMove move : allMoves) {
				// Conduct the move on the board before doing next step.
				this.makeMove(board, move.getFrom(), move.getTo());

				// Find the MIN-MAX value valMax corresponding to the current
				// move.
				int oppositeSide = GameUtils.getOpponentSide(side);

				int valMax = this.moveMax(board, oppositeSide, depth - 1, alpha, beta);

				// Undo move to prepare for next move generation.
				this.undoMove(board, move.getFrom(), move.getTo());

				// MIN finds the move which has minimum MIN-MAX value.
				if (valMax < min) {
					min = valMax;

					// If depth is root depth, we store the latest move is
					// the move corresponding to the MIN found.
					if (depth == ALPHA_BETA_DEPTH_DARK_CHESS) {
						board.setComputerMove(move);
					}
				}

				// Do computing the best value for Alpha and Beta
				// Check whether return or continue loop
				if (valMax < beta) {
					beta = valMax;
				}

				if (alpha >= beta) {
					min = beta;
					return min;
				}
			}
			// After finished the first loop, return the min
			return min;
		}
	}

}
