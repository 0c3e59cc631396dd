package com.dorretec.cotuongup.enums;

/**
 * The texture type enum
 * 
 */
public enum TextureTypeEnum {

	/**
	 * Declaration order sets ordinal() and values(); keep it when adding constants.
	 */
	SHARED, SPLASH, MENU, GAME;
}
