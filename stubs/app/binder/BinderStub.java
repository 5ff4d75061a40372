// Stand-in for Google Play services' binder stub base: a Binder serving one interface descriptor.
// Calls from other processes must carry that descriptor; each is handed to handleTransaction.
package app.binder;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class BinderStub extends Binder implements IInterface {

    /** The int is the caller's variant number; the stand-in has only one variant. */
    public BinderStub(String descriptor, int variant) {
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
        return handleTransaction(code, data, reply);
    }

    /** Returns false for codes the interface does not serve. */
    public abstract boolean handleTransaction(int code, Parcel data, Parcel reply);
}
