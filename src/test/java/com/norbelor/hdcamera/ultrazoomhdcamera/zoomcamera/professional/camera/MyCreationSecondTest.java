/*
 * Writes one small JPEG into a freshly emptied app folder, starts CameraAppMyCreationSecond and
 * checks that its grid lists exactly that file. It then checks that clicking the only cell starts
 * CameraAppMyShareSecond with the file's Uri as the intent data. setUp empties the folder before
 * each test, so the grid count reflects only what this test writes.
 */
package com.norbelor.hdcamera.ultrazoomhdcamera.zoomcamera.professional.camera;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.widget.GridView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.FileOutputStream;


/** The grid of the app folder; a cell opens that file in CameraAppMyShareSecond. */
@RunWith(RobolectricTestRunner.class)
public class MyCreationSecondTest {
    /**
     * Set from TestSupport.emptyAppFolder before every test, so the grid starts with no files.
     */
    private File dir;

    @Before
    public void setUp() {
        dir = TestSupport.emptyAppFolder();
    }

    @Test
    public void gridListsFolderAndOpensClickedFile() throws Exception {
        File photo = new File(dir, "20240101_101010.jpg");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            // A real encoded 40x30 image rather than plain bytes, so anything that decodes the
            // file gets a valid picture.
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        CameraAppMyCreationSecond screen = Robolectric.buildActivity(CameraAppMyCreationSecond.class).setup().get();
        // Pending looper work runs here, so the adapter count below is read only after the screen
        // has finished its setup.
        TestSupport.idle();

        GridView grid = screen.findViewById(R.id.grdiavsiong);
        assertEquals(1, grid.getAdapter().getCount());
        grid.getChildAt(0).performClick();
        Intent open = shadowOf(screen).getNextStartedActivity();
        assertEquals(CameraAppMyShareSecond.class.getName(), open.getComponent().getClassName());
        assertEquals(Uri.fromFile(photo), open.getData());
    }
}
