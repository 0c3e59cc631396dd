/*
 * Mirror of the slide-in handler: it raises a layer's y at 3600 units per second up to half the
 * camera height plus GAME_HEIGHT (480). On the first frame that finds it there, it unregisters
 * itself and asks SceneManager to hide the showing layer.
 */
package com.dorretec.cotuongup.common;

import com.dorretec.cotuongup.constants.DevConstants;
import com.dorretec.cotuongup.layers.AbstractLayer;
import com.dorretec.cotuongup.managers.ResourceManager;
import com.dorretec.cotuongup.managers.SceneManager;

import org.andengine.engine.handler.IUpdateHandler;

public class LayerSlideOutHandler implements IUpdateHandler {

	private AbstractLayer layer;
	
	public LayerSlideOutHandler(AbstractLayer layer){
		this.layer = layer;
	}
	
	@Override
	public void onUpdate(float pSecondsElapsed) {
		if(layer.getY() < ResourceManager.getInstance().cameraHeight / 2f + DevConstants.GAME_HEIGHT){
			layer.setPosition(layer.getX(), Math.min(layer.getY() + 60 * 60 * pSecondsElapsed, ResourceManager.getInstance().cameraHeight  / 2f + DevConstants.GAME_HEIGHT));
		}
		else{
			// The hide call runs only on reaching the target, after this handler has been removed
			// from the layer.
			layer.unregisterUpdateHandler(this);
			SceneManager.hideShowingLayer();
		}
	}

	@Override
	public void reset() {
	}

}
