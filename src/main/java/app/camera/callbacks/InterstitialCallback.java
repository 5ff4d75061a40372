package app.camera.callbacks;

import android.app.Activity;

import app.tasks.PendingAction;

/**
 * Pending action after a delete's interstitial. Every kind finishes the screen, so the user is back
 * on the screen that opened it (kind 1: the creations grid).
 */
public final class InterstitialCallback extends PendingAction {

    public final Activity activity;
    public final int kind;

    public InterstitialCallback(Activity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void run() {
        activity.finish();
    }
}
