// Stand-in for Google Play services' object wrapper: a binder that carries a value within the
// process; it serves no transactions.
package app.wrappers;

import android.os.Parcel;

import app.binder.BinderStub;

public final class ValueWrapper extends BinderStub {
    public final Object value;

    public ValueWrapper(Object value) {
        super("com.google.android.gms.dynamic.IObjectWrapper", 0);
        this.value = value;
    }

    @Override
    public boolean handleTransaction(int code, Parcel data, Parcel reply) {
        return false;
    }
}
