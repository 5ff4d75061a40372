/*
 * Adapter that implements several unrelated callback interfaces on top of one delegate object,
 * casting it to whatever type the called method needs. It forwards connection failures, builds a
 * ConsentManager, shows a consent form over the splash screen, opens image streams, and maps app
 * set ID failures to a fallback or to error tasks. Each user must construct it with a delegate of
 * the matching type, because a wrong type fails with ClassCastException at call time. The BaseType
 * constructor instead wraps the given type in a DelegateHandler.
 */
package app.auth;

import android.app.Application;
import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.Window;

import com.google.android.gms.internal.ads.DelegateHandler;
import com.google.android.material.behavior.SwipeDismissBehavior;
import com.norbelor.hdcamera.ultrazoomhdcamera.zoomcamera.professional.camera.CameraAppSplashScreen;

import app.api.ApiCallException;
import app.api.listeners.ConnectionFailedListener;
import app.appset.AppSetIdFetcher;
import app.camera.callbacks.SplashConsentChecker;
import app.common.ConnectionStatus;
import app.consent.ApplicationProvider;
import app.consent.ClientTask;
import app.consent.ConsentFormController;
import app.consent.ConsentFormView;
import app.consent.ConsentManager;
import app.consent.ConsentState;
import app.consent.FormFailure;
import app.consent.FormLifecycleCallbacks;
import app.consent.InstanceProvider;
import app.consent.MainThread;
import app.formload.FormLoadListener;
import app.handlers.HandlerBase;
import app.imageload.StreamLoader;
import app.imageload.UriScheme;
import app.tasks.TaskContinuation;
import app.tasks.TaskResult;
import app.types.BaseType;
import app.types.PrimaryType;
import app.types.SecondaryType;
import app.types.TertiaryType;
import app.web.FormWebClient;

import java.io.IOException;
import java.io.InputStream;
import java.util.Objects;
import java.util.WeakHashMap;

public final class DelegatingCallbacks implements ConnectionFailureHandler, TaskContinuation, InstanceProvider, StreamLoader, FormLoadListener {
    public final Object delegate;

    public DelegatingCallbacks(Object obj) {
        this.delegate = obj;
    }

    @Override
    public final Object provideConsentManager() {
        // The delegate must be an ApplicationProvider, and a new ConsentManager is created for its
        // Application on every call.
        Application application = (Application) ((ApplicationProvider) this.delegate).get();
        return new ConsentManager(application);
    }

    @Override
    public final void show(ConsentFormController formController) {
        CameraAppSplashScreen cameraAppSplashScreen = (CameraAppSplashScreen) this.delegate;
        int i = CameraAppSplashScreen.initialValue;
        cameraAppSplashScreen.getClass();
        ConsentState consentState = cameraAppSplashScreen.consentForm;
        boolean isConsentFormAvailable;
        // formAvailable is read under the consent state's lock. The form is shown only when it is
        // available and the stored consent_status preference equals 2; in every other case the
        // method returns without doing anything.
        synchronized (consentState.lock) {
            isConsentFormAvailable = consentState.formAvailable;
        }
        if (isConsentFormAvailable && consentState.storage.preferences.getInt("consent_status", 0) == 2) {
            SplashConsentChecker consentChecker = new SplashConsentChecker(this);
            Handler handler = MainThread.handler;
            // The main-thread check comes after the consent check, so an off-main-thread call
            // throws only when the form would actually be shown.
            if (Looper.myLooper() != Looper.getMainLooper()) {
                throw new IllegalStateException("Method must be call on main thread.");
            }
            // compareAndSet makes showing a one-time switch. The first call flips it from false to
            // true and proceeds. A later call builds a failure whose text depends on
            // privacyOptionsForm and then hands over to consentChecker.
            if (!formController.showing.compareAndSet(false, true)) {
                new FormFailure(true != formController.privacyOptionsForm ? "ConsentForm#show can only be invoked once." : "Privacy options form is being loading. Please try again later.", 3).toFormError();
                consentChecker.checkConsentAndLoadAd();
            } else {
                ConsentFormView formView = formController.formView;
                FormWebClient webClient = formView.webClient;
                Objects.requireNonNull(webClient);
                ClientTask clientTask = new ClientTask(webClient, 0);
                formView.handler.post(clientTask);
                // The lifecycle callbacks are registered on the Application and also stored on the
                // controller, and the splash screen is recorded as the form's activity.
                FormLifecycleCallbacks lifecycleCallbacks = new FormLifecycleCallbacks(formController, cameraAppSplashScreen);
                formController.application.registerActivityLifecycleCallbacks(lifecycleCallbacks);
                formController.lifecycleCallbacks.set(lifecycleCallbacks);
                formController.activityHolder.activity = cameraAppSplashScreen;
                Dialog dialog = new Dialog(cameraAppSplashScreen, android.R.style.Theme_Translucent_NoTitleBar);
                dialog.setContentView(formController.formView);
                // Because the dialog is not cancelable, the back key does not close it.
                dialog.setCancelable(false);
                Window window = dialog.getWindow();
                // When the dialog has no window it cannot be displayed, so this path reports an
                // error and hands over to consentChecker instead.
                if (window == null) {
                    new FormFailure("Activity with null windows is passed in.", 3).toFormError();
                    consentChecker.checkConsentAndLoadAd();
                } else {
                    // -1 is MATCH_PARENT for both width and height, and ColorDrawable(0) is fully
                    // transparent, so the form covers the whole activity.
                    window.setLayout(-1, -1);
                    window.setBackgroundDrawable(new ColorDrawable(0));
                    window.setFlags(16777216, 16777216);
                    // The dismiss listener is set before show, so consentChecker is registered
                    // before the dialog appears. The dialog is then kept on the controller, and
                    // the form view is sent the UMP_messagePresented event.
                    formController.dismissListener.set(consentChecker);
                    dialog.show();
                    formController.dialog = dialog;
                    ConsentFormView formView2 = formController.formView;
                    formView2.dispatchEvent("UMP_messagePresented", "");
                }
            }
        }
    }

