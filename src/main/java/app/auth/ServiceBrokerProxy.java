/*
 * Client-side binder proxy for a service broker. getServiceFromBroker serializes a callback binder
 * and a ServiceRequest and sends them to the remote object as transaction 46, then waits for the
 * reply. Failures from the remote side, including RemoteException, reach the caller unchecked
 * through rethrow.
 */
package app.auth;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import app.creators.ParcelCreator;

public final class ServiceBrokerProxy implements IInterface {
    public final IBinder remote;

    public ServiceBrokerProxy(IBinder iBinder) {
        this.remote = iBinder;
    }

    @Override
    public final IBinder asBinder() {
        return this.remote;
    }

    public final void getServiceFromBroker(ServiceCallbacks callback, ServiceRequest request) {
        try {
            Parcel data = Parcel.obtain();
            Parcel reply = Parcel.obtain();
            try {
                // The interface token comes first so that the receiving side can check the
                // descriptor. The 1 written before the request is the usual marker for a non-null
                // parcelable argument.
                data.writeInterfaceToken("com.google.android.gms.common.internal.IGmsServiceBroker");
                data.writeStrongBinder(callback);
                data.writeInt(1);
                ParcelCreator.writeServiceRequest(request, data, 0);
                // Flags 0 make this a blocking two-way call, and readException then rethrows any
                // exception the remote side wrote into the reply.
                this.remote.transact(46, data, reply, 0);
                reply.readException();
            } finally {
                // Both parcels are recycled whether or not the transaction succeeded.
                reply.recycle();
                data.recycle();
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions such as RemoteException without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast to T lets the original throwable escape unchanged. The
        // RuntimeException return type only lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
