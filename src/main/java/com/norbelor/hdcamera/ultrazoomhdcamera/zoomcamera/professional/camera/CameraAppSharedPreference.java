/*
 * Static helpers over one private SharedPreferences file, PREFS_AD, for boolean reads and string
 * writes that first check for a change. Every call reopens the file through prefs, so callers keep
 * no preference state. set compares against the stored value first and writes only when the value
 * differs.
 */
package com.norbelor.hdcamera.ultrazoomhdcamera.zoomcamera.professional.camera;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's own preference file, PREFS_AD: the ad home choice and the flags the policy screen
 * reads to decide where Continue goes.
 */
public class CameraAppSharedPreference {
    public static final String PREFS_AD = "canadacamera_prefs";
    public static final String AD_HOME_APP = "ad_home_app";
    public static final String PREFS_TYPE_PERMISSION_DENIED = "permission_denied";

    public static boolean getBoolean(Context context, String key, boolean defaultValue) {
        return prefs(context).getBoolean(key, defaultValue);
    }

    /**
     * Stores value under key and returns true when the stored value (defaultValue when there is
     * none) was different; returns false when the key already held value.
     */
    public static boolean set(Context context, String key, String value, String defaultValue) {
        SharedPreferences preferences = prefs(context);
        // value must not be null. With nothing stored, a default of "home" and a value of "home",
        // the method returns false and writes nothing.
        if (value.equals(preferences.getString(key, defaultValue))) {
            return false;
        }
        // commit, unlike apply, writes to disk before it returns.
        preferences.edit().putString(key, value).commit();
        return true;
    }

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFS_AD, Context.MODE_PRIVATE);
    }

    /** The home choices that AD_HOME_APP is picked from, comma-separated. */
    public static class asyncrthis {
        public static final String _home = "home,main";
    }
}
