/*
 * Drives CameraAppMyCreation through Robolectric with intents that carry the type, Name and path
 * extras its callers use. Each test writes files with set modification times through file() and
 * opens the screen through open(). It then reads results from the screen's fields and from static
 * state on CameraAppMyCreation, GalleryAdapter, MediaFragment and LegacyMediaFragment. That static
 * state outlives a single test, so setUp resets selection mode, the selected paths and the grid
 * flags first. Inside the tests, TestSupport.idle runs between clicks so the cells are redrawn
 * before the next one is read.
 */
package com.norbelor.hdcamera.ultrazoomhdcamera.zoomcamera.professional.camera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Arrays;

import app.constants.AppConstants;
import app.gallery.GalleryAdapter;
import app.media.LegacyMediaFragment;
import app.media.MediaFragment;

/** The creations screen, as the main screen opens it (Status_Type) and for a Send_Recive folder. */
@RunWith(RobolectricTestRunner.class)
public class MyCreationTest {
    private File dir;

    @Before
    public void setUp() {
        dir = TestSupport.emptyAppFolder();
        // Static field: without this reset, a selection left by the long-press test would turn the
        // next test's clicks into toggles instead of opens.
        GalleryAdapter.selectionMode = 0;
        CameraAppMyCreation.allItems.clear();
        // Both fragments are forced to show grids, which the tests below rely on when they look up
        // grid cells.
        MediaFragment.showGrid = true;
        LegacyMediaFragment.showGrid = true;
    }

    @Test
    public void photoAndVideoTabsListTheFolderAndOpenTheZoomScreen() throws Exception {
        // Modification times of 1000, 2000 and 3000 seconds fix the order independently of the
        // names, so newer (2000) must come before older (1000).
        File older = file(dir, "20240101_101010.jpg", 1000);
        File newer = file(dir, "20240102_101010.jpg", 2000);
        File video = file(dir, "20240103_101010.mp4", 3000);
        // The text file is given the latest time (4000), so the test shows that only photo and
        // video files are listed even when another file is newest.
        file(dir, "notes.txt", 4000);
        CameraAppMyCreation screen = open("Status_Type", "Recent Story", dir);

        assertEquals(2, screen.tabLayout.getTabCount());
        assertEquals(2, screen.viewPager.getAdapter().getCount());
        // Photos newest first in the first tab, videos in the second; other files are left out.
        assertEquals(Arrays.asList(newer.getAbsolutePath(), older.getAbsolutePath()), MediaFragment.mediaPaths);
        assertEquals(Arrays.asList(video.getAbsolutePath()), LegacyMediaFragment.mediaPaths);

        // Cell 0 holds the newest photo, so the zoom screen must receive newer's path and the type
        // Images.
        grid(screen, R.id.canadacameragridview).getChildAt(0).findViewById(R.id.canadacameragrid_image).performClick();
        Intent zoom = shadowOf(screen).getNextStartedActivity();
        assertEquals(CameraAppShareScreenZoom.class.getName(), zoom.getComponent().getClassName());
        assertEquals(newer.getAbsolutePath(), zoom.getStringExtra("path"));
        assertEquals("Images", zoom.getStringExtra("type"));

        // Clicking the video tab icon must switch the pager to page 1 and mark the icon as
        // selected.
        screen.videoTabIcon.performClick();
        assertEquals(1, screen.viewPager.getCurrentItem());
        assertTrue(screen.videoTabIcon.isSelected());
    }

    @Test
    public void longPressStartsSelectionAndClicksThenToggle() throws Exception {
        File older = file(dir, "20240101_101010.jpg", 1000);
        File newer = file(dir, "20240102_101010.jpg", 2000);
        CameraAppMyCreation screen = open("Status_Type", "Recent Story", dir);
        GridView grid = grid(screen, R.id.canadacameragridview);

        // A long press on the newest cell enters selection mode 1 with only that path selected.
        grid.getChildAt(0).findViewById(R.id.canadacameragrid_image).performLongClick();
        assertEquals(1, GalleryAdapter.selectionMode);
        assertEquals(Arrays.asList(newer.getAbsolutePath()), CameraAppMyCreation.allItems);
        TestSupport.idle();
        // Trace: the selection starts as [newer]; clicking cell 1 adds older to give [newer,
        // older]; clicking cell 0 again drops newer and leaves [older].
        grid.getChildAt(1).findViewById(R.id.canadacameragrid_image).performClick();
        grid.getChildAt(0).findViewById(R.id.canadacameragrid_image).performClick();
        // While selecting, clicks add or drop paths instead of opening them.
        assertEquals(Arrays.asList(older.getAbsolutePath()), CameraAppMyCreation.allItems);
        assertEquals(View.VISIBLE, grid.getChildAt(0).findViewById(R.id.canadacameraborder_img).getVisibility());
        TestSupport.idle();
        // The border is drawn on the selected cell only, also after a cell was cleared before.
        assertNotNull(grid.getChildAt(1).<ImageView>findViewById(R.id.canadacameraborder_img).getDrawable());
        assertNull(grid.getChildAt(0).<ImageView>findViewById(R.id.canadacameraborder_img).getDrawable());
        // No activity was started, so clicks made in selection mode never opened the zoom screen.
        assertNull(shadowOf(screen).getNextStartedActivity());
    }

