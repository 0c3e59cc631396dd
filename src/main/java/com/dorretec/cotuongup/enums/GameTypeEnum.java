/*
 * The two game modes, dark chess and normal chess.
 */
package com.dorretec.cotuongup.enums;

public enum GameTypeEnum {

	DARK_CHESS, NORMAL_CHESS;
}
