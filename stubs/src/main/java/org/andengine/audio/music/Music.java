/* Stand-in for the AndEngine game engine (stubs/, see README): no rendering, only what the game calls. */
package org.andengine.audio.music;

/** A track that keeps its state (playing, position, looping) without a sound device. */
public class Music {
	private boolean mPlaying, mLooping;
	private int mPosition;

	Music() {
	}

	public void play() {
		mPlaying = true;
	}

	public void pause() {
		mPlaying = false;
	}

	public void seekTo(final int pMilliseconds) {
		mPosition = pMilliseconds;
	}

	public void setLooping(final boolean pLooping) {
		mLooping = pLooping;
	}

	public boolean isPlaying() {
		return mPlaying;
	}
}
