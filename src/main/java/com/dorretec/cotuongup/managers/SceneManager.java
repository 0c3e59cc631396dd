package com.dorretec.cotuongup.managers;

import android.view.View;

import com.dorretec.cotuongup.CoTuongUpActivity;
import com.dorretec.cotuongup.layers.AbstractLayer;
import com.dorretec.cotuongup.layers.AbstractManagedLayer;
import com.dorretec.cotuongup.layers.GameExitConfirmLayer;
import com.dorretec.cotuongup.layers.GameOverConfirmLayer;
import com.dorretec.cotuongup.layers.GameSettingsLayer;
import com.dorretec.cotuongup.scenes.BaseScene;
import com.dorretec.cotuongup.scenes.GameOnePlayer;
import com.dorretec.cotuongup.scenes.GameTwoPlayers;
import com.dorretec.cotuongup.scenes.MainMenu;
import com.dorretec.cotuongup.scenes.SplashScreen;
import com.dorretec.cotuongup.scenes.SubMenu;
import com.dorretec.cotuongup.service.inteface.IAction;

import org.andengine.engine.Engine;
import org.andengine.engine.camera.hud.HUD;
import org.andengine.engine.handler.IUpdateHandler;
import org.andengine.entity.scene.Scene;

/**
 * Singleton that switches scenes, with an optional loading screen, and shows layers on the camera
 * HUD.
 */
public class SceneManager
{
	// ===========================================================
	// Fields
	// ===========================================================
	private static final SceneManager INSTANCE = new SceneManager();

	public BaseScene currentScene;
	public AbstractLayer currentLayer;
	
	private BaseScene mNextScene;

	private boolean mCameraHadHud = false;
	public boolean isLayerShown = false;
	
	/**
	 * Read once, when INSTANCE is created, so the engine must exist before this class is first
	 * used.
	 */
	private Engine mEngine = ResourceManager.getEngine();
	private Scene mPlaceholderModalScene;
	
	// Variables for the loading screen:
	private int mNumFramesPassed = -1;
	private boolean mLoadingScreenHandlerRegistered = false;
	/**
	 * Counter starts at -1. On the first frame it becomes 0, and the loading screen gets drawn. On
	 * the second frame it becomes 1: the old scene is unloaded and the new one loaded. From then
	 * on the switch happens once elapsed time reaches minLoadingScreenTime. For example, a minimum
	 * of 2 s at 60 fps takes about 120 frames.
	 */
	private IUpdateHandler mLoadingScreenHandler = new IUpdateHandler()
	{
		@Override
		public void reset()
		{

		}

		@Override
		public void onUpdate(float pSecondsElapsed)
		{
			mNumFramesPassed++;

			// Time counts from the first frame, so time spent in onLoadManagedScene also counts
			// toward the minimum.
			mNextScene.elapsedLoadingScreenTime += pSecondsElapsed;

			// Once the loading screen has been drawn, we unload the current scene. It is important
			// that we don't do this directly from the previous call to SceneManager.showScene()
			// because then the loading scene wouldn't be shown before destroying the current scene
			if(mNumFramesPassed == 1)
			{
				if(currentScene != null)
				{
					currentScene.onHideManagedScene();
					currentScene.onUnloadManagedScene();
				}

				mNextScene.onLoadManagedScene();
			}

			// On a later frame, once the minimum loading time has passed, we unload the
			// loading screen scene and show the scene that we're actually interested in
			if(mNumFramesPassed > 1 && mNextScene.elapsedLoadingScreenTime >= mNextScene.minLoadingScreenTime)
			{
				mNextScene.clearChildScene();
				mNextScene.onLoadingScreenUnloadAndHidden();
				mNextScene.onShowManagedScene();

				// On the loading-screen path, currentScene changes only here. Between frame 1 and
				// this point it still names the scene that was already unloaded.
				currentScene = mNextScene;

				// Reset the loading state:
				mNextScene.elapsedLoadingScreenTime = 0;
				mNumFramesPassed = -1;

				mEngine.unregisterUpdateHandler(this);
				mLoadingScreenHandlerRegistered = false;
			}			
		}
	};

	// ===========================================================
	// Getter & Setter
	// ===========================================================
	public static SceneManager getInstance()
	{
		return INSTANCE;
	}

	// ===========================================================
	// Methods
	// ===========================================================

	/**
	 * Displays whatever scene is passed in the parameter
	 */
	private void showScene(BaseScene pManagedScene)
	{
		// Make sure to reset the Camera to its default settings:
		mEngine.getCamera().set(0, 0, ResourceManager.getInstance().cameraWidth, ResourceManager.getInstance().cameraHeight);

		if(pManagedScene.hasLoadingScreen)
		{
			// Any scene that wants to have some kind of 'loading screen' will
			// need to return a scene to be used as the loading screen
			// as well as two time values: LoadingScreenTime & MinLoadingScreenTime
			pManagedScene.setChildScene(pManagedScene.onLoadingScreenLoadAndShown(), true, true, true);

			// A transition is already running. The earlier pending scene's loading screen is
			// cleared and the frame count restarts. The handler stays registered only once, and
			// the new scene gets the full sequence.
			if(mLoadingScreenHandlerRegistered)
			{
				mNumFramesPassed = -1;
				mNextScene.clearChildScene();
				mNextScene.onLoadingScreenUnloadAndHidden();				
			}
			else
			{
				mEngine.registerUpdateHandler(mLoadingScreenHandler);
				mLoadingScreenHandlerRegistered = true;  
				// The banner is hidden only when the handler is first registered. Nothing in this
				// class shows it again.
				ResourceManager.getActivity().setBannerAdVisibility(View.INVISIBLE);
			}

			mNextScene = pManagedScene;

			// Finally, we trigger the loading scene just like any other scene:
			mEngine.setScene(pManagedScene);
		}
		else
		{
			// Without a loading screen, the new scene is set on the engine first. Then the old one
			// is hidden and unloaded, all within this call.
			mNextScene = pManagedScene;
			mEngine.setScene(mNextScene);
			
			if(currentScene != null)
			{
				currentScene.onHideManagedScene();
				currentScene.onUnloadManagedScene();
			}

			mNextScene.onLoadManagedScene();
			mNextScene.onShowManagedScene();

			currentScene = mNextScene;
		}
	}

