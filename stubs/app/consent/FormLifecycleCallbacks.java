// Stand-in for the User Messaging Platform consent SDK: watches the activity showing a consent form.
package app.consent;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/**
 * When the activity is destroyed, the form's dialog is closed and the activity let go.
 */
public final class FormLifecycleCallbacks implements Application.ActivityLifecycleCallbacks {
    public final ConsentFormController controller;
    public final Activity activity;

    public FormLifecycleCallbacks(ConsentFormController controller, Activity activity) {
        this.controller = controller;
        this.activity = activity;
    }

    @Override
    public final void onActivityDestroyed(Activity destroyed) {
        if (destroyed == activity) {
            controller.release();
        }
    }

    @Override
    public final void onActivityCreated(Activity a, Bundle savedInstanceState) {
    }

    @Override
    public final void onActivityStarted(Activity a) {
    }

    @Override
    public final void onActivityResumed(Activity a) {
    }

    @Override
    public final void onActivityPaused(Activity a) {
    }

    @Override
    public final void onActivityStopped(Activity a) {
    }

    @Override
    public final void onActivitySaveInstanceState(Activity a, Bundle outState) {
    }
}
