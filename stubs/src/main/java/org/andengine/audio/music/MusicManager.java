/* Stand-in for the AndEngine game engine (stubs/, see README): no rendering, only what the game calls. */
package org.andengine.audio.music;

/** No sound device here: the tracks only keep their state. */
public class MusicManager {
}
