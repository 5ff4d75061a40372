package com.norbelor.hdcamera.ultrazoomhdcamera.zoomcamera.professional.camera;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.hardware.Camera;
import android.hardware.SensorManager;
import android.media.MediaScannerConnection;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.OnBackPressedCallback;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Timer;

import app.camera.CameraController;
import app.camera.OrientationSensorListener;
import app.camera.ScreenHolder;
import app.camera.callbacks.AboutDialogLongClickListener;
import app.camera.callbacks.ActivityFinishTask;
import app.camera.callbacks.AutoFocusListener;
import app.camera.callbacks.CameraOptionClickListener;
import app.camera.callbacks.CameraTask;
import app.camera.callbacks.CountdownTicker;
import app.camera.callbacks.DeviceOrientationListener;
import app.camera.callbacks.FocusTouchListener;
import app.camera.callbacks.MultiTaskRunnable;
import app.camera.callbacks.PermissionToastTask;
import app.camera.callbacks.PreviewFadeOutListener;
import app.camera.callbacks.RecordTimerTask;
import app.camera.callbacks.VideoEncoderRenderer;
import com.norbelor.hdcamera.ultrazoomhdcamera.zoomcamera.professional.camera.CameraAppFunctionUtli.CameraAppIndicator;
import jp.co.cyberagent.android.gpuimage.GPUImageView;
import permission.PermissionHelper;
import utils.AppHelper;

/**
 * The camera: a GPUImage preview of the open camera, photos (with an optional self-timer) and
 * videos saved as Pictures/<canadacamerafilenames>/<yyyyMMdd_HHmmss>.jpg or .mp4, tap to focus,
 * flash, white balance, front/back switch and a level line. Buttons act on touch-down through
 * FocusTouchListener and canadacameratouchedView; options go through CameraOptionClickListener.
 */
public class CameraAppCameraScreen extends AppCompatActivity implements ScreenHolder {

    // Static because CameraController and CameraTask reach them without a screen reference.
    public static ImageView captureButton;
    public static TextView  flashButton;
    public static TextView  flashLabel;

    public CameraController  cameraController;
    public GPUImageView      previewView;
    public ImageView         focusIndicator;
    public final Handler     focusHandler       = new Handler(Looper.getMainLooper());
    public final CameraTask  hideFocusTask      = new CameraTask(this, 1);
    // Posted by AutoFocusListener kind 1 a second after a focus result.
    public final Runnable    focusResetRunnable = this::onAutoFocusDone;
    // While locked (a photo is being taken) taps do not refocus.
    public boolean           focusLocked;
    public boolean           focusTouched;
    public long              lastFocusTime;
    // Whether the periodic check (RecordTimerTask kind 1) may start an autofocus.
    public boolean           canAutoFocus;
    public boolean           buttonPressed;

    public TextView autoWhiteBalanceView;
    public TextView daylightView;
    public TextView cloudyView;
    public TextView fluorescentView;
    public TextView incandescentView;
    public View     permissionView;
    public View     optionsPanel;
    public boolean  optionsPanelHidden = true;
    public View     secondaryPanel;
    public ImageView modeButton;
    public ImageView recordButton;
    public ImageView galleryButton;
    public boolean  flashOn;

    public TextView        countdownText;
    public CountdownTicker countdownTicker;
    public TextView        timerIndicator;
    public TextView        recordTimeText;
    // Counted up on the timer thread, shown on the UI thread.
    public volatile long   recordSeconds;
    public Timer           recordTimer;
    public RecordTimerTask recordTimerTask;
    public RecordTimerTask focusTimerTask;
    public boolean         isRecording;
    public VideoEncoderRenderer encoderRenderer;
    public File            videoFile;
    public int             videoWidth;
    public int             videoHeight;

    public View               fadeView;
    public CameraAppIndicator levelIndicator;
    public OrientationSensorListener orientationListener;
    public DeviceOrientationListener deviceOrientationListener;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN | WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        setContentView(R.layout.cameraappcamerascreen);
        getSupportActionBar().hide();

