/*
 * Receives the camera's auto-focus result and passes it to the camera screen. Kind 0 sends a plain
 * notification; any other kind shows a success or error icon that is reset later.
 */
package app.camera.callbacks;

import android.hardware.Camera;

import com.norbelor.hdcamera.ultrazoomhdcamera.zoomcamera.professional.camera.CameraAppCameraScreen;
import com.norbelor.hdcamera.ultrazoomhdcamera.zoomcamera.professional.camera.R;

public final class AutoFocusListener implements android.hardware.Camera.AutoFocusCallback {

    public final int kind;
    public final CameraAppCameraScreen screen;

    public AutoFocusListener(CameraAppCameraScreen screen, int kind) {
        this.kind = kind;
        this.screen = screen;
    }

    @Override
    public final void onAutoFocus(boolean success, Camera camera) {
        int kind = this.kind;
        CameraAppCameraScreen screen = this.screen;
        switch (kind) {
            case 0:
                screen.onAutoFocusDone();
                return;
            default:
                screen.focusIndicator.setImageResource(success ? R.drawable.focucaoturebtns : R.drawable.errorfoucns);
                // The reset runnable is posted 1000 ms later, so the result icon stays visible for
                // about a second.
                screen.focusHandler.postDelayed(screen.focusResetRunnable, 1000);
        }
    }
}
