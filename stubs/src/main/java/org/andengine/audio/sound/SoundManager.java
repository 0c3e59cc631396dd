/* Stand-in for the AndEngine game engine (stubs/, see README): no rendering, only what the game calls. */
package org.andengine.audio.sound;

/** No sound device here: the sounds only keep their state. */
public class SoundManager {
}
