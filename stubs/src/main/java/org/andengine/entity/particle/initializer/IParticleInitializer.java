/* Stand-in for the AndEngine game engine (stubs/, see README): no rendering, only what the game calls. */
package org.andengine.entity.particle.initializer;

public interface IParticleInitializer<T> {
}
