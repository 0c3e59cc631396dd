/* Stand-in for the AndEngine game engine (stubs/, see README): no rendering, only what the game calls. */
package org.andengine.entity.scene;

import java.util.ArrayList;

import org.andengine.entity.Entity;
import org.andengine.entity.scene.background.Background;
import org.andengine.input.touch.TouchEvent;

public class Scene extends Entity {
	private Scene mParentScene;
	private Scene mChildScene;
	private boolean mChildSceneModalDraw, mChildSceneModalUpdate, mChildSceneModalTouch;

	private Background mBackground = new Background(0, 0, 0);
	private boolean mBackgroundEnabled = true;

	private final ArrayList<ITouchArea> mTouchAreas = new ArrayList<ITouchArea>();
	private ITouchArea mBoundTouchArea;
	private boolean mTouchAreaBindingOnActionDownEnabled, mTouchAreaBindingOnActionMoveEnabled;
	private IOnSceneTouchListener mOnSceneTouchListener;
	private boolean mOnSceneTouchListenerBindingOnActionDownEnabled, mSceneTouchListenerBound;

	// ===========================================================
	// Child scene
	// ===========================================================

	public void setChildScene(final Scene pChildScene) {
		setChildScene(pChildScene, false, false, false);
	}

	public void setChildScene(final Scene pChildScene, final boolean pModalDraw, final boolean pModalUpdate, final boolean pModalTouch) {
		pChildScene.mParentScene = this;
		mChildScene = pChildScene;
		mChildSceneModalDraw = pModalDraw;
		mChildSceneModalUpdate = pModalUpdate;
		mChildSceneModalTouch = pModalTouch;
	}

	public void clearChildScene() {
		mChildScene = null;
	}

	public boolean hasChildScene() {
		return mChildScene != null;
	}

	public Scene getChildScene() {
		return mChildScene;
	}

	/** Leaves this scene: its child scene goes, and it stops being its parent's child scene. */
	public void back() {
		clearChildScene();
		if (mParentScene != null) {
			mParentScene.clearChildScene();
			mParentScene = null;
		}
	}

	// ===========================================================
	// Background
	// ===========================================================

	public void setBackground(final Background pBackground) {
		mBackground = pBackground;
	}

	public void setBackgroundEnabled(final boolean pEnabled) {
		mBackgroundEnabled = pEnabled;
	}

	// ===========================================================
	// Update
	// ===========================================================

	/** The child scene is updated first; a modal-update child scene stops this scene's own update. */
	@Override
	protected void onManagedUpdate(final float pSecondsElapsed) {
		final Scene childScene = mChildScene;
		if (childScene != null) {
			childScene.onUpdate(pSecondsElapsed);
			if (mChildSceneModalUpdate) {
				return;
			}
		}
		super.onManagedUpdate(pSecondsElapsed);
	}

	// ===========================================================
	// Touch
	// ===========================================================

	public void registerTouchArea(final ITouchArea pTouchArea) {
		mTouchAreas.add(pTouchArea);
	}

	public void clearTouchAreas() {
		mTouchAreas.clear();
		mBoundTouchArea = null;
	}

	public void setOnSceneTouchListener(final IOnSceneTouchListener pOnSceneTouchListener) {
		mOnSceneTouchListener = pOnSceneTouchListener;
	}

	public void setOnSceneTouchListenerBindingOnActionDownEnabled(final boolean pEnabled) {
		mOnSceneTouchListenerBindingOnActionDownEnabled = pEnabled;
	}

	public void setTouchAreaBindingOnActionDownEnabled(final boolean pEnabled) {
		mTouchAreaBindingOnActionDownEnabled = pEnabled;
	}

	public void setTouchAreaBindingOnActionMoveEnabled(final boolean pEnabled) {
		mTouchAreaBindingOnActionMoveEnabled = pEnabled;
	}

	/**
	 * The child scene first (a modal-touch child scene keeps the event), then the bound touch area,
	 * then the touch areas from the last registered to the first, then the scene touch listener.
	 */
	public boolean onSceneTouchEvent(final TouchEvent pSceneTouchEvent) {
		final Scene childScene = mChildScene;
		if (childScene != null) {
			if (childScene.onSceneTouchEvent(pSceneTouchEvent)) {
				return true;
			}
			if (mChildSceneModalTouch) {
				return false;
			}
		}

		final int action = pSceneTouchEvent.getAction();
		final boolean isActionEnd = action == TouchEvent.ACTION_UP || action == TouchEvent.ACTION_CANCEL;
		final float x = pSceneTouchEvent.getX(), y = pSceneTouchEvent.getY();
		// One bound touch area serves every pointer in this stub, so a second finger's move or up
		// reaches the first finger's area, whereas AndEngine keeps touch-area bindings per pointer
		// ID.
		final ITouchArea boundTouchArea = mBoundTouchArea;
		if (boundTouchArea != null && !pSceneTouchEvent.isActionDown()) {
			if (isActionEnd) {
				mBoundTouchArea = null;
			}
			final float[] local = boundTouchArea.convertSceneCoordinatesToLocalCoordinates(x, y);
			if (onAreaTouched(pSceneTouchEvent, boundTouchArea, local[0], local[1])) {
				return true;
			}
		} else if (!mSceneTouchListenerBound) {
			for (int i = mTouchAreas.size() - 1; i >= 0; i--) {
				final ITouchArea touchArea = mTouchAreas.get(i);
				if (touchArea.contains(x, y)) {
					final float[] local = touchArea.convertSceneCoordinatesToLocalCoordinates(x, y);
					if (onAreaTouched(pSceneTouchEvent, touchArea, local[0], local[1])) {
						if ((action == TouchEvent.ACTION_DOWN && mTouchAreaBindingOnActionDownEnabled)
								|| (action == TouchEvent.ACTION_MOVE && mTouchAreaBindingOnActionMoveEnabled)) {
							mBoundTouchArea = touchArea;
						}
						return true;
					}
				}
			}
		}

		if (mOnSceneTouchListener != null) {
			final boolean handled = mOnSceneTouchListener.onSceneTouchEvent(this, pSceneTouchEvent);
			// One binding flag covers all pointers here, so any pointer's up or cancel ends the
			// binding, whereas AndEngine binds the scene touch listener per pointer ID.
			mSceneTouchListenerBound = !isActionEnd && (mSceneTouchListenerBound
					|| (handled && pSceneTouchEvent.isActionDown() && mOnSceneTouchListenerBindingOnActionDownEnabled));
			return handled;
		}
		return false;
	}

	protected boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final ITouchArea pTouchArea, final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
		return pTouchArea.onAreaTouched(pSceneTouchEvent, pTouchAreaLocalX, pTouchAreaLocalY);
	}
}
