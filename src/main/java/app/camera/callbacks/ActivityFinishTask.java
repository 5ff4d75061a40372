/*
 * A deferred action that leaves a screen: run picks one of two exits by kind and casts the stored
 * target to the type that exit needs. If the kind and the target type do not match, the resulting
 * ClassCastException is caught and rethrown as a RuntimeException.
 */
package app.camera.callbacks;

import android.content.Intent;

import com.norbelor.hdcamera.ultrazoomhdcamera.zoomcamera.professional.camera.CameraAppCameraScreen;
import com.norbelor.hdcamera.ultrazoomhdcamera.zoomcamera.professional.camera.CameraAppMainScreen;
import com.norbelor.hdcamera.ultrazoomhdcamera.zoomcamera.professional.camera.CameraAppShareScreen;

import app.tasks.PendingAction;

/**
 * Kind 0 starts CameraAppMainScreen from the camera screen and then finishes it. Any other kind
 * finishes the CameraAppShareScreen held in the target's activity field. Every exception is
 * rethrown unchecked.
 */
public final class ActivityFinishTask extends PendingAction {

    public final int kind;
    /**
     * Must be a CameraAppCameraScreen for kind 0 and a BackPressCallback for any other kind; run
     * casts it without checking.
     */
    public final Object target;

    public ActivityFinishTask(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                try {
                    // The new screen is started before finish so that the launch comes from an
                    // activity that is still alive.
                    Intent intent = new Intent((CameraAppCameraScreen) target, CameraAppMainScreen.class);
                    ((CameraAppCameraScreen) target).startActivity(intent);
                    ((CameraAppCameraScreen) target).finish();
                    return;
                } catch (Exception e) {
                    throw new RuntimeException(e);
                }
            default:
                try {
                    ((CameraAppShareScreen) ((BackPressCallback) target).activity).finish();
                } catch (Exception e) {
                    throw new RuntimeException(e);
                }
                return;
        }
    }
}
