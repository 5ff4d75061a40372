// Stand-in for the Google Mobile Ads SDK: the listener told when initialization is complete.
package app.ads.lite;

public interface InitCompleteListener {
    void onInitializationComplete();
}