	/**
	 * mCameraHadHud holds a single value. Showing a second layer without hiding the first
	 * overwrites it.
	 */
	private void showLayer(AbstractManagedLayer pLayer, boolean pSuspendSceneDrawing, boolean pSuspendSceneUpdates, boolean pSuspendSceneTouchEvents)
	{
		// First of all we check to see if there is a HUD:
		if(mEngine.getCamera().hasHUD())
		{
			mCameraHadHud = true;
		}
		else
		{
			mCameraHadHud = false;

			HUD placeHolderHud = new HUD();		
			mEngine.getCamera().setHUD(placeHolderHud);	
		}

		// Now that we have a HUD, we set the layer as a Child scene of it, and suspend
		// the drawing, update and touch if it has been set to true:

		if(pSuspendSceneDrawing || pSuspendSceneUpdates || pSuspendSceneTouchEvents)
		{
			mEngine.getCamera().getHUD().setChildScene(pLayer, pSuspendSceneDrawing, pSuspendSceneUpdates, pSuspendSceneTouchEvents);

			if(mPlaceholderModalScene == null)
			{
				mPlaceholderModalScene = new Scene();
				mPlaceholderModalScene.setBackgroundEnabled(false);
			}

			// The layer lives on the HUD. An empty, background-less scene is attached to the
			// current scene so the suspend flags apply to the scene underneath. This requires
			// currentScene to be non-null.
			currentScene.setChildScene(mPlaceholderModalScene, pSuspendSceneDrawing, pSuspendSceneUpdates, pSuspendSceneTouchEvents);
		}
		else
		{
			// No suspension: the layer goes on the HUD only, and the scene keeps drawing, updating
			// and taking touches.
			mEngine.getCamera().getHUD().setChildScene(pLayer);
		}

		// Finally, we set the layer camera to the main camera, plus the show callback
		pLayer.setCamera(mEngine.getCamera());				 
		pLayer.onShowManagedLayer();

		isLayerShown = true;

		currentLayer = pLayer;
	}

	private void hideLayer()
	{
		// Does nothing when no layer is shown.
		if(isLayerShown)
		{
			mEngine.getCamera().getHUD().clearChildScene();

			// Only the placeholder is removed, so any other child scene is left in place.
			if(currentScene.hasChildScene() && currentScene.getChildScene() == mPlaceholderModalScene)
			{
				currentScene.clearChildScene();
			}

			if(!mCameraHadHud)
			{
				// Remove the temporary HUD from the camera
				mEngine.getCamera().setHUD(null);
			}   

			isLayerShown = false;
			currentLayer = null;
		}
	}

	// ===========================================================
	// Managed Scenes
	// ===========================================================

	public static void showSplashScreen()
	{
		getInstance().showScene(new SplashScreen());
	}
	
	public static void showMainMenu()
	{
		getInstance().showScene(MainMenu.getInstance());
	}
	
	public static void showMainMenuWithInterstitialAd()
	{
		final IAction action = new IAction() 
		{
			@Override
			public void performAction() {
				getInstance().showScene(MainMenu.getInstance());
			}
		};
		
		// The interstitial is requested, and the scene switch runs right after on the same thread.
		// Nothing here waits for the ad to close.
		CoTuongUpActivity.meapp.showHZInterstitial();
		
		action.performAction();
			
	}
	
	public static void showSubMenu()
	{
		getInstance().showScene(SubMenu.getInstance());
	}
	
	public static void showGameOnePlayer()
	{
		getInstance().showScene(new GameOnePlayer());
	}
	
	public static void showGameTwoPlayers()
	{
		getInstance().showScene(new GameTwoPlayers());
	}
	
	// ===========================================================
	// Managed Layers
	// ===========================================================
	
	public static void showOptionsLayer(boolean pSuspendCurrentSceneUpdates)
	{
		// These layers never suspend drawing but always suspend touch. The scene stays visible but
		// ignores input, and the placeholder is always used.
		getInstance().showLayer(GameSettingsLayer.getInstance(), false, pSuspendCurrentSceneUpdates, true);
	}	
	
	public static void showGameOverConfirmLayer(boolean pSuspendCurrentSceneUpdates)
	{
		getInstance().showLayer(GameOverConfirmLayer.getInstance(), false, pSuspendCurrentSceneUpdates, true);
	} 
	
	public static void showGameExitConfirmLayer(boolean pSuspendCurrentSceneUpdates)
	{
		getInstance().showLayer(GameExitConfirmLayer.getInstance(), false, pSuspendCurrentSceneUpdates, true);
	}
	
	public static BaseScene getCurrentScene()
	{
		return getInstance().currentScene;
	}
	
	public static AbstractLayer getCurrentLayer()
	{
		return getInstance().currentLayer;
	}
	
	public static boolean isLayerShown()
	{
		return getInstance().isLayerShown;
	}
	
	public static void hideShowingLayer()
	{
		getInstance().hideLayer();
	}
}
