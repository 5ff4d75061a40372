// Stand-in for a Google Mobile Ads SDK internal: the base of its binder stubs. Calls from other
// processes must carry the interface descriptor; each is handed to z3.
package com.google.android.gms.internal.ads;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class ud extends Binder implements IInterface {

    public ud(String descriptor) {
        attachInterface(this, descriptor);
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        if (code > IBinder.LAST_CALL_TRANSACTION) {
            return super.onTransact(code, data, reply, flags);
        }
        data.enforceInterface(getInterfaceDescriptor());
        return z3(code, data, reply);
    }

    /** Serves one call; returns false for codes the interface does not serve. */
    public abstract boolean z3(int code, Parcel data, Parcel reply);
}
