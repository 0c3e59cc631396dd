/*
 * Represents one board square: it works out its screen position once from its index and holds at
 * most one piece, passing its own index to each piece put on it.
 */
package com.dorretec.cotuongup.model.board;

import com.dorretec.cotuongup.constants.DevConstants;
import com.dorretec.cotuongup.model.piece.Piece;

public class BoardUnit {
    public static final float BOARD_UNIT_WIDTH = DevConstants.BOARD_UNIT_WIDTH;
    public static final float BOARD_UNIT_HEIGHT = DevConstants.BOARD_UNIT_HEIGHT;

    private int index;
    private float[] coordinate;
    private Piece piece;

    /**
     * For index 22, column = 22 % 9 = 4 and row = 22 / 9 = 2, so the square lies four unit widths
     * from X0 and two unit heights from Y0.
     */
    public BoardUnit(int index) {
        this.index = index;
        int column = index % 9;
        int row = index / 9;

        float corX = Board.X0 + column * BOARD_UNIT_WIDTH;
        float corY = Board.Y0 + row * BOARD_UNIT_HEIGHT;
        coordinate = new float[]{corX, corY};
    }

    public boolean hasPiece() {
        return piece != null;
    }

    public float getCorX() {
        return coordinate[0];
    }

    public float getCorY() {
        return coordinate[1];
    }

    /**
     * A null argument throws NullPointerException on the setPositionInBoard call.
     */
    public void putPiece(Piece pieceToPut) {
        piece = pieceToPut;
        piece.setPositionInBoard(index);
    }

    /**
     * Only the reference is cleared; the removed piece is not told anything and keeps its last
     * board index.
     */
    public void takePiece() {
        this.piece = null;
    }

    public Piece getPiece() {
        return piece;
    }

    public int getIndex() {
        return index;
    }
}
