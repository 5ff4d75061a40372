/*
 * Puts an interstitial ad in front of a pending action. Online, showInterstitial stores a blocking
 * progress dialog in loadingDialog and starts an ad load whose AdLoadTask later runs the action.
 * Offline, it runs the action directly. Both statics are shared with the ad callbacks, so
 * pendingAction must be set before the call.
 */
package utils;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;

import com.norbelor.hdcamera.ultrazoomhdcamera.zoomcamera.professional.camera.CameraAppGlobal;
import com.norbelor.hdcamera.ultrazoomhdcamera.zoomcamera.professional.camera.R;

import ads.AdRequestBuilder;
import ads.BannerAdRequest;
import app.camera.callbacks.AdLoadTask;
import app.tasks.PendingAction;
import interstitial.InterstitialHandle;

/**
 * Interstitial before an action. The caller stores the action in pendingAction; AdLoadTask and
 * AdCallback run it and clear it once the ad is over or could not be loaded or shown.
 */
public final class AppHelper {

    public static Dialog loadingDialog;
    public static PendingAction pendingAction;

    /**
     * Online, shows the blocking "Please wait..." dialog and loads an interstitial (AdLoadTask kind
     * 0). Offline, runs the pending action at once and clears it.
     */
    public static void showInterstitial(Activity activity) {
        if (CameraAppGlobal.isNetworkAvailable(activity)) {
            // The final true makes the spinner indeterminate.
            ProgressDialog dialog = ProgressDialog.show(activity, "", "Please wait...", true);
            // Back presses and outside taps cannot close the dialog while the ad loads.
            dialog.setCancelable(false);
            dialog.setCanceledOnTouchOutside(false);
            loadingDialog = dialog;
            BannerAdRequest request = new BannerAdRequest(new AdRequestBuilder(3));
            InterstitialHandle.load(activity, activity.getString(R.string.googleads_intertitial), request, new AdLoadTask(activity, 0));
        } else {
            // The action is read once into a local variable and cleared after it runs, so a later
            // call cannot run it a second time.
            PendingAction task = pendingAction;
            if (task != null) {
                task.run();
                pendingAction = null;
            }
        }
    }
}
