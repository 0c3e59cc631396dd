/*
 * Moves a soldier one square forward, and also one square sideways once it has crossed the river
 * between squares 44 and 45. Forward is toward higher indices for human soldiers and lower ones
 * for computer soldiers. Crossing also switches the value between two DevConstants values. The
 * bonus tables are read through getBonus's flipped-row index.
 */
package com.dorretec.cotuongup.model.piece;

import com.dorretec.cotuongup.constants.DevConstants;
import com.dorretec.cotuongup.enums.PieceTypeEnum;
import com.dorretec.cotuongup.model.board.Board;
import com.dorretec.cotuongup.utils.GameUtils;

import org.andengine.opengl.texture.region.ITiledTextureRegion;

public class Soldier extends Piece {
	
	public Soldier(final float pX, final float pY,
			final ITiledTextureRegion tiledTextureRegion, final int side, final int positionInBoard) {
		super(pX, pY, tiledTextureRegion, side, positionInBoard, PieceTypeEnum.SOLDIER);
	}
	
	public Soldier(final int side, final int positionInBoard) {
		super(side, positionInBoard, PieceTypeEnum.SOLDIER);		
	}	

	@Override
	public boolean isAvailablePath(final int intentToMovePos) {
		boolean result = false;
		final int delta = intentToMovePos - positionInBoard;
		boolean isMoveForward,isMoveLeftOrRight;
		// The delta of plus or minus 1 alone would accept 53 to 54, which wraps onto the next row;
		// the same-row test rejects that move.
		isMoveLeftOrRight = (delta == 1 || delta == -1) 
								&& GameUtils.isSameRow(positionInBoard, intentToMovePos);
		// Forward is +9 for human soldiers and -9 for computer soldiers. Backward moves are never
		// accepted.
		isMoveForward = (isHumanSide() ? delta == 9 : delta == -9) 
							&& GameUtils.isSameColumn(positionInBoard, intentToMovePos);
		// For example, a human soldier on 27 may reach 36 but not 28. On 58 it may reach 67, 57 or
		// 59, but never 49.
		if (isCrossedRiver()) {
			result = isMoveForward || isMoveLeftOrRight;
		}
		else {
			result = isMoveForward;
		}
		
		return result;
	}	

	@Override
	public boolean isNotRestricted(int clickedIndex, Board board) {
		// A one-square move has nothing in between, and own-side targets are refused in
		// Piece.isMovable.
		return true;
	}

	@Override
	protected int valueOfPiece() {
		// The value is recomputed from the current square on each call, so it changes as soon as
		// setPositionInBoard moves the soldier across the river.
		return isCrossedRiver() ? DevConstants.SOLDIER_CROSSED_VALUE : DevConstants.SOLDIER_VALUE;
	}
	
	private boolean isCrossedRiver() {
		// Human soldiers advance toward higher indices, so they have crossed above 44. Computer
		// soldiers have crossed below 45.
		return isHumanSide() ? positionInBoard > 44 : positionInBoard < 45;
	}
	
	@Override
	protected int[] bonusArrayHumanSideOfPiece() {
		int[] bonusArr = new int[DevConstants.BOARD_UNIT_NUM];
		bonusArr[0]=bonusArr[8]=1;
		bonusArr[1]=bonusArr[7]=bonusArr[45]=bonusArr[53]=
			bonusArr[56]=bonusArr[57]=bonusArr[59]=bonusArr[60]=2;
		bonusArr[2]=bonusArr[6]=bonusArr[47]=bonusArr[48]=
			bonusArr[50]=bonusArr[51]=3;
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
		// A human soldier on square 76 (row 8, column 4) reads index (9-8)*9+4 = 13 and scores 8.
		bonusArr[13]=8;
		return bonusArr;
	}

	@Override
	protected int[] bonusArrayComputerSideOfPiece() {
		int[] bonusArr = new int[DevConstants.BOARD_UNIT_NUM];
		bonusArr[81]=bonusArr[89]=1;
		bonusArr[29]=bonusArr[30]=bonusArr[32]=bonusArr[33]=
			bonusArr[36]=bonusArr[44]=bonusArr[45]=bonusArr[47]=
			bonusArr[49]=bonusArr[51]=bonusArr[53]=bonusArr[82]=bonusArr[88]=2;
		bonusArr[38]=bonusArr[39]=bonusArr[41]=bonusArr[42]=
			bonusArr[83]=bonusArr[87]=3;
		bonusArr[84]=bonusArr[85]=bonusArr[86]=4;
		bonusArr[31]=bonusArr[40]=bonusArr[46]=bonusArr[48]=
			bonusArr[50]=bonusArr[52]=bonusArr[54]=bonusArr[62]=
			bonusArr[63]=bonusArr[71]=bonusArr[72]=bonusArr[80]=5;
		bonusArr[55]=bonusArr[56]=bonusArr[57]=bonusArr[58]=
			bonusArr[59]=bonusArr[60]=bonusArr[61]=bonusArr[64]=
			bonusArr[67]=bonusArr[70]=bonusArr[73]=bonusArr[79]=6;
		bonusArr[65]=bonusArr[66]=bonusArr[68]=bonusArr[69]=
			bonusArr[74]=bonusArr[75]=bonusArr[77]=bonusArr[78]=7;
		// Mirrored: a computer soldier on square 13 reads index (9-1)*9+4 = 76 and scores 8.
		bonusArr[76]=8;
		return bonusArr;
	}
}
