/*
 * Parcelable record of nine values: a version, two ints, two longs, two strings and two more ints.
 * writeToParcel writes them as numbered fields one to nine in that order.
 */
package app.auth;

import android.os.Parcel;
import android.os.Parcelable;

import app.creators.ParcelCreator;
import app.helpers.ParcelWriter;
import app.parcel.ParcelableBase;

public final class ServiceInfo extends ParcelableBase {
    public static final Parcelable.Creator<ServiceInfo> CREATOR = new ParcelCreator(9);
    public final int code;
    public final int flags;
    public final String label;
    public final int level;
    public final long expiry;
    public final String detail;
    public final long timestamp;
    public final int priority;
    public final int version;

    /**
     * The constructor arguments map in order to version, code, flags, timestamp, expiry, label,
     * detail, priority and level, which matches the field numbers written in writeToParcel.
     */
    public ServiceInfo(int i, int i2, int i3, long j, long j2, String str, String str2, int i4, int i5) {
        this.version = i;
        this.code = i2;
        this.flags = i3;
        this.timestamp = j;
        this.expiry = j2;
        this.label = str;
        this.detail = str2;
        this.priority = i4;
        this.level = i5;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        int start = ParcelWriter.beginObject(parcel, 20293);
        ParcelWriter.writeHeader(parcel, 1, 4);
        parcel.writeInt(this.version);
        ParcelWriter.writeHeader(parcel, 2, 4);
        parcel.writeInt(this.code);
        ParcelWriter.writeHeader(parcel, 3, 4);
        parcel.writeInt(this.flags);
        // Longs get a header with size 8 instead of 4, matching the eight bytes that writeLong
        // adds.
        ParcelWriter.writeHeader(parcel, 4, 8);
        parcel.writeLong(this.timestamp);
        ParcelWriter.writeHeader(parcel, 5, 8);
        parcel.writeLong(this.expiry);
        // Strings are written through ParcelWriter.writeString with only a field number, unlike
        // the fixed-size numeric fields that need an explicit header.
        ParcelWriter.writeString(parcel, 6, this.label);
        ParcelWriter.writeString(parcel, 7, this.detail);
        ParcelWriter.writeHeader(parcel, 8, 4);
        parcel.writeInt(this.priority);
        ParcelWriter.writeHeader(parcel, 9, 4);
        parcel.writeInt(this.level);
        ParcelWriter.finishObject(parcel, start);
    }
}
