/*
 * Moves a rook any distance along a row or column and checks the board's occupancy for blockers.
 * Piece.isMovable calls isAvailablePath before isNotRestricted, so isNotRestricted only sees
 * targets in the same row or column. The bonus tables use getBonus's flipped-row index.
 */
package com.dorretec.cotuongup.model.piece;

import com.dorretec.cotuongup.constants.DevConstants;
import com.dorretec.cotuongup.enums.PieceTypeEnum;
import com.dorretec.cotuongup.model.board.Board;
import com.dorretec.cotuongup.utils.GameUtils;

import org.andengine.opengl.texture.region.ITiledTextureRegion;

public class Rook extends Piece {	
	
	public Rook(final float pX, final float pY,
			final ITiledTextureRegion tiledTextureRegion, final int side, final int positionInBoard) {
		super(pX, pY, tiledTextureRegion, side, positionInBoard, PieceTypeEnum.ROOK);
	}
	
	public Rook(final int side, final int positionInBoard) {
		super(side, positionInBoard, PieceTypeEnum.ROOK);
	}

	@Override
	public boolean isAvailablePath(final int intentToMovePos) {		
		return GameUtils.isSameRow(positionInBoard, intentToMovePos)
				|| GameUtils.isSameColumn(positionInBoard, intentToMovePos);
	}	

	@Override
	public boolean isNotRestricted(final int intentToMovePos, final Board board) {
		boolean result = true;
		
		// The scan runs from the lower index to the higher one, so its direction does not matter.
		// Both end squares are counted.
		final int maxPos = Math.max(positionInBoard, intentToMovePos);
		final int minPos = Math.min(positionInBoard, intentToMovePos);
		// Steps 1 along a row and 9 down a column. For example, from 0 to 27 it checks 0, 9, 18
		// and 27.
		final int delta = GameUtils.isSameRow(positionInBoard, intentToMovePos) ? 1 : 9;
		int pieceCount = 0;
		for (int i = minPos; i <= maxPos; i += delta) {
			if (board.hasPiece(i)) {
				pieceCount++;
			}
		}
		// With the rook on its own square, a count of 1 means the path and the target are empty. A
		// count of 2 is allowed only when the second piece is on the target, which is a capture.
		// In the 0-to-27 case, pieces on 0 and 27 give true, while pieces on 0 and 9 give false.
		// Three or more pieces always block.
		if (pieceCount > 1) {
			if (pieceCount == 2) {
				result = board.hasPiece(intentToMovePos);
			}
			else {
				result = false;
			}
		}
		return result;
	}
	
	@Override
	protected int valueOfPiece() {
		return DevConstants.ROOK_VALUE;
	}

	@Override
	protected int[] bonusArrayHumanSideOfPiece() {
		int[] bonusArr = new int[DevConstants.BOARD_UNIT_NUM];
		bonusArr[11]=bonusArr[12]=bonusArr[14]=bonusArr[15]=1;
		bonusArr[19]=bonusArr[25]=bonusArr[28]=bonusArr[30]=bonusArr[32]=1;
		bonusArr[34]=bonusArr[39]=bonusArr[41]=bonusArr[55]=1;
		bonusArr[57]=bonusArr[59]=bonusArr[61]=bonusArr[66]=1;
		bonusArr[68]=bonusArr[72]=bonusArr[80]=1;
		bonusArr[10]=bonusArr[16]=bonusArr[64]=bonusArr[70]=2;
		bonusArr[73]=bonusArr[79]=bonusArr[82]=bonusArr[88]=2;
		bonusArr[37]=bonusArr[43]=bonusArr[75]=bonusArr[77]=3;
		// A human rook on square 37 (row 4, column 1) reads index (9-4)*9+1 = 46 and scores 4.
		bonusArr[46]=bonusArr[48]=bonusArr[50]=bonusArr[52]=4;
		
		return bonusArr;
	}

	@Override
	protected int[] bonusArrayComputerSideOfPiece() {
		int[] bonusArr = new int[DevConstants.BOARD_UNIT_NUM];
		bonusArr[9]=bonusArr[17]=bonusArr[21]=bonusArr[23]=
			bonusArr[28]=bonusArr[30]=bonusArr[32]=bonusArr[34]=
			bonusArr[48]=bonusArr[50]=bonusArr[55]=bonusArr[57]=
			bonusArr[59]=bonusArr[61]=bonusArr[64]=bonusArr[70]=
			bonusArr[74]=bonusArr[75]=bonusArr[77]=bonusArr[78]=1;
		bonusArr[1]=bonusArr[7]=bonusArr[10]=bonusArr[16]=
			bonusArr[19]=bonusArr[25]=bonusArr[73]=bonusArr[79]=2;
		bonusArr[12]=bonusArr[14]=bonusArr[46]=bonusArr[52]=3;
		// Mirrored: a computer rook on square 46 reads index 37 and scores 4.
		bonusArr[37]=bonusArr[39]=bonusArr[41]=bonusArr[43]=4;
		
		return bonusArr;
	}
}
