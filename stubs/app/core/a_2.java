// Stand-in for the User Messaging Platform consent SDK: builds the objects of one consent form.
package app.core;

import android.app.Application;

import app.consent.FormComponent;
import t4.i_2;
import t4.l_2;
import t4.q0_2;

/**
 * l is the form to build; f() builds its objects.
 */
public final class a_2 {
    public final Application application;
    public l_2 l;

    public a_2(Application application) {
        this.application = application;
    }

    public final FormComponent f() {
        return new FormComponent(new q0_2(() -> new i_2(application)));
    }
}
