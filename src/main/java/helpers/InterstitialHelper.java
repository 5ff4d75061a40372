/*
 * Copies the static callback into AppHelper.pendingAction and then shows the interstitial, so the
 * callback must be set before show is called.
 */
package helpers;

import android.app.Activity;

import app.camera.callbacks.InterstitialCallback;
import utils.AppHelper;

/**
 * Interstitial after a delete: the callback set by the screen runs once the ad is over or skipped.
 */
public final class InterstitialHelper {

    public static InterstitialCallback callback;

    public static void show(Activity activity) {
        AppHelper.pendingAction = callback;
        AppHelper.showInterstitial(activity);
    }
}
