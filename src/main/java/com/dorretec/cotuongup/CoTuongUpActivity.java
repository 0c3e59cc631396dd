package com.dorretec.cotuongup;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.Toast;

import com.dorretec.cotuongup.constants.DevConstants;
import com.dorretec.cotuongup.managers.ResourceManager;
import com.dorretec.cotuongup.managers.SFXManager;
import com.dorretec.cotuongup.managers.SceneManager;
import com.dorretec.cotuongup.managers.SharedPrefManager;
import com.heyzap.sdk.ads.BannerAdView;
import com.heyzap.sdk.ads.InterstitialAd;

import org.andengine.engine.camera.Camera;
import org.andengine.engine.options.EngineOptions;
import org.andengine.engine.options.ScreenOrientation;
import org.andengine.engine.options.resolutionpolicy.RatioResolutionPolicy;
import org.andengine.entity.scene.Scene;
import org.andengine.opengl.view.RenderSurfaceView;
import org.andengine.ui.activity.BaseGameActivity;

/**
 * The game's activity. It sets the engine up, loads the resources, reads the saved settings back
 * and shows the splash screen, which then leads to the main menu.
 */
public class CoTuongUpActivity extends BaseGameActivity {

	/** The app asks for a rating from this many opens on, until it is rated. */
	private static final int RATING_REMINDER_OPEN_TIMES = 3;

	/** The running activity. */
	public static CoTuongUpActivity meapp;

	private Camera mCamera;
	private BannerAdView mBannerAdView;

	@Override
	protected void onCreate(final Bundle pSavedInstanceState) {
		meapp = this;
		super.onCreate(pSavedInstanceState);
	}

	@Override
	public EngineOptions onCreateEngineOptions() {
		mCamera = new Camera(0, 0, DevConstants.GAME_WIDTH, DevConstants.GAME_HEIGHT);
		final EngineOptions engineOptions = new EngineOptions(true, ScreenOrientation.LANDSCAPE_FIXED,
				new RatioResolutionPolicy(DevConstants.GAME_WIDTH, DevConstants.GAME_HEIGHT), mCamera);
		engineOptions.getAudioOptions().setNeedsMusic(true).setNeedsSound(true);
		return engineOptions;
	}

	/**
	 * The banner lies over the game's view, hidden until the main menu shows it.
	 */
	@Override
	protected void onSetContentView() {
		mRenderSurfaceView = new RenderSurfaceView(this, mEngine);
		mBannerAdView = new BannerAdView(this);
		mBannerAdView.setVisibility(View.INVISIBLE);

		final FrameLayout frameLayout = new FrameLayout(this);
		frameLayout.addView(mRenderSurfaceView, new FrameLayout.LayoutParams(
				ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
		frameLayout.addView(mBannerAdView, new FrameLayout.LayoutParams(
				ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT,
				Gravity.TOP | Gravity.CENTER_HORIZONTAL));
		setContentView(frameLayout);
	}

	/**
	 * ResourceManager must be set up first: the statics of the constants, managers and scenes read
	 * it when their classes load.
	 */
	@Override
	public void onCreateResources(final OnCreateResourcesCallback pOnCreateResourcesCallback) {
		ResourceManager.getInstance().setup(this, mEngine, this, mCamera);
		ResourceManager.loadSplashResources();
		ResourceManager.loadSharedResources();

		// Read back the settings that the options layer saves
		SFXManager.setSoundEnable(SharedPrefManager.getBooleanValueDefaultTrue(this,
				SharedPrefManager.KEY_SOUNDS_ENABLED));
		SFXManager.setMusicEnable(SharedPrefManager.getBooleanValueDefaultTrue(this,
				SharedPrefManager.KEY_MUSIC_ENABLED));
		ResourceManager.setEnabledSnowEffect(SharedPrefManager.getBooleanValue(this,
				SharedPrefManager.KEY_SNOW_EFFECT));

		pOnCreateResourcesCallback.onCreateResourcesFinished();
	}

	@Override
	public void onCreateScene(final OnCreateSceneCallback pOnCreateSceneCallback) {
		// The splash screen leads to the main menu by itself.
		SceneManager.showSplashScreen();
		pOnCreateSceneCallback.onCreateSceneFinished(mEngine.getScene());
	}

	@Override
	public void onPopulateScene(final Scene pScene,
			final OnPopulateSceneCallback pOnPopulateSceneCallback) {
		pOnPopulateSceneCallback.onPopulateSceneFinished();
	}

	@Override
	public boolean onKeyDown(final int pKeyCode, final KeyEvent pEvent) {
		if (SceneManager.getCurrentScene() != null) {
			if (pKeyCode == KeyEvent.KEYCODE_BACK) {
				SceneManager.getCurrentScene().onBackPressed();
				return true;
			}
			if (pKeyCode == KeyEvent.KEYCODE_MENU) {
				SceneManager.getCurrentScene().onMenuPressed();
				return true;
			}
		}
		return super.onKeyDown(pKeyCode, pEvent);
	}

	public static void makeToast(final String pMessage) {
		meapp.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				Toast.makeText(meapp, pMessage, Toast.LENGTH_SHORT).show();
			}
		});
	}

	public void showHZInterstitial() {
		InterstitialAd.display(this);
	}

	public void setBannerAdVisibility(final int pVisibility) {
		runOnUiThread(new Runnable() {
			@Override
			public void run() {
				mBannerAdView.setVisibility(pVisibility);
			}
		});
	}

	/**
	 * Counts the app's opens and, until the app is rated, asks for a rating from the third open
	 * on. Rate opens the store page.
	 */
	public void showRatingReminder() {
		final int openTimes = SharedPrefManager.writeIntValue(this,
				SharedPrefManager.KEY_APP_OPEN_TIMES,
				SharedPrefManager.getIntValue(this, SharedPrefManager.KEY_APP_OPEN_TIMES) + 1);
		if (SharedPrefManager.getBooleanValue(this, SharedPrefManager.KEY_RATING_SUCCESS)
				|| openTimes < RATING_REMINDER_OPEN_TIMES) {
			return;
		}
		runOnUiThread(new Runnable() {
			@Override
			public void run() {
				new AlertDialog.Builder(CoTuongUpActivity.this)
						.setTitle(R.string.rating_title)
						.setMessage(R.string.rating_message)
						.setPositiveButton(R.string.rating_rate, new DialogInterface.OnClickListener() {
							@Override
							public void onClick(final DialogInterface pDialog, final int pWhich) {
								SharedPrefManager.writeBooleanValue(CoTuongUpActivity.this,
										SharedPrefManager.KEY_RATING_SUCCESS, true);
								startActivity(new Intent(Intent.ACTION_VIEW,
										Uri.parse("market://details?id=" + getPackageName())));
							}
						})
						.setNegativeButton(R.string.rating_later, null)
						.show();
			}
		});
	}
}
