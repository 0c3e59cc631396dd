package com.dorretec.cotuongup.enums;

/**
 * The piece side enum
 * 
 */
public enum PieceSideEnum {

	/**
	 * Only two sides exist, so each side's opponent is the other.
	 */
	HUMAN, COMPUTER;
}
