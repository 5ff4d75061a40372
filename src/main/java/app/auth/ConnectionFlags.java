/*
 * Parcelable holding a version, two boolean flags and two integers named retries and timeout.
 * writeToParcel writes them as fields one to five, and CREATOR rebuilds instances when reading.
 */
package app.auth;

import android.os.Parcel;
import android.os.Parcelable;

import app.creators.ParcelCreator;
import app.helpers.ParcelWriter;
import app.parcel.ParcelableBase;

public final class ConnectionFlags extends ParcelableBase {
    public static final Parcelable.Creator<ConnectionFlags> CREATOR = new ParcelCreator(12);
    public final int version;
    public final boolean secure;
    public final boolean enabled;
    public final int retries;
    public final int timeout;

    /**
     * The argument order is version, enabled, secure, retries, timeout, which is also the field
     * order written to the parcel.
     */
    public ConnectionFlags(int i, boolean z, boolean z2, int i2, int i3) {
        this.version = i;
        this.enabled = z;
        this.secure = z2;
        this.retries = i2;
        this.timeout = i3;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // Every field is int-sized, so each gets a header with size 4. The two booleans are
        // written as 1 or 0.
        int start = ParcelWriter.beginObject(parcel, 20293);
        ParcelWriter.writeHeader(parcel, 1, 4);
        parcel.writeInt(this.version);
        ParcelWriter.writeHeader(parcel, 2, 4);
        parcel.writeInt(this.enabled ? 1 : 0);
        ParcelWriter.writeHeader(parcel, 3, 4);
        parcel.writeInt(this.secure ? 1 : 0);
        ParcelWriter.writeHeader(parcel, 4, 4);
        parcel.writeInt(this.retries);
        ParcelWriter.writeHeader(parcel, 5, 4);
        parcel.writeInt(this.timeout);
        ParcelWriter.finishObject(parcel, start);
    }
}
