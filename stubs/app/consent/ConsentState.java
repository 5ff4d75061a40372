// Stand-in for the User Messaging Platform consent SDK: the consent information and its update.
// No request is sent: an update succeeds with the status kept in the app's preferences and, unless
// a test sets offerFormForTest, no form available.
package app.consent;

import android.app.Activity;
import android.content.SharedPreferences;

import a6.b_2;
import a6.c_2;
import t4.k_2;
import t4.l_2;

public final class ConsentState {

    /** Test hook: when true, an update offers a form and stores status 2 (consent required). */
    public static boolean offerFormForTest;

    public final Object lock = new Object();
    public boolean formAvailable;
    public final ConsentManager storage;
    public final k_2 formManager;

    public ConsentState(ConsentManager storage, k_2 formManager) {
        this.storage = storage;
        this.formManager = formManager;
    }

    /**
     * Updates the consent information and reports success on the main thread, after the caller has
     * returned. Without a form the status becomes 1 (not required) unless the user already
     * answered one (3, obtained).
     */
    public final void a(Activity activity, b_2 params, c_2 failureListener, ConsentUpdateListener successListener) {
        MainThread.handler.post(() -> {
            boolean available = offerFormForTest;
            SharedPreferences preferences = storage.preferences;
            int status = preferences.getInt("consent_status", 0);
            if (available) {
                status = 2;
            } else if (status != 3) {
                status = 1;
            }
            preferences.edit().putInt("consent_status", status).apply();
            formManager.b.set(available ? new l_2() : null);
            synchronized (lock) {
                formAvailable = available;
            }
            successListener.onConsentInfoUpdated();
        });
    }
}
