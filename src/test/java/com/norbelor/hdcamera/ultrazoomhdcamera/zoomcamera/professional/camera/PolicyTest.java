/*
 * Tests the two policy activities, both of which load the bundled PrivacyPolicy.html into
 * webView1. CameraAppPolicySecond's continue button checks the image, camera and video
 * permissions. When these are granted it opens the splash screen the first time and the main
 * screen on a later continue. When they are missing it requests them under code 10101, unless the
 * stored denied flag is set, in which case it goes to the splash screen anyway. CameraAppPolicy's
 * continue only closes the screen.
 */
package com.norbelor.hdcamera.ultrazoomhdcamera.zoomcamera.professional.camera;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.webkit.WebView;

import java.io.InputStream;
import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

/** The two policy screens show the bundled page; the second one's Continue picks the next screen. */
@RunWith(RobolectricTestRunner.class)
public class PolicyTest {
    private static final String PAGE = "file:///android_asset/PrivacyPolicy.html";

    @Before
    public void setUp() {
        TestSupport.setOnline(false);
        // Both static dialogs are cleared so each screen starts fresh.
        CameraAppPolicySecond.progressDialog = null;
        CameraAppPolicy.progressDialog = null;
    }

    private static CameraAppPolicySecond openSecond() {
        return Robolectric.buildActivity(CameraAppPolicySecond.class, new Intent()).setup().get();
    }

    /**
     * Returns the class name of the screen started by continue, or null when nothing was started.
     */
    private static String continueTo(Activity screen) {
        screen.findViewById(R.id.canadacameracontinue).performClick();
        Intent next = TestSupport.nextScreen(screen);
        return next == null ? null : next.getComponent().getClassName();
    }


    @Test
    public void continueOpensSplashFirstThenMainWhenPermissionsGranted() throws Exception {
        // Audio is not among the permissions Continue checks.
        shadowOf(TestSupport.app()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.CAMERA,
                Manifest.permission.READ_MEDIA_VIDEO);
        CameraAppPolicySecond first = openSecond();
        assertEquals(PAGE, shadowOf((WebView) first.findViewById(R.id.webView1)).getLastLoadedUrl());
        // Checks that the asset exists and is not empty, since the WebView shadow only records the
        // URL it was given.
        try (InputStream page = TestSupport.app().getAssets().open("PrivacyPolicy.html")) {
            assertTrue(page.read() != -1);
        }

        assertEquals(CameraAppSplashScreen.class.getName(), continueTo(first));
        assertTrue(first.isFinishing());
        // After the first continue a home value is stored in PREFS_AD under AD_HOME_APP, and it
        // must be one of the comma-separated entries of asyncrthis._home.
        String home = TestSupport.app().getSharedPreferences(CameraAppSharedPreference.PREFS_AD, Context.MODE_PRIVATE)
                .getString(CameraAppSharedPreference.AD_HOME_APP, null);
        assertTrue(home, Arrays.asList(CameraAppSharedPreference.asyncrthis._home.split(",")).contains(home));

        // A second screen in the same test sees the state left by the first continue and goes to
        // the main screen.
        CameraAppPolicySecond later = openSecond();
        assertEquals(CameraAppMainScreen.class.getName(), continueTo(later));
        assertTrue(later.isFinishing());
    }

    @Test
    public void continueWithoutPermissionsAsksUnlessDeniedFlagIsSet() {
        CameraAppPolicySecond screen = openSecond();
        assertNull(continueTo(screen));
        assertFalse(screen.isFinishing());
        ShadowActivity.PermissionsRequest request = shadowOf(screen).getLastRequestedPermission();
        assertEquals(10101, request.requestCode);
        // The request must ask for exactly the screen's own mediaPermissions array.
        assertArrayEquals(screen.mediaPermissions, request.requestedPermissions);

        // commit() writes synchronously, so the next click already reads the flag.
        TestSupport.app().getSharedPreferences(CameraAppSharedPreference.PREFS_AD, Context.MODE_PRIVATE).edit()
                .putBoolean(CameraAppSharedPreference.PREFS_TYPE_PERMISSION_DENIED, true).commit();
        assertEquals(CameraAppSplashScreen.class.getName(), continueTo(screen));
        assertTrue(screen.isFinishing());
    }

    @Test
    public void policyShowsPageAndContinueCloses() {
        CameraAppPolicy screen = Robolectric.buildActivity(CameraAppPolicy.class, new Intent()).setup().get();
        assertEquals(PAGE, shadowOf((WebView) screen.findViewById(R.id.webView1)).getLastLoadedUrl());
        screen.findViewById(R.id.canadacameracontinue).performClick();
        assertTrue(screen.isFinishing());
        assertNull(TestSupport.nextScreen(screen));
    }
}
