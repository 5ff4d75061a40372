/*
 * When the a6.c_2 callback reports with a form error object, the splash screen goes on to load its
 * interstitial ad whatever the error was.
 */
package app.camera.callbacks;

import com.google.android.gms.internal.ads.fp0;
import com.norbelor.hdcamera.ultrazoomhdcamera.zoomcamera.professional.camera.CameraAppSplashScreen;

public final class SplashAdLoadCallback implements a6.c_2 {

    public final CameraAppSplashScreen activity;

    public SplashAdLoadCallback(CameraAppSplashScreen activity) {
        this.activity = activity;
    }

    @Override
    public final void a(fp0 formError) {
        int simcamB = CameraAppSplashScreen.initialValue;
        activity.loadInterstitial();
    }
}
