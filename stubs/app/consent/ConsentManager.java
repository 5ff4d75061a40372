// Stand-in for the User Messaging Platform consent SDK: the store of the consent status.
package app.consent;

import android.app.Application;
import android.content.SharedPreferences;

/**
 * Keeps "consent_status" in the app's default preferences.
 */
public final class ConsentManager {
    public final SharedPreferences preferences;

    public ConsentManager(Application application) {
        this.preferences = application.getSharedPreferences(application.getPackageName() + "_preferences", 0);
    }
}
