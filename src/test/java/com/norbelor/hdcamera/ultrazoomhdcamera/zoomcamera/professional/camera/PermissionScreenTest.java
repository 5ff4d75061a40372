/*
 * Tests CameraAppPermissionScreen's two routes to CameraAppPolicySecond. The first is the allow
 * button, which requests only the permissions not yet granted under request code 101. The second
 * is onRequestPermissionsResult, which either moves on or shows a dialog whose buttons ask again
 * or skip. Permissions are granted per test through the shadow application, and
 * TestSupport.nextScreen reads the intent that was started. setUp resets the online flag and the
 * static progressDialog so nothing from another test interferes.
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
import android.app.Dialog;
import android.content.Intent;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

/** The permission screen asks for what is missing and always ends on the policy screen. */
@RunWith(RobolectricTestRunner.class)
public class PermissionScreenTest {
    /**
     * The order the screen uses when it asks for everything; the re-request from the dialog must
     * match it exactly.
     */
    private static final String[] ALL_FOUR = {Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.CAMERA,
            Manifest.permission.READ_MEDIA_VIDEO, Manifest.permission.RECORD_AUDIO};

    @Before
    public void setUp() {
        TestSupport.setOnline(false);
        // Static field, cleared so each screen starts without a dialog left by a previous test.
        CameraAppPermissionScreen.progressDialog = null;
    }

    /**
     * Passes only if the next started screen is CameraAppPolicySecond and this screen has finished
     * itself.
     */
    private static void assertOpenedPolicy(Activity screen) {
        Intent next = TestSupport.nextScreen(screen);
        assertEquals(CameraAppPolicySecond.class.getName(), next.getComponent().getClassName());
        assertTrue(screen.isFinishing());
    }


    @Test
    public void allowRequestsOnlyMissingAndAllGrantedOpensPolicy() {
        // With camera and images already granted, only video and audio are missing, and the
        // request must list them in that order.
        shadowOf(TestSupport.app()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES);
        CameraAppPermissionScreen screen = Robolectric.buildActivity(CameraAppPermissionScreen.class, new Intent()).setup().get();

        screen.findViewById(R.id.canadacameraallow_permission).performClick();
        ShadowActivity.PermissionsRequest request = shadowOf(screen).getLastRequestedPermission();
        assertEquals(101, request.requestCode);
        assertArrayEquals(new String[]{Manifest.permission.READ_MEDIA_VIDEO, Manifest.permission.RECORD_AUDIO},
                request.requestedPermissions);
        // Asking does not move on by itself; nothing is started until the result arrives.
        assertNull(TestSupport.nextScreen(screen));

        TestSupport.grantAll();
        // Both results are 0, PackageManager.PERMISSION_GRANTED, and every permission is now
        // really granted, so the screen moves on.
        screen.onRequestPermissionsResult(101, request.requestedPermissions, new int[]{0, 0});
        assertOpenedPolicy(screen);
    }

    @Test
    public void denialShowsDialogWhoseAllowAsksAllFourAndLaterMovesOn() {
        shadowOf(TestSupport.app()).grantPermissions(Manifest.permission.CAMERA);
        CameraAppPermissionScreen screen = Robolectric.buildActivity(CameraAppPermissionScreen.class, new Intent()).setup().get();
        // -1 is PERMISSION_DENIED: three of the four permissions are refused, which brings up the
        // dialog instead of moving on.
        screen.onRequestPermissionsResult(101, ALL_FOUR, new int[]{-1, 0, -1, -1});

        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // The dialog's do button closes it and asks for all four permissions again, not only the
        // three that were refused.
        dialog.findViewById(R.id.canadacamerabtn_do).performClick();
        assertFalse(dialog.isShowing());
        ShadowActivity.PermissionsRequest request = shadowOf(screen).getLastRequestedPermission();
        assertEquals(101, request.requestCode);
        assertArrayEquals(ALL_FOUR, request.requestedPermissions);
        assertNull(TestSupport.nextScreen(screen));

        // Denied again: this time the user picks Later and goes on without the permissions.
        screen.onRequestPermissionsResult(101, ALL_FOUR, new int[]{-1, 0, -1, -1});
        Dialog again = ShadowDialog.getLatestDialog();
        again.findViewById(R.id.canadacamerabtn_later).performClick();
        assertFalse(again.isShowing());
        assertOpenedPolicy(screen);
    }

    @Test
    public void restartMovesOnOnlyOnceEverythingIsGranted() {
        ActivityController<CameraAppPermissionScreen> controller =
                Robolectric.buildActivity(CameraAppPermissionScreen.class, new Intent()).setup();
        CameraAppPermissionScreen screen = controller.get();
        // Returning while permissions are still missing must neither start a screen nor finish
        // this one.
        controller.pause().stop().restart().resume();
        assertNull(TestSupport.nextScreen(screen));
        assertFalse(screen.isFinishing());

        // The user granted everything in the system settings and comes back.
        TestSupport.grantAll();
        // The check has already run by the time restart() returns, so resume is not needed for the
        // screen to move on.
        controller.pause().stop().restart();
        assertOpenedPolicy(screen);
    }

    @Test
    public void allowWithEverythingGrantedMovesOnAndBackFinishes() {
        TestSupport.grantAll();
        CameraAppPermissionScreen screen = Robolectric.buildActivity(CameraAppPermissionScreen.class, new Intent()).setup().get();
        screen.findViewById(R.id.canadacameraallow_permission).performClick();
        // Nothing is requested when nothing is missing, yet the screen still moves on.
        assertNull(shadowOf(screen).getLastRequestedPermission());
        assertOpenedPolicy(screen);

        CameraAppPermissionScreen other = Robolectric.buildActivity(CameraAppPermissionScreen.class, new Intent()).setup().get();
        // Back finishes the screen without opening the policy screen.
        other.onBackPressed();
        assertTrue(other.isFinishing());
        assertNull(TestSupport.nextScreen(other));
    }
}
