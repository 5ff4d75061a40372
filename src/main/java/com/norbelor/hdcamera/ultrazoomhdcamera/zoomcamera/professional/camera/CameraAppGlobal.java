/*
 * Application class that loads multidex at startup and records when the app first ran. It also
 * offers a static check for a usable network, which the help screen calls before loading its
 * banner.
 */
package com.norbelor.hdcamera.ultrazoomhdcamera.zoomcamera.professional.camera;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.os.Build;
import android.preference.PreferenceManager;

import java.util.Date;

import androidx.multidex.MultiDex;
import androidx.multidex.MultiDexApplication;

public class CameraAppGlobal extends MultiDexApplication {
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    public static boolean isNetworkAvailable(Context context) {
        // On API 23 and later a connected but unvalidated
        // network, or no active network, reports false.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService("connectivity");
            NetworkCapabilities networkCapabilities = connectivityManager.getNetworkCapabilities(connectivityManager.getActiveNetwork());
            return networkCapabilities != null && networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        }
        // Before API 23, a network that is still connecting already counts as available.
        NetworkInfo activeNetworkInfo = ((ConnectivityManager) context.getSystemService("connectivity")).getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnectedOrConnecting();
    }

    @Override
    public final void attachBaseContext(Context context) {
        super.attachBaseContext(context);
        // Runs in attachBaseContext, before onCreate, so classes in secondary dex files can load
        // before any app code needs them.
        MultiDex.install(this);
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        int heightPixels = getResources().getDisplayMetrics().heightPixels;
        int widthPixels = getResources().getDisplayMetrics().widthPixels;
        SharedPreferences defaultSharedPreferences = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
        // The contains check keeps the first recorded time, in epoch milliseconds, across later
        // launches. apply saves it in the background without blocking startup.
        if (!defaultSharedPreferences.contains("FIRST_LAUNCH")) {
            defaultSharedPreferences.edit().putLong("FIRST_LAUNCH", new Date().getTime()).apply();
        }
    }
}
