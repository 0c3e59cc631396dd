package com.dorretec.cotuongup.service.inteface;

import com.dorretec.cotuongup.dtos.PieceMove;
import com.dorretec.cotuongup.exceptions.GeneralNotFoundException;
import com.dorretec.cotuongup.model.board.Board;

/**
 * Board rules and computer play. Sides are int codes, 1 or 2 as in GameUtils.
 */
public interface IGameService {
	public int evaluateBoard(Board board);
	public boolean isKingFace(Board board, int currentSide, int opponentSide);
	public boolean isCheck(Board board, int currentSide) throws GeneralNotFoundException;
	/**
	 * Argument order puts the destination index before the origin index.
	 */
	public boolean isSuicideMove(Board board, int currentSide, int newIndexInBoard, int oldIndexInBoard) throws GeneralNotFoundException;
	public PieceMove generateComputerMove(Board board) throws GeneralNotFoundException;
	public boolean checkWin(Board board, int currentSide) throws GeneralNotFoundException;
}
