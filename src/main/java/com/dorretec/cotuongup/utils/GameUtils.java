/*
 * Static helpers that convert between board indexes, row and column pairs and screen coordinates
 * on a nine-column grid, find the board unit under a touch point, and build pieces of a given type
 * and side, with or without a textured sprite. An index is row * 9 + column throughout. Side 1 is
 * the human side and gets red textures; any other side value is treated as the opponent and gets
 * black ones.
 */
package com.dorretec.cotuongup.utils;

import com.dorretec.cotuongup.constants.DevConstants;
import com.dorretec.cotuongup.enums.PieceTypeEnum;
import com.dorretec.cotuongup.enums.TextureTypeEnum;
import com.dorretec.cotuongup.managers.ResourceManager;
import com.dorretec.cotuongup.model.board.Board;
import com.dorretec.cotuongup.model.board.BoardUnit;
import com.dorretec.cotuongup.model.piece.Catapult;
import com.dorretec.cotuongup.model.piece.Cavalry;
import com.dorretec.cotuongup.model.piece.DarkPiece;
import com.dorretec.cotuongup.model.piece.Elephant;
import com.dorretec.cotuongup.model.piece.General;
import com.dorretec.cotuongup.model.piece.Guard;
import com.dorretec.cotuongup.model.piece.Piece;
import com.dorretec.cotuongup.model.piece.Rook;
import com.dorretec.cotuongup.model.piece.Soldier;

public class GameUtils {
	
	private GameUtils() {}
	
	public static boolean isSameRow(int boardIndex1, int boardIndex2) {
		// Integer division by 9 gives the row, so indexes 9 to 17 all share row 1.
		return ((boardIndex1/ 9) == (boardIndex2 / 9));
	}

	public static boolean isSameColumn(int boardIndex1, int boardIndex2) {
		// Two indexes share a column when their difference is a multiple of 9. Java's remainder of
		// a negative multiple is still 0, so 4 and 85 give -81 % 9 == 0 and match in either order.
		return (((boardIndex1 - boardIndex2) % 9) == 0);
	}
	
	/**
	 * Returns {row, column}; for example, index 40 gives {4, 4}.
	 */
	public static int[] getPosition(int boardIndex) {
		int row = boardIndex / 9;
		int column = boardIndex % 9;
		return new int[]{row, column};
	}	

	/**
	 * Each column or row step is 44 pixels from an origin at (224, 48). Index 10 is column 1, row
	 * 1, so it maps to (268, 92).
	 */
	public static float[] getCoordinate(int boardIndex) {
		float corX = 224.0f + ((boardIndex % 9) * 44.0f);
		float corY = 48.0f
				+ ((boardIndex / 9) * 44.0f);

		return new float[] {corX, corY};
	}	
	
	/**
	 * Scans the board units in index order and returns the first one whose stored coordinates lie
	 * inside a 44-pixel square centred on that unit. The bounds are strict, so a point exactly 22
	 * pixels from a unit's centre on either axis falls outside that unit.
	 */
	public static int getBoardIndexFromCoordinate(Board board, float x, float y) {
		float delta = 22.0f;
		int i;
		for (i = 0; i < DevConstants.BOARD_UNIT_NUM; i++) {
			float boardUnitCorX = board.getBoardUnit(i).getCorX();
			float boardUnitCorY = board.getBoardUnit(i).getCorY();
			if ((x > (boardUnitCorX - delta)) && (x < (boardUnitCorX + delta)) &&
					(y > (boardUnitCorY - delta)) && (y < (boardUnitCorY + delta))) {
				return i;
			}
		}
		
		// The point lies within no unit, so the sentinel index is returned in place of a real
		// board position.
		return DevConstants.UNREAL_BOARD_UNIT_INDEX;
	}
	
