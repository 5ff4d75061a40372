/*
 * Receives the result of a media scan. Kind 0 ignores it; any other kind forwards the scanned
 * file's Uri to a ScanResultHolder's handler, but only when that holder has a callback set.
 */
package app.camera.callbacks;

import android.media.MediaScannerConnection;
import android.net.Uri;

import engine.ScanResultHolder;
import app.tasks.DispatchRunnable;

public final class MediaScanListener implements MediaScannerConnection.OnScanCompletedListener {

    public final int kind;
    public final Object holder;

    public MediaScanListener(int kind, Object holder) {
        this.kind = kind;
        this.holder = holder;
    }

    @Override
    public final void onScanCompleted(String path, final Uri uri) {
        switch (kind) {
            case 0: {
                break;
            }
            default: {
                ScanResultHolder holderObj = (ScanResultHolder) holder;
                if (holderObj.callback != null) {
                    // Posting moves delivery onto the handler's thread; the Uri travels inside a
                    // DispatchRunnable of kind 9.
                    holderObj.handler.post(new DispatchRunnable(this, 9, uri));
                }
                break;
            }
        }
    }
}
