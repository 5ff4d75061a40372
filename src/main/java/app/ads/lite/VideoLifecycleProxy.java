/*
 * Sends video lifecycle events over a binder under the IVideoLifecycleCallbacks descriptor, each
 * call pairing a Parcel from W() with a fixed code: play 1, start 2, end 3, pause 4, mute 5.
 */
package app.ads.lite;

import android.os.IBinder;
import android.os.Parcel;

import com.google.android.gms.internal.ads.td;
import com.google.android.gms.internal.ads.vd;

public final class VideoLifecycleProxy extends td implements VideoLifecycleCallbacks {

    public VideoLifecycleProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.internal.client.IVideoLifecycleCallbacks", 0);
    }

    @Override
    public final void onVideoEnd() {
        u1(W(), 3);
    }

    @Override
    public final void onVideoMute(boolean muted) {
        Parcel parcel = W();
        ClassLoader classLoader = vd.a;
        // The mute flag is the only payload and goes out as an int, 1 for muted and 0 otherwise.
        parcel.writeInt(muted ? 1 : 0);
        u1(parcel, 5);
    }

    @Override
    public final void onVideoPause() {
        u1(W(), 4);
    }

    @Override
    public final void onVideoPlay() {
        u1(W(), 1);
    }

    @Override
    public final void onVideoStart() {
        u1(W(), 2);
    }
}
