/*
 * Binder interface that exposes a LiteSdkVersion and an adapter creator of type yo.
 */
package app.ads.lite;

import android.os.IInterface;

import com.google.android.gms.internal.ads.yo;

public interface LiteSdkInfo extends IInterface {
    LiteSdkVersion getLiteSdkVersion();
    yo getAdapterCreator();
}
