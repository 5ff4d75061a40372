// Stand-in for a Google Mobile Ads SDK internal: the lite SDK's version, parcelled as a
// safe-parcel object with field 1 = version.
package app.ads.lite;

import android.os.Parcel;
import android.os.Parcelable;

import app.creators.ParcelCreator;
import app.helpers.ParcelWriter;
import app.parcel.ParcelableBase;

public final class LiteSdkVersion extends ParcelableBase {
    public static final Parcelable.Creator<LiteSdkVersion> CREATOR = new ParcelCreator(5);
    public final int version;

    public LiteSdkVersion(int version) {
        this.version = version;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = ParcelWriter.beginObject(parcel, 20293);
        ParcelWriter.writeHeader(parcel, 1, 4);
        parcel.writeInt(version);
        ParcelWriter.finishObject(parcel, start);
    }
}
