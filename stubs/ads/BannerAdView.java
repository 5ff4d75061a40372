// Stand-in for the Google Mobile Ads SDK: the banner view. It shows nothing and sends no
// request: loadAd reports "no fill" to the listener, posted on the main looper (so a listener
// set right after loadAd still hears it). Only a test sets fillForTest to make loads succeed.
package ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

public class BannerAdView extends FrameLayout {

    /** Test hook: when true, loadAd reports onLoaded instead of "no fill". */
    public static boolean fillForTest;

    private String adUnitId;
    private BannerAdSize adSize;
    private AdEventListener adListener;

    public BannerAdView(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public void setAdSize(BannerAdSize adSize) {
        this.adSize = adSize;
    }

    public BannerAdSize getAdSize() {
        return adSize;
    }

    public void setAdListener(AdEventListener adListener) {
        this.adListener = adListener;
    }

    public void loadAd(BannerAdRequest request) {
        final boolean fill = fillForTest;
        new Handler(Looper.getMainLooper()).post(() -> {
            AdEventListener listener = adListener;
            if (listener == null) {
                return;
            }
            if (fill) {
                listener.onLoaded();
            } else {
                listener.onLoadFailed(new AdLoadError(AdLoadError.NO_FILL, "No fill."));
            }
        });
    }

    public void pause() {
    }

    public void resume() {
    }

    /**
     * Does nothing here; in the Google Mobile Ads SDK, destroy tears down the banner and its ad.
     */
    public void destroy() {
    }
}
