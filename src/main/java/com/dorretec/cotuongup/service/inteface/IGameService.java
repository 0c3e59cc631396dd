/*
 * Declares game-rule queries on a Board: an integer evaluation, facing generals, check, self-check
 * moves, a win test and a computer move. Every method except evaluateBoard and isKingFace may
 * throw GeneralNotFoundException, so callers of those methods must handle it.
 */
package com.dorretec.cotuongup.service.inteface;

import com.dorretec.cotuongup.dtos.PieceMove;
import com.dorretec.cotuongup.exceptions.GeneralNotFoundException;
import com.dorretec.cotuongup.model.board.Board;

public interface IGameService {
	public int evaluateBoard(Board board);
	public boolean isKingFace(Board board, int generalPos, int opponentGeneralPosition);
	public boolean isCheck(Board board, int currentSide) throws GeneralNotFoundException;
	public boolean isSuicideMove(Board board, int currentSide, int fromIndexInBoard, int toIndexInBoard) throws GeneralNotFoundException;
	public PieceMove generateComputerMove(Board board) throws GeneralNotFoundException;
	public boolean checkWin(Board board, int currentSide) throws GeneralNotFoundException;
}
