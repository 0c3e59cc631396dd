package com.dorretec.cotuongup.inputs;

import com.dorretec.cotuongup.managers.ResourceManager;

import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.ScaleModifier;
import org.andengine.entity.text.Text;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.font.Font;

/**
 * Gets bigger on press, sends the click signal on release, if pointer is still on it
 * 
 */

public abstract class GrowTextButton extends Text {


	private static final float mNORMAL_SCALE_DEFAULT = 1.0f, mGROWN_SCALE_DEFAULT = 1.4f;
	private static final float mGROW_DURATION_SECONDS = 0.05f;


	private float mNormalScale = mNORMAL_SCALE_DEFAULT, mGrownScale = mGROWN_SCALE_DEFAULT;


	private boolean mIsTouched = false, mIsLarge = false, mIsClicked = false;
	private boolean mTouchStartedOnThis = false;

	//set which scales to use
	//if you do not use it, the default values are used (1.0 and 1.4)
	public void setScales(float pNormalScale, float pGrownScale){
		// Applies the normal scale immediately. A scale modifier already running still uses the
		// old values.
		mNormalScale = pNormalScale;
		mGrownScale = pGrownScale;
		setScale(pNormalScale);
	}

	public GrowTextButton(final float pX, final float pY, final Font pFont, final CharSequence pText) {
		super(pX, pY, pFont, pText, ResourceManager.getVBOM());		
	}

	@Override
	/**
	 * If the button is touched, starts a ScaleModifier to make it bigger
	 */
	protected void onManagedUpdate(final float pSecondsElapsed) {
		super.onManagedUpdate(pSecondsElapsed);

		if (!mIsLarge && mIsTouched) {
			this.registerEntityModifier(new ScaleModifier(mGROW_DURATION_SECONDS, mNormalScale, mGrownScale) {
				protected void onModifierFinished(IEntity pItem) {
					super.onModifierFinished(pItem);
					mIsLarge = true;
				}
			});
			// Set at once so the grow is registered only one time; its callback sets the same
			// value again.
			mIsLarge = true;
		} else if (mIsLarge && !mIsTouched) {
			this.registerEntityModifier(new ScaleModifier(mGROW_DURATION_SECONDS, mGrownScale, mNormalScale) {
				protected void onModifierFinished(IEntity pItem) {
					super.onModifierFinished(pItem);
					mIsLarge = false;
					// The click fires only after the shrink ends, so onClick sees the button back
					// at normal size.
					if(mIsClicked){
						onClick();
						mIsClicked = false;
					}
				}
			});
			// Cleared at once so the shrink is registered only one time; its callback sets the
			// same value again.
			mIsLarge = false;
		}
	}



	@Override
	public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
		if (pSceneTouchEvent.getAction() == TouchEvent.ACTION_DOWN) {

			//remember whether the touch started inside the button's area
			if(pTouchAreaLocalX > this.getWidth() || pTouchAreaLocalX < 0 || pTouchAreaLocalY > this.getHeight() || pTouchAreaLocalY < 0){
				mTouchStartedOnThis = false;
			} else{
				mTouchStartedOnThis = true;
			}

			// Set even when the press began outside, so the button still grows. Only a touch that
			// started inside can click.
			mIsTouched = true;

		} else if (pSceneTouchEvent.getAction() == TouchEvent.ACTION_MOVE) {

			// Moves matter only for touches that began on the button; they toggle the grown state
			// as the pointer leaves and re-enters.
			if(mTouchStartedOnThis){
				//test if still touched
				if(pTouchAreaLocalX > this.getWidth() || pTouchAreaLocalX < 0 || pTouchAreaLocalY > this.getHeight() || pTouchAreaLocalY < 0){ //outside

					if(mIsTouched){
						mIsTouched = false;
					}

				} else{
					if(!mIsTouched && mTouchStartedOnThis){
						mIsTouched = true;
					}
				}
			}

		} else if (pSceneTouchEvent.getAction() == TouchEvent.ACTION_UP) {

			// The click is deferred: this flag is read when the shrink animation finishes.
			if(mIsTouched && mTouchStartedOnThis){
				mIsTouched = false;
				mIsClicked = true;
				mTouchStartedOnThis = false;
			}

		}
		// Consumes every event, so touch areas beneath never receive it.
		return true; //return true anyway
	}

	/**
	 * Executed when button is clicked
	 */
	public abstract void onClick();
}
