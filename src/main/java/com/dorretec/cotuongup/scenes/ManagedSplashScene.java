package com.dorretec.cotuongup.scenes;

import org.andengine.entity.scene.Scene;

/**
 * Base of the splash scene. It has no loading screen, and unloading it drops its children and its
 * textures.
 */
public abstract class ManagedSplashScene extends BaseScene
{
	/**
	 * This lets anonymous handlers in subclasses reach the scene, since "this" there is the handler.
	 */
	public ManagedSplashScene thisManagedSplashScene = this;

	public Scene onLoadingScreenLoadAndShown()
	{
		return null;
	}

	public void onLoadingScreenUnloadAndHidden()
	{
	}

	public void onShowScene()
	{
	}

	public void onHideScene()
	{
	}

	public void onUnloadScene()
	{
		detachChildren();
		clearTouchAreas();
		clearUpdateHandlers();
		unloadSplashTextures();
	}

	public abstract void unloadSplashTextures();

	@Override
	public void onMenuPressed() {
	}
	@Override
	public void onBackPressed() {
	}
	@Override
	public void onResetScene(){
	};
}
