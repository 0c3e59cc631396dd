/*
 * Static helpers that read and write single values in the default SharedPreferences of the given
 * context, plus the key names the app stores. Writes use apply, which updates the in-memory values
 * at once and saves to disk in the background. clearSharedPreferences uses commit, which saves
 * before it returns.
 */
package com.dorretec.cotuongup.managers;

import android.content.Context;
import android.preference.PreferenceManager;

public class SharedPrefManager 
{
	public static final String KEY_MUSIC_ENABLED = "music.enabled";
	public static final String KEY_SOUNDS_ENABLED = "sounds.enabled";
	public static final String KEY_SNOW_EFFECT = "effect.snow";
	public static final String KEY_RATING_SUCCESS = "app.rating.success";
	public static final String KEY_APP_OPEN_TIMES = "app.open.times";
	
	public static int writeIntValue(Context pContext, String pKey, int pValue)
	{
		PreferenceManager.getDefaultSharedPreferences(pContext).edit().putInt(pKey, pValue).apply();
		// Returns the value it was given, not one read back, so a caller can write and use the
		// value in one expression.
		return pValue;
	}
	
	public static int getIntValue(Context pContext, String pKey)
	{
		// A key that was never written reads as 0.
		return PreferenceManager.getDefaultSharedPreferences(pContext).getInt(pKey, 0);
	}
	
	public static void writeBooleanValue(Context pContext, String pKey, boolean pValue)
	{
		PreferenceManager.getDefaultSharedPreferences(pContext).edit().putBoolean(pKey, pValue).apply();	
	}
	
	public static boolean getBooleanValue(Context pContext, String pKey)
	{
		return PreferenceManager.getDefaultSharedPreferences(pContext).getBoolean(pKey, false);
	}
	
	/**
	 * Same as getBooleanValue, except that a key never written reads as true.
	 */
	public static boolean getBooleanValueDefaultTrue(Context pContext, String pKey)
	{
		return PreferenceManager.getDefaultSharedPreferences(pContext).getBoolean(pKey, true);
	}
	
	public static void writeStringValue(Context context, String key, String value)
	{
	    PreferenceManager.getDefaultSharedPreferences(context).edit().putString(key, value).apply();
	}
	
	public static String getStringValue(Context context, String key)
	{
	    // Returns null when the key was never written.
	    return PreferenceManager.getDefaultSharedPreferences(context).getString(key, null);
	}	
	
	public static void clearSharedPreferences(Context pContext)
	{
		PreferenceManager.getDefaultSharedPreferences(pContext).edit().clear().commit();
	}
}
