// Stand-in for the Google Mobile Ads SDK: an interstitial ad. No request is sent: load reports
// "no fill" to its listener, posted on the main looper. Only a test sets fillForTest, and then
// load hands over a handle whose show() reports onShown and onDismissed (or onShowFailed when
// showFailsForTest is set), posted so a callback set right after show still hears them.
package interstitial;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import ads.AdLoadError;
import ads.BannerAdRequest;
import fullscreen.FullScreenListener;

public class InterstitialHandle {

    /** Test hook: when true, load reports onLoaded with a handle instead of "no fill". */
    public static boolean fillForTest;
    /** Test hook: when true, show reports onShowFailed instead of onShown and onDismissed. */
    public static boolean showFailsForTest;

    public final String adUnitId;
    private FullScreenListener callback;

    private InterstitialHandle(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public static void load(Context context, String adUnitId, BannerAdRequest request, InterstitialLoadListener listener) {
        final boolean fill = fillForTest;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (fill) {
                listener.onLoaded(new InterstitialHandle(adUnitId));
            } else {
                listener.onFailedToLoad(new AdLoadError(AdLoadError.NO_FILL, "No fill."));
            }
        });
    }

    public void setCallback(FullScreenListener callback) {
        this.callback = callback;
    }

    public void show(Activity activity) {
        final boolean fails = showFailsForTest;
        new Handler(Looper.getMainLooper()).post(() -> {
            FullScreenListener listener = callback;
            if (listener == null) {
                return;
            }
            if (fails) {
                listener.onShowFailed();
            } else {
                listener.onShown();
                // Dismissal follows straight after onShown in the same posted task, but the SDK
                // reports dismissal only when the user closes the ad.
                listener.onDismissed();
            }
        });
    }
}
