package app.camera.callbacks;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Build;
import android.view.View;

import androidx.core.app.ActivityCompat;

import com.norbelor.hdcamera.ultrazoomhdcamera.zoomcamera.professional.camera.CameraAppPermissionScreen;

import java.util.ArrayList;
import java.util.List;

import permission.PermissionHelper;

/**
 * Click listener by kind. Kind 4 is the help screen's "Allow permission" button: it asks, with
 * request code 101, for those of the permission screen's four permissions that are not held yet.
 */
public final class AllowPermissionClickListener implements View.OnClickListener {

    public final int kind;
    public final Activity activity;

    public AllowPermissionClickListener(int kind, Activity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 4: {
                String[] permissions = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
                        ? CameraAppPermissionScreen.mediaPermissions : CameraAppPermissionScreen.storagePermissions;
                List<String> missing = new ArrayList<>();
                for (String permission : permissions) {
                    if (PermissionHelper.checkPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                        missing.add(permission);
                    }
                }
                if (!missing.isEmpty()) {
                    ActivityCompat.requestPermissions(activity, missing.toArray(new String[0]), 101);
                }
                break;
            }
        }
    }
}
