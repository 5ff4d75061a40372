// Stand-in for a Google Mobile Ads SDK internal: the proxy of a lite SDK info binder in another
// process (code 1 = version, code 2 = adapter creator).
package app.ads.lite;

import android.os.IBinder;
import android.os.Parcel;

import com.google.android.gms.internal.ads.td;
import com.google.android.gms.internal.ads.vd;
import com.google.android.gms.internal.ads.yo;

public final class LiteSdkInfoBinderProxy extends td implements LiteSdkInfo {

    public LiteSdkInfoBinderProxy(IBinder remote, String descriptor, int variant) {
        super(remote, descriptor, variant);
    }

    @Override
    public LiteSdkVersion getLiteSdkVersion() {
        Parcel reply = transactForReply(W(), 1);
        try {
            return (LiteSdkVersion) vd.readParcelable(reply, LiteSdkVersion.CREATOR);
        } finally {
            reply.recycle();
        }
    }

    @Override
    public yo getAdapterCreator() {
        Parcel reply = transactForReply(W(), 2);
        try {
            return yo.asInterface(reply.readStrongBinder());
        } finally {
            reply.recycle();
        }
    }
}
