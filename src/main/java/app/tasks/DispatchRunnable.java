package app.tasks;

import android.net.Uri;
import android.view.View;

import app.camera.callbacks.MediaScanListener;
import engine.ScanResultHolder;

/**
 * Work posted to a handler. Kind 5 releases a pressed camera button (arg is the View). Kind 9
 * hands a scan result (arg is the Uri) from a MediaScanListener (owner) to its holder's callback.
 */
public final class DispatchRunnable implements Runnable {

    public final Object owner;
    public final int kind;
    public final Object arg;

    public DispatchRunnable(Object owner, int kind, Object arg) {
        this.owner = owner;
        this.kind = kind;
        this.arg = arg;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 5:
                ((View) arg).setPressed(false);
                break;
            case 9:
                ScanResultHolder holder = (ScanResultHolder) ((MediaScanListener) owner).holder;
                holder.callback.onScanned((Uri) arg);
                break;
        }
    }
}
