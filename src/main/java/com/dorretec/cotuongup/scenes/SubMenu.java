/*
 * Builds a menu scene with a shared background, a title and three vertically stacked buttons that
 * play a click sound and then open the one-player game, the two-player game or the main menu. All
 * content is created in onLoadScene, which has to run before onShowScene because the show
 * animation uses the button fields. Each time the scene is shown, the buttons slide horizontally
 * from off-screen to the screen centre. getInstance returns a static instance that is created when
 * the class is initialised.
 */
package com.dorretec.cotuongup.scenes;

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

public class SubMenu extends ManagedMenuScene {

	/** Singleton of {@link SubMenu} class. */

	// -------------------------------------
	// CONSTANTS
	// -------------------------------------
	private static final SubMenu INSTANCE = new SubMenu();

	// -------------------------------------
	// Variables
	// -------------------------------------
	/** The Scene background. */
	private Sprite backgroundSprite;

	/** The midScreenWidth and midScreenHeight of camera. */
	private float midScreenWidth = ResourceManager.getInstance().cameraWidth * 0.5f;
	/**
	 * Both centre values are read once, when the field initialisers run, so ResourceManager's
	 * camera size must already be set before this class is first used.
	 */
	private float midScreenHeight = ResourceManager.getInstance().cameraHeight * 0.5f;

	/** The Scene title. */
	private Text txtTitle;
	/**
	 * Each button carries its label Text as a child, so the label moves with the button during the
	 * slide-in.
	 */
	private ButtonSprite btnOnePlayer;
	private Text txtOnePlayer;
	private ButtonSprite btnTwoPlayer;
	private Text txtTwoPlayer;
	private ButtonSprite btnBack;
	private Text txtBack;

	// ====================================================
	// CONSTRUCTOR
	// ====================================================
	/**
	 * Only enables touch bindings; the scene content is created in
	 * {@link #onLoadScene()}.
	 */
	public SubMenu() {
		// Touch bindings let a button that receives the down event keep getting the touch while
		// the finger moves.
		this.setOnSceneTouchListenerBindingOnActionDownEnabled(true);
		this.setTouchAreaBindingOnActionDownEnabled(true);
		this.setTouchAreaBindingOnActionMoveEnabled(true);
	}

	/**
	 * Get the single instance of this class
	 * 
	 * @return the single {@link SubMenu} instance
	 */
	public static SubMenu getInstance() {
		// Always the same object, built by the static initialiser.
		return INSTANCE;
	}

	// ====================================================
	// LOADING SCENE
	// ====================================================
	@Override
	public Scene onLoadingScreenLoadAndShown() {
		return null;
	}

	@Override
	public void onLoadingScreenUnloadAndHidden() {
	}

