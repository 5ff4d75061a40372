/*
 * Robolectric tests for three flows that go through an ad: the banner dialog on the policy screen,
 * a back press on the camera screen, and a delete on the share screen. The dialogs, pendingAction
 * and the test switches are statics that outlive a single test, so setUp and tearDown reset them.
 * The main looper is idled, or stepped one task at a time, to check the state before and after
 * each ad answer.
 */
package com.norbelor.hdcamera.ultrazoomhdcamera.zoomcamera.professional.camera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

import ads.BannerAdView;
import app.constants.AppConstants;
import interstitial.InterstitialHandle;
import utils.AppHelper;

/** The banner's "Please wait..." dialog and the interstitial before leaving a screen. */
@RunWith(RobolectricTestRunner.class)
public class AdFlowTest {

    @Before
    public void setUp() {
        // A dialog or action left over from one test would otherwise change the next test.
        AppHelper.pendingAction = null;
        AppHelper.loadingDialog = null;
        CameraAppPolicy.progressDialog = null;
        CameraAppMyShareSecond.progressDialog = null;
        // Every test starts online; the offline test turns the network off itself.
        TestSupport.grantAll();
        TestSupport.gpu();
        TestSupport.setOnline(true);
    }

    @After
    public void tearDown() {
        // Resets the fill and failure switches so that a test which turns one on does not affect
        // later tests.
        BannerAdView.fillForTest = false;
        InterstitialHandle.fillForTest = false;
        InterstitialHandle.showFailsForTest = false;
    }


    /** The banner answer closes the dialog: a load that fails and one that fills. */
    private static void assertBannerDialogClosedByAnswer() {
        // create alone already leaves the dialog showing, so the dialog is opened during onCreate,
        // before any queued work runs.
        ActivityController<CameraAppPolicy> policy = Robolectric.buildActivity(CameraAppPolicy.class).create();
        ProgressDialog dialog = CameraAppPolicy.progressDialog;
        assertTrue(dialog.isShowing());
        assertEquals("Please wait...", Shadows.shadowOf(dialog).getMessage().toString());
        // Idling runs the queued banner answer, and that answer must close the dialog.
        TestSupport.idle();
        assertFalse(dialog.isShowing());
        // Each pass destroys its screen, so the pass with fill on starts with a new one.
        policy.destroy();
    }

    @Test
    public void bannerDialogClosesOnNoFillAndOnFill() {
        assertBannerDialogClosedByAnswer();
        // The first pass runs with the default no-fill setting and the second with a filled
        // banner.
        BannerAdView.fillForTest = true;
        assertBannerDialogClosedByAnswer();
    }

    /** Back on the camera screen: the interstitial flow, then the main screen once. */
    private static void assertBackOpensMainOnce(boolean online) {
        // setup carries the screen through create, start and resume so that the back dispatcher is
        // active.
        ActivityController<CameraAppCameraScreen> controller = Robolectric.buildActivity(CameraAppCameraScreen.class).setup();
        CameraAppCameraScreen camera = controller.get();
        TestSupport.idle();
        camera.getOnBackPressedDispatcher().onBackPressed();
        if (online) {
            // Online, the back press opens the loading dialog before any ad answer arrives.
            assertTrue(AppHelper.loadingDialog.isShowing());
            // The first answer (no fill, or the ad) does not leave yet.
            Shadows.shadowOf(Looper.getMainLooper()).runOneTask();
            assertNull(TestSupport.nextScreenName(camera));
            TestSupport.idle();
            assertFalse(AppHelper.loadingDialog.isShowing());
        }
        // Once the looper is idle the main screen has been started.
        assertEquals(CameraAppMainScreen.class.getName(), TestSupport.nextScreenName(camera));
        // The second read returns null, which shows that the main screen was started exactly once.
        assertNull(TestSupport.nextScreenName(camera));
        assertTrue(camera.isFinishing());
        // Running the action also cleared it.
        assertNull(AppHelper.pendingAction);
        controller.pause().stop().destroy(); // stops the screen's focus timer thread
    }

    @Test
    public void cameraBackRunsPendingActionAfterNoFillRetry() {
        assertBackOpensMainOnce(true);
    }

    @Test
    public void cameraBackAfterAFilledAdOrAFailedShow() {
        // fillForTest makes the interstitial load succeed, so the ad itself is shown.
        InterstitialHandle.fillForTest = true;
        assertBackOpensMainOnce(true);
        // A show failure loads once more; the second failure runs the action.
        InterstitialHandle.showFailsForTest = true;
        assertBackOpensMainOnce(true);
    }

    @Test
    public void cameraBackOfflineRunsPendingActionAtOnce() {
        TestSupport.setOnline(false);
        assertBackOpensMainOnce(false);
        // The offline path creates no dialog, so loadingDialog is still the null set in setUp.
        assertNull(AppHelper.loadingDialog);
    }

    @Test
    public void deleteShowsInterstitialThenFinishesTheScreen() throws Exception {
        // Writes a real 8x8 JPEG into the app folder so that the share screen has an image to open
        // and delete.
        File folder = new File(AppConstants.DIRECTORY);
        folder.mkdirs();
        File photo = new File(folder, "20240101_120000.jpg");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        Intent open = new Intent(TestSupport.app(), CameraAppMyShareSecond.class).setData(Uri.fromFile(photo));
        Activity share = Robolectric.buildActivity(CameraAppMyShareSecond.class, open).setup().get();
        TestSupport.idle();

        // The click deletes the file and shows the toast before the looper runs.
        share.findViewById(R.id.canadacameralindelete).performClick();
        assertFalse(photo.exists());
        assertEquals("Creation deleted.", ShadowToast.getTextOfLatestToast());
        // The screen stays open until the interstitial flow ends; idling the looper lets it finish
        // and close the dialog.
        assertFalse(share.isFinishing());
        TestSupport.idle();
        assertTrue(share.isFinishing());
        assertFalse(AppHelper.loadingDialog.isShowing());
        assertNull(AppHelper.pendingAction);
    }
}
