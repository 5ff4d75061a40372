// Stand-in for Google Play services' connection result: a status code and the pending intent that
// would resolve it. Parcels as a safe-parcel object: 1 code, 2 pending intent.
package app.common;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

import app.creators.ParcelCreator;
import app.helpers.ParcelWriter;
import app.parcel.ParcelableBase;

import java.util.Objects;

/**
 * Statuses are equal when both code and pending intent match, and hashCode hashes that same pair.
 * Unlike Play services' ConnectionResult, this stub carries no error message.
 */
public final class ConnectionStatus extends ParcelableBase {
    public static final Parcelable.Creator<ConnectionStatus> CREATOR = new ParcelCreator(1);
    public final int code;
    public final PendingIntent pendingIntent;

    public ConnectionStatus(int code, PendingIntent pendingIntent) {
        this.code = code;
        this.pendingIntent = pendingIntent;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ConnectionStatus)) {
            return false;
        }
        ConnectionStatus other = (ConnectionStatus) obj;
        return code == other.code && Objects.equals(pendingIntent, other.pendingIntent);
    }

    @Override
    public int hashCode() {
        return Objects.hash(code, pendingIntent);
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = ParcelWriter.beginObject(parcel, 20293);
        ParcelWriter.writeHeader(parcel, 1, 4);
        parcel.writeInt(code);
        ParcelWriter.writeParcelable(parcel, 2, pendingIntent, flags);
        ParcelWriter.finishObject(parcel, start);
    }
}
