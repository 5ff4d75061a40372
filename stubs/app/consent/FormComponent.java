// Stand-in for the User Messaging Platform consent SDK: the objects built for one form; n gives its loader (t4.i_2).
package app.consent;

import t4.q0_2;

public final class FormComponent {
    public final q0_2 n;

    public FormComponent(q0_2 n) {
        this.n = n;
    }
}
