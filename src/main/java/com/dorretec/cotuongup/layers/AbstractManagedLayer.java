package com.dorretec.cotuongup.layers;

import com.dorretec.cotuongup.common.LayerSlideInHandler;
import com.dorretec.cotuongup.common.LayerSlideOutHandler;
import com.dorretec.cotuongup.managers.SFXManager;

import org.andengine.engine.handler.IUpdateHandler;

public abstract class AbstractManagedLayer extends AbstractLayer {

	/**
	 * Each slide handler is created once per layer and registered again on every show or hide.
	 */
	protected LayerSlideInHandler slideIn = new LayerSlideInHandler(this);
	protected IUpdateHandler slideOut = new LayerSlideOutHandler(this);

	@Override
	public void onLoadLayer() {
		this.initializeLayer();
	}

	@Override
	public void onShowLayer() {
		this.registerUpdateHandler(slideIn);
	}

	@Override
	public void onHideLayer() {
		SFXManager.playHide(1, 1);
		this.registerUpdateHandler(slideOut);
	}

	@Override
	public void onUnloadLayer() {
	}

	/**
	 * onLoad and onShow are called when the Layer is made visible and when it
	 * has been hidden and is re-displayed. But onLoad is only called once and
	 * onShow is called always
	 */
	public void onShowManagedLayer() {
		// hasLoaded is never cleared here, so initializeLayer runs once per instance, even after
		// an unload.
		if (!hasLoaded) {
			hasLoaded = true;
			this.onLoadLayer();
		}

		// Updates must be re-enabled before onShowLayer, or the slide-in handler would not be
		// stepped.
		this.setIgnoreUpdate(false);
		this.onShowLayer();
	}

	/**
	 * onHide is always called; onUnload is called afterwards only if this
	 * layer should be unloaded when hidden!
	 */
	public void onHideManagedLayer() {
		this.setIgnoreUpdate(true);
		this.onHideLayer();

		if (this.unloadOnHidden) {
			this.onUnloadLayer();
		}
	}
	
	/**
	 * Perform actions to initialize the Layer! This is called only when it is
	 * loaded for the first time! So perform all the RegisterTouchAreas, Set
	 * fonts etc etc! 
	 */
	public abstract void initializeLayer();
}