	/**
	 * Picks the red texture when side is 1 and the black one for any other side, then scales the
	 * sprite by PIECE_SCALE_FACTOR before returning.
	 */
	public static Piece createPieceWithGraphic(float pX, float pY, PieceTypeEnum pieceType, int side, int positionInBoard) {
		Piece piece = null;
		if (pieceType == PieceTypeEnum.GENERAL) {
			piece = new General(pX, pY, ResourceManager.getTiledTextureRegion(TextureTypeEnum.GAME,  (( side == 1) ? ResourceManager.GAME_RED_GENERAL : ResourceManager.GAME_BLACK_GENERAL)), side, positionInBoard);
		} else if (pieceType == PieceTypeEnum.DARK_PIECE) {
			piece = new DarkPiece(pX, pY, ResourceManager.getTiledTextureRegion(TextureTypeEnum.GAME, (( side == 1) ? ResourceManager.GAME_RED_DARKPIECE : ResourceManager.GAME_BLACK_DARKPIECE)), side, positionInBoard);
		} else if (pieceType == PieceTypeEnum.ROOK) {
			piece = new Rook(pX, pY, ResourceManager.getTiledTextureRegion(TextureTypeEnum.GAME, ((side == 1) ? ResourceManager.GAME_RED_ROOK : ResourceManager.GAME_BLACK_ROOK)), side, positionInBoard);
		} else if (pieceType == PieceTypeEnum.CAVALRY) {
			piece = new Cavalry(pX, pY, ResourceManager.getTiledTextureRegion(TextureTypeEnum.GAME, ((side == 1) ? ResourceManager.GAME_RED_CAVALRY : ResourceManager.GAME_BLACK_CAVALRY)), side, positionInBoard);
		} else if (pieceType == PieceTypeEnum.ELEPHANT) {
			piece = new Elephant(pX, pY, ResourceManager.getTiledTextureRegion(TextureTypeEnum.GAME, ((side == 1) ? ResourceManager.GAME_RED_ELEPHANT : ResourceManager.GAME_BLACK_ELEPHANT )), side, positionInBoard);
		} else if (pieceType == PieceTypeEnum.GUARD) {
			piece = new Guard(pX, pY, ResourceManager.getTiledTextureRegion(TextureTypeEnum.GAME, ((side == 1) ? ResourceManager.GAME_RED_GUARD : ResourceManager.GAME_BLACK_GUARD )), side, positionInBoard);			
		} else if (pieceType == PieceTypeEnum.CATAPULT) {
			piece = new Catapult(pX, pY, ResourceManager.getTiledTextureRegion(TextureTypeEnum.GAME, ((side == 1) ? ResourceManager.GAME_RED_CATAPULT : ResourceManager.GAME_BLACK_CATAPULT )), side, positionInBoard);
		} else if (pieceType == PieceTypeEnum.SOLDIER) {
			piece = new Soldier(pX, pY, ResourceManager.getTiledTextureRegion(TextureTypeEnum.GAME, ((side == 1) ? ResourceManager.GAME_RED_SOLDIER : ResourceManager.GAME_BLACK_SOLDIER )), side, positionInBoard);
		}	
		piece.getTiledSprite().setScale(DevConstants.PIECE_SCALE_FACTOR);
		return piece;
	}
	
	/**
	 * Builds the same piece types as createPieceWithGraphic, but through the side-and-position
	 * constructors with no sprite. A type that matches no branch yields null.
	 */
	public static Piece createPiece(float pX, float pY, PieceTypeEnum pieceType, int side, int positionInBoard) {
		Piece piece = null;
		if (pieceType == PieceTypeEnum.GENERAL) {
			piece = new General(side, positionInBoard);
		} else if (pieceType == PieceTypeEnum.DARK_PIECE) {
			piece = new DarkPiece(side, positionInBoard);
		} else if (pieceType == PieceTypeEnum.ROOK) {
			piece = new Rook(side, positionInBoard);
		} else if (pieceType == PieceTypeEnum.CAVALRY) {
			piece = new Cavalry(side, positionInBoard);
		} else if (pieceType == PieceTypeEnum.ELEPHANT) {
			piece = new Elephant(side, positionInBoard);
		} else if (pieceType == PieceTypeEnum.GUARD) {
			piece = new Guard(side, positionInBoard);			
		} else if (pieceType == PieceTypeEnum.CATAPULT) {
			piece = new Catapult(side, positionInBoard);
		} else if (pieceType == PieceTypeEnum.SOLDIER) {
			piece = new Soldier(side, positionInBoard);
		}	
		return piece;
	}
	
	/**
	 * Side 1 maps to 2, and every other value, including 2, maps to 1.
	 */
	public static int getOpponentSide(int side) {
		return ((side == 1) ? 2 : 1);
	}
	
	/**
	 * Builds a new textured piece of pieceTypeToFlip at the board unit's coordinates, keeping the
	 * dark piece's side and board index. The dark piece itself is neither modified nor detached
	 * here.
	 */
	public static Piece flipPieceWithGraphic(BoardUnit boardUnit, DarkPiece darkPiece, PieceTypeEnum pieceTypeToFlip) {
		return createPieceWithGraphic(boardUnit.getCorX(), boardUnit.getCorY(), pieceTypeToFlip, darkPiece.getSide(), darkPiece.getPositionInBoard());
	}
	
	/**
	 * Side 1 is the human side, which matches the red textures chosen in createPieceWithGraphic.
	 */
	public static boolean isHumanSide(int side) {
		return (side == 1);
	}
	
}
