/*
 * Robolectric tests of the splash screen's route through consent and the interstitial to the
 * permission or main screen. Each test builds CameraAppSplashScreen and runs main-looper tasks so
 * posted consent and ad answers arrive. It then reads the started screen with
 * TestSupport.nextScreenName, and the stored answers in the consent_status and LoadAdShared
 * preferences. Static hooks on ConsentState and InterstitialHandle choose whether a form is
 * offered, whether the ad fills and whether showing it fails.
 */
package com.norbelor.hdcamera.ultrazoomhdcamera.zoomcamera.professional.camera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.ViewGroup;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import app.consent.ConsentFormView;
import app.consent.ConsentState;
import interstitial.InterstitialHandle;

/** The splash screen's consent and interstitial route to the next screen. */
@RunWith(RobolectricTestRunner.class)
public class SplashTest {

    /**
     * Online is the default route; the offline test switches the network off itself and then back
     * on.
     */
    @Before
    public void setUp() {
        TestSupport.setOnline(true);
        // The broadcast manager is a process-wide singleton: drop the earlier tests' splashes.
        ReflectionHelpers.setStaticField(LocalBroadcastManager.class, "mInstance", null);
    }

    /**
     * The hooks are static fields, so a test that turns one on would leave it on for every test
     * after it.
     */
    @After
    public void tearDown() {
        ConsentState.offerFormForTest = false;
        InterstitialHandle.fillForTest = false;
        InterstitialHandle.showFailsForTest = false;
    }

    /**
     * Launches the way the launcher does and runs setup (create through resume). Idling afterwards
     * lets the posted consent and ad answers run, so the caller sees the route's end.
     */
    private static Activity startSplash() {
        Intent launch = TestSupport.app().getPackageManager().getLaunchIntentForPackage(TestSupport.app().getPackageName());
        Activity splash = Robolectric.buildActivity(CameraAppSplashScreen.class, launch).setup().get();
        TestSupport.idle();
        return splash;
    }


    private static SharedPreferences defaultPrefs() {
        return PreferenceManager.getDefaultSharedPreferences(TestSupport.app());
    }

    /**
     * True once the ad permission has been stored; storedAdPermissionSkipsConsent shows that a
     * true value makes the splash skip the consent update. A missing key reads as false.
     */
    private static boolean loadAdShared() {
        return TestSupport.app().getSharedPreferences("LoadAdShared", 0).getBoolean("getLoadAdShared", false);
    }

    @Test
    public void onlineRouteEndsOnPermissionOrMainScreen() {
        // Only create() runs, and tasks are then stepped one at a time so the state between the
        // consent answer and the ad's answers can be checked. The cap of 20 tasks makes a status
        // that is never stored fail the assertion below instead of looping forever.
        Activity splash = Robolectric.buildActivity(CameraAppSplashScreen.class, new Intent()).create().get();
        // The consent update (no form) stores its status and asks for the interstitial.
        for (int i = 0; i < 20 && defaultPrefs().getInt("consent_status", -1) == -1; i++) {
            Shadows.shadowOf(Looper.getMainLooper()).runOneTask();
        }
        assertEquals(1, defaultPrefs().getInt("consent_status", -1));
        assertFalse(loadAdShared());
        // Its "no fill" asks once more; only the retry's "no fill" goes on.
        Shadows.shadowOf(Looper.getMainLooper()).runOneTask();
        assertNull(TestSupport.nextScreenName(splash));
        // Idling runs the retry's no-fill answer. With no permissions granted, the route ends on
        // the permission screen and the splash finishes.
        TestSupport.idle();
        assertEquals(CameraAppPermissionScreen.class.getName(), TestSupport.nextScreenName(splash));
        assertTrue(splash.isFinishing());

        // Preferences from the first run remain within this test; with every permission granted,
        // the same route ends on the main screen.
        TestSupport.grantAll();
        Activity second = startSplash();
        assertEquals(CameraAppMainScreen.class.getName(), TestSupport.nextScreenName(second));
        assertTrue(second.isFinishing());
    }

