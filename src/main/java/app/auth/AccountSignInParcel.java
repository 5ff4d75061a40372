/*
 * Parcelable carrying a version, an Android Account, an integer session id and a
 * GoogleSignInAccount. writeToParcel writes them as fields one to four in that order, and CREATOR
 * rebuilds instances when reading.
 */
package app.auth;

import android.accounts.Account;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

import app.creators.ParcelCreator;
import app.helpers.ParcelWriter;
import app.parcel.ParcelableBase;

public final class AccountSignInParcel extends ParcelableBase {
    public static final Parcelable.Creator<AccountSignInParcel> CREATOR = new ParcelCreator(10);
    public final Account account;
    public final int sessionId;
    public final GoogleSignInAccount signInAccount;
    public final int version;

    public AccountSignInParcel(int i, Account account, int i2, GoogleSignInAccount googleSignInAccount) {
        this.version = i;
        this.account = account;
        this.sessionId = i2;
        this.signInAccount = googleSignInAccount;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // Each int field gets a header with size 4 before the raw int. The Account and the
        // GoogleSignInAccount go through writeParcelable, which receives the caller's flags i.
        int start = ParcelWriter.beginObject(parcel, 20293);
        ParcelWriter.writeHeader(parcel, 1, 4);
        parcel.writeInt(this.version);
        ParcelWriter.writeParcelable(parcel, 2, this.account, i);
        ParcelWriter.writeHeader(parcel, 3, 4);
        parcel.writeInt(this.sessionId);
        ParcelWriter.writeParcelable(parcel, 4, this.signInAccount, i);
        ParcelWriter.finishObject(parcel, start);
    }
}
