// Stand-in for Google Play services' binder parcel helper.
package app.binder;

import android.os.IInterface;
import android.os.Parcel;

public final class ParcelHelper {

    private ParcelHelper() {
    }

    /** Writes the interface's binder, or a null binder for a null interface. */
    public static void writeInterface(Parcel parcel, IInterface value) {
        parcel.writeStrongBinder(value == null ? null : value.asBinder());
    }
}
