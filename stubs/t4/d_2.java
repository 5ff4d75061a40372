// Stand-in for the User Messaging Platform consent SDK: the consent objects of one application.
package t4;

import android.app.Application;
import android.content.Context;

import app.consent.ConsentManager;
import app.consent.ConsentState;

/**
 * One per application: f gives the form manager (k_2), l the consent state (ConsentState).
 */
public final class d_2 {
    private static d_2 instance;

    public final Application application;
    public final q0_2 f;
    public final q0_2 l;

    private d_2(Application application) {
        this.application = application;
        this.f = new q0_2(() -> new k_2(application));
        this.l = new q0_2(() -> new ConsentState(new ConsentManager(application), (k_2) this.f.a_4()));
    }

    /** A new application (as in each test) gets new objects. */
    public static synchronized d_2 c(Context context) {
        Application application = (Application) context.getApplicationContext();
        if (instance == null || instance.application != application) {
            instance = new d_2(application);
        }
        return instance;
    }
}
