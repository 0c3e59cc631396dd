/*
 * Builds a settings panel with a title, a back button and three labelled toggles for music, sound
 * and the in-game snow effect. Each toggle reads its starting state when the layer is built.
 * Because initializeLayer runs only on the first show, that state is not re-read on later shows. A
 * click flips the setting in SFXManager or ResourceManager and returns the new value to the
 * button. The snow setting is also saved to shared preferences and confirmed with a toast.
 */
package com.dorretec.cotuongup.layers;

import com.dorretec.cotuongup.CoTuongUpActivity;
import com.dorretec.cotuongup.constants.DevConstants;
import com.dorretec.cotuongup.constants.GameConstants;
import com.dorretec.cotuongup.enums.TextureTypeEnum;
import com.dorretec.cotuongup.inputs.GrowTextButton;
import com.dorretec.cotuongup.inputs.ToggleButton;
import com.dorretec.cotuongup.managers.ResourceManager;
import com.dorretec.cotuongup.managers.SFXManager;
import com.dorretec.cotuongup.managers.SharedPrefManager;

import org.andengine.entity.primitive.Rectangle;
import org.andengine.entity.text.Text;

public class GameSettingsLayer extends AbstractManagedLayer {
	private static final GameSettingsLayer INSTANCE = new GameSettingsLayer();

	public static GameSettingsLayer getInstance() {
		return INSTANCE;
	}

	@Override
	public void initializeLayer() {

		// The panel is 760x440 and centred on the layer origin, so its top edge is at y = 220. The
		// title's y of 220 minus its height uses that edge.
		final Rectangle optionBackground = new Rectangle(0, 0, 760, 440,
				ResourceManager.getVBOM());
		optionBackground.setColor(0, 0, 0, DevConstants.LAYER_ALPHA_COLOR);
		this.attachChild(optionBackground);

		final Text optionsTitle = new Text(0, 0, ResourceManager.fontMain,
				GameConstants.TXT_SETTING_LAYER_TITLE, ResourceManager.getVBOM());
		optionsTitle.setPosition(0, 220 - optionsTitle.getHeight());
		this.attachChild(optionsTitle);

		// Back hides the layer through onHideLayer, which plays the hide sound and registers the
		// slide-out handler.
		GrowTextButton btnBack = new GrowTextButton(0, -180, ResourceManager.fontMain, GameConstants.TXT_SETTING_LAYER_BACK) {
			
			@Override
			public void onClick() {
				onHideLayer();
			}
		};
		this.attachChild(btnBack);
		this.registerTouchArea(btnBack);

		// Rows are 70 apart at y = 70, 0 and -70. Labels sit at x -84.44444 and toggles at
		// +84.44444, and each toggle copies its label's y so the two line up.
		final Text musicText = createOptionText(GameConstants.TXT_MUSIC, -84.44444f, 70);
		this.attachChild(musicText);

		ToggleButton musicTriggerBtn = new ToggleButton(84.44444f, musicText.getY(), ResourceManager.getTiledTextureRegion(TextureTypeEnum.SHARED, ResourceManager.SHARED_TOGGLE_BUTTON), SFXManager.isMusicEnabled())
		{
			@Override
			public boolean onClickAndResult()
			{
				// The setting is flipped and then read back, so the returned value is the state
				// SFXManager actually holds after the toggle.
				SFXManager.toggleMusic(!SFXManager.isMusicEnabled());
				return SFXManager.isMusicEnabled();
			}
		};
		this.attachChild(musicTriggerBtn); this.registerTouchArea(musicTriggerBtn);
		
		final Text soundText = createOptionText(GameConstants.TXT_SOUND, -84.44444f, 0);
		this.attachChild(soundText);

		ToggleButton soundTriggerBtn = new ToggleButton(84.44444f, soundText.getY(), ResourceManager.getTiledTextureRegion(TextureTypeEnum.SHARED, ResourceManager.SHARED_TOGGLE_BUTTON), SFXManager.isSoundEnabled())
		{
			@Override
			public boolean onClickAndResult()
			{
				// Sound goes through setSoundEnable, while music goes through toggleMusic. Both
				// return the value read back after the change.
				SFXManager.setSoundEnable(!SFXManager.isSoundEnabled());
				return SFXManager.isSoundEnabled();
			}
		};
		this.attachChild(soundTriggerBtn); this.registerTouchArea(soundTriggerBtn);

		{
			final Text snowEffectText = createOptionText(GameConstants.TXT_SNOW_EFFECT_IN_GAME, -84.44444f, -70);
			this.attachChild(snowEffectText);
			
			ToggleButton snowEffectTriggerBtn = new ToggleButton(84.44444f, snowEffectText.getY(), ResourceManager.getTiledTextureRegion(TextureTypeEnum.SHARED, ResourceManager.SHARED_TOGGLE_BUTTON), ResourceManager.isEnabledSnowEffect())
			{
				@Override
				public boolean onClickAndResult()
				{
					ResourceManager.setEnabledSnowEffect(!ResourceManager.isEnabledSnowEffect());
					// The snow setting is written under KEY_SNOW_EFFECT right after flipping, so any
					// reader must use the same key.
					SharedPrefManager.writeBooleanValue(ResourceManager.getContext(), SharedPrefManager.KEY_SNOW_EFFECT, ResourceManager.isEnabledSnowEffect());
					
					// The toast runs after the new value is saved, and before the new state is
					// returned.
					CoTuongUpActivity.makeToast(GameConstants.TXT_SNOW_EFFECT_IN_GAME_MSG);
					return ResourceManager.isEnabledSnowEffect();
				}
			};
			this.attachChild(snowEffectTriggerBtn); this.registerTouchArea(snowEffectTriggerBtn);
		}

		// Uses the same placement as the confirm dialogs: horizontally centred, shifted vertically
		// by DevConstants.GAME_HEIGHT.
		this.setPosition(ResourceManager.getInstance().cameraWidth / 2f, ResourceManager.getInstance().cameraHeight / 2f + DevConstants.GAME_HEIGHT);
	}

	/**
	 * Option labels are drawn at 0.8 scale so they are smaller than the title and buttons, which
	 * use the same font.
	 */
	private Text createOptionText(String pText, float pX, float pY) {
		Text optionText = new Text(0, 0, ResourceManager.fontMain, pText, ResourceManager.getVBOM());
		optionText.setPosition(pX, pY);
		optionText.setScale(0.8f);

		return optionText;
	}
}
