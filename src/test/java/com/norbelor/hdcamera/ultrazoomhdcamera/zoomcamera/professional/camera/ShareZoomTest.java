/*
 * Tests CameraAppShareScreenZoom for one file, given by the path and type extras. Photos come from
 * jpeg(), which encodes a small image, and videos from placeholder(), which only writes bytes.
 * After a delete the tests expect MediaFragment's static grid to be refreshed when a creations
 * screen was opened before, and a rescan of AppConstants.DIRECTORY to be requested. The screen
 * finishes only after ContextHelper.listener receives onScanned. setUp resets the static fields on
 * ViewUtils, GalleryAdapter, CameraAppMyCreation and both fragments before each test.
 */
package com.norbelor.hdcamera.ultrazoomhdcamera.zoomcamera.professional.camera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.GridView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaScannerConnection;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.Arrays;

import app.constants.AppConstants;
import app.gallery.GalleryAdapter;
import app.media.LegacyMediaFragment;
import app.media.MediaFragment;
import app.view.ViewUtils;
import helpers.ContextHelper;

/** One photo or video, with its time bar, play/pause, share and delete. */
@RunWith(RobolectricTestRunner.class)
public class ShareZoomTest {
    private File dir;

    @Before
    public void setUp() {
        dir = TestSupport.emptyAppFolder();
        // Mode 0 for most tests; the delete-text test sets 1 itself.
        ViewUtils.mode = 0;
        GalleryAdapter.selectionMode = 0;
        CameraAppMyCreation.allItems.clear();
        // No creations screen open yet: the grids' static state is as on a fresh start.
        LegacyMediaFragment.sourceType = null;
        LegacyMediaFragment.gridAdapter = null;
        MediaFragment.mediaRootPath = null;
        MediaFragment.gridAdapter = null;
    }

    @Test
    public void showsPhotoFromTheGridAndDeleteRefreshesIt() throws Exception {
        File older = jpeg("20240101_101010.jpg", 1000);
        File newer = jpeg("20240102_101010.jpg", 2000);
        // Opens the creations screen first, so the fragments' static grid and paths exist when the
        // zoom screen deletes.
        Intent fromGrid = new Intent(TestSupport.app(), CameraAppMyCreation.class).putExtra("type", "Status_Type")
                .putExtra("Name", "Recent Story").putExtra("path", dir.getAbsolutePath());
        CameraAppMyCreation creations = Robolectric.buildActivity(CameraAppMyCreation.class, fromGrid).setup().get();
        TestSupport.idle();
        creations.<GridView>findViewById(R.id.canadacameragridview).getChildAt(0)
                .findViewById(R.id.canadacameragrid_image).performClick();
        // The intent that the grid started is replayed into a new zoom activity and carries
        // newer's path.
        CameraAppShareScreenZoom zoom = open(shadowOf(creations).getNextStartedActivity());

        // Loading finishes asynchronously, so the test polls up to 200 times with 20 ms sleeps
        // (about 4 seconds) until a drawable appears.
        for (int i = 0; i < 200 && zoom.photoView.getDrawable() == null; i++) {
            TestSupport.idle();
            Thread.sleep(20);
        }
        assertNotNull(zoom.photoView.getDrawable());
        assertEquals(View.VISIBLE, zoom.deleteImage.getVisibility());

        zoom.deleteImage.performClick();
        assertFalse(newer.exists());
        assertEquals("Delete Successfully", ShadowToast.getTextOfLatestToast());
        // The grid opened earlier is updated in place: only older remains, and its adapter count
        // drops to 1.
        assertEquals(Arrays.asList(older.getAbsolutePath()), MediaFragment.mediaPaths);
        assertEquals(1, MediaFragment.gridAdapter.getCount());
        assertTrue(ShadowMediaScannerConnection.getSavedPaths().contains(AppConstants.DIRECTORY));
        // The rescan's answer closes the screen.
        assertFalse(zoom.isFinishing());
        // Calls the scanner callback by hand; a null Uri is enough for the screen to finish.
        ContextHelper.listener.onScanned(null);
        assertTrue(zoom.isFinishing());
    }

