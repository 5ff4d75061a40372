// Stand-in for the User Messaging Platform consent SDK: loads a consent form.
package t4;

import android.app.Application;

import app.consent.ConsentFormController;
import app.consent.ConsentFormView;
import app.consent.MainThread;
import app.formload.FormLoadListener;

public final class i_2 {
    public final Application application;

    public i_2(Application application) {
        this.application = application;
    }

    /**
     * Nothing is fetched, so loading never fails: the form is handed to the listener on the main
     * thread, after the caller has returned, as a real load would be.
     */
    public final void a(FormLoadListener listener, a6.c_2 failureListener) {
        MainThread.handler.post(() -> listener.show(new ConsentFormController(application, new ConsentFormView(application))));
    }
}
