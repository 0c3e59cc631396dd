/* Stand-in for the AndEngine game engine (stubs/, see README): no rendering, only what the game calls. */
package org.andengine.engine.camera.hud;

import org.andengine.engine.camera.Camera;
import org.andengine.entity.scene.Scene;

/** A scene drawn over the camera: the engine updates it after the scene and offers it each touch first. */
public class HUD extends Scene {
	private Camera mCamera;

	public HUD() {
		setBackgroundEnabled(false);
	}

	public Camera getCamera() {
		return mCamera;
	}

	public void setCamera(final Camera pCamera) {
		mCamera = pCamera;
	}
}
