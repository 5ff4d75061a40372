/*
 * Receives LiteSdkInfo calls on the binder side and turns a given binder into a LiteSdkInfo,
 * dispatching incoming codes to the two abstract getters that a subclass supplies.
 */
package app.ads.lite;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import com.google.android.gms.internal.ads.ud;
import com.google.android.gms.internal.ads.vd;
import com.google.android.gms.internal.ads.yo;

public abstract class LiteSdkInfoStub extends ud implements LiteSdkInfo {

    public LiteSdkInfoStub(String str) {
        super(str);
    }

    /**
     * A null binder gives null; an object in the same process that already implements LiteSdkInfo
     * is returned as is, and any other binder is wrapped in LiteSdkInfoBinderProxy under the same
     * descriptor string.
     */
    public static LiteSdkInfo asInterface(IBinder iBinder) {
        if (iBinder == null) {
            return null;
        }
        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.ads.internal.client.ILiteSdkInfo");
        return queryLocalInterface instanceof LiteSdkInfo ? (LiteSdkInfo) queryLocalInterface : new LiteSdkInfoBinderProxy(iBinder, "com.google.android.gms.ads.internal.client.ILiteSdkInfo", 0);
    }

    @Override // com.google.android.gms.internal.ads.ud
    public final boolean z3(int i9, Parcel parcel, Parcel parcel2) {
        if (i9 == 1) {
            LiteSdkVersion liteSdkVersion = getLiteSdkVersion();
            parcel2.writeNoException();
            vd.d(parcel2, liteSdkVersion);
            return true;
        }
        if (i9 != 2) {
            return false;
        }
        yo adapterCreator = getAdapterCreator();
        parcel2.writeNoException();
        vd.e(parcel2, adapterCreator);
        return true;
    }
}
