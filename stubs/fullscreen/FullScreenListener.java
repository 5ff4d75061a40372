// Stand-in for the Google Mobile Ads SDK: callbacks of a full-screen (interstitial) ad being
// shown. InterstitialHandle.show calls them.
package fullscreen;

public abstract class FullScreenListener {

    public void onDismissed() {
    }

    public void onShowFailed() {
    }

    public void onShown() {
    }
}
