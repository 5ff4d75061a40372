/*
 * Callback interface with two calls: a ready signal and an event carrying a ResponseParcel.
 */
package app.ads.lite;

import android.os.IInterface;

public interface LiteSdkCallback extends IInterface {
    void notifyReady();
    void notifyEvent(ResponseParcel response);
}
