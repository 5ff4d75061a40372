/*
 * Reacts to a full-screen ad closing or failing to show, with the behaviour chosen by kind. Kinds
 * 0 and 1 come from AdLoadTask and end the flow by closing the shared loading dialog and running
 * the action parked in AppHelper.pendingAction. Kinds 2 and above hold an InterstitialAdCallback
 * and move its splash activity on to the next screen. A show failure with kind 0 or 2 starts one
 * more interstitial load whose listener has kind 1.
 */
package app.camera.callbacks;

import android.app.Activity;
import android.app.Dialog;

import com.norbelor.hdcamera.ultrazoomhdcamera.zoomcamera.professional.camera.CameraAppSplashScreen;
import com.norbelor.hdcamera.ultrazoomhdcamera.zoomcamera.professional.camera.R;

import ads.AdRequestBuilder;
import ads.BannerAdRequest;
import app.tasks.PendingAction;
import fullscreen.FullScreenListener;
import interstitial.InterstitialHandle;
import interstitial.InterstitialLoadListener;
import utils.AppHelper;

public final class AdCallback extends FullScreenListener {

    public final int kind;
    /**
     * Cast to AdLoadTask for kind 0 and to InterstitialAdCallback for kind 2 and above; kind 1
     * never reads it.
     */
    public final InterstitialLoadListener owner;

    public AdCallback(InterstitialLoadListener owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onDismissed() {
        int kind = this.kind;
        InterstitialLoadListener owner = this.owner;
        switch (kind) {
            case 0: {
                Dialog dialog = AppHelper.loadingDialog;
                if (dialog != null && dialog.isShowing()) {
                    AppHelper.loadingDialog.dismiss();
                }
                // The pending action runs at most once, because it is cleared right after it runs;
                // a null slot means nothing is waiting.
                PendingAction task = AppHelper.pendingAction;
                if (task != null) {
                    task.run();
                    AppHelper.pendingAction = null;
                }
                break;
            }
            case 1: {
                Dialog dialog = AppHelper.loadingDialog;
                if (dialog != null && dialog.isShowing()) {
                    AppHelper.loadingDialog.dismiss();
                }
                PendingAction task = AppHelper.pendingAction;
                if (task != null) {
                    task.run();
                    AppHelper.pendingAction = null;
                }
                break;
            }
            case 2: {
                // Kind 2 and the default branch do the same thing: once the ad is closed, the
                // splash activity moves to its next screen.
                InterstitialAdCallback iac = (InterstitialAdCallback) owner;
                iac.activity.goToNextScreen();
                break;
            }
            default: {
                InterstitialAdCallback iac = (InterstitialAdCallback) owner;
                iac.activity.goToNextScreen();
                break;
            }
        }
    }

    @Override
    public final void onShowFailed() {
        int kind = this.kind;
        InterstitialLoadListener owner = this.owner;
        switch (kind) {
            case 0: {
                // Retries once with a second interstitial
                Activity activity = ((AdLoadTask) owner).activity;
                AdRequestBuilder builder = new AdRequestBuilder(3);
                BannerAdRequest request = new BannerAdRequest(builder);
                // The replacement load uses kind 1, so a later load or show failure runs the
                // pending action instead of retrying again.
                InterstitialHandle.load(activity, activity.getString(R.string.googleads_intertitial), request, new AdLoadTask(activity, 1));
                break;
            }
            case 1: {
                Dialog dialog = AppHelper.loadingDialog;
                if (dialog != null && dialog.isShowing()) {
                    AppHelper.loadingDialog.dismiss();
                }
                PendingAction task = AppHelper.pendingAction;
                if (task != null) {
                    task.run();
                    AppHelper.pendingAction = null;
                }
                break;
            }
            case 2: {
                InterstitialAdCallback iac = (InterstitialAdCallback) owner;
                CameraAppSplashScreen activity2 = iac.activity;
                AdRequestBuilder builder = new AdRequestBuilder(3);
                BannerAdRequest request = new BannerAdRequest(builder);
                // Builds the same request as the kind 0 path, but loads it for the splash activity
                // held by the owner.
                InterstitialHandle.load(activity2, activity2.getString(R.string.googleads_intertitial), request, new InterstitialAdCallback(activity2, 1));
                break;
            }
            default: {
                InterstitialAdCallback iac = (InterstitialAdCallback) owner;
                // Kind 1 and kinds 3 and above skip the ad and go straight to the next screen.
                iac.activity.goToNextScreen();
                break;
            }
        }
    }

    /**
     * Nothing happens when the ad is displayed; all follow-up work waits for dismissal or a show
     * failure.
     */
    @Override
    public final void onShown() {
    }
}
