package app.camera.callbacks;

import com.norbelor.hdcamera.ultrazoomhdcamera.zoomcamera.professional.camera.CameraAppSplashScreen;
import com.norbelor.hdcamera.ultrazoomhdcamera.zoomcamera.professional.camera.R;

import g3.e_2;
import g3.f_2;
import g3.l_2;
import s3.a_2;
import s3.b_2;

/**
 * Mode 0 is the first load attempt, and if it fails it retries once with a mode 1 callback. If
 * mode 1 fails, the app moves to the next screen, so at most two loads are tried.
 */
public final class InterstitialAdCallback extends b_2 {

    public final CameraAppSplashScreen activity;
	public final int mode;

    public InterstitialAdCallback(CameraAppSplashScreen activity, int mode) {
        this.mode = mode;
		this.activity = activity;
    }

    public final void showAd(a_2 interstitialAd) {
		CameraAppSplashScreen activity = this.activity;
		int mode = this.mode;
		switch (mode)
		{
			case 0:
		        activity.getClass();
		        interstitialAd.c(activity);
		        // The first attempt passes variant 2 to AdCallback, and the retry passes 3.
		        interstitialAd.b(new AdCallback(this, 2));
		        break;
			default:
		        activity.getClass();
		        interstitialAd.c(activity);
		        interstitialAd.b(new AdCallback(this, 3));
		        break;
		}
    }

    @Override
    public final void v(l_2 loadAdError) {
		CameraAppSplashScreen activity = this.activity;
		int mode = this.mode;
		switch (mode)
		{
			case 0:
		        activity.getClass();
		        e_2 builder = new e_2(3);
		        f_2 adRequest = new f_2(builder);
		        // The retry builds a fresh request from e_2(3).
		        a_2.a(activity, activity.getString(R.string.googleads_intertitial), adRequest, new InterstitialAdCallback(activity, 1));
		        break;
			default:
		        activity.getClass();
		        activity.goToNextScreen();
		        break;
		}
    }

    @Override
    public final void w(Object adObject) {
		int mode = this.mode;
		switch (mode)
		{
			case 0:
		        showAd((a_2)adObject);
		        break;
			default:
		        showAd((a_2)adObject);
		        break;
		}
    }
}
