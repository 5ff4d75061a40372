package app.camera.callbacks;

import android.app.Activity;

import androidx.activity.OnBackPressedCallback;

/**
 * Back handler of the app's screens, by kind: 1 is the main screen, where Back leaves the app
 * (every screen of the task closes); 2 my creation, 3 my creation second, 4 my share second and
 * 6 share zoom, where Back closes just that screen.
 */
public final class BackPressCallback extends OnBackPressedCallback {

    public final int kind;
    public final Activity activity;

    public BackPressCallback(Activity activity, boolean enabled, int kind) {
        super(enabled);
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void handleOnBackPressed() {
        switch (kind) {
            case 1:
                activity.finishAffinity();
                break;
            default:
                activity.finish();
                break;
        }
    }
}
