/* Stand-in for the AndEngine game engine (stubs/, see README): no rendering, only what the game calls. */
package org.andengine.entity.modifier;

import java.util.ArrayList;

import org.andengine.entity.IEntity;

/** Changes an entity over its duration, then calls its listeners through onModifierFinished. */
public abstract class EntityModifier implements IEntityModifier {
	protected final float mDuration;
	private float mSecondsElapsed;
	private boolean mStarted, mFinished;
	private final ArrayList<IModifierListener<IEntity>> mModifierListeners = new ArrayList<IModifierListener<IEntity>>();

	public EntityModifier(final float pDuration, final IEntityModifierListener pEntityModifierListener) {
		mDuration = pDuration;
		if (pEntityModifierListener != null) {
			mModifierListeners.add(pEntityModifierListener);
		}
	}

	@Override
	public final float onUpdate(final float pSecondsElapsed, final IEntity pItem) {
		if (mFinished) {
			return 0;
		}
		if (!mStarted) {
			mStarted = true;
			onModifierStarted(pItem);
		}
		final float secondsUsed = onAdvance(pSecondsElapsed, pItem);
		if (isDone()) {
			mFinished = true;
			onModifierFinished(pItem);
		}
		return secondsUsed;
	}

	protected float onAdvance(final float pSecondsElapsed, final IEntity pItem) {
		final float secondsLeft = mDuration - mSecondsElapsed;
		mSecondsElapsed = pSecondsElapsed >= secondsLeft ? mDuration : mSecondsElapsed + pSecondsElapsed;
		onSetValue(pItem, mDuration == 0 ? 1 : mSecondsElapsed / mDuration);
		return Math.min(pSecondsElapsed, secondsLeft);
	}

	protected boolean isDone() {
		return mSecondsElapsed >= mDuration;
	}

	/** Sets the entity's value at the given share (0 to 1) of the duration. */
	protected abstract void onSetValue(IEntity pItem, float pPercentageDone);

	protected void onModifierStarted(final IEntity pItem) {
		for (final IModifierListener<IEntity> modifierListener : new ArrayList<IModifierListener<IEntity>>(mModifierListeners)) {
			modifierListener.onModifierStarted(this, pItem);
		}
	}

	protected void onModifierFinished(final IEntity pItem) {
		for (final IModifierListener<IEntity> modifierListener : new ArrayList<IModifierListener<IEntity>>(mModifierListeners)) {
			modifierListener.onModifierFinished(this, pItem);
		}
	}

	@Override
	public float getDuration() {
		return mDuration;
	}

	@Override
	public boolean isFinished() {
		return mFinished;
	}

	@Override
	public void reset() {
		mSecondsElapsed = 0;
		mStarted = false;
		mFinished = false;
	}

	/**
	 * In this stub listeners can only be added; AndEngine's modifiers can also remove them, report
	 * elapsed seconds and make deep copies.
	 */
	@Override
	public void addModifierListener(final IModifierListener<IEntity> pModifierListener) {
		mModifierListeners.add(pModifierListener);
	}

	protected static float interpolate(final float pFrom, final float pTo, final float pPercentageDone) {
		return pFrom + (pTo - pFrom) * pPercentageDone;
	}
}
