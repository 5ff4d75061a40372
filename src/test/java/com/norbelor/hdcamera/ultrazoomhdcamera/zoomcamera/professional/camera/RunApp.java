/*
 * Runs the App test class through JUnitCore and exits with 0 on success or 1 on failure. App.run
 * starts from the package's launch intent and builds each activity with Robolectric. It prints
 * each screen's name and whether it finished itself, then follows the next started activity, up to
 * five screens. The ActivityManager's GL configuration and the public storage directory are set
 * first, before any screen is built.
 */
package com.norbelor.hdcamera.ultrazoomhdcamera.zoomcamera.professional.camera;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ConfigurationInfo;
import android.os.Environment;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLooper;

/**
 * The start command: does the host's part only. Android (here Robolectric) creates the Application
 * named in the manifest, resolves the launcher activity from its intent filter and starts it; each
 * screen the app then starts by itself is started in turn, and every screen shown is printed.
 */
public class RunApp {
    public static void main(String[] args) {
        // Failures are printed to stderr as stack traces, and the exit code lets a calling script
        // check the result.
        Result r = new JUnitCore().run(App.class);
        r.getFailures().forEach(f -> System.err.println(f.getTrace()));
        System.exit(r.wasSuccessful() ? 0 : 1);
    }

    @RunWith(RobolectricTestRunner.class)
    public static class App {
        @Test
        public void run() throws Exception {
            Context ctx = RuntimeEnvironment.getApplication();
            System.out.println("application: " + ctx.getClass().getName());
            // The device's part: a GPU with OpenGL ES 2, which GPUImageView asks for, and a phone's
            // storage, where the public folders (Pictures) lie under the external storage root.
            ConfigurationInfo gl = new ConfigurationInfo();
            gl.reqGlEsVersion = 0x20000;
            Shadows.shadowOf((ActivityManager) ctx.getSystemService(Context.ACTIVITY_SERVICE)).setDeviceConfigurationInfo(gl);
            ShadowEnvironment.setExternalStoragePublicDirectory(Environment.getExternalStorageDirectory().toPath());
            Intent intent = ctx.getPackageManager().getLaunchIntentForPackage(ctx.getPackageName());
            // The loop stops when a screen starts nothing (the intent is null) or after five
            // screens, so a chain of screens that keep starting one another cannot run forever.
            for (int hop = 0; intent != null && hop < 5; hop++) {
                @SuppressWarnings("unchecked")
                Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
                Activity shown = Robolectric.buildActivity(cls, intent).setup().get();
                // Runs posted work, so anything a screen starts from a handler is recorded before
                // getNextStartedActivity is read.
                ShadowLooper.idleMainLooper();
                System.out.println((hop == 0 ? "launcher shown: " : "then shown: ") + cls.getSimpleName()
                        + (shown.isFinishing() ? " (finished itself)" : ""));
                // Null when the screen started nothing, which ends the loop.
                intent = Shadows.shadowOf(shown).getNextStartedActivity();
            }
        }
    }
}
