/*
 * Pairs a name with either a plain or a tiled texture region, whichever constructor was used, and
 * leaves the other region null. removeFromMemory unloads the texture behind whichever region is
 * set and clears all three fields, so the getters return null afterwards.
 */
package com.dorretec.cotuongup.common;

import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.texture.region.ITiledTextureRegion;

public class ManagedTexture {

	private ITextureRegion textureRegion;
	private ITiledTextureRegion tiledTextureRegion;
	private String name;
	
	public ManagedTexture(String name, ITextureRegion textureRegion){
		this.name = name;
		this.textureRegion = textureRegion;
	}
	
	public ManagedTexture(String name, ITiledTextureRegion tiledTextureRegion){
		this.name = name;
		this.tiledTextureRegion = tiledTextureRegion;
	}
	
	/**
	 * A second call does nothing more, since by then every field is already null.
	 */
	public void removeFromMemory(){
		name = null;
		if(textureRegion != null){
			textureRegion.getTexture().unload();
			textureRegion = null;
		}
		if(tiledTextureRegion != null){
			tiledTextureRegion.getTexture().unload();
			tiledTextureRegion = null;
		}
	}
	
	public String getName(){
		return name;
	}
	
	public ITextureRegion getTextureRegion() {
		return textureRegion;
	}

	public ITiledTextureRegion getTiledTextureRegion() {
		return tiledTextureRegion;
	}
}
