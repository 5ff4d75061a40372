// Stand-in for a Google Mobile Ads SDK internal: the video lifecycle callbacks binder interface.
package app.ads.lite;

import android.os.IInterface;

public interface VideoLifecycleCallbacks extends IInterface {
    void onVideoStart();

    void onVideoPlay();

    void onVideoPause();

    void onVideoEnd();

    void onVideoMute(boolean muted);
}
