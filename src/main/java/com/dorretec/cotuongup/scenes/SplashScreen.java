package com.dorretec.cotuongup.scenes;

import com.dorretec.cotuongup.enums.TextureTypeEnum;
import com.dorretec.cotuongup.managers.ResourceManager;
import com.dorretec.cotuongup.managers.SceneManager;

import org.andengine.engine.handler.IUpdateHandler;
import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.DelayModifier;
import org.andengine.entity.modifier.FadeInModifier;
import org.andengine.entity.modifier.FadeOutModifier;
import org.andengine.entity.modifier.ParallelEntityModifier;
import org.andengine.entity.modifier.ScaleAtModifier;
import org.andengine.entity.modifier.SequenceEntityModifier;
import org.andengine.entity.scene.background.Background;
import org.andengine.entity.sprite.Sprite;
import org.andengine.util.modifier.IModifier;

public class SplashScreen extends ManagedSplashScene
{
	private final static float mEachAnimationDuration = 0.25f;
	private final static float mEachAnimationPauseDuration = 2.2f;
	private final static float mEachScaleToSize = 1f;
	/**
	 * The sprite and the modifier are static and built at class load, so the camera size and
	 * splash texture must be ready before SplashScreen is first referenced.
	 */
	private final static Sprite publisherLogoSprite = new Sprite(
			ResourceManager.getInstance().cameraWidth/2, ResourceManager.getInstance().cameraHeight/2,
			ResourceManager.getTextureRegion(TextureTypeEnum.SPLASH, ResourceManager.COBA_GAME_LOGO),
			ResourceManager.getVBOM());

	/**
	 * Total run is 0.25 + 2.2 + 0.25 = 2.7 s. The logo shrinks from 25× to normal size while
	 * fading in, holds, then shrinks from 1 to 0 while fading out, all scaled about its centre.
	 */
	private final static SequenceEntityModifier publisherLogo_SequenceEntityModifier =
		new SequenceEntityModifier(
			//1 - show
			new ParallelEntityModifier(
					new ScaleAtModifier(mEachAnimationDuration, mEachScaleToSize*25.0f, mEachScaleToSize, 0.5f, 0.5f),
					new FadeInModifier(mEachAnimationDuration)
			)
			//1+2
			,new DelayModifier(mEachAnimationPauseDuration)
			//1+2+3 (retract)
			,new ParallelEntityModifier(
					new ScaleAtModifier(mEachAnimationDuration, mEachScaleToSize, 0, 0.5f, 0.5f),
					new FadeOutModifier(mEachAnimationDuration)
			)
	);
	
	@Override
	public void onLoadScene()
	{
		//INIT
		ResourceManager.getCamera().setCenter(ResourceManager.getInstance().cameraWidth/2,
									ResourceManager.getInstance().cameraHeight/2);
		this.setBackgroundEnabled(true);
		this.setBackground(new Background(0.1f,0.1f,0.1f));
		
		//ENGINE
		publisherLogoSprite.setAlpha(0.001f);
		publisherLogoSprite.setScale(1.0f);
		attachChild(publisherLogoSprite);
		registerTouchArea(publisherLogoSprite);
		
		//WAIT UNTIL FINISH & CHANGE SCREEN
		publisherLogo_SequenceEntityModifier.addModifierListener(new IModifier.IModifierListener<IEntity>() {
			@Override
			public void onModifierStarted(IModifier<IEntity> pModifier, IEntity pItem) { }
			@Override
			public void onModifierFinished(IModifier<IEntity> pModifier, IEntity pItem)
			{
				SceneManager.showMainMenu();
			}
		});
		//SHOW
		this.registerUpdateHandler(new IUpdateHandler() {
			int counter = 0;
			@Override
			public void reset() { }
			@Override
			public void onUpdate(float pSecondsElapsed)
			{
				counter++;
				// The first update only counts to 1. The second attaches the animation and
				// unregisters the handler, so the modifier is registered once. `this` is the
				// handler, hence thisManagedSplashScene.
				if (counter > 1) //start on the second update
				{
					//START ANIMATION
					publisherLogoSprite.registerEntityModifier(publisherLogo_SequenceEntityModifier);

					thisManagedSplashScene.unregisterUpdateHandler(this); //only call this ONCE
				}
			}
		});
		
	}

	@Override
	public void unloadSplashTextures()
	{
		// Frees the splash textures through ResourceManager once the splash is done with them.
		ResourceManager.unloadSplashResources();
	}
}
