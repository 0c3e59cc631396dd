/*
 * Limits a guard to five squares for each side and then applies Guard's one-square diagonal rule.
 * It returns a fixed value of 20 and small placement bonuses. Human guards may use squares 3, 5,
 * 13, 21 and 23, and computer guards 66, 68, 76, 84 and 86.
 */
package com.dorretec.cotuongup.model.piece;

import com.dorretec.cotuongup.constants.DevConstants;
import com.dorretec.cotuongup.enums.PieceTypeEnum;
import com.dorretec.cotuongup.model.board.Board;

import org.andengine.opengl.texture.region.ITiledTextureRegion;

public class GuardOriginal extends Guard{
	
	public GuardOriginal(final float pX, final float pY,
			final ITiledTextureRegion tiledTextureRegion, final int side, final int positionInBoard) {
		super(pX, pY, tiledTextureRegion, side, positionInBoard, PieceTypeEnum.GUARD_ORIGIN);
	}
	
	public GuardOriginal(final int side, final int positionInBoard) {
		super(side, positionInBoard, PieceTypeEnum.GUARD_ORIGIN);
	}	
	
	@Override
	public boolean isAvailablePath(int intentToMovePos) {	
		// Any target outside the side's five squares returns false before the diagonal test. For
		// example, a human guard on 21 cannot go to 31 even though that step is diagonal.
		if ((isHumanSide() && (intentToMovePos != 3 && intentToMovePos != 5 
									&& intentToMovePos != 13 && intentToMovePos != 21 
									&& intentToMovePos != 23))
				|| (isComputerSide() && (intentToMovePos != 66 && intentToMovePos != 68
									 	&& intentToMovePos != 76 && intentToMovePos != 84 && intentToMovePos != 86)))
			return false;
		return super.isAvailablePath(intentToMovePos);
	}	

	@Override
	public boolean isNotRestricted(int clickedIndex, Board board) {
		return super.isNotRestricted(clickedIndex, board);
	}

	@Override
	protected int valueOfPiece() {
		return 20;
	}

	@Override
	protected int[] bonusArrayHumanSideOfPiece() {
		int[] bonusArr = new int[DevConstants.BOARD_UNIT_NUM];
		// A human guard on 13 reads index (9-1)*9+4 = 76 and gains 2. Squares 21 and 23 map to 66
		// and 68 and lose 1. Squares 3 and 5 map to 84 and 86 and score 0.
		bonusArr[76]=2;
		bonusArr[66]=bonusArr[68]=-1;
		return bonusArr;
	}

	@Override
	protected int[] bonusArrayComputerSideOfPiece() {
		int[] bonusArr = new int[DevConstants.BOARD_UNIT_NUM];
		// Mirrored: a computer guard on 76 reads index 13 and gains 2, while 66 and 68 read
		// indices 21 and 23 and lose 1.
		bonusArr[13]=2;
		bonusArr[21]=bonusArr[23]=-1;
		return bonusArr;
	}
}
