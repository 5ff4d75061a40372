/*
 * Sends LiteSdkCallback calls across a binder: each method takes a Parcel from W(), writes any
 * argument into it, and passes it to u1 with a fixed code, 1 for notifyReady and 2 for
 * notifyEvent.
 */
package app.ads.lite;

import android.os.IBinder;
import android.os.Parcel;

import com.google.android.gms.internal.ads.td;
import com.google.android.gms.internal.ads.vd;

public final class LiteSdkInfoProxy extends td implements LiteSdkCallback {

    public LiteSdkInfoProxy(IBinder iBinder, String str, int i9) {
        super(iBinder, str, i9);
    }

    @Override
    public final void notifyEvent(ResponseParcel responseParcel) {
        Parcel parcel = W();
        vd.c(parcel, responseParcel);
        u1(parcel, 2);
    }

    @Override
    public final void notifyReady() {
        u1(W(), 1);
    }
}
