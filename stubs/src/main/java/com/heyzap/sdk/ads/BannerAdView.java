/*
 * Stand-in (stubs/, see README) for the ad network's banner view: it loads and shows nothing.
 */
package com.heyzap.sdk.ads;

import android.app.Activity;
import android.view.View;

public class BannerAdView extends View {
	public BannerAdView(final Activity pActivity) {
		super(pActivity);
	}
}
