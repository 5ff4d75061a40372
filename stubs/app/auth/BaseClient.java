// Stand-in for Google Play services' base client. There is no Play services process to bind to:
// the client never connects, so its listeners are never called; it keeps its connection state and
// the result callbacks registered with it.
package app.auth;

import android.content.Context;
import android.os.IInterface;
import android.os.Looper;

import app.adapters.CallbackAdapter;
import app.common.AvailabilityChecker;

import java.util.ArrayList;

public abstract class BaseClient {
    /** Pending ClientResultCallback objects; guarded by the list itself. */
    public final ArrayList callbacks = new ArrayList();
    /** 1 = disconnected. */
    public int state = 1;
    public IInterface service;

    /**
     * Every argument is dropped here, whereas the Play services base client keeps them to bind its
     * service later.
     */
    public BaseClient(Context context, Looper looper, ServiceSupervisor supervisor, AvailabilityChecker checker, int serviceId,
                      CallbackAdapter connectedCallbacks, ConnectionFailureHandler failureHandler, String clientName) {
    }

    public boolean requiresSignIn() {
        return false;
    }

    public final synchronized void updateState(int state, IInterface service) {
        this.state = state;
        this.service = service;
    }
}
