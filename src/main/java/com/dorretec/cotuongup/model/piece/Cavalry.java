/*
 * Gives the cavalry its move rules and position tables. isAvailablePath accepts targets whose two
 * grid coordinates differ by 1 and 2, in either order. isNotRestricted then finds the one square
 * next to the start, on the side of the two-step leg, which must be empty. The bonus methods
 * return a fresh array on each call, with unset squares at 0.
 */
package com.dorretec.cotuongup.model.piece;

import com.dorretec.cotuongup.constants.DevConstants;
import com.dorretec.cotuongup.enums.PieceTypeEnum;
import com.dorretec.cotuongup.model.board.Board;
import com.dorretec.cotuongup.utils.GameUtils;

import org.andengine.opengl.texture.region.ITiledTextureRegion;

public class Cavalry extends Piece {

    public Cavalry(float pX, float pY, ITiledTextureRegion tiledTextureRegion, int side, int positionIn1D) {
        super(pX, pY, tiledTextureRegion, side, positionIn1D, PieceTypeEnum.CAVALRY);
    }

    /**
     * This constructor takes no texture region; DarkPiece uses it to build a temporary cavalry
     * when it borrows these rules.
     */
    public Cavalry(int side, int positionIn1D) {
        super(side, positionIn1D, PieceTypeEnum.CAVALRY);
    }

    @Override
    public boolean isAvailablePath(int intentToMovePos) {
        int[] startPos = GameUtils.getPosition(positionInBoard);
        int[] endPos = GameUtils.getPosition(intentToMovePos);

        return Math.abs(startPos[0] - endPos[0]) == 1 && Math.abs(startPos[1] - endPos[1]) == 2 ||
                Math.abs(startPos[0] - endPos[0]) == 2 && Math.abs(startPos[1] - endPos[1]) == 1;
    }

    @Override
    public boolean isNotRestricted(int intentToMovePos, Board board) {

        int blockingIndex = positionInBoard;

        // Start minus target. For a cavalry on 1 moving to 20 the difference is -19, so the
        // blocking square is 1 + 9 = 10, one row further from row 0; a piece on 10 stops the move.
        int differenceBetweenStartAndEnd = positionInBoard - intentToMovePos;

        // The blocking point is the orthogonal neighbour in the direction of the long step
        if (differenceBetweenStartAndEnd == 19 || differenceBetweenStartAndEnd == 17) {
            // Differences 19 and 17 are targets two rows toward row 0 and one column left or
            // right; 7 and -11 are one row either way and two columns right; -17 and -19 are two
            // rows away from row 0; -7 and 11 are one row either way and two columns left.
            blockingIndex = positionInBoard - 9;
        } else if (differenceBetweenStartAndEnd == 7 || differenceBetweenStartAndEnd == -11) {
            // The difference alone does not prove the shape. From 8, a difference of -11 reaches
            // 19, which is two rows down and seven columns over, so the answer is only meaningful
            // for a target isAvailablePath has accepted.
            blockingIndex = positionInBoard + 1;
        } else if (differenceBetweenStartAndEnd == -17 || differenceBetweenStartAndEnd == -19) {
            blockingIndex = positionInBoard + 9;
        } else if (differenceBetweenStartAndEnd == -7 || differenceBetweenStartAndEnd == 11) {
            blockingIndex = positionInBoard - 1;
        }

        // Any other difference leaves blockingIndex on the moving piece's own square. That square is
        // occupied while the piece stands there, so the move is refused.
        return !board.getBoardUnit(blockingIndex).hasPiece();
    }

    @Override
    protected int valueOfPiece() {
        return DevConstants.CAVALRY_VALUE;
    }

