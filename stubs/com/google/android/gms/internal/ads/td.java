// Stand-in for a Google Mobile Ads SDK internal: the base of its binder proxies, Play services'
// RemoteProxy with call helpers. Calls go to the remote binder with the interface token first; a
// remote failure comes back as a RuntimeException.
package com.google.android.gms.internal.ads;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public class td extends RemoteProxy {

    public td(IBinder remote, String descriptor, int variant) {
        super(remote, descriptor, variant);
    }

    /** A fresh request parcel that starts with the interface token. */
    public final Parcel W() {
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken(descriptor);
        return data;
    }

    /** Sends the call and drops the reply. */
    public final void u1(Parcel data, int code) {
        transactForReply(data, code).recycle();
    }

    /** Sends the call; returns the reply, positioned after its exception header, for the caller to recycle. */
    public final Parcel transactForReply(Parcel data, int code) {
        Parcel reply = Parcel.obtain();
        try {
            remote.transact(code, data, reply, 0);
            reply.readException();
            return reply;
        } catch (RemoteException e) {
            reply.recycle();
            throw e.rethrowAsRuntimeException();
        } catch (RuntimeException e) {
            reply.recycle();
            throw e;
        } finally {
            data.recycle();
        }
    }
}
