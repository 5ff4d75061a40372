/*
 * Owns the device camera for a GPUImage preview: it remembers which camera to use and its white
 * balance, opens and configures that camera, feeds it to the GPUImageView's renderer at the right
 * rotation, and shows or hides the screen's flash controls. gpuImageHolder and cameraId must be
 * set before openCamera; a failure anywhere in that sequence, including a null holder, lands in
 * the catch, which releases the camera. setWhiteBalance needs an opened camera and also stores the
 * value for the next open.
 */
package app.camera;

import android.app.Activity;
import android.hardware.Camera;
import android.view.Display;
import android.view.View;
import android.widget.Toast;

import com.norbelor.hdcamera.ultrazoomhdcamera.zoomcamera.professional.camera.CameraAppCameraScreen;

import java.util.HashMap;

import jp.co.cyberagent.android.gpuimage.GPUImage;
import jp.co.cyberagent.android.gpuimage.GPUImageRenderer;
import jp.co.cyberagent.android.gpuimage.GPUImageView;
import jp.co.cyberagent.android.gpuimage.util.Rotation;


final public class CameraController {
    public final int            numberOfCameras;
    public final Activity       activity;
    public       int            cameraId;
    public       Camera         camera;
    public       String         whiteBalance;
    public       GPUImageView   gpuImageHolder;
    public final HashMap        filterCache   = new HashMap();
    public final HashMap settingsCache = new HashMap();

    /**
     * numberOfCameras is counted once here, and cameraId starts at 0, the first camera.
     */
    public CameraController(Activity activity) {
        this.whiteBalance = "auto";
        this.numberOfCameras = Camera.getNumberOfCameras();
        this.activity = activity;
    }

    /**
     * Opens cameraId and applies focus, white balance, preview rotation, mirroring and
     * flash-control visibility. Any exception is caught: the camera, if opened, is released and
     * left null, and the failure is reported as a toast.
     */
    public final void openCamera() {
        Activity activity = this.activity;
        String msg = null;
        try {
            camera = Camera.open(cameraId);
            Camera.Parameters cameraParams = camera.getParameters();
            // Without continuous-picture support the camera keeps its own focus mode.
            if (cameraParams.getSupportedFocusModes().contains("continuous-picture"))
                cameraParams.setFocusMode("continuous-picture");
            // whiteBalance is reapplied on every open, so a value chosen through setWhiteBalance
            // survives reopening the camera.
            cameraParams.setWhiteBalance(this.whiteBalance);
            camera.setParameters(cameraParams);
            int cameraId = this.cameraId;
            Display display = activity.getWindowManager().getDefaultDisplay();
            int rotation = display.getRotation();
            // Maps display rotation 0 to 3 onto 0, 90, 180 or 270 degrees; any other value stays
            // 0.
            int angle = 0;

            if (rotation != 0) {
                if (rotation == 1)
                    angle = 90;
                else if (rotation == 2) {
                    angle = 180;
                } else if (rotation == 3) {
                    angle = 270;
                }
            }

            // Front-facing cameras add the display rotation, back-facing ones subtract it.
            Camera.CameraInfo info = new Camera.CameraInfo();
            Camera.getCameraInfo(cameraId, info);
            // Example: a back camera with orientation 90 on display rotation 1 gives (90 - 90 +
            // 360) % 360 = 0, so NORMAL; the +360 keeps the result non-negative, as with
            // orientation 0 and angle 270, which gives 90.
            if (info.facing == 1)
                angle = (info.orientation + angle) % 360;
            else
                angle = (info.orientation - angle + 360) % 360;

            Camera.CameraInfo cameraInfo = new Camera.CameraInfo();
            Camera.getCameraInfo(this.cameraId, cameraInfo);

            GPUImage gpuImage = this.gpuImageHolder.getGPUImage();
            boolean isFrontCamera = cameraInfo.facing == 1;
            Camera camera = this.camera;
            // Continuous mode keeps the view redrawing without explicit render requests, which a
            // live preview needs.
            gpuImageHolder.setRenderMode(GPUImageView.RENDERMODE_CONTINUOUSLY);

            GPUImageRenderer filter = gpuImage.getRenderer();
            filter.setUpSurfaceTexture(camera);
            Rotation rotationMode;
            // Any angle other than 90, 180 or 270, including 0, maps to NORMAL.
            switch (angle) {
                case 90:
                    rotationMode = Rotation.ROTATION_90;
                    break;
                case 180:
                    rotationMode = Rotation.ROTATION_180;
                    break;
                case 270:
                    rotationMode = Rotation.ROTATION_270;
                    break;
                default:
                    rotationMode = Rotation.NORMAL;
            }

            // The second argument flips the image horizontally, so only front-camera previews are
            // mirrored; there is never a vertical flip.
            filter.setRotationCamera(rotationMode, isFrontCamera, false);

            int i = cameraInfo.facing;
            if (i == 1) {
                // A front camera hides the static flash button and label on CameraAppCameraScreen
                // and tells the user; any other facing shows them again.
                msg = "if you can use Front Camera doesn't support flashlight.!";
                Toast.makeText(activity, msg, Toast.LENGTH_SHORT).show();
                CameraAppCameraScreen.flashButton.setVisibility(View.GONE);
                CameraAppCameraScreen.flashLabel.setVisibility(View.GONE);
            } else {
                CameraAppCameraScreen.flashButton.setVisibility(View.VISIBLE);
                CameraAppCameraScreen.flashLabel.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            // This is the field, not the local declared in the try, so a camera opened before the
            // failure is released and left null.
            if (camera != null) {
                camera.release();
                camera = null;
            }
            Toast.makeText(activity, "Unable to open the camera", Toast.LENGTH_SHORT).show();
        }

    }

    /**
     * Stores the value first so the next openCamera uses it, then applies it to the open camera;
     * camera must be non-null at this point.
     */
    public final void setWhiteBalance(String whiteBalance) {
        this.whiteBalance = whiteBalance;
        Camera cam = this.camera;
        Camera.Parameters param = cam.getParameters();
        if (param != null) {
            param.setWhiteBalance(whiteBalance);
            cam.setParameters(param);
        }
    }
}
