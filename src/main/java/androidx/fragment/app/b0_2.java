package androidx.fragment.app;

import android.app.Activity;

import androidx.activity.OnBackPressedCallback;

/**
 * Back handler of the app's screens, by kind: 1 is the main screen, where Back leaves the app
 * (every screen of the task closes); 2 my creation, 3 my creation second, 4 my share second and
 * 6 share zoom, where Back closes just that screen.
 */
public final class b0_2 extends OnBackPressedCallback {

    public final int kind;
    public final Activity e;

    public b0_2(Activity activity, boolean enabled, int kind) {
        super(enabled);
        this.e = activity;
        this.kind = kind;
    }

    @Override
    public final void handleOnBackPressed() {
        switch (kind) {
            case 1:
                e.finishAffinity();
                break;
            default:
                e.finish();
                break;
        }
    }
}
