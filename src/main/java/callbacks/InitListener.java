package callbacks;

import app.ads.lite.InitCompleteListener;

/**
 * Told when the ads SDK is ready. The splash screen goes on through consent and the interstitial
 * by itself, so nothing waits for this.
 */
public final class InitListener implements InitCompleteListener {

    @Override
    public final void onInitializationComplete() {
    }
}
