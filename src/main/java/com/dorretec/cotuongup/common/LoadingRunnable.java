/*
 * Runnable whose run simply forwards to the subclass's onLoad hook.
 */
package com.dorretec.cotuongup.common;

public abstract class LoadingRunnable implements Runnable{
	@Override
	public void run() {
		onLoad();
	}
	public abstract void onLoad();
}
