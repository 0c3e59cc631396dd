/* Stand-in for the AndEngine game engine (stubs/, see README): no rendering, only what the game calls. */
package org.andengine.entity;

import org.andengine.entity.modifier.IEntityModifier;

/** An entity's position is its centre; a child's coordinates start at its parent's lower-left corner. */
public interface IEntity {
	public float getX();

	public float getY();

	public void setX(float pX);

	public void setPosition(float pX, float pY);

	public float getWidth();

	public float getHeight();

	public void setScale(float pScale);

	public void setAlpha(float pAlpha);

	public void registerEntityModifier(IEntityModifier pEntityModifier);

	public float[] convertLocalCoordinatesToSceneCoordinates(float pX, float pY);

	public float[] convertSceneCoordinatesToLocalCoordinates(float pX, float pY);
}
