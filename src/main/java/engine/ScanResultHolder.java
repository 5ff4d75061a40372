/*
 * Carries a scan callback together with a Handler bound to the main looper. The handler is created
 * when the object is built and targets the main thread whichever thread builds it.
 */
package engine;

import android.os.Handler;
import android.os.Looper;

import callbacks.ScanCallback;

/**
 * Where a media scan reports to: the callback, reached through the main-thread handler because
 * the scanner answers on a binder thread.
 */
public final class ScanResultHolder {

    public final Handler handler = new Handler(Looper.getMainLooper());
    public ScanCallback callback;

    public ScanResultHolder(ScanCallback callback) {
        this.callback = callback;
    }
}
