/*
 * Singleton game-over dialog. Confirming hides it and resets the current scene. Denying hides the
 * showing layer through SceneManager, pauses music and returns to the main menu.
 */
package com.dorretec.cotuongup.layers;

import com.dorretec.cotuongup.constants.GameConstants;
import com.dorretec.cotuongup.managers.SFXManager;
import com.dorretec.cotuongup.managers.SceneManager;

public class GameOverConfirmLayer extends AbstractConfirmLayer {
	private static final GameOverConfirmLayer INSTANCE = new GameOverConfirmLayer();

	public static GameOverConfirmLayer getInstance() {
		return INSTANCE;
	}

	@Override
	public void onConfirm()
	{
		this.onHideLayer();
		SceneManager.getCurrentScene().onResetScene();
	}
	
	@Override
	public void onDeny()
	{
		SceneManager.hideShowingLayer();
		SFXManager.pauseMusic();
		SceneManager.showMainMenuWithInterstitialAd();
	}

	@Override
	public String getQuestionText() {
		return GameConstants.TXT_GAME_OVER_CONFIRM;
	}	
	
}
