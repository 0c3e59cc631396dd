/*
 * Base for menu scenes that have no loading screen, since it returns null, and whose load step
 * loads menu resources. Unloading runs onUnloadScene only when isLoaded is set and skips the
 * superclass logic.
 */
package com.dorretec.cotuongup.scenes;

import com.dorretec.cotuongup.managers.ResourceManager;

import org.andengine.entity.scene.Scene;

public class ManagedMenuScene extends BaseScene
{
	public ManagedMenuScene(){}
	public ManagedMenuScene(float pLoadingScreenMinimumSecondsShown)
	{
		super(pLoadingScreenMinimumSecondsShown);
	}

	public Scene onLoadingScreenLoadAndShown()
	{
		return null;
	}

	public void onLoadingScreenUnloadAndHidden()
	{
	}

	public void onLoadScene()
	{
		ResourceManager.loadMenuResources();
	}

	public void onShowScene()
	{
	}

	public void onHideScene()
	{
	}


	public void onUnloadScene()
	{
	}
	@Override
    public void onUnloadManagedScene() //in this override method, we will not call superclass
    {
		if (this.isLoaded)
		{
			this.onUnloadScene();
		}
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
