package com.dorretec.cotuongup.enums;

/**
 * The piece type enum
 * 
 */
public enum PieceTypeEnum {

	/**
	 * The _ORIGIN variants are distinct types, matching separate *_ORIGIN_VALUE entries in
	 * DevConstants.
	 */
	CATAPULT, CAVALRY, DARK_PIECE, ELEPHANT, ELEPHANT_ORIGIN, GENERAL, GUARD, GUARD_ORIGIN, ROOK, SOLDIER;

	/**
	 * Checks if a piece is general
	 * 
	 * @return true if the piece is general
	 */
	public boolean isGeneral() {
		if (this == PieceTypeEnum.GENERAL) {
			return true;
		}
		return false;
	}

}
