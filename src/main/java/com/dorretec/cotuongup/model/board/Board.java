/*
 * Keeps the playing grid as an array of BoardUnit squares, numbered so that index = row * 9 +
 * column, and builds one square per index in the constructor. Pieces are placed through
 * createPieceWithGraphic or createPiece, which ask GameUtils for a piece at the square's screen
 * coordinates and drop it onto that square. movePiece shifts a piece from one index to another.
 * The board also stores game state that it only holds and hands back: the stack of eaten pieces, a
 * looping-move counter, the computer's chosen move and the latest move.
 */
package com.dorretec.cotuongup.model.board;

import android.util.Log;

import com.dorretec.cotuongup.constants.DevConstants;
import com.dorretec.cotuongup.dtos.PieceMove;
import com.dorretec.cotuongup.enums.PieceTypeEnum;
import com.dorretec.cotuongup.model.piece.Piece;
import com.dorretec.cotuongup.utils.GameUtils;

import java.util.Stack;

public class Board {
    public static final float X0 = DevConstants.BOARD_X0;
    public static final float Y0 = DevConstants.BOARD_Y0;

    /**
     * getEatenPieces returns this very stack, so callers push and pop on it directly; no method in
     * this class adds to it.
     */
    private Stack<Piece> eatenPieces = new Stack<>();
    /**
     * Changed only through setCountLoopingMove and increaseCountLoopingMove; nothing in this class
     * reads it to decide a move.
     */
    private int countLoopingMove = 0;
    private PieceMove computerMove;
    private PieceMove latestMove;

    /**
     * The constructor fills every element, so no square is null afterwards; an index outside the
     * array makes any accessor throw ArrayIndexOutOfBoundsException.
     */
    private BoardUnit[] boardUnits = new BoardUnit[DevConstants.BOARD_UNIT_NUM];

    public Board() {
        for (int i = 0; i < boardUnits.length; i++) {
            boardUnits[i] = new BoardUnit(i);
        }

    }

    /**
     * Sets up a dark-chess opening. Each side gets a visible GENERAL (side 1 on 4, side 2 on 85)
     * and fifteen DARK_PIECE pieces on the other starting squares, 32 pieces in all. These 30 dark
     * squares are exactly the ones DarkPiece looks up to choose its rules, so a dark piece placed
     * anywhere else would have no moves.
     */
    public void createDarkchessGamePieces() {
        createPieceWithGraphic(4, PieceTypeEnum.GENERAL, 1);
        createPieceWithGraphic(0, PieceTypeEnum.DARK_PIECE, 1);
        createPieceWithGraphic(8, PieceTypeEnum.DARK_PIECE, 1);
        createPieceWithGraphic(1, PieceTypeEnum.DARK_PIECE, 1);
        createPieceWithGraphic(7, PieceTypeEnum.DARK_PIECE, 1);
        createPieceWithGraphic(2, PieceTypeEnum.DARK_PIECE, 1);
        createPieceWithGraphic(6, PieceTypeEnum.DARK_PIECE, 1);
        createPieceWithGraphic(3, PieceTypeEnum.DARK_PIECE, 1);
        createPieceWithGraphic(5, PieceTypeEnum.DARK_PIECE, 1);

        // (phao, tot)
        createPieceWithGraphic(19, PieceTypeEnum.DARK_PIECE, 1);
        createPieceWithGraphic(25, PieceTypeEnum.DARK_PIECE, 1);
        createPieceWithGraphic(27, PieceTypeEnum.DARK_PIECE, 1);
        createPieceWithGraphic(29, PieceTypeEnum.DARK_PIECE, 1);
        createPieceWithGraphic(31, PieceTypeEnum.DARK_PIECE, 1);
        createPieceWithGraphic(33, PieceTypeEnum.DARK_PIECE, 1);
        createPieceWithGraphic(35, PieceTypeEnum.DARK_PIECE, 1);

        createPieceWithGraphic(85, PieceTypeEnum.GENERAL, 2);

        createPieceWithGraphic(81, PieceTypeEnum.DARK_PIECE, 2);
        createPieceWithGraphic(89, PieceTypeEnum.DARK_PIECE, 2);
        createPieceWithGraphic(82, PieceTypeEnum.DARK_PIECE, 2);
        createPieceWithGraphic(88, PieceTypeEnum.DARK_PIECE, 2);
        createPieceWithGraphic(83, PieceTypeEnum.DARK_PIECE, 2);
        createPieceWithGraphic(87, PieceTypeEnum.DARK_PIECE, 2);
        createPieceWithGraphic(84, PieceTypeEnum.DARK_PIECE, 2);
        createPieceWithGraphic(86, PieceTypeEnum.DARK_PIECE, 2);

        // (phao, tot)
        createPieceWithGraphic(64, PieceTypeEnum.DARK_PIECE, 2);
        createPieceWithGraphic(70, PieceTypeEnum.DARK_PIECE, 2);
        createPieceWithGraphic(54, PieceTypeEnum.DARK_PIECE, 2);
        createPieceWithGraphic(56, PieceTypeEnum.DARK_PIECE, 2);
        createPieceWithGraphic(58, PieceTypeEnum.DARK_PIECE, 2);
        createPieceWithGraphic(60, PieceTypeEnum.DARK_PIECE, 2);
        createPieceWithGraphic(62, PieceTypeEnum.DARK_PIECE, 2);
    }

