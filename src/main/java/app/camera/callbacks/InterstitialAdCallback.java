/*
 * Handles the result of loading a full-screen ad for the splash screen, with a mode fixed at
 * construction. A loaded ad is shown at once and given an AdCallback of kind 2 in mode 0 or kind 3
 * otherwise. A failed load in mode 0 retries with a new listener in mode 1, and a failure in mode
 * 1 sends the splash on to its next screen, so each chain tries at most two loads.
 */
package app.camera.callbacks;

import com.norbelor.hdcamera.ultrazoomhdcamera.zoomcamera.professional.camera.CameraAppSplashScreen;
import com.norbelor.hdcamera.ultrazoomhdcamera.zoomcamera.professional.camera.R;

import ads.AdLoadError;
import ads.AdRequestBuilder;
import ads.BannerAdRequest;
import interstitial.InterstitialHandle;
import interstitial.InterstitialLoadListener;

public final class InterstitialAdCallback extends InterstitialLoadListener {

    public final CameraAppSplashScreen activity;
	public final int mode;

    public InterstitialAdCallback(CameraAppSplashScreen activity, int mode) {
        this.mode = mode;
		this.activity = activity;
    }

    public final void showAd(InterstitialHandle interstitialAd) {
		CameraAppSplashScreen activity = this.activity;
		int mode = this.mode;
		switch (mode)
		{
			case 0:
		        activity.getClass();
		        // The splash activity hosts the full-screen ad.
		        interstitialAd.show(activity);
		        interstitialAd.setCallback(new AdCallback(this, 2));
		        break;
			default:
		        activity.getClass();
		        interstitialAd.show(activity);
		        interstitialAd.setCallback(new AdCallback(this, 3));
		        break;
		}
    }

    @Override
    public final void onFailedToLoad(AdLoadError loadAdError) {
		CameraAppSplashScreen activity = this.activity;
		int mode = this.mode;
		switch (mode)
		{
			case 0:
		        activity.getClass();
		        AdRequestBuilder builder = new AdRequestBuilder(3);
		        BannerAdRequest adRequest = new BannerAdRequest(builder);
		        // The retry builds a fresh request from AdRequestBuilder(3).
		        InterstitialHandle.load(activity, activity.getString(R.string.googleads_intertitial), adRequest, new InterstitialAdCallback(activity, 1));
		        break;
			default:
		        activity.getClass();
		        activity.goToNextScreen();
		        break;
		}
    }

    @Override
    public final void onLoaded(Object adObject) {
		int mode = this.mode;
		switch (mode)
		{
			case 0:
		        // Both modes share one show path; the mode only changes which AdCallback kind
		        // showAd attaches.
		        showAd((InterstitialHandle)adObject);
		        break;
			default:
		        showAd((InterstitialHandle)adObject);
		        break;
		}
    }
}
