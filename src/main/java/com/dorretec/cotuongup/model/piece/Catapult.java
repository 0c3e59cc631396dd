/*
 * Gives the catapult its move rules and its position tables. isAvailablePath allows any target in
 * the same row or column. isNotRestricted then counts occupied squares along that line to tell a
 * plain slide from a capture over exactly one screen. valueOfPiece and the two bonus methods
 * supply a fixed value and per-square bonus arrays, built fresh on each call.
 */
package com.dorretec.cotuongup.model.piece;

import com.dorretec.cotuongup.constants.DevConstants;
import com.dorretec.cotuongup.enums.PieceTypeEnum;
import com.dorretec.cotuongup.model.board.Board;
import com.dorretec.cotuongup.utils.GameUtils;

import org.andengine.opengl.texture.region.ITiledTextureRegion;

public class Catapult extends Piece {
    public Catapult(float pX, float pY, ITiledTextureRegion tiledTextureRegion, int side, int positionIn1D) {
        super(pX, pY, tiledTextureRegion, side, positionIn1D, PieceTypeEnum.CATAPULT);
    }

    public Catapult(int side, int positionIn1D) {
        super(side, positionIn1D, PieceTypeEnum.CATAPULT);
    }

    @Override
    public boolean isAvailablePath(int intentToMovePos) {
        return GameUtils.isSameRow(positionInBoard, intentToMovePos) ||
                GameUtils.isSameColumn(positionInBoard, intentToMovePos);
    }

    @Override
    public boolean isNotRestricted(int intentToMovePos, Board board) {
        boolean ret = true;
        int endPos = Math.max(positionInBoard, intentToMovePos);
        int startPos = Math.min(positionInBoard, intentToMovePos);

        // Any target that is not in the same row is scanned as a column, so the result is only
        // meaningful for a target isAvailablePath has already accepted.
        int step = GameUtils.isSameRow(positionInBoard, intentToMovePos) ? 1 : 9;

        int countHasPiece = 0;
        // Both ends are included: from 19 to 22 in a row the loop visits 19, 20, 21, 22, and from
        // 19 to 37 in a column it visits 19, 28, 37.
        for (int i = startPos; i <= endPos; i += step) {
            if (board.hasPiece(i))
                countHasPiece++;
        }

        // The count includes the catapult itself: 1 is a free move, 3 is a jump capture
        if (countHasPiece > 1) {
            // There are 1 piece between catapult and its jump point
            if (countHasPiece == 3) {
                // The jump point is not the piece
                if (!board.hasPiece(intentToMovePos))
                    ret = false;
            } else {
                // A count of 2 means either an occupied target with nothing to jump over, or a
                // screen with an empty target. A count of 4 or more means too many pieces in the
                // way. Both cases are refused.
                ret = false;
            }
        }
        return ret;
    }

    @Override
    protected int valueOfPiece() {
        return DevConstants.CATAPULT_VALUE;
    }

    /**
     * Unset squares stay 0; the largest bonus, 5, is on 67, with 3 on its four row neighbours 65,
     * 66, 68 and 69.
     */
    @Override
    protected int[] bonusArrayHumanSideOfPiece() {
        // Default valued at 0
        int[] bonusArrayHumanSide = new int[DevConstants.BOARD_UNIT_NUM];

        // Positive value
        bonusArrayHumanSide[10] = 1;
        bonusArrayHumanSide[16] = 1;

        bonusArrayHumanSide[19] = 1;
        bonusArrayHumanSide[25] = 1;

        bonusArrayHumanSide[28] = 1;
        bonusArrayHumanSide[34] = 1;

        bonusArrayHumanSide[37] = 1;
        bonusArrayHumanSide[43] = 1;

        bonusArrayHumanSide[46] = 1;
        bonusArrayHumanSide[47] = 1;
        bonusArrayHumanSide[48] = 1;
        bonusArrayHumanSide[49] = 1;
        bonusArrayHumanSide[50] = 1;
        bonusArrayHumanSide[51] = 1;
        bonusArrayHumanSide[52] = 1;

        bonusArrayHumanSide[55] = 1;
        bonusArrayHumanSide[61] = 1;

        bonusArrayHumanSide[64] = 1;
        bonusArrayHumanSide[65] = 3;
        bonusArrayHumanSide[66] = 3;
        bonusArrayHumanSide[67] = 5;
        bonusArrayHumanSide[68] = 3;
        bonusArrayHumanSide[69] = 3;
        bonusArrayHumanSide[70] = 1;

        return bonusArrayHumanSide;
    }

    /**
     * This is the human table mirrored through index 89 - i: human 67 = 5 becomes computer 22 = 5,
     * and human 10 and 16 become computer 79 and 73.
     */
    @Override
    protected int[] bonusArrayComputerSideOfPiece() {
        // Default valued at 0
        int[] bonusArrayComputerSide = new int[DevConstants.BOARD_UNIT_NUM];

        // Positive value
        bonusArrayComputerSide[19] = 1;
        bonusArrayComputerSide[20] = 3;
        bonusArrayComputerSide[21] = 3;
        bonusArrayComputerSide[22] = 5;
        bonusArrayComputerSide[23] = 3;
        bonusArrayComputerSide[24] = 3;
        bonusArrayComputerSide[25] = 1;

        bonusArrayComputerSide[28] = 1;
        bonusArrayComputerSide[34] = 1;

        bonusArrayComputerSide[37] = 1;
        bonusArrayComputerSide[38] = 1;
        bonusArrayComputerSide[39] = 1;
        bonusArrayComputerSide[40] = 1;
        bonusArrayComputerSide[41] = 1;
        bonusArrayComputerSide[42] = 1;
        bonusArrayComputerSide[43] = 1;

        bonusArrayComputerSide[46] = 1;
        bonusArrayComputerSide[52] = 1;

        bonusArrayComputerSide[55] = 1;
        bonusArrayComputerSide[61] = 1;

        bonusArrayComputerSide[64] = 1;
        bonusArrayComputerSide[70] = 1;

        bonusArrayComputerSide[73] = 1;
        bonusArrayComputerSide[79] = 1;

        return bonusArrayComputerSide;
    }
}
