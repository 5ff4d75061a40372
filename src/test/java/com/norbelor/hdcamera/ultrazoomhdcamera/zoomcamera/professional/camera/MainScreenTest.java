/*
 * Builds the main screen offline before each test and clicks its buttons, reading the Intent each
 * click started through TestSupport.nextScreen, which gives null when nothing started. Camera and
 * My Creations need CAMERA and RECORD_AUDIO. When either is missing, the screen asks under code
 * 101 or 102 and opens the next screen only once onRequestPermissionsResult reports every result
 * granted. The store buttons depend on being online and on some app handling market: links.
 */
package com.norbelor.hdcamera.ultrazoomhdcamera.zoomcamera.professional.camera;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import app.constants.AppConstants;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

/** The main screen's six buttons, the permission answers it waits for, and Back. */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {
    /**
     * The permissions both protected buttons ask for, in request order.
     */
    private static final String[] CAMERA_AUDIO = {Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO};

    private CameraAppMainScreen screen;

    @Before
    public void setUp() {
        TestSupport.setOnline(false);
        screen = Robolectric.buildActivity(CameraAppMainScreen.class, new Intent()).setup().get();
    }

    /**
     * Returns the Intent the click started, or null when it started nothing, so tests can assert
     * either outcome.
     */
    private Intent click(int id) {
        screen.findViewById(id).performClick();
        return TestSupport.nextScreen(screen);
    }

    private static String target(Intent intent) {
        return intent.getComponent().getClassName();
    }


    @Test
    public void shareSendsAppTextAndPrivacyOpensPolicy() {
        // Share wraps a plain-text ACTION_SEND in a chooser. The text starts with the app name and
        // ends with the store details link for this package.
        Intent chooser = click(R.id.canadacameraimg_share_app);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        String text = send.getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(text, text.startsWith(screen.getString(R.string.app_name)));
        assertTrue(text, text.endsWith("details?id=" + screen.getPackageName()));

        assertEquals(CameraAppPolicySecond.class.getName(), target(click(R.id.canadacameraimg_privacy)));
    }

    @Test
    public void cameraAndCreationsOpenWhenGranted() {
        TestSupport.grantAll();
        assertEquals(CameraAppCameraScreen.class.getName(), target(click(R.id.canadacameraimg_strat_camera)));
        assertEquals(CameraAppMyCreationSecond.class.getName(), target(click(R.id.canadacameraimg_creation)));
        assertNull(shadowOf(screen).getLastRequestedPermission());
    }

    @Test
    public void cameraAndCreationsAskFirstAndOpenOnlyWhenAllGranted() {
        assertNull(click(R.id.canadacameraimg_strat_camera));
        ShadowActivity.PermissionsRequest request = shadowOf(screen).getLastRequestedPermission();
        assertEquals(101, request.requestCode);
        assertArrayEquals(CAMERA_AUDIO, request.requestedPermissions);
        // -1 is PERMISSION_DENIED and 0 is PERMISSION_GRANTED, so a single denial among the two
        // keeps the camera screen from opening.
        screen.onRequestPermissionsResult(101, CAMERA_AUDIO, new int[]{0, -1});
        assertNull(TestSupport.nextScreen(screen));
        screen.onRequestPermissionsResult(101, CAMERA_AUDIO, new int[]{0, 0});
        assertEquals(CameraAppCameraScreen.class.getName(), target(TestSupport.nextScreen(screen)));

        assertNull(click(R.id.canadacameraimg_creation));
        assertEquals(102, shadowOf(screen).getLastRequestedPermission().requestCode);
        screen.onRequestPermissionsResult(102, CAMERA_AUDIO, new int[]{-1, 0});
        assertNull(TestSupport.nextScreen(screen));
        screen.onRequestPermissionsResult(102, CAMERA_AUDIO, new int[]{0, 0});
        // Once granted, My Creations opens with its title, its type and the camera's save folder
        // passed as extras.
        Intent creations = TestSupport.nextScreen(screen);
        assertEquals(CameraAppMyCreation.class.getName(), target(creations));
        assertEquals("Recent Story", creations.getStringExtra("Name"));
        assertEquals("Status_Type", creations.getStringExtra("type"));
        // The folder the camera saves into: Pictures/<canadacamerafilenames>.
        assertEquals(AppConstants.DIRECTORY, creations.getStringExtra("path"));
        assertTrue(AppConstants.DIRECTORY.endsWith("/Pictures/" + screen.getString(R.string.canadacamerafilenames)));
    }

    @Test
    public void storeButtonsOpenMarketOnlineAndToastOffline() {
        assertNull(click(R.id.canadacameraimg_more));
        assertEquals("Please Connect Internet....", ShadowToast.getTextOfLatestToast());
        // Cleared so the second toast check cannot pass on the first button's toast.
        ShadowToast.reset();
        assertNull(click(R.id.canadacameraimg_rate_app));
        assertEquals("Please Connect Internet....", ShadowToast.getTextOfLatestToast());

        // Once online, More opens a market: link, and Rate opens this package's details page.
        TestSupport.setOnline(true);
        Intent more = click(R.id.canadacameraimg_more);
        assertEquals(Intent.ACTION_VIEW, more.getAction());
        assertEquals("market", more.getData().getScheme());
        Intent rate = click(R.id.canadacameraimg_rate_app);
        assertEquals(Uri.parse("market://details?id=" + screen.getPackageName()), rate.getData());
    }

    @Test
    public void withoutStoreAppRateFallsBackToWebAndMoreToasts() {
        TestSupport.setOnline(true);
        // Only a browser is installed: starting a market: link fails.
        String web = "https://play.google.com/store/apps/details?id=" + screen.getPackageName();
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "com.example.browser";
        browser.activityInfo.name = "com.example.browser.Browser";
        shadowOf(screen.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(web)), browser);
        // checkActivities(true) makes starting an Intent that nothing resolves fail. Only the
        // https details link has a resolver, so any market: link fails to start.
        shadowOf(TestSupport.app()).checkActivities(true);

        // Rate retries with the web link. More has no fallback and shows a toast instead.
        assertEquals(Uri.parse(web), click(R.id.canadacameraimg_rate_app).getData());
        assertNull(click(R.id.canadacameraimg_more));
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("You don't have Google Play installed"));
    }

    @Test
    public void backLeavesTheApp() {
        // Back finishes the main screen rather than opening another.
        screen.getOnBackPressedDispatcher().onBackPressed();
        assertTrue(screen.isFinishing());
    }
}
