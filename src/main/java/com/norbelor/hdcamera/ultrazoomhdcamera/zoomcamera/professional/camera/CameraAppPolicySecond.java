/*
 * Shows the same privacy policy page and banner area as CameraAppPolicy, but its continue button
 * decides where the app goes next. The button re-reads the grants, or a stored permission-denied
 * flag, and then either asks for permissions again or opens the splash or main screen and
 * finishes. When the splash screen is chosen, a randomly drawn home ad value is first saved in the
 * PREFS_AD preferences. The banner here is a standard adaptive one with no collapsible extra.
 */
package com.norbelor.hdcamera.ultrazoomhdcamera.zoomcamera.professional.camera;

import android.Manifest;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Build;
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

import java.util.Random;

import app.camera.callbacks.DialogDismissTask;

import permission.PermissionHelper;

import androidx.core.app.ActivityCompat;

public class CameraAppPolicySecond extends AppCompatActivity {
    public WebView mWebView;
    public static ProgressDialog progressDialog;
    public BannerAdView adView;
    public FrameLayout adContainer;
    /**
     * Same entries in the same order as in CameraAppPermissionScreen, but held per instance; the
     * continue handler reads entries 0 to 2 by position.
     */
    public final String[] mediaPermissions = new String[]{
            Manifest.permission.READ_MEDIA_IMAGES,
            Manifest.permission.CAMERA,
            Manifest.permission.READ_MEDIA_VIDEO,
            Manifest.permission.RECORD_AUDIO
    };
    public final String[] storagePermissions = new String[]{
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.CAMERA,
            Manifest.permission.RECORD_AUDIO
    };
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.cameraapppolicy);
        getSupportActionBar().hide();
        try {
            // Same banner setup as CameraAppPolicy, except for the ad unit string, the absence of
            // the collapsible extra and the number passed to the listener. Without a network the
            // banner row collapses and adView stays null.
            if(CameraAppGlobal.isNetworkAvailable(CameraAppPolicySecond.this)) {
                progressDialog = ProgressDialog.show(CameraAppPolicySecond.this, "", "Please wait...", true);
                progressDialog.setCancelable(false);
                progressDialog.setCanceledOnTouchOutside(false);
                adContainer = findViewById(R.id.ad_view_container);
                adView = new BannerAdView(this);
                adView.setAdUnitId(getString(R.string.googleads_banner));
                Display display = getWindowManager().getDefaultDisplay();
                DisplayMetrics outMetrics = new DisplayMetrics();
                display.getMetrics(outMetrics);
                float density  = outMetrics.density;
                float adWidthPixels = adContainer.getWidth();
                if (adWidthPixels == 0) adWidthPixels = outMetrics.widthPixels;
                // Example: with the container still 0 px wide before layout, a 720 px wide screen
                // at density 2.0 gives an adaptive width of 360 dp.
                int adWidth = (int) (adWidthPixels / density);
                BannerAdSize adSize = BannerAdSize.getAdaptiveSize(this, adWidth);
                adView.setAdSize(adSize);
                AdRequestBuilder Request = new AdRequestBuilder(3);
                BannerAdRequest adParams = new BannerAdRequest(Request);
                adView.loadAd(adParams);
                adContainer.addView(adView);
                adView.setAdListener(new DialogDismissTask(6));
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

        // Each tap re-runs every check, so after granting in the system prompt the user taps again
        // to move on; this class has no onRequestPermissionsResult of its own.
        findViewById(R.id.canadacameracontinue).setOnClickListener((v) -> {
            // The gate tests only the first three entries of the set for this release, and
            // RECORD_AUDIO is never tested. Because && binds tighter than ||, a true
            // PREFS_TYPE_PERMISSION_DENIED flag passes the gate even with no grants. Example: on
            // API 33 with images and camera granted, video denied and the flag false, all four
            // media permissions are requested with code 10101 and the screen stays open.
            int sdkVer = Build.VERSION.SDK_INT;
            // When set(...) returns true, one entry is picked at random from the comma-separated
            // _home list and saved as AD_HOME_APP before CameraAppSplashScreen opens; otherwise
            // CameraAppMainScreen opens. For example, "a,b,c" splits into 3 items and nextInt(3)
            // yields 0, 1 or 2 with equal chance. commit() writes synchronously, so the value is
            // stored before the next screen starts. Below API 23 this path always runs. This
            // screen finishes in both cases.
            if(sdkVer >= 33) { if (PermissionHelper.checkPermission(this, mediaPermissions[0]) == PackageManager.PERMISSION_GRANTED && PermissionHelper.checkPermission(this, mediaPermissions[1]) == PackageManager.PERMISSION_GRANTED && PermissionHelper.checkPermission(this, mediaPermissions[2]) == PackageManager.PERMISSION_GRANTED || CameraAppSharedPreference.getBoolean(CameraAppPolicySecond.this, CameraAppSharedPreference.PREFS_TYPE_PERMISSION_DENIED, false)) { if(CameraAppSharedPreference.set(CameraAppPolicySecond.this, "firstpermission111", "second", "")) { SharedPreferences.Editor editor = getSharedPreferences(CameraAppSharedPreference.PREFS_AD, MODE_PRIVATE).edit(); editor.putString(CameraAppSharedPreference.AD_HOME_APP,CameraAppSharedPreference.asyncrthis._home.split(",")[new Random().nextInt(CameraAppSharedPreference.asyncrthis._home.split(",").length)]); editor.commit(); Intent in = new Intent(getApplicationContext(), CameraAppSplashScreen.class); startActivity(in); } else { Intent in = new Intent(getApplicationContext(), CameraAppMainScreen.class); startActivity(in); } CameraAppPolicySecond.this.finish();  } else { ActivityCompat.requestPermissions(CameraAppPolicySecond.this, mediaPermissions, 10101); }   } else if(sdkVer >= 23){ if (PermissionHelper.checkPermission(this, storagePermissions[0]) == PackageManager.PERMISSION_GRANTED && PermissionHelper.checkPermission(this, storagePermissions[1]) == PackageManager.PERMISSION_GRANTED && PermissionHelper.checkPermission(this, storagePermissions[2]) == PackageManager.PERMISSION_GRANTED || CameraAppSharedPreference.getBoolean(CameraAppPolicySecond.this, CameraAppSharedPreference.PREFS_TYPE_PERMISSION_DENIED, false)) { if(CameraAppSharedPreference.set(CameraAppPolicySecond.this, "firstpermission111", "second", "")) { SharedPreferences.Editor editor = getSharedPreferences(CameraAppSharedPreference.PREFS_AD, MODE_PRIVATE).edit(); editor.putString(CameraAppSharedPreference.AD_HOME_APP,CameraAppSharedPreference.asyncrthis._home.split(",")[new Random().nextInt(CameraAppSharedPreference.asyncrthis._home.split(",").length)]); editor.commit(); Intent in = new Intent(getApplicationContext(), CameraAppSplashScreen.class); startActivity(in); } else { Intent in = new Intent(getApplicationContext(), CameraAppMainScreen.class); startActivity(in); } CameraAppPolicySecond.this.finish(); } else { ActivityCompat.requestPermissions(CameraAppPolicySecond.this, storagePermissions, 10101); } } else { if(CameraAppSharedPreference.set(CameraAppPolicySecond.this, "firstpermission111", "second", "")) { SharedPreferences.Editor editor = getSharedPreferences(CameraAppSharedPreference.PREFS_AD, MODE_PRIVATE).edit(); editor.putString(CameraAppSharedPreference.AD_HOME_APP,CameraAppSharedPreference.asyncrthis._home.split(",")[new Random().nextInt(CameraAppSharedPreference.asyncrthis._home.split(",").length)]); editor.commit(); Intent in = new Intent(getApplicationContext(), CameraAppSplashScreen.class); startActivity(in); } else { Intent in = new Intent(getApplicationContext(), CameraAppMainScreen.class); startActivity(in); } CameraAppPolicySecond.this.finish(); }
        });
    }

    @Override
    public final void onPause() {
        // Ad pause and resume wrap the superclass calls in the same order as in CameraAppPolicy,
        // and ad errors are ignored.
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
        // Frees the banner before the activity is destroyed; there is nothing to free when
        // onCreate saw no network.
        try { if(adView != null) adView.destroy(); } catch(Exception ignored) { }
        super.onDestroy();
    }
}
