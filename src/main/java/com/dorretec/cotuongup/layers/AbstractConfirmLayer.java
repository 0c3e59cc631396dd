/*
 * Builds a reusable yes/no dialog from a translucent 700x220 rectangle, a question line and two
 * text buttons whose clicks go to the subclass's onConfirm and onDeny. Subclasses must supply the
 * question and may override the default yes/no labels. initializeLayer runs through onLoadLayer on
 * the first show of the managed layer.
 */
package com.dorretec.cotuongup.layers;

import com.dorretec.cotuongup.constants.DevConstants;
import com.dorretec.cotuongup.constants.GameConstants;
import com.dorretec.cotuongup.inputs.GrowTextButton;
import com.dorretec.cotuongup.managers.ResourceManager;

import org.andengine.entity.primitive.Rectangle;
import org.andengine.entity.text.Text;

public abstract class AbstractConfirmLayer extends AbstractManagedLayer {

	@Override
	public void initializeLayer() {
	    //Reset state & remove previously attached children
	    reset(); detachChildren();

		/* The background-rectangle. */
		final Rectangle background = new Rectangle(0, 0, 700, 220, ResourceManager
				.getVBOM());
		background.setColor(0, 0, 0, DevConstants.LAYER_ALPHA_COLOR);
		this.attachChild(background);

		// The text is created with room for 100 characters, so the string from getQuestionText
		// must fit in that limit.
		Text confirmText = new Text(0, 0, ResourceManager.fontMain, "", 100, ResourceManager.getInstance().engine.getVertexBufferObjectManager());
		confirmText.setPosition(0, 110 - confirmText.getHeight());
		confirmText.setText(getQuestionText());
		
		this.attachChild(confirmText);

		// The buttons sit one sixth of the background width (700 / 6, about 116.7) left and right
		// of centre, 70 below it. Registering each one as a touch area is what lets it receive
		// clicks.
		GrowTextButton yesButton = new GrowTextButton(- 700 / 6f, -70, ResourceManager.fontMain, getConfirmText())
		{
			@Override
			public void onClick() {
				onConfirm();
			}
		};
		this.attachChild(yesButton);
		this.registerTouchArea(yesButton);
		
		GrowTextButton noButton = new GrowTextButton(700 / 6f, -70, ResourceManager.fontMain, getDenyText())
		{
			@Override
			public void onClick() {
			   onDeny();
			}
		};
		this.attachChild(noButton);
		this.registerTouchArea(noButton);

		this.setPosition(ResourceManager.getInstance().cameraWidth / 2f, ResourceManager.getInstance().cameraHeight / 2f + DevConstants.GAME_HEIGHT);
	}
	
	public abstract String getQuestionText();
	public String getConfirmText(){ return GameConstants.TXT_YES;}
	public String getDenyText(){ return GameConstants.TXT_NO;}
	public abstract void onConfirm();
	public abstract void onDeny();
}
