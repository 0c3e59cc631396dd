/* Stand-in for the AndEngine game engine (stubs/, see README): no rendering, only what the game calls. */
package org.andengine.audio.sound;

/** A sound effect that keeps its rate and volume and counts its plays, without a sound device. */
public class Sound {
	private float mRate = 1, mVolume = 1;
	private int mPlayCount;

	Sound() {
	}

	public void play() {
		mPlayCount++;
	}

	public int getPlayCount() {
		return mPlayCount;
	}

	public void setRate(final float pRate) {
		mRate = pRate;
	}

	public float getVolume() {
		return mVolume;
	}

	public void setVolume(final float pVolume) {
		mVolume = pVolume;
	}
}
