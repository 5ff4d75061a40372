// Stand-in for the Google Mobile Ads SDK: the settings manager that SDK initialization goes through.
// Nothing is fetched: initialization completes at once and tells the queued listeners.
package app.ads.lite;

import android.content.Context;

import java.util.ArrayList;

import g3.p_2;

/**
 * a guards c (started), d (done) and the listener queue b; e guards the setup; f is the settings
 * service; g the request configuration.
 */
public final class j2_2 {
    private static j2_2 instance;

    public final Object a = new Object();
    public final ArrayList<InitCompleteListener> b = new ArrayList<>();
    public boolean c;
    public boolean d;
    public final Object e = new Object();
    public AdsSettings f;
    public final p_2 g = new p_2();

    public static synchronized j2_2 c() {
        if (instance == null) {
            instance = new j2_2();
        }
        return instance;
    }

    /** Connects to the settings service, here a local object. */
    public final void a(Context context) {
        if (f == null) {
            f = new AdsSettings();
        }
    }

    /** Tells the queued listeners that initialization is complete. */
    public final void b() {
        ArrayList<InitCompleteListener> listeners;
        synchronized (a) {
            listeners = new ArrayList<>(b);
            b.clear();
        }
        for (InitCompleteListener listener : listeners) {
            listener.onInitializationComplete();
        }
    }

    /** Initializes; the service reports back through the listener set with h1. */
    public final void e(Context context) {
        f.initialize();
    }
}
