// Stand-in for the Google Mobile Ads SDK: the listener of an interstitial load. onLoaded gets
// the InterstitialHandle.
package interstitial;

import ads.AdLoadError;

public abstract class InterstitialLoadListener {

    public abstract void onLoaded(Object ad);

    public abstract void onFailedToLoad(AdLoadError error);
}