    /**
     * Rows 19 to 52 carry the most, 4 in the middle columns and 3 at the edges. Square 76 at -20
     * is the lowest value in this table.
     */
    @Override
    protected int[] bonusArrayHumanSideOfPiece() {
        // Default valued at 0
        int[] bonusArrayHumanSide = new int[DevConstants.BOARD_UNIT_NUM];

        // Positive value
        bonusArrayHumanSide[10] = 1;
        bonusArrayHumanSide[11] = 2;
        bonusArrayHumanSide[12] = 2;
        bonusArrayHumanSide[13] = 2;
        bonusArrayHumanSide[14] = 2;
        bonusArrayHumanSide[15] = 2;
        bonusArrayHumanSide[16] = 1;

        bonusArrayHumanSide[19] = 3;
        bonusArrayHumanSide[20] = 4;
        bonusArrayHumanSide[21] = 4;
        bonusArrayHumanSide[22] = 4;
        bonusArrayHumanSide[23] = 4;
        bonusArrayHumanSide[24] = 4;
        bonusArrayHumanSide[25] = 3;

        bonusArrayHumanSide[28] = 3;
        bonusArrayHumanSide[29] = 4;
        bonusArrayHumanSide[30] = 4;
        bonusArrayHumanSide[31] = 4;
        bonusArrayHumanSide[32] = 4;
        bonusArrayHumanSide[33] = 4;
        bonusArrayHumanSide[34] = 3;

        bonusArrayHumanSide[37] = 3;
        bonusArrayHumanSide[38] = 4;
        bonusArrayHumanSide[39] = 4;
        bonusArrayHumanSide[40] = 4;
        bonusArrayHumanSide[41] = 4;
        bonusArrayHumanSide[42] = 4;
        bonusArrayHumanSide[43] = 3;

        bonusArrayHumanSide[46] = 3;
        bonusArrayHumanSide[47] = 4;
        bonusArrayHumanSide[48] = 4;
        bonusArrayHumanSide[49] = 4;
        bonusArrayHumanSide[50] = 4;
        bonusArrayHumanSide[51] = 4;
        bonusArrayHumanSide[52] = 3;

        bonusArrayHumanSide[55] = 2;
        bonusArrayHumanSide[56] = 3;
        bonusArrayHumanSide[57] = 3;
        bonusArrayHumanSide[58] = 3;
        bonusArrayHumanSide[59] = 3;
        bonusArrayHumanSide[60] = 3;
        bonusArrayHumanSide[61] = 2;

        bonusArrayHumanSide[64] = 2;
        bonusArrayHumanSide[65] = 3;
        bonusArrayHumanSide[69] = 3;
        bonusArrayHumanSide[70] = 2;

        bonusArrayHumanSide[73] = 1;
        bonusArrayHumanSide[74] = 2;
        bonusArrayHumanSide[78] = 2;
        bonusArrayHumanSide[79] = 1;

        // Negative value
        bonusArrayHumanSide[76] = -20;

        bonusArrayHumanSide[82] = -5;
        bonusArrayHumanSide[88] = -5;

        return bonusArrayHumanSide;
    }

    /**
     * Mirror of the human table through index 89 - i: human 76 = -20 becomes computer 13 = -20,
     * and human 82 and 88 = -5 become computer 7 and 1.
     */
    @Override
    protected int[] bonusArrayComputerSideOfPiece() {
        // Default valued at 0
        int[] bonusArrayComputerSide = new int[DevConstants.BOARD_UNIT_NUM];

        // Positive value
        bonusArrayComputerSide[10] = 1;
        bonusArrayComputerSide[11] = 2;
        bonusArrayComputerSide[15] = 2;
        bonusArrayComputerSide[16] = 1;

        bonusArrayComputerSide[19] = 2;
        bonusArrayComputerSide[20] = 3;
        bonusArrayComputerSide[24] = 3;
        bonusArrayComputerSide[25] = 2;

        bonusArrayComputerSide[28] = 2;
        bonusArrayComputerSide[29] = 3;
        bonusArrayComputerSide[30] = 3;
        bonusArrayComputerSide[31] = 3;
        bonusArrayComputerSide[32] = 3;
        bonusArrayComputerSide[33] = 3;
        bonusArrayComputerSide[34] = 2;

        bonusArrayComputerSide[37] = 3;
        bonusArrayComputerSide[38] = 4;
        bonusArrayComputerSide[39] = 4;
        bonusArrayComputerSide[40] = 4;
        bonusArrayComputerSide[41] = 4;
        bonusArrayComputerSide[42] = 4;
        bonusArrayComputerSide[43] = 3;

        bonusArrayComputerSide[46] = 3;
        bonusArrayComputerSide[47] = 4;
        bonusArrayComputerSide[48] = 4;
        bonusArrayComputerSide[49] = 4;
        bonusArrayComputerSide[50] = 4;
        bonusArrayComputerSide[51] = 4;
        bonusArrayComputerSide[52] = 3;

        bonusArrayComputerSide[55] = 3;
        bonusArrayComputerSide[56] = 4;
        bonusArrayComputerSide[57] = 4;
        bonusArrayComputerSide[58] = 4;
        bonusArrayComputerSide[59] = 4;
        bonusArrayComputerSide[60] = 4;
        bonusArrayComputerSide[61] = 3;

        bonusArrayComputerSide[64] = 3;
        bonusArrayComputerSide[65] = 4;
        bonusArrayComputerSide[66] = 4;
        bonusArrayComputerSide[67] = 4;
        bonusArrayComputerSide[68] = 4;
        bonusArrayComputerSide[69] = 4;
        bonusArrayComputerSide[70] = 3;

        bonusArrayComputerSide[73] = 1;
        bonusArrayComputerSide[74] = 2;
        bonusArrayComputerSide[75] = 2;
        bonusArrayComputerSide[76] = 2;
        bonusArrayComputerSide[77] = 2;
        bonusArrayComputerSide[78] = 2;
        bonusArrayComputerSide[79] = 1;

        // Negative value
        bonusArrayComputerSide[1] = -5;
        bonusArrayComputerSide[7] = -5;

        bonusArrayComputerSide[13] = -20;

        return bonusArrayComputerSide;
    }
}
