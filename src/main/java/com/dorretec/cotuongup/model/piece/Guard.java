/*
 * Moves a guard one square diagonally by comparing the two coordinates GameUtils.getPosition
 * returns. It sets no limit on which squares it may reach; GuardOriginal narrows that set and then
 * reuses this check. The constructors that take a PieceTypeEnum let subclasses record their own
 * type through the same super chain. Its bonus tables use getBonus's flipped-row index and have
 * entries across the whole board.
 */
package com.dorretec.cotuongup.model.piece;

import com.dorretec.cotuongup.constants.DevConstants;
import com.dorretec.cotuongup.enums.PieceTypeEnum;
import com.dorretec.cotuongup.model.board.Board;
import com.dorretec.cotuongup.utils.GameUtils;

import org.andengine.opengl.texture.region.ITiledTextureRegion;

public class Guard extends Piece {
	
	public Guard(final float pX, final float pY,
			final ITiledTextureRegion tiledTextureRegion, final int side, final int positionInBoard) {
		super(pX, pY, tiledTextureRegion, side, positionInBoard, PieceTypeEnum.GUARD);
	}
	
	/**
	 * Used by subclasses such as GuardOriginal, which pass GUARD_ORIGIN instead of GUARD.
	 */
	public Guard(final float pX, final float pY,
			final ITiledTextureRegion tiledTextureRegion, final int side, final int positionInBoard, final PieceTypeEnum pieceType) {
		super(pX, pY, tiledTextureRegion, side, positionInBoard, pieceType);
	}
	
	public Guard(final int side, final int positionInBoard) {
		super(side, positionInBoard, PieceTypeEnum.GUARD);		
	}	
	
	public Guard(final int side, final int positionInBoard, 
			final PieceTypeEnum type) {
		super(side, positionInBoard, type);
	}
	
	@Override
	public boolean isAvailablePath(final int intentToMovePos) {
		final int posArray1[] = GameUtils.getPosition(positionInBoard);
		final int posArray2[] = GameUtils.getPosition(intentToMovePos);
		// Both coordinates must change by exactly 1. A move that changes only one coordinate, or
		// moves two steps, fails.
		return Math.abs(posArray1[0] - posArray2[0]) == 1 
			&& Math.abs(posArray1[1] - posArray2[1]) == 1;
	}
	
	@Override
	public boolean isNotRestricted(final int clickedIndex, final Board board) {
		// A one-square diagonal step has nothing in between to block, and own-side targets are
		// already refused in Piece.isMovable.
		return true;
	}

	@Override
	protected int valueOfPiece() {
		return DevConstants.GUARD_VALUE;
	}
	@Override
	protected int[] bonusArrayHumanSideOfPiece() {
		int[] bonusArr = new int[DevConstants.BOARD_UNIT_NUM];
		bonusArr[2]=bonusArr[6]=bonusArr[45]=bonusArr[53]=
			bonusArr[56]=bonusArr[57]=bonusArr[59]=bonusArr[60]=2;
		bonusArr[47]=bonusArr[48]=bonusArr[50]=bonusArr[51]=3;
		bonusArr[3]=bonusArr[4]=bonusArr[5]=4;
		bonusArr[9]=bonusArr[17]=bonusArr[18]=bonusArr[26]=
			bonusArr[27]=bonusArr[35]=bonusArr[36]=bonusArr[37]=bonusArr[38]=
			bonusArr[39]=bonusArr[40]=bonusArr[41]=bonusArr[42]=bonusArr[43]=
			bonusArr[44]=bonusArr[49]=bonusArr[58]=5;
		bonusArr[10]=bonusArr[16]=bonusArr[19]=bonusArr[22]=
			bonusArr[25]=bonusArr[28]=bonusArr[29]=bonusArr[30]=
			bonusArr[31]=bonusArr[32]=bonusArr[33]=bonusArr[34]=6;
		bonusArr[11]=bonusArr[12]=bonusArr[14]=bonusArr[15]=
			bonusArr[20]=bonusArr[21]=bonusArr[23]=bonusArr[24]=7;
		// A human guard on square 76 (row 8, column 4) reads index (9-8)*9+4 = 13 and gets the top
		// score of 8. Squares nearer row 0 map to high indices.
		bonusArr[13]=8;

		return bonusArr;
	}

	@Override
	protected int[] bonusArrayComputerSideOfPiece() {
		int[] bonusArr = new int[DevConstants.BOARD_UNIT_NUM];
		// The computer table uses the same flipped index. Its highest score, 8, sits at indices
		// 65, 66, 68, 69, 70 and 76; for example, a computer guard on square 13 reads index 76.
		bonusArr[0]=bonusArr[8]=1;
		bonusArr[10]=bonusArr[11]=bonusArr[13]=bonusArr[15]=
			bonusArr[16]=bonusArr[29]=bonusArr[33]=bonusArr[36]=
			bonusArr[44]=bonusArr[83]=bonusArr[87]=2;
		bonusArr[20]=bonusArr[21]=bonusArr[23]=bonusArr[24]=
			bonusArr[37]=bonusArr[43]=3;
		bonusArr[30]=bonusArr[31]=bonusArr[32]=bonusArr[38]=
			bonusArr[42]=bonusArr[84]=bonusArr[85]=bonusArr[86]=4;
		bonusArr[39]=bonusArr[40]=bonusArr[41]=bonusArr[54]=
			bonusArr[62]=bonusArr[63]=bonusArr[71]=bonusArr[72]=bonusArr[80]=5;
		bonusArr[45]=bonusArr[46]=bonusArr[47]=bonusArr[48]=
			bonusArr[49]=bonusArr[50]=bonusArr[51]=bonusArr[52]=
			bonusArr[53]=bonusArr[64]=bonusArr[67]=bonusArr[73]=bonusArr[79]=6;
		bonusArr[55]=bonusArr[56]=bonusArr[57]=bonusArr[58]=
			bonusArr[59]=bonusArr[60]=bonusArr[61]=bonusArr[74]=
			bonusArr[75]=bonusArr[77]=bonusArr[78]=7;
		bonusArr[65]=bonusArr[66]=bonusArr[68]=bonusArr[69]=
			bonusArr[70]=bonusArr[76]=8;

		return bonusArr;
	}
}
