// Stand-in for the User Messaging Platform consent SDK: the view of a consent form.
package app.consent;

import android.content.Context;
import android.os.Handler;
import android.view.View;

import app.web.FormWebClient;

/**
 * The stand-in form has no page; a test answers it with answer(status).
 */
public final class ConsentFormView extends View {
    public final FormWebClient webClient = new FormWebClient();
    public final Handler handler = MainThread.handler;
    public ConsentFormController controller;
    public String lastEvent;

    public ConsentFormView(Context context) {
        super(context);
    }

    /** Sends an event to the form page; the stand-in only keeps the last one. */
    public final void dispatchEvent(String name, String args) {
        lastEvent = name;
    }

    /** Test hook: the user's answer, stored as the consent status (3 = obtained). */
    public final void answer(int status) {
        controller.answer(status);
    }
}
