/*
 * Runs the screen that asks for camera, microphone and media or storage access before moving on to
 * CameraAppPolicySecond. The allow button calls requestMissingPermissions. That method either
 * reports that nothing is missing or starts a system request, whose answer lands in
 * onRequestPermissionsResult. The handler re-reads all four grants and either opens the policy
 * screen or shows a full-screen dialog that offers to ask again or skip. onRestart repeats the
 * check, so coming back with everything granted also moves on. API 33 and up use the media set,
 * API 23 to 32 the storage set, and older releases skip the checks.
 */
package com.norbelor.hdcamera.ultrazoomhdcamera.zoomcamera.professional.camera;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;

import ads.AdRequestBuilder;
import ads.BannerAdRequest;
import ads.BannerAdSize;
import ads.BannerAdView;

import java.util.ArrayList;
import java.util.List;

import app.camera.callbacks.DialogDismissTask;

import permission.PermissionHelper;

import androidx.core.app.ActivityCompat;

@SuppressLint("SetJavaScriptEnabled")
public class CameraAppPermissionScreen extends Activity {
    /**
     * Static, so it holds the last wait dialog shown by any instance. It is only assigned when the
     * network check in onCreate passes; otherwise it keeps what an earlier instance stored, or
     * stays null.
     */
    public static ProgressDialog progressDialog;
    /**
     * Null when onCreate saw no network; every lifecycle method below tests for null before
     * touching it.
     */
    public BannerAdView adView;
    public FrameLayout adContainer;

    /**
     * Checked on API 33 and up. Entries are read by position 0 to 3 in requestMissingPermissions
     * and in both re-check methods, so reordering changes which grant each local variable holds.
     */
    public static final String[] mediaPermissions = new String[]{
            Manifest.permission.READ_MEDIA_IMAGES,
            Manifest.permission.CAMERA,
            Manifest.permission.READ_MEDIA_VIDEO,
            Manifest.permission.RECORD_AUDIO
    };

    /**
     * Checked on API 23 to 32, with the same positional contract as mediaPermissions. Here CAMERA
     * and RECORD_AUDIO sit at indexes 2 and 3, not 1 and 3.
     */
    public static final String[] storagePermissions = new String[]{
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.CAMERA,
            Manifest.permission.RECORD_AUDIO
    };

    /**
     * Returns true when nothing needs asking, so the caller can move on at once. Returns false
     * after starting a system request, whose answer arrives later in onRequestPermissionsResult.
     * Only missing entries are requested, in array order: on API 33 with only CAMERA granted, the
     * request carries READ_MEDIA_IMAGES, READ_MEDIA_VIDEO and RECORD_AUDIO.
     */
    public final boolean requestMissingPermissions() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            final String[] permissions = mediaPermissions;
            int readImages = PermissionHelper.checkPermission(this, permissions[0]);
            int camera = PermissionHelper.checkPermission(this, permissions[1]);
            int readVideo = PermissionHelper.checkPermission(this, permissions[2]);
            int audio = PermissionHelper.checkPermission(this, permissions[3]);

            List<String> permissionList = new ArrayList<>();

            if (readImages != PackageManager.PERMISSION_GRANTED) permissionList.add(permissions[0]);
            if (camera != PackageManager.PERMISSION_GRANTED) permissionList.add(permissions[1]);
            if (readVideo != PackageManager.PERMISSION_GRANTED) permissionList.add(permissions[2]);
            if (audio != PackageManager.PERMISSION_GRANTED) permissionList.add(permissions[3]);

            if (!permissionList.isEmpty()) {
                ActivityCompat.requestPermissions(this, permissionList.toArray(new String[permissionList.size()]), 101);
                return false; // Permissions need to be requested
            }
            return true; // All permissions already granted

        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            final String[] permissions = storagePermissions;
            int writeStorage = PermissionHelper.checkPermission(this, permissions[0]);
            int readStorage = PermissionHelper.checkPermission(this, permissions[1]);
            int camera = PermissionHelper.checkPermission(this, permissions[2]);
            int audio = PermissionHelper.checkPermission(this, permissions[3]);

            List<String> permissionList = new ArrayList<>();

            if (writeStorage != PackageManager.PERMISSION_GRANTED) permissionList.add(permissions[0]);
            if (readStorage != PackageManager.PERMISSION_GRANTED) permissionList.add(permissions[1]);
            if (camera != PackageManager.PERMISSION_GRANTED) permissionList.add(permissions[2]);
            if (audio != PackageManager.PERMISSION_GRANTED) permissionList.add(permissions[3]);

