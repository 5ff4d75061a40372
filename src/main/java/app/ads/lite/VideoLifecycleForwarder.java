/*
 * Relays video lifecycle events to an optional AdEventListener, passing end, finish, pause, play
 * and start through unchanged and turning a loaded ResponseParcel into a load result; error, reset
 * and stop are dropped.
 */
package app.ads.lite;

public final class VideoLifecycleForwarder extends VideoLifecycleCallbackBase {
    /**
     * May be null, in which case every callback does nothing.
     */
    public final events.AdEventListener callback;

    public VideoLifecycleForwarder(events.AdEventListener callback) {
        this.callback = callback;
    }

    @Override
    public final void onEnd() {
        events.AdEventListener callback;
        if ((callback = this.callback) != null)
            callback.onEnd();
    }

    @Override
    public final void onError(int code) {}

    @Override
    public final void onFinish() {
        events.AdEventListener callback;
        if ((callback = this.callback) != null)
            callback.onFinish();
    }

    @Override
    public final void onLoaded(ResponseParcel response) {
        events.AdEventListener callback;
        if ((callback = this.callback) != null)
            callback.onLoaded(response.toLoadResult());
    }

    @Override
    public final void onPause() {
        events.AdEventListener callback;
        if ((callback = this.callback) != null)
            callback.onPause();
    }

    @Override
    public final void onPlay() {
        events.AdEventListener callback;
        if ((callback = this.callback) != null)
            callback.onPlay();
    }

    @Override
    public final void onReset() {}

    @Override
    public final void onStart() {
        events.AdEventListener callback;
        if ((callback = this.callback) != null)
            callback.onStart();
    }

    @Override
    public final void onStop() {}
}
