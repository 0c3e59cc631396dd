/*
 * Builds the main menu: a centred background, a title near the top, and three buttons stacked
 * downwards, each half-width with a centred label and a click handler that plays a click sound and
 * asks SceneManager for the play submenu, the options layer or the exit confirmation. onLoadScene
 * creates and attaches all of this after the base class has loaded menu resources. onShowScene
 * reads the button fields, so it needs onLoadScene to have run first. It starts the menu music and
 * slides the buttons from off-screen to the horizontal centre.
 */
package com.dorretec.cotuongup.scenes;

import android.view.View;

import com.dorretec.cotuongup.constants.DevConstants;
import com.dorretec.cotuongup.constants.GameConstants;
import com.dorretec.cotuongup.enums.TextureTypeEnum;
import com.dorretec.cotuongup.managers.ResourceManager;
import com.dorretec.cotuongup.managers.SFXManager;
import com.dorretec.cotuongup.managers.SceneManager;
import com.dorretec.cotuongup.utils.SceneUtils;

import org.andengine.entity.modifier.MoveXModifier;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.sprite.ButtonSprite;
import org.andengine.entity.sprite.Sprite;
import org.andengine.entity.text.Text;
import org.andengine.opengl.texture.region.ITiledTextureRegion;
import org.andengine.util.adt.color.Color;

public class MainMenu extends ManagedMenuScene
{
	/**
	 * One shared instance is created eagerly when the class loads; the constructor is still
	 * public, so other instances can be made.
	 */
	private static final MainMenu INSTANCE = new MainMenu();
	public static MainMenu getInstance(){
		return INSTANCE;
	}
	public MainMenu(){
		// With action-down binding on, the touch area that received ACTION_DOWN keeps getting the
		// later events of that gesture, which ButtonSprite needs to report a click.
		setOnSceneTouchListenerBindingOnActionDownEnabled(true);
		setTouchAreaBindingOnActionDownEnabled(true);
		setTouchAreaBindingOnActionMoveEnabled(true);
	}
	
