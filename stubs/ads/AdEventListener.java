// Stand-in for the Google Mobile Ads SDK: a banner's event listener. Every event has an empty
// default body; BannerAdView calls onLoaded or onLoadFailed after a load.
package ads;

public abstract class AdEventListener {

    public void onClosed() {
    }

    public void onLoadFailed(AdLoadError error) {
    }

    public void onImpression() {
    }

    public void onLoaded() {
    }

    public void onOpened() {
    }

    public void onClicked() {
    }
}
