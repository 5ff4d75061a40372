/*
 * Works on the splash screen reached through the holder's delegate. It reads the consent state's
 * form-available flag under that state's lock. If a form exists and the stored consent_status is
 * 3, it saves getLoadAdShared as true in the LoadAdShared preferences and loads the interstitial.
 * In every case it then asks the splash screen to request consent info.
 */
package app.camera.callbacks;

import android.content.Context;
import android.content.SharedPreferences;

import app.auth.DelegatingCallbacks;
import com.norbelor.hdcamera.ultrazoomhdcamera.zoomcamera.professional.camera.CameraAppSplashScreen;

import app.consent.ConsentState;
import app.consent.FormDismissListener;

public final class SplashConsentChecker implements FormDismissListener {
    public final DelegatingCallbacks splashHolder;

    public SplashConsentChecker(DelegatingCallbacks splashHolder) {
        this.splashHolder = splashHolder;
    }

    public final void checkConsentAndLoadAd() {
        DelegatingCallbacks splashHolder = this.splashHolder;
        ConsentState consentInformation = ((CameraAppSplashScreen)splashHolder.delegate).consentForm;
        boolean formAvailable = false;
        // Reading under the state's lock means a value written under the same lock on another
        // thread is seen up to date.
        synchronized (consentInformation.lock)
        {
            formAvailable = consentInformation.formAvailable;
        }
        // Only with a form and a stored consent_status of 3 is the ad flagged as allowed and the
        // interstitial loaded at once.
        if (formAvailable && consentInformation.storage.preferences.getInt("consent_status", 0) == 3)
        {
            // The flag is stored with apply, which writes in the background, before the ad load
            // begins.
            SharedPreferences.Editor editor = ((CameraAppSplashScreen)splashHolder.delegate).getSharedPreferences("LoadAdShared", Context.MODE_PRIVATE).edit();
            editor.putBoolean("getLoadAdShared", true);
            editor.apply();
            ((CameraAppSplashScreen)splashHolder.delegate).loadInterstitial();
        }

        ((CameraAppSplashScreen)splashHolder.delegate).requestConsentInfo();
    }
}