    @Override
    public final void onConnectionFailed(ConnectionStatus status) {
        ((ConnectionFailedListener) this.delegate).onConnectionFailed(status);
    }

    @Override
    public final InputStream openStream(Object imgUri, String str) throws IOException {
        // Schemes whose ordinal is 0 or 1 are rejected with IllegalStateException, and every other
        // scheme is opened by the StreamLoader delegate.
        int ordinal = UriScheme.fromUri(str).ordinal();
        if (ordinal != 0 && ordinal != 1) {
            return ((StreamLoader) this.delegate).openStream(imgUri, str);
        }
        throw new IllegalStateException();
    }

    @Override
    public final Object onAppSetIdComplete(TaskResult task) {
        AppSetIdFetcher fetcher = (AppSetIdFetcher) this.delegate;
        TaskResult result = task;
        // Successful and cancelled tasks pass through unchanged, as do failures whose error is not
        // an ApiCallException.
        if (!task.isSuccessful() && !task.canceled) {
            Exception error = task.getError();
            if (error instanceof ApiCallException) {
                int i = ((ApiCallException) error).status.code;
                // Status codes 43001, 43002, 43003 and 17 switch to the fetcher's fallback source.
                // For example, code 17 returns fallback.fetchId() in place of the failed task.
                if (i == 43001 || i == 43002 || i == 43003 || i == 17) {
                    result = fetcher.fallback.fetchId();
                } else if (i == 43000) {
                    // Codes 43000 and 15 replace the failure with a new TaskResult that carries a
                    // readable error message. Any other code returns the original task.
                    TaskResult failedTask = new TaskResult();
                    failedTask.setError(new Exception("Failed to get app set ID due to an internal error. Please try again later."));
                    result = failedTask;
                } else if (i == 15) {
                    TaskResult failedTask = new TaskResult();
                    failedTask.setError(new Exception("The operation to get app set ID timed out. Please try again later."));
                    return failedTask;
                }
            }
        }
        return result;
    }

    public DelegatingCallbacks(BaseType type) {
        // The checks run in the order Primary, Secondary, Tertiary, so a type matching several of
        // them takes the first branch. Each branch wraps the type in a DelegateHandler built with
        // a different integer, and any other type leaves the delegate null.
        if (type instanceof PrimaryType) {
            HandlerBase handler = new DelegateHandler(this, 23);
            handler.target = type;
            this.delegate = handler;
        } else if (type instanceof SecondaryType) {
            HandlerBase handler2 = new DelegateHandler(this, 8);
            handler2.target = type;
            this.delegate = handler2;
        } else if (type instanceof TertiaryType) {
            HandlerBase handler3 = new DelegateHandler(this, 22);
            handler3.target = type;
            this.delegate = handler3;
        } else {
            this.delegate = null;
        }
    }
}
