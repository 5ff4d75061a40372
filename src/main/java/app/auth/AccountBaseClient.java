/*
 * Base for API clients bound to one account and a fixed scope set, both taken from the
 * ClientConfig at construction. The constructor hands BaseClient the context, the looper, the
 * ServiceSupervisor instance and both listeners, each wrapped in an adapter. The scope accessors
 * then report the stored set, and getRequiredScopes returns it only when the client requires
 * sign-in.
 */
package app.auth;

import android.accounts.Account;
import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.api.Scope;

import app.adapters.CallbackAdapter;
import app.api.ApiClient;
import app.api.listeners.ConnectedListener;
import app.api.listeners.ConnectionFailedListener;
import app.common.AvailabilityChecker;

import java.util.Collections;
import java.util.Objects;
import java.util.Set;

public abstract class AccountBaseClient extends BaseClient implements ApiClient {
    public final Account account;
    public final Set scopes;

    public AccountBaseClient(Context context, Looper looper, int i, ClientConfig clientConfig, ConnectedListener connectedListener, ConnectionFailedListener failedListener) {
        // Both listeners are required: Objects.requireNonNull throws a NullPointerException with
        // the message "null reference" if either is null, before BaseClient is set up.
        super(context, looper, ServiceSupervisor.getInstance(context), AvailabilityChecker.INSTANCE, i, new CallbackAdapter(27, Objects.requireNonNull(connectedListener, "null reference")), new DelegatingCallbacks(Objects.requireNonNull(failedListener, "null reference")), clientConfig.clientName);
        this.account = clientConfig.account;
        Set set = clientConfig.allScopes;
        for (Scope scope : (Set<Scope>) set) {
            if (!set.contains(scope)) {
                throw new IllegalStateException("Expanding scopes is not permitted, use implied scopes instead");
            }
        }
        this.scopes = set;
    }

    @Override
    public final Set getRequiredScopes() {
        // Clients that do not require sign-in ask for no scopes, so this returns the immutable
        // empty set.
        return requiresSignIn() ? this.scopes : Collections.emptySet();
    }

    @Override
    public final Account getAccount() {
        return this.account;
    }

    /**
     * Account changes are ignored; the account stays the one read from ClientConfig.
     */
    @Override
    public final void onAccountChanged() {
    }

    @Override
    public final Set getAllScopes() {
        return this.scopes;
    }
}
