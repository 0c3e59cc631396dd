/* Stand-in for the AndEngine game engine (stubs/, see README): no rendering, only what the game calls. */
package org.andengine.opengl.texture.region;

import org.andengine.opengl.texture.Texture;

/** Cuts an area of a texture into columns and rows of equal tiles, numbered row by row. */
public class TiledTextureRegion implements ITiledTextureRegion {
	private final Texture mTexture;
	private final TextureRegion[] mTextureRegions;

	public TiledTextureRegion(final Texture pTexture, final float pX, final float pY, final float pWidth, final float pHeight, final int pTileColumns, final int pTileRows) {
		mTexture = pTexture;
		mTextureRegions = new TextureRegion[pTileColumns * pTileRows];
		final float tileWidth = pWidth / pTileColumns, tileHeight = pHeight / pTileRows;
		for (int i = 0; i < mTextureRegions.length; i++) {
			mTextureRegions[i] = new TextureRegion(pTexture, pX + (i % pTileColumns) * tileWidth, pY + (i / pTileColumns) * tileHeight, tileWidth, tileHeight);
		}
	}

	@Override
	public int getTileCount() {
		return mTextureRegions.length;
	}

	@Override
	public ITextureRegion getTextureRegion(final int pTileIndex) {
		return mTextureRegions[pTileIndex];
	}

	@Override
	public float getWidth() {
		return mTextureRegions[0].getWidth();
	}

	@Override
	public float getHeight() {
		return mTextureRegions[0].getHeight();
	}

	@Override
	public Texture getTexture() {
		return mTexture;
	}
}
