/*
 * Full-screen help screen. With a network it shows a blocking progress dialog and loads an
 * adaptive, bottom-collapsible banner into a container; without one it shrinks the banner area to
 * zero height. In both cases it wires the allow-permission button, and the lifecycle methods pass
 * pause, resume and destroy on to the banner when one exists.
 */
package com.norbelor.hdcamera.ultrazoomhdcamera.zoomcamera.professional.camera;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import ads.AdRequestBuilder;
import ads.BannerAdRequest;
import ads.BannerAdSize;
import ads.BannerAdView;

import app.camera.callbacks.AllowPermissionClickListener;
import app.camera.callbacks.DialogDismissTask;

@SuppressLint("SetJavaScriptEnabled")
public class CameraAppHelpScreen extends Activity {
    /**
     * Static, so all instances share one reference, and each online onCreate replaces it.
     */
    public static ProgressDialog progressDialog;

    public FrameLayout adContainer;
    public BannerAdView adView;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The no-title feature and the fullscreen flag must be set before setContentView, or the
        // framework throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.cameraapphelpscreen);
        try {
            if (CameraAppGlobal.isNetworkAvailable(this)) {
                progressDialog = ProgressDialog.show(this, "", "Please wait...", true);
                // Neither the back key nor a touch outside can close the dialog.
                progressDialog.setCancelable(false);
                progressDialog.setCanceledOnTouchOutside(false);
                this.adContainer = (FrameLayout) findViewById(R.id.ad_view_container);
                this.adView = new BannerAdView(this);
                this.adView.setAdUnitId(getString(R.string.googleads_banner_collaps));
                DisplayMetrics displayMetrics = new DisplayMetrics();
                getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
                float density = displayMetrics.density;
                float width = (float) this.adContainer.getWidth();
                // Banner width in dp, falling back to the screen width before layout.
                int adWidth = (int) ((width == 0.0f ? (float) displayMetrics.widthPixels : width) / density);
                // For example, a 1080-pixel screen at density 2.75 gives 1080 / 2.75 = 392.7,
                // truncated to 392 dp.
                this.adView.setAdSize(BannerAdSize.getAdaptiveSize(this, adWidth));
                Bundle bundle2 = new Bundle();
                bundle2.putString("collapsible", "bottom");
                AdRequestBuilder builder = new AdRequestBuilder(3).addExtras(bundle2);
                this.adView.loadAd(new BannerAdRequest(builder));
                this.adContainer.addView(this.adView);
                this.adView.setAdListener(new DialogDismissTask(1));
            } else {
                // Set during onCreate, before the first layout pass, so the zero height takes
                // effect without requesting a new layout.
                findViewById(R.id.canadacamerarel_banner).getLayoutParams().height = 0;
            }
        } catch (Exception e2) {
            throw new RuntimeException(e2);
        }
        findViewById(R.id.canadacameraallow_permission)
                .setOnClickListener(new AllowPermissionClickListener(4, this));
    }

    @Override
    public final void onDestroy() {
        // adView stays null when the screen opened offline. Ad errors are swallowed so that
        // super.onDestroy still runs.
        try {
            BannerAdView adView2 = this.adView;
            if (adView2 != null) {
                adView2.destroy();
            }
        } catch (Exception ignored) {
        }
        super.onDestroy();
    }

    @Override
    public final void onPause() {
        try {
            BannerAdView adView2 = this.adView;
            if (adView2 != null) {
                adView2.pause();
            }
        } catch (Exception ignored) {
        }
        super.onPause();
    }

    @Override
    public final void onResume() {
        // super runs first here, while onPause pauses the banner before calling super.
        super.onResume();
        try {
            BannerAdView adView2 = this.adView;
            if (adView2 != null) {
                adView2.resume();
            }
        } catch (Exception ignored) {
        }
    }
}
