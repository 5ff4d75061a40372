/*
 * Shows the bundled privacy policy page from the app's assets in a WebView. When a network is
 * available, it also shows an adaptive banner requested as collapsible at the bottom. The continue
 * button only finishes this screen, returning to whatever started it.
 */
package com.norbelor.hdcamera.ultrazoomhdcamera.zoomcamera.professional.camera;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import ads.AdRequestBuilder;
import ads.BannerAdRequest;
import ads.BannerAdSize;
import ads.BannerAdView;

import app.camera.callbacks.DialogDismissTask;

public class CameraAppPolicy extends AppCompatActivity {
    public WebView mWebView;
    public static ProgressDialog progressDialog;
    public BannerAdView adView;
    public FrameLayout adContainer;
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.cameraapppolicy);
        getSupportActionBar().hide();
        try {
            if(CameraAppGlobal.isNetworkAvailable(CameraAppPolicy.this)) {
                progressDialog = ProgressDialog.show(CameraAppPolicy.this, "", "Please wait...", true);
                progressDialog.setCancelable(false);
                progressDialog.setCanceledOnTouchOutside(false);
                adContainer = findViewById(R.id.ad_view_container);
                adView = new BannerAdView(this);
                adView.setAdUnitId(getString(R.string.googleads_banner_collaps));
                Display display = getWindowManager().getDefaultDisplay();
                DisplayMetrics outMetrics = new DisplayMetrics();
                display.getMetrics(outMetrics);
                float density  = outMetrics.density;
                // The adaptive width is given in dp. The container is usually still 0 px wide
                // during onCreate because layout has not run, so the screen width is used instead.
                // A 1080 px screen at density 2.75 gives (int) 392.7 = 392 dp.
                float adWidthPixels = adContainer.getWidth();
                if (adWidthPixels == 0) adWidthPixels = outMetrics.widthPixels;
                int adWidth = (int) (adWidthPixels / density);
                BannerAdSize adsize = BannerAdSize.getAdaptiveSize(this, adWidth);
                adView.setAdSize(adsize);
                // Marks the request as a collapsible banner with "bottom" as its placement.
                Bundle extras = new Bundle();
                extras.putString("collapsible", "bottom");
                AdRequestBuilder request = new AdRequestBuilder(3).addExtras(extras);
                BannerAdRequest adParams = new BannerAdRequest(request);
                adView.loadAd(adParams);
                adContainer.addView(adView);
                adView.setAdListener(new DialogDismissTask(5));
            } else {
                ViewGroup.LayoutParams params = findViewById(R.id.relBannerView).getLayoutParams();
                params.height = 0;
            }
        } catch(Exception e) {
            throw new RuntimeException(e);
        }

        mWebView = (WebView)findViewById(R.id.webView1);
        mWebView.getSettings().setAllowContentAccess(true);
        mWebView.getSettings().setAllowFileAccess(true);
        mWebView.setWebViewClient(new WebViewClient());
        mWebView.loadUrl("file:///android_asset/PrivacyPolicy.html");

        // Continue just finishes, so the user goes back to the previous screen.
        findViewById(R.id.canadacameracontinue).setOnClickListener((v) -> {
            finish();
        });
    }

    @Override
    public final void onPause() {
        try { if(adView != null) adView.pause(); } catch(Exception ignored) { }
        super.onPause();
    }
    @Override
    public final void onResume() {
        super.onResume();
        try { if(adView != null) adView.resume(); } catch(Exception ignored) { }
    }
    @Override
    public final void onDestroy() {
        try { if(adView != null) adView.destroy(); } catch(Exception ignored) { }
        super.onDestroy();
    }
}
