/*
 * Splash screen that styles the system bars, runs the ads SDK initialization inline and then takes
 * one of two paths set by the "getLoadAdShared" flag in the "LoadAdShared" preferences. If the
 * flag is set, it loads an interstitial. Otherwise it requests a consent-information update with a
 * SplashAdLoadCallback and a ConsentUpdateSuccessListener bound to this activity. goToNextScreen,
 * called directly when offline, opens the main screen when every runtime permission for the
 * device's SDK level is granted and the permission screen otherwise. An UpdateDataReceiver listens
 * for "ACTION_UPDATE_DATA" through LocalBroadcastManager only between onResume and onPause.
 */
package com.norbelor.hdcamera.ultrazoomhdcamera.zoomcamera.professional.camera;

import static android.Manifest.permission.CAMERA;
import static android.Manifest.permission.READ_EXTERNAL_STORAGE;
import static android.Manifest.permission.READ_MEDIA_IMAGES;
import static android.Manifest.permission.READ_MEDIA_VIDEO;
import static android.Manifest.permission.RECORD_AUDIO;
import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;
import static android.content.pm.PackageManager.PERMISSION_GRANTED;

import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.google.android.gms.internal.ads.fi;
import com.google.android.gms.internal.ads.ji;
import com.google.android.gms.internal.ads.kj;
import com.google.android.gms.internal.ads.vo;

import androidx.appcompat.app.AppCompatActivity;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import ads.AdRequestBuilder;
import ads.BannerAdRequest;
import g3.p_2;

import app.auth.DelegatingCallbacks;

import java.util.ArrayList;
import java.util.HashMap;

import callbacks.InitListener;
import app.camera.callbacks.ConsentUpdateSuccessListener;
import app.camera.callbacks.InterstitialAdCallback;
import app.camera.callbacks.SplashAdLoadCallback;
import app.camera.callbacks.UpdateDataReceiver;

import app.core.a_2;

import app.ads.lite.h2_2;
import app.ads.lite.i2_2;
import app.ads.lite.j2_2;
import app.ads.lite.r_2;
import app.ads.lite.v2_2;

import permission.PermissionHelper;

import r3.g_2;

import t4.d_2;
import t4.i_2;
import t4.k_2;
import t4.l_2;
import t4.q0_2;
import t4.t0_2;
import app.consent.ConsentState;
import t4.y_2;

public class CameraAppSplashScreen extends AppCompatActivity {
    public ConsentState consentForm;
    public final static int initialValue=0;
    /**
     * checkPermissions reads these arrays by index 0 to 3. From API 33 the media-specific read
     * permissions replace the legacy storage pair.
     */
    public final String[] permissionsApi33={READ_MEDIA_IMAGES,CAMERA,READ_MEDIA_VIDEO,RECORD_AUDIO};
    public final String[] permissionsLegacy={WRITE_EXTERNAL_STORAGE,READ_EXTERNAL_STORAGE,CAMERA,RECORD_AUDIO};

    /**
     * Returns true only when all four permissions for the SDK level are granted. Below API 23 it
     * returns true without checking, because permissions there are granted at install time.
     */
    public final boolean checkPermissions()
    {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            int result1 = PermissionHelper.checkPermission(this,permissionsApi33[0]);
            int result2 = PermissionHelper.checkPermission(this,permissionsApi33[1]);
            int result3 = PermissionHelper.checkPermission(this,permissionsApi33[2]);
            int result4= PermissionHelper.checkPermission(this,permissionsApi33[3]);
            if (result1 !=PERMISSION_GRANTED) {
                return false;
            } else if (result2 !=PERMISSION_GRANTED) {
                return false;
            } else if (result3 !=PERMISSION_GRANTED) {
                return false;
            } else return result4 == PERMISSION_GRANTED;
        }
        else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            int result1 = PermissionHelper.checkPermission(this,permissionsLegacy[0]);
            int result2 = PermissionHelper.checkPermission(this,permissionsLegacy[1]);
            int result3 = PermissionHelper.checkPermission(this,permissionsLegacy[2]);
            int result4= PermissionHelper.checkPermission(this,permissionsLegacy[3]);
            if (result1 !=PERMISSION_GRANTED) {
                return false;
            } else if (result2 !=PERMISSION_GRANTED) {
                return false;
            } else if (result3 !=PERMISSION_GRANTED) {
                return false;
            } else if (result4 !=PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /**
     * Must run on the main thread, otherwise it throws IllegalStateException. With no stored
     * consent form, loadCallback receives an error built from the message and code 3. Otherwise
     * the builder is given the form and its loader is started with both callbacks.
     */
    public final void requestConsentInfo() {
        DelegatingCallbacks callbacks = new DelegatingCallbacks(CameraAppSplashScreen.this);
        SplashAdLoadCallback loadCallback = new SplashAdLoadCallback(CameraAppSplashScreen.this);
        k_2 manager = (k_2) ((q0_2) d_2.c(CameraAppSplashScreen.this).f).a_4();

        Handler mainHandler = y_2.a;
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException("Method must be call on main thread.");
        } else {
            l_2 consentForm = (l_2) manager.b.get();
            if (consentForm == null) {
                loadCallback.a((new t0_2("No available form can be built.", 3)).a());
            } else {
                a_2 formBuilder = (a_2) manager.a.a_4();
                formBuilder.l = consentForm;
                i_2 formLoader = (i_2) ((q0_2) formBuilder.f().n).a_4();
                formLoader.a(callbacks, loadCallback);
            }
        }
    }

