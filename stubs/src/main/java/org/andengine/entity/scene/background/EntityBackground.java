/* Stand-in for the AndEngine game engine (stubs/, see README): no rendering, only what the game calls. */
package org.andengine.entity.scene.background;

import org.andengine.entity.IEntity;

/** A background drawn from an entity tree instead of a colour. */
public class EntityBackground extends Background {
	private final IEntity mEntity;

	public EntityBackground(final IEntity pEntity) {
		super(0, 0, 0);
		mEntity = pEntity;
	}
}
