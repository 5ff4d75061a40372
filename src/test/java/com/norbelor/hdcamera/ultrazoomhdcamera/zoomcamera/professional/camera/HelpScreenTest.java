/*
 * Opens the help screen under Robolectric and checks which permissions its Allow button requests,
 * depending on which are already held.
 */
package com.norbelor.hdcamera.ultrazoomhdcamera.zoomcamera.professional.camera;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

/** The help screen's Allow button asks for the permissions still missing. */
@RunWith(RobolectricTestRunner.class)
public class HelpScreenTest {
    @Before
    public void setUp() {
        TestSupport.setOnline(false);
        // progressDialog is static, so it is cleared before each test builds a screen.
        CameraAppHelpScreen.progressDialog = null;
    }

    @Test
    public void allowRequestsOnlyMissingPermissions() {
        // With only CAMERA held, the request under code 101 must list the three others, in this
        // order.
        shadowOf(TestSupport.app()).grantPermissions(Manifest.permission.CAMERA);
        CameraAppHelpScreen screen = Robolectric.buildActivity(CameraAppHelpScreen.class, new Intent()).setup().get();
        screen.findViewById(R.id.canadacameraallow_permission).performClick();
        ShadowActivity.PermissionsRequest request = shadowOf(screen).getLastRequestedPermission();
        assertEquals(101, request.requestCode);
        assertArrayEquals(new String[]{Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO,
                Manifest.permission.RECORD_AUDIO}, request.requestedPermissions);

        // With everything held there is nothing to ask.
        TestSupport.grantAll();
        // A fresh screen built after grantAll: its Allow click must request nothing.
        CameraAppHelpScreen granted = Robolectric.buildActivity(CameraAppHelpScreen.class, new Intent()).setup().get();
        granted.findViewById(R.id.canadacameraallow_permission).performClick();
        assertNull(shadowOf(granted).getLastRequestedPermission());
    }
}
