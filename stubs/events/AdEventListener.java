// Stand-in for the Google Mobile Ads SDK's public ad listener: every event is a no-op until overridden.
package events;

public abstract class AdEventListener {
    public void onStart() {
    }

    public void onPlay() {
    }

    public void onPause() {
    }

    public void onEnd() {
    }

    public void onFinish() {
    }

    public void onLoaded(LoadResult result) {
    }
}
