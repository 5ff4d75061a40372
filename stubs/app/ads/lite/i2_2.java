// Stand-in for the Google Mobile Ads SDK: the initialization status listener.
package app.ads.lite;

/**
 * Marks the manager done and tells its listeners.
 */
public final class i2_2 {
    public final j2_2 manager;

    public i2_2(j2_2 manager) {
        this.manager = manager;
    }

    public final void onInitialized() {
        synchronized (manager.a) {
            manager.c = false;
            manager.d = true;
        }
        manager.b();
    }
}
