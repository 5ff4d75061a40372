// Stand-in for the User Messaging Platform consent SDK: a form error about to be reported.
package t4;

import com.google.android.gms.internal.ads.fp0;

public final class t0_2 {
    public final String message;
    public final int code;

    public t0_2(String message, int code) {
        this.message = message;
        this.code = code;
    }

    public final fp0 a() {
        return new fp0(code, message);
    }
}
