package app.camera;

import android.content.Context;

import com.norbelor.hdcamera.ultrazoomhdcamera.zoomcamera.professional.camera.CameraAppCameraScreen;

/**
 * The camera's self-timer setting, chosen in the timer dialog.
 */
public final class SelfTimerSetting {

    /**
     * Stores the delay in milliseconds as "Dora" in the "sp" preferences, where the capture and
     * CountdownTicker read it, and shows it on the screen's timer badge.
     */
    public static void save(CameraAppCameraScreen screen, int millis) {
        screen.getSharedPreferences("sp", Context.MODE_PRIVATE).edit().putInt("Dora", millis).apply();
        screen.updateTimerIndicator();
    }
}
