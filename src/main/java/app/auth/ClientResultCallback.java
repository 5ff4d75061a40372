/*
 * Pending result for a BaseClient that reports failures back to that client. deliverResult checks
 * the stored status code. A non-zero code, or a failed isValid check, moves the client to state 1
 * and passes a ConnectionStatus to onResultFailed. Code 0 with a valid result does nothing here.
 * unregister detaches the callback from the client.
 */
package app.auth;

import android.app.PendingIntent;
import android.os.Bundle;

import app.common.ConnectionStatus;

public abstract class ClientResultCallback {
    public final int statusCode;
    public final BaseClient client;
    public final Bundle extras;
    public final BaseClient clientRef;
    public Object result;
    public boolean done;

    public ClientResultCallback(BaseClient client, int i, Bundle bundle) {
        this.client = client;
        this.clientRef = client;
        this.result = Boolean.TRUE;
        this.done = false;
        this.statusCode = i;
        this.extras = bundle;
    }

    public final void deliverResult() {
        BaseClient client;
        int i;
        client = this.client;
        i = this.statusCode;
        if (i != 0) {
            client.updateState(1, null);
            Bundle bundle = this.extras;
            // The failure carries the code itself plus any PendingIntent stored under
            // "pendingIntent" in the extras. For example, code 6 becomes ConnectionStatus(6,
            // intent), or ConnectionStatus(6, null) when the extras are null.
            onResultFailed(new ConnectionStatus(i, bundle != null ? (PendingIntent) bundle.getParcelable("pendingIntent") : null));
            return;
        }
        if (!isValid()) {
            client.updateState(1, null);
            // A zero code whose result fails isValid is reported with the fixed code 8 and no
            // resolution intent.
            onResultFailed(new ConnectionStatus(8, null));
        }
    }

    public final void clearResult() {
        // Locks on this callback, so clearing the result is serialized with any other code that
        // locks the same object.
        synchronized (this) {
            this.result = null;
        }
    }

    public final void unregister() {
        // The result is cleared first; then the callback is removed from the client's callbacks
        // while holding that collection's lock.
        clearResult();
        BaseClient baseClient = this.clientRef;
        synchronized (baseClient.callbacks) {
            baseClient.callbacks.remove(this);
        }
    }

    public abstract void onResultFailed(ConnectionStatus connectionStatus);

    public abstract boolean isValid();
}
