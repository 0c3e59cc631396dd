/*
 * Two-tile sprite that shows tile 1 while enabled and tile 0 while disabled. On each touch-down it
 * asks the subclass for the new state through onClickAndResult and shows the matching tile.
 */
package com.dorretec.cotuongup.inputs;

import com.dorretec.cotuongup.managers.ResourceManager;

import org.andengine.entity.sprite.TiledSprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.ITiledTextureRegion;

public abstract class ToggleButton extends TiledSprite{
	private static final int DISABLE_TILED_INDEX = 0;
	private static final int ENABLE_TILED_INDEX = 1;

	private boolean isEnabled;

	public ToggleButton(float pX, float pY, ITiledTextureRegion pTiledTextureRegion, boolean isEnabled) {
		super(pX, pY, pTiledTextureRegion, ResourceManager.getVBOM());
		this.isEnabled = isEnabled;
		if(isEnabled){
			setCurrentTileIndex(ENABLE_TILED_INDEX);
		}
		else{
			setCurrentTileIndex(DISABLE_TILED_INDEX);
		}
	}

	@Override
	public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
		if (pSceneTouchEvent.getAction() == TouchEvent.ACTION_DOWN) {
			// The new state is whatever the subclass returns, not a flip of the old one. If it
			// returns the current value, the tile stays the same.
			isEnabled = onClickAndResult();
			setCurrentTileIndex(isEnabled ? ENABLE_TILED_INDEX : DISABLE_TILED_INDEX);
		}

		// Move and up events are consumed too, so touches on the button never reach areas below
		// it.
		return true; //return true anyway
	}

	public abstract boolean onClickAndResult();
}
