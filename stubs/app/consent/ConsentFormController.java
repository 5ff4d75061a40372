// Stand-in for the User Messaging Platform consent SDK: a loaded consent form.
package app.consent;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

/**
 * The form is shown by its caller in a dialog; the user's answer (ConsentFormView.answer) stores
 * the status, closes the dialog and tells the dismiss listener.
 */
public final class ConsentFormController {
    public final Application application;
    public final ConsentFormView formView;
    public final boolean privacyOptionsForm = false;
    public final AtomicBoolean showing = new AtomicBoolean();
    public final AtomicReference<FormLifecycleCallbacks> lifecycleCallbacks = new AtomicReference<>();
    public final ActivityHolder activityHolder = new ActivityHolder();
    public final AtomicReference<FormDismissListener> dismissListener = new AtomicReference<>();
    public Dialog dialog;

    public ConsentFormController(Application application, ConsentFormView formView) {
        this.application = application;
        this.formView = formView;
        formView.controller = this;
    }

    final void answer(int status) {
        new ConsentManager(application).preferences.edit().putInt("consent_status", status).apply();
        release();
        FormDismissListener listener = dismissListener.getAndSet(null);
        if (listener != null) {
            listener.checkConsentAndLoadAd();
        }
    }

    /** Closes the dialog and lets go of the activity. */
    final void release() {
        if (dialog != null) {
            dialog.dismiss();
            dialog = null;
        }
        FormLifecycleCallbacks callbacks = lifecycleCallbacks.getAndSet(null);
        if (callbacks != null) {
            application.unregisterActivityLifecycleCallbacks(callbacks);
        }
        activityHolder.activity = null;
    }

    /** The activity showing the form. */
    public static final class ActivityHolder {
        public Activity activity;
    }
}
