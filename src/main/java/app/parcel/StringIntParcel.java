/*
 * Parcelable holding a name and an int, written as numbered fields; CREATOR comes from
 * ParcelCreator(4).
 */
package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import app.creators.ParcelCreator;
import app.helpers.ParcelWriter;

public final class StringIntParcel extends ParcelableBase {
    public static final Parcelable.Creator<StringIntParcel> CREATOR = new ParcelCreator(4);
    public final String name;
    public final int value;

    public StringIntParcel(String str, int value) {
        this.name = str;
        this.value = value;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int start = ParcelWriter.beginObject(parcel, 20293);
        ParcelWriter.writeString(parcel, 1, this.name);
        // The header for field 2 declares 4 bytes, matching the single int written next, so these
        // two calls must stay paired.
        ParcelWriter.writeHeader(parcel, 2, 4);
        parcel.writeInt(this.value);
        ParcelWriter.finishObject(parcel, start);
    }
}
