/*
 * Base for game scenes that show a "loading" text scene, then run queued loading steps one per
 * engine update. onLoadScene loads game resources, registers mLoadingStepsHandler and calls the
 * subclass's onLoadLevel, which can queue steps via addLoadingStep. The handler runs and drops the
 * head step each update. When the queue empties it sets isLoaded and unregisters itself.
 * onUnloadScene clears the scene's children, modifiers, touch areas and handlers on the update
 * thread.
 */
package com.dorretec.cotuongup.scenes;

import com.dorretec.cotuongup.common.LoadingRunnable;
import com.dorretec.cotuongup.constants.GameConstants;
import com.dorretec.cotuongup.managers.ResourceManager;

import java.util.ArrayList;

import org.andengine.engine.handler.IUpdateHandler;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.text.Text;

public abstract class ManagedGameScene extends BaseScene
{
	public ManagedGameScene thisManagedGameScene = this;
	
	private Scene loadingScene;
	private Text loadingText;
	
	ArrayList<LoadingRunnable> mLoadingSteps = new ArrayList<LoadingRunnable>();
	/**
	 * Starts at 3 and rises by one per added step, so two queued steps make it 5.
	 */
	public float mLoadingStepsTotal = 3;
	
	public void addLoadingStep(LoadingRunnable run)
	{
		mLoadingSteps.add(run);
		mLoadingStepsTotal++;
	}

    public ManagedGameScene()
    {
    	// Defaults to a two-second minimum for the loading screen.
    	this(2);
	}
    public ManagedGameScene(float pLoadingScreenMinimumSecondsShown)
    {
        super(pLoadingScreenMinimumSecondsShown);
    	setOnSceneTouchListenerBindingOnActionDownEnabled(true);
    	setTouchAreaBindingOnActionDownEnabled(true);
    	setTouchAreaBindingOnActionMoveEnabled(true);
	}
    
	public Scene onLoadingScreenLoadAndShown()
	{
		loadingScene = new Scene();
		loadingScene.setBackgroundEnabled(true);
		
		loadingText = new Text(0, 0, ResourceManager.fontMain, GameConstants.TXT_LOADING, ResourceManager.getInstance().engine.getVertexBufferObjectManager());
	    // Text is centre-anchored, so half its width and the camera height minus half its height
	    // pin it to the top-left corner.
	    loadingText.setPosition(loadingText.getWidth()/2,ResourceManager.getInstance().cameraHeight - loadingText.getHeight()/2);
	    loadingScene.attachChild(loadingText);
		
		return loadingScene;
	}
	
	public void onLoadingScreenUnloadAndHidden()
	{
		loadingText.detachSelf();
		loadingText = null;
		loadingScene = null;
	}
	
	public void onLoadScene()
	{
		ResourceManager.loadGameResources();
		
		ResourceManager.getEngine().registerUpdateHandler(mLoadingStepsHandler);
		
		onLoadLevel();
	}
	
	public IUpdateHandler mLoadingStepsHandler = new IUpdateHandler()
	{
		@Override
		public void reset() {
		}

		@Override
		public void onUpdate(float pSecondsElapsed)
		{
			// If no step was ever queued, this branch never runs: isLoaded is not set here and the
			// handler stays registered.
			if (!mLoadingSteps.isEmpty())
			{
				// The step runs before removal, so a step that appends further steps still removes
				// only itself.
				mLoadingSteps.get(0).run();
				mLoadingSteps.remove(0);
				
				if (mLoadingSteps.isEmpty())
				{
					isLoaded = true;
					ResourceManager.getEngine().unregisterUpdateHandler(this);
				}
				else
					isLoaded = false;
			}
		}
	};
	
	abstract public void onLoadLevel();

	public void onShowScene()
	{
	}

	//when pause this GAMESCENE:
	public void onHideScene()
	{
	}

	public void onUnloadScene()
	{
        ResourceManager.getInstance().engine.runOnUpdateThread(new Runnable()
		{
			@Override
			public void run()
			{
				// Inside the anonymous Runnable, `this` is the Runnable, hence the stored scene
				// reference.
				thisManagedGameScene.detachChildren();
				thisManagedGameScene.clearEntityModifiers();
				thisManagedGameScene.clearTouchAreas();
				thisManagedGameScene.clearUpdateHandlers();
			}	
		});
		// The GC request is made right after posting, before the Runnable has cleared the scene.
		System.gc();
	}
	
	
	@Override
	public void onMenuPressed() {
	}
	@Override
	public void onBackPressed() {
	}
	@Override
	public void onResetScene(){
	};
}
