/*
 * Moves the general one step along a row or column, but only onto the positions that DevConstants
 * lists for its side. Nothing blocks it. Both bonus tables are all zeros, so getBonus returns 0 on
 * any square and only its fixed value counts.
 */
package com.dorretec.cotuongup.model.piece;

import com.dorretec.cotuongup.constants.DevConstants;
import com.dorretec.cotuongup.enums.PieceTypeEnum;
import com.dorretec.cotuongup.model.board.Board;

import org.andengine.opengl.texture.region.ITiledTextureRegion;

public class General extends Piece {
	
	public General(final float pX, final float pY,
			final ITiledTextureRegion tiledTextureRegion, final int side, final int positionInBoard) {
		super(pX, pY, tiledTextureRegion, side, positionInBoard, PieceTypeEnum.GENERAL);
	}
	
	public General(final int side, final int positionInBoard) {
		super(side, positionInBoard, PieceTypeEnum.GENERAL);
	}

	@Override
	public boolean isAvailablePath(final int intentToMovePos) {
		boolean isReturn = false;
		final int delta = Math.abs(positionInBoard - intentToMovePos);
		// A difference of 1 is one square sideways and 9 is one row. The target must also appear
		// in the side's position array, or isReturn stays false.
		if (delta == 1 || delta == 9) {
			int[] generalPosArray;
			if (isHumanSide())
				generalPosArray = DevConstants.HUMAN_GENERAL_POS_ARRAY;
			else 
				generalPosArray = DevConstants.COMPUTER_GENERAL_POS_ARRAY;
			for (final int pos : generalPosArray) 
				if (pos==intentToMovePos) {
					isReturn = true;
					break;
				}
		}		
		return isReturn;
	}	
	
	@Override
	public boolean isNotRestricted(final int clickedIndex, final Board board) {
		// A single step has no square in between to block, and Piece.isMovable already refuses
		// targets held by the general's own side.
		return true;
	}

	@Override
	protected int valueOfPiece() {		
		return DevConstants.GENERAL_VALUE;
	}

	@Override
	protected int[] bonusArrayHumanSideOfPiece() {
		// An all-zero table, so placement never changes a general's score.
		return new int[DevConstants.BOARD_UNIT_NUM];
	}

	@Override
	protected int[] bonusArrayComputerSideOfPiece() {
		return new int[DevConstants.BOARD_UNIT_NUM];
	}
}
