/*
 * Keeps an elephant on its own half of the board and scores where it stands. isAvailablePath
 * rejects targets across the river and otherwise uses Elephant's rule; Piece.isMovable calls it
 * after the range and own-side checks. Piece.getBonus flips the row, so index (9-row)*9+col holds
 * the score for square row*9+col.
 */
package com.dorretec.cotuongup.model.piece;

import com.dorretec.cotuongup.constants.DevConstants;
import com.dorretec.cotuongup.enums.PieceTypeEnum;
import com.dorretec.cotuongup.model.board.Board;

import org.andengine.opengl.texture.region.ITiledTextureRegion;

public class ElephantOriginal extends Elephant{
	
	public ElephantOriginal(final float pX, final float pY,
			final ITiledTextureRegion tiledTextureRegion, final int side, final int positionInBoard) {
		super(pX, pY, tiledTextureRegion, side, positionInBoard, PieceTypeEnum.ELEPHANT_ORIGIN);
	}
	
	public ElephantOriginal(final int side, final int positionInBoard) {
		super(side, positionInBoard, PieceTypeEnum.ELEPHANT_ORIGIN);
	}

	@Override
	public boolean isAvailablePath(int intentToMovePos) {	
		// Human elephants stay on squares 0 to 44 and computer elephants on 45 and above. For
		// example, a human target of 47 fails here before Elephant's own check runs.
		if ((isHumanSide() && intentToMovePos > 44) 
				|| (isComputerSide() && intentToMovePos < 45))
			return false;
		return super.isAvailablePath(intentToMovePos);
	}
	
	@Override
	public boolean isNotRestricted(int clickedIndex, Board board) {
		return super.isNotRestricted(clickedIndex, board);
	}

	@Override
	protected int valueOfPiece() {
		return DevConstants.ELEPHANT_ORIGIN_VALUE;
	}

	@Override
	protected int[] bonusArrayHumanSideOfPiece() {
		int[] bonusArr = new int[DevConstants.BOARD_UNIT_NUM];
		bonusArr[47]=bonusArr[51]=2;
		bonusArr[63]=bonusArr[71]=3;
		// A human elephant on square 22 (row 2, column 4) reads index (9-2)*9+4 = 67 and scores 8.
		bonusArr[67]=8;
		bonusArr[83]=bonusArr[87]=5;
		return bonusArr;
	}

	@Override
	protected int[] bonusArrayComputerSideOfPiece() {
		int[] bonusArr = new int[DevConstants.BOARD_UNIT_NUM];
		bonusArr[2]=bonusArr[6]=5;
		bonusArr[18]=bonusArr[26]=3;
		bonusArr[22]=8;
		// Mirrored by the same index rule: a computer elephant on square 67 reads index 22 and
		// scores 8.
		bonusArr[38]=bonusArr[42]=2;
		return bonusArr;
	}
}
