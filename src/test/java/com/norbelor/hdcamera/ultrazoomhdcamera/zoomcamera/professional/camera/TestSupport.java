/*
 * Sets device state through Robolectric's shadows and reads back which activities were started.
 * grantAll, setOnline and gpu configure the permission, connectivity and activity-manager shadows
 * of app(). idle drains the main looper, and nextScreen pops started intents. emptyAppFolder
 * points shadowed external storage at AppConstants.ROOT_PATH and empties the app folder.
 */
package com.norbelor.hdcamera.ultrazoomhdcamera.zoomcamera.professional.camera;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ConfigurationInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;

import java.io.File;
import java.nio.file.Paths;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import app.constants.AppConstants;

/** The device's part in the tests: permissions, network and GPU, as a phone would give them. */
final class TestSupport {
    /**
     * grantAll grants all six together; a test that needs only some of them must grant those
     * itself.
     */
    static final String[] ALL_PERMISSIONS = {
            "android.permission.CAMERA", "android.permission.RECORD_AUDIO",
            "android.permission.READ_MEDIA_IMAGES", "android.permission.READ_MEDIA_VIDEO",
            "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"};

    private TestSupport() {
    }

    static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    static void grantAll() {
        Shadows.shadowOf(app()).grantPermissions(ALL_PERMISSIONS);
    }

    /** Online means an active network with a validated internet connection, as CameraAppGlobal checks. */
    static void setOnline(boolean online) {
        ConnectivityManager cm = (ConnectivityManager) app().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkCapabilities caps = ShadowNetworkCapabilities.newInstance();
        // Offline leaves the capabilities empty: the active network still exists but reports
        // neither internet nor validated. Calling again with true replaces them, which is how the
        // offline test goes back online.
        if (online) {
            Shadows.shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
            Shadows.shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        }
        Shadows.shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), caps);
    }

    /** GPUImageView inflates only on a device that reports OpenGL ES 2. */
    static void gpu() {
        ConfigurationInfo gl = new ConfigurationInfo();
        // The upper 16 bits hold the major version and the lower 16 the minor, so 0x20000 reports
        // 2.0.
        gl.reqGlEsVersion = 0x20000;
        Shadows.shadowOf((ActivityManager) app().getSystemService(Context.ACTIVITY_SERVICE)).setDeviceConfigurationInfo(gl);
    }

    static void idle() {
        // Runs every main-looper task already due, including the ones those tasks post; delayed
        // tasks stay queued.
        ShadowLooper.idleMainLooper();
    }

    /**
     * The app folder, emptied. AppConstants keeps the storage root of the first test that loaded
     * it, so this test's storage is put there; as on a phone, the public folders lie under it.
     */
    static File emptyAppFolder() {
        ShadowEnvironment.setExternalStorageDirectory(Paths.get(AppConstants.ROOT_PATH));
        ShadowEnvironment.setExternalStoragePublicDirectory(Paths.get(AppConstants.ROOT_PATH));
        File dir = new File(AppConstants.DIRECTORY);
        dir.mkdirs();
        // Only direct entries are deleted; a subfolder that still holds files fails to delete and
        // stays.
        for (File f : dir.listFiles()) {
            f.delete();
        }
        return dir;
    }

    /** The next screen the activity started, passing over the system prompts that permission requests start. */
    static Intent nextScreen(Activity activity) {
        Intent next;
        // getNextStartedActivity removes the intent it returns, so each call consumes one start
        // and skipped permission prompts are lost. An empty queue gives null and ends the loop.
        do {
            next = Shadows.shadowOf(activity).getNextStartedActivity();
        } while (next != null && PackageManager.ACTION_REQUEST_PERMISSIONS.equals(next.getAction()));
        return next;
    }

    /** The class name of the next screen started, or null. */
    static String nextScreenName(Activity activity) {
        Intent next = nextScreen(activity);
        return next == null ? null : next.getComponent().getClassName();
    }
}
