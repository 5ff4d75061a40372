/*
 * Server side of a binder interface that serves certificate data. Transaction 1 replies with the
 * certificate bytes wrapped in a ValueWrapper, and transaction 2 replies with the integer hash.
 */
package app.auth;

import android.os.Parcel;

import app.binder.BinderStub;
import app.binder.ParcelHelper;
import app.common.CertificateHolder;
import app.wrappers.ValueWrapper;

public abstract class CallbackStub extends BinderStub implements CertificateData {
    public CallbackStub(String str, int i) {
        super(str, i);
    }

    @Override
    public final boolean handleTransaction(int i, Parcel parcel, Parcel parcel2) {
        if (i == 1) {
            // The cast requires every concrete subclass to be a CertificateHolder; otherwise it
            // throws ClassCastException.
            byte[] bytes = ((CertificateHolder) this).getCertificateBytes();
            // writeNoException must precede the payload so that the caller's readException sees
            // success before reading the result.
            parcel2.writeNoException();
            ParcelHelper.writeInterface(parcel2, new ValueWrapper(bytes));
        } else {
            if (i != 2) {
                // Unknown transaction codes return false, so they are reported as unhandled.
                return false;
            }
            int hash = ((CertificateHolder) this).hash;
            parcel2.writeNoException();
            parcel2.writeInt(hash);
        }
        return true;
    }
}
