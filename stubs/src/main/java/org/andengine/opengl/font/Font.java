/* Stand-in for the AndEngine game engine (stubs/, see README): no rendering, only what the game calls. */
package org.andengine.opengl.font;

import java.awt.font.FontRenderContext;

/**
 * Measures text with the font file's own metrics at the font's size. The JVM's font code reads
 * the file, since the host draws no text of its own.
 */
public class Font {
	private final java.awt.Font mFont;
	private final FontRenderContext mFontRenderContext;
	private boolean mLoaded;

	Font(final java.awt.Font pFont, final boolean pAntiAlias) {
		mFont = pFont;
		mFontRenderContext = new FontRenderContext(null, pAntiAlias, true);
	}

	public void load() {
		mLoaded = true;
	}

	public void unload() {
		mLoaded = false;
	}

	public boolean isLoaded() {
		return mLoaded;
	}

	public float getTextWidth(final CharSequence pText) {
		return (float) mFont.getStringBounds(pText.toString(), mFontRenderContext).getWidth();
	}

	public float getLineHeight() {
		return mFont.getLineMetrics("", mFontRenderContext).getHeight();
	}
}