    /**
     * Places a small fixed position: both generals, plus a side-2 GUARD on 76 and a side-2 ROOK on
     * 25.
     */
    public void createGameForTesting() {
        createPieceWithGraphic(4, PieceTypeEnum.GENERAL, 1);
        createPieceWithGraphic(85, PieceTypeEnum.GENERAL, 2);
        createPieceWithGraphic(76, PieceTypeEnum.GUARD, 2);
        createPieceWithGraphic(25, PieceTypeEnum.ROOK, 2);
    }

    /**
     * The source square is cleared before the target is filled, so when takePosition equals
     * putPosition the piece ends up back in place; the reverse order would leave that square
     * empty. A piece already on putPosition is overwritten and is not pushed onto eatenPieces
     * here. An empty source only logs an error and changes nothing.
     */
    public void movePiece(int takePosition, int putPosition) {
        Piece pieceToMove = getPiece(takePosition);
        if (pieceToMove != null) {
            boardUnits[takePosition].takePiece();
            boardUnits[putPosition].putPiece(pieceToMove);
        } else {
            Log.e(DevConstants.LOGGER_TAG, "There is no piece to move at position: " + takePosition);
        }
    }

    public BoardUnit getBoardUnit(int index) {
        return boardUnits[index];
    }

    public int getBoardUnitsLength() {
        return boardUnits.length;
    }

    public int getCountLoopingMove() {
        return countLoopingMove;
    }

    public void setCountLoopingMove(int countLoopingMove) {
        this.countLoopingMove = countLoopingMove;
    }

    public void increaseCountLoopingMove() {
        countLoopingMove++;
    }

    public PieceMove getComputerMove() {
        return computerMove;
    }

    public void setComputerMove(PieceMove computerMove) {
        this.computerMove = computerMove;
    }

    public Piece getPiece(int position) {
        return boardUnits[position].getPiece();
    }

    public boolean hasPiece(int position) {
        return boardUnits[position].hasPiece();
    }

    public void putPiece(Piece piece, int positionToPut) {
        boardUnits[positionToPut].putPiece(piece);
    }

    public void takePiece(int positionToTake) {
        boardUnits[positionToTake].takePiece();
    }

    /**
     * Reads the square's screen coordinates so the new piece is drawn on its square, then puts it
     * there, replacing any piece already on that index.
     */
    public void createPieceWithGraphic(int boardIndex, PieceTypeEnum pieceTypeEnum, int side) {
        BoardUnit boardUnit = this.getBoardUnit(boardIndex);
        Piece pieceToCreate = GameUtils.createPieceWithGraphic(
                boardUnit.getCorX(),
                boardUnit.getCorY(),
                pieceTypeEnum, side, boardIndex);
        boardUnit.putPiece(pieceToCreate);
    }

    /**
     * Same steps as createPieceWithGraphic, but the piece comes from GameUtils.createPiece.
     */
    public void createPiece(int boardIndex, PieceTypeEnum pieceTypeEnum, int side) {
        BoardUnit boardUnit = this.getBoardUnit(boardIndex);
        Piece pieceToCreate = GameUtils.createPiece(
                boardUnit.getCorX(),
                boardUnit.getCorY(),
                pieceTypeEnum, side, boardIndex);
        boardUnit.putPiece(pieceToCreate);
    }

    public Stack<Piece> getEatenPieces() {
        return eatenPieces;
    }

    public PieceMove getLatestMove() {
        return latestMove;
    }

    public void setLatestMove(PieceMove latestMove) {
        this.latestMove = latestMove;
    }
}
