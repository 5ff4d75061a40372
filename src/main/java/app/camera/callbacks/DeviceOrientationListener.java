/*
 * Listens to device orientation at the normal sensor rate and sorts each reading, in degrees, into
 * bands around 0, 90, 180 and 270, each 40 degrees wide. Each band only calls getClass on the
 * screen, so no reading changes any state.
 */
package app.camera.callbacks;

import android.content.Context;
import android.hardware.SensorManager;
import android.view.OrientationEventListener;

import com.norbelor.hdcamera.ultrazoomhdcamera.zoomcamera.professional.camera.CameraAppCameraScreen;

public final class DeviceOrientationListener extends OrientationEventListener {
    public final CameraAppCameraScreen screen;

    public DeviceOrientationListener(CameraAppCameraScreen screen, Context context) {
        super(context, SensorManager.SENSOR_DELAY_NORMAL);
        this.screen = screen;
    }

    @Override
    public final void onOrientationChanged(int orientation) {
        // ORIENTATION_UNKNOWN comes when the device lies close to flat, and those readings are
        // skipped.
        if (orientation != ORIENTATION_UNKNOWN)
        {
            CameraAppCameraScreen screen = this.screen;
            // Readings from 340 to 359 and from 0 to 19 form the upright band; values between
            // bands, such as 30 or 120, match no branch.
            if (orientation < 340 && orientation >= 20)
            {
                if (orientation >= 70 && orientation < 110)
                {
                    screen.getClass();
                }
                else if (orientation >= 160 && orientation < 200)
                {
                    screen.getClass();
                }
                else if (orientation >= 250 && orientation < 290)
                {
                    screen.getClass();
                }
            }
            else
            {
                screen.getClass();
            }
        }
    }
}