        // Back shows an interstitial first; ActivityFinishTask kind 0 then opens the main screen
        // and closes this one.
        getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                AppHelper.pendingAction = new ActivityFinishTask(0, CameraAppCameraScreen.this);
                AppHelper.showInterstitial(CameraAppCameraScreen.this);
            }
        });

        previewView = findViewById(R.id.canadacamerapreview);
        fadeView = findViewById(R.id.canadacamerafade);
        levelIndicator = findViewById(R.id.canadacameralevel);
        focusIndicator = findViewById(R.id.canadacamerafocus);
        countdownText = findViewById(R.id.canadacameracountdown);
        flashButton = findViewById(R.id.canadacameraflash);
        flashLabel = findViewById(R.id.canadacameraflashlabel);
        timerIndicator = findViewById(R.id.canadacameratimerindicator);
        recordTimeText = findViewById(R.id.canadacamerarecordtime);
        optionsPanel = findViewById(R.id.canadacameraoptionspanel);
        secondaryPanel = findViewById(R.id.canadacamerawbpanel);
        autoWhiteBalanceView = findViewById(R.id.canadacamerawbauto);
        daylightView = findViewById(R.id.canadacamerawbdaylight);
        cloudyView = findViewById(R.id.canadacamerawbcloudy);
        fluorescentView = findViewById(R.id.canadacamerawbfluorescent);
        incandescentView = findViewById(R.id.canadacamerawbincandescent);
        permissionView = findViewById(R.id.canadacamerapermission);
        galleryButton = findViewById(R.id.canadacameragallery);
        captureButton = findViewById(R.id.canadacameracapture);
        recordButton = findViewById(R.id.canadacamerarecord);
        modeButton = findViewById(R.id.canadacameraswitch);

        cameraController = new CameraController(this);
        cameraController.gpuImageHolder = previewView;
        recordTimer = new Timer();
        orientationListener = new OrientationSensorListener(this);
        orientationListener.cameraScreen = this;
        deviceOrientationListener = new DeviceOrientationListener(this, this);

        previewView.setOnTouchListener(new FocusTouchListener(this, 0));
        FocusTouchListener buttonTouch = new FocusTouchListener(this, 1);
        galleryButton.setOnTouchListener(buttonTouch);
        captureButton.setOnTouchListener(buttonTouch);
        recordButton.setOnTouchListener(buttonTouch);
        modeButton.setOnTouchListener(buttonTouch);
        flashButton.setOnTouchListener(buttonTouch);
        flashLabel.setOnTouchListener(buttonTouch);

        // The numbers pick CameraOptionClickListener's action.
        findViewById(R.id.canadacameratimer).setOnClickListener(new CameraOptionClickListener(this, 4));
        timerIndicator.setOnClickListener(new CameraOptionClickListener(this, 4));
        findViewById(R.id.canadacameraoptions).setOnClickListener(new CameraOptionClickListener(this, 3));
        findViewById(R.id.canadacamerawb).setOnClickListener(new CameraOptionClickListener(this, 5));
        autoWhiteBalanceView.setOnClickListener(new CameraOptionClickListener(this, 6));
        daylightView.setOnClickListener(new CameraOptionClickListener(this, 8));
        cloudyView.setOnClickListener(new CameraOptionClickListener(this, 7));
        fluorescentView.setOnClickListener(new CameraOptionClickListener(this, 0));
        incandescentView.setOnClickListener(new CameraOptionClickListener(this, 1));
        permissionView.setOnClickListener(new CameraOptionClickListener(this, 2));
        findViewById(R.id.canadacamerahelp).setOnClickListener(v -> startActivity(new Intent(this, CameraAppHelpScreen.class)));
        findViewById(R.id.canadacamerapolicy).setOnClickListener(v -> startActivity(new Intent(this, CameraAppPolicy.class)));
        findViewById(R.id.canadacameratitle).setOnLongClickListener(new AboutDialogLongClickListener(this));

        highlightWhiteBalance(autoWhiteBalanceView);
        updateTimerIndicator();
    }

    @Override
    public void onResume() {
        super.onResume();
        // A fresh renderer each time: nothing queued on the previous one carries over.
        encoderRenderer = new VideoEncoderRenderer();
        previewView.setFilter(encoderRenderer);
        previewView.onResume();
        if (PermissionHelper.checkPermission(this, "android.permission.CAMERA") != PackageManager.PERMISSION_GRANTED) {
            permissionView.setVisibility(View.VISIBLE);
            focusHandler.post(new PermissionToastTask(this));
        } else {
            permissionView.setVisibility(View.GONE);
            openCamera();
        }
        if (orientationListener.sensor != null) {
            orientationListener.sensorManager.registerListener(orientationListener, orientationListener.sensor, SensorManager.SENSOR_DELAY_UI);
        }
        deviceOrientationListener.enable();
        focusTimerTask = new RecordTimerTask(this, 1);
        recordTimer.schedule(focusTimerTask, 1000, 1000);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Drops a running countdown, a pending capture and pending focus jobs.
        focusHandler.removeCallbacksAndMessages(null);
        if (focusTimerTask != null) {
            focusTimerTask.cancel();
            focusTimerTask = null;
        }
        // The preview stops drawing first, so a recording can be stopped here at once.
        previewView.onPause();
        if (isRecording) {
            stopRecording(true);
        } else {
            setCaptureMode(false);
        }
        releaseCamera();
        orientationListener.sensorManager.unregisterListener(orientationListener);
        deviceOrientationListener.disable();
    }

    @Override
    public void onDestroy() {
        recordTimer.cancel();
        super.onDestroy();
    }

    /**
     * Opens the current camera into the preview. Where the camera only focuses on request (auto or
     * macro), it focuses once now; otherwise periodic autofocus may start at once.
     */
    public void openCamera() {
        cameraController.openCamera();
        focusLocked = false;
        canAutoFocus = true;
        Camera camera = cameraController.camera;
        if (camera == null) {
            return;
        }
        applyFlash();
        try {
            String mode = camera.getParameters().getFocusMode();
            if (Camera.Parameters.FOCUS_MODE_AUTO.equals(mode) || Camera.Parameters.FOCUS_MODE_MACRO.equals(mode)) {
                canAutoFocus = false;
                camera.autoFocus(new AutoFocusListener(this, 0));
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            canAutoFocus = true;
        }
    }

    public void releaseCamera() {
        Camera camera = cameraController.camera;
        if (camera != null) {
            camera.setPreviewCallback(null);
            camera.stopPreview();
            camera.release();
            cameraController.camera = null;
        }
    }

    /**
     * The action of a button touched down (FocusTouchListener kind 1).
     */
    public void canadacameratouchedView(View view) {
        int id = view.getId();
        if (id == R.id.canadacameracapture) {
            takePhoto();
        } else if (id == R.id.canadacamerarecord) {
            if (isRecording) {
                stopRecording(false);
            } else {
                startRecording();
            }
        } else if (id == R.id.canadacameraswitch) {
            switchCamera();
        } else if (id == R.id.canadacameraflash || id == R.id.canadacameraflashlabel) {
            flashOn = !flashOn;
            flashLabel.setText(flashOn ? R.string.camera_on : R.string.camera_off);
            applyFlash();
        } else if (id == R.id.canadacameragallery) {
            startActivity(new Intent(this, CameraAppShareScreen.class));
        }
    }

    public void switchCamera() {
        if (cameraController.numberOfCameras < 2) {
            return;
        }
        releaseCamera();
        cameraController.cameraId = (cameraController.cameraId + 1) % cameraController.numberOfCameras;
        openCamera();
    }

    /**
     * Flash "on" or "off" on the open camera, where the camera supports it.
     */
    public void applyFlash() {
        Camera camera = cameraController.camera;
        if (camera == null) {
            return;
        }
        try {
            Camera.Parameters params = camera.getParameters();
            String mode = flashOn ? Camera.Parameters.FLASH_MODE_ON : Camera.Parameters.FLASH_MODE_OFF;
            List<String> modes = params.getSupportedFlashModes();
            if (modes != null && modes.contains(mode)) {
                params.setFlashMode(mode);
                camera.setParameters(params);
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
    }

    /**
     * Starts a photo: after the self-timer delay ("Dora", counted down on screen) CameraTask kind 4
     * takes it.
     */
    public void takePhoto() {
        if (cameraController.camera == null) {
            return;
        }
        setCaptureMode(true);
        int delay = getSharedPreferences("sp", MODE_PRIVATE).getInt("Dora", 0);
        if (delay > 0) {
            countdownTicker = new CountdownTicker(this, focusHandler, 0);
            focusHandler.post(countdownTicker);
        }
        focusHandler.postDelayed(new CameraTask(this, 4), delay);
    }

    /**
     * Takes the picture: the JPEG the camera hands over is saved by savePhoto.
     */
    public void capturePhoto() {
        stopCountdown();
        Camera camera = cameraController.camera;
        if (camera == null) {
            setCaptureMode(false);
            return;
        }
        fadeView.setAlpha(1.0F);
        fadeView.animate().alpha(0.0F).setDuration(300).setListener(new PreviewFadeOutListener(this));
        try {
            // The portrait screen's picture is upright when turned by the sensor's orientation.
            Camera.Parameters params = camera.getParameters();
            Camera.CameraInfo info = new Camera.CameraInfo();
            Camera.getCameraInfo(cameraController.cameraId, info);
            params.setRotation(info.orientation);
            camera.setParameters(params);
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        try {
            camera.takePicture(null, null, (data, cam) -> savePhoto(data));
        } catch (RuntimeException e) {
            e.printStackTrace();
            Toast.makeText(this, "Unable to take the picture", Toast.LENGTH_SHORT).show();
            focusHandler.post(new CameraTask(this, 5));
            setCaptureMode(false);
        }
    }

    /**
     * Writes the JPEG bytes to the app folder, has the file scanned, then CameraTask kind 0
     * resumes the preview and confirms, and kind 2 ends the capture.
     */
    public void savePhoto(byte[] data) {
        File dir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), getString(R.string.canadacamerafilenames));
        File file = new File(dir, new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(new Date()) + ".jpg");
        boolean saved = false;
        if (dir.exists() || dir.mkdirs()) {
            try (FileOutputStream out = new FileOutputStream(file)) {
                out.write(data);
                saved = true;
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        if (saved) {
            MediaScannerConnection.scanFile(this, new String[]{file.getPath()}, new String[]{"image/jpeg"}, null);
            focusHandler.post(new CameraTask(this, 0));
        } else {
            Toast.makeText(this, "Unable to save the picture", Toast.LENGTH_SHORT).show();
            focusHandler.post(new CameraTask(this, 5));
        }
        focusHandler.post(new CameraTask(this, 2));
    }

    public void resumePreview() {
        Camera camera = cameraController.camera;
        if (camera != null) {
            try {
                camera.startPreview();
            } catch (RuntimeException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * While a photo is being taken the buttons are off, focus is locked and no autofocus starts.
     */
    public void setCaptureMode(boolean capturing) {
        focusLocked = capturing;
        canAutoFocus = !capturing;
        captureButton.setEnabled(!capturing);
        recordButton.setEnabled(!capturing);
        modeButton.setEnabled(!capturing);
        if (!capturing) {
            stopCountdown();
        }
    }

    public void stopCountdown() {
        if (countdownTicker != null) {
            focusHandler.removeCallbacks(countdownTicker);
            countdownTicker = null;
        }
        countdownText.setText("");
    }

    /**
     * CameraTask kind 3 starts the recording (and disables capture and switch); the record
     * button then shows stop, and the time label starts at zero.
     */
    public void startRecording() {
        updateVideoSize();
        recordSeconds = 0;
        new CameraTask(this, 3).run();
        if (isRecording) {
            recordButton.setImageResource(android.R.drawable.ic_media_pause);
            recordTimeText.setText("00:00:00");
            recordTimeText.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Stops the recording: MultiTaskRunnable kind 4 releases the encoder, on the GL thread before
     * the next frame, or at once when the preview no longer draws (now). The .mp4 stays.
     */
    public void stopRecording(boolean now) {
        isRecording = false;
        if (recordTimerTask != null) {
            recordTimerTask.cancel();
            recordTimerTask = null;
        }
        MultiTaskRunnable stop = new MultiTaskRunnable(4, encoderRenderer);
        if (now) {
            stop.run();
        } else {
            encoderRenderer.queueTask(stop);
        }
        captureButton.setEnabled(true);
        modeButton.setEnabled(true);
        recordButton.setImageResource(android.R.drawable.ic_media_play);
        recordTimeText.setVisibility(View.GONE);
        updateTimerIndicator();
        if (videoFile != null && videoFile.exists()) {
            MediaScannerConnection.scanFile(this, new String[]{videoFile.getPath()}, new String[]{"video/mp4"}, null);
            Toast.makeText(this, "Video Saved Successfully..!", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * The video has the preview's shape, at most 1280 pixels on the long side, in multiples of 16
     * as encoders want. Before layout the preview has no size, and 720x1280 is used.
     */
    public void updateVideoSize() {
        int width = previewView.getWidth();
        int height = previewView.getHeight();
        if (width == 0 || height == 0) {
            width = 720;
            height = 1280;
        }
        float scale = Math.min(1.0F, 1280.0F / Math.max(width, height));
        videoWidth = Math.max(16, (int) (width * scale) / 16 * 16);
        videoHeight = Math.max(16, (int) (height * scale) / 16 * 16);
    }

    /**
     * Shows the self-timer delay next to the timer button, or nothing when it is off.
     */
    public void updateTimerIndicator() {
        int delay = getSharedPreferences("sp", MODE_PRIVATE).getInt("Dora", 0);
        if (delay > 0) {
            timerIndicator.setText(delay / 1000 + "s");
            timerIndicator.setVisibility(View.VISIBLE);
        } else {
            timerIndicator.setVisibility(View.GONE);
        }
    }

    /**
     * Marks the chosen white balance view and unmarks the other four.
     */
    public void highlightWhiteBalance(View selected) {
        View[] views = {autoWhiteBalanceView, daylightView, cloudyView, fluorescentView, incandescentView};
        for (View view : views) {
            view.setSelected(view == selected);
            view.setBackgroundColor(view == selected ? ContextCompat.getColor(this, R.color.camera_selected) : Color.TRANSPARENT);
        }
    }

    /**
     * A focus run is over: the indicator goes, and periodic autofocus may run again unless a photo
     * is being taken.
     */
    public void onAutoFocusDone() {
        focusIndicator.setVisibility(View.GONE);
        focusTouched = false;
        canAutoFocus = !focusLocked;
    }
}