    @Test
    public void offlineGoesOnAtOnceWithoutWaitingForAnAd() {
        // The stored ad flag skips consent, so only the network state decides when the next screen
        // starts.
        TestSupport.app().getSharedPreferences("LoadAdShared", 0).edit().putBoolean("getLoadAdShared", true).commit();
        TestSupport.setOnline(false);
        // Offline the next screen starts inside onCreate, before any posted ad or consent result.
        ActivityController<CameraAppSplashScreen> offline = Robolectric.buildActivity(CameraAppSplashScreen.class, new Intent()).create();
        assertEquals(CameraAppPermissionScreen.class.getName(), TestSupport.nextScreenName(offline.get()));

        // Online the same start waits for the ad's answer.
        TestSupport.setOnline(true);
        ActivityController<CameraAppSplashScreen> online = Robolectric.buildActivity(CameraAppSplashScreen.class, new Intent()).create();
        // Checked before idling: the posted ad answer has not run yet, so nothing has been
        // started.
        assertNull(TestSupport.nextScreenName(online.get()));
        TestSupport.idle();
        assertEquals(CameraAppPermissionScreen.class.getName(), TestSupport.nextScreenName(online.get()));
    }

    @Test
    public void storedAdPermissionSkipsConsent() {
        TestSupport.app().getSharedPreferences("LoadAdShared", 0).edit().putBoolean("getLoadAdShared", true).commit();
        // A form is offered, so a dialog appearing would show that consent ran despite the stored
        // flag.
        ConsentState.offerFormForTest = true;
        Activity splash = startSplash();
        // No consent update ran: no status stored, no form shown.
        assertEquals(-1, defaultPrefs().getInt("consent_status", -1));
        assertNull(ShadowDialog.getLatestDialog());
        assertEquals(CameraAppPermissionScreen.class.getName(), TestSupport.nextScreenName(splash));
    }

    @Test
    public void consentFormIsShownAndAnswerObtainedLoadsTheAd() {
        ConsentState.offerFormForTest = true;
        Activity splash = startSplash();
        Dialog form = ShadowDialog.getLatestDialog();
        assertTrue(form.isShowing());
        assertNull(TestSupport.nextScreenName(splash));

        ConsentFormView view = (ConsentFormView) ((ViewGroup) form.findViewById(android.R.id.content)).getChildAt(0);
        // The test expects this answer to close the dialog, store the ad flag and let the route go
        // on.
        view.answer(3);
        TestSupport.idle();
        assertFalse(form.isShowing());
        assertTrue(loadAdShared());
        assertEquals(CameraAppPermissionScreen.class.getName(), TestSupport.nextScreenName(splash));
        // The second consent request finds the answered form and shows nothing more.
        assertEquals(form, ShadowDialog.getLatestDialog());
        assertNull(TestSupport.nextScreenName(splash));
    }

    @Test
    public void filledInterstitialIsShownAndItsEndGoesOn() {
        TestSupport.grantAll();
        InterstitialHandle.fillForTest = true;
        Activity shown = startSplash();
        assertEquals(CameraAppMainScreen.class.getName(), TestSupport.nextScreenName(shown));
        assertTrue(shown.isFinishing());

        // An ad that fails to show is loaded once more; a second failure goes on too.
        InterstitialHandle.showFailsForTest = true;
        Activity failed = startSplash();
        assertEquals(CameraAppMainScreen.class.getName(), TestSupport.nextScreenName(failed));
        // nextScreenName consumes the started intent, so null here shows that the retry and the
        // second failure started only one screen.
        assertNull(TestSupport.nextScreenName(failed));
    }

    @Test
    public void updateReceiverListensOnlyWhileResumed() {
        // setup() leaves the activity resumed. sendBroadcast returns true only when a registered
        // receiver matches, so the three results follow the receiver through pause and resume.
        // setUp's reset keeps receivers from earlier tests' splashes from answering.
        ActivityController<CameraAppSplashScreen> splash = Robolectric.buildActivity(CameraAppSplashScreen.class, new Intent()).setup();
        LocalBroadcastManager broadcasts = LocalBroadcastManager.getInstance(splash.get());
        assertTrue(broadcasts.sendBroadcast(new Intent("ACTION_UPDATE_DATA")));
        splash.pause();
        assertFalse(broadcasts.sendBroadcast(new Intent("ACTION_UPDATE_DATA")));
        splash.resume();
        assertTrue(broadcasts.sendBroadcast(new Intent("ACTION_UPDATE_DATA")));
    }
}