    @Test
    public void missingFolderToastsAndLeavesTabsEmpty() {
        // Before the first photo the app folder does not exist.
        CameraAppMyCreation screen = open("Status_Type", "Recent Story", new File(dir, "none"));
        assertEquals("Please Create Image and Video", ShadowToast.getTextOfLatestToast());
        assertEquals(2, screen.tabLayout.getTabCount());
        // The tabs still exist, but both grid adapters hold zero items when the folder is missing.
        assertEquals(0, MediaFragment.gridAdapter.getCount());
        assertEquals(0, LegacyMediaFragment.gridAdapter.getCount());

        // A missing Send_Recive folder lists nothing.
        assertTrue(open("Send_Recive", "Wallpaper", new File(dir, "none")).filePaths.isEmpty());
    }

    @Test
    public void voicesListMarksTheSelectedRows() throws Exception {
        // Builds ROOT_PATH/Voices/Sent and empties both levels, so files left from earlier runs do
        // not change the row count. The screen is then pointed at Voices, the parent folder.
        File sent = emptied(new File(emptied(new File(AppConstants.ROOT_PATH, "Voices")), "Sent"));
        file(sent, "a.mp3", 1000);
        file(sent, "b.mp3", 2000);
        CameraAppMyCreation screen = open("Send_Recive", "Voices", sent.getParentFile());
        RecyclerView list = screen.recyclerView;
        // For Voices the screen shows its recyclerView list instead of a grid.
        assertEquals(View.VISIBLE, list.getVisibility());

        // A long press on row 0 followed by a click on row 1 must leave both rows selected, which
        // gives 2 items.
        list.getChildAt(0).findViewById(R.id.canadacamerarel_file).performLongClick();
        TestSupport.idle();
        list.getChildAt(1).findViewById(R.id.canadacamerarel_file).performClick();
        TestSupport.idle();
        assertEquals(2, CameraAppMyCreation.allItems.size());
        for (int i = 0; i < 2; i++) {
            ImageView mark = list.getChildAt(i).findViewById(R.id.canadacamera_img_selected_list);
            assertEquals(View.VISIBLE, mark.getVisibility());
            // A cleared mark is an empty bitmap, of no size.
            assertTrue("row " + i + " shows its check mark", mark.getDrawable().getIntrinsicWidth() > 0);
        }
    }

    @Test
    public void sendReceiveFolderGetsOneGridThatOpensFilesInAViewer() throws Exception {
        // Wallpaper folder under ROOT_PATH, emptied first. The .nomedia file is the newest but
        // must not be listed.
        File folder = emptied(new File(AppConstants.ROOT_PATH, "Wallpaper"));
        File older = file(folder, "w1.jpg", 1000);
        File newer = file(folder, "w2.png", 2000);
        file(folder, ".nomedia", 3000);
        CameraAppMyCreation screen = open("Send_Recive", "Wallpaper", folder);

        // For Send_Recive the tabbed pager and the tab strip are hidden, and the single gridView
        // is shown instead.
        assertEquals(View.GONE, screen.viewPager.getVisibility());
        assertEquals(View.GONE, screen.tabLayout.getVisibility());
        GridView grid = screen.gridView;
        assertEquals(View.VISIBLE, grid.getVisibility());
        assertEquals(Arrays.asList(newer.getAbsolutePath(), older.getAbsolutePath()), screen.filePaths);

        // The newest file is w2.png, so clicking cell 0 must start ACTION_VIEW with its file Uri
        // and the type image/png.
        grid.getChildAt(0).findViewById(R.id.canadacameragrid_image).performClick();
        Intent view = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals(Uri.fromFile(newer), view.getData());
        assertEquals("image/png", view.getType());
    }

    /**
     * Builds the intent with the three extras the screen reads and runs create, start and resume
     * through setup(). It then idles so the folder listing finishes before the caller asserts.
     */
    private static CameraAppMyCreation open(String type, String name, File folder) {
        Intent intent = new Intent(TestSupport.app(), CameraAppMyCreation.class)
                .putExtra("type", type).putExtra("Name", name).putExtra("path", folder.getAbsolutePath());
        CameraAppMyCreation screen = Robolectric.buildActivity(CameraAppMyCreation.class, intent).setup().get();
        TestSupport.idle();
        return screen;
    }

    /**
     * Idles before the lookup so the fragment's grid is attached and filled before it is returned.
     */
    private static GridView grid(CameraAppMyCreation screen, int id) {
        TestSupport.idle();
        return screen.findViewById(id);
    }

    /**
     * Creates the folder if it is absent and deletes the files directly inside it; this is enough
     * for the flat folders used here.
     */
    private static File emptied(File folder) {
        folder.mkdirs();
        for (File f : folder.listFiles()) {
            f.delete();
        }
        return folder;
    }

    /**
     * Writes the file's own name as its content, which is not a valid image; these tests check
     * only listing and intents. The last-modified time is given in seconds and multiplied by 1000
     * to get milliseconds, so 2000 becomes 2,000,000 ms.
     */
    private static File file(File folder, String name, long modifiedSeconds) throws IOException {
        File f = new File(folder, name);
        try (FileOutputStream out = new FileOutputStream(f)) {
            out.write(name.getBytes());
        }
        f.setLastModified(modifiedSeconds * 1000L);
        return f;
    }
}
