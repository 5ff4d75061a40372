package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import r3.k_2;

public final class StringPairParcel extends i4.a_2 {
    public static final Parcelable.Creator<StringPairParcel> CREATOR = new k_2(3);
    public final String first;
    public final String second;

    public StringPairParcel(String str, String str2) {
        this.first = str;
        this.second = str2;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // Writes first and second as fields 1 and 2 between the start mark T returns and the
        // closing W call.
        int start = m4.a_2.T(parcel, 20293);
        m4.a_2.O(parcel, 1, this.first);
        m4.a_2.O(parcel, 2, this.second);
        m4.a_2.W(parcel, start);
    }
}
