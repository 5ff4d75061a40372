/*
 * Wraps a binder, a descriptor string and an int for ServiceInterface, adding no methods of its
 * own beyond the td superclass.
 */
package app.ads.service;

import android.os.IBinder;

import com.google.android.gms.internal.ads.td;

public final class ServiceProxy extends td implements ServiceInterface {

    public ServiceProxy(IBinder iBinder, String str, int i9) {
        super(iBinder, str, i9);
    }
}
