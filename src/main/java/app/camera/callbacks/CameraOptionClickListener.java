/*
 * One click handler serves several controls of the camera screen and picks its action from the
 * option number fixed at construction. Options 0, 1, 6, 7 and every other value select a white
 * balance: they highlight the matching view and, when a camera controller exists, pass the mode
 * string to it. Option 2 hides the permission prompt and opens this app's system settings page,
 * options 3 and 5 toggle panels, and option 4 opens the timer dialog, whose buttons get
 * DialogDelayClickListener instances. All state is read and written directly on the activity's
 * fields.
 */
package app.camera.callbacks;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.provider.Settings;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.view.ViewUtils;
import com.norbelor.hdcamera.ultrazoomhdcamera.zoomcamera.professional.camera.CameraAppCameraScreen;
import com.norbelor.hdcamera.ultrazoomhdcamera.zoomcamera.professional.camera.R;

public final class CameraOptionClickListener implements View.OnClickListener {

    public final CameraAppCameraScreen activity;
    /**
     * Selects the branch of onClick; any value outside 0 to 7 falls to the default branch, which
     * sets daylight white balance.
     */
    public final int option;

    public CameraOptionClickListener(CameraAppCameraScreen activity, int option) {
        this.option = option;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (option) {
            case 0 :
                activity.highlightWhiteBalance(activity.fluorescentView);
                // The highlight changes even when no controller exists; only the camera call is
                // skipped in that case.
                if (activity.cameraController != null)
                {
                    activity.cameraController.setWhiteBalance("fluorescent");
                }
                break;
            case 1 :
                activity.highlightWhiteBalance(activity.incandescentView);
                if (activity.cameraController != null)
                {
                    activity.cameraController.setWhiteBalance("incandescent");
                }
                break;
            case 2 :
                activity.permissionView.setVisibility(View.GONE);
                Intent intent = new Intent();
                intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                // The "package" URI makes the settings screen open on this app's own detail page,
                // where its permissions can be changed.
                intent.setData(Uri.fromParts("package", activity.getPackageName(), null));
                activity.startActivity(intent);
                break;
            case 3 :
                // optionsPanelHidden is kept apart from the panel's real visibility, so each
                // branch must update both together or they drift out of step.
                if (activity.optionsPanelHidden)
                {
                    activity.optionsPanel.setVisibility(View.VISIBLE);
                    activity.optionsPanelHidden = false;
                }
                else
                {
                    activity.optionsPanel.setVisibility(View.GONE);
                    activity.optionsPanelHidden = true;
                }
                break;
            case 4 :
                Dialog dialog = new Dialog(activity);
                // A transparent window background leaves only the inflated layout visible.
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                // The no-title feature must be requested before
                // setContentView, or Android throws.
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.cameraapptimmer);
                TextView btn0 = (TextView) dialog.findViewById(R.id.canadacamerabtn_0);
                TextView btn3 = (TextView) dialog.findViewById(R.id.canadacamerabtn3);
                TextView btn5 = (TextView) dialog.findViewById(R.id.canadacamerabtn5);
                TextView btn10 = (TextView) dialog.findViewById(R.id.canadacamerabtn10);
                TextView btn15 = (TextView) dialog.findViewById(R.id.canadacamerabtn15);
                LinearLayout t_layout = (LinearLayout) dialog.findViewById(R.id.canadacameralin_timer);
                // ViewUtils.resizeView sizes each view from fixed numbers, 888 by 1101 for the
                // panel and 526 by 142 for every button; how those numbers become pixels is
                // decided inside ViewUtils.
                ViewUtils.resizeView(activity, t_layout, 888, 1101);
                ViewUtils.resizeView(activity, btn0, 526, 142);
                ViewUtils.resizeView(activity, btn3, 526, 142);
                ViewUtils.resizeView(activity, btn10, 526, 142);
                ViewUtils.resizeView(activity, btn5, 526, 142);
                ViewUtils.resizeView(activity, btn15, 526, 142);
                // Indexes 0 to 4 follow the button ids 0, 3, 5, 10 and 15 in that order, so
                // whatever maps an index to a delay must keep the same order; each listener also
                // gets this listener and the dialog.
                btn0.setOnClickListener(new DialogDelayClickListener(this, dialog, 0));
                btn3.setOnClickListener(new DialogDelayClickListener(this, dialog, 1));
                btn5.setOnClickListener(new DialogDelayClickListener(this, dialog, 2));
                btn10.setOnClickListener(new DialogDelayClickListener(this, dialog, 3));
                btn15.setOnClickListener(new DialogDelayClickListener(this, dialog, 4));
                dialog.show();
                break;
            case 5 :
                // Unlike option 3, this toggle reads the panel's real visibility and needs no
                // flag; INVISIBLE counts as hidden and becomes VISIBLE.
                if (activity.secondaryPanel.getVisibility() == View.VISIBLE)
                {
                    activity.secondaryPanel.setVisibility(View.GONE);
                }
                else
                {
                    activity.secondaryPanel.setVisibility(View.VISIBLE);
                }
                break;
            case 6 :
                activity.highlightWhiteBalance(activity.autoWhiteBalanceView);
                if (activity.cameraController != null)
                {
                    activity.cameraController.setWhiteBalance("auto");
                }
                break;
            case 7 :
                activity.highlightWhiteBalance(activity.cloudyView);
                if (activity.cameraController != null)
                {
                    activity.cameraController.setWhiteBalance("cloudy-daylight");
                }
                break;
            default :
                activity.highlightWhiteBalance(activity.daylightView);
                if (activity.cameraController != null)
                {
                    activity.cameraController.setWhiteBalance("daylight");
                }
                break;
        }
    }
}
