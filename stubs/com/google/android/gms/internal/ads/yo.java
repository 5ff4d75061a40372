// Stand-in for a Google Mobile Ads SDK internal: the mediation adapter creator binder interface.
package com.google.android.gms.internal.ads;

import android.os.IBinder;
import android.os.IInterface;

public interface yo extends IInterface {
    String DESCRIPTOR = "com.google.android.gms.ads.internal.mediation.client.IAdapterCreator";

    /** Null for a null binder; the local object in the same process; else a proxy. */
    static yo asInterface(IBinder binder) {
        if (binder == null) {
            return null;
        }
        IInterface local = binder.queryLocalInterface(DESCRIPTOR);
        return local instanceof yo ? (yo) local : new Proxy(binder);
    }

    final class Proxy extends td implements yo {
        public Proxy(IBinder remote) {
            super(remote, DESCRIPTOR, 0);
        }
    }
}
