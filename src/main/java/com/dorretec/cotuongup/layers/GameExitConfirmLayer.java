/*
 * Singleton dialog that asks whether to quit. Confirming finishes the activity and then calls
 * showHZInterstitial. Denying hides the layer with the hide sound and slide-out handler.
 */
package com.dorretec.cotuongup.layers;

import com.dorretec.cotuongup.CoTuongUpActivity;
import com.dorretec.cotuongup.constants.GameConstants;
import com.dorretec.cotuongup.managers.ResourceManager;
import com.dorretec.cotuongup.service.inteface.IAction;

public class GameExitConfirmLayer extends AbstractConfirmLayer {
	private static final GameExitConfirmLayer INSTANCE = new GameExitConfirmLayer();

	public static GameExitConfirmLayer getInstance() {
		return INSTANCE;
	}

	@Override
	public void onConfirm()
	{
		// The action is created and run at once. Android's finish() does not return early, so the
		// interstitial call below still runs.
		new IAction() 
		{			
			@Override
			public void performAction() 
			{
				ResourceManager.getActivity().finish();
			}
		}.performAction();		
		CoTuongUpActivity.meapp.showHZInterstitial();
	}
	
	@Override
	public void onDeny()
	{
		this.onHideLayer();
	}

	@Override
	public String getQuestionText() {
		return GameConstants.TXT_GAME_EXIT_CONFIRM;
	}	
	
}
