/*
 * Localized UI text for the game screen, menus, loading screen, confirm dialogs and options, read
 * from Android string resources. Every field is static final, so Java evaluates them all once,
 * when the class is first used. ResourceManager must already be able to resolve strings at that
 * moment. If context is still null then, initialization fails with ExceptionInInitializerError and
 * later use of the class throws NoClassDefFoundError.
 */
package com.dorretec.cotuongup.constants;

import com.dorretec.cotuongup.R;
import com.dorretec.cotuongup.managers.ResourceManager;

public class GameConstants {

	/**
	 * Because the values are fixed at class load, changing the device language later does not
	 * refresh these texts until the process restarts.
	 */
	public static final String TXT_MENU_RESET = ResourceManager
			.getString(R.string.game_menu_reset);
	public static final String TXT_MENU_OPTION = ResourceManager
			.getString(R.string.game_menu_options);
	public static final String TXT_MENU_BACK = ResourceManager
			.getString(R.string.game_menu_back);
	public static final String TXT_MENU_RESUME = ResourceManager
			.getString(R.string.game_menu_resume);

	/**
	 * The win and lose texts come in two forms: a plain win or lose pair, and a pair naming player
	 * one or player two.
	 */
	public static final String TXT_WIN = ResourceManager
			.getString(R.string.game_win);
	public static final String TXT_LOSE = ResourceManager
			.getString(R.string.game_lose);
	public static final String TXT_WIN_PLAYER_ONE = ResourceManager
			.getString(R.string.game_win_playerone);
	public static final String TXT_WIN_PLAYER_TWO = ResourceManager
			.getString(R.string.game_win_playertwo);
	/**
	 * Turn texts for the red side and the black side.
	 */
	public static final String IT_IS_RED_TURN = ResourceManager
			.getString(R.string.red_turn);
	public static final String IT_IS_BLACK_TURN = ResourceManager
			.getString(R.string.black_turn);
	/**
	 * The field name and the resource id differ here (game_warning_move), so search by the id when
	 * editing the text.
	 */
	public static final String SUICIDE_MOVE_WARNING = ResourceManager
			.getString(R.string.game_warning_move);
	public static final String TXT_CHECK = ResourceManager
			.getString(R.string.game_check);
	public static final String TXT_COMPUTER_THINKING = ResourceManager
			.getString(R.string.game_computer_thinking);

	//////////menu/////////////
	public static final String TXT_GAME_TITLE = ResourceManager.getInstance().context
			.getResources().getString(R.string.menu_title);
	/**
	 * From here on, the strings are read through the context's Resources directly rather than
	 * through the static ResourceManager.getString helper used above and in the options section.
	 */
	public static final String TXT_MENU_ITEM_PLAY = ResourceManager.getInstance().context
			.getResources().getString(R.string.menu_item_play);
	public static final String TXT_MENU_ITEM_OPTION = ResourceManager.getInstance().context
			.getResources().getString(R.string.menu_item_option);
	public static final String TXT_MENU_ITEM_EXIT = ResourceManager.getInstance().context
			.getResources().getString(R.string.menu_item_exit);
	
	///////////loading/////////////////////
	public static final String TXT_LOADING = ResourceManager.getInstance().context
			.getResources().getString(R.string.loading_title);
	
	//////////play menu/////////////////////
	public static final String TXT_MENU_TITLE = ResourceManager.getInstance().context
			.getResources().getString(R.string.menu_title);
	/**
	 * The play menu's TXT_MENU_TITLE reads menu_title, the same id as TXT_GAME_TITLE, so both
	 * titles always show the same text.
	 */
	public static final String TXT_MENU_ITEM_ONEPLAYER = ResourceManager.getInstance().context
			.getResources().getString(R.string.menu_item_oneplayer);
	public static final String TXT_MENU_ITEM_TWOPLAYER = ResourceManager.getInstance().context
			.getResources().getString(R.string.menu_item_twoplayer);
	public static final String TXT_MENU_ITEM_BACK = ResourceManager.getInstance().context
			.getResources().getString(R.string.menu_item_back);
	
	////////////////Confirm////////////////////
	public static final String TXT_GAME_EXIT_CONFIRM = ResourceManager.getInstance().context
			.getResources().getString(R.string.confirm_quit);
	/**
	 * Texts for the confirm dialogs: one prompt for quitting, one for continuing after the game
	 * ends, and the yes and no labels.
	 */
	public static final String TXT_GAME_OVER_CONFIRM = ResourceManager.getInstance().context
			.getResources().getString(R.string.confirm_continue);
	public static final String TXT_YES = ResourceManager.getInstance().context
			.getResources().getString(R.string.confirm_yes);
	public static final String TXT_NO = ResourceManager.getInstance().context
			.getResources().getString(R.string.confirm_no);
	
	///////////////Options//////////////////////////
	public static final String TXT_SETTING_LAYER_TITLE = ResourceManager.getString(R.string.option_title);
	/**
	 * The options section goes back to the static ResourceManager.getString helper.
	 */
	public static final String TXT_SETTING_LAYER_BACK = ResourceManager.getString(R.string.option_back);

	public static final String TXT_SOUND = ResourceManager.getString(R.string.option_sound);
	public static final String TXT_MUSIC = ResourceManager.getString(R.string.option_music);
	/**
	 * The snow-effect label and its separate message text are two distinct resources.
	 */
	public static final String TXT_SNOW_EFFECT_IN_GAME = ResourceManager.getString(R.string.option_snow_effect_in_game);
	public static final String TXT_SNOW_EFFECT_IN_GAME_MSG = ResourceManager.getString(R.string.option_change_snow_effect_msg);
}
