package com.dorretec.cotuongup.scenes;

import android.util.Log;

import com.dorretec.cotuongup.CoTuongUpActivity;
import com.dorretec.cotuongup.constants.DevConstants;
import com.dorretec.cotuongup.constants.GameConstants;
import com.dorretec.cotuongup.exceptions.GeneralNotFoundException;
import com.dorretec.cotuongup.managers.SFXManager;
import com.dorretec.cotuongup.model.piece.Piece;
import com.dorretec.cotuongup.utils.GameUtils;

import org.andengine.entity.scene.Scene;
import org.andengine.input.touch.TouchEvent;

/**
 * One player against the computer. The human side plays first.
 */
public class GameOnePlayer extends AbstractDarkchessGame {
	
	public GameOnePlayer() {
		this.textWin = GameConstants.TXT_WIN;
		this.textLose = GameConstants.TXT_LOSE;
		this.isVersusComputer = true;
		this.isHumanTurn = true;
	}
	
	@Override
	protected boolean handleSceneTouchEvent(Scene pScene, TouchEvent touch) {
		boolean handledEvent = false;
		// Only touch-down is handled; move and up events are ignored.
		if (touch.isActionDown()) {
			final float mX = touch.getX();
			final float mY = touch.getY();

			/** Determine if the user clicked in any of the board units. */
			final int clickedBoardUnit = GameUtils.getBoardIndexFromCoordinate(board, mX, mY);

			/** If the user clicked on any board unit AND the game is started. */
			if (clickedBoardUnit != DevConstants.UNREAL_BOARD_UNIT_INDEX && isGameStarted == true) {
				// toast message
				if (!isHumanTurn) {
					CoTuongUpActivity.makeToast(GameConstants.TXT_COMPUTER_THINKING);
				}
				else {
					Log.i(LOG_TAG, "Clicked on board unit: " + clickedBoardUnit);
					// Touching one of your own pieces selects it, deselects it or switches the
					// selection, and each case returns before the move logic.
					if (board.hasPiece(clickedBoardUnit)
							&& board.getPiece(clickedBoardUnit).isHumanSide()) {
						// if the user hasn't selected a chessman yet, select this one
						if (!isSelectingPiece) {
							SFXManager.playSelect(1.0f, 1.0f);
							takePiecePosition = clickedBoardUnit;
							isSelectingPiece = true;
							board.getPiece(takePiecePosition) .highlightPiece();
							return true;
						}
						else {
							// else, the user has already chosen a chessman
							if (isSelectingPiece) {
								// Case 1: if the current click is the same as the last click
								if (clickedBoardUnit == takePiecePosition) {
									// unselect this chessman
									SFXManager.playHide(1.0f, 1.0f);
									board.getPiece(takePiecePosition).unHighlightPiece();
									isSelectingPiece = false;
									takePiecePosition = DevConstants.UNREAL_BOARD_UNIT_INDEX;
									return true;
								}
								else {
									// Case 2: clear the current selection, chose new one
									SFXManager.playSelect(1.0f, 1.0f);
									board.getPiece(takePiecePosition).unHighlightPiece();
									
									board.getPiece(clickedBoardUnit).highlightPiece();

									takePiecePosition = clickedBoardUnit;
									return true;
								}
							}
						}
					}
					
					// With a piece selected, touching an empty unit or an opponent piece tries a
					// move. An unreachable target keeps the selection and still consumes the
					// touch.
					if (isSelectingPiece) {
						// when a piece is selected, and we click again on the board
						Piece selectingPiece = board.getPiece(takePiecePosition);

						// save the last position to intent move
						intentMovePosition = clickedBoardUnit;

						// check if the piece is movable
						if (board.hasPiece(takePiecePosition)
								&& board.getPiece(takePiecePosition).isMovable(board, intentMovePosition)) {
							try {
								// A move that isSuicideMove flags for side 1 shows a warning, and
								// the selection stays.
								if (gameService.isSuicideMove(board, 1, takePiecePosition, intentMovePosition)) {
									CoTuongUpActivity.makeToast(GameConstants.SUICIDE_MOVE_WARNING);
									return false;
								}
							} catch (GeneralNotFoundException e) {
								CoTuongUpActivity.makeToast("Error: cannot check suicide move because General could not be found.");
								e.printStackTrace();
							}
							// isSelectingPiece and the turn change only when the move animation
							// finishes.
							movePiece(selectingPiece, intentMovePosition);
						}
						
						handledEvent = true;
					}
				}
			}
		}
		return handledEvent;
	}


}
