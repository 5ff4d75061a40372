/*
 * Turns rotation-vector sensor events into pitch and roll for the camera screen's level indicator.
 * The listener must be registered for its sensor elsewhere; events are ignored until cameraScreen
 * is set and onAccuracyChanged has reported a nonzero accuracy, and events from any other sensor
 * are skipped. Each accepted event is remapped to the current display rotation, converted to
 * angles and pushed to the indicator, which is then redrawn.
 */
package app.camera;

import android.app.Activity;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.view.WindowManager;

import com.norbelor.hdcamera.ultrazoomhdcamera.zoomcamera.professional.camera.CameraAppCameraScreen;
import com.norbelor.hdcamera.ultrazoomhdcamera.zoomcamera.professional.camera.CameraAppFunctionUtli.CameraAppIndicator;

public final class OrientationSensorListener implements SensorEventListener {
    public final SensorManager sensorManager;
    public final Sensor        sensor;
    /**
     * Starts at 0, which onSensorChanged treats as not yet usable.
     */
    public       int           accuracy;
    /**
     * Must be a CameraAppCameraScreen, because onSensorChanged casts it to one.
     */
    public ScreenHolder cameraScreen;
    public final WindowManager windowManager;

    public OrientationSensorListener(Activity activity) {
        this.windowManager = activity.getWindow().getWindowManager();

        Object systemService = activity.getSystemService("sensor");
        this.sensorManager = (SensorManager) systemService;

        // On a device without a rotation-vector sensor this is null, and
        // onSensorChanged then never matches an event.
        this.sensor = this.sensorManager.getDefaultSensor(Sensor.TYPE_ROTATION_VECTOR);
    }

    @Override
    public final void onAccuracyChanged(Sensor sensor, int accuracy) {
        if (this.accuracy != accuracy)
            this.accuracy = accuracy;
    }

    @Override
    public final void onSensorChanged(SensorEvent event) {
        if (this.cameraScreen != null && this.accuracy != 0 && event.sensor == sensor) {
            float[] rotationVector = event.values;

            final float[] R = new float[9];
            SensorManager.getRotationMatrixFromVector(R, rotationVector);

            int rotation = this.windowManager.getDefaultDisplay().getRotation();
            int axisX;
            int axisY;
            // Each display rotation picks its own pair of axis codes for remapCoordinateSystem so
            // that pitch and roll follow the screen; rotation 0 and any unknown value fall through
            // to 1 and 3.
            if (rotation == 1) {
                axisX = 3;
                axisY = 129;
            } else if (rotation == 2) {
                axisX = 129;
                axisY = 131;
            } else if (rotation != 3) {
                axisX = 1;
                axisY = 3;
            } else {
                axisX = 131;
                axisY = 1;
            }

            final float[] axesSwappedRotationMatrix = new float[9];
            SensorManager.remapCoordinateSystem(R, axisX, axisY, axesSwappedRotationMatrix);

            float[] orientation = new float[3];
            // getOrientation fills azimuth, pitch and roll in radians; the azimuth at index 0 is
            // not used.
            SensorManager.getOrientation(axesSwappedRotationMatrix, orientation);
            ScreenHolder holder = this.cameraScreen;

            // Radians to roughly degrees, with the sign inverted
            float pitch = orientation[1] * -57.0F;
            // Example: a pitch of 0.5 rad becomes 0.5 × -57 = -28.5.
            float roll = orientation[2] * -57.0F;

            CameraAppCameraScreen screen = (CameraAppCameraScreen) holder;
            CameraAppIndicator indicator = screen.levelIndicator;
            indicator.pitch = pitch;
            indicator.roll = roll;
            // invalidate schedules a redraw so the indicator shows the new angles.
            indicator.invalidate();
        }
    }
}
