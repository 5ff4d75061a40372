// Stand-in for Google Play services' service broker callbacks: the binder the broker answers on.
package app.auth;

import app.binder.BinderStub;

public abstract class ServiceCallbacks extends BinderStub {

    public ServiceCallbacks() {
        super("com.google.android.gms.common.internal.IGmsCallbacks", 0);
    }
}
