/*
 * Checks app start under Robolectric: the application is CameraAppGlobal, its first-launch time is
 * stored once and kept on later starts, and the launcher intent opens the splash, which hands over
 * to the permission screen.
 */
package com.norbelor.hdcamera.ultrazoomhdcamera.zoomcamera.professional.camera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

/** The app starts as the manifest says. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @Test
    public void startsFromLauncherAndKeepsFirstLaunch() throws Exception {
        assertTrue(TestSupport.app() instanceof CameraAppGlobal);
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(TestSupport.app());
        // Robolectric has already run the application's onCreate before the test, so the value
        // must be set; a positive one rules out the -1 default.
        long first = prefs.getLong("FIRST_LAUNCH", -1);
        assertTrue(first > 0);

        // A second start keeps the first value.
        prefs.edit().putLong("FIRST_LAUNCH", 42L).commit();
        // Calling onCreate again acts as a second start; the marker 42 must survive it.
        TestSupport.app().onCreate();
        assertEquals(42L, prefs.getLong("FIRST_LAUNCH", -1));

        Intent launch = TestSupport.app().getPackageManager().getLaunchIntentForPackage(TestSupport.app().getPackageName());
        // The manifest's launcher entry must resolve to the splash activity.
        assertEquals(CameraAppSplashScreen.class.getName(), launch.getComponent().getClassName());
        Activity splash = Robolectric.buildActivity(CameraAppSplashScreen.class, launch).setup().get();
        TestSupport.idle();
        // Offline with no permissions granted, the splash hands over to the permission screen.
        Intent next = Shadows.shadowOf(splash).getNextStartedActivity();
        assertEquals(CameraAppPermissionScreen.class.getName(), next.getComponent().getClassName());
    }
}
