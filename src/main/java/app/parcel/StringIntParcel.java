package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import r3.k_2;

public final class StringIntParcel extends i4.a_2 {
    public static final Parcelable.Creator<StringIntParcel> CREATOR = new k_2(4);
    public final String name;
    public final int value;

    public StringIntParcel(String str, int value) {
        this.name = str;
        this.value = value;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int start = m4.a_2.T(parcel, 20293);
        m4.a_2.O(parcel, 1, this.name);
        // Field 2 is declared four bytes long, which must match the single int writeInt adds next.
        m4.a_2.Y(parcel, 2, 4);
        parcel.writeInt(this.value);
        m4.a_2.W(parcel, start);
    }
}
