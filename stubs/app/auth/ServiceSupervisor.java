// Stand-in for Google Play services' client supervisor: one instance per process.
package app.auth;

import android.content.Context;

public final class ServiceSupervisor {
    private static ServiceSupervisor instance;

    private ServiceSupervisor() {
    }

    /**
     * The context is ignored here, whereas the Play services supervisor keeps it to bind services.
     */
    public static synchronized ServiceSupervisor getInstance(Context context) {
        if (instance == null) {
            instance = new ServiceSupervisor();
        }
        return instance;
    }
}
