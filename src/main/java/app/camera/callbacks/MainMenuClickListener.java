/*
 * Handles taps on the main screen's menu buttons, with one action per kind. The actions are: share
 * the app as text, open the policy screen, open the camera, open the saved files, search the
 * store, or open this app's store page. The camera and saved-files actions first check runtime
 * permissions; if any is missing, they ask the activity to request them and stop without
 * navigating. Both store actions check the network first and show a toast when offline.
 */
package app.camera.callbacks;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.view.View;
import android.widget.Toast;

import com.norbelor.hdcamera.ultrazoomhdcamera.zoomcamera.professional.camera.CameraAppCameraScreen;
import com.norbelor.hdcamera.ultrazoomhdcamera.zoomcamera.professional.camera.CameraAppGlobal;
import com.norbelor.hdcamera.ultrazoomhdcamera.zoomcamera.professional.camera.CameraAppMainScreen;
import com.norbelor.hdcamera.ultrazoomhdcamera.zoomcamera.professional.camera.CameraAppMyCreationSecond;
import com.norbelor.hdcamera.ultrazoomhdcamera.zoomcamera.professional.camera.CameraAppPolicySecond;
import com.norbelor.hdcamera.ultrazoomhdcamera.zoomcamera.professional.camera.R;

import app.constants.AppConstants;
import permission.PermissionHelper;

public final class MainMenuClickListener implements View.OnClickListener {

    public final int kind;
    /**
     * Used as the context for every intent, toast and permission check below.
     */
    public final CameraAppMainScreen activity;

    public MainMenuClickListener(CameraAppMainScreen activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        CameraAppMainScreen activity = this.activity;
        switch (kind) {
            case 0: {
                Intent intent;
                // Any failure while building or starting the share chooser is swallowed, so the
                // tap simply does nothing.
                try {
                    // ACTION_SEND with a text/plain type lets the chooser list every app that
                    // accepts plain text.
                    intent = new Intent("android.intent.action.SEND");
                    intent.setType("text/plain");
                    // The shared text is the app name, a blank line, a fixed message and a store
                    // link that ends with this package name.
                    intent.putExtra("android.intent.extra.TEXT", new StringBuilder().append(activity.getResources().getString(R.string.app_name)).append("\n\nif you like this app so Now android app on google play store, click on below link and install this application and enjoy ultra zoom hd camera.\nhttps://play.google.com/store/apps/details?id=").append(activity.getPackageName()).toString());
                    activity.startActivity(Intent.createChooser(intent, "Share app using"));
                } catch (Exception e) {
                }
                break;
            }
            case 1: {
                Intent intent = new Intent(activity, CameraAppPolicySecond.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                activity.startActivity(intent);
                break;
            }
            case 2: {
                // Opens the camera only when all needed permissions are granted
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    // From API 33 only camera and microphone are checked; below it, both storage
                    // permissions are required as well.
                    if ((PermissionHelper.checkPermission(activity, "android.permission.CAMERA") != PackageManager.PERMISSION_GRANTED) || (PermissionHelper.checkPermission(activity, "android.permission.RECORD_AUDIO") != PackageManager.PERMISSION_GRANTED)) {
                        // When a permission is missing, the click ends after the request; the
                        // camera opens only on a later tap once everything is granted.
                        activity.requestCameraPermissions();
                        activity.requestCameraPermissions();
                        break;
                    }
                } else if ((PermissionHelper.checkPermission(activity, "android.permission.WRITE_EXTERNAL_STORAGE") != PackageManager.PERMISSION_GRANTED) || (PermissionHelper.checkPermission(activity, "android.permission.CAMERA") != PackageManager.PERMISSION_GRANTED) || (PermissionHelper.checkPermission(activity, "android.permission.RECORD_AUDIO") != PackageManager.PERMISSION_GRANTED) || (PermissionHelper.checkPermission(activity, "android.permission.READ_EXTERNAL_STORAGE") != PackageManager.PERMISSION_GRANTED)) {
                    activity.requestCameraPermissions();
                    activity.requestCameraPermissions();
                    break;
                }
                // Reached only when every checked permission is granted.
                activity.startActivity(new Intent(activity.getApplicationContext(), CameraAppCameraScreen.class));
                break;
            }
            case 3: {
                // Opens the saved files only when all needed permissions are granted
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    // Uses the same permission rule as the camera button, but requests storage
                    // permissions when one is missing.
                    if ((PermissionHelper.checkPermission(activity, "android.permission.CAMERA") != PackageManager.PERMISSION_GRANTED) || (PermissionHelper.checkPermission(activity, "android.permission.RECORD_AUDIO") != PackageManager.PERMISSION_GRANTED)) {
                        activity.requestStoragePermissions();
                        activity.requestStoragePermissions();
                        break;
                    }
                } else if ((PermissionHelper.checkPermission(activity, "android.permission.WRITE_EXTERNAL_STORAGE") != PackageManager.PERMISSION_GRANTED) || (PermissionHelper.checkPermission(activity, "android.permission.CAMERA") != PackageManager.PERMISSION_GRANTED) || (PermissionHelper.checkPermission(activity, "android.permission.RECORD_AUDIO") != PackageManager.PERMISSION_GRANTED) || (PermissionHelper.checkPermission(activity, "android.permission.READ_EXTERNAL_STORAGE") != PackageManager.PERMISSION_GRANTED)) {
                    activity.requestStoragePermissions();
                    activity.requestStoragePermissions();
                    break;
                }
                // Reached only after the permission check passes.
                Intent intent = new Intent(activity, CameraAppMyCreationSecond.class);
                intent.putExtra("Name", "Recent Story");
                // The folder path is STORAGE_PATH followed by a string resource. The extra keys are
                // case-sensitive and must match what the receiving screen looks up.
                intent.putExtra("path", AppConstants.STORAGE_PATH + activity.getString(R.string.canadacamerafilenames));
                intent.putExtra("type", "Status_Type");
                activity.startActivity(intent);
                break;
            }
            case 4: {
                // Without a network the store is not opened, and a short toast is shown instead.
                if (CameraAppGlobal.isNetworkAvailable(activity.getApplicationContext())) {
                    try {
                        // The search query string is passed unchanged to the store app through the
                        // market scheme.
                        Intent intent = new Intent("android.intent.action.VIEW", Uri.parse("market://search?q=pub:Placeholder+Publisher"));
                        try {
                            activity.startActivity(intent);
                        } catch (ActivityNotFoundException e2) {
                            // This runs when no activity handles the market intent; the user is
                            // told with a long toast.
                            Toast.makeText(activity, "You don't have Google Play installed OR Turn on Internet connection", Toast.LENGTH_LONG).show();
                        }
                    } catch (Exception e3) {
                    }
                } else {
                    Toast.makeText(activity.getApplicationContext(), "Please Connect Internet....", Toast.LENGTH_SHORT).show();
                }
                break;
            }
            default: {
                // Applies the same network check as the store search.
                if (CameraAppGlobal.isNetworkAvailable(activity.getApplicationContext())) {
                    try {
                        // Builds this app's own store page address from the package name.
                        activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=" + activity.getPackageName())));
                    } catch (Exception e4) {
                        // If the market intent throws, the same page is opened through an https
                        // address instead.
                        activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/details?id=" + activity.getPackageName())));
                    }
                } else {
                    Toast.makeText(activity.getApplicationContext(), "Please Connect Internet....", Toast.LENGTH_SHORT).show();
                }
                break;
            }
        }
    }
}
