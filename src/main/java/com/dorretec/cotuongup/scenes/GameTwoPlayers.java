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
 * Two players share one device. isHumanTurn true means red, the "human" side, is to move. false
 * means black, whose pieces report isComputerSide().
 */
public class GameTwoPlayers extends AbstractDarkchessGame
{
	public GameTwoPlayers()
	{
		textWin = GameConstants.TXT_WIN_PLAYER_ONE;
		textLose = GameConstants.TXT_WIN_PLAYER_TWO;
		isVersusComputer = false;
		isHumanTurn = true;
	}

	@Override
	protected boolean handleSceneTouchEvent(Scene pScene, TouchEvent pSceneTouchEvent)
	{	//handle when new touch occured on board
		boolean rs = true;
		if (pSceneTouchEvent.isActionDown())
		{
			final float pX = pSceneTouchEvent.getX();
			final float pY = pSceneTouchEvent.getY();
			//get the board unit under the touched position
			final int clickedBoardUnit = GameUtils.getBoardIndexFromCoordinate(board, pX, pY);
			// -1 means the touch fell outside the board. It is checked before isGameStarted, so
			// off-board touches are always rejected.
			if (clickedBoardUnit == DevConstants.UNREAL_BOARD_UNIT_INDEX) {
				return false;
			}

			if (!isGameStarted)
			{
				return false;
			}
			Log.i(LOG_TAG, "Clicked on board unit: " + clickedBoardUnit);
			///////////////////////////////////////////////////////////
			//clickedPosition has a piece:
			if (board.hasPiece(clickedBoardUnit))
			{
				if (!isSelectingPiece)
				{	//SELECTING piece
					if (!isSelectOwnedPiece(board.getPiece(clickedBoardUnit)))
					{ //cannot select opponent's piece when it's another turn
						CoTuongUpActivity.makeToast(isHumanTurn ? GameConstants.IT_IS_RED_TURN : GameConstants.IT_IS_BLACK_TURN);
						return false;
					}

					SFXManager.playSelect(1,1);
					takePiecePosition = clickedBoardUnit;
					isSelectingPiece = true;
					//HIGHLIGHT PIECE
					board.getPiece(takePiecePosition).highlightPiece();

					return rs;
				}
				else //( isSelectingPiece )
				{	//RE-SELECT OTHER PIECE on the board
					if (clickedBoardUnit == takePiecePosition)
					{	//unselect piece
						SFXManager.playHide(1,1);
						board.getPiece(takePiecePosition).unHighlightPiece();

						isSelectingPiece = false;
						takePiecePosition = DevConstants.UNREAL_BOARD_UNIT_INDEX;
						return rs; //done
					}
					else if (isSelectOwnedPiece(board.getPiece(clickedBoardUnit)))
					{	//re-select another piece
						SFXManager.playSelect(1,1);
						board.getPiece(takePiecePosition).unHighlightPiece();
						board.getPiece(clickedBoardUnit).highlightPiece();

						takePiecePosition = clickedBoardUnit;
						return rs; //done
					}
				}
			}
			///////////////////////////////////////////////////////////
			//MOVING piece:
			if (!isSelectingPiece)
			{	//have not selected a piece, nothing to move
				return false;
			}
			//else: have selected a piece & allow to moving

			//POINT TO PIECE
			final Piece selectingPiece = board.getPiece(takePiecePosition);
			intentMovePosition = clickedBoardUnit;
			//moving PIECE:
			if (!board.hasPiece(takePiecePosition))
			{
				return rs;
			}
			// If the move is not legal, nothing happens and the selection stays. rs is still
			// returned.
			if ( board.getPiece(takePiecePosition)
					.isMovable(board, intentMovePosition) )
			{
				//Check to avoid STUPID move -> move your General to death position
				try
				{
					boolean isSuicideMove = gameService.isSuicideMove(board, selectingPiece.getSide(), takePiecePosition, intentMovePosition);
					if (isSuicideMove)
					{
						CoTuongUpActivity.makeToast(GameConstants.SUICIDE_MOVE_WARNING);
						return false; //refuse this move
					}
				} catch (GeneralNotFoundException e) {
					CoTuongUpActivity.makeToast("Error: cannot check suicide move because General could not be found.");
					e.printStackTrace();
				}

				movePiece(selectingPiece, intentMovePosition);
			} //else: do not care
		}
		return rs;
	}

	/**
	 * The side that may be selected follows the turn: human-side pieces while isHumanTurn,
	 * computer-side pieces otherwise.
	 */
	private boolean isSelectOwnedPiece(Piece piece) {
		return isHumanTurn ? piece.isHumanSide() : piece.isComputerSide();
	}

}