    /**
     * When online, the interstitial is loaded with InterstitialAdCallback index 0. When offline,
     * the app moves on at once. Any exception is rethrown as RuntimeException.
     */
    public final void loadInterstitial() {
        try {
            if (CameraAppGlobal.isNetworkAvailable(getApplicationContext())) {
                AdRequestBuilder adRequestBuilder = new AdRequestBuilder(3);
                BannerAdRequest adRequest = new BannerAdRequest(adRequestBuilder);
                interstitial.InterstitialHandle.load(this, getString(R.string.googleads_intertitial_video), adRequest, new InterstitialAdCallback(this, 0));
            } else {
                goToNextScreen();
            }
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Each branch finishes the splash after starting the next activity. Exceptions are swallowed,
     * so a failed start leaves the splash open.
     */
    public final void goToNextScreen() {
        try {
            if (checkPermissions()) {
                startActivity(new Intent(CameraAppSplashScreen.this, CameraAppMainScreen.class));
                finish();
            } else {
                Intent intent = new Intent(CameraAppSplashScreen.this, CameraAppPermissionScreen.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                finish();
            }
        } catch (Exception ignored) {
        }
    }


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getSupportActionBar().hide();
        Window window = getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.setStatusBarColor(this.getResources().getColor(R.color.canadacamerawhite));
        window.setNavigationBarColor(this.getResources().getColor(R.color.canadacamerawhite));

        int flags;
        window.getDecorView().setBackgroundColor(getResources().getColor(R.color.canadacamerawhite));
        // Light status-bar icons need API 23 and light navigation-bar icons need API 26. Together
        // they give dark icons on the white bars set above.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            flags = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        } else {
            flags = 0;
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            flags = flags | View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR;
        }

        window.getDecorView().setSystemUiVisibility(flags);


        setContentView(R.layout.cameraappsplashscreen);

        // initialize the mobile ads SDK
        InitListener initListener = new InitListener();
        j2_2 settingManager = j2_2.c();
        Object initLock = settingManager.a;
        initialization:
        {
            // The two flags, read under initLock, decide the path. While the first is set, the
            // listener is only queued. While the second is set, one call is made and the block
            // ends. Otherwise the first flag is set and the listener queued before the setup below
            // runs.
            synchronized (initLock) {
                if (settingManager.c) {
                    settingManager.b.add(initListener);
                    break initialization;
                }
                if (settingManager.d) {
                    settingManager.b();
                    break initialization;
                }
                settingManager.c = true;
                settingManager.b.add(initListener);
            }
            synchronized (settingManager.e) {
                try {
                    settingManager.a(this);
                    settingManager.f.h1(new i2_2(settingManager));
                    settingManager.f.j1(new vo());
                    p_2 requestConfiguration = settingManager.g;
                    // The request configuration is forwarded only when at least one of its two
                    // fields differs from -1.
                    if (requestConfiguration.a != -1 || requestConfiguration.b != -1) {
                        try {
                            settingManager.f.c3(new v2_2(requestConfiguration));
                        } catch (RemoteException e) {
                            g_2.e("Unable to set request configuration parcel.", e);
                        }
                    }
                } catch (RemoteException e) {
                    g_2.h("MobileAdsSettingManager initialization failed", e);
                }
                ji.a(this);
                // The final step runs either on one of two executors, through h2_2 with mode 0 or
                // 1, or directly on this thread, depending on the gate values and the flag read
                // from r_2.
                threadSelection:
                {
                    if ((Boolean) kj.a.m()) {
                        fi flag = ji.ja;
                        if ((Boolean) r_2.d.c.a(flag)) {
                            g_2.b("Initializing on bg thread");
                            r3.b_2.a.execute(new h2_2(settingManager, this, 0));
                            break threadSelection;
                        }
                    }
                    if ((Boolean) kj.b.m()) {
                        fi flag = ji.ja;
                        if ((Boolean) r_2.d.c.a(flag)) {
                            r3.b_2.b.execute(new h2_2(settingManager, this, 1));
                        } else {
                            g_2.b("Initializing on calling thread");
                            settingManager.e(this);
                        }
                    } else {
                        g_2.b("Initializing on calling thread");
                        settingManager.e(this);
                    }
                }
            }
        }

        // The flag defaults to false, so the consent path is taken unless the flag has been stored
        // as true.
        boolean isInterstitialLoadShared = getSharedPreferences("LoadAdShared", MODE_PRIVATE).getBoolean("getLoadAdShared", false);
        if (isInterstitialLoadShared) {
            loadInterstitial();

        } else {

            a6.b_2 params = new a6.b_2();
            params.a = false;
            params.b = null;
            params.c = null;

            // Fetches the consent state and requests an update, with the default parameters built
            // above and callbacks bound to this activity.
            consentForm = (ConsentState) ((q0_2) d_2.c(this).l).a_4();
            consentForm.a(this, params, new SplashAdLoadCallback(this),
                    new ConsentUpdateSuccessListener(this));
        }
    }

    @SuppressWarnings("deprecation")
    public final UpdateDataReceiver broadcastReceiver = new UpdateDataReceiver(10, this);

    @Override
    public final void onPause() {
        // unregister the update receiver
        LocalBroadcastManager broadcastManager = LocalBroadcastManager.getInstance(this);
        UpdateDataReceiver receiver = broadcastReceiver;
        // Pairs with the registration in onResume, so the receiver gets broadcasts only while the
        // splash is in the foreground.
        broadcastManager.unregisterReceiver(receiver);
        super.onPause();

    }

    @Override
    public final void onResume() {
        // register the update receiver
        LocalBroadcastManager broadcastManager = LocalBroadcastManager.getInstance(this);
        UpdateDataReceiver receiver = broadcastReceiver;
        // Only broadcasts whose action is exactly "ACTION_UPDATE_DATA" reach the receiver.
        IntentFilter filter = new IntentFilter("ACTION_UPDATE_DATA");
        broadcastManager.registerReceiver(receiver, filter);
        super.onResume();

    }
};
