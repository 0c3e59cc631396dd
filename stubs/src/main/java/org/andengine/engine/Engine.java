/* Stand-in for the AndEngine game engine (stubs/, see README): no rendering, only what the game calls. */
package org.andengine.engine;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;

import org.andengine.audio.music.MusicManager;
import org.andengine.audio.sound.SoundManager;
import org.andengine.engine.camera.Camera;
import org.andengine.engine.handler.IUpdateHandler;
import org.andengine.engine.options.EngineOptions;
import org.andengine.entity.scene.Scene;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.font.FontManager;
import org.andengine.opengl.texture.TextureManager;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

/**
 * Runs the game loop on the main looper, about 60 updates a second while started. Each update runs
 * the queued runnables, the update handlers, the scene and then the camera's HUD.
 */
public class Engine {
	private static final long UPDATE_INTERVAL_MILLISECONDS = 16;

	private final Camera mCamera;
	private Scene mScene;
	private final ArrayList<IUpdateHandler> mUpdateHandlers = new ArrayList<IUpdateHandler>();
	private final ArrayList<Runnable> mUpdateThreadRunnables = new ArrayList<Runnable>();

	private final TextureManager mTextureManager = new TextureManager();
	private final FontManager mFontManager = new FontManager();
	private final MusicManager mMusicManager = new MusicManager();
	private final SoundManager mSoundManager = new SoundManager();
	private final VertexBufferObjectManager mVertexBufferObjectManager = new VertexBufferObjectManager();

	/**
	 * Here updates are posted to the main looper every 16 ms, whereas AndEngine runs them on its
	 * own update thread.
	 */
	private final Handler mHandler = new Handler(Looper.getMainLooper());
	private boolean mRunning;
	private long mLastUpdateMilliseconds;
	private final Runnable mUpdateRunnable = new Runnable() {
		@Override
		public void run() {
			final long now = SystemClock.uptimeMillis();
			onUpdate((now - mLastUpdateMilliseconds) / 1000f);
			mLastUpdateMilliseconds = now;
			if (mRunning) {
				mHandler.postDelayed(this, UPDATE_INTERVAL_MILLISECONDS);
			}
		}
	};

	public Engine(final EngineOptions pEngineOptions) {
		// Only the camera is taken from the options, and every manager is created up front;
		// AndEngine creates the music and sound managers only when the options' audio settings ask
		// for them.
		mCamera = pEngineOptions.getCamera();
	}

	public void start() {
		if (!mRunning) {
			mRunning = true;
			mLastUpdateMilliseconds = SystemClock.uptimeMillis();
			mHandler.postDelayed(mUpdateRunnable, UPDATE_INTERVAL_MILLISECONDS);
		}
	}

	public void stop() {
		mRunning = false;
		mHandler.removeCallbacks(mUpdateRunnable);
	}

	public void onUpdate(final float pSecondsElapsed) {
		final ArrayList<Runnable> runnables = new ArrayList<Runnable>(mUpdateThreadRunnables);
		mUpdateThreadRunnables.clear();
		for (final Runnable runnable : runnables) {
			runnable.run();
		}
		for (final IUpdateHandler updateHandler : new ArrayList<IUpdateHandler>(mUpdateHandlers)) {
			updateHandler.onUpdate(pSecondsElapsed);
		}
		if (mScene != null) {
			mScene.onUpdate(pSecondsElapsed);
		}
		if (mCamera.hasHUD()) {
			mCamera.getHUD().onUpdate(pSecondsElapsed);
		}
	}

	/** Maps the view's pixels onto the camera (y upward) and offers the touch to the HUD, then the scene. */
	public boolean onTouch(final View pView, final MotionEvent pMotionEvent) {
		final float x = mCamera.getXMin() + pMotionEvent.getX() / pView.getWidth() * mCamera.getWidth();
		final float y = mCamera.getYMin() + (1 - pMotionEvent.getY() / pView.getHeight()) * mCamera.getHeight();
		final TouchEvent touchEvent = new TouchEvent(pMotionEvent.getActionMasked(), x, y);
		if (mCamera.hasHUD() && mCamera.getHUD().onSceneTouchEvent(touchEvent)) {
			return true;
		}
		return mScene != null && mScene.onSceneTouchEvent(touchEvent);
	}

	public void runOnUpdateThread(final Runnable pRunnable) {
		mUpdateThreadRunnables.add(pRunnable);
	}

	public void registerUpdateHandler(final IUpdateHandler pUpdateHandler) {
		mUpdateHandlers.add(pUpdateHandler);
	}

	public void unregisterUpdateHandler(final IUpdateHandler pUpdateHandler) {
		mUpdateHandlers.remove(pUpdateHandler);
	}

	public Camera getCamera() {
		return mCamera;
	}

	public Scene getScene() {
		return mScene;
	}

	public void setScene(final Scene pScene) {
		mScene = pScene;
	}

	public TextureManager getTextureManager() {
		return mTextureManager;
	}

	public FontManager getFontManager() {
		return mFontManager;
	}

	public MusicManager getMusicManager() {
		return mMusicManager;
	}

	public SoundManager getSoundManager() {
		return mSoundManager;
	}

	public VertexBufferObjectManager getVertexBufferObjectManager() {
		return mVertexBufferObjectManager;
	}
}
