/*
 * Tests CameraAppMyShareSecond, which is opened with a file Uri as the intent data. jpeg() writes
 * a real encoded image of a given size. The tests read the bitmap set on the photo view to check
 * downscaling and EXIF rotation, then click delete or share. setUp clears AppHelper.pendingAction
 * and sets the device offline, because the delete test expects the pending action to run and be
 * cleared at once.
 */
package com.norbelor.hdcamera.ultrazoomhdcamera.zoomcamera.professional.camera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.media.ExifInterface;
import android.net.Uri;
import android.widget.ImageView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import utils.AppHelper;

/** One creation shown scaled and upright, deleted or shared. */
@RunWith(RobolectricTestRunner.class)
public class MyShareSecondTest {
    private File dir;

    @Before
    public void setUp() {
        dir = TestSupport.emptyAppFolder();
        // Static field: an action left by another test would be mistaken for one that this screen
        // set.
        AppHelper.pendingAction = null;
        TestSupport.setOnline(false);
    }

    @Test
    public void showsScaledUprightImageAndDeletesIt() throws Exception {
        // 1600x1200 is decoded at half size; EXIF orientation 6 (turn 90 degrees) makes it stand upright.
        File photo = jpeg(new File(dir, "20240101_101010.jpg"), 1600, 1200);
        // Writes orientation 6 back into the file before the screen opens and reads it.
        ExifInterface exif = new ExifInterface(photo.getAbsolutePath());
        exif.setAttribute(ExifInterface.TAG_ORIENTATION, "6");
        exif.saveAttributes();
        CameraAppMyShareSecond screen = open(photo);

        Bitmap shown = ((BitmapDrawable) ((ImageView) screen.findViewById(R.id.canadacameraimg_photo_view)).getDrawable()).getBitmap();
        // Trace: 1600x1200 at half size is 800x600, and the 90 degree turn swaps the sides to 600
        // wide and 800 tall.
        assertEquals(600, shown.getWidth());
        assertEquals(800, shown.getHeight());

        screen.findViewById(R.id.canadacameraimg_delete).performClick();
        assertFalse(photo.exists());
        // The first broadcast recorded by the application must be the media scanner request for
        // the deleted path.
        Intent scan = shadowOf(TestSupport.app()).getBroadcastIntents().get(0);
        assertEquals(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, scan.getAction());
        assertEquals(Uri.fromFile(photo), scan.getData());
        assertEquals("Creation deleted.", ShadowToast.getTextOfLatestToast());
        // Offline there is no interstitial: the pending action closes the screen at once.
        assertTrue(screen.isFinishing());
        assertNull(AppHelper.pendingAction);
    }

    @Test
    public void sharesImageThroughChooser() throws Exception {
        File photo = jpeg(new File(dir, "20240101_111111.jpg"), 300, 200);
        CameraAppMyShareSecond screen = open(photo);
        // An image that needs no turn is shown at full size.
        Bitmap shown = ((BitmapDrawable) ((ImageView) screen.findViewById(R.id.canadacameraimg_photo_view)).getDrawable()).getBitmap();
        // At 300x200, with no turn, neither downscaling nor a side swap applies, so the full width
        // is kept.
        assertEquals(300, shown.getWidth());

        screen.findViewById(R.id.canadacameratext_share).performClick();
        Intent chooser = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps the real ACTION_SEND intent under EXTRA_INTENT.
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("image/*", share.getType());
        // No media store row: the file goes out through the app's FileProvider.
        Uri stream = share.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("content", stream.getScheme());
        // The authority is the package name plus .provider, so a change to the provider's
        // authority in the app must be matched here.
        assertEquals(screen.getPackageName() + ".provider", stream.getAuthority());
        assertEquals(photo.getName(), stream.getLastPathSegment());
        // Sharing leaves the file in place and keeps the screen open.
        assertTrue(photo.exists());
        assertFalse(screen.isFinishing());
    }

    private static CameraAppMyShareSecond open(File photo) {
        // Passes the file as the intent data, the same way MyCreationSecondTest expects the grid
        // to open this screen.
        Intent intent = new Intent(TestSupport.app(), CameraAppMyShareSecond.class).setData(Uri.fromFile(photo));
        CameraAppMyShareSecond screen = Robolectric.buildActivity(CameraAppMyShareSecond.class, intent).setup().get();
        TestSupport.idle();
        return screen;
    }

    /**
     * Encodes a blank ARGB bitmap as a JPEG at quality 90, so both ExifInterface and the decoder
     * see a real JPEG file.
     */
    private static File jpeg(File file, int width, int height) throws IOException {
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        return file;
    }
}
