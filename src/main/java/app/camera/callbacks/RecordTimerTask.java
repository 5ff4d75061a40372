/*
 * A timer task for the camera screen that does its UI work by posting a MultiTaskRunnable to the
 * UI thread. Kind 0 counts one recording second per run; any other kind asks for an auto-focus
 * check.
 */
package app.camera.callbacks;

import com.norbelor.hdcamera.ultrazoomhdcamera.zoomcamera.professional.camera.CameraAppCameraScreen;

import java.util.TimerTask;

public final class RecordTimerTask extends TimerTask {

    public final int kind;
    public final CameraAppCameraScreen screen;

    public RecordTimerTask(CameraAppCameraScreen screen, int kind) {
        this.kind = kind;
        this.screen = screen;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        CameraAppCameraScreen screen = this.screen;
        switch (kind) {
            case 0:
                // The count goes up on the timer thread before the label update is posted, so the
                // UI always shows the new value.
                screen.recordSeconds++;
                screen.runOnUiThread(new MultiTaskRunnable(0, this));
                break;
            default:
                screen.runOnUiThread(new MultiTaskRunnable(1, this));
                break;
        }
    }
}
