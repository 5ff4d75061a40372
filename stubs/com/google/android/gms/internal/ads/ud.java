// Stand-in for a Google Mobile Ads SDK internal: the base of its binder stubs, the same binder stub
// base as app.binder.BinderStub under the SDK's own name. Each call is handed to z3.
package com.google.android.gms.internal.ads;

import android.os.Parcel;

import app.binder.BinderStub;

public abstract class ud extends BinderStub {

    public ud(String descriptor) {
        super(descriptor, 0);
    }

    @Override
    public boolean handleTransaction(int code, Parcel data, Parcel reply) {
        return z3(code, data, reply);
    }

    /** Serves one call; returns false for codes the interface does not serve. */
    public abstract boolean z3(int code, Parcel data, Parcel reply);
}
