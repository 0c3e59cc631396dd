/* Stand-in for the AndEngine game engine (stubs/, see README): no rendering, only what the game calls. */
package org.andengine.opengl.texture.atlas.buildable.builder;

import java.util.List;

import org.andengine.opengl.texture.atlas.bitmap.source.IBitmapTextureAtlasSource;
import org.andengine.opengl.texture.Texture;

/**
 * Checks that the sources, with padding and spacing, fit on the atlas. Only single-source atlases
 * are built here, so no packing is needed.
 */
public class BlackPawnTextureAtlasBuilder<S extends IBitmapTextureAtlasSource, T extends Texture> implements ITextureAtlasBuilder<S, T> {
	private final int mSourceSpacing, mSourcePadding;

	public BlackPawnTextureAtlasBuilder(final int pTextureAtlasBorderSpacing, final int pTextureAtlasSourceSpacing, final int pTextureAtlasSourcePadding) {
		mSourceSpacing = pTextureAtlasBorderSpacing + pTextureAtlasSourceSpacing;
		mSourcePadding = pTextureAtlasSourcePadding;
	}

	@Override
	public void build(final T pTextureAtlas, final List<S> pTextureAtlasSources) throws TextureAtlasBuilderException {
		for (final S source : pTextureAtlasSources) {
			final int extra = 2 * (mSourceSpacing + mSourcePadding);
			if (source.getTextureWidth() + extra > pTextureAtlas.getWidth() || source.getTextureHeight() + extra > pTextureAtlas.getHeight()) {
				throw new TextureAtlasBuilderException("Source does not fit on the texture atlas.");
			}
		}
	}
}
