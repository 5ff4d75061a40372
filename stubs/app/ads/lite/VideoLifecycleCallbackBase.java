// Stand-in for a Google Mobile Ads SDK internal: the SDK-side ad listener, one method per event.
package app.ads.lite;

public abstract class VideoLifecycleCallbackBase {
    public abstract void onEnd();

    public abstract void onError(int code);

    public abstract void onFinish();

    public abstract void onLoaded(ResponseParcel response);

    public abstract void onPause();

    public abstract void onPlay();

    public abstract void onReset();

    public abstract void onStart();

    public abstract void onStop();
}
