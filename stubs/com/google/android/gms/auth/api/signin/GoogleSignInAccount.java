// Stand-in for Google sign-in's signed-in account: only the account e-mail. Parcels as a
// safe-parcel object with field 1 = e-mail.
package com.google.android.gms.auth.api.signin;

import android.os.Parcel;
import android.os.Parcelable;

import app.creators.ParcelCreator;
import app.helpers.ParcelWriter;
import app.parcel.ParcelableBase;

public final class GoogleSignInAccount extends ParcelableBase {
    public static final Parcelable.Creator<GoogleSignInAccount> CREATOR = new ParcelCreator(2);
    public final String email;

    public GoogleSignInAccount(String email) {
        this.email = email;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = ParcelWriter.beginObject(parcel, 20293);
        ParcelWriter.writeString(parcel, 1, email);
        ParcelWriter.finishObject(parcel, start);
    }
}
