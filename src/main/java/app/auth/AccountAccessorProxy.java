/*
 * Binder proxy typed as AccountAccessor that only passes the binder, descriptor and integer on to
 * RemoteProxy.
 */
package app.auth;

import android.os.IBinder;

import com.google.android.gms.internal.ads.RemoteProxy;

public final class AccountAccessorProxy extends RemoteProxy implements AccountAccessor {
    public AccountAccessorProxy(IBinder iBinder, String str, int i) {
        super(iBinder, str, i);
    }
}
