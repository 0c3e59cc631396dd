/*
 * Adds a two-layer snow effect to a scene with two sprite particle systems, one for small flakes
 * and one for large ones. Both layers start at a horizontal edge of the camera and move at a
 * random x speed between -25 and 25 and a fixed y speed of -25. Each layer fades over time and
 * drops its particles once they leave the camera. The camera size, camera, engine and textures all
 * come from ResourceManager, so that manager must already hold them when this runs.
 */
package com.dorretec.cotuongup.utils;

import com.dorretec.cotuongup.enums.TextureTypeEnum;
import com.dorretec.cotuongup.managers.ResourceManager;

import org.andengine.entity.particle.SpriteParticleSystem;
import org.andengine.entity.particle.emitter.RectangleParticleEmitter;
import org.andengine.entity.particle.initializer.VelocityParticleInitializer;
import org.andengine.entity.particle.modifier.AlphaParticleModifier;
import org.andengine.entity.particle.modifier.OffCameraExpireParticleModifier;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.sprite.Sprite;

public class SceneUtils {

    // ===========================================================
    // Constants
    // ===========================================================

    private static final int PARTICLE_A_RATE_MINIMUM = 5;
    /**
     * Together with the minimum of 5, this lets small flakes spawn at 5 to 20 per second.
     */
    private static final int PARTICLE_A_RATE_MAXIMUM = 20;
    /**
     * Limits the small layer to 50 live flakes; when that many are alive, no more spawn until some
     * expire.
     */
    private static final int PARTICLE_A_MAXIMUM_COUNT = 50;

    private static final int PARTICLE_B_RATE_MINIMUM = 1;
    /**
     * Large flakes spawn at 1 to 7 per second, fewer than the small layer, and at most 20 are
     * alive at once.
     */
    private static final int PARTICLE_B_RATE_MAXIMUM = 7;
    private static final int PARTICLE_B_MAXIMUM_COUNT = 20;

    // ===========================================================
    // Constructors
    // ===========================================================

	private SceneUtils() {
	}

    // ===========================================================
    // Methods
    // ===========================================================

    public static void attachParticletoScene(final Scene scene) {
	    /* Particle A going down by creating a @SpriteParticleSystem. */
	    final RectangleParticleEmitter emitterA = new RectangleParticleEmitter(ResourceManager.getInstance().cameraWidth * 0.5f, ResourceManager.getInstance().cameraHeight, ResourceManager.getInstance().cameraWidth, 0);
	    // The emitter is centred at half the camera width, with a width equal to the camera width
	    // and a height of 0. Flakes therefore start anywhere along one line that spans the screen
	    // at y = cameraHeight.
	    final SpriteParticleSystem particleSystemA = new SpriteParticleSystem(emitterA, PARTICLE_A_RATE_MINIMUM, PARTICLE_A_RATE_MAXIMUM, PARTICLE_A_MAXIMUM_COUNT, ResourceManager.getTextureRegion(TextureTypeEnum.SHARED, ResourceManager.SHARED_SNOW_SMALL), ResourceManager.getInstance().engine.getVertexBufferObjectManager());

        /* Add an velocity initializer. */
        particleSystemA.addParticleInitializer(new VelocityParticleInitializer<Sprite>(-25, 25, -25, -25));

        /* Add a fading out modifier. */
        particleSystemA.addParticleModifier(new AlphaParticleModifier<Sprite>(0, 20, 1, 0));

        /* For memory efficiency remove the particles once they are outside of the camera.*/
        particleSystemA.addParticleModifier(new OffCameraExpireParticleModifier<Sprite>(ResourceManager.getInstance().camera));

        /* Particle B going down by creating a @SpriteParticleSystem. */
        final RectangleParticleEmitter emitterB = new RectangleParticleEmitter(ResourceManager.getInstance().cameraWidth * 0.5f, ResourceManager.getInstance().cameraHeight, ResourceManager.getInstance().cameraWidth, 0);
        // Large flakes fade from alpha 1 to 0.3 over their first 30 seconds, while small ones fade
        // from 1 to 0 over 20 seconds. Large flakes therefore stay faintly visible until the
        // off-camera modifier removes them.
        final SpriteParticleSystem particleSystemB = new SpriteParticleSystem(emitterB, PARTICLE_B_RATE_MINIMUM, PARTICLE_B_RATE_MAXIMUM, PARTICLE_B_MAXIMUM_COUNT, ResourceManager.getTextureRegion(TextureTypeEnum.SHARED, ResourceManager.SHARED_SNOW_LARGE), ResourceManager.getInstance().engine.getVertexBufferObjectManager());

        /* Add an velocity initializer. */
        particleSystemB.addParticleInitializer(new VelocityParticleInitializer<Sprite>(-25, 25, -25, -25));

        /* Add a fading out modifier. */
        particleSystemB.addParticleModifier(new AlphaParticleModifier<Sprite>(0, 30, 1, 0.3f));

        /* For memory efficiency remove the particles once they are outside of the camera.*/
        particleSystemB.addParticleModifier(new OffCameraExpireParticleModifier<Sprite>(ResourceManager.getInstance().camera));

        // The small layer is attached first, so the large flakes are drawn over it.
        scene.attachChild(particleSystemA);
        scene.attachChild(particleSystemB);
	}
}
