/*
 * Animator listener that, when a fade animation ends, pins the screen's fade view to fully
 * transparent; the start, repeat and cancel callbacks do nothing.
 */
package app.camera.callbacks;

import android.animation.Animator;

import com.norbelor.hdcamera.ultrazoomhdcamera.zoomcamera.professional.camera.CameraAppCameraScreen;

public final class PreviewFadeOutListener implements Animator.AnimatorListener {

    public final CameraAppCameraScreen screen;

    public PreviewFadeOutListener(CameraAppCameraScreen screen) {
        this.screen = screen;
    }

    @Override
    public final void onAnimationCancel(Animator animation) {

    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        // A cancelled animator also reaches onAnimationEnd, so the view ends transparent either
        // way.
        this.screen.fadeView.setAlpha(0.0F);
    }

    @Override
    public final void onAnimationRepeat(Animator animation) {

    }

    @Override
    public final void onAnimationStart(Animator animation) {

    }
}
