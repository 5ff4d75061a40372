/*
 * Listens for an interstitial load and then either shows the ad or falls back. Kind 0 is the first
 * attempt: if the load fails, it starts one more load with kind 1. Kind 1 gives up instead,
 * closing the loading dialog and running AppHelper.pendingAction. A loaded ad is shown over the
 * stored activity with an AdCallback of the same kind, so the same first-try and last-try split
 * also applies when showing fails.
 */
package app.camera.callbacks;

import android.app.Activity;
import android.app.Dialog;

import com.norbelor.hdcamera.ultrazoomhdcamera.zoomcamera.professional.camera.R;

import ads.AdLoadError;
import ads.AdRequestBuilder;
import ads.BannerAdRequest;
import app.tasks.PendingAction;
import interstitial.InterstitialHandle;
import interstitial.InterstitialLoadListener;
import utils.AppHelper;

public final class AdLoadTask extends InterstitialLoadListener {

    public final int kind;
    public final Activity activity;

    public AdLoadTask(Activity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    /**
     * Closes the loading dialog before calling show, then attaches an AdCallback that has this
     * task as its owner and copies its kind.
     */
    public final void handleAdLoader(InterstitialHandle adLoader) {
        int kind = this.kind;
        Activity activity = this.activity;
        switch (kind) {
            case 0: {
                Dialog dialog = AppHelper.loadingDialog;
                if (dialog != null && dialog.isShowing()) {
                    AppHelper.loadingDialog.dismiss();
                }
                adLoader.show(activity);
                adLoader.setCallback(new AdCallback(this, 0));
                break;
            }
            default: {
                Dialog dialog = AppHelper.loadingDialog;
                if (dialog != null && dialog.isShowing()) {
                    AppHelper.loadingDialog.dismiss();
                }
                adLoader.show(activity);
                adLoader.setCallback(new AdCallback(this, 1));
                break;
            }
        }
    }

    @Override
    public final void onFailedToLoad(AdLoadError error) {
        switch (kind) {
            case 0: {
                // Retries once with a second interstitial
                AdRequestBuilder builder = new AdRequestBuilder(3);
                BannerAdRequest request = new BannerAdRequest(builder);
                Activity activity = this.activity;
                // The new task has kind 1, so if it also fails it takes the default branch below
                // and the chain ends there.
                InterstitialHandle.load(activity, activity.getString(R.string.googleads_intertitial), request, new AdLoadTask(activity, 1));
                break;
            }
            default: {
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
        }
    }

    @Override
    public final void onLoaded(Object o) {
        switch (kind) {
            case 0: {
                // Both branches are the same; the kind only matters inside handleAdLoader and on
                // the failure path.
                handleAdLoader((InterstitialHandle) o);
                break;
            }
            default: {
                handleAdLoader((InterstitialHandle) o);
                break;
            }
        }
    }
}
