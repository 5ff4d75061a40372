// Stand-in for the User Messaging Platform consent SDK: the consent form manager.
package t4;

import android.app.Application;

import java.util.concurrent.atomic.AtomicReference;

/**
 * a gives the form builder; b holds the form the last consent update offered, null when none.
 */
public final class k_2 {
    public final q0_2 a;
    public final AtomicReference<l_2> b = new AtomicReference<>();

    public k_2(Application application) {
        this.a = new q0_2(() -> new app.core.a_2(application));
    }
}
