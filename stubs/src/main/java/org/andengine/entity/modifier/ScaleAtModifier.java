/* Stand-in for the AndEngine game engine (stubs/, see README): no rendering, only what the game calls. */
package org.andengine.entity.modifier;

/** Scales about a centre given in shares of the entity's size; without rendering only the scale shows. */
public class ScaleAtModifier extends ScaleModifier {
	public ScaleAtModifier(final float pDuration, final float pFromScale, final float pToScale, final float pScaleCenterX, final float pScaleCenterY) {
		super(pDuration, pFromScale, pToScale);
	}
}
