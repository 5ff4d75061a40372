package callbacks;

import android.net.Uri;

import com.norbelor.hdcamera.ultrazoomhdcamera.zoomcamera.professional.camera.CameraAppShareScreenZoom;

/**
 * Hears the end of the media rescan that follows a delete on the share zoom screen. The shown file
 * is gone by then, so kind 0 closes the screen and kind 1 leaves it through its back handling.
 */
public final class ScanCallback {

    public final CameraAppShareScreenZoom screen;
    public final int kind;

    public ScanCallback(CameraAppShareScreenZoom screen, int kind) {
        this.screen = screen;
        this.kind = kind;
    }

    /** uri is the scanned folder's media uri, or null when the scan failed. */
    public final void onScanned(Uri uri) {
        switch (kind) {
            case 0:
                screen.finish();
                break;
            default:
                screen.getOnBackPressedDispatcher().onBackPressed();
                break;
        }
    }
}
