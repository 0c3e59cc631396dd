/* Stand-in for the AndEngine game engine (stubs/, see README): no rendering, only what the game calls. */
package org.andengine.opengl.font;

/** Nothing to manage without GL: fonts load themselves. */
public class FontManager {
}
