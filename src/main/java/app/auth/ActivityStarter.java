/*
 * Resolution action that starts a stored Intent from a given Activity for a result, always with
 * request code 2. When the intent is null, startResolution does nothing.
 */
package app.auth;

import android.app.Activity;
import android.content.Intent;

public final class ActivityStarter extends ResolutionAction {
    public final int requestCode;
    public final Intent intent;
    public final Activity activity;

    public ActivityStarter(Activity activity, Intent intent) {
        this.intent = intent;
        this.activity = activity;
        // The activity's onActivityResult receives this code when the started activity returns.
        this.requestCode = 2;
    }

    @Override
    public final void startResolution() {
        Intent intent = this.intent;
        if (intent != null) {
            this.activity.startActivityForResult(intent, this.requestCode);
        }
    }
}
