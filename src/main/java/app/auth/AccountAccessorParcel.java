/*
 * Carries an account accessor across process boundaries as a Parcelable: a version number, the
 * accessor's IBinder, a ConnectionStatus and two boolean flags. writeToParcel lays these out as
 * numbered fields one to five, and the static CREATOR rebuilds instances when reading. equals
 * treats two parcels as equal when their statuses match and the AccountAccessor behind each binder
 * compares equal. Each binder is turned into an interface the same way before that comparison.
 */
package app.auth;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;

import app.common.ConnectionStatus;
import app.creators.ParcelCreator;
import app.helpers.ParcelWriter;
import app.parcel.ParcelableBase;
import app.util.EqualityUtil;

public final class AccountAccessorParcel extends ParcelableBase {
    public static final Parcelable.Creator<AccountAccessorParcel> CREATOR = new ParcelCreator(11);
    public final boolean authenticated;
    public final ConnectionStatus connectionResult;
    public final boolean resolved;
    public final IBinder binder;
    public final int version;

    public AccountAccessorParcel(int i, IBinder iBinder, ConnectionStatus connectionStatus, boolean z, boolean z2) {
        this.version = i;
        this.binder = iBinder;
        this.connectionResult = connectionStatus;
        this.resolved = z;
        this.authenticated = z2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AccountAccessorParcel)) {
            return false;
        }
        AccountAccessorParcel accountAccessorParcel = (AccountAccessorParcel) obj;
        // A differing connection status ends the comparison with false before either binder is
        // examined.
        if (this.connectionResult.equals(accountAccessorParcel.connectionResult)) {
            AccountAccessor otherAccessor = null;
            IBinder binder = this.binder;
            AccountAccessor accessor;
            if (binder == null) {
                accessor = null;
            } else {
                int stubVersion = AccountAccessorStub.stubVersion;
                IInterface localInterface = binder.queryLocalInterface("com.google.android.gms.common.internal.IAccountAccessor");
                // queryLocalInterface returns the in-process implementation when the binder
                // belongs to this process; otherwise the binder is wrapped in a new
                // AccountAccessorProxy using the same descriptor.
                accessor = localInterface instanceof AccountAccessor ? (AccountAccessor) localInterface
                        : new AccountAccessorProxy(binder, "com.google.android.gms.common.internal.IAccountAccessor", 2);
            }
            // The other parcel's binder is converted the same way, so both arguments to areEqual
            // are AccountAccessor values, or null where the binder was null.
            IBinder otherBinder = accountAccessorParcel.binder;
            if (otherBinder != null) {
                int otherStubVersion = AccountAccessorStub.stubVersion;
                IInterface localInterface = otherBinder.queryLocalInterface("com.google.android.gms.common.internal.IAccountAccessor");
                otherAccessor = localInterface instanceof AccountAccessor ? (AccountAccessor) localInterface
                        : new AccountAccessorProxy(otherBinder, "com.google.android.gms.common.internal.IAccountAccessor", 2);
            }
            if (EqualityUtil.areEqual(accessor, otherAccessor)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // Fields are numbered 1 to 5 in the order of the constructor arguments. Each int or
        // boolean is preceded by a header holding its field number and the size 4. finishObject
        // receives the start value returned by beginObject.
        int start = ParcelWriter.beginObject(parcel, 20293);
        ParcelWriter.writeHeader(parcel, 1, 4);
        parcel.writeInt(this.version);
        ParcelWriter.writeBinder(parcel, 2, this.binder);
        ParcelWriter.writeParcelable(parcel, 3, this.connectionResult, i);
        ParcelWriter.writeHeader(parcel, 4, 4);
        // Booleans go into the parcel as ints, 1 for true and 0 for false.
        parcel.writeInt(this.resolved ? 1 : 0);
        ParcelWriter.writeHeader(parcel, 5, 4);
        parcel.writeInt(this.authenticated ? 1 : 0);
        ParcelWriter.finishObject(parcel, start);
    }
}