    @Test
    public void videoTimeBarFollowsPlaybackAndPlayButtonToggles() throws Exception {
        File video = placeholder("20240103_101010.mp4");
        ActivityController<CameraAppShareScreenZoom> controller = Robolectric.buildActivity(CameraAppShareScreenZoom.class, zoomIntent(video, "Videos")).setup();
        CameraAppShareScreenZoom zoom = controller.get();
        assertEquals(View.VISIBLE, zoom.bottomLayout.getVisibility());
        assertEquals(View.GONE, zoom.imageLayout.getVisibility());
        assertEquals(video.getPath(), shadowOf(zoom.videoView).getVideoPath());

        // Trace: 125000 ms is 2 min 5 s, shown as 02:05, and position 65000 ms is 1 min 5 s, shown
        // as 01:05. The seek bar uses milliseconds for both its max and its progress.
        shadowOf(zoom.videoView).setDuration(125000);
        zoom.videoView.seekTo(65000);
        // Advances the main looper by 10 ms so the posted progress update runs and fills the
        // labels.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
        assertEquals("01:05", zoom.startText.getText().toString());
        assertEquals("02:05", zoom.endText.getText().toString());
        assertEquals(125000, zoom.seekBar.getMax());
        assertEquals(65000, zoom.seekBar.getProgress());

        // Playback is running after opening, and each click on playImage flips it.
        assertTrue(zoom.videoView.isPlaying());
        zoom.playImage.performClick();
        assertFalse(zoom.videoView.isPlaying());
        zoom.playImage.performClick();
        assertTrue(zoom.videoView.isPlaying());

        // Leaving the screen ends the polling.
        assertTrue(zoom.handler.hasCallbacks(zoom.progressRunnable));
        // After destroy no progress callbacks remain on the handler.
        controller.pause().stop().destroy();
        assertFalse(zoom.handler.hasCallbacks(zoom.progressRunnable));
    }

    @Test
    public void sharesPhotoDirectlyAndVideoThroughChooser() throws Exception {
        File photo = jpeg("20240101_101010.jpg", 1000);
        CameraAppShareScreenZoom photoZoom = open(zoomIntent(photo, "Images"));
        photoZoom.findViewById(R.id.canadacameratext_share).performClick();
        Intent send = shadowOf(photoZoom).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("image/*", send.getType());
        // The photo share goes out directly as ACTION_SEND with a file Uri, unlike
        // CameraAppMyShareSecond, which sends a content Uri.
        assertEquals(Uri.fromFile(photo), send.getParcelableExtra(Intent.EXTRA_STREAM));

        File video = placeholder("20240103_101010.mp4");
        CameraAppShareScreenZoom videoZoom = open(zoomIntent(video, "Videos"));
        videoZoom.shareImage.performClick();
        Intent chooser = shadowOf(videoZoom).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent sendVideo = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("video/*", sendVideo.getType());
        assertEquals(Uri.fromFile(video), sendVideo.getParcelableExtra(Intent.EXTRA_STREAM));
    }

    @Test
    public void deleteTextWithoutOpenGridsStillDeletesAndLeavesThroughBack() throws Exception {
        // Runs with ViewUtils.mode 1 and, from setUp, no grids created, as after a fresh start;
        // deleting must still remove the file and show the toast.
        ViewUtils.mode = 1;
        File video = placeholder("20240103_101010.mp4");
        CameraAppShareScreenZoom zoom = open(zoomIntent(video, "Videos"));
        zoom.deleteText.performClick();
        assertFalse(video.exists());
        assertEquals("Delete Successfully", ShadowToast.getTextOfLatestToast());
        ContextHelper.listener.onScanned(null);
        assertTrue(zoom.isFinishing());
    }

    /**
     * Builds the two extras the zoom screen reads: the file path and the type, Images or Videos.
     */
    private static Intent zoomIntent(File file, String type) {
        return new Intent(TestSupport.app(), CameraAppShareScreenZoom.class)
                .putExtra("path", file.getPath()).putExtra("type", type);
    }

    private static CameraAppShareScreenZoom open(Intent intent) {
        CameraAppShareScreenZoom zoom = Robolectric.buildActivity(CameraAppShareScreenZoom.class, intent).setup().get();
        TestSupport.idle();
        return zoom;
    }

    /**
     * Encodes a real 40x30 JPEG so the photo view can get a drawable, and sets the modification
     * time so grid order is fixed.
     */
    private File jpeg(String name, long modifiedSeconds) throws IOException {
        File f = new File(dir, name);
        try (FileOutputStream out = new FileOutputStream(f)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        f.setLastModified(modifiedSeconds * 1000L);
        return f;
    }

    /**
     * Writes the file's name as its bytes; the VideoView shadow only records the path, which is
     * all these tests check.
     */
    private File placeholder(String name) throws IOException {
        File f = new File(dir, name);
        try (FileOutputStream out = new FileOutputStream(f)) {
            out.write(name.getBytes());
        }
        return f;
    }
}
