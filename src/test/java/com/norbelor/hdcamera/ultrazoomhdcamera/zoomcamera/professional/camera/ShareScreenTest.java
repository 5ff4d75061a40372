/*
 * Tests CameraAppShareScreen's pager over the app folder. Files are written with set modification
 * times, and the adapter's paths must list photos and videos newest first, leave out other files
 * and accept upper-case extensions. Pages are read from the pager's children through page(). A
 * click on a video page opens CameraAppShareScreenZoom with the type Videos, while a photo page
 * has no click listener at all.
 */
package com.norbelor.hdcamera.ultrazoomhdcamera.zoomcamera.professional.camera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Arrays;

import app.gallery.MediaPagerAdapter;

/** The pager over the app folder, as the camera screen's gallery control opens it. */
@RunWith(RobolectricTestRunner.class)
public class ShareScreenTest {
    private File dir;

    @Before
    public void setUp() {
        dir = TestSupport.emptyAppFolder();
    }

    @Test
    public void pagesPhotosAndVideosNewestFirstAndPlaysAVideo() throws Exception {
        // Times of 1000, 3000 and 2000 give the order video (3000), upper (2000), photo (1000).
        // notes.txt at 4000 is the newest but is left out, and upper counts even though its
        // extension is in capitals.
        File photo = file("20240101_101010.jpg", 1000);
        File video = file("20240102_101010.mp4", 3000);
        File upper = file("20240103_101010.JPG", 2000);
        file("notes.txt", 4000);
        CameraAppShareScreen screen = Robolectric.buildActivity(CameraAppShareScreen.class).setup().get();
        TestSupport.idle();

        MediaPagerAdapter pages = (MediaPagerAdapter) screen.viewPager.getAdapter();
        assertEquals(Arrays.asList(video.getPath(), upper.getPath(), photo.getPath()), pages.paths);

        // The first page is the video: its picture carries the play button.
        View videoPage = page(screen, 0);
        assertEquals(View.VISIBLE, videoPage.findViewById(R.id.canadacameracl_play).getVisibility());
        videoPage.findViewById(R.id.canadacameracl_img).performClick();
        Intent play = shadowOf(screen).getNextStartedActivity();
        assertEquals(CameraAppShareScreenZoom.class.getName(), play.getComponent().getClassName());
        assertEquals(video.getPath(), play.getStringExtra("path"));
        assertEquals("Videos", play.getStringExtra("type"));

        // A photo page has no play button and does nothing on a click.
        View photoPage = page(screen, 1);
        assertEquals(View.GONE, photoPage.findViewById(R.id.canadacameracl_play).getVisibility());
        // The photo page has no listener at all, rather than one that does nothing.
        assertFalse(photoPage.findViewById(R.id.canadacameracl_img).hasOnClickListeners());
    }

    /** The page view shown at position: pages are added in front, so the pager's children run backwards. */
    private static View page(CameraAppShareScreen screen, int position) {
        ViewGroup pager = screen.viewPager;
        // Counts back from the last child; for example, with two pages attached, position 0 is
        // child 1 and position 1 is child 0.
        return pager.getChildAt(pager.getChildCount() - 1 - position);
    }

    /**
     * Writes the name as the content and sets the last-modified time from seconds (times 1000 for
     * milliseconds); only listing and order are tested, so the bytes need not be real media.
     */
    private File file(String name, long modifiedSeconds) throws IOException {
        File f = new File(dir, name);
        try (FileOutputStream out = new FileOutputStream(f)) {
            out.write(name.getBytes());
        }
        f.setLastModified(modifiedSeconds * 1000L);
        return f;
    }
}
