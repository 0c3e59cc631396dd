/*
 * Lets a face-down piece borrow the rules of a regular piece, chosen by the square it stands on.
 * Both move checks map positionInBoard to a temporary Rook, Cavalry, Elephant, guard, Catapult or
 * Soldier, built with this piece's side and index, and hand the question to it. valueOfPiece also
 * keys on the square. The square lists match the 30 dark-piece squares that
 * Board.createDarkchessGamePieces fills.
 */
package com.dorretec.cotuongup.model.piece;

import com.dorretec.cotuongup.constants.DevConstants;
import com.dorretec.cotuongup.enums.PieceTypeEnum;
import com.dorretec.cotuongup.model.board.Board;

import org.andengine.opengl.texture.region.ITiledTextureRegion;

public class DarkPiece extends Piece {
    public DarkPiece(float pX, float pY, ITiledTextureRegion tiledTextureRegion, int side, int positionInBoard) {
        super(pX, pY, tiledTextureRegion, side, positionInBoard, PieceTypeEnum.DARK_PIECE);
    }

    public DarkPiece(int side, int positionInBoard) {
        super(side, positionInBoard, PieceTypeEnum.DARK_PIECE);
    }

    @Override
    public boolean isAvailablePath(int intentToMovePos) {
        // A hidden piece moves like the piece that starts on its square
        Piece startingPiece = null;
        // The lookup reads the current positionInBoard, which BoardUnit.putPiece sets on every
        // placement. The borrowed rules therefore follow the square the piece is on now, not the
        // square it began on: a dark piece standing on 64 is checked as a Catapult at 64.
        if (positionInBoard == 0 || positionInBoard == 8 ||
                positionInBoard == 81 || positionInBoard == 89) {
            // The temporary piece has no texture region; it is built anew on each call and dropped
            // once the check returns.
            startingPiece = new Rook(side, positionInBoard);
        } else if (positionInBoard == 1 || positionInBoard == 7 ||
                positionInBoard == 82 || positionInBoard == 88) {
            startingPiece = new Cavalry(side, positionInBoard);
        } else if (positionInBoard == 2 || positionInBoard == 6 ||
                positionInBoard == 83 || positionInBoard == 87) {
            startingPiece = new Elephant(side, positionInBoard);
        } else if (positionInBoard == 3 || positionInBoard == 5 ||
                positionInBoard == 84 || positionInBoard == 86) {
            startingPiece = new GuardOriginal(side, positionInBoard);
        } else if (positionInBoard == 19 || positionInBoard == 25 ||
                positionInBoard == 64 || positionInBoard == 70) {
            startingPiece = new Catapult(side, positionInBoard);
        } else if (positionInBoard == 27 || positionInBoard == 29 ||
                positionInBoard == 31 || positionInBoard == 33 || positionInBoard == 35 ||
                positionInBoard == 54 || positionInBoard == 56 || positionInBoard == 58 ||
                positionInBoard == 60 || positionInBoard == 62) {
            startingPiece = new Soldier(side, positionInBoard);
        }

        // On a square that is in none of the lists, startingPiece stays null and every move is
        // refused.
        return startingPiece != null ? startingPiece.isAvailablePath(intentToMovePos) : false;
    }

    @Override
    public boolean isNotRestricted(int intentToMovePos, Board board) {
        // The square lists are written out again here, so a square added to or removed from the
        // lists in isAvailablePath has to be changed here as well.
        Piece startingPiece = null;
        if (positionInBoard == 0 || positionInBoard == 8 ||
                positionInBoard == 81 || positionInBoard == 89) {
            startingPiece = new Rook(side, positionInBoard);
        } else if (positionInBoard == 1 || positionInBoard == 7 ||
                positionInBoard == 82 || positionInBoard == 88) {
            startingPiece = new Cavalry(side, positionInBoard);
        } else if (positionInBoard == 2 || positionInBoard == 6 ||
                positionInBoard == 83 || positionInBoard == 87) {
            startingPiece = new Elephant(side, positionInBoard);
        } else if (positionInBoard == 3 || positionInBoard == 5 ||
                positionInBoard == 84 || positionInBoard == 86) {
            startingPiece = new Guard(side, positionInBoard);
        } else if (positionInBoard == 19 || positionInBoard == 25 ||
                positionInBoard == 64 || positionInBoard == 70) {
            startingPiece = new Catapult(side, positionInBoard);
        } else if (positionInBoard == 27 || positionInBoard == 29 ||
                positionInBoard == 31 || positionInBoard == 33 || positionInBoard == 35 ||
                positionInBoard == 54 || positionInBoard == 56 || positionInBoard == 58 ||
                positionInBoard == 60 || positionInBoard == 62) {
            startingPiece = new Soldier(side, positionInBoard);
        }
        // A null startingPiece gives false here too, as in isAvailablePath.
        return startingPiece != null ? startingPiece.isNotRestricted(intentToMovePos, board) : false;
    }

