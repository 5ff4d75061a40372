// Stand-in for the Google Mobile Ads SDK: the settings service.
package app.ads.lite;

import android.os.RemoteException;

import com.google.android.gms.internal.ads.vo;

/**
 * Keeps what it is given; initialize() reports completion to the status listener at once.
 */
public final class AdsSettings {
    public i2_2 statusListener;
    public vo adapterCreator;
    public v2_2 requestConfiguration;

    public final void h1(i2_2 listener) throws RemoteException {
        statusListener = listener;
    }

    public final void j1(vo creator) throws RemoteException {
        adapterCreator = creator;
    }

    public final void c3(v2_2 configuration) throws RemoteException {
        requestConfiguration = configuration;
    }

    public final void initialize() {
        if (statusListener != null) {
            statusListener.onInitialized();
        }
    }
}