	@Override
	public void onLoadScene() {
		// The superclass setup runs before any content is attached.
		super.onLoadScene();

		// prepare texture regions
		ITiledTextureRegion buttonTiledTextureRegion = ResourceManager
				.getTiledTextureRegion(TextureTypeEnum.SHARED, ResourceManager.SHARED_BUTTON);

		// The margin is 15% of one button tile's height. With a 100-unit tile, camera height 800
		// and margin 15, the one-player button sits at y 400 + 100 - 60 = 440, the two-player
		// button at 440 - 100 - 15 = 325, and the back button at 325 - 115 = 210.
		float btnMargin = buttonTiledTextureRegion.getHeight() * 0.15f;

		// Setup Background
		this.backgroundSprite = new Sprite(midScreenWidth, midScreenHeight,
				ResourceManager.getTextureRegion(TextureTypeEnum.SHARED, ResourceManager.SHARED_BACKGROUND),
				ResourceManager.getVBOM());
		// The background is attached first, so children attached later are drawn over it.
		attachChild(this.backgroundSprite);

		// Setup title
		txtTitle = new Text(0, 0, ResourceManager.fontTitle, GameConstants.TXT_MENU_TITLE,
				ResourceManager.getVBOM());
		// The title is centred horizontally and placed 80 units below the top edge of the camera.
		txtTitle.setPosition(midScreenWidth,
				ResourceManager.getInstance().cameraHeight - 80f);
		txtTitle.setColor(Color.WHITE);
		attachChild(txtTitle);

		// create and setup one player button
		btnOnePlayer = new ButtonSprite(midScreenWidth, midScreenHeight
				+ buttonTiledTextureRegion.getHeight() - 4 * btnMargin,
				buttonTiledTextureRegion.getTextureRegion(0),
				buttonTiledTextureRegion.getTextureRegion(1), ResourceManager.getInstance().engine
						.getVertexBufferObjectManager());

		// Only the width is halved. getWidth still returns the unscaled width, and it is used
		// below in the button's own coordinates.
		btnOnePlayer.setScaleX(0.5f);
		txtOnePlayer = new Text(0, 0, ResourceManager.fontMain, GameConstants.TXT_MENU_ITEM_ONEPLAYER,
				ResourceManager.getVBOM());
		// The label is positioned in the button's local space. Half the width and height centres
		// it, and the menu-item margin shifts it vertically.
		txtOnePlayer.setPosition(btnOnePlayer.getWidth() * 0.5f, btnOnePlayer.getHeight() * 0.5f
				+ DevConstants.MARGIN_TOP_TEXT_MENU_ITEM);
		btnOnePlayer.attachChild(txtOnePlayer);
		this.attachChild(btnOnePlayer);
		// Click listener for one player button
		btnOnePlayer.setOnClickListener(new ButtonSprite.OnClickListener() {
			@Override
			public void onClick(final ButtonSprite pButtonSprite, final float pTouchAreaLocalX,
					final float pTouchAreaLocalY) {
				SFXManager.playButtonClick(1f, 1f);
				SceneManager.showGameOnePlayer();
			}
		});

		// Without registering the button as a touch area, the scene never delivers touches to it
		// and the click listener would not fire.
		this.registerTouchArea(btnOnePlayer);

		// Create and setup two players button
		this.btnTwoPlayer = new ButtonSprite(midScreenWidth, btnOnePlayer.getY()
				- btnOnePlayer.getHeight() - btnMargin,
				buttonTiledTextureRegion.getTextureRegion(0),
				buttonTiledTextureRegion.getTextureRegion(1), ResourceManager.getInstance().engine
						.getVertexBufferObjectManager());

		btnTwoPlayer.setScaleX(0.5f);
		txtTwoPlayer = new Text(0, 0, ResourceManager.fontMain, GameConstants.TXT_MENU_ITEM_TWOPLAYER,
				ResourceManager.getVBOM());
		txtTwoPlayer.setPosition(btnTwoPlayer.getWidth() * 0.5f, btnTwoPlayer.getHeight() * 0.5f
				+ DevConstants.MARGIN_TOP_TEXT_MENU_ITEM);

		btnTwoPlayer.attachChild(txtTwoPlayer);
		this.attachChild(btnTwoPlayer);
		// Click listener for two players button
		btnTwoPlayer.setOnClickListener(new ButtonSprite.OnClickListener() {
			@Override
			public void onClick(final ButtonSprite pButtonSprite, final float pTouchAreaLocalX,
					final float pTouchAreaLocalY) {
				SFXManager.playButtonClick(1f, 1f);
				SceneManager.showGameTwoPlayers();
			}
		});

		this.registerTouchArea(btnTwoPlayer);

		// The back button goes one button height plus one margin below the two-player button,
		// following the same spacing rule as the button above it.
		btnBack = new ButtonSprite(midScreenWidth, btnTwoPlayer.getY() - btnTwoPlayer.getHeight()
				- btnMargin, buttonTiledTextureRegion.getTextureRegion(0),
				buttonTiledTextureRegion.getTextureRegion(1), ResourceManager.getInstance().engine
						.getVertexBufferObjectManager());

		btnBack.setScaleX(0.5f);
		txtBack = new Text(0, 0, ResourceManager.fontMain, GameConstants.TXT_MENU_ITEM_BACK,
				ResourceManager.getVBOM());
		txtBack.setPosition(btnBack.getWidth() * 0.5f, btnBack.getHeight() * 0.5f
				+ DevConstants.MARGIN_TOP_TEXT_MENU_ITEM);

		btnBack.attachChild(txtBack);
		this.attachChild(btnBack);
		// Click listener for back button
		btnBack.setOnClickListener(new ButtonSprite.OnClickListener() {
			@Override
			public void onClick(final ButtonSprite pButtonSprite, final float pTouchAreaLocalX,
					final float pTouchAreaLocalY) {
				SFXManager.playButtonClick(1f, 1f);
				SceneManager.showMainMenu();
			}
		});

		this.registerTouchArea(btnBack);

		// attach particles
		SceneUtils.attachParticletoScene(this);
	}

	@Override
	public void onShowScene() {
		// The superclass runs its show handling before the buttons are animated.
		super.onShowScene();

		// Each show registers new modifiers, so the slide restarts every time. The one-player and
		// back buttons start one button width left of the screen, and the two-player button starts
		// one width past the right edge. All three end at midScreenWidth; for example, with camera
		// width 480 and button width 300, the one-player button moves from -300 to 240.
		float duration = 0.75f;
		// Animation for one player button
		btnOnePlayer.registerEntityModifier(new MoveXModifier(duration, 0f - btnOnePlayer.getWidth(),
				midScreenWidth));

		// Animation for two players button
		btnTwoPlayer
				.registerEntityModifier(new MoveXModifier(duration, ResourceManager.getInstance().cameraWidth
						+ btnTwoPlayer.getWidth(), midScreenWidth));

		// animation for back button
		btnBack.registerEntityModifier(new MoveXModifier(duration, 0f - btnBack.getWidth(),
				midScreenWidth));
	}
}