            if (!permissionList.isEmpty()) {
                ActivityCompat.requestPermissions(this, permissionList.toArray(new String[permissionList.size()]), 101);
                return false; // Permissions need to be requested
            }
        }
        // Reached when every storage-set grant is held on API 23 to 32, or on any release below
        // API 23, where permissions are granted at install time.
        return true; // No permissions needed or already granted
    }

    /**
     * Builds a new dialog on each call, so every denial shows a fresh one. Touching outside does
     * not close it; each of its two buttons dismisses it before acting.
     */
    public final void showPermissionDialog() {
        Dialog dialog = new Dialog(this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.cameraapppermissiondialog);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        dialog.setCanceledOnTouchOutside(false);

        AppCompatButton btnLater = dialog.findViewById(R.id.canadacamerabtn_later);
        AppCompatButton btnDo = dialog.findViewById(R.id.canadacamerabtn_do);

        // Skipping still continues the flow: the policy screen opens and this activity finishes
        // even though grants are still missing.
        btnLater.setOnClickListener(view -> {
            dialog.dismiss();
            openPolicyScreen();
        });

        // Asks for the whole set for this release, not only the missing entries. The answer again
        // reaches onRequestPermissionsResult, which can show this dialog once more.
        btnDo.setOnClickListener(view -> {
            dialog.dismiss();
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                ActivityCompat.requestPermissions(this, mediaPermissions, 101);
            } else {
                ActivityCompat.requestPermissions(this, storagePermissions, 101);
            }
        });

        dialog.show();
    }

    /**
     * Starts CameraAppPolicySecond and finishes this screen, so going back from the policy screen
     * does not return here. Any exception from starting the activity is rethrown unchecked and is
     * not handled here.
     */
    public final void openPolicyScreen() {
        try {
            Intent intent = new Intent(CameraAppPermissionScreen.this, CameraAppPolicySecond.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
            finish();
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public final void onBackPressed() {
            // Back only closes this screen; no permission request is made and no next screen is
            // started.
            finish();
        }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The no-title feature must be requested before setContentView, or the platform throws.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.cameraapppermission);

        try {
            // With a network, a non-cancelable wait dialog is shown and a fixed-size banner is
            // loaded into ad_view_container, with a DialogDismissTask set as its listener. Without
            // one, the banner row's height is set to 0 so it takes no space. Any exception in this
            // block is rethrown unchecked.
            if(CameraAppGlobal.isNetworkAvailable(CameraAppPermissionScreen.this)) {
                progressDialog = ProgressDialog.show(CameraAppPermissionScreen.this, "", "Please wait...", true);
                progressDialog.setCancelable(false);
                progressDialog.setCanceledOnTouchOutside(false);
                adContainer = findViewById(R.id.ad_view_container);
                adView = new BannerAdView(this);
                adView.setAdUnitId(getString(R.string.googleads_banner));
                adView.setAdSize(BannerAdSize.BANNER);
                AdRequestBuilder adRequest = new AdRequestBuilder(3);
                BannerAdRequest adParams = new BannerAdRequest(adRequest);
                adView.loadAd(adParams);
                adContainer.addView(adView);
                adView.setAdListener(new DialogDismissTask(4)); } else {
                ViewGroup.LayoutParams params = findViewById(R.id.canadacamerarel_banner).getLayoutParams();
                params.height = 0;
            }
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
        // If requestMissingPermissions finds everything granted, the policy screen opens at once.
        // Otherwise it has already started a request and this click does nothing more.
        findViewById(R.id.canadacameraallow_permission).setOnClickListener((view) -> {
            if (requestMissingPermissions()) {
                openPolicyScreen();
            }
        });
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            int writeExternalStorage = PermissionHelper.checkPermission(this, mediaPermissions[0]);
            int readExternalStorage = PermissionHelper.checkPermission(this, mediaPermissions[1]);
            int camera = PermissionHelper.checkPermission(this, mediaPermissions[2]);
            int RecordAudio = PermissionHelper.checkPermission(this, mediaPermissions[3]);

            if (writeExternalStorage == 0 && readExternalStorage == 0 && camera == 0 && RecordAudio == 0) {
                openPolicyScreen();
            } else {
                showPermissionDialog();
            }
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {

            int writeExternalStorage = PermissionHelper.checkPermission(this, storagePermissions[0]);
            int readExternalStorage = PermissionHelper.checkPermission(this, storagePermissions[1]);
            int camera = PermissionHelper.checkPermission(this, storagePermissions[2]);
            int RecordAudio = PermissionHelper.checkPermission(this, storagePermissions[3]);

            if (writeExternalStorage == 0 && readExternalStorage == 0 && camera == 0 && RecordAudio == 0) {
                openPolicyScreen();
            } else {
                showPermissionDialog();
            }
        } else {
            // Below API 23 there is nothing to ask at runtime, so the flow moves straight on.
            openPolicyScreen();
        }


    }

    @Override
    public final void onPause() {
        // The banner is paused before super.onPause and resumed after super.onResume. Errors from
        // the ad view are swallowed so they do not break the lifecycle call.
        try { if(adView != null) adView.pause(); } catch(Exception ignored) { }
        super.onPause();
    }
    @Override
    public final void onResume() {
        super.onResume();
        try { if(adView != null) adView.resume(); } catch(Exception ignored) { }
    }
    @Override
    public final void onDestroy() {
        // Releases the banner before the activity is torn down; skipped when no banner was
        // created.
        try { if(adView != null) adView.destroy(); } catch(Exception ignored) { }
        super.onDestroy();
    }

    /**
     * Runs when the user returns to this stopped screen, for example from system settings. The
     * same four grants are read by index, and the flow moves on only if all are held; otherwise
     * the screen stays up without asking again.
     */
    @Override
    public final void onRestart() {
        // Call super to ensure that everything else is properly restarted
        super.onRestart();

        // Check for permissions again
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            int writeExternalStorage = PermissionHelper.checkPermission(this, mediaPermissions[0]);
            int readExternalStorage = PermissionHelper.checkPermission(this, mediaPermissions[1]);
            int camera = PermissionHelper.checkPermission(this, mediaPermissions[2]);
            int RecordAudio = PermissionHelper.checkPermission(this, mediaPermissions[3]);

            if (writeExternalStorage == 0 && readExternalStorage == 0 && camera == 0 && RecordAudio == 0) {
                openPolicyScreen();
            }
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
        {
            int writeExternalStorage = PermissionHelper.checkPermission(this, storagePermissions[0]);
            int readExternalStorage = PermissionHelper.checkPermission(this, storagePermissions[1]);
            int camera = PermissionHelper.checkPermission(this, storagePermissions[2]);
            int RecordAudio = PermissionHelper.checkPermission(this, storagePermissions[3]);

            if (writeExternalStorage == 0 && readExternalStorage == 0 && camera == 0 && RecordAudio == 0) {
                openPolicyScreen();
            }
        } else {
            openPolicyScreen();
        }
    }
}
