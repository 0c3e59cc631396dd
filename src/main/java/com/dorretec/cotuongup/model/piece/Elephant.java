/*
 * Gives the elephant its move rules and position tables. isAvailablePath accepts a move of exactly
 * two rows and two columns, and isNotRestricted refuses it when the diagonal midpoint is occupied.
 * The constructors that take a PieceTypeEnum let a piece keep these rules under a different type.
 * Each bonus method returns a fresh array, with unset squares at 0.
 */
package com.dorretec.cotuongup.model.piece;

import com.dorretec.cotuongup.constants.DevConstants;
import com.dorretec.cotuongup.enums.PieceTypeEnum;
import com.dorretec.cotuongup.model.board.Board;
import com.dorretec.cotuongup.model.board.BoardUnit;
import com.dorretec.cotuongup.utils.GameUtils;

import org.andengine.opengl.texture.region.ITiledTextureRegion;

public class Elephant extends Piece {
    public Elephant(float pX, float pY, ITiledTextureRegion tiledTextureRegion,
                    int side, int positionIn1D) {
        super(pX, pY, tiledTextureRegion, side, positionIn1D, PieceTypeEnum.ELEPHANT);
    }

    /**
     * Keeps the elephant's movement but tags the piece with the given type instead of ELEPHANT.
     */
    public Elephant(float pX, float pY, ITiledTextureRegion tiledTextureRegion,
                    int side, int positionIn1D, PieceTypeEnum pieceTypeEnum) {
        super(pX, pY, tiledTextureRegion, side, positionIn1D, pieceTypeEnum);
    }

    public Elephant(int side, int positionIn1D) {
        super(side, positionIn1D, PieceTypeEnum.ELEPHANT);
    }

    public Elephant(int side, int positionIn1D, PieceTypeEnum pieceTypeEnum) {
        super(side, positionIn1D, pieceTypeEnum);
    }

    @Override
    public boolean isAvailablePath(int intentToMovePos) {
        int[] startPos = GameUtils.getPosition(positionInBoard);
        int[] endPos = GameUtils.getPosition(intentToMovePos);

        return Math.abs(startPos[0] - endPos[0]) == 2 && Math.abs(startPos[1] - endPos[1]) == 2;
    }

    @Override
    public boolean isNotRestricted(int clickedIndex, Board board) {
        int blockingIndex = positionInBoard;

        // The blocking point is the diagonal midpoint of the move
        int differenceBetweenStartAndEnd = positionInBoard - clickedIndex;
        // A difference of 20 is two rows toward row 0 and two columns left, 16 is two rows toward
        // row 0 and two columns right, and the negatives are the same moves the other way. An
        // elephant on 2 moving to 22 gives -20, so square 12 must be empty; moving to 18 gives
        // -16, so square 10 must be empty.
        if (differenceBetweenStartAndEnd == 20) {
            blockingIndex = positionInBoard - 10;
        } else if (differenceBetweenStartAndEnd == 16) {
            blockingIndex = positionInBoard - 8;
        } else if (differenceBetweenStartAndEnd == -20) {
            blockingIndex = positionInBoard + 10;
        } else if (differenceBetweenStartAndEnd == -16) {
            blockingIndex = positionInBoard + 8;
        }

        // Any other difference leaves blockingIndex on the elephant's own square. That square is
        // occupied, so the move is refused.
        BoardUnit boardUnit = board.getBoardUnit(blockingIndex);

        return!boardUnit.hasPiece();
    }

    @Override
    protected int valueOfPiece() {
        return DevConstants.ELEPHANT_VALUE;
    }

    /**
     * The highest entry is 8 on 67; the row-2 squares 20, 21, 23 and 24 carry 6.
     */
    @Override
    protected int[] bonusArrayHumanSideOfPiece() {
        // Default valued at 0
        int[] bonusArrayHumanSide = new int[DevConstants.BOARD_UNIT_NUM];

        // Positive value
        bonusArrayHumanSide[20] = 6;
        bonusArrayHumanSide[21] = 6;

        bonusArrayHumanSide[23] = 6;
        bonusArrayHumanSide[24] = 6;

        bonusArrayHumanSide[29] = 3;
        bonusArrayHumanSide[30] = 3;

        bonusArrayHumanSide[32] = 3;
        bonusArrayHumanSide[33] = 3;

        bonusArrayHumanSide[38] = 2;
        bonusArrayHumanSide[39] = 2;

        bonusArrayHumanSide[41] = 2;
        bonusArrayHumanSide[42] = 2;

        bonusArrayHumanSide[47] = 2;

        bonusArrayHumanSide[51] = 2;

        bonusArrayHumanSide[63] = 3;

        bonusArrayHumanSide[67] = 8;

        bonusArrayHumanSide[71] = 3;

        bonusArrayHumanSide[83] = 5;

        bonusArrayHumanSide[87] = 5;

        return bonusArrayHumanSide;
    }

    /**
     * Mirror of the human table through index 89 - i: human 67 = 8 becomes computer 22 = 8, and
     * human 83 and 87 = 5 become computer 6 and 2.
     */
    @Override
    protected int[] bonusArrayComputerSideOfPiece() {
        // Default valued at 0
        int[] bonusArrayComputerSide = new int[DevConstants.BOARD_UNIT_NUM];

        // Positive value
        bonusArrayComputerSide[2] = 5;

        bonusArrayComputerSide[6] = 5;

        bonusArrayComputerSide[18] = 3;

        bonusArrayComputerSide[22] = 8;

        bonusArrayComputerSide[26] = 3;

        bonusArrayComputerSide[38] = 2;

        bonusArrayComputerSide[42] = 2;

        bonusArrayComputerSide[47] = 2;

        bonusArrayComputerSide[48] = 2;
        bonusArrayComputerSide[50] = 2;

        bonusArrayComputerSide[51] = 2;

        bonusArrayComputerSide[56] = 3;

        bonusArrayComputerSide[57] = 3;
        bonusArrayComputerSide[59] = 3;

        bonusArrayComputerSide[60] = 3;

        bonusArrayComputerSide[65] = 6;

        bonusArrayComputerSide[66] = 6;

        bonusArrayComputerSide[68] = 6;

        bonusArrayComputerSide[69] = 6;

        return bonusArrayComputerSide;
    }
}
