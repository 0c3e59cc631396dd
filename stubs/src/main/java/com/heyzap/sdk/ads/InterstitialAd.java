/*
 * Stand-in (stubs/, see README) for the ad network's interstitial: no ad service is reached and
 * nothing is shown. Display requests are counted and logged.
 */
package com.heyzap.sdk.ads;

import android.app.Activity;
import android.util.Log;

public class InterstitialAd {
	private static int sDisplayRequestCount;

	public static void display(final Activity pActivity) {
		sDisplayRequestCount++;
		Log.i("InterstitialAd", "Interstitial requested by " + pActivity.getClass().getSimpleName() + " (no ad shown).");
	}

	public static int getDisplayRequestCount() {
		return sDisplayRequestCount;
	}
}
