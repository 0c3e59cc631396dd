/*
 * Base for scenes with a load, show, hide and unload lifecycle. The managed wrappers use isLoaded
 * so loading and unloading each run once per cycle. They also toggle setIgnoreUpdate, so a loaded
 * scene does not update until it is shown, or after it is hidden. Subclasses supply the hooks, the
 * loading-screen handling and the back and menu key behaviour.
 */
package com.dorretec.cotuongup.scenes;

import org.andengine.entity.scene.Scene;

public abstract class BaseScene extends Scene {

	public final float minLoadingScreenTime;
	public final boolean hasLoadingScreen;
	public float elapsedLoadingScreenTime = 0;
	public boolean isLoaded = false;

	public BaseScene(final float pLoadingScreenMinimumSecondsShown) {
		minLoadingScreenTime = pLoadingScreenMinimumSecondsShown;
		// A minimum time of zero or less means the scene has no loading screen.
		hasLoadingScreen = minLoadingScreenTime > 0;
	}

	public BaseScene() {
		this(0);
	}

	/** Loads the scene once and pauses its updates until it is shown. */
	public void onLoadManagedScene() {
		if (!isLoaded) {
			onLoadScene();
			isLoaded = true;
			setIgnoreUpdate(true);
		}
	}

	public void onUnloadManagedScene() {
		if (isLoaded) {
			isLoaded = false;
			onUnloadScene();
		}
	}

	public void onShowManagedScene() {
		setIgnoreUpdate(false);
		onShowScene();
	}

	public void onHideManagedScene() {
		setIgnoreUpdate(true);
		onHideScene();
	}

	public abstract Scene onLoadingScreenLoadAndShown();

	public abstract void onLoadingScreenUnloadAndHidden();

	public abstract void onLoadScene();

	public abstract void onShowScene();

	public abstract void onHideScene();

	public abstract void onUnloadScene();

	public abstract void onResetScene();

	public abstract void onBackPressed();
	
	public abstract void onMenuPressed();
}
