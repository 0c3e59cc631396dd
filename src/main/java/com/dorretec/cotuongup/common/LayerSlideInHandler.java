/*
 * Per-frame handler that lowers a layer's y toward half the camera height at 3600 units per
 * second, then unregisters itself once the layer is there.
 */
package com.dorretec.cotuongup.common;

import com.dorretec.cotuongup.layers.AbstractLayer;
import com.dorretec.cotuongup.managers.ResourceManager;

import org.andengine.engine.handler.IUpdateHandler;

public class LayerSlideInHandler implements IUpdateHandler {

	private AbstractLayer layer;
	
	public LayerSlideInHandler(AbstractLayer layer){
		this.layer = layer;
	}
	
	@Override
	public void onUpdate(float pSecondsElapsed) {
		// At 1/60 s per frame the step is 60 units, and Math.max clamps the last step so y lands
		// exactly on the target.
		if(layer.getY() > ResourceManager.getInstance().cameraHeight / 2f){
			layer.setPosition(layer.getX(), Math.max(layer.getY() - 60 * 60 * pSecondsElapsed, ResourceManager.getInstance().cameraHeight  / 2f));
		}
		else{
			layer.unregisterUpdateHandler(this);
		}
	}

	@Override
	public void reset() {
	}

}
