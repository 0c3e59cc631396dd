/* Stand-in for the AndEngine game engine (stubs/, see README): no rendering, only what the game calls. */
package org.andengine.entity.particle.modifier;

import org.andengine.engine.camera.Camera;

/** Ends particles that leave the camera. */
public class OffCameraExpireParticleModifier<T> implements IParticleModifier<T> {
	private final Camera mCamera;

	public OffCameraExpireParticleModifier(final Camera pCamera) {
		mCamera = pCamera;
	}
}
