/*
 * Base HUD layer that declares the load, show, hide and unload callbacks. The managed subclass
 * reads hasLoaded and unloadOnHidden to decide when to call them.
 */
package com.dorretec.cotuongup.layers;

import org.andengine.engine.camera.hud.HUD;

public abstract class AbstractLayer extends HUD {

	public boolean unloadOnHidden;
	public boolean hasLoaded = false;

	public AbstractLayer(boolean pUnloadOnHidden) {
		this.unloadOnHidden = pUnloadOnHidden;
		setBackgroundEnabled(false);
	}

	public AbstractLayer() {

	}

	public abstract void onLoadLayer();
	public abstract void onShowLayer();
	public abstract void onHideLayer();
	public abstract void onUnloadLayer();
}
