// Stand-in for a Google Mobile Ads SDK internal: an ad error as it crosses a binder (code, message,
// domain), parcelled as a safe-parcel object with fields 1 to 3.
package app.ads.lite;

import android.os.Parcel;

import app.helpers.ParcelWriter;
import app.parcel.ParcelableBase;
import events.LoadResult;

public final class ResponseParcel extends ParcelableBase {
    public final int code;
    public final String message;
    public final String domain;

    public ResponseParcel(int code, String message, String domain) {
        this.code = code;
        this.message = message;
        this.domain = domain;
    }

    /** The same error as the public result type listeners receive. */
    public LoadResult toLoadResult() {
        return new LoadResult(code, message, domain);
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = ParcelWriter.beginObject(parcel, 20293);
        ParcelWriter.writeHeader(parcel, 1, 4);
        parcel.writeInt(code);
        ParcelWriter.writeString(parcel, 2, message);
        ParcelWriter.writeString(parcel, 3, domain);
        ParcelWriter.finishObject(parcel, start);
    }
}