    @Override
    protected int valueOfPiece() {
        // Only squares 64 and 70 get CATAPULT_VALUE; a dark piece on 0, for instance, scores
        // DARKPIECE_VALUE.
        if (positionInBoard == 64 || positionInBoard == 70) { // inside the Catapult list
            return DevConstants.CATAPULT_VALUE;
        }
        return DevConstants.DARKPIECE_VALUE;
    }

    /**
     * Unset squares stay 0. The largest entries, 9, are on 81 and 89, the corner squares where
     * createDarkchessGamePieces places side 2's dark pieces; 64 and 70 follow with 7.
     */
    @Override
    protected int[] bonusArrayHumanSideOfPiece() {
        // Default valued at 0
        int[] bonusArrayHumanSide = new int[DevConstants.BOARD_UNIT_NUM];

        // Positive value
        bonusArrayHumanSide[45] = 2;

        bonusArrayHumanSide[47] = 2;

        bonusArrayHumanSide[49] = 2;

        bonusArrayHumanSide[51] = 2;

        bonusArrayHumanSide[53] = 2;

        bonusArrayHumanSide[54] = 1;
        bonusArrayHumanSide[56] = 1;
        bonusArrayHumanSide[58] = 1;
        bonusArrayHumanSide[60] = 1;
        bonusArrayHumanSide[62] = 1;

        bonusArrayHumanSide[64] = 7;

        bonusArrayHumanSide[67] = 5;

        bonusArrayHumanSide[70] = 7;

        bonusArrayHumanSide[81] = 9;
        bonusArrayHumanSide[89] = 9;

        bonusArrayHumanSide[82] = 4;
        bonusArrayHumanSide[83] = 4;

        bonusArrayHumanSide[84] = 1;
        bonusArrayHumanSide[86] = 1;

        bonusArrayHumanSide[87] = 4;
        bonusArrayHumanSide[88] = 4;

        return bonusArrayHumanSide;
    }

    /**
     * Unlike the Catapult, Cavalry and Elephant tables, this one is not a mirror of the human
     * table. The 9s are on 0 and 8, but 81 and 89 also score 2, and square 4, where side 1's
     * GENERAL starts, scores 3.
     */
    @Override
    protected int[] bonusArrayComputerSideOfPiece() {
        // Default valued at 0
        int[] bonusArrayComputerSide = new int[DevConstants.BOARD_UNIT_NUM];

        // Positive value
        bonusArrayComputerSide[0] = 9;

        bonusArrayComputerSide[1] = 4;
        bonusArrayComputerSide[2] = 4;

        bonusArrayComputerSide[3] = 1;
        bonusArrayComputerSide[4] = 3;
        bonusArrayComputerSide[5] = 1;
        bonusArrayComputerSide[6] = 4;
        bonusArrayComputerSide[7] = 4;

        bonusArrayComputerSide[8] = 9;

        bonusArrayComputerSide[13] = 2;

        bonusArrayComputerSide[19] = 7;

        bonusArrayComputerSide[20] = 5;

        bonusArrayComputerSide[22] = 5;

        bonusArrayComputerSide[24] = 5;

        bonusArrayComputerSide[25] = 7;

        bonusArrayComputerSide[27] = 1;
        bonusArrayComputerSide[29] = 1;
        bonusArrayComputerSide[31] = 1;
        bonusArrayComputerSide[33] = 1;
        bonusArrayComputerSide[35] = 1;

        bonusArrayComputerSide[36] = 3;

        bonusArrayComputerSide[38] = 3;

        bonusArrayComputerSide[40] = 3;

        bonusArrayComputerSide[42] = 3;

        bonusArrayComputerSide[44] = 3;
        bonusArrayComputerSide[45] = 2;

        bonusArrayComputerSide[53] = 2;

        bonusArrayComputerSide[54] = 5;

        bonusArrayComputerSide[62] = 5;

        bonusArrayComputerSide[63] = 4;

        bonusArrayComputerSide[71] = 4;

        bonusArrayComputerSide[72] = 3;

        bonusArrayComputerSide[80] = 3;

        bonusArrayComputerSide[81] = 2;

        bonusArrayComputerSide[89] = 2;

        return bonusArrayComputerSide;
    }
}
