/*
 * Fixed screen sizes, board geometry, piece scores and property keys shared as static constants.
 */
package com.dorretec.cotuongup.constants;

public class DevConstants {

	public static final String LOGGER_TAG = "DARKCHESS";

	public static final float GAME_WIDTH = 800f;

	/**
	 * LayerSlideOutHandler moves a layer this far past half the camera height before it hides it.
	 */
	public static final float GAME_HEIGHT = 480f;

	public static final String DEFAULT_PROPERTIES = "default.properties";

	public static final float PIXEL_552 = 552f;

	public static final int BOTTOM_Z_INDEX = -1;

	public static final float PIECE_SCALE_FACTOR = 0.7f;

	public static final float PIECE_WIDTH = 44f;
	
	public static final float MARGIN_TOP_TEXT_MENU_ITEM = -3f;

	public static final int UNREAL_BOARD_UNIT_INDEX = -1;

	/**
	 * Indices follow row * 9 + col, so 3..5, 12..14 and 21..23 are columns 3 to 5 of rows 0 to 2,
	 * a 3x3 block.
	 */
	public static final int[] HUMAN_GENERAL_POS_ARRAY = { 3, 4, 5, 12, 13, 14,
		21, 22, 23 };

	/**
	 * The same 3x3 block in rows 7 to 9, e.g. 66 = 7*9+3 and 86 = 9*9+5.
	 */
	public static final int[] COMPUTER_GENERAL_POS_ARRAY = { 66, 67, 68, 75,
		76, 77, 84, 85, 86 };

	/**
	 * 9 columns by 10 rows, which fits the row * 9 + col indexing above.
	 */
	public static final int BOARD_UNIT_NUM = 90;

	public static final float BOARD_UNIT_WIDTH = 44f;

	public static final float BOARD_X0 = 224f;

	/**
	 * Under row * 9 + col, cells next to each other in a row differ by 1 and cells in consecutive
	 * rows of one column differ by 9.
	 */
	public static final int DELTA_POS_TWO_ROW = 1;

	public static final int DELTA_POS_TWO_COL = 9;

	public static final float BOARD_UNIT_HEIGHT = 43f;

	public static final float BOARD_Y0 = 48f;

	public static final float LAYER_ALPHA_COLOR = 0.7f;

	public static final int SOLDIER_VALUE = 10;

	public static final int GUARD_VALUE = 30;

	public static final int ELEPHANT_VALUE = 20;

	public static final int ROOK_VALUE = 90;

	public static final int CAVALRY_VALUE = 40;

	public static final int CATAPULT_VALUE = 50;

	public static final int SOLDIER_CROSSED_VALUE = 20;

	public static final int GUARD_ORIGIN_VALUE = 10;

	public static final int ELEPHANT_ORIGIN_VALUE = 10;

	/**
	 * At 1000, this is far above the largest other piece score, ROOK_VALUE at 90.
	 */
	public static final int GENERAL_VALUE = 1000;

	public static final int DARKPIECE_VALUE = 20;

	public static final String SEED = "SEED_PLACEHOLDER";

	public static final String ASSET_ENCRYPTED_PROPERTY = "isAssetEncrypted";
}
