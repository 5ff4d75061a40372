/*
 * Lazily creates one MediaDatabase on the first call and returns that same object to every later
 * caller.
 */
package app.helpers;

import android.content.Context;

import app.data.MediaDatabase;

/**
 * Singleton holder for MediaDatabase.
 */
public final class SingletonHolder {

    public static final SingletonHolder INSTANCE = new SingletonHolder();
    public MediaDatabase helper = null;

    /**
     * Get the singleton MediaDatabase instance.
     */
    public static MediaDatabase getInstance(Context context) {
        // Locking on INSTANCE makes the null check and the creation one step, so concurrent first
        // calls build only one database.
        synchronized (INSTANCE) {
            if (INSTANCE.helper == null) {
                // Prefers the application context so the long-lived database isn't tied to the
                // caller's context, falling back to the given context if it is null.
                Context appContext = context.getApplicationContext() != null
                        ? context.getApplicationContext() : context;
                INSTANCE.helper = new MediaDatabase(appContext, 4);
            }
            return INSTANCE.helper;
        }
    }
}
