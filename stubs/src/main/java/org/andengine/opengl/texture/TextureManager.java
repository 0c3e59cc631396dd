/* Stand-in for the AndEngine game engine (stubs/, see README): no rendering, only what the game calls. */
package org.andengine.opengl.texture;

import java.util.HashSet;

/** Keeps the set of loaded textures. */
public class TextureManager {
	private final HashSet<Texture> mTexturesLoaded = new HashSet<Texture>();

	public void loadTexture(final Texture pTexture) {
		mTexturesLoaded.add(pTexture);
	}

	public void unloadTexture(final Texture pTexture) {
		mTexturesLoaded.remove(pTexture);
	}

	public boolean isLoaded(final Texture pTexture) {
		return mTexturesLoaded.contains(pTexture);
	}
}
