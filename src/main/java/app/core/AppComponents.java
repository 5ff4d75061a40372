/*
 * Builds one shared set of app-wide helpers when the class is first loaded, through the eagerly
 * created static INSTANCE. The constructor fills every final field in the order marked by the
 * trailing step numbers, mostly by constructing an object with a fixed integer argument. The
 * background executor pool is the only member whose concrete class depends on the device, chosen
 * from the running API level. ViewSettings and FileOptions are built in locals, have their public
 * fields set, and only then are stored. Callers read the public final fields straight from
 * INSTANCE, and none of them can be reassigned after construction.
 */
package app.core;

import android.os.Build;

import com.bumptech.glide.manager.t_2;
import com.google.android.gms.internal.ads.au;
import com.google.android.gms.internal.ads.b80;
import com.google.android.gms.internal.ads.dv;
import com.google.android.gms.internal.ads.ec;
import com.google.android.gms.internal.ads.jh;
import com.google.android.gms.internal.ads.lu;
import com.google.android.gms.internal.ads.pr;
import com.google.android.gms.internal.ads.tw;
import com.google.android.gms.internal.ads.xl0;

import app.encoder.EglCore;

import app.util.DefaultPolicy;

import app.requests.RequestQueue;

import app.cache.CacheRunner;

import app.clock.ClockProvider;

import app.runtime.ExecutorPool;
import app.runtime.FileOptions;

import app.platform.CacheConfig;
import app.platform.Pool24Impl;
import app.platform.Pool26Impl;
import app.platform.Pool28Impl;
import app.platform.Pool30Impl;
import app.platform.StateStore;
import app.platform.ViewSettings;

import app.config.ConfigLoader;

public final class AppComponents {
    /**
     * Created during class initialization, so this object and its API-level check exist before any
     * caller reads INSTANCE; the constructor is public, so further independent instances can still
     * be built.
     */
    public static final AppComponents INSTANCE = new AppComponents();
    public final EglCore eglCore;
    public final ConfigLoader configLoader;
    public final pr prHelper;
    public final au dataHub;
    public final ec ecHelper;
    public final au timer;
    public final xl0 xlHelper;
    public final dv dvHelper;
    public final CacheRunner cacheRunner;
    public final tw twHelper;
    public final ConfigLoader secondConfig;
    public final lu luHelper;

    public final ViewSettings viewSettings;
    public final au auHelper;

    public final jh jhSecond;
    public final jh jhHelper;

    public final ClockProvider clock;
    public final ExecutorPool backgroundPool;
    public final ExecutorPool taskPool;

    public final StateStore stateStore;

    public final b80 b80Helper;

    public final t_2 lifecycleTracker;
    public final FileOptions fileOptions;
    public final CacheConfig cacheConfig;

    public final RequestQueue requestQueue;
    public final DefaultPolicy defaultPolicy;

    public AppComponents() {
        // A separate instance from secondConfig (step 19); the two differ only in the integer
        // passed to ConfigLoader.
        this.configLoader = new ConfigLoader(28);                                // 1
        // Uses the two-argument ExecutorPool constructor, unlike the one-argument fallback used
        // for the background pool below.
        this.taskPool = new ExecutorPool(1, null);                                    // 2
        this.stateStore = new StateStore();                                           // 3
        // One of three distinct au instances, along with auHelper and timer, each built with its
        // own argument.
        this.dataHub = new au(11);                                                 // 4

        // 5: Background pool chosen at runtime based on API level
        int apiLevel = Build.VERSION.SDK_INT;
        ExecutorPool bg;
        // The checks run from the highest level down, so the first match wins. For example, API 29
        // fails the 30 test, passes the 28 test and gets Pool28Impl. Each branch passes the same
        // value, 4, so only the class varies.
        if (apiLevel >= 30) {
            bg = new Pool30Impl(4);
        } else if (apiLevel >= 28) {
            bg = new Pool28Impl(4);
        } else if (apiLevel >= 26) {
            bg = new Pool26Impl(4);
        } else if (apiLevel >= 24) {
            bg = new Pool24Impl(4);
        } else {
            // Below API 24 none of the subclasses is used and the base ExecutorPool is built
            // directly.
            bg = new ExecutorPool(4);
        }
        this.backgroundPool = bg;

        this.lifecycleTracker = new t_2(3);                                   // 6
        this.dvHelper = new dv();                                                  // 7

        // Filled in a local before storing, so the final field never refers to a half-set object:
        // disabled, with scale 1.0.
        ViewSettings viewSettings = new ViewSettings();                       // 8
        viewSettings.enabled = false;
        viewSettings.scale = 1.0f;
        this.viewSettings = viewSettings;

        this.xlHelper = new xl0();                                               // 9
        // Reuses the shared DefaultPolicy singleton rather than building a new object.
        this.defaultPolicy = DefaultPolicy.INSTANCE;                                     // 10
        this.requestQueue = new RequestQueue(1);                             // 11
        this.jhHelper = new jh(5);                                               // 12
        this.cacheConfig = new CacheConfig();                                          // 13
        this.ecHelper = new ec(7);                                               // 14
        this.auHelper = new au(4);                                               // 15
        this.prHelper = new pr(8);                                               // 16

        // Every option is written explicitly to null or false before the object is published
        // through the final field.
        FileOptions fileOptions = new FileOptions();                          // 17
        fileOptions.rootPath = null;
        fileOptions.enabled = false;
        fileOptions.tag = null;
        fileOptions.filter = null;
        fileOptions.listener = null;
        this.fileOptions = fileOptions;

        this.eglCore = new EglCore();                                            // 18
        // Kept apart from configLoader; it is built the same way but with 29 instead of 28.
        this.secondConfig = new ConfigLoader(29);                                // 19
        this.jhSecond = new jh(21);                                             // 20
        this.cacheRunner = new CacheRunner(29);                                       // 21
        this.b80Helper = new b80(23);                                           // 22
        this.luHelper = new lu();                                               // 23
        this.clock = new ClockProvider();                                            // 24
        this.twHelper = new tw();                                               // 25
        this.timer = new au(6);                                                // 26
    }
}