	private Sprite backgroundSprite;
	private ButtonSprite btnPlay, btnOption, btnExit;
	/**
	 * Both values are computed when the instance is built, and INSTANCE is built at class load, so
	 * the camera size in ResourceManager must be set before MainMenu is first referenced.
	 */
	private float midScreenWidth = ResourceManager.getCameraWidth() * 0.5f;
	private float midScreenHeight = ResourceManager.getCameraHeight() * 0.5f;
	@Override
	public Scene onLoadingScreenLoadAndShown() {
		return null;
	}
	@Override
	public void onLoadingScreenUnloadAndHidden() {
	}
	@Override
	public void onLoadScene() {
		// Loads menu resources first; the texture regions and fonts fetched below depend on it.
		super.onLoadScene(); //call manager resource on load

		backgroundSprite = new Sprite(midScreenWidth, midScreenHeight, ResourceManager.getTextureRegion(TextureTypeEnum.SHARED, ResourceManager.SHARED_BACKGROUND), ResourceManager.getVBOM());
		attachChild(backgroundSprite);

		//things to show:
		ITiledTextureRegion buttonTiledTextureRegion = ResourceManager.getTiledTextureRegion(TextureTypeEnum.SHARED, ResourceManager.SHARED_BUTTON);
		// The gap is 15% of the button height: a 100-px-tall region gives a 15-px gap.
		float btnDistance = 0.15f * buttonTiledTextureRegion.getHeight(); //space between buttons

		Text txtTitle = new Text(0, 0, ResourceManager.fontTitle, GameConstants.TXT_GAME_TITLE, ResourceManager.getVBOM());
		// AndEngine text is centre-anchored with y growing upward, so this puts the title's centre
		// 80 px below the top edge.
		txtTitle.setPosition(midScreenWidth,ResourceManager.getInstance().cameraHeight - 80);
		txtTitle.setColor(Color.WHITE);
		attachChild(txtTitle);
		
		//Button PLAY
		btnPlay = new ButtonSprite(
				-100,
				midScreenHeight + buttonTiledTextureRegion.getHeight() - 4*btnDistance,
				buttonTiledTextureRegion.getTextureRegion(0),
				buttonTiledTextureRegion.getTextureRegion(1),
				ResourceManager.getInstance().engine.getVertexBufferObjectManager());
		// Play sits at y = midScreenHeight + height - 4 × gap = midScreenHeight + 0.4 × height;
		// with an 800-px camera and 100-px region that is 400 + 40 = 440. Only X is halved, so
		// getHeight stays usable for stacking.
		btnPlay.setScaleX(0.5f);
		final Text txtPlay = new Text(0, 0, ResourceManager.fontMain,
				GameConstants.TXT_MENU_ITEM_PLAY, ResourceManager.getVBOM());
		// The label is a child, so this is in the button's local space: half of the unscaled size
		// is its centre, nudged by the text margin. It also inherits the half X scale.
		txtPlay.setPosition(btnPlay.getWidth()*0.5f, btnPlay.getHeight()*0.5f + DevConstants.MARGIN_TOP_TEXT_MENU_ITEM);
		btnPlay.attachChild(txtPlay);
		attachChild(btnPlay);
		btnPlay.setOnClickListener(new ButtonSprite.OnClickListener() {
			
			@Override
			public void onClick(ButtonSprite pButtonSprite,
					float pTouchAreaLocalX, float pTouchAreaLocalY) {
				SFXManager.playButtonClick(1,1);
				SceneManager.showSubMenu();
			}
		});
		// Without registering the touch area the button never gets touches and onClick never
		// fires.
		registerTouchArea(btnPlay);

		//Button OPTION
		btnOption = new ButtonSprite(
				-100,
				btnPlay.getY() - btnPlay.getHeight() - btnDistance,
				buttonTiledTextureRegion.getTextureRegion(0),
				buttonTiledTextureRegion.getTextureRegion(1),
				ResourceManager.getVBOM());
		// Option sits one button height plus one gap below Play: 440 - 100 - 15 = 325 in the
		// example above.
		btnOption.setScaleX(0.5f);
		final Text txtOption = new Text(0, 0, ResourceManager.fontMain,
				GameConstants.TXT_MENU_ITEM_OPTION, ResourceManager.getVBOM());
		txtOption.setPosition(btnOption.getWidth()*0.5f, btnOption.getHeight()*0.5f + DevConstants.MARGIN_TOP_TEXT_MENU_ITEM);
		btnOption.attachChild(txtOption);
		attachChild(btnOption);
		btnOption.setOnClickListener(new ButtonSprite.OnClickListener() {
			
			@Override
			public void onClick(ButtonSprite pButtonSprite,
					float pTouchAreaLocalX, float pTouchAreaLocalY) {
				SFXManager.playButtonClick(1,1);
				SceneManager.showOptionsLayer(false);
			}
		});
		registerTouchArea(btnOption);
		
		//Button EXIT
		btnExit = new ButtonSprite(
				-100,
				btnOption.getY() - btnOption.getHeight() - btnDistance,
				buttonTiledTextureRegion.getTextureRegion(0),
				buttonTiledTextureRegion.getTextureRegion(1),
				ResourceManager.getInstance().engine.getVertexBufferObjectManager());
		// Exit repeats the same step below Option: 325 - 115 = 210.
		btnExit.setScaleX(0.5f);
		final Text txtExit = new Text(0, 0, ResourceManager.fontMain,
				GameConstants.TXT_MENU_ITEM_EXIT, ResourceManager.getVBOM());
		txtExit.setPosition(btnExit.getWidth()*0.5f, btnExit.getHeight()*0.5f + DevConstants.MARGIN_TOP_TEXT_MENU_ITEM);
		btnExit.attachChild(txtExit);
		attachChild(btnExit);
		btnExit.setOnClickListener(new ButtonSprite.OnClickListener() {
			
			@Override
			public void onClick(ButtonSprite pButtonSprite,
					float pTouchAreaLocalX, float pTouchAreaLocalY) {
				SFXManager.playButtonClick(1,1);
				SceneManager.showGameExitConfirmLayer(false);
			}
		});
		registerTouchArea(btnExit);
		
		SceneUtils.attachParticletoScene(this);
	}
	
	@Override
	public void onShowScene() {
		// Only the first show pops the rating reminder and clears the flag; every later show makes
		// the banner ad visible instead.
		if (ResourceManager.isFirstTimeShowMainMenu) {
			ResourceManager.getActivity().showRatingReminder();
			ResourceManager.isFirstTimeShowMainMenu = false;
		} else {
			ResourceManager.getActivity().setBannerAdVisibility(View.VISIBLE);
		}

		SFXManager.playMenuMusic();

		// Each slide takes 0.75 s. Sprites are centre-anchored, so starting at -width (or
		// cameraWidth + width) keeps the button fully off-screen. Play and Exit come from the
		// left, Option from the right. All three use btnPlay's width, as they share one texture
		// region.
		btnPlay.registerEntityModifier(new MoveXModifier(0.75f, 0 - btnPlay.getWidth(), midScreenWidth)); //move from left
		btnOption.registerEntityModifier(new MoveXModifier(0.75f, ResourceManager.getInstance().cameraWidth + btnPlay.getWidth(), midScreenWidth)); //move from right
		btnExit.registerEntityModifier(new MoveXModifier(0.75f, 0 - btnPlay.getWidth(), midScreenWidth)); //move from left
	}
}
