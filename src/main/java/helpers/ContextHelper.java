/*
 * Scans AppConstants.DIRECTORY through MediaScannerConnection and passes the static listener to a
 * MediaScanListener inside a ScanResultHolder. The listener is read when start runs, so it must be
 * assigned first.
 */
package helpers;

import android.content.Context;
import android.media.MediaScannerConnection;

import app.camera.callbacks.MediaScanListener;
import app.constants.AppConstants;
import callbacks.ScanCallback;
import engine.ScanResultHolder;

/**
 * Media rescan of the app folder. The listener set before start hears, on the main thread, when
 * the scan is done.
 */
public final class ContextHelper {

    public static ScanCallback listener;

    public static void start(Context context) {
        // The null mime-type array lets the scanner infer the type from the file.
        MediaScannerConnection.scanFile(context, new String[]{AppConstants.DIRECTORY}, null,
                new MediaScanListener(1, new ScanResultHolder(listener)));
    }
}
