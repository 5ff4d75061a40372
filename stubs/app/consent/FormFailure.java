// Stand-in for the User Messaging Platform consent SDK: a form error about to be reported.
package app.consent;

import com.google.android.gms.internal.ads.fp0;

public final class FormFailure {
    public final String message;
    public final int code;

    public FormFailure(String message, int code) {
        this.message = message;
        this.code = code;
    }

    public final fp0 toFormError() {
        return new fp0(code, message);
    }
}
