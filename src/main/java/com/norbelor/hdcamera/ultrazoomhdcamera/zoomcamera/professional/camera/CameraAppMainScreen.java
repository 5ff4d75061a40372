/*
 * Main menu screen. It binds six image buttons to MainMenuClickListener instances that differ only
 * by a code and asks for runtime permissions under request code 101 or 102. When every requested
 * permission is granted it opens the camera screen (101) or the creations screen (102). onCreate
 * also installs a back-press callback and turns off StrictMode's file-URI check.
 */
package com.norbelor.hdcamera.ultrazoomhdcamera.zoomcamera.professional.camera;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.StrictMode;
import android.widget.ImageView;

import app.camera.callbacks.BackPressCallback;

import androidx.appcompat.app.AppCompatActivity;

import androidx.core.app.ActivityCompat;

import app.camera.callbacks.MainMenuClickListener;

import app.constants.AppConstants;

public class CameraAppMainScreen extends AppCompatActivity {
    public ImageView startCameraButton;
    public ImageView creationButton;
    public ImageView shareButton;
    public ImageView privacyButton;
    public ImageView rateButton;
    public ImageView moreButton;

    public final void requestCameraPermissions() {
        // From API 33 only camera and microphone are requested; older versions also ask to read
        // and write external storage. Below API 23 nothing is requested and no result callback
        // follows.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            ActivityCompat.requestPermissions(this, new String[]{"android.permission.CAMERA", "android.permission.RECORD_AUDIO"}, 101);
        } else {
            String[] permissions = {"android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE", "android.permission.CAMERA", "android.permission.RECORD_AUDIO"};
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                ActivityCompat.requestPermissions(this, permissions, 101);
            }
        }
    }

    /**
     * Asks for the same permission lists as requestCameraPermissions, but with request code 102.
     */
    public final void requestStoragePermissions() {
        int sdkInt = Build.VERSION.SDK_INT;
        if (sdkInt >= Build.VERSION_CODES.TIRAMISU) {
            String[] permissions = {"android.permission.CAMERA", "android.permission.RECORD_AUDIO"};
            if (sdkInt >= Build.VERSION_CODES.M) {
                ActivityCompat.requestPermissions(this, permissions, 102);
            }
        } else {
            String[] permissions = {"android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE", "android.permission.CAMERA", "android.permission.RECORD_AUDIO"};
            if (sdkInt >= Build.VERSION_CODES.M) {
                ActivityCompat.requestPermissions(this, permissions, 102);
            }
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        getSupportActionBar().hide();
        setContentView(R.layout.cameraappmainscreen);

        // Registered with this activity as lifecycle owner, so the dispatcher removes the callback
        // when the activity is destroyed.
        getOnBackPressedDispatcher().addCallback(this, new BackPressCallback(this, true, 1));
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            try {
                StrictMode.class.getMethod("disableDeathOnFileUriExposure", new Class[0]).invoke(null, new Object[0]);
            } catch (Exception e2) {
                e2.printStackTrace();
            }
        }
        this.startCameraButton = (ImageView) findViewById(R.id.canadacameraimg_strat_camera);
        this.creationButton = (ImageView) findViewById(R.id.canadacameraimg_creation);
        this.shareButton = (ImageView) findViewById(R.id.canadacameraimg_share_app);
        this.privacyButton = (ImageView) findViewById(R.id.canadacameraimg_privacy);
        this.rateButton = (ImageView) findViewById(R.id.canadacameraimg_rate_app);
        this.moreButton = (ImageView) findViewById(R.id.canadacameraimg_more);
        // The second argument is the only difference between the six listeners, so it alone
        // decides what each button does.
        this.shareButton.setOnClickListener(new MainMenuClickListener(this, 0));
        this.privacyButton.setOnClickListener(new MainMenuClickListener(this, 1));
        this.startCameraButton.setOnClickListener(new MainMenuClickListener(this, 2));
        this.creationButton.setOnClickListener(new MainMenuClickListener(this, 3));
        this.moreButton.setOnClickListener(new MainMenuClickListener(this, 4));
        this.rateButton.setOnClickListener(new MainMenuClickListener(this, 5));
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // A result of 0 is PERMISSION_GRANTED, and the first denial returns from the whole method,
        // so {0, -1} opens nothing. An empty array, as after an interrupted request, is ignored.
        if (requestCode == 101 && grantResults.length > 0) {
            for (int result : grantResults) {
                if (result != 0) {
                    return;
                }
            }
            startActivity(new Intent(getApplicationContext(), CameraAppCameraScreen.class));
        }
        if (requestCode == 102 && grantResults.length > 0) {
            // Unlike the 101 branch this checks every result, but it still opens the screen only
            // when all were granted.
            boolean allGranted = true;
            for (int result : grantResults) {
                if (result != 0) {
                    allGranted = false;
                }
            }
            if (allGranted) {
                // The extras give the creations screen a title, a folder built from
                // AppConstants.STORAGE_PATH plus the file-name string resource, and a type tag.
                Intent intent = new Intent(this, CameraAppMyCreation.class);
                String rootPath = AppConstants.ROOT_PATH;
                intent.putExtra("Name", "Recent Story");
                intent.putExtra("path", AppConstants.STORAGE_PATH + getString(R.string.canadacamerafilenames));
                intent.putExtra("type", "Status_Type");
                startActivity(intent);
            }
        }
    }
}
