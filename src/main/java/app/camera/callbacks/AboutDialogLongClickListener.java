package app.camera.callbacks;

import android.view.View;

import androidx.appcompat.app.AlertDialog;
import com.norbelor.hdcamera.ultrazoomhdcamera.zoomcamera.professional.camera.CameraAppCameraScreen;

public final class AboutDialogLongClickListener implements View.OnLongClickListener {
    public final CameraAppCameraScreen activity;

    public AboutDialogLongClickListener(CameraAppCameraScreen activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onLongClick(View view) {
        CameraAppCameraScreen activity = this.activity;
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setTitle("\u00a9");
        activity.getClass();
        String str = "546869732070726f64756374206f776e657220697320224c6f6f726a222e";
        StringBuilder sb = new StringBuilder();
        int i = 0;
        // The message is stored as hex, two digits per character.
        while (i < str.length())
        {
            int i2 = i + 2;
            // Each pair of hex digits is parsed in base 16 and cast to one char, so "41" becomes
            // 'A'; the loop steps two places at a time and relies on the string having an even
            // length.
            sb.append((char) Integer.parseInt(str.substring(i, i2), 16));
            i = i2;
        }
        builder.setMessage(sb.toString());
        builder.setPositiveButton("OK", null);
        builder.create().show();
        // Returning true consumes the long press, so no ordinary click follows it.
        return true;
    }
}
