/* Stand-in for the AndEngine game engine (stubs/, see README): no rendering, only what the game calls. */
package org.andengine.opengl.texture.bitmap;

import android.graphics.BitmapFactory;

import java.io.IOException;

import org.andengine.opengl.texture.Texture;
import org.andengine.opengl.texture.TextureManager;
import org.andengine.opengl.texture.TextureOptions;
import org.andengine.util.adt.io.in.IInputStreamOpener;

/** A texture of one image; its size is the image's. */
public class BitmapTexture extends Texture {
	public BitmapTexture(final TextureManager pTextureManager, final IInputStreamOpener pInputStreamOpener, final TextureOptions pTextureOptions) throws IOException {
		this(pTextureManager, readBounds(pInputStreamOpener.open()), pTextureOptions);
	}

	private BitmapTexture(final TextureManager pTextureManager, final BitmapFactory.Options pBounds, final TextureOptions pTextureOptions) {
		super(pTextureManager, pBounds.outWidth, pBounds.outHeight, pTextureOptions);
	}
}
