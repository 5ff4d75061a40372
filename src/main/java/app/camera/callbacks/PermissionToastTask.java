package app.camera.callbacks;

import android.app.Activity;

/**
 * Shows the "Please Give Permission First !!!" toast on the activity's UI thread, from any thread.
 */
public final class PermissionToastTask implements Runnable {

    public final Activity context;

    public PermissionToastTask(Activity context) {
        this.context = context;
    }

    @Override
    public final void run() {
        context.runOnUiThread(new MultiTaskRunnable(2, this));
    }
}
