package app.camera.callbacks;

import com.norbelor.hdcamera.ultrazoomhdcamera.zoomcamera.professional.camera.CameraAppSplashScreen;

import app.consent.ConsentState;
import app.consent.ConsentUpdateListener;

/**
 * The splash screen's consent update succeeded: with a form available the form is requested,
 * otherwise the interstitial is loaded.
 */
public final class ConsentUpdateSuccessListener implements ConsentUpdateListener {
    public final CameraAppSplashScreen activity;

    public ConsentUpdateSuccessListener(CameraAppSplashScreen activity) {
        this.activity = activity;
    }

    @Override
    public final void onConsentInfoUpdated() {
        ConsentState consentState = activity.consentForm;
        boolean isConsentFormAvailable;
        synchronized (consentState.lock) {
            isConsentFormAvailable = consentState.formAvailable;
        }
        if (isConsentFormAvailable) {
            activity.requestConsentInfo();
        } else {
            activity.loadInterstitial();
        }
    }
}
